package com.merseyside.admin.merseylibrary.presentation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/**
 * Plays a group of view animations built with Builder, one after another or all together.
 */
class ValueAnimatorHelper {

    private val animators = mutableListOf<ValueAnimator>()

    private var animatorSet: AnimatorSet? = null

    fun addAnimation(animator: ValueAnimator) {
        animators.add(animator)
    }

    fun playSequentially() = play { playSequentially(animators.toList()) }

    fun playTogether() = play { playTogether(animators.toList()) }

    /**
     * Plays every animation backwards, together, from its end.
     */
    fun reverse() {
        stop()
        animators.forEach { it.reverse() }
    }

    /**
     * Stops the animations where they are; they can be played again.
     */
    fun stop() {
        animatorSet?.cancel()
        animatorSet = null
        animators.forEach { it.cancel() }
    }

    private fun play(order: AnimatorSet.() -> Unit) {
        stop()
        animatorSet = AnimatorSet().apply {
            order()
            start()
        }
    }

    /**
     * Builds one animation of view; each added animation runs for the duration given last.
     */
    class Builder(private val view: View) {

        private val values = mutableListOf<PropertyValuesHolder>()

        private var duration = 0L

        /**
         * Animates the view's alpha through values, for duration milliseconds.
         */
        fun alphaAnimation(values: FloatArray, duration: Long) = apply {
            this.values.add(PropertyValuesHolder.ofFloat(View.ALPHA, *values))
            this.duration = duration
        }

        fun build(): ValueAnimator =
            ObjectAnimator.ofPropertyValuesHolder(view, *values.toTypedArray()).setDuration(duration)
    }
}
