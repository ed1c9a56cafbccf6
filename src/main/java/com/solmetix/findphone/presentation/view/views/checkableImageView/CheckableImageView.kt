/*
 * An ImageView holding a checked flag, shown as a multiply tint in the active or disabled color.
 * Clicks toggle the flag only once setOnStateChangedListener installs a handler, while setChecked
 * and forceState change it from code. Every accepted change, programmatic ones included, is
 * reported to the group listener; the click listener hears only clicks.
 */
package com.solmetix.findphone.presentation.view.views.checkableImageView

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.solmetix.findphone.R
import com.solmetix.findphone.presentation.view.views.OnStateChangeListener
import com.solmetix.findphone.presentation.view.views.StateView

open class CheckableImageView(context: Context, attrsSet: AttributeSet) : ImageView(context, attrsSet),
    StateView {

    private val TAG = this::class.java.simpleName

    private var listener: OnStateChangeListener? = null
    private var groupListener: OnStateChangeListener? = null
    private var state: Boolean = false
    /**
     * When false, the view refuses to go from checked to unchecked unless forced.
     */
    private var uncheckEnabled: Boolean = true
    protected var id: Long = 0

    init {
        loadAttrs(attrsSet)
        doLayout()
    }

    private fun doLayout() {
        // With uncheckEnabled false, this initial false state is rejected, so no tint is set until
        // the view is first checked.
        changeState(state)
    }

    private fun loadAttrs(attrsSet: AttributeSet) {
        val array = context.theme.obtainStyledAttributes(attrsSet, R.styleable.CheckableImageView, 0, 0)
        id = array.getInt(R.styleable.CheckableImageView_itemId, 0).toLong()
        this.uncheckEnabled = array.getBoolean(R.styleable.CheckableImageView_uncheckEnabled, true)
        array.recycle()
    }

    private fun changeState(newState: Boolean, forceState: Boolean = false) {
        // Example: uncheckEnabled false and state true; changeState(false) returns here, leaving
        // state true with no notification, while forceState(false) passes.
        if (forceState || uncheckEnabled || newState)
            state = newState
        else
            return

        groupListener?.onStateChanged(this, newState)

        if (state) {
            setColorFilter(ContextCompat.getColor(context, R.color.color_active), PorterDuff.Mode.MULTIPLY)
        } else {
            setColorFilter(ContextCompat.getColor(context, R.color.color_disable), PorterDuff.Mode.MULTIPLY)
        }
    }

    open fun setOnStateChangedListener(stateListener: OnStateChangeListener?) {
        listener = stateListener
        if (stateListener == null) setOnClickListener(null)
        setOnClickListener {
            // The click listener gets the resulting state even when the toggle was rejected, so it
            // hears true again when unchecking is disabled.
            if (listener != null) {
                changeState(!state)
                stateListener?.onStateChanged(this, state)
            }
        }
    }

    override fun setChecked(isChecked: Boolean) {
        // Equal values are skipped, so repeats send no group notification; forceState has no such
        // check.
        if (state != isChecked) {
            changeState(isChecked)
        }
    }

    override fun getViewId(): Int = getId()

    override fun getItemId(): Long = id

    override fun getChecked(): Boolean = state

    override fun setGroupListener(onStateChangeListener: OnStateChangeListener) {
        groupListener = onStateChangeListener
    }

    override fun forceState(isChecked: Boolean) = changeState(isChecked, true)
}
