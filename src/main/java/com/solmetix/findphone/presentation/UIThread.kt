/*
 * Supplies Android's main-thread scheduler as the post-execution thread, so use case results
 * arrive on the thread that may touch views.
 */
package com.solmetix.findphone.presentation

import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UIThread @Inject constructor() : PostExecutionThread {

    override val scheduler: Scheduler get() = AndroidSchedulers.mainThread()

}
