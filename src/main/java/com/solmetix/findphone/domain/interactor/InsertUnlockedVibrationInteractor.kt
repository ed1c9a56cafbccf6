/*
 * Records one vibration entity as unlocked through the repository. Callers wrap the entity in
 * Params, and the repository's Boolean Single is returned unchanged.
 */
package com.solmetix.findphone.domain.interactor

import com.solmetix.findphone.data.db.vibration.VibrationEntity
import com.solmetix.findphone.domain.repository.DataRepository
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor
import com.ixsalor.basemvvmimpl.domain.interactor.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class InsertUnlockedVibrationInteractor @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val dataRepository: DataRepository
) : SingleUseCase<Boolean, InsertUnlockedVibrationInteractor.Params?>(threadExecutor, postExecutionThread) {

    /**
     * Params is nullable only in the type: the !! throws NullPointerException while building if
     * null is passed, so a Params is required.
     */
    override fun buildUseCaseSingle(params: Params?): Single<Boolean> =
        dataRepository.insertUnlockedVibration(params!!.entity)

    /**
     * Being a data class, two Params holding equal entities compare equal.
     */
    data class Params(val entity: VibrationEntity)
}
