/*
 * Wraps two injected preference stores behind boolean getters and setters for unlocked features,
 * privacy acceptance and feedback state. Writes go only to the store named new_prefs. The music
 * state also reads an integer flag from the old_prefs store and counts as unlocked if either store
 * says so. Every getter returns false when nothing is saved.
 */
package com.solmetix.findphone.utils

import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager

import javax.inject.Inject
import javax.inject.Named

class PrefsHelper @Inject constructor(
    @Named("new_prefs")
    private  var preferenceManager: PreferenceManager,
    @Named("old_prefs")
    private  var oldPrefs: PreferenceManager
) {
    private val FLASHLIGHT_MAIN_KEY = "flashlight_main"
    private val MUSIC_MENU_KEY = "music_menu"
    private val FEEDBACK_KEY = "feedback"



    private val POLICY_KEY = "policy_key"

    fun setFlashlightUnlocked(isUnlocked: Boolean) {
        preferenceManager.savePreference(FLASHLIGHT_MAIN_KEY, isUnlocked)
    }

    fun getFlashlightUnlocked(): Boolean {
        return preferenceManager.getBoolPreference(FLASHLIGHT_MAIN_KEY, false)
    }

    fun setMusicUnlocked(isUnlocked: Boolean) {
        preferenceManager.savePreference(MUSIC_MENU_KEY, isUnlocked)
    }

    fun getMusicUnlocked(): Boolean {
        // Only an old integer of exactly 1 counts as unlocked, and setMusicUnlocked never writes
        // that old key.
        return oldPrefs.getIntPreference("SoundADIndex7",0) == 1 || preferenceManager.getBoolPreference(MUSIC_MENU_KEY,false)
    }


    fun getPrivacyAccept() = preferenceManager.getBoolPreference(POLICY_KEY,false)

    fun setPrivacyAccept(isAccept : Boolean) = preferenceManager.savePreference(POLICY_KEY,isAccept)

    fun setFeedback(isDone : Boolean) {
        preferenceManager.savePreference(FEEDBACK_KEY,isDone)
    }

    fun getFeedback() = preferenceManager.getBoolPreference(FEEDBACK_KEY,false)

}
