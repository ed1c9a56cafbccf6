/*
 * Notifies a group that a StateView's checked state has changed.
 */
package com.solmetix.findphone.presentation.view.views

interface OnStateChangeListener {
    fun onStateChanged(view: StateView, isChecked: Boolean)
}
