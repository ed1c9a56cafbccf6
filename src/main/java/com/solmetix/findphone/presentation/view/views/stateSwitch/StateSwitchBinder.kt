/*
 * Connects StateSwitch to two-way data binding on stateSwitchActivated: binding writes through
 * turnOn, reads it back through the getter, and learns of user toggles through the switch's
 * separate binding listener.
 */
package com.solmetix.findphone.presentation.view.views.stateSwitch

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@BindingAdapter("stateSwitchActivatedAttrChanged")
fun setListener(view: StateSwitch, listener: InverseBindingListener?) {
    // With a null listener nothing is registered and any earlier binding listener stays in place.
    if (listener != null) {
        view.setBindingListener(object : StateSwitch.OnStateChangeListener {
            override fun onStateChanged(isActivate: Boolean) {
                listener.onChange()
            }

        })
    }
}

 @BindingAdapter("stateSwitchActivated")
 fun setStateSwitchActivated(view: StateSwitch, value: Boolean) {
     // Skipping an unchanged value keeps binding from reapplying the same state.
     if (!view.isStateTheSame(value)) {
         view.turnOn = value
     }
 }

 @InverseBindingAdapter(attribute = "stateSwitchActivated")
 fun getStateSwitchActivated(view: StateSwitch) = view.turnOn
