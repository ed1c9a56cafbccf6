/*
 * Describes one music item that can be unlocked through a reward and checked, with a fixed id and
 * title and two mutable flags.
 */
package com.solmetix.findphone.presentation.view.fragment.musicFragment.model

import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemModel

data class MusicModel(
        override val id: Long,
        override val title: String,
        override var isUnlocked: Boolean,
        override var isChecked: Boolean
) : RewardedCheckableItemModel() {
}
