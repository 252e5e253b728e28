/*
 * Shows the start screen, where the user picks a photo from the camera or the gallery, and sends
 * its Uri to EditImageActivity. Camera and gallery taps go through handleUniversalAdLogic: every
 * second tap first tries a Unity placement, then a Start.io video, and runs the action whether or
 * not an ad shows. The fields isUnityLoaded, startAppAd and adCounter carry ad state between these
 * calls, while cameraFile and cameraPhotoUri carry one capture across screen recreation. onCreate
 * starts both ad SDKs before any preload, and inflates the binding before anything that reads
 * adContainer or the buttons.
 */
package com.calbenex.aiphotoenhancer

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.calbenex.aiphotoenhancer.databinding.ActivityMainBinding
import com.calbenex.aiphotoenhancer.utils.FileUtils
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.banner.BannerListener
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.startapp.sdk.adsbase.adlisteners.VideoListener
import com.startapp.sdk.adsbase.model.AdPreferences
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import java.io.File

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    // --- ADS STATE MANAGEMENT ---
    private var startAppAd: StartAppAd? = null // Start.io for Backup/Video
    /**
     * Only the Unity load callback sets this to true, and each preloadUnityAds call clears it
     * first; showBestVideoAd reads it to choose between Unity and Start.io.
     */
    private var isUnityLoaded = false          // Track Unity status
    /**
     * Counts camera and gallery taps for the life of this activity; handleUniversalAdLogic uses
     * only whether the count is even.
     */
    private var adCounter = 0                  // Internal trigger counter
    /**
     * Set in onCreate after setContentView, and read by loadBanner and the banner callbacks.
     */
    private lateinit var adContainer: FrameLayout

    // --------- Camera state ---------
    private var cameraFile: File? = null
    /**
     * The Uri passed to the camera app as EXTRA_OUTPUT, so the photo is written there and not
     * returned in the result intent.
     */
    private var cameraPhotoUri: Uri? = null

    // --- REGISTRATION ---

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The photo already sits behind cameraPhotoUri, so that Uri is forwarded and
                // result.data is ignored; if the Uri is null, nothing opens.
                cameraPhotoUri?.let { uri -> openEditActivity(uri) }
            } else {
                // A cancelled or failed capture deletes the empty file made for it; a successful
                // one keeps the file for the editor.
                cameraFile?.delete()
            }
        }

    /**
     * Checks only CAMERA; the storage permission is checked separately in proceedToGallery.
     */
    private fun checkCameraPermission(): Boolean {
        val status = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        return status == PackageManager.PERMISSION_GRANTED
    }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The picked image's Uri comes back as the intent's data; a cancel or a missing
                // Uri opens nothing.
                result.data?.data?.let { uri -> openEditActivity(uri) }
            }
        }

    // --- GALLERY LOGIC ---
    private fun proceedToGallery() {
        if (checkStoragePermission()) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            galleryLauncher.launch(intent)
        } else {
            // When the permission is missing, this call only requests it and does not open the
            // picker, so a later tap has to try again.
            requestStoragePermission()
        }
    }

    private fun checkStoragePermission(): Boolean {
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES, and older versions use
        // READ_EXTERNAL_STORAGE; requestStoragePermission and checkPermissions make the same
        // choice, so the three must stay in step.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestStoragePermission() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // Request code 101 is also used for the camera request in setupClickListeners.
        ActivityCompat.requestPermissions(this, permissions, 101)
    }

    private fun playSparkleEffect(view: View) {
        // Calculate the center of the clicked button
        val centerX = view.x + (view.width / 2)
        // view.x and view.y are in the parent's coordinates. For a button at x=100 with width 200,
        // centerX is 100 + 100 = 200. width / 2 is integer division, so a width of 201 also adds
        // 100.
        val centerY = view.y + (view.height / 2)

        // Trigger a particle burst from the particle view
        binding.particleView.startBurst(centerX, centerY)
    }

    // --- INITIALIZATION ---
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A capture still open when the screen was recreated comes back to the same file and Uri.
        cameraFile = savedInstanceState?.getString("camera_file")?.let { File(it) }
        // Restores a capture that was still open when the activity was recreated, using the keys
        // written in onSaveInstanceState.
        cameraPhotoUri = savedInstanceState?.getString("camera_uri")?.toUri()

        // 1. Init Start.io
        StartAppSDK.init(this, "YOUR_STARTIO_APP_ID", false)
        StartAppAd.disableSplash()
        // Start.io is initialised first because preloadStartioAds creates a StartAppAd right away.
        preloadStartioAds()

        // 2. Init Unity Ads
        UnityAds.initialize(this, unityGameID, false, object : IUnityAdsInitializationListener {
            override fun onInitializationComplete() { preloadUnityAds() }
            override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
                Log.e("AdsLog", "Unity Init Failed: $message")
            }
        })
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after setContentView, or the view is not found yet.
        adContainer = findViewById(R.id.ad_container)
        setupClickListeners()
        checkPermissions()
        startMagicAnimations()
        loadBanner()

    }

    /**
     * Asks for every permission once at startup through Dexter. The report is not used, because
     * camera and gallery check again at tap time.
     */
    private fun checkPermissions() {
        // 1. List ALL permissions needed for the entire app session
        val permissionsList = mutableListOf(Manifest.permission.CAMERA)

        // 2. Add the correct storage/gallery permission based on OS version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // 3. Request them all at once
        Dexter.withContext(this)
            .withPermissions(permissionsList)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                    // Continues straight to the system dialog without showing any rationale.
                    token.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                }

            })
            .check()
    }

    private fun setupClickListeners() {
        // Camera logic with Ad Delay
        binding.btnCamera.setOnClickListener { view ->
            playSparkleEffect(view)
            // The ad logic runs first, so on an ad turn the ad plays before any camera permission
            // dialog.
            handleUniversalAdLogic {
                if (checkCameraPermission()) {
                    openCamera()
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 101)
                }
            }
        }

        // Gallery logic with Ad Delay
        binding.btnGallery.setOnClickListener { view ->
            playSparkleEffect(view)
            handleUniversalAdLogic {
                // After the ad finishes, check for permissions and open gallery
                proceedToGallery()
            }
        }

        // This button does not go through handleUniversalAdLogic, so it neither shows ads nor
        // moves adCounter.
        binding.btnOnline.setOnClickListener { view ->
            playSparkleEffect(view)

            showOnlineImageDialog()
        }


    }


    // --- CAMERA LOGIC ---
    private fun openCamera() {
        // Each call replaces cameraFile; if createImageFile returns null, no camera is launched
        // and the user sees nothing.
        cameraFile = FileUtils.createImageFile(this)
        if (cameraFile != null) {
            // Turns the file into a Uri the camera app can write to.
            cameraPhotoUri = FileUtils.getUriForFile(this, cameraFile!!)
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri)
            }
            cameraLauncher.launch(takePictureIntent)
        }
    }


    // --- NAVIGATION ---
    private fun openEditActivity(uri: Uri) {
        val intent = Intent(this, EditImageActivity::class.java).apply {
            // The Uri is sent as a string under "image_uri", so the receiving activity must parse
            // it back.
            putExtra("image_uri", uri.toString())
        }
        startActivity(intent)
    }

    // --- ANIMATIONS & BANNERS ---
    private fun startMagicAnimations() {
        // Fades the glow between 0.3 and 0.7 alpha, 2000 ms each way, and repeats until the view
        // goes away.
        val pulse = ObjectAnimator.ofFloat(binding.vGlow, "alpha", 0.3f, 0.7f).apply {
            duration = 2000
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
        }
        pulse.start()
    }
    private fun loadBanner() {
        // Create the banner instance
        val banner = Banner(this, object : BannerListener {
            override fun onReceiveAd(view: View) {
                // Popup the ad container only when a valid ad is received
                adContainer.visibility = View.VISIBLE
            }

            override fun onFailedToReceiveAd(view: View?) {
                // Hide/Cancel the container if there is no ad available
                adContainer.visibility = View.GONE
            }

            override fun onImpression(view: View) {}
            override fun onClick(view: View) {}
        })

        // Add the banner to our container
        adContainer.removeAllViews()
        adContainer.addView(banner)
    }


    private fun showOnlineImageDialog() {
        Toast.makeText(this, "Coming Soon", Toast.LENGTH_SHORT).show()
    }

    // --- ADS LOGIC ---

    private fun handleUniversalAdLogic(onActionReady: () -> Unit) {
        // Tap 1 makes the count 1 (odd), so the action runs at once; tap 2 makes it 2 (even), so
        // an ad is tried first; tap 3 runs directly again.
        adCounter++
        if (adCounter % 2 == 0) {
            // Trigger video on the 2nd, 4th, 6th click
            showBestVideoAd(onActionReady)
        } else {
            // Allow the first click to go straight to function
            onActionReady()
        }
    }

    private fun showBestVideoAd(onActionReady: () -> Unit) {
        // A completed Unity show runs the action and loads the next ad; a show failure hands the
        // same action to the Start.io cascade, which runs it.
        if (isUnityLoaded) {
            UnityAds.show(this, unityInterstitialID, UnityAdsShowOptions(), object : IUnityAdsShowListener {
                override fun onUnityAdsShowComplete(id: String, state: UnityAds.UnityAdsShowCompletionState) {
                    onActionReady()
                    preloadUnityAds()
                }
                override fun onUnityAdsShowFailure(id: String, err: UnityAds.UnityAdsShowError, msg: String) {
                    // Skip to Start.io cascade if Unity fails
                    showStartioCascade(onActionReady)
                }
                override fun onUnityAdsShowStart(id: String) {}
                override fun onUnityAdsShowClick(id: String) {}
            })
        } else {
            showStartioCascade(onActionReady)
        }
    }
    /**
     * Property initialisers run in the constructor, before onCreate, so these IDs are ready even
     * though they are declared below it.
     */
    private val unityGameID = "YOUR_UNITY_GAME_ID"
    private val unityInterstitialID = "Interstitial_Android"
    private fun preloadUnityAds() {
        isUnityLoaded = false
        UnityAds.load(unityInterstitialID, object : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(placementId: String) {
                isUnityLoaded = true
            }
            override fun onUnityAdsFailedToLoad(placementId: String, err: UnityAds.UnityAdsLoadError, msg: String) {
                isUnityLoaded = false
            }
        })
    }

    private fun showStartioCascade(onActionReady: () -> Unit) {
        val adRef = startAppAd
        // The ad is shown only if it has finished loading; otherwise the else branch runs.
        if (adRef != null && adRef.isReady()) {
            adRef.setVideoListener(object : VideoListener {
                override fun onVideoCompleted() { }
            })
            adRef.showAd(object : AdDisplayListener {
                override fun adHidden(ad: Ad?) {
                    // Runs only after the ad is closed, so the camera or gallery does not open
                    // underneath it.
                    onActionReady() // Now safe to start Camera/Gallery
                    preloadStartioAds()
                }
                override fun adDisplayed(ad: Ad?) {}
                override fun adClicked(ad: Ad?) {}
                override fun adNotDisplayed(ad: Ad?) {
                    onActionReady() // Still proceed if ad fails to show
                    preloadStartioAds()
                }
            })
        } else {
            // No ads ready, still proceed immediately
            onActionReady()
            preloadStartioAds()
            preloadUnityAds()
        }
    }

    private fun preloadStartioAds() {
        // First Layer: Video
        startAppAd = StartAppAd(this)
        val adPreferences = AdPreferences().apply {
            // Tell Start.io we are specifically looking for a Video
            type = Ad.AdType.VIDEO
        }
        // The load tries VIDEO first; a failure falls through to REWARDED_VIDEO and then to
        // AUTOMATIC, all on this same instance.
        startAppAd?.loadAd(StartAppAd.AdMode.VIDEO, adPreferences, object : AdEventListener {
            override fun onReceiveAd(ad: Ad) { }
            override fun onFailedToReceiveAd(ad: Ad?) {
                // Second Layer: Rewarded Video (Backup if no Video found)
                preloadStartioFallback()
            }
        })
    }

    private fun preloadStartioFallback() {
        // Uses the instance made by preloadStartioAds, so it has to run after that method has set
        // startAppAd.
        startAppAd?.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, object : AdEventListener {
            override fun onReceiveAd(ad: Ad) { }
            override fun onFailedToReceiveAd(ad: Ad?) {
                // Third Layer: Last Resort (Automatic)
                startAppAd?.loadAd(StartAppAd.AdMode.AUTOMATIC)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the capture target so the result callback can find it after recreation while the
        // camera app is in front.
        outState.putString("camera_file", cameraFile?.path)
        outState.putString("camera_uri", cameraPhotoUri?.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Temporary files are removed when this activity finishes, not when it is only recreated.
        if (isFinishing) FileUtils.cleanupTempFiles(this)


    }
}
