/*
 * Observer base whose callbacks do nothing, so subclasses override only the events they need.
 */
package com.ixsalor.basemvvmimpl.domain.interactor

import io.reactivex.observers.DisposableObserver

open class DefaultObserver<T>: DisposableObserver<T>() {
    override fun onNext(t: T) {}

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
