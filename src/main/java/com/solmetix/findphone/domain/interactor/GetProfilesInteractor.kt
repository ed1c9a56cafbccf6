/*
 * Exposes the repository's profile list as a use case. The two executors are only passed on to the
 * SingleUseCase base, and buildUseCaseSingle hands back the repository's Single without mapping or
 * filtering.
 */
package com.solmetix.findphone.domain.interactor

import com.solmetix.findphone.domain.Profile
import com.solmetix.findphone.domain.repository.DataRepository
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor
import com.ixsalor.basemvvmimpl.domain.interactor.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetProfilesInteractor @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val dataRepository: DataRepository
) : SingleUseCase<List<Profile>, Void?>(threadExecutor, postExecutionThread) {
    /**
     * Takes no input, so callers pass null for the Void? parameter; the emitted list is whatever
     * getProfiles produces.
     */
    override fun buildUseCaseSingle(params: Void?): Single<List<Profile>> = dataRepository.getProfiles()
}
