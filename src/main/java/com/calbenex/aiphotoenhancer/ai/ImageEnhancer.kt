package com.calbenex.aiphotoenhancer.ai

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import com.calbenex.aiphotoenhancer.utils.ImageUtils

/**
 * Automatic enhancement in plain Bitmap code. It keeps one pixel buffer between calls, which
 * release() frees.
 */
class ImageEnhancer(context: Context) {

    private var pixels: IntArray? = null

    /**
     * Stretches each channel so that its darkest and brightest 0.5% reach 0 and 255, then
     * sharpens mildly.
     */
    @Synchronized
    fun enhanceImage(bitmap: Bitmap): Bitmap {
        val buffer = readPixels(bitmap)
        val low = IntArray(3)
        val high = IntArray(3)
        for (channel in 0..2) {
            val histogram = IntArray(256)
            for (p in buffer) histogram[channelOf(p, channel)]++
            val clip = buffer.size / 200
            var count = 0
            low[channel] = (0..255).first { count += histogram[it]; count > clip }
            count = 0
            high[channel] = (255 downTo 0).first { count += histogram[it]; count > clip }
        }
        val stretched = ImageUtils.applyColorMatrix(bitmap, ColorMatrix(FloatArray(20).also { m ->
            for (channel in 0..2) {
                // A channel with a single value is left as it is.
                val range = high[channel] - low[channel]
                m[channel * 6] = if (range > 0) 255f / range else 1f
                m[channel * 5 + 4] = if (range > 0) -low[channel] * 255f / range else 0f
            }
            m[18] = 1f
        }))
        return ImageUtils.applyPremiumFilter(stretched, 1f, 1f, 1f, sharpen = true)
    }

    /** factor times the width and the height, with filtered scaling. */
    fun upscaleImage(bitmap: Bitmap, factor: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, bitmap.width * factor, bitmap.height * factor, true)

    /**
     * Grey-world white balance: each channel is scaled so that its mean meets the mean of all
     * three, which takes a colour cast away.
     */
    @Synchronized
    fun colorCorrect(bitmap: Bitmap): Bitmap {
        val buffer = readPixels(bitmap)
        val means = DoubleArray(3) { channel -> buffer.sumOf { channelOf(it, channel).toLong() }.toDouble() / buffer.size }
        val grey = means.average()
        val scales = means.map { if (it > 0) (grey / it).toFloat() else 1f }
        return ImageUtils.applyColorMatrix(bitmap, ColorMatrix().apply { setScale(scales[0], scales[1], scales[2], 1f) })
    }

    /** Frees the pixel buffer. */
    fun release() {
        pixels = null
    }

    private fun readPixels(bitmap: Bitmap): IntArray {
        val size = bitmap.width * bitmap.height
        val buffer = pixels?.takeIf { it.size == size } ?: IntArray(size).also { pixels = it }
        bitmap.getPixels(buffer, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return buffer
    }

    private fun channelOf(pixel: Int, channel: Int): Int = when (channel) {
        0 -> Color.red(pixel)
        1 -> Color.green(pixel)
        else -> Color.blue(pixel)
    }
}
