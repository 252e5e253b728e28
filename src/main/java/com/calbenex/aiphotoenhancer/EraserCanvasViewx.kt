package com.calbenex.aiphotoenhancer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Clears pixels to full transparency along each finished stroke. The result keeps the source
 * bitmap's size.
 */
class EraserCanvasViewx @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val path = Path()
    private val paint = Paint().apply {
        // CLEAR mode "erases" the pixels along the path
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 60f
        isAntiAlias = true
    }

    private var drawingBitmap: Bitmap? = null
    private var canvas: Canvas? = null

    // The live CLEAR stroke in onDraw erases this view's own layer, so it shows the erased result
    // rather than clearing the window to black.
    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    fun initCanvas(bitmap: Bitmap) {
        // We create a mutable copy so we can actually modify/erase pixels
        drawingBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        canvas = Canvas(drawingBitmap!!)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Draw the actual bitmap
        drawingBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }

        // Draw the temporary path while drawing
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchX = event.x
        val touchY = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.moveTo(touchX, touchY)
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(touchX, touchY)
            }
            MotionEvent.ACTION_UP -> {
                // IMPORTANT: Draw the path onto the actual bitmap
                // so the pixels are physically erased.
                canvas?.drawPath(path, paint)
                // Resetting after the bake keeps onDraw from painting the finished stroke again.
                // With no initCanvas call, canvas is null and the stroke is discarded.
                path.reset()
            }
            // A gesture taken away by a parent drops its unfinished stroke.
            MotionEvent.ACTION_CANCEL -> path.reset()
        }

        invalidate()
        // Claiming the event makes sure the following MOVE and UP events of the stroke arrive
        // here.
        return true
    }

    /**
     * This is the same bitmap later strokes erase into, not a snapshot.
     */
    fun getFinalBitmap(): Bitmap? = drawingBitmap
}
