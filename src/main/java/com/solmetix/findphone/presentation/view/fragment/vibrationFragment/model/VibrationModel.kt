/*
 * One vibration row for the rewarded checkable adapter: id and title are fixed, while the unlocked
 * and checked flags are var and can change in place.
 */
package com.solmetix.findphone.presentation.view.fragment.vibrationFragment.model

import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemModel

data class VibrationModel(override val id: Long,
                          override val title: String,
                          override var isUnlocked: Boolean,
                          override var isChecked: Boolean) : RewardedCheckableItemModel()
