/*
 * Drives EditImageActivity under Robolectric as a user would: clicks by view id, raw touch events
 * on the image and eraser views, and values set on dialog widgets, then checks the bitmap, view
 * visibility, the latest toast and the text overlays. Each test opens its own editor through
 * EditorTesting. Dialogs are found as the one shown last, so each dialog lookup must follow the
 * step that opened it.
 */
package com.calbenex.aiphotoenhancer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.GridLayout
import android.widget.SeekBar
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.calbenex.aiphotoenhancer.EditorTesting.image
import com.calbenex.aiphotoenhancer.EditorTesting.openEditor
import com.calbenex.aiphotoenhancer.EditorTesting.openEditorOnPhoto
import com.calbenex.aiphotoenhancer.EditorTesting.waitUntil
import com.calbenex.aiphotoenhancer.EditorTesting.writeImage
import com.calbenex.aiphotoenhancer.editor.TextOverlayManager
import com.google.android.material.slider.Slider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Background removal and replacement, manual correction, and the text tools. */
@RunWith(RobolectricTestRunner::class)
class EditorToolsTest {

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Zero down and event times and no meta state; sent through dispatchTouchEvent so the view's
     * own touch handling sees it, as a DOWN, any MOVEs, then an UP.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    /**
     * Reads the activity's textOverlayManager field by reflection with access checks off, so
     * renaming that field breaks these tests at run time, not at compile time.
     */
    private fun overlays(activity: EditImageActivity): TextOverlayManager =
        EditImageActivity::class.java.getDeclaredField("textOverlayManager")
            .apply { isAccessible = true }.get(activity) as TextOverlayManager

    private fun paints(view: View, color: Int): Boolean {
        // The view must already be laid out, since createBitmap rejects a zero width or height;
        // the sampled pixel is in the middle column a fifth of the way down, row 20 for a view 100
        // high.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(view.width / 2, view.height / 5) == color
    }

    private fun save(dialog: AlertDialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idles the main looper so whatever the button click posted has run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun openOnBrokenImage(): EditImageActivity {
        // Text under a .jpg name, so the load fails; the wait then ends on the toast that failure
        // shows.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "broken.jpg").apply { writeText("none") }
        val activity = openEditor(android.net.Uri.fromFile(file))
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return activity
    }

    @Test
    fun e10_e11_removeBackgroundThenPaintPartOfItBackByHand() {
        // The red square of side 24 spans pixels 18 to 41 on both axes, so (3,3) is background and
        // (30,30) is subject.
        val activity = openEditorOnPhoto(image(60, 60, Color.WHITE, Color.RED, 24))
        click(activity, R.id.btnRemoveBg)
        // A second click while the first removal still runs is expected to be refused with a
        // toast.
        click(activity, R.id.btnRemoveBg)
        assertEquals("Processing, just wait", ShadowToast.getTextOfLatestToast())
        // Identity check: removal is done once currentBitmap is a different object from
        // originalBitmap.
        waitUntil { activity.currentBitmap !== activity.originalBitmap }
        val cut = activity.currentBitmap!!
        assertEquals(0, Color.alpha(cut.getPixel(3, 3)))
        assertEquals(Color.RED, cut.getPixel(30, 30))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnRemoveBgCorrect).visibility)

