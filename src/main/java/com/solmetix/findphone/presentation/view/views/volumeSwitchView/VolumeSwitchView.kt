/*
 * A two-state toggle that shows one of two bitmaps and flips on each tap. The XML attribute sets
 * the starting state, the inflated layout supplies the image view, and every flip redraws the
 * image before telling the optional listener. The init order matters: switchView is assigned only
 * in initializeViews, so applyState cannot run before it.
 */
package com.solmetix.findphone.presentation.view.views.volumeSwitchView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.solmetix.findphone.R

class VolumeSwitchView(context: Context, attrsSet: AttributeSet) : LinearLayout(context, attrsSet) {
    private val TAG = javaClass.simpleName

    private lateinit var switchView: ImageView
    private var listener: OnStateChangeListener? = null
    /**
     * Both bitmaps are decoded once per view, before init runs, so flipping only swaps references
     * and never decodes again.
     */
    private var offImage: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.volume_off)
    private var onImage: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.volume_on)

    private var state = false

    init {
        loadAttrs(attrsSet)
        initializeViews()
        doLayout()
    }

    private fun loadAttrs(attrsSet: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrsSet,
            R.styleable.VolumeSwitchView,
            0,
            0
        )
        // The activate attribute sets the initial state, which defaults to off.
        val activate = typedArray.getBoolean(R.styleable.VolumeSwitchView_activate, false)
        typedArray.recycle()
        state = activate
    }

    private fun initializeViews() {
        LayoutInflater.from(context).inflate(R.layout.view_volume_switch, this)
        switchView = findViewById(R.id.switch_imageview)
        switchView.setOnClickListener { changeState() }
    }

    private fun doLayout() {
        applyState()
    }

    fun setOnStateChangeListener(listener: OnStateChangeListener) {
        this.listener = listener
    }

    private fun changeState() {
        state = !state
        applyState()
        listener?.onStateChanged(state)
    }

    private fun applyState() {
        when (state) {
            true -> switchView.setImageBitmap(onImage)
            false -> switchView.setImageBitmap(offImage)
        }
    }

    /**
     * Only a real change goes through changeState, so a programmatic change also reaches the
     * listener, while passing the current value does nothing.
     */
    fun setState(state: Boolean) {
        if (state != this.state){
            changeState()
        }
    }

    interface OnStateChangeListener {
        fun onStateChanged(isActivate: Boolean)
    }
}
