/*
 * Two-way data binding for the app:unlocked attribute: values go in through setUnlocked, are read
 * back through getUnlocked, and changes are signalled by the listener, which the view fires only
 * when it unlocks.
 */
package com.solmetix.findphone.presentation.view.views.checkableImageView

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.solmetix.findphone.presentation.view.views.RewardedCallback

class Binder {

    companion object {

        @JvmStatic
        @BindingAdapter("app:unlocked")
        fun setUnlocked(view: RewardedCheckableImageView, value: Boolean) {
            // Skipping equal values stops the loop in which unlocking fires the listener and
            // binding writes the same value back.
            if (!view.isUnlockedTheSame(value)) {
                view.setUnlocked(value)
            }
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "app:unlocked")
        fun getUnlocked(view: RewardedCheckableImageView): Boolean = view.isUnlocked()

        @JvmStatic
        @BindingAdapter("unlockedAttrChanged")
        fun setUnlockedListener(view: RewardedCheckableImageView, listener: InverseBindingListener?) {
            // A null listener registers nothing, so any earlier one stays.
            if (listener != null) {
                view.setBindingListener(object : RewardedCallback {
                    override fun onItemUnlocked(id: Long) {
                        listener.onChange()
                    }
                })
            }
        }
    }
}
