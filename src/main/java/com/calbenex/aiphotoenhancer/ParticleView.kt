/*
 * Draws a short burst of coloured dots that fly out from a point and fade. startBurst refills the
 * particle list and restarts one shared animator. Each animation frame stores the progress and
 * invalidates the view, and onDraw places and fades every particle by that progress. The list
 * empties when progress reaches 1, so nothing is drawn between bursts.
 */
package com.calbenex.aiphotoenhancer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * Sparkles over the main screen: startBurst sends particles outward from a point; they fade out
 * over BURST_MILLIS and are then gone.
 */
class ParticleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Starts at the burst point and moves dx, dy pixels over the whole burst. */
    private class Particle(val x: Float, val y: Float, val dx: Float, val dy: Float, val color: Int)

    private val particles = mutableListOf<Particle>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress = 0f
    /**
     * The same animator serves every burst, so a new startBurst during a running one restarts it
     * from 0 with the new particles.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = BURST_MILLIS
        addUpdateListener {
            progress = it.animatedValue as Float
            if (progress >= 1f) particles.clear()
            invalidate()
        }
    }

    fun startBurst(x: Float, y: Float) {
        particles.clear()
        repeat(PARTICLE_COUNT) {
            val angle = Random.nextDouble(0.0, 2 * Math.PI)
            // Each particle travels from 50 up to just under 200 pixels.
            val distance = Random.nextFloat() * 150f + 50f
            // Colours cycle by index, so the 24 particles come out as six of each of the four
            // colours.
            val color = COLORS[it % COLORS.size]
            particles += Particle(x, y, (cos(angle) * distance).toFloat(), (sin(angle) * distance).toFloat(), color)
        }
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        for (particle in particles) {
            paint.color = particle.color
            // As progress goes from 0 to 1, alpha falls from 255 to 0 and the radius shrinks from
            // 8 to 3 pixels; at 0.5, alpha is 127.
            paint.alpha = ((1f - progress) * 255).toInt()
            canvas.drawCircle(
                particle.x + particle.dx * progress,
                particle.y + particle.dy * progress,
                3f + 5f * (1f - progress),
                paint
            )
        }
    }

    private companion object {
        const val BURST_MILLIS = 600L
        const val PARTICLE_COUNT = 24
        val COLORS = intArrayOf(Color.WHITE, Color.YELLOW, Color.CYAN, Color.MAGENTA)
    }
}
