package com.calbenex.aiphotoenhancer.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Shader
import android.net.Uri
import androidx.core.graphics.scale
import java.io.IOException
import kotlin.math.max
import kotlin.math.min

/**
 * Loading and the filters. Every filter returns a new bitmap of the input's size and leaves the
 * input as it was; transparent pixels stay transparent.
 */
object ImageUtils {

    /** The longer side of a loaded image stays within this many pixels. */
    private const val MAX_IMAGE_SIDE = 2048

    /**
     * Reads the bounds first, then decodes with the power-of-two sample size that keeps the longer
     * side within MAX_IMAGE_SIDE, so 8000x6000 loads as 2000x1500. Null when the Uri can't be
     * opened or holds no image.
     */
    fun loadResizedBitmap(context: Context, uri: Uri): Bitmap? {
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            var sampleSize = 1
            while (max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_IMAGE_SIDE) sampleSize *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * The background is stretched to the foreground's size and the foreground drawn over it, so
     * the background shows only where the foreground is transparent.
     */
    fun blendImages(foreground: Bitmap, background: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(foreground.width, foreground.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(background.scale(foreground.width, foreground.height), 0f, 0f, null)
        canvas.drawBitmap(foreground, 0f, 0f, null)
        return result
    }

    fun applySepia(bitmap: Bitmap): Bitmap = applyColorMatrix(
        bitmap, ColorMatrix(
            floatArrayOf(
                0.393f, 0.769f, 0.189f, 0f, 0f,
                0.349f, 0.686f, 0.168f, 0f, 0f,
                0.272f, 0.534f, 0.131f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f
            )
        )
    )

    fun applyGrayscale(bitmap: Bitmap): Bitmap =
        applyColorMatrix(bitmap, ColorMatrix().apply { setSaturation(0f) })

    /** Multiplies each colour channel by factor: 1.2 brightens by a fifth, 0.8 darkens. */
    fun applyBrightness(bitmap: Bitmap, factor: Float): Bitmap =
        applyColorMatrix(bitmap, ColorMatrix().apply { setScale(factor, factor, factor, 1f) })

    /** A diagonal gradient from startColor to endColor laid over the image at a third opacity. */
    fun applyGradient(bitmap: Bitmap, startColor: Int, endColor: Int): Bitmap {
        val w = bitmap.width.toFloat()
        val h = bitmap.height.toFloat()
        return overlay(bitmap, Paint().apply {
            shader = LinearGradient(0f, 0f, w, h, startColor, endColor, Shader.TileMode.CLAMP)
            alpha = 85
        })
    }

    /** Deep contrast and colour under a blue-to-violet gradient. */
    fun applyCosmicFilter(bitmap: Bitmap): Bitmap = applyGradient(
        applyPremiumFilter(bitmap, 0.95f, 1.25f, 1.4f),
        0xFF1A237E.toInt(), 0xFFD500F9.toInt()
    )

    /** Faded, warm and softly vignetted, like old film: lifted blacks and muted colour. */
    fun applyVintageFilmFilter(bitmap: Bitmap): Bitmap {
        val faded = applyColorMatrix(bitmap, ColorMatrix().apply {
            setSaturation(0.6f)
            postConcat(ColorMatrix(floatArrayOf(
                0.85f, 0f, 0f, 0f, 30f,
                0f, 0.8f, 0f, 0f, 22f,
                0f, 0f, 0.7f, 0f, 15f,
                0f, 0f, 0f, 1f, 0f
            )))
        })
        return applyPremiumFilter(faded, 1f, 1f, 1f, vignette = true, vignetteIntensity = 0.4f)
    }

    /** Lifted shadows, strong contrast and colour, and sharper detail. */
    fun applyHDRFilter(bitmap: Bitmap): Bitmap =
        applyPremiumFilter(bitmap, 1.05f, 1.3f, 1.25f, sharpen = true, shadowBoost = 1.3f)

    /** High-contrast black and white with a vignette. */
    fun applyArtisticMonoFilter(bitmap: Bitmap): Bitmap =
        applyPremiumFilter(bitmap, 1f, 1.4f, 0f, vignette = true, vignetteIntensity = 0.6f)

    /**
     * Brightness multiplies, contrast stretches about mid-grey, saturation 0 is grey and 1 as is;
     * tint washes the colour over the image. Each option after that leaves the image as it is at
     * its default.
     */
    fun applyPremiumFilter(
        bitmap: Bitmap,
        brightness: Float,
        contrast: Float,
        saturation: Float,
        tint: Int? = null,
        vignette: Boolean = false,
        vignetteIntensity: Float = 0.5f,
        sharpen: Boolean = false,
        softGlow: Boolean = false,
        skinSmoothing: Boolean = false,
        vibrance: Float = 1f,
        greenBoost: Float = 1f,
        blueBoost: Float = 1f,
        shadowBoost: Float = 1f,
        noiseReduction: Boolean = false,
        haze: Float = 0f
    ): Bitmap {
        val offset = 128f * (1f - contrast)
        val matrix = ColorMatrix().apply {
            setSaturation(saturation)
            postConcat(ColorMatrix(floatArrayOf(
                contrast, 0f, 0f, 0f, offset,
                0f, contrast, 0f, 0f, offset,
                0f, 0f, contrast, 0f, offset,
                0f, 0f, 0f, 1f, 0f
            )))
            postConcat(ColorMatrix().apply { setScale(brightness, brightness * greenBoost, brightness * blueBoost, 1f) })
        }
        var result = applyColorMatrix(bitmap, matrix)
        if (vibrance != 1f || shadowBoost != 1f) result = mapPixels(result) { r, g, b ->
            val mean = (r + g + b) / 3f
            // Vibrance raises the colour of dull pixels more than that of already vivid ones.
            val spread = 1f + (vibrance - 1f) * (1f - (max(r, max(g, b)) - min(r, min(g, b))) / 255f)
            // Shadow boost lifts a pixel more the darker it is.
            val lift = 1f + (shadowBoost - 1f) * (1f - mean / 255f)
            Triple((mean + (r - mean) * spread) * lift, (mean + (g - mean) * spread) * lift, (mean + (b - mean) * spread) * lift)
        }
        if (sharpen) result = blendWithBlur(result) { original, blurred -> original + (original - blurred) }
        if (noiseReduction) result = blendWithBlur(result) { original, blurred -> (original + blurred) / 2f }
        if (skinSmoothing) result = blendWithBlur(result, ::isSkin) { original, blurred -> original * 0.4f + blurred * 0.6f }
        if (softGlow) {
            val glow = result.scale(max(1, result.width / 8), max(1, result.height / 8)).scale(result.width, result.height)
            result = overlay(result, Paint().apply {
                shader = BitmapShader(glow, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SCREEN)
                alpha = 90
            })
        }
        if (tint != null) result = overlay(result, Paint().apply { color = tint; alpha = 50 })
        if (haze > 0f) result = overlay(result, Paint().apply { color = Color.WHITE; alpha = (haze * 128).toInt() })
        if (vignette) {
            val w = result.width.toFloat()
            val h = result.height.toFloat()
            result = overlay(result, Paint().apply {
                shader = RadialGradient(
                    w / 2f, h / 2f, max(w, h) * 0.75f,
                    intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT, Color.argb((vignetteIntensity * 255).toInt(), 0, 0, 0)),
                    floatArrayOf(0f, 0.45f, 1f), Shader.TileMode.CLAMP
                )
            })
        }
        return result
    }

    private fun isSkin(pixel: Int): Boolean {
        val r = Color.red(pixel)
        val g = Color.green(pixel)
        val b = Color.blue(pixel)
        return r > 95 && g > 40 && b > 20 && r > g && r > b && r - min(g, b) > 15
    }

    internal fun applyColorMatrix(bitmap: Bitmap, matrix: ColorMatrix): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply { colorFilter = ColorMatrixColorFilter(matrix) }
        Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }

