package com.solmetix.findphone.presentation.view.fragment.mainfragment.model

import androidx.databinding.Bindable

import com.solmetix.findphone.domain.Profile
import com.ixsalor.basemvvmimpl.presentation.model.BaseComparableAdapterViewModel

/**
 * Wraps one Profile for the list. Two rows are the same item when their ids match, and they have
 * the same content when the Profiles are equal by equals. getName exposes the name to data
 * binding.
 */
class ProfileItemViewModel(profile: Profile) : BaseComparableAdapterViewModel<Profile>() {

    private val TAG = this::class.java.simpleName

    override fun setItem(item: Profile) {
        this.item = item
    }

    override fun isContentTheSame(obj: Profile): Boolean = this.item == obj

    override fun isItemsTheSame(obj: Profile): Boolean = this.item.id == obj.id

    override fun getItem(): Profile = this.item

    override fun compareTo(obj: Profile): Int {
        // Every pair compares as equal, so this ordering never ranks one profile above another.
        return 0
    }

    /**
     * Starts as the constructor's profile. setItem replaces it, after which getName and getItem
     * read the new profile.
     */
    private var item = profile

    @Bindable
    fun getName(): String = item.name

}
