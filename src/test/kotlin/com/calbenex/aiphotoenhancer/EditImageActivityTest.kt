/*
 * Robolectric tests that drive EditImageActivity through its views. Each test opens the editor on
 * an image with the EditorTesting helpers, then clicks buttons, list rows or dialog items. It
 * waits with waitUntil for the results that arrive later. It then checks the bitmap on screen, the
 * activity's currentBitmap and originalBitmap, toasts, dialogs and the saved file.
 */
package com.calbenex.aiphotoenhancer

import android.app.Instrumentation
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.aiphotoenhancer.EditorTesting.image
import com.calbenex.aiphotoenhancer.EditorTesting.meanOf
import com.calbenex.aiphotoenhancer.EditorTesting.openEditor
import com.calbenex.aiphotoenhancer.EditorTesting.openEditorOnPhoto
import com.calbenex.aiphotoenhancer.EditorTesting.waitUntil
import com.calbenex.aiphotoenhancer.EditorTesting.writeImage
import com.google.android.material.slider.Slider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditImageActivityTest {

    /**
     * Reads the bitmap actually shown, which differs from currentBitmap while compare is held
     * down.
     */
    private fun shown(activity: EditImageActivity): Bitmap =
        (activity.findViewById<ImageView>(R.id.ivImage).drawable as BitmapDrawable).bitmap

    /**
     * performClick runs the click listener on the test thread, with no touch events.
     */
    private fun click(activity: EditImageActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
    }

    @Test
    fun e1_opensTheImageTurnedByItsExifOrientation() {
        val uri = writeImage(image(40, 20, Color.BLUE), "turned.jpg")
        // The orientation tag is written into the file on disk, so the Uri from writeImage must
        // carry a file path.
        ExifInterface(File(uri.path!!)).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        val activity = openEditor(uri)
        waitUntil { activity.currentBitmap != null }
        // A 40x20 image tagged as turned by 90 degrees must show 20 wide and 40 high.
        assertEquals(20, shown(activity).width)
        assertEquals(40, shown(activity).height)
    }

    @Test
    fun e1_anUndecodableImageOrNoImageShowsAToast() {
        val file = File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "broken.jpg")
        // A .jpg whose bytes are text opens as a file but fails to decode.
        file.writeText("not an image")
        openEditor(android.net.Uri.fromFile(file))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Error: can not resolve the image" }

        // With no Uri at all, the toast appears and the activity finishes at once, with no
        // waiting.
        val noImage = openEditor(null)
        assertEquals("Error: can not resolve the image", ShadowToast.getTextOfLatestToast())
        assertTrue(noImage.isFinishing)
    }

    @Test
    fun e2_e3_compareShowsTheOriginalWhileHeldAndResetGoesBackToIt() {
        val activity = openEditorOnPhoto()
        val original = activity.originalBitmap!!
        click(activity, R.id.btnUpscale)
        // Upscale doubles the width, so the default photo's 60 pixels become 120; it is also 40
        // high, per the upscale test below.
        waitUntil { activity.currentBitmap!!.width == 120 }

        val compare = activity.findViewById<View>(R.id.btnCompare)
        // While the button is pressed the view holds the very original object and the label shows;
        // on release the 120-wide edit and the hidden label return.
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertSame(original, shown(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvCompare).visibility)
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(120, shown(activity).width)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvCompare).visibility)

        click(activity, R.id.btnReset)
        assertEquals("The image has been set back to the original", ShadowToast.getTextOfLatestToast())
        // Reset installs a separate bitmap whose pixels equal the original's.
        assertNotSame(original, activity.currentBitmap)
        assertTrue(original.sameAs(activity.currentBitmap))
    }

    @Test
    fun e4_autoEnhanceStretchesADullImage() {
        // The image holds only the greys 100 and 140; stretching the channels maps 100 towards 0
        // and 140 towards 255, hence the limits of 60 and 200.
        val activity = openEditorOnPhoto(image(30, 30, Color.rgb(100, 100, 100), Color.rgb(140, 140, 140), 14))
        click(activity, R.id.btnAutoEnhance)
        // A finished edit always leaves a bitmap object other than the original, so the changed
        // identity marks completion.
        waitUntil { activity.currentBitmap !== activity.originalBitmap }
        val enhanced = shown(activity)
        assertTrue(Color.red(enhanced.getPixel(0, 0)) < 60)
        assertTrue(Color.red(enhanced.getPixel(15, 15)) > 200)
    }

    @Test
    fun e5_adjustAppliesTheSlidersToTheFullSizeImageAndResetPutsThemBack() {
        val activity = openEditorOnPhoto(image(80, 40, Color.rgb(100, 100, 100)))
        click(activity, R.id.btnAdjust)
        // Idling the main looper lets the bottom sheet commit and create its view.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("Adjustments") as AdjustmentsFragment
        val view = sheet.requireView()
        val brightness = view.findViewById<Slider>(R.id.sliderBrightness)
        brightness.value = 40f
        view.findViewById<View>(R.id.btnReset).performClick()
        // Reset puts the sheet's neutral values back: brightness 0, contrast and saturation 1.
        assertEquals(0f, brightness.value)
        assertEquals(1f, view.findViewById<Slider>(R.id.sliderContrast).value)
        assertEquals(1f, view.findViewById<Slider>(R.id.sliderSaturation).value)

        brightness.value = 40f
        view.findViewById<View>(R.id.btnApply).performClick()
        waitUntil { activity.currentBitmap !== activity.originalBitmap }
        assertEquals(80, activity.currentBitmap!!.width)
        // Width 80 shows the full-size image was edited, and the grey of 100 must read 140 after a
        // brightness of 40.
        assertEquals(140, Color.red(activity.currentBitmap!!.getPixel(10, 10)))
    }

    @Test
    fun e5_e8_theOpenSheetsKeepTheSavedStateSmallEnoughToHandOn() {
        // The system takes a stopped screen's saved state only below about 1 MB.
        val activity = openEditorOnPhoto(image(1600, 1200, Color.GRAY))
        click(activity, R.id.btnAdjust)
        click(activity, R.id.btnApplyFilter)
        shadowOf(Looper.getMainLooper()).idle()
        // Both sheets must be attached at once before the state is saved.
        assertEquals(2, activity.supportFragmentManager.fragments.size)
        val state = Bundle()
        Instrumentation().callActivityOnSaveInstanceState(activity, state)
        val parcel = Parcel.obtain()
        parcel.writeBundle(state)
        // A 1600x1200 ARGB bitmap alone is about 7.7 MB, so staying under 500,000 bytes means
        // neither sheet puts the image in its saved state.
        assertTrue(parcel.dataSize() < 500_000)
        parcel.recycle()
    }

    @Test
    fun e6_upscaleDoublesTheSize() {
        val activity = openEditorOnPhoto()
        click(activity, R.id.btnUpscale)
        // The "2x" toast marks the end of the upscale.
        waitUntil { ShadowToast.getTextOfLatestToast() == "2x" }
        assertEquals(120, shown(activity).width)
        assertEquals(80, shown(activity).height)
    }

    @Test
    fun e7_colorCorrectTakesAColourCastAway() {
        // The image has an orange-brown cast, with red well above green and blue.
        val activity = openEditorOnPhoto(image(30, 30, Color.rgb(200, 120, 80), Color.rgb(120, 60, 40), 10))
        click(activity, R.id.btnColorCorrect)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Colors corrected" }
        val corrected = shown(activity)
        // The gap between the highest and lowest channel mean; a neutral grey scores 0.
        val spread = { b: Bitmap ->
            val means = listOf(meanOf(b, Color::red), meanOf(b, Color::green), meanOf(b, Color::blue))
            means.max() - means.min()
        }
        // Correction must cut that gap to below a tenth of the original's.
        assertTrue(spread(corrected) < spread(activity.originalBitmap!!) / 10)
    }

    @Test
    fun e8_aPickedFilterReachesTheEditorAndCancelHandsBackTheOriginal() {
        val activity = openEditorOnPhoto()
        click(activity, R.id.btnApplyFilter)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("FiltersFragment") as FiltersFragment
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerViewFilters)
        // The filter list has 19 entries, and the one at position 2 must give equal red, green and
        // blue at the image's centre.
        assertEquals(19, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitUntil { activity.currentBitmap !== activity.originalBitmap }
        val red = activity.currentBitmap!!.getPixel(30, 20)
        assertTrue(Color.red(red) == Color.green(red) && Color.green(red) == Color.blue(red))

        sheet.requireView().findViewById<View>(R.id.btnCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancel hands back the very original object, not a copy.
        assertSame(activity.originalBitmap, activity.currentBitmap)
    }

    @Test
    fun e9_aTappedStyleRecoloursTheImageAndATapWhileItRunsIsIgnored() {
        val activity = openEditorOnPhoto()
        val styles = activity.findViewById<RecyclerView>(R.id.rvStyles)
        // 18 rows, one per style in the StyleTransfer list.
        assertEquals(18, styles.adapter!!.itemCount)
        styles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The progress bar shows as soon as the first tap lands, before the style is done.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progressBar).visibility)
        // This second tap comes while the first style is still running; the final check proves
        // style 0, not style 1, was applied.
        styles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { activity.currentBitmap !== activity.originalBitmap && !activity.isProcessing }
        assertFalse(activity.originalBitmap!!.sameAs(shown(activity)))
        // The expected result is made by running style 0 again on the original, since applyStyle
        // depends only on the image and the style picture.
        assertTrue(activity.styleTransfer.applyStyle(activity.originalBitmap!!, 0).sameAs(shown(activity)))
    }

    @Test
    fun e16_saveWritesTheImageWithItsTexts() {
        // Smaller than the image view: the text, placed at the view's centre, lands at the image's.
        val activity = openEditorOnPhoto(image(120, 60, Color.BLACK))
        click(activity, R.id.btnInsert)
        activity.findViewById<View>(R.id.btnQuickText).performClick()
        val quick = ShadowDialog.getLatestDialog() as AlertDialog
        // Adds the fourth quick text from the dialog.
        quick.listView.performItemClick(quick.listView, 3, 0)
        // Tapping the text selects it; its selection frame is not part of the picture.
        val view = activity.findViewById<View>(R.id.ivImage)
        // A tap just off the view's centre lands on the text placed there and selects it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.width / 2f + 5, view.height / 2f + 5, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.width / 2f + 5, view.height / 2f + 5, 0))
        click(activity, R.id.btnSave)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Image successfully saved to your gallery" }
        val saved = activity.contentResolver.openInputStream(
            android.net.Uri.parse("content://media/external/images/media/1")
        ).use { android.graphics.BitmapFactory.decodeStream(it) }
        assertEquals(120, saved.width)
        // A mean red above 1 on an all-black image shows that the text was drawn into the saved
        // file.
        assertTrue(meanOf(saved, Color::red) > 1.0)
        val pixels = IntArray(120 * 60).also { saved.getPixels(it, 0, 120, 0, 0, 120, 60) }
        // No pixel may have low red with high green and blue, the colour this test looks for as
        // the selection frame.
        assertTrue(pixels.none { Color.red(it) < 80 && Color.green(it) > 150 && Color.blue(it) > 150 })
    }

    @Test
    fun e17_backClosesTheEditor() {
        val activity = openEditorOnPhoto()
        click(activity, R.id.btnBack)
        // Back finishes the editor directly.
        assertTrue(activity.isFinishing)
    }
}