    /** Paints the whole frame with paint on a copy, only where the image has pixels. */
    private fun overlay(bitmap: Bitmap, paint: Paint): Bitmap {
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        if (paint.xfermode == null) paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        Canvas(result).drawRect(0f, 0f, result.width.toFloat(), result.height.toFloat(), paint)
        return result
    }

    /** Runs transform on each pixel's channels (0 to 255, clamped after) and keeps its alpha. */
    private fun mapPixels(bitmap: Bitmap, transform: (Float, Float, Float) -> Triple<Float, Float, Float>): Bitmap {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) {
            val p = pixels[i]
            val (r, g, b) = transform(Color.red(p).toFloat(), Color.green(p).toFloat(), Color.blue(p).toFloat())
            pixels[i] = Color.argb(Color.alpha(p), clamp(r), clamp(g), clamp(b))
        }
        return Bitmap.createBitmap(pixels, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Combines each channel with the same channel of a blurred copy (a 3x3 box blur), for the
     * pixels that applies picks; the others stay as they are.
     */
    private fun blendWithBlur(
        bitmap: Bitmap,
        applies: (Int) -> Boolean = { true },
        combine: (Float, Float) -> Float
    ): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val out = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) {
            val p = pixels[y * w + x]
            if (!applies(p)) {
                out[y * w + x] = p
                continue
            }
            val sums = FloatArray(3)
            var count = 0
            for (dy in -1..1) for (dx in -1..1) {
                val nx = x + dx
                val ny = y + dy
                if (nx in 0 until w && ny in 0 until h) {
                    val n = pixels[ny * w + nx]
                    sums[0] += Color.red(n).toFloat(); sums[1] += Color.green(n).toFloat(); sums[2] += Color.blue(n).toFloat()
                    count++
                }
            }
            out[y * w + x] = Color.argb(
                Color.alpha(p),
                clamp(combine(Color.red(p).toFloat(), sums[0] / count)),
                clamp(combine(Color.green(p).toFloat(), sums[1] / count)),
                clamp(combine(Color.blue(p).toFloat(), sums[2] / count))
            )
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
    }

    private fun clamp(value: Float): Int = value.toInt().coerceIn(0, 255)
}
