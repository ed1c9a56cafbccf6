/*
 * Custom view that draws a progress ring: each setter stores its value and calls invalidate, and
 * onDraw turns progress over max into a sweep angle that starts at -90 degrees, the top of the
 * ring.
 */
package com.solmetix.findphone.presentation.view.views.circleProgressBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top as progress grows towards max.
 */
class CircleProgressBar(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    private var max = 100
    private var progress = 0L
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * context.resources.displayMetrics.density
    }

    fun setProgressColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Long) {
        this.progress = progress
        invalidate()
    }

    fun reset() {
        setProgress(0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero or negative max would be a divisor below, so nothing is drawn.
        if (max <= 0) return
        // Half the stroke is inset so the ring's outer edge stays inside the view bounds.
        val inset = paint.strokeWidth / 2
        // Progress above max is clamped: with max 100, progress 25 sweeps 90 degrees and progress
        // 150 a full 360.
        canvas.drawArc(inset, inset, width - inset, height - inset, -90f,
            360f * progress.coerceAtMost(max.toLong()) / max, false, paint)
    }
}
