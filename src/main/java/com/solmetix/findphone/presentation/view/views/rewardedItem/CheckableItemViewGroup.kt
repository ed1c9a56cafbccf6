/*
 * Tracks the checked view among the added StateViews. When another view reports checked, or is
 * added already checked, it forces the previously checked view off.
 */
package com.solmetix.findphone.presentation.view.views.rewardedItem

import com.solmetix.findphone.presentation.view.views.OnStateChangeListener
import com.solmetix.findphone.presentation.view.views.StateView

class CheckableItemViewGroup {

    private val checkableItemList: MutableList<StateView> = mutableListOf();
    private val onStateChangeListener = object : OnStateChangeListener {
        override fun onStateChanged(view: StateView, isChecked: Boolean) {
            // Example: A is checked and B reports true. forceState(false) on A re-enters here with
            // A, whose id matches, so checkedView becomes null. This outer call then sets
            // checkedView to B.
            if (checkedView != null && view.getItemId() != checkedView?.getItemId()) {
                checkedView?.forceState(false)
            }
            checkedView = if (isChecked) view else null;
        }
    }
    var checkedView: StateView? = null
        private set

    fun addView(checkableItemView: StateView) {
        checkableItemView.setGroupListener(onStateChangeListener);
        checkableItemList.add(checkableItemView);
        if (checkableItemView.getChecked()) {
            checkedView?.forceState(false)
            checkedView = checkableItemView;
        }
    }

    fun addViews(checkableItemViewList: List<StateView>) {
        for (view in checkableItemViewList) {
            addView(view);
        }
    }
}
