/*
 * Single observer base that ignores results and prints the stack trace of errors, for subclasses
 * to override as needed.
 */
package com.ixsalor.basemvvmimpl.domain.interactor

import io.reactivex.observers.DisposableSingleObserver

open class DefaultSingleObserver<T> : DisposableSingleObserver<T>() {
    override fun onSuccess(t: T) {
    }

    override fun onError(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
