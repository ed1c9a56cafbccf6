/*
 * Row data for one flashlight mode in the rewarded checkable list, with changeable unlocked and
 * checked state.
 */
package com.solmetix.findphone.presentation.view.fragment.flashlightFragment.model

import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemModel

data class FlashlightModel (override val id: Long, override val title: String, override var isUnlocked: Boolean,
                            override var isChecked: Boolean): RewardedCheckableItemModel()
