/*
 * Wraps one RewardedCheckableItemModel for data binding and relays user actions to a listener set
 * by the adapter. Setters write the new flag into the wrapped model first and then notify the
 * listener, so the listener sees the updated model. Diffing uses the id for identity, and title
 * plus checked state for content.
 */
package com.solmetix.findphone.presentation.view.fragment.soundsFragment.model

import androidx.databinding.Bindable

import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.ixsalor.basemvvmimpl.presentation.model.BaseComparableAdapterViewModel

class RewardedCheckableItemViewModel(private var item: RewardedCheckableItemModel) :
    BaseComparableAdapterViewModel<RewardedCheckableItemModel>() {
    private val TAG = javaClass.simpleName
    private var listener: RewardedCheckableItemListener? = null

    /**
     * isUnlocked is not compared, so a change to it alone counts as unchanged content.
     */
    override fun isContentTheSame(obj: RewardedCheckableItemModel): Boolean =
        item.title == obj.title && item.isChecked == obj.isChecked

    override fun isItemsTheSame(obj: RewardedCheckableItemModel): Boolean = item.id == obj.id

    override fun setItem(item: RewardedCheckableItemModel) {
        this.item = item
    }

    override fun getItem(): RewardedCheckableItemModel = item

    fun setListener(listener: RewardedCheckableItemListener?) {
        this.listener = listener
    }

    /**
     * toInt keeps only the low 32 bits, so id 4294967297 becomes 1.
     */
    @Bindable
    fun getId(): Int = item.id.toInt()

    @Bindable
    fun getTitle() = item.title

    @Bindable
    fun getUnlocked(): Boolean = item.isUnlocked

    fun setUnlocked(unlocked: Boolean) {
        item.isUnlocked = unlocked
        listener?.onUnlocked(item)
    }

    @Bindable
    fun getChecked(): Boolean = item.isChecked

    fun setChecked(isChecked: Boolean) {
        item.isChecked = isChecked
        listener?.onChecked(item, isChecked)
    }

    fun onClick(rewardedAdCallback: RewardedAdCallback) {
        listener?.onClicked(item, rewardedAdCallback)
    }

    fun onClose() {
        listener?.onClose(item)
    }

    /**
     * Unlike the overridden setItem, this overload also tells bindings to reread. Use it when
     * replacing the sound behind a row that is already bound.
     */
    fun setItem(item: SoundModel) {
        this.item = item
        // Refresh the bound properties
        notifyPropertyChanged(6)
        notifyPropertyChanged(1)
        notifyPropertyChanged(2)
        notifyPropertyChanged(5)
    }

    interface RewardedCheckableItemListener {
        fun onUnlocked(model: RewardedCheckableItemModel)
        fun onClicked(model: RewardedCheckableItemModel, rewardedAdCallback: RewardedAdCallback)
        fun onClose(model: RewardedCheckableItemModel)
        fun onChecked(model: RewardedCheckableItemModel, isChecked: Boolean)
    }

    /**
     * Returns 0 for every item, so no item orders before another.
     */
    override fun compareTo(other: RewardedCheckableItemModel): Int = 0
}
