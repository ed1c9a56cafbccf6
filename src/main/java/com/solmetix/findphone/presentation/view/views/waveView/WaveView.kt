/*
 * Draws a bar "wave" with random bar heights for a track of a given length in milliseconds, with
 * optional left and right thumbs that pick a time range. setNewTrack and setThumbsVisible clear
 * coordsMap and request layout. onMeasure then sizes the view, and the next onDraw rebuilds the
 * bars from the measured width and height. Bars are drawn in the progress color when they fall in
 * the progress share or between the thumbs. Touches pick a thumb on down, move it while keeping a
 * 1000 ms gap, and on up report either the new thumb value or a plain click.
 */
package com.solmetix.findphone.presentation.view.views.waveView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.solmetix.findphone.R
import java.util.Random
import java.util.concurrent.TimeUnit

class WaveView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet), View.OnTouchListener {
    private val TAG = javaClass.simpleName
    /**
     * The paints copy these colors only in init, so assigning them later changes only the fields.
     */
    var barColor = 0
    var progressColor = 0
    private var barWidth = 0
    private var barSpace = 0
    private var waveWidth = 0
    private var baseLineXCoord = 0
    private var baseLineYCoord = 0
    private val barPaint = Paint()
    private val progressBarPaint = Paint()
    private val thumbPaint = Paint()
    private val textPaint = Paint()
    private val thumbPath = Path()
    /**
     * This is 0 while thumbs are hidden, which removes the side margins. Otherwise it is the unit
     * for the thumb shape, which reaches three widths below the baseline.
     */
    private var thumbWidth = 0f
    private val THUMBS_GAP_MILLIS = 1000L

    /**
     * Null means the bars must be rebuilt on the next draw. Keys are each bar's left x and values
     * its top y. Insertion order runs left to right, which is the order the progress count relies
     * on.
     */
    private var coordsMap: LinkedHashMap<Int, Int>? = null
    private val random = Random()
    private val defaultWaveWidth = resources.getDimensionPixelSize(R.dimen.default_wave_width)
    private val defaultWaveHeight = resources.getDimensionPixelSize(R.dimen.default_wave_height)
    private val defaultWaveInterval = resources.getDimensionPixelSize(R.dimen.default_wave_interval)

    private var isThumbsShow = false
    private var durationMillis: Long = 0
    private var leftThumbMillis: Long = 0
    private var rightThumbMillis: Long = 0
    private val leftThumbId = 0
    private val rightThumbId = 1
    private val NO_ID = -1
    private var progress = 0
    /**
     * This is the number of leading bars painted in the progress color, derived from progress as a
     * percentage of barCount.
     */
    private var progressBarCount = 0
    private var barCount = 0

    private var draggingThumb = NO_ID

    init {
        loadAttrs(attributeSet)
        barPaint.color = barColor
        progressBarPaint.color = progressColor
        thumbPaint.style = Paint.Style.FILL
        thumbPaint.color = progressColor
        textPaint.color = progressColor
        textPaint.textSize =
            resources.getDimensionPixelSize(R.dimen.default_wave_text_size).toFloat()
    }

