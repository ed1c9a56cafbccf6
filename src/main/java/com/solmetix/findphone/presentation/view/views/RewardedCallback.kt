/*
 * Callback that receives the Long id passed to onItemUnlocked.
 */
package com.solmetix.findphone.presentation.view.views

interface RewardedCallback {

    fun onItemUnlocked(id: Long)

}
