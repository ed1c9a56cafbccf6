/*
 * A full-screen consent dialog in which the accept control only works once the checkbox is ticked.
 * While the box is unticked its container pulses in opacity. Ticking it stops that pulse, turns
 * the accept text white, starts pulsing the accept control and attaches the click listener;
 * unticking reverses each of these. Clicking accept stores privacy acceptance, stops its pulse and
 * dismisses the dialog. Tapping the policy text opens policy_url in a viewer.
 */
package com.solmetix.findphone.presentation.view.dialog.policyDialog.view

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solmetix.findphone.R
import com.solmetix.findphone.WhistleApplication
import com.solmetix.findphone.utils.CustomTypefaceSpan
import com.solmetix.findphone.utils.PrefsHelper
import com.merseyside.admin.merseylibrary.presentation.ValueAnimatorHelper
import com.ixsalor.basemvvmimpl.presentation.dialog.BaseDialog

import javax.inject.Inject

class PolicyDialog : BaseDialog() {

    /**
     * Created anew on each tick in setAcceptActive. disableAccept dereferences it with !!, so an
     * untick must follow a tick.
     */
    private var acceptAnimation: ValueAnimatorHelper? = null
    private var checkboxAnimation: ValueAnimatorHelper? = null
    private lateinit var checkboxContainer: LinearLayout
    private lateinit var accept: LinearLayout

    @Inject
    lateinit var prefsHelper: PrefsHelper

    override fun performInjection() {
        WhistleApplication.instance.appComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = Dialog(baseActivity, R.style.FullScreenDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_policy)
        dialog.window?.decorView?.setBackgroundResource(R.color.dialog_background)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        customizeString(dialog.findViewById<TextView>(R.id.confirm_text))
        accept = dialog.findViewById(R.id.accept)
        checkboxContainer = dialog.findViewById(R.id.checkbox_container)

        val checkboxView: CheckBox = dialog.findViewById(R.id.checkbox)

        // The listener dereferences checkboxAnimation, which is assigned further down before the
        // method returns. User taps arrive only after that.
        checkboxView.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        checkboxAnimation!!.stop()
                        // Stopping can leave the container part-faded, so full opacity is restored
                        // explicitly.
                        checkboxContainer.alpha = 1f
                        setAcceptActive()
                    } else if (!isChecked) {
                        checkboxAnimation!!.playSequentially()
                        disableAccept()
                    }
                }

        val policyText = dialog.findViewById<TextView>(R.id.policy)
        policyText.setOnClickListener {
            openPrivacy()
        }

        // Alpha runs from 1 to 0.2 over 1000 ms. REVERSE with INFINITE fades it back and forth
        // until stop is called, and it starts at once so the unticked box draws attention.
        checkboxAnimation = ValueAnimatorHelper().apply {
            addAnimation(
                ValueAnimatorHelper.Builder(checkboxContainer)
                    .alphaAnimation(floatArrayOf(1f, 0.2f), 1000)
                    .build().apply {
                        repeatMode = ValueAnimator.REVERSE
                        repeatCount = ValueAnimator.INFINITE
                    }
            )
            playSequentially()
        }

        return dialog
    }

    private fun customizeString(textView: TextView) {
        // The first two parts each get a trailing space, so the pieces join with single spaces.
        val firstPart = "${context?.getString(R.string.policy_first_part)} "
        val diffPart = "${context?.getString(R.string.policy_diff_part)} "
        val secondPart = context?.getString(R.string.policy_second_part)

        val string = firstPart + diffPart + secondPart
        val spannableString = SpannableString(string)

        val font = CustomTypefaceSpan("sans-serif", Typeface.DEFAULT)

        // The span covers only the middle part, including its trailing space. For example, a first
        // part of 10 characters and a middle part of 6 gives the range 10 to 16, end exclusive.
        spannableString.setSpan(
                font,
                firstPart.length,
                firstPart.length + diffPart.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        textView.text = spannableString
    }

    private fun setAcceptActive() {
        val childCount = accept.childCount
        for (i in 0 until childCount) {
            // Every child of accept is cast to TextView; any other child type would throw
            // ClassCastException.
            val child = accept.getChildAt(i) as TextView
            child.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        }

        // Uses the same pulse settings as the checkbox: 1 to 0.2 alpha over 1000 ms, reversing
        // forever until disableAccept or the click listener stops it.
        acceptAnimation = ValueAnimatorHelper().apply {
            addAnimation(
                ValueAnimatorHelper.Builder(accept)
                    .alphaAnimation(floatArrayOf(1f, 0.2f), 1000)
                    .build().apply {
                        repeatMode = ValueAnimator.REVERSE
                        repeatCount = ValueAnimator.INFINITE
                    }
            )
            playSequentially()
        }
        // The listener is attached only while the box is ticked; disableAccept clears it, so
        // unticked clicks do nothing.
        accept.setOnClickListener(onClickListener)
    }

    private fun disableAccept() {
        val childCount = accept.childCount
        for (i in 0 until childCount) {
            val child = accept.getChildAt(i) as TextView
            child.setTextColor(ContextCompat.getColor(context!!, R.color.disable_text_color))
        }

        // Restores full opacity so the disabled control is not left mid-fade.
        accept.alpha = 1f
        acceptAnimation!!.stop()
        accept.setOnClickListener(null)
    }

    private fun saveUserChoice() {
        prefsHelper.setPrivacyAccept(true)
    }

    private fun openPrivacy() {
        val url = context!!.getString(R.string.policy_url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Initialized at construction, so it already exists when setAcceptActive attaches it. It saves
     * the choice first, then stops the pulse, then dismisses.
     */
    private val onClickListener = View.OnClickListener {
        saveUserChoice()

        acceptAnimation?.stop()
        dismiss()
    }
}
