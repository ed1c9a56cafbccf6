package com.ixsalor.basemvvmimpl.domain.executor

import java.util.concurrent.Executor

/**
 * Runs use cases off the main thread.
 */
interface ThreadExecutor : Executor
