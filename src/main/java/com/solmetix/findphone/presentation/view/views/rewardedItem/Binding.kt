/*
 * Connects CheckableRewardedItemView to data binding: the companion adapters push bound values for
 * unlocked, checked, item id and title into the view, and the inverse adapters read unlocked and
 * checked back. For two-way unlocked binding, the unlockedAttrChanged adapter registers a
 * RewardedCallback on the view. An unlock driven by the ad then fires the binding's change
 * listener, which reads the new value through getUnlocked.
 */
package com.solmetix.findphone.presentation.view.views.rewardedItem

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import com.solmetix.findphone.presentation.view.views.RewardedCallback

class Binding {
    @InverseBindingMethods(
        InverseBindingMethod(attribute = "unlocked", type = CheckableRewardedItemView::class),
        InverseBindingMethod(attribute = "clicked", type = CheckableRewardedItemView::class)
    )
    companion object {

        @BindingAdapter("unlockedAttrChanged")
        @JvmStatic
        fun setUnlockedListener(view: CheckableRewardedItemView, listener: InverseBindingListener?) {
            // A null listener sets nothing, so any binding callback the view already holds stays
            // in place.
            listener?.let {
                view.setBindingListener(object : RewardedCallback {
                    override fun onItemUnlocked(id: Long) {
                        it.onChange()
                    }
                })
            }
        }


        @BindingAdapter("app:unlocked")
        @JvmStatic
        fun setUnlocked(view: CheckableRewardedItemView, value: Boolean) {
            // Skipping equal values stops a loop. After an unlock, the inverse listener writes
            // true back, and without this check setUnlocked would hide the ad image and reinstall
            // the state listener again.
            if (!view.isUnlockedTheSame(value)) {
                view.setUnlocked(value);
            }
        }

        @InverseBindingAdapter(attribute = "app:unlocked")
        @JvmStatic
        fun getUnlocked(view: CheckableRewardedItemView): Boolean {
            return view.isUnlocked()
        }

        @BindingAdapter("checked")
        @JvmStatic
        fun setItemChecked(view: CheckableRewardedItemView, value: Boolean) {
            // The same guard applies to checked, where setChecked restyles the title without
            // notifying any state listener.
            if (!view.isCheckedTheSame(value)) {
                view.setChecked(value);
            }
        }

        @InverseBindingAdapter(attribute = "checked")
        @JvmStatic
        fun getItemChecked(view: CheckableRewardedItemView): Boolean {
            return view.getChecked()
        }

        @BindingAdapter("bind:itemId")
        @JvmStatic
        fun setId(view: CheckableRewardedItemView, id: Long) {
            view.setItemId(id)
        }

        @BindingAdapter("bind:title")
        @JvmStatic
        fun setTitle(view: CheckableRewardedItemView, title: String) {
            view.setTitle(title)
        }
    }
}
