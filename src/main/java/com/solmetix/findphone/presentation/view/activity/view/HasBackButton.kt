/*
 * Contract for switching whether back navigation is allowed.
 */
package com.solmetix.findphone.presentation.view.activity.view

interface HasBackButton {

    fun setBackAllowed(isAllowed: Boolean)

}
