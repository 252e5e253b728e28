package com.calbenex.aiphotoenhancer

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import java.io.File
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test images as files, and the editor opened on them as MainActivity opens it. */
object EditorTesting {

    /** A w x h image of one colour, with an optional square of another in its middle. */
    fun image(w: Int, h: Int, color: Int, square: Int? = null, squareSide: Int = 0): Bitmap {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        if (square != null) {
            for (y in (h - squareSide) / 2 until (h + squareSide) / 2) {
                for (x in (w - squareSide) / 2 until (w + squareSide) / 2) bitmap.setPixel(x, y, square)
            }
        }
        return bitmap
    }

    fun writeImage(bitmap: Bitmap, name: String): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val format = if (name.endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        file.outputStream().use { bitmap.compress(format, 100, it) }
        return Uri.fromFile(file)
    }

    fun openEditor(uri: Uri?): EditImageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditImageActivity::class.java)
        if (uri != null) intent.putExtra("image_uri", uri.toString())
        return Robolectric.buildActivity(EditImageActivity::class.java, intent).setup().get()
    }

    /** Opens the editor on a 60x40 grey photo with a red square and waits until it shows. */
    fun openEditorOnPhoto(bitmap: Bitmap = image(60, 40, Color.GRAY, Color.RED, 10)): EditImageActivity {
        val activity = openEditor(writeImage(bitmap, "photo.png"))
        waitUntil { activity.currentBitmap != null }
        return activity
    }

    /** Runs the main looper until condition holds, while background work goes on. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    fun meanOf(bitmap: Bitmap, channel: (Int) -> Int): Double {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.map(channel).average()
    }
}
