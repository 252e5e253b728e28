/*
 * Drives MainActivity under Robolectric: grants or withholds permissions, taps the camera, gallery
 * and online buttons, and checks the intents started, the permission requests, toasts and the
 * camera files in filesDir/camera. Started intents are read off Robolectric's queue one at a time,
 * so every test first consumes the Dexter screen that MainActivity starts on launch. Results are
 * fed back with receiveResult or the activity result registry, and an @After step clears
 * process-wide state that would leak between tests.
 */
package com.calbenex.aiphotoenhancer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.calbenex.aiphotoenhancer.ads.InitializeAdsScript
import com.karumi.dexter.Dexter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Grants the given permissions before creation, then idles so the launch-time Dexter request
     * is started and taken off the queue; later reads then see only what a tap starts.
     */
    private fun launch(vararg granted: String): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*granted)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.karumi.dexter.DexterActivity", shadowOf(activity).nextStartedActivity.component?.className)
        return activity
    }

    /**
     * Tests share one process: FileProvider caches its roots (each test has a new data folder),
     * and Dexter keeps its one pending request, which no permission screen ends here.
     */
    @After
    fun forgetProcessState() {
        // Both fields are static, so get(null) and set(null, null) need no instance; their names
        // are private and are checked only at run time.
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun assertOnlyPermissionRequested(activity: MainActivity, permission: String) {
        // The request is the only intent started, and it names exactly one permission.
        val request = shadowOf(activity).nextStartedActivity
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.action)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(permission), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    /**
     * orEmpty turns the null from a missing folder into zero files.
     */
    private fun cameraFiles() = File(RuntimeEnvironment.getApplication().filesDir, "camera").listFiles().orEmpty()

    @Test
    fun m1_startShowsTheMainScreenAsksForPermissionsAndHidesTheEmptyBanner() {
        val activity = Start.launchLauncherActivity()
        assertTrue(activity is MainActivity)
        shadowOf(Looper.getMainLooper()).idle()
        val dexter = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.karumi.dexter.DexterActivity", dexter.component?.className)
        // The ad SDK classes used here never deliver an ad, so the container is expected to be
        // hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ad_container).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnCamera).visibility)
    }

    @Test
    fun m2_cameraTapWithPermissionCapturesIntoAFileProviderUriAndOpensTheEditor() {
        val activity = launch(Manifest.permission.CAMERA)
        activity.findViewById<View>(R.id.btnCamera).performClick()
        val capture = shadowOf(activity).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        @Suppress("DEPRECATION")
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output is a content URI under the app's FileProvider authority, and its file already
        // exists before the camera returns.
        assertEquals("com.calbenex.aiphotoenhancer.fileprovider", output.authority)
        assertEquals(1, cameraFiles().size)

        // A null result intent is enough: the photo is in the output file, whose URI goes to the
        // editor as the image_uri string.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(EditImageActivity::class.java.name, editor.component?.className)
        assertEquals(output.toString(), editor.getStringExtra("image_uri"))

        // A cancelled capture deletes its file (the second tap passes the ad gate at once).
        activity.findViewById<View>(R.id.btnCamera).performClick()
        val second = shadowOf(activity).nextStartedActivity
        // The second tap makes a second file next to the kept first one; cancelling deletes only
        // the new one.
        assertEquals(2, cameraFiles().size)
        shadowOf(activity).receiveResult(second, Activity.RESULT_CANCELED, null)
        assertEquals(1, cameraFiles().size)
    }

    @Test
    fun m2_cameraTapWithoutPermissionOnlyRequestsIt() {
        val activity = launch()
        activity.findViewById<View>(R.id.btnCamera).performClick()
        assertOnlyPermissionRequested(activity, Manifest.permission.CAMERA)
    }

    @Test
    fun m3_galleryTapPicksAnImageAndOpensTheEditorACancelDoesNothing() {
        val activity = launch(Manifest.permission.READ_MEDIA_IMAGES)
        activity.findViewById<View>(R.id.btnGallery).performClick()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The picker is ACTION_PICK on external images; a cancelled result starts nothing.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.data)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(activity).nextStartedActivity)

        // M5: the second tap goes to the ad gate, finds no ad and still opens the picker at once.
        activity.findViewById<View>(R.id.btnGallery).performClick()
        val second = shadowOf(activity).nextStartedActivity
        assertNotNull(second)
        val picked = Uri.parse("content://media/external/images/media/7")
        // The picked URI is passed to the editor unchanged, as a string extra.
        shadowOf(activity).receiveResult(second, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(picked.toString(), shadowOf(activity).nextStartedActivity.getStringExtra("image_uri"))
    }

    @Test
    fun m3_galleryTapWithoutPermissionOnlyRequestsIt() {
        val activity = launch()
        activity.findViewById<View>(R.id.btnGallery).performClick()
        assertOnlyPermissionRequested(activity, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @Test
    fun m4_onlineTapBurstsSparklesAndSaysComingSoon() {
        val activity = launch()
        val particles = activity.findViewById<View>(R.id.particleView)
        activity.findViewById<View>(R.id.btnOnline).performClick()
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast())
        // Particles are drawn right after the tap and gone after one second of looper time.
        assertTrue(drawnPixels(particles) > 0)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        assertEquals(0, drawnPixels(particles))
    }

    /**
     * Counts non-zero pixels; a fully transparent pixel is 0, so the count is what the view drew.
     */
    private fun drawnPixels(view: View): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.count { it != 0 }
    }

    @Test
    fun m6_initializeAdsScriptStartsUnityAdsAndLogsItsFailure() {
        Robolectric.buildActivity(InitializeAdsScript::class.java).setup()
        // Any ERROR entry under the UnityAds tag passes.
        assertTrue(ShadowLog.getLogsForTag("UnityAds").any { it.type == android.util.Log.ERROR })
    }

    @Test
    fun m7_theCameraFileOutlivesARecreatedScreenAndGoesWhenTheScreenIsLeft() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.btnCamera).performClick()
        // The ForResult form keeps the request code, which the recreated activity needs in order
        // to receive the result.
        val capture = shadowOf(controller.get()).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals(1, cameraFiles().size)

        // The screen is recreated, as on a turn, while the camera app is open.
        controller.recreate()
        assertEquals(1, cameraFiles().size)
        val activity = controller.get()
        // The result goes through the new instance's registry with the old request code, and it
        // still opens the editor on the same output URI.
        activity.activityResultRegistry.dispatchResult(capture.requestCode, Activity.RESULT_OK, null)
        assertEquals(output.toString(), shadowOf(activity).nextStartedActivity.getStringExtra("image_uri"))

        // finish() first marks the screen as left rather than recreated; the destroy that follows
        // is expected to delete the file.
        activity.finish()
        controller.pause().stop().destroy()
        assertEquals(0, cameraFiles().size)
    }
}
