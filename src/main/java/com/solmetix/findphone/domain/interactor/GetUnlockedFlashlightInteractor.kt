/*
 * Wraps the repository query for unlocked flashlight entries as a SingleUseCase. The executors are
 * just forwarded to the base class, and this class adds no logic of its own between the caller and
 * getUnlockedFlashlights.
 */
package com.solmetix.findphone.domain.interactor

import com.solmetix.findphone.data.db.flashlight.FlashlightEntity
import com.solmetix.findphone.domain.repository.DataRepository
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor
import com.ixsalor.basemvvmimpl.domain.interactor.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetUnlockedFlashlightInteractor @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val dataRepository: DataRepository
) : SingleUseCase<List<FlashlightEntity>, Void?>(threadExecutor, postExecutionThread) {

    /**
     * The Void? parameter is never read, so null is the expected argument; the result list is the
     * repository's Single as is.
     */
    override fun buildUseCaseSingle(params: Void?): Single<List<FlashlightEntity>> =
        dataRepository.getUnlockedFlashlights()
}
