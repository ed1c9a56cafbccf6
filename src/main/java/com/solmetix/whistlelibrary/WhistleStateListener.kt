/*
 * Callback interface that receives a boolean telling whether the whistle is active.
 */
package com.solmetix.whistlelibrary

interface WhistleStateListener {
    fun onWhistleState(isActive: Boolean)
}
