/*
 * A star-rating dialog whose single button either closes it or sends feedback, depending on a
 * two-value state. When the user changes the stars, the rating is logged. More than three stars
 * opens the whistle_url page and shows a thanks panel. Three or fewer stars moves the dialog from
 * the start state to the send state, which enables the feedback field and relabels the button.
 * Showing thanks hides the main container, makes the thanks panel open clap_url when tapped, and
 * stores the feedback flag through PrefsHelper.
 */
package com.solmetix.findphone.presentation.view.dialog.feedbackDialog.view

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.solmetix.findphone.R
import com.solmetix.findphone.WhistleApplication
import com.solmetix.findphone.presentation.view.activity.view.MainActivity
import com.solmetix.findphone.utils.PrefsHelper
import com.ixsalor.basemvvmimpl.presentation.dialog.BaseDialog

import javax.inject.Inject

class FeedbackDialog : BaseDialog() {

    private val TAG = this.javaClass.simpleName

    private val START_STATE = 0
    private val SEND_STATE = 1

    /**
     * Holds START_STATE or SEND_STATE; the button click and applyState read it, and changeState
     * toggles it.
     */
    private var state = START_STATE

    private lateinit var button: TextView
    private lateinit var feedback: EditText
    private lateinit var rating: RatingBar

    @Inject
    lateinit var prefs: PrefsHelper

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection happens here so prefs is set before showThanks can call it.
        WhistleApplication.instance.appComponent.inject(this)

        val dialog = Dialog(context!!, R.style.ThemeOverlay_AppCompat_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_feedback)
        dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)

        button = dialog.findViewById(R.id.button)
        // The state is read at click time, so the same button closes the dialog in the start state
        // and sends in the send state.
        button.setOnClickListener {
            when (state) {
                START_STATE -> {
                    dismiss()
                }

                SEND_STATE -> {
                    send()
                }
            }
        }

        rating = dialog.findViewById(R.id.rating)

        rating.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                // For example, 4 or 5 stars takes this branch; forcing START_STATE makes the
                // button close the dialog afterwards.
                if (rating > 3) {
                    MainActivity.firebaseLogInt("STARS", rating.toInt(), "USER_RATE")

                    goToWhistleSite()
                    showThanks()
                    state = START_STATE
                    button.text = getString(R.string.close)

                } else {
                    // Low ratings toggle the state only from START_STATE, or when the rating is 0.
                    // For example, 2 stars moves to send; a later 1 star does nothing; a later 0
                    // toggles back to start and disables the field again.
                    if (state == START_STATE || rating == 0f) {
                        MainActivity.firebaseLogInt("STARS", rating.toInt(), "USER_RATE")

                        changeState()
                    }
                }
            }
        }

        feedback = dialog.findViewById(R.id.feedback)
        return dialog
    }

    override fun performInjection() {
        WhistleApplication.instance.appComponent.inject(this)
    }

    private fun applyState() {
        when (state) {
            START_STATE -> {
                button.text = getString(R.string.close)
            }

            SEND_STATE -> {
                button.text = getString(R.string.send)
            }
        }
    }

    /**
     * Any state other than START_STATE goes back to START_STATE, so two calls return the dialog to
     * where it began.
     */
    private fun changeState() {
        when (state) {
            START_STATE -> {
                feedback.isEnabled = true
                state = SEND_STATE
            }

            else -> {
                feedback.isEnabled = false
                state = START_STATE
            }
        }

        applyState()
    }

    /**
     * From SEND_STATE, changeState flips back to START_STATE, disabling the field and labeling the
     * button close before the thanks panel appears.
     */
    private fun send() {
        changeState()
        showThanks()
    }

    private fun showThanks() {

        // If the dialog is null these view updates are skipped, but the feedback flag below is
        // still saved.
        dialog?.findViewById<LinearLayout>(R.id.container)?.visibility = View.INVISIBLE

        val container: LinearLayout? = dialog?.findViewById(R.id.thanks_container)
        container?.visibility = View.VISIBLE

        container?.setOnClickListener {
            goToClapSite()
        }

        prefs.setFeedback(true)
    }

    private fun goToWhistleSite() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.whistle_url))))
    }

    private fun goToClapSite() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.clap_url))))
    }
}
