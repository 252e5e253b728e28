package com.calbenex.aiphotoenhancer.ai

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.calbenex.aiphotoenhancer.R
import kotlin.math.sqrt

/**
 * Styles taken from their style images: a style moves each colour channel of the photo to the
 * mean and spread that the channel has in the style image.
 */
class StyleTransfer(private val context: Context) {

    data class Style(val name: String, val previewRes: Int)

    private val styles = listOf(
        Style("Comic", R.drawable.style_comic),
        Style("Cubism", R.drawable.style_cubism),
        Style("Glitch", R.drawable.style_glitch),
        Style("HDR", R.drawable.style_hdr),
        Style("Mosaic", R.drawable.style_mosaic),
        Style("Neon", R.drawable.style_neon),
        Style("Noir", R.drawable.style_noir),
        Style("Oil Painting", R.drawable.style_oil_painting),
        Style("Pastel", R.drawable.style_pastel),
        Style("Pixel Art", R.drawable.style_pixel_art),
        Style("Pop Art", R.drawable.style_pop_art),
        Style("Sketch", R.drawable.style_sketch),
        Style("Starry Night", R.drawable.style_starry_night),
        Style("Sunset", R.drawable.style_sunset),
        Style("Thermal", R.drawable.style_thermal),
        Style("Vintage", R.drawable.style_vintage),
        Style("Watercolor", R.drawable.style_watercolor),
        Style("Wave", R.drawable.style_wave)
    )

    fun getAvailableStyles(): List<Style> = styles

    fun applyStyle(bitmap: Bitmap, styleIndex: Int): Bitmap = applyStyleWithIntensity(bitmap, styleIndex, 1f)

    /**
     * intensity 1 gives the full style and 0 the photo as it is; values between blend the two.
     * Alpha is kept.
     */
    fun applyStyleWithIntensity(bitmap: Bitmap, styleIndex: Int, intensity: Float): Bitmap {
        val styleImage = BitmapFactory.decodeResource(context.resources, styles[styleIndex].previewRes)
        val target = channelStatistics(pixelsOf(styleImage))
        val pixels = pixelsOf(bitmap)
        val source = channelStatistics(pixels)
        for (i in pixels.indices) {
            val p = pixels[i]
            val channels = IntArray(3) { c ->
                val value = channel(p, c)
                val styled = (value - source[c].first) / source[c].second * target[c].second + target[c].first
                (value + (styled - value) * intensity).toInt().coerceIn(0, 255)
            }
            pixels[i] = Color.argb(Color.alpha(p), channels[0], channels[1], channels[2])
        }
        return Bitmap.createBitmap(pixels, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    }

    private fun pixelsOf(bitmap: Bitmap): IntArray =
        IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }

    /** Mean and standard deviation of each channel; a flat channel counts as a spread of 1. */
    private fun channelStatistics(pixels: IntArray): List<Pair<Float, Float>> = (0..2).map { c ->
        val mean = pixels.sumOf { channel(it, c).toDouble() } / pixels.size
        val variance = pixels.sumOf { (channel(it, c) - mean).let { d -> d * d } } / pixels.size
        Pair(mean.toFloat(), sqrt(variance).toFloat().coerceAtLeast(1f))
    }

    private fun channel(pixel: Int, c: Int): Int = (pixel shr (16 - 8 * c)) and 0xFF
}
