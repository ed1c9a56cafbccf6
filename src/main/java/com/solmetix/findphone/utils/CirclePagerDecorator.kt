/*
 * Item decoration that paints page dots over a RecyclerView after its items are drawn; on each
 * draw it reads the item count and the first fully visible position, so it keeps no page state of
 * its own.
 */
package com.solmetix.findphone.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmetix.findphone.R

/**
 * Draws one dot per page under a paged list, the current page's dot filled.
 */
class CirclePagerDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val radius = 4 * density
    private val spacing = 16 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.color_active) }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter nothing is drawn.
        val count = parent.adapter?.itemCount ?: return
        // Null when the layout manager is not a LinearLayoutManager, and NO_POSITION while no item
        // is fully visible; neither matches a dot, so none is highlighted.
        val current = (parent.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
        // Centres the row: a 1080 px wide list with 3 dots at density 2 (spacing 32) starts at
        // (1080 - 64) / 2 = 508.
        val startX = (parent.width - spacing * (count - 1)) / 2
        val y = parent.height - 2 * radius
        for (i in 0 until count) {
            canvas.drawCircle(startX + i * spacing, y, radius, if (i == current) activePaint else paint)
        }
    }
}
