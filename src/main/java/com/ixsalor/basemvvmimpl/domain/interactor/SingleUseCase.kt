package com.ixsalor.basemvvmimpl.domain.interactor

import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Runs the Single that buildUseCaseSingle gives on the thread executor and delivers its result on
 * the post-execution thread, keeping each subscription until dispose.
 */
abstract class SingleUseCase<T, Params>(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) {
    private val disposables = CompositeDisposable()

    abstract fun buildUseCaseSingle(params: Params?): Single<T>

    fun execute(type: DisposableSingleObserver<T>, params: Params?) {
        disposables.add(buildUseCaseSingle(params)
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribeWith(type))
    }

    fun dispose() {
        disposables.dispose()
    }
}
