/*
 * Bridges a CheckableItemView's state changes into data binding for its checked attribute:
 * setCheckedListener wraps the framework's InverseBindingListener in an OnStateChangeListener, so
 * a change in the view makes binding read the value back.
 */
package com.solmetix.findphone.presentation.view.views.rewardedItem

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.solmetix.findphone.presentation.view.views.OnStateChangeListener
import com.solmetix.findphone.presentation.view.views.StateView

@BindingAdapter("checkedAttrChanged")
fun setCheckedListener(view: CheckableItemView, listener: InverseBindingListener?) {
    // A null listener, passed when no two-way binding is set, leaves the view's binding listener
    // untouched.
    if (listener != null) {
        view.setBindingListener(object : OnStateChangeListener {
            override fun onStateChanged(stateView: StateView, isChecked: Boolean) {
                listener.onChange()
            }

        })
    }

    @BindingAdapter("checked")
    fun setChecked(view: CheckableItemView, checked: Boolean) {
        if (!view.isCheckedTheSame(checked)) {
            view.setChecked(checked)
        }

    }

    @InverseBindingAdapter(attribute = "checked")
    fun isChecked(view: CheckableItemView): Boolean {
        return view.getChecked()
    }
}
