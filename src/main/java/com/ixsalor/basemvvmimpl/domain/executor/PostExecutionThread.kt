package com.ixsalor.basemvvmimpl.domain.executor

import io.reactivex.Scheduler

/**
 * Where use case results are delivered.
 */
interface PostExecutionThread {
    val scheduler: Scheduler
}
