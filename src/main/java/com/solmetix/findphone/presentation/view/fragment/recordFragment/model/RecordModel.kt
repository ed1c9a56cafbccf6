/*
 * Holds one record's id and title plus mutable unlock, check and readiness flags for a rewarded
 * checkable list.
 */
package com.solmetix.findphone.presentation.view.fragment.recordFragment.model

import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemModel

data class RecordModel(
    override val id: Long,
    override val title: String,
    override var isUnlocked: Boolean,
    override var isChecked: Boolean,
    var isReady: Boolean
) : RewardedCheckableItemModel()
