package com.ixsalor.basemvvmimpl.presentation.model

import androidx.databinding.BaseObservable

/**
 * The view model of one BaseSortedAdapter item, wrapping an item of type M. The adapter sorts with
 * compareTo and uses the two "same" checks to tell moved, changed and new items apart.
 */
abstract class BaseComparableAdapterViewModel<M> : BaseObservable() {

    abstract fun getItem(): M

    abstract fun setItem(item: M)

    /**
     * True when obj is the same item as this one's, possibly with other contents.
     */
    abstract fun isItemsTheSame(obj: M): Boolean

    abstract fun isContentTheSame(obj: M): Boolean

    abstract fun compareTo(obj: M): Int
}
