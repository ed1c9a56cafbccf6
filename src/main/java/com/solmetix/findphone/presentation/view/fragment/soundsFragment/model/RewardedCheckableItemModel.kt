/*
 * Item contract with a nullable title, a fixed id, and unlock and check flags that callers may
 * change.
 */
package com.solmetix.findphone.presentation.view.fragment.soundsFragment.model

abstract class RewardedCheckableItemModel{
    abstract val title: String?
    abstract val id: Long
    abstract var isUnlocked: Boolean
    abstract var isChecked: Boolean
}
