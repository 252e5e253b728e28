package com.calbenex.aiphotoenhancer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start: runs the launcher activity that the manifest names, in Robolectric, and writes a PNG
 * of its screen to target/screenshots/main-screen.png. Run it with `mvn test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        val activity = launchLauncherActivity()
        val file = File("target/screenshots/main-screen.png")
        screenshot(activity, file)
        println("Main screen written to ${file.absolutePath}")
    }

    companion object {
        /** Starts the activity that the manifest's launcher intent resolves to, through onResume. */
        fun launchLauncherActivity(): Activity {
            val context = RuntimeEnvironment.getApplication()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            return Robolectric.buildActivity(activityClass, intent).setup().get()
        }

        /** Draws the activity's whole window into a PNG file. */
        fun screenshot(activity: Activity, file: File) {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
