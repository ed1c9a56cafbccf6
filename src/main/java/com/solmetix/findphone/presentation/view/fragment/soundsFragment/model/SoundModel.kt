/*
 * Concrete sound item whose two flags the item view model setters change in place.
 */
package com.solmetix.findphone.presentation.view.fragment.soundsFragment.model

data class SoundModel(
    override val id: Long,
    override val title: String,
    override var isUnlocked: Boolean,
    override var isChecked: Boolean
) : RewardedCheckableItemModel()
