/*
 * Runs submitted Runnables on one thread pool, sized from the device's processor count, behind the
 * ThreadExecutor interface.
 */
package com.solmetix.findphone.data.executor

import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class JobExecutor @Inject constructor() : ThreadExecutor {
    private val threadPoolExecutor: ThreadPoolExecutor

    init {
        // The pool keeps one core thread per processor, and tasks beyond those wait in the
        // unbounded LinkedBlockingQueue. ThreadPoolExecutor only adds threads up to the maximum,
        // twice the core count, when that queue is full.
        threadPoolExecutor = ThreadPoolExecutor(
                NUMBER_OF_CORES,
                NUMBER_OF_CORES * 2,
                10,
                TimeUnit.SECONDS,
                LinkedBlockingQueue(),
                JobThreadFactory())
    }

    override fun execute(runnable: Runnable) {
        threadPoolExecutor.execute(runnable)
    }

    private class JobThreadFactory : ThreadFactory {
        private var counter = 0

        override fun newThread(runnable: Runnable): Thread {
            // Names threads in creation order, so the first is android_0 and the next is
            // android_1.
            return Thread(runnable, "android_" + counter++)
        }
    }

    companion object {
        private val NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()
    }
}
