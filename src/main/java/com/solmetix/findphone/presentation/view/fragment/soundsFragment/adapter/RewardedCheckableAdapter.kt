/*
 * Feeds rewarded checkable items into a sorted list: each model gets an item view model wired to
 * one shared listener, and each bound row's StateView joins a single CheckableItemViewGroup held
 * by the adapter. The selection is read back through getCheckedItemId, and rows can be filtered by
 * title prefix.
 */
package com.solmetix.findphone.presentation.view.fragment.soundsFragment.adapter

import android.view.View
import com.solmetix.findphone.R
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemModel
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemViewModel
import com.solmetix.findphone.presentation.view.views.StateView
import com.solmetix.findphone.presentation.view.views.rewardedItem.CheckableItemViewGroup
import com.ixsalor.basemvvmimpl.presentation.adapter.BaseSortedAdapter
import com.ixsalor.basemvvmimpl.presentation.view.BaseViewHolder

class RewardedCheckableAdapter :
    BaseSortedAdapter<RewardedCheckableItemModel, RewardedCheckableItemViewModel>() {
    private val TAG = javaClass.simpleName
    private var rewardedCheckableItemListener: RewardedCheckableItemViewModel.RewardedCheckableItemListener? =
        null

    private val viewGroup = CheckableItemViewGroup()

    /**
     * Call this before items are added, because createItemViewModel copies the listener when it
     * builds each view model. View models made earlier keep null, so their events go nowhere.
     */
    fun setRewardedCheckableItemListener(listener: RewardedCheckableItemViewModel.RewardedCheckableItemListener) {
        this.rewardedCheckableItemListener = listener
    }

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.view_rewarded_checkable

    /**
     * Every bound row's StateView, found by the item id, is handed to the same viewGroup, which
     * getCheckedItemId later queries.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        viewGroup.addView(holder.itemView.findViewById<View>(R.id.item) as StateView)
    }

    override fun createItemViewModel(obj: RewardedCheckableItemModel): RewardedCheckableItemViewModel{
        val viewModel = RewardedCheckableItemViewModel(obj)
        viewModel.setListener(rewardedCheckableItemListener)
        return viewModel
    }

    /**
     * Case-insensitive prefix match on the title: "Siren" matches the query "si", and an empty
     * query matches every title.
     */
    override fun filter(obj: RewardedCheckableItemViewModel, query: String): Boolean =
        (obj.getItem().title as String).lowercase().startsWith(query.lowercase())

    /**
     * Map filters keep every item.
     */
    override fun filter(obj: RewardedCheckableItemViewModel, filterMap: Map<String, Any>): Boolean {
        return true
    }

    // Data binding variable id for the item view model
    override fun getBindingVariable(): Int = 4

    /**
     * Null when the group reports no checked view.
     */
    fun getCheckedItemId(): Long? = viewGroup.checkedView?.getItemId()
}
