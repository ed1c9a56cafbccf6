/*
 * Wraps the repository's profile update as a single-shot use case whose result is the repository's
 * Boolean, with scheduling taken from the executor and post-execution thread handed to the base
 * class.
 */
package com.solmetix.findphone.domain.interactor

import com.solmetix.findphone.domain.Profile
import com.solmetix.findphone.domain.repository.DataRepository
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor
import com.ixsalor.basemvvmimpl.domain.interactor.SingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class UpdateProfileInteractor @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val dataRepository: DataRepository
) : SingleUseCase<Boolean, UpdateProfileInteractor.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<Boolean> {
        // Params must be supplied, because a null value throws NullPointerException while the
        // Single is being built.
        return dataRepository.updateProfile(params!!.profile)
    }

    data class Params(val profile: Profile)
}