        click(activity, R.id.btnRemoveBgCorrect)
        val eraser = activity.findViewById<EraserCanvasView>(R.id.eraserCanvasView)
        assertEquals(View.VISIBLE, eraser.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ivImage).visibility)
        activity.findViewById<SeekBar>(R.id.sbBrushSize).progress = 10
        touch(eraser, MotionEvent.ACTION_DOWN, 2f, 3f)
        touch(eraser, MotionEvent.ACTION_MOVE, 12f, 3f)
        touch(eraser, MotionEvent.ACTION_UP, 12f, 3f)
        // The second click leaves correction mode and saves: (7,3), on the row-3 stroke from x 2
        // to x 12, is white again, while (7,20), off the stroke, stays transparent.
        click(activity, R.id.btnRemoveBgCorrect)
        assertEquals("Manual editing saved", ShadowToast.getTextOfLatestToast())
        assertEquals(Color.WHITE, activity.currentBitmap!!.getPixel(7, 3))
        assertEquals(0, Color.alpha(activity.currentBitmap!!.getPixel(7, 20)))
        assertEquals(View.GONE, eraser.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnRemoveBgCorrect).visibility)
    }

    @Test
    fun e10_e12_withoutAnImageBothBackgroundToolsSayWhy() {
        val activity = openOnBrokenImage()
        click(activity, R.id.btnRemoveBg)
        assertEquals("There is no image to process", ShadowToast.getTextOfLatestToast())
        click(activity, R.id.btnAddBg)
        assertEquals("Remove the background first", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun e12_aPickedBackgroundShowsThroughTheTransparentPart() {
        // Columns 0 to 19 stay transparent and columns 20 to 39 are blue.
        val cutOut = image(40, 40, Color.TRANSPARENT).apply { for (x in 20 until 40) for (y in 0 until 40) setPixel(x, y, Color.BLUE) }
        val activity = openEditorOnPhoto(cutOut)
        click(activity, R.id.btnAddBg)
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val background = writeImage(image(10, 10, Color.GREEN), "background.png")
        // Returning a 10x10 green image to the picker's request is what triggers the blend; the
        // small background still covers (5,20) of the 40x40 result.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(background))
        assertEquals("Background successfully changed", ShadowToast.getTextOfLatestToast())
        assertEquals(Color.GREEN, activity.currentBitmap!!.getPixel(5, 20))
        assertEquals(Color.BLUE, activity.currentBitmap!!.getPixel(30, 20))
    }

    @Test
    fun e13_e14_textModeAddsMovesAndEditsATextThroughItsDialogs() {
        val activity = openEditorOnPhoto()
        val manager = overlays(activity)
        click(activity, R.id.btnInsert)
        val card = activity.findViewById<View>(R.id.layoutTextControls)
        assertEquals(View.VISIBLE, card.visibility)
        assertTrue(paints(activity.findViewById(R.id.btnInsert), activity.getColor(R.color.selected)))

        val image = activity.findViewById<View>(R.id.ivImage)
        // A tap in text mode adds one overlay and opens its editor dialog.
        touch(image, MotionEvent.ACTION_DOWN, 20f, 30f)
        touch(image, MotionEvent.ACTION_UP, 20f, 30f)
        val overlay = manager.overlays.single()
        val editor = latestDialog()
        assertEquals("New text", editor.findViewById<EditText>(R.id.etText)!!.text.toString())

        // Drag from (25,35) to (80,90): the overlay lands at the finger's last point, not at its
        // start (20,30) plus the 55-pixel drag, which would give (75,85).
        touch(image, MotionEvent.ACTION_DOWN, 25f, 35f)
        touch(image, MotionEvent.ACTION_MOVE, 80f, 90f)
        touch(image, MotionEvent.ACTION_UP, 80f, 90f)
        assertEquals(80f, overlay.x)
        assertEquals(90f, overlay.y)

        editor.findViewById<EditText>(R.id.etText)!!.setText("Hello")
        // Spinner position 1 is expected to mean bold and opacity 50 the fraction 0.5; the second
        // swatch is expected to be black and applies before any save.
        editor.findViewById<Spinner>(R.id.spFontStyle)!!.setSelection(1)
        editor.findViewById<Slider>(R.id.sliderTextSize)!!.value = 64f
        editor.findViewById<Slider>(R.id.sliderOpacity)!!.value = 50f
        editor.findViewById<GridLayout>(R.id.colorGrid)!!.getChildAt(1).performClick()
        assertEquals(Color.BLACK, overlay.textColor)

        editor.findViewById<View>(R.id.btnShadow)!!.performClick()
        // The shadow dialog is now the latest dialog; its third swatch is expected to be red.
        val shadow = latestDialog()
        shadow.findViewById<GridLayout>(R.id.colorGrid)!!.getChildAt(2).performClick()
        shadow.findViewById<Slider>(R.id.sliderResuis)!!.value = 5f
        save(shadow)
        assertEquals(Color.RED, overlay.shadowColor)
        assertEquals(5f, overlay.shadowRadius)
        editor.findViewById<View>(R.id.btnShadow)!!.performClick()
        latestDialog().findViewById<View>(R.id.btnRemoveShadow)!!.performClick()
        assertEquals(0f, overlay.shadowRadius)
        assertEquals(Color.TRANSPARENT, overlay.shadowColor)

        // Text, style, size and opacity are checked only after the editor's positive button is
        // pressed.
        save(editor)
        assertEquals("Hello", overlay.text)
        assertEquals(Typeface.BOLD, overlay.fontStyle)
        assertEquals(64f, overlay.textSize)
        assertEquals(0.5f, overlay.opacity)

        click(activity, R.id.btnInsert)
        assertTrue(paints(activity.findViewById(R.id.btnInsert), activity.getColor(R.color.unselected)))
        assertEquals(View.GONE, card.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvModeIndicator).visibility)
    }

    @Test
    fun e15_textControlsQuickTextEditDeleteAndSize() {
        val activity = openEditorOnPhoto()
        val manager = overlays(activity)
        click(activity, R.id.btnInsert)
        click(activity, R.id.btnEditText)
        assertEquals("Select a text first to edit it", ShadowToast.getTextOfLatestToast())

        click(activity, R.id.btnQuickText)
        val quick = latestDialog()
        // The second quick text adds an overlay centred horizontally on the image at size 48 and
        // opens the text editor on it.
        quick.listView.performItemClick(quick.listView, 1, 0)
        val overlay = manager.overlays.single()
        val image = activity.findViewById<View>(R.id.ivImage)
        assertEquals(image.width / 2f, overlay.x)
        assertEquals(48f, overlay.textSize)
        assertEquals(overlay.text, latestDialog().findViewById<EditText>(R.id.etText)!!.text.toString())

        // The controls-card slider resizes the selected overlay directly, with no dialog.
        activity.findViewById<Slider>(R.id.sliderTextSize).value = 100f
        assertEquals(100f, overlay.textSize)
        click(activity, R.id.btnDeleteText)
        assertTrue(manager.overlays.isEmpty())
        // Runs anything still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