    private fun loadAttrs(attrsSet: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrsSet,
            R.styleable.WaveView,
            0,
            0
        )
        barColor = typedArray.getColor(
            R.styleable.WaveView_barColor, ContextCompat.getColor(
                context,
                R.color.default_text_color
            )
        )
        progressColor = typedArray.getColor(
            R.styleable.WaveView_progressColor, ContextCompat.getColor(
                context,
                R.color.wave_progress_default_color
            )
        )
        barWidth = typedArray.getDimensionPixelSize(
            R.styleable.WaveView_barWidth,
            resources.getDimensionPixelSize(R.dimen.default_wave_bar_width)
        )
        barSpace = typedArray.getDimensionPixelSize(
            R.styleable.WaveView_barSpace,
            resources.getDimensionPixelSize(R.dimen.default_wave_bar_space)
        )
        typedArray.recycle()
    }

    /**
     * AT_MOST and UNSPECIFIED ignore the offered size and fall back to the default dimensions. The
     * height then becomes 0 without a track and is halved without thumbs, for example an exact
     * height of 200 px with thumbs hidden measures 100.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> defaultWaveWidth
            MeasureSpec.UNSPECIFIED -> defaultWaveWidth
            else -> defaultWaveWidth
        }
        var height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> defaultWaveHeight
            MeasureSpec.UNSPECIFIED -> defaultWaveHeight
            else -> defaultWaveHeight
        }
        if (durationMillis != 0L) {
            height = if (!isThumbsShow) height / 2 else height
        } else {
            height = 0
        }
        setMeasuredDimension(width, height)
    }

    /**
     * The bars are built lazily here because they need the width and height that layout has set.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            if (coordsMap == null) {
                createNewWave()
            }
            drawWave(it)
            if (isThumbsShow) {
                drawLeftThumb(it)
                drawRightThumb(it)
            }
        }
    }

    /**
     * Maps a time to an x coordinate: the fraction of the duration, times waveWidth, plus the left
     * margin. For example, 30000 of 60000 ms with waveWidth 400 and thumbWidth 20 gives 220.
     */
    private fun getThumbCoord(value: Long): Float = (value / durationMillis.toFloat()) * waveWidth + thumbWidth

    /**
     * This is the inverse of getThumbCoord, so x 220 gives back 30000. An x left of the wave gives
     * negative millis and one right of it gives more than the duration, which onTouch then clamps.
     */
    private fun coordToMillis(coord: Float): Long {
        val progress = (coord - thumbWidth) / waveWidth
        return (durationMillis * progress).toLong()
    }

    /**
     * The baseline runs between the two margins. Each bar spans from its stored top y down to
     * defaultWaveInterval above the baseline. A bar uses the progress paint if its index is below
     * progressBarCount, or if thumbs are shown and its left x lies between the two thumb
     * positions.
     */
    private fun drawWave(canvas: Canvas) {
        canvas.drawLine(
            (baseLineXCoord + thumbWidth),
            baseLineYCoord.toFloat(),
            (width - thumbWidth),
            baseLineYCoord.toFloat(),
            progressBarPaint
        )
        coordsMap?.let {
            if (it.isNotEmpty()) {
                var i = 0
                for ((x, y) in it) {
                    val paint = when {
                        progressBarCount != 0 && progressBarCount > i -> progressBarPaint
                        isThumbsShow && x >= getThumbCoord(leftThumbMillis) && x <= getThumbCoord(rightThumbMillis) -> progressBarPaint
                        else -> barPaint
                    }
                    canvas.drawRect(
                        x.toFloat(),
                        y.toFloat(),
                        (x + barWidth).toFloat(),
                        baseLineYCoord - defaultWaveInterval.toFloat(),
                        paint
                    )
                    i++
                }
            }
        }
    }

    /**
     * The path starts at the thumb's x on the baseline. It goes down-left one width, down one
     * more, right back to the thumb's x, then down two more, and filling it closes the shape. The
     * label starts one width to the left, three widths below the baseline.
     */
    private fun drawLeftThumb(canvas: Canvas) {
        val leftThumbCoord = getThumbCoord(leftThumbMillis)
        thumbPath.reset()
        thumbPath.moveTo(leftThumbCoord, baseLineYCoord.toFloat())
        thumbPath.rLineTo(-thumbWidth, thumbWidth)
        thumbPath.rLineTo(0f, thumbWidth)
        thumbPath.rLineTo(thumbWidth, 0f)
        thumbPath.rLineTo(0f, thumbWidth * 2)
        canvas.drawPath(thumbPath, thumbPaint)
        val text = convertSecondsToHMmSs(leftThumbMillis)
        canvas.drawText(
            text,
            leftThumbCoord - thumbWidth,
            baseLineYCoord + thumbWidth * 3,
            textPaint
        )
    }

    /**
     * This is the mirror image of the left thumb, pointing right. Its label starts at the thumb's
     * x, so it extends to the right.
     */
    private fun drawRightThumb(canvas: Canvas) {
        val rightThumbCoord = getThumbCoord(rightThumbMillis)
        thumbPath.reset()
        thumbPath.moveTo(rightThumbCoord, baseLineYCoord.toFloat())
        thumbPath.rLineTo(thumbWidth, thumbWidth)
        thumbPath.rLineTo(0f, thumbWidth)
        thumbPath.rLineTo(-thumbWidth, 0f)
        thumbPath.rLineTo(0f, thumbWidth * 2)
        canvas.drawPath(thumbPath, thumbPaint)
        val text = convertSecondsToHMmSs(rightThumbMillis)
        canvas.drawText(
            text,
            rightThumbCoord,
            baseLineYCoord + thumbWidth * 3,
            textPaint
        )
    }

    /**
     * For example, width 440, thumbWidth 20, barWidth 4 and barSpace 4 give waveWidth 400, step 8
     * and 50 bars at x 20, 28, …, 412. The baseline sits three thumb widths plus 5 px above the
     * bottom, which leaves room for the thumbs and labels.
     */
    private fun createNewWave() {
        coordsMap = LinkedHashMap()
        val step = barWidth + barSpace
        waveWidth = width - 2 * thumbWidth.toInt()
        baseLineXCoord = 0
        baseLineYCoord = (height - thumbWidth * 3).toInt() - 5
        Log.d(TAG, "$thumbWidth $height")
        if (durationMillis > 0) {
            barCount = waveWidth / step
            // Rebuilding the wave always resets the progress to 0.
            progress = 0
            progressBarCount = (barCount * (progress / 100f)).toInt()
            for (i in 0 until barCount) {
                val xCoord = step * i + thumbWidth.toInt()
                // Random.nextInt needs a positive bound, so when a track is set the height must
                // exceed three thumb widths plus 5 px. The top y falls in 0 until baseLineYCoord,
                // shifted up by defaultWaveInterval.
                val yCoord = random.nextInt(baseLineYCoord) - defaultWaveInterval
                coordsMap?.put(xCoord, yCoord)
            }
        }
    }

    /**
     * Values outside 0..100 and unchanged values are ignored. The count is truncated, so 50 bars
     * at 33 percent gives 16.5, which becomes 16 progress bars.
     */
    fun setProgress(progress: Int) {
        if (this.progress != progress) {
            if (progress in 0..100) {
                this.progress = progress
                progressBarCount = (barCount * (progress / 100f)).toInt()
                invalidate()
            }
        }
    }

    /**
     * Touch is enabled only for a non-zero duration. The wave is cleared so the next draw picks
     * new random heights, and layout is requested because the measured height depends on the
     * duration.
     */
    fun setNewTrack(durationMillis: Long) {
        this.durationMillis = durationMillis
        setThumbsSettings()
        if (durationMillis != 0L){
            setOnTouchListener(this)
        } else {
            setOnTouchListener(null)
        }
        coordsMap = null
        requestLayout()
    }

    /**
     * thumbWidth changes the margins, waveWidth and baseline, so the wave is discarded and the
     * view is measured again.
     */
    fun setThumbsVisible(visible: Boolean) {
        isThumbsShow = visible
        setThumbsSettings()
        thumbWidth =
            if (visible)
                resources.getDimensionPixelSize(R.dimen.default_wave_thumb_width).toFloat()
            else
                0f
        coordsMap = null
        requestLayout()
    }

    fun setLeftValue(millis: Long = 0) {
        leftThumbMillis = millis
        invalidate()
    }

    /**
     * The default is read from durationMillis at call time. Neither setter clamps to the duration
     * or enforces the thumb gap.
     */
    fun setRightValue(millis: Long = durationMillis) {
        rightThumbMillis = millis
        invalidate()
    }

    /**
     * Showing thumbs resets the range to the whole track. Hiding them zeroes both values, which is
     * why getRightThumbValue then returns the duration instead.
     */
    private fun setThumbsSettings() {
        if (isThumbsShow) {
            leftThumbMillis = 0
            rightThumbMillis = durationMillis
        } else {
            leftThumbMillis = 0
            rightThumbMillis = 0
        }
    }

    fun getLeftThumbValue(): Long = leftThumbMillis

    fun getRightThumbValue(): Long = if (isThumbsShow) {
        rightThumbMillis
    } else durationMillis

    /**
     * A null event throws at the !! operator. It always returns true, so the view consumes the
     * whole gesture, and listeners are called only on ACTION_UP.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event!!.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                draggingThumb = getClickedThumbId(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                val currentMillis = coordToMillis(event.x)
                if (draggingThumb == leftThumbId) {
                    // Off the wave snaps to the start; otherwise keep the gap to the right thumb
                    leftThumbMillis = when {
                        !isCoordOnWave(event.x) && currentMillis < rightThumbMillis -> 0L
                        // For example, with the right thumb at 30000 a finger at 29500 ms sets the
                        // left thumb to 29000.
                        currentMillis > rightThumbMillis - THUMBS_GAP_MILLIS -> rightThumbMillis - THUMBS_GAP_MILLIS
                        else -> currentMillis
                    }
                    invalidate()
                } else if (draggingThumb == rightThumbId) {
                    // Off the wave snaps to the end; otherwise keep the gap to the left thumb
                    rightThumbMillis = when {
                        !isCoordOnWave(event.x) && currentMillis > leftThumbMillis -> durationMillis
                        currentMillis < leftThumbMillis + THUMBS_GAP_MILLIS -> leftThumbMillis + THUMBS_GAP_MILLIS
                        else -> currentMillis
                    }
                    invalidate()
                }
            }
            // Lifting after dragging a thumb reports that thumb's final value. Lifting with no
            // thumb grabbed counts as a wave click, even after the finger has moved.
            MotionEvent.ACTION_UP -> {
                when {
                    draggingThumb == leftThumbId -> {
                        rangeListener?.onLeftValueChanged(leftThumbMillis)
                    }
                    draggingThumb == rightThumbId -> {
                        rangeListener?.onRightValueChanged(rightThumbMillis)
                    }
                    else -> clickListener?.onClick()
                }
                draggingThumb = NO_ID
            }
        }
        return true
    }

    private fun isCoordOnWave(x: Float): Boolean = x >= thumbWidth && x <= width - thumbWidth

    /**
     * The right thumb is tested first, so where the two hit boxes overlap the right thumb wins.
     */
    private fun getClickedThumbId(x: Float, y: Float): Int = when {
        isThumbClicked(x, y, getThumbCoord(rightThumbMillis)) -> rightThumbId
        isThumbClicked(x, y, getThumbCoord(leftThumbMillis)) -> leftThumbId
        else -> NO_ID
    }

    /**
     * The hit box is four thumb widths wide, centered on the thumb's x, and covers the three
     * widths below the baseline. With thumbs hidden the width is 0 and the box is empty.
     */
    private fun isThumbClicked(x: Float, y: Float, thumbXCoord: Float): Boolean =
        x > thumbXCoord - 2 * thumbWidth &&
                x < thumbXCoord + 2 * thumbWidth &&
                y > baseLineYCoord &&
                y < baseLineYCoord + 3 * thumbWidth


    /**
     * Returns minutes within the hour and seconds within the minute, dropping hours. For example,
     * 3725000 ms is 62 minutes and 3725 seconds, which gives m 2, s 5 and the text "2:05".
     */
    private fun convertSecondsToHMmSs(millis: Long): String {
        val m =
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millis)
            )
        val s =
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millis)
            )
        return String.format("%1d:%02d", m, s)
    }

    /**
     * Receives a thumb's final value in milliseconds when a drag of it ends.
     */
    interface SongRangeListener {
        fun onLeftValueChanged(millis: Long)
        fun onRightValueChanged(millis: Long)
    }

    private var rangeListener: SongRangeListener? = null

    fun setSongRangeListener(rangeListener: SongRangeListener?) {
        this.rangeListener = rangeListener
    }


    /**
     * Called when a touch ends without a thumb having been grabbed on the down event.
     */
    interface OnWaveClickListener {
        fun onClick()
    }

    private var clickListener: OnWaveClickListener? = null

    fun setOnWaveClickListener(clickListener: OnWaveClickListener) {
        this.clickListener = clickListener
    }
}
