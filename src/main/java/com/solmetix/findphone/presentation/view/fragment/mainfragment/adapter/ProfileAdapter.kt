/*
 * Wraps each Profile in a ProfileItemViewModel and hands it to the sorted base adapter, which
 * binds it into a view_profile row. It stays in step with ProfileItemViewModel, which supplies the
 * id and equality checks for each row. Every position gets the same layout, so all rows are one
 * view type.
 */
package com.solmetix.findphone.presentation.view.fragment.mainfragment.adapter

import com.solmetix.findphone.R
import com.solmetix.findphone.domain.Profile
import com.solmetix.findphone.presentation.view.fragment.mainfragment.model.ProfileItemViewModel
import com.ixsalor.basemvvmimpl.presentation.adapter.BaseSortedAdapter

class ProfileAdapter : BaseSortedAdapter<Profile, ProfileItemViewModel>() {

    private val TAG = this::class.java.simpleName

    init {
        setOnlyUpdateWithoutAdd(true)
    }

    override fun setFilter(query: String) {
        throw UnsupportedOperationException()
    }

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.view_profile

    // Data binding variable id of the item view model
    override fun getBindingVariable(): Int = 4

    /**
     * Called once per Profile with a fresh wrapper, so the adapter never shares one item view
     * model between two profiles.
     */
    override fun createItemViewModel(obj: Profile): ProfileItemViewModel =
        ProfileItemViewModel(obj)

    override fun filter(obj: ProfileItemViewModel, query: String): Boolean {
        TODO("not implemented")
    }

    override fun filter(obj: ProfileItemViewModel, filterMap: Map<String, Any>): Boolean {
        TODO("not implemented")
    }
}
