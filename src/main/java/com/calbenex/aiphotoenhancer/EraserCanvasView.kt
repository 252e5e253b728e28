package com.calbenex.aiphotoenhancer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class EraserCanvasView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val path = Path()
    private val paint = Paint().apply {
        isAntiAlias = true; style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND; strokeCap = Paint.Cap.ROUND
        strokeWidth = 60f
    }

    private var currentBitmap: Bitmap? = null
    private var originalBitmap: Bitmap? = null
    private var canvas: Canvas? = null

    /**
     * The distorted image is copied into a mutable ARGB_8888 bitmap so strokes can be baked into
     * it. The original is kept by reference and only read, as the brush source.
     */
    fun initRestoreTool(distorted: Bitmap, original: Bitmap) {
        currentBitmap = distorted.copy(Bitmap.Config.ARGB_8888, true)
        originalBitmap = original
        canvas = Canvas(currentBitmap!!)

        // This shader is the "secret sauce" for using the original bitmap as a brush
        paint.shader = BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Both bitmaps are drawn from 0,0 without scaling, so a touch point matches the same pixel
        // in each only when view and bitmap share one scale. CLAMP repeats the original's edge
        // pixels outside its bounds.
        invalidate()
    }

    /**
     * The stroke in progress is drawn over the bitmap here. It becomes part of currentBitmap only
     * on ACTION_UP.
     */
    override fun onDraw(canvas: Canvas) {
        currentBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        // The 'paint' here uses the shader, so it stamps part of the original bitmap
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchX = event.x
        val touchY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(touchX, touchY)
            MotionEvent.ACTION_MOVE -> path.lineTo(touchX, touchY)
            MotionEvent.ACTION_UP -> {
                // When the user lifts their finger, "bake" the restoration into the bitmap
                canvas?.drawPath(path, paint)
                // Clearing the path after baking keeps onDraw from stamping the finished stroke a
                // second time. Before initRestoreTool, canvas is null and the stroke is simply
                // dropped.
                path.reset()
            }
            // A gesture taken away by a parent drops its unfinished stroke.
            MotionEvent.ACTION_CANCEL -> path.reset()
        }
        invalidate()
        // Returning true keeps the gesture, so the MOVE and UP events of the same stroke reach
        // this view.
        return true
    }

    fun setBrushSize(size: Float) {
        // Adjust the brush thickness based on user preference
        paint.strokeWidth = size
        invalidate() // Redraw the view to show the updated brush size
    }

    /**
     * This returns the live bitmap, so any stroke made afterwards still changes it.
     */
    fun getFinalBitmap(): Bitmap? = currentBitmap
}
