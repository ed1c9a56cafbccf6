/*
 * Wraps the repository query for unlocked vibration entries as a SingleUseCase. The executors are
 * just forwarded to the base class, and the repository's result reaches the caller with no mapping
 * or filtering here.
 */
package com.solmetix.findphone.domain.interactor

import com.solmetix.findphone.data.db.vibration.VibrationEntity
import com.solmetix.findphone.domain.repository.DataRepository
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor
import com.ixsalor.basemvvmimpl.domain.interactor.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetUnlockedVibrationsInteractor @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val dataRepository: DataRepository
) : SingleUseCase<List<VibrationEntity>, Void?>(threadExecutor, postExecutionThread) {

    /**
     * The Void? parameter is never read, so null is the expected argument; the Single comes
     * straight from getUnlockedVibrations.
     */
    override fun buildUseCaseSingle(params: Void?): Single<List<VibrationEntity>> =
        dataRepository.getUnlockedVibrations()
}
