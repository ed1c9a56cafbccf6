/*
 * Holds the latest Profile in LiveData so screens scoped to the same owner can share it.
 * shareProfile sets the value directly, so it must be called on the main thread.
 */
package com.solmetix.findphone.presentation.view.activity.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solmetix.findphone.domain.Profile

class SharedProfileViewModel : ViewModel() {

    private val TAG = javaClass.simpleName

    private val profileContainer = MutableLiveData<Profile>()

    val profileContainerLiveData: LiveData<Profile> get() = profileContainer

    fun shareProfile(profile: Profile) {
        profileContainer.value = profile
    }

}
