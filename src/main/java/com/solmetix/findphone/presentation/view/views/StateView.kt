/*
 * Contract for checkable views that carry an item id and a view id and accept a group listener.
 */
package com.solmetix.findphone.presentation.view.views

interface StateView {

    fun getChecked(): Boolean

    fun setChecked(isChecked: Boolean)

    fun getItemId(): Long

    fun getViewId(): Int

    fun forceState(isChecked: Boolean)

    fun setGroupListener(onStateChangeListener: OnStateChangeListener)
}
