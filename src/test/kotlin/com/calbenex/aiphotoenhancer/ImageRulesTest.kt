/*
 * Checks ImageUtils, ImageEnhancer, StyleTransfer and BackgroundRemover directly on small
 * generated bitmaps, with no activity involved. Each test builds its input with
 * EditorTesting.image and asserts exact pixels or sizes, so a change to rounding or colour maths
 * shows up here.
 */
package com.calbenex.aiphotoenhancer

import android.graphics.Color
import android.net.Uri
import com.calbenex.aiphotoenhancer.EditorTesting.image
import com.calbenex.aiphotoenhancer.EditorTesting.writeImage
import com.calbenex.aiphotoenhancer.ai.BackgroundRemover
import com.calbenex.aiphotoenhancer.ai.ImageEnhancer
import com.calbenex.aiphotoenhancer.ai.StyleTransfer
import com.calbenex.aiphotoenhancer.utils.ImageUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules beneath the editor's jobs. */
@RunWith(RobolectricTestRunner::class)
class ImageRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loadingBoundsTheSizeAndGivesNullForAMissingFile() {
        // The test expects a 5000x8 image to load 1250 wide, a quarter of its width; a missing
        // file gives null rather than an exception.
        val loaded = ImageUtils.loadResizedBitmap(context, writeImage(image(5000, 8, Color.RED), "wide.png"))!!
        assertEquals(1250, loaded.width)
        assertNull(ImageUtils.loadResizedBitmap(context, Uri.fromFile(File(context.cacheDir, "missing.png"))))
    }

    @Test
    fun blendingShowsTheBackgroundOnlyWhereTheForegroundIsTransparent() {
        val foreground = image(4, 4, Color.TRANSPARENT).apply { setPixel(1, 1, Color.BLUE) }
        // The 2x2 background still colours (3,3) of the 4x4 foreground, so it covers the whole
        // foreground.
        val blended = ImageUtils.blendImages(foreground, image(2, 2, Color.GREEN))
        assertEquals(Color.BLUE, blended.getPixel(1, 1))
        assertEquals(Color.GREEN, blended.getPixel(3, 3))
    }

    @Test
    fun premiumOptionsChangeWhatTheyNameAndNothingAtTheirDefaults() {
        val photo = image(40, 40, Color.rgb(90, 120, 150), Color.rgb(200, 60, 30), 10)
        // Factors of 1 must give pixels identical to the input, as sameAs compares them.
        assertTrue(photo.sameAs(ImageUtils.applyPremiumFilter(photo, 1f, 1f, 1f)))

        val greener = ImageUtils.applyPremiumFilter(photo, 1f, 1f, 1f, greenBoost = 1.3f).getPixel(0, 0)
        // Pixel (0,0) is background: green 120 times 1.3 is 156, while red 90 and blue 150 stay
        // unchanged.
        assertEquals(Color.rgb(90, 156, 150), greener)

        val vignetted = ImageUtils.applyPremiumFilter(photo, 1f, 1f, 1f, vignette = true)
        // (20,20) lies inside the red square, which spans 15 to 24, and keeps its value; the
        // corner's red falls below 90.
        assertEquals(photo.getPixel(20, 20), vignetted.getPixel(20, 20))
        assertTrue(Color.red(vignetted.getPixel(0, 0)) < 90)
    }

    @Test
    fun upscalingMultipliesBothSidesByTheFactor() {
        val upscaled = ImageEnhancer(context).upscaleImage(image(7, 5, Color.RED), 3)
        assertEquals(21, upscaled.width)
        assertEquals(15, upscaled.height)
    }

    @Test
    fun aStyleAtIntensityZeroLeavesThePhotoAsItIs() {
        val photo = image(20, 20, Color.rgb(90, 120, 150), Color.rgb(200, 60, 30), 8)
        // Style index 4 at intensity 0 must return the same pixels.
        assertTrue(photo.sameAs(StyleTransfer(context).applyStyleWithIntensity(photo, 4, 0f)))
    }

    @Test
    fun maskCleaningRemovesALoneMisclassifiedPixel() {
        val photo = image(257, 257, Color.WHITE).apply { setPixel(100, 100, Color.BLACK) }
        val remover = BackgroundRemover.create(context)
        val cut = remover.removeBackground(photo)
        // The remover is closed before the assertion; only its output bitmap is used afterwards.
        remover.close()
        assertEquals(0, Color.alpha(cut.getPixel(100, 100)))
    }
}
