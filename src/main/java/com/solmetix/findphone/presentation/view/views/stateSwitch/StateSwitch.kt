/*
 * A two-label toggle that shows an active or disabled state and, while active, spins three
 * triangle images with random rotations. Construction reads the initial state from the activate
 * attribute, inflates the layout, then applies that state. A click on the container flips the
 * state, restyles both labels, starts or stops the animation, and notifies the plain listener and
 * then the binding listener. Setting turnOn from code restyles the same way but notifies neither
 * listener.
 */
package com.solmetix.findphone.presentation.view.views.stateSwitch

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solmetix.findphone.R

import java.util.Random

class StateSwitch (context: Context, attrsSet: AttributeSet): LinearLayout(context,attrsSet) {

    private var state = false
    private lateinit var switcherContainer: LinearLayout
    private lateinit var activeView: TextView
    private lateinit var disableView: TextView
    private lateinit var triangleOne: ImageView
    private lateinit var triangleTwo: ImageView
    private lateinit var triangleThree: ImageView
    private var listener: OnStateChangeListener? = null
    /**
     * Kept apart from listener so a data binding adapter and ordinary code can each observe
     * changes without replacing the other.
     */
    private var bindingListener: OnStateChangeListener? = null

    /**
     * Order matters: doLayout reads state and the views, so loadAttrs and initializeViews must run
     * first.
     */
    init {
        loadAttrs(attrsSet)
        initializeViews()
        doLayout()
    }

    private fun loadAttrs(attrsSet: AttributeSet) {
        // Defaults to false when the attribute is absent; the TypedArray is recycled right after
        // the single read.
        state = context
            .theme
            .obtainStyledAttributes(attrsSet, R.styleable.StateSwitch, 0, 0)
            .run { getBoolean(R.styleable.StateSwitch_activate, false).also { recycle() } }
    }


    private fun initializeViews() {
        LayoutInflater.from(context).inflate(R.layout.view_switcher, this)
        switcherContainer = findViewById(R.id.switcher_container)
        switcherContainer.setOnClickListener {
                changeState()
        }
        activeView = findViewById(R.id.activate)
        disableView = findViewById(R.id.disabled)
        triangleOne = findViewById(R.id.triangle_1)
        triangleTwo = findViewById(R.id.triangle_2)
        triangleThree = findViewById(R.id.triangle_3)
    }

    private fun doLayout() {
        applyState()

        if (state) {
            animateView()
        }
    }

    /**
     * Only reached from the container's click, so only user toggles reach the listeners.
     */
    private fun changeState() {
        state = !state
        applyState()
        listener?.onStateChanged(state)
        bindingListener?.onStateChanged(state)
    }

    private fun applyState() {
        if (state) {
            applyState(activeView, disableView)
            animateView()
        } else {
            applyState(disableView, activeView)
            stopAnimation()
        }
    }

    /**
     * Styles the first label as selected (active color, size, regular sans-serif) and the second
     * as faded with the thin font; callers swap the arguments to flip the look.
     */
    private fun applyState(active: TextView, disable: TextView) {
        active.setTextColor(ContextCompat.getColor(context, R.color.color_active))
        active.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.active_text_size)
        )
        active.typeface = Typeface.create("sans-serif", Typeface.NORMAL)

        disable.setTextColor(ContextCompat.getColor(context, R.color.color_disable))
        disable.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.disable_text_size)
        )
        disable.typeface = Typeface.create("sans-serif-thin", Typeface.NORMAL)
    }

    fun isStateTheSame(state:Boolean) = this.state == state

    fun setBindingListener(onStateChangeListener: OnStateChangeListener) {
        this.bindingListener = onStateChangeListener
    }

    fun setOnStateChangeListener(onStateChangeListener: OnStateChangeListener) {
        this.listener = onStateChangeListener
    }

    private fun animateView() {
        triangleOne.visibility = View.VISIBLE
        triangleTwo.visibility = View.VISIBLE
        triangleThree.visibility = View.VISIBLE

        // The pivot is half the switcher size in pixels; with a 120 px size each triangle rotates
        // around (60, 60).
        val rotatePoint = context.resources
            .getDimensionPixelSize(R.dimen.switcher_size).toFloat() / 2
        val random = Random()
        // End angle is 180 plus 0..179, so 180 to 359 degrees; a draw of 45 swings 0 to 225.
        // Duration is 4000 plus 0..2999 ms, and REVERSE with INFINITE repeats make it rock back
        // and forth.
        val rotateA = RotateAnimation(
            0f,
            180f + random.nextInt(180),
            rotatePoint,
            rotatePoint
        )
        rotateA.interpolator = AccelerateDecelerateInterpolator()
        rotateA.repeatCount = Animation.INFINITE
        rotateA.duration = 4000 + random.nextInt(3000).toLong()
        rotateA.repeatMode = Animation.REVERSE
        triangleOne.startAnimation(rotateA)

        // Starts at 360 and ends between 90 and 269 degrees, so this triangle turns the opposite
        // way to the first.
        val rotateB = RotateAnimation(
            360f,
            90f + random.nextInt(180),
            rotatePoint,
            rotatePoint
        )
        rotateB.interpolator = AccelerateDecelerateInterpolator()
        rotateB.repeatCount = Animation.INFINITE
        rotateB.duration = 4000 + random.nextInt(3000).toLong()
        rotateB.repeatMode = Animation.REVERSE
        triangleTwo.startAnimation(rotateB)

        // Widest range of the three: ends between 90 and 359 degrees.
        val rotateC = RotateAnimation(
            0f,
            90f + random.nextInt(270),
            rotatePoint,
            rotatePoint
        )
        rotateC.interpolator = AccelerateDecelerateInterpolator()
        rotateC.repeatCount = Animation.INFINITE
        rotateC.duration = 4000 + random.nextInt(3000).toLong()
        rotateC.repeatMode = Animation.REVERSE
        triangleThree.startAnimation(rotateC)
    }

    private fun stopAnimation() {
        // Clearing the animation stops it; INVISIBLE rather than GONE keeps the triangles' layout
        // space.
        triangleOne.animation = null
        triangleTwo.animation = null
        triangleThree.animation = null

        triangleOne.visibility = View.INVISIBLE
        triangleTwo.visibility = View.INVISIBLE
        triangleThree.visibility = View.INVISIBLE
    }

    interface OnStateChangeListener {
        fun onStateChanged(isActivate: Boolean)
    }

    var turnOn: Boolean
        get() {
            return state
        }
        set(value) {
            // Equal values are ignored; unlike a click, this path calls no listener, so binding
            // writes do not echo back as changes.
            if (value != state) {
                state = value
                applyState()
            }
        }
}
