/*
 * Hosts the photo editor screen: it loads a picked image, keeps the decoded source in
 * originalBitmap and the latest edit in currentBitmap, and runs enhancements, AI styles, filters,
 * background removal, background swaps and text overlays against that pair. Each edit starts from
 * currentBitmap, or from originalBitmap when no current exists. Slow work runs on Dispatchers.IO
 * inside lifecycleScope and posts its result back on the main thread. The isProcessing flag, set
 * through showProcessing, makes most tools ignore new requests while one is running. Text overlays
 * stay separate from the bitmaps until saving, when they are drawn onto a copy.
 */
package com.calbenex.aiphotoenhancer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.graphics.scale
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbenex.aiphotoenhancer.ai.BackgroundRemovalEnhancer
import com.calbenex.aiphotoenhancer.ai.BackgroundRemover
import com.calbenex.aiphotoenhancer.ai.ImageEnhancer
import com.calbenex.aiphotoenhancer.ai.StyleTransfer
import com.calbenex.aiphotoenhancer.databinding.ActivityEditImageBinding
import com.calbenex.aiphotoenhancer.editor.TextOverlay
import com.calbenex.aiphotoenhancer.editor.TextOverlayManager
import com.calbenex.aiphotoenhancer.utils.FileUtils
import com.calbenex.aiphotoenhancer.utils.ImageUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Model setup is started before the image loads, because both run as independent IO coroutines
 * from onCreate.
 */
class EditImageActivity : AppCompatActivity() {

    /**
     * View binding set in onCreate; internal, so other classes in the module can reach the views
     * directly.
     */
    internal lateinit var binding: ActivityEditImageBinding
    private var imageUri: Uri? = null
    private lateinit var imageEnhancer: ImageEnhancer
    /**
     * Latest edited image, which is the base for the next edit and what Save writes; starts as the
     * same object as originalBitmap.
     */
    internal var currentBitmap: Bitmap? = null
    /**
     * EXIF-rotated source image, used by compare, reset and the manual restore tool.
     */
    internal var originalBitmap: Bitmap? = null
    private lateinit var textOverlayManager: TextOverlayManager
    private var isTextMode = false
    private var textControlsCard: CardView? = null
    internal lateinit var styleTransfer: StyleTransfer
    /**
     * Shared busy flag, read by the guards in applyEffect, upscaleImage, colorCorrect,
     * performAiTask and handleBackgroundRemoval.
     */
    internal var isProcessing = false
    private val backgroundRemovalEnhancer = BackgroundRemovalEnhancer
    internal var backgroundRemover: BackgroundRemover? = null

    /**
     * Two kinds of edit that applyEffect runs off the main thread: a plain Bitmap function, or a
     * style picked by its index in styleTransfer's list.
     */
    sealed class Effect {
        data class Filter(val action: (Bitmap) -> Bitmap) : Effect()
        data class AIStyle(val styleIndex: Int, val intensity: Float? = null) : Effect()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initAIModels()

        // A missing "image_uri" extra shows a toast and calls finish(), which does not return, so
        // the setup below still runs.
        intent.getStringExtra("image_uri")?.let { uriString ->
            imageUri = uriString.toUri()
            loadOriginalImage()
        } ?: run {
            Toast.makeText(this, getString(R.string.error_can_not_resolve_image), Toast.LENGTH_SHORT).show()
            finish()
        }

        setupClickListeners()
        // Assigned here on the main thread because setupStylesList on the next line reads it at
        // once, while the copy made in initAIModels may not be ready yet.
        styleTransfer = StyleTransfer(this)
        setupStylesList()
        // The callback redraws the preview through updateImageView whenever an overlay changes.
        textOverlayManager = TextOverlayManager(this) { updateImageView() }
        setupImageTouchListener()
        binding.btnInsert.setOnClickListener { toggleTextMode() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The catch also covers the case where the IO initialization of imageEnhancer never
        // finished, because reading an unset lateinit throws.
        try {
            originalBitmap?.recycle()
            currentBitmap?.recycle()
            imageEnhancer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAIModels() {
        // Both models are built off the main thread. A failure is only logged, so imageEnhancer
        // can stay unset and later calls to it can throw.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                imageEnhancer = ImageEnhancer(this@EditImageActivity)
                styleTransfer = StyleTransfer(this@EditImageActivity)
            } catch (e: Exception) {
                Log.e("EditImageActivity", "AI Models Init Failed", e)
            }
        }
    }

    private fun loadOriginalImage() {
        binding.progressBar.isVisible = true
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Decoding and EXIF rotation both run on IO. For a 90-degree EXIF tag, a 4000x3000
                // decode is stored upright as 3000x4000.
                ImageUtils.loadResizedBitmap(this@EditImageActivity, imageUri!!)?.let { bitmap ->
                    val finalImage = rotateImageIfRequired(this@EditImageActivity, bitmap, imageUri!!)
                    withContext(Dispatchers.Main) {
                        // Both fields share one bitmap here; resetImage works on a copy so that
                        // they can differ later.
                        originalBitmap = finalImage
                        currentBitmap = finalImage
                        binding.ivImage.setImageBitmap(finalImage)
                        binding.progressBar.isVisible = false
                    }
                } ?: withContext(Dispatchers.Main) {
                    binding.progressBar.isVisible = false
                    Toast.makeText(this@EditImageActivity, getString(R.string.error_can_not_resolve_image), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Log.e("EditImageActivity", "Error loading image", e)
                withContext(Dispatchers.Main) {
                    binding.progressBar.isVisible = false
                    Toast.makeText(this@EditImageActivity, getString(R.string.error_can_not_resolve_image), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun setupStylesList() {
        val styles = styleTransfer.getAvailableStyles()
        // Tapping the style at position i applies Effect.AIStyle(i, 1.0f) to the current image.
        val stylesAdapter = StyleAdapter(styles) { index ->
            applyEffect(Effect.AIStyle(index, 1.0f))
        }
        binding.rvStyles.apply {
            layoutManager = LinearLayoutManager(this@EditImageActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = stylesAdapter
        }
    }

    private fun applyEffect(effect: Effect) {
        if (isProcessing) return
        // Prefers the edited image, so effects stack: a second style is applied on top of the
        // first one's result.
        val base = currentBitmap ?: originalBitmap ?: return
        // Busy until the effect lands, so a second tap meanwhile is ignored.
        showProcessing(true)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // A Filter runs its own lambda, while an AIStyle goes to styleTransfer.applyStyle
                // with only the index.
                val result = when (effect) {
                    is Effect.Filter -> effect.action(base)
                    is Effect.AIStyle -> styleTransfer.applyStyle(base, effect.styleIndex)
                }
                withContext(Dispatchers.Main) {
                    showAiResult(result)
                }
            } catch (e: Throwable) {
                // A failing effect, out of memory included, ends processing with the failure toast.
                withContext(Dispatchers.Main) {
                    showAiFailure()
                }
            }
        }
    }

    private fun setupImageTouchListener() {
        // In text mode, touches go to the overlay manager with the view's size so it can place,
        // pick or drag text. Returning false otherwise leaves the ImageView's normal handling in
        // place.
        binding.ivImage.setOnTouchListener { view, event ->
            if (isTextMode) {
                textOverlayManager.handleTouchEvent(event, view.width, view.height)
            } else {
                false
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnSave.setOnClickListener { saveImage() }
        // Press-and-hold comparison: ACTION_DOWN shows originalBitmap, and UP or CANCEL puts
        // currentBitmap back. Overlays are not drawn in either case, since the raw bitmaps are set
        // directly.
        binding.btnCompare.setOnTouchListener { _, event ->
            if (originalBitmap != null && currentBitmap != null) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        binding.ivImage.setImageBitmap(originalBitmap)
                        binding.tvCompare.text = getString(R.string.original_view)
                        binding.tvCompare.isVisible = true
                        true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        binding.ivImage.setImageBitmap(currentBitmap)
                        binding.tvCompare.isVisible = false
                        true
                    }
                    else -> false
                }
            } else {
                false
            }
        }

        binding.btnReset.setOnClickListener { resetImage() }
        binding.btnAutoEnhance.setOnClickListener {
            performAiTask { imageEnhancer.enhanceImage(it) }
        }
        binding.btnAdjust.setOnClickListener {
            // Adjustments start from the same base as the other tools, and the fragment's result
            // is applied through updateImage.
            val base = currentBitmap ?: originalBitmap ?: return@setOnClickListener
            AdjustmentsFragment.newInstance(base) { editedBitmap ->
                updateImage(editedBitmap)
            }.show(supportFragmentManager, "Adjustments")
        }
        binding.btnUpscale.setOnClickListener { upscaleImage() }
        binding.btnColorCorrect.setOnClickListener { colorCorrect() }
        binding.btnApplyFilter.setOnClickListener { showFilters() }
        // The manual correction button is shown as soon as removal starts, without waiting for it
        // to finish.
        binding.btnRemoveBg.setOnClickListener {
            handleBackgroundRemoval()
            binding.btnRemoveBgCorrect.isVisible = true
        }
        binding.btnAddBg.setOnClickListener {
            if (originalBitmap != null) {
                openBackgroundPicker()
            } else {
                Toast.makeText(this, getString(R.string.choose_a_picture_first), Toast.LENGTH_SHORT).show()
            }
        }
        // The eraser view's visibility serves as the toggle state: GONE starts the restore tool,
        // and anything else saves the edit and brings the button back to its start label and icon.
        binding.btnRemoveBgCorrect.setOnClickListener {
            binding.sbBrushSize.isVisible = true
            if (binding.eraserCanvasView.visibility == View.GONE) {
                startManualEraser()
                binding.btnRemoveBgCorrect.text = getString(R.string.save_manual_bacground_correction)
                binding.btnRemoveBgCorrect.setIconResource(R.drawable.ic_add_bg)
            } else {
                binding.sbBrushSize.isVisible = false
                binding.btnRemoveBgCorrect.isVisible = false
                saveManualEdit()
                binding.btnRemoveBgCorrect.text = getString(R.string.manual_background_removing)
                binding.btnRemoveBgCorrect.setIconResource(R.drawable.ic_filter)
                Toast.makeText(this, getString(R.string.manual_editing_saved), Toast.LENGTH_SHORT).show()
            }
        }
        binding.sbBrushSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                // The seek bar value is passed through unscaled, so progress 30 gives a brush size
                // of 30f.
                binding.eraserCanvasView.setBrushSize(progress.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // A tap here needs a currentBitmap and then opens the GetContent picker, whose result goes
        // to changeBackground.
        binding.btnAddBg.setOnClickListener {
            if (currentBitmap == null) {
                Toast.makeText(this, getString(R.string.remove_the_background_first), Toast.LENGTH_SHORT).show()
            } else {
                backgroundPickerLauncherx.launch("image/*")
            }
        }
    }

    /**
     * Replaces the working image and fades the save button in from 50% to full over 500 ms to
     * signal the change.
     */
    internal fun updateImage(newBitmap: Bitmap) {
        currentBitmap = newBitmap
        binding.ivImage.setImageBitmap(newBitmap)
        binding.btnSave.alpha = 0.5f
        binding.btnSave.animate().alpha(1.0f).setDuration(500).start()
    }

    /**
     * Only toggles the spinner and the save button; unlike showProcessing, it leaves isProcessing
     * alone.
     */
    internal fun showLoading(show: Boolean) {
        binding.progressBar.isVisible = show
        binding.btnSave.isEnabled = !show
    }

    private fun upscaleImage() {
        if (isProcessing) return
        val base = currentBitmap ?: originalBitmap
        if (base == null) {
            Toast.makeText(this, getString(R.string.there_is_no_image_to_process), Toast.LENGTH_SHORT).show(); return
        }
        showProcessing(true)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // A factor of 2 is passed. Success goes to showUpscaleResult, and failure is
                // logged before hideUpscaleProgress and a toast.
                val upscaled = imageEnhancer.upscaleImage(base, 2)
                withContext(Dispatchers.Main) {
                    showUpscaleResult(upscaled)
                }
            } catch (e: Exception) {
                Log.e("EditImage", "Upscaling failed: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    hideUpscaleProgress()
                    Toast.makeText(this@EditImageActivity, getString(R.string.sorry_process_failed), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun resetImage() {
        originalBitmap?.let {
            // The copy keeps later in-place edits of currentBitmap from changing the source. A
            // null config falls back to ARGB_8888, and the copy is mutable. Nothing happens if no
            // original is loaded.
            currentBitmap = it.copy(it.config ?: Bitmap.Config.ARGB_8888, true)
            binding.ivImage.setImageBitmap(currentBitmap)
            Toast.makeText(this, getString(R.string.image_has_been_back_to_original), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Text overlays are drawn onto a copy at bitmap size, so currentBitmap itself never holds
     * baked-in text. Only the saved file gets it, without a selection frame: the selection is
     * cleared first.
     */
    private fun saveImage() {
        textOverlayManager.setCurrentOverlay(null)
        val baseBitmap = currentBitmap ?: originalBitmap ?: return
        // Canvas needs a mutable bitmap, so a mutable ARGB_8888 copy is made instead of drawing on
        // the shared one.
        val finalBitmap = baseBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(finalBitmap)
        // This sets the busy state without checking it first, unlike the edit tools.
        showProcessing(true)
        lifecycleScope.launch(Dispatchers.IO) {
            // The overlays get the ImageView's size along with a canvas at bitmap size, the same
            // pairing updateImageView uses for the preview.
            textOverlayManager.drawOverlays(canvas, binding.ivImage.width, binding.ivImage.height)
            val savedUri = FileUtils.saveBitmapToFile(this@EditImageActivity, finalBitmap)
            withContext(Dispatchers.Main) {
                showSaveResult(savedUri)
            }
        }
    }

    private fun handleBackgroundRemoval() {
        val base = currentBitmap ?: originalBitmap
        if (base == null) {
            Toast.makeText(this, getString(R.string.there_is_no_image_to_process), Toast.LENGTH_SHORT).show()
            return
        }
        // Unlike the silent guards elsewhere, a busy state here is reported with a toast.
        if (isProcessing) {
            Toast.makeText(this, getString(R.string.processing_just_wait), Toast.LENGTH_SHORT).show()
            return
        }
        isProcessing = true
        showProcessing(true)
        lifecycleScope.launch(Dispatchers.IO) {
            var remover: BackgroundRemover? = null
            try {
                // A new remover is created for each request and closed in finally, whether removal
                // succeeds or fails.
                remover = BackgroundRemover.create(this@EditImageActivity)
                val result = remover.removeBackground(base)
                withContext(Dispatchers.Main) {
                    updateImage(result)
                }
            } catch (e: Exception) {
                Log.e("EditImage", "خطأ في إزالة الخلفية: ${e.message}", e)
            } finally {
                remover?.close()
                // The busy state is cleared on the main thread in both outcomes, so the tools are
                // usable again.
                withContext(Dispatchers.Main) {
                    showProcessing(false)
                }
            }
        }
    }

    /**
     * Shares the busy guard and base choice with the other tools, then hands the action and bitmap
     * to runAiTask on IO.
     */
    private fun performAiTask(action: (Bitmap) -> Bitmap) {
        if (isProcessing) return
        val bitmap = currentBitmap ?: originalBitmap ?: return
        showProcessing(true)
        lifecycleScope.launch(Dispatchers.IO) {
            runAiTask(action, bitmap)
        }
    }

    private fun addQuickText() {
        // A fixed list of labels; the chosen one becomes a new overlay.
        val quickTexts = arrayOf("أجمل لحظة", "ذكريات", "مع أحبابي", "2024", "سعادة", "حب", "عائلة", "أصدقاء")

        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.select_a_quick_text))
            setItems(quickTexts) { _, which ->
                val newOverlay = TextOverlay(
                    quickTexts[which], binding.ivImage.width / 2f, binding.ivImage.height / 2f,
                    48f, Color.WHITE, "sans-serif"
                )
                textOverlayManager.addOverlay(newOverlay)
                textOverlayManager.showTextEditorDialog(newOverlay)
            }
            setNegativeButton(getString(R.string.cancel), null)
        }.show()
    }

    /**
     * Builds a preview from a copy of currentBitmap with the overlays drawn on top, so the
     * overlays remain editable and the working bitmap stays without text. Does nothing while
     * currentBitmap is null.
     */
    private fun updateImageView() {
        val base = currentBitmap ?: return
        val bitmapWithText = base.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmapWithText)
        textOverlayManager.drawOverlays(canvas, binding.ivImage.width, binding.ivImage.height)
        binding.ivImage.setImageBitmap(bitmapWithText)
    }

    /**
     * Removes the last entry in the manager's overlay list, and does nothing when the list is
     * empty.
     */
    private fun undoLastOverlay() {
        val overlays = textOverlayManager.overlays
        if (overlays.isNotEmpty()) {
            textOverlayManager.removeOverlay(overlays.last())
        }
    }

    private fun clearAllOverlays() {
        textOverlayManager.clearOverlays()
    }

    private fun addBackground() {
        val intent = Intent(Intent.ACTION_PICK).apply { type = "image/*" }
        // The result comes back through onActivityResult and is matched by REQUEST_BACKGROUND.
        startActivityForResult(intent, REQUEST_BACKGROUND)
    }

    /**
     * Builds a new bitmap at the current image's size, stretches the background to fill it and
     * draws the current image on top, so only its transparent pixels, as left by background
     * removal, show the new background. For example, an 800x600 background behind a 1080x1440
     * image is stretched to 1080x1440 without keeping its aspect ratio.
     */
    private fun changeBackground(newBackground: Bitmap) {
        currentBitmap?.let { current ->
            val resultBitmap = Bitmap.createBitmap(current.width, current.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)
            canvas.drawBitmap(newBackground.scale(current.width, current.height), 0f, 0f, null)
            canvas.drawBitmap(current, 0f, 0f, null)
            currentBitmap = resultBitmap
            binding.ivImage.setImageBitmap(resultBitmap)
            Toast.makeText(this, getString(R.string.background_successfully_changed), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Central busy switch: sets isProcessing, shows the spinner and dims and disables the controls
     * area and the save button.
     */
    internal fun showProcessing(processing: Boolean) {
        isProcessing = processing
        binding.progressBar.isVisible = processing
        binding.controlsArea.alpha = if (processing) 0.5f else 1.0f
        binding.controlsArea.isEnabled = !processing
        binding.btnSave.isEnabled = !processing
    }

    private fun showFilters() {
        val base = currentBitmap ?: originalBitmap
        if (base == null) {
            Toast.makeText(this, getString(R.string.there_is_no_image_to_process), Toast.LENGTH_SHORT).show()
            return
        }
        // The fragment works on the chosen base and hands back a finished bitmap, which becomes
        // the current image.
        FiltersFragment.newInstance(base) { filteredBitmap ->
            currentBitmap = filteredBitmap
            updateImage(filteredBitmap)
        }.show(supportFragmentManager, "FiltersFragment")
    }

    private fun colorCorrect() {
        if (isProcessing) return
        val base = currentBitmap ?: originalBitmap
        if (base == null) {
            Toast.makeText(this, getString(R.string.there_is_no_image_to_process), Toast.LENGTH_SHORT).show()
            return
        }
        showProcessing(true)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Only Exception is caught here, while applyEffect catches any Throwable. The
                // exception is passed to showColorCorrectFailure.
                val corrected = imageEnhancer.colorCorrect(base)
                withContext(Dispatchers.Main) {
                    showColorCorrected(corrected)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showColorCorrectFailure(e)
                }
            }
        }
    }

    private fun openBackgroundPicker() {
        // Picks from the shared external image collection, and the result goes to
        // backgroundPickerLauncher.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        backgroundPickerLauncher.launch(intent)
    }

    /**
     * Flips text mode. The button color, the hint label and the text controls card follow the new
     * state, and the image touch listener reads the same flag.
     */
    private fun toggleTextMode() {
        isTextMode = !isTextMode
        if (isTextMode) {
            binding.btnInsert.setBackgroundColor(getColor(R.color.selected))
            binding.tvModeIndicator.text = getString(R.string.click_on_the_image_to_insert_text)
            binding.tvModeIndicator.isVisible = true
            showTextControls()
        } else {
            binding.btnInsert.setBackgroundColor(getColor(R.color.unselected))
            binding.tvModeIndicator.isVisible = false
            hideTextControls()
        }
    }

    private fun showTextControls() {
        textControlsCard = binding.layoutTextControls.cardTextControls
        textControlsCard?.visibility = View.VISIBLE

        // The listeners are bound again each time the controls are shown, and each one acts on the
        // overlay the manager currently has selected.
        binding.layoutTextControls.btnQuickText.setOnClickListener { addQuickText() }
        binding.layoutTextControls.btnEditText.setOnClickListener {
            val selected = textOverlayManager.currentOverlay
            if (selected != null) {
                textOverlayManager.showTextEditorDialog(selected)
            } else {
                Toast.makeText(this, getString(R.string.select_a_text_first_to_edit_it), Toast.LENGTH_SHORT).show()
            }
        }
        binding.layoutTextControls.btnDeleteText.setOnClickListener {
            val selected = textOverlayManager.currentOverlay
            if (selected != null) {
                textOverlayManager.removeOverlay(selected)
            }
        }
        // Moving the slider sets the selected overlay's textSize to the slider value and pushes it
        // back through updateOverlay. Nothing happens when no overlay is selected.
        binding.layoutTextControls.sliderTextSize.addOnChangeListener { _, value, _ ->
            textOverlayManager.currentOverlay?.let { current ->
                current.textSize = value
                textOverlayManager.updateOverlay(current)
            }
        }
    }

    private fun hideTextControls() {
        textControlsCard = binding.layoutTextControls.cardTextControls
        textControlsCard?.visibility = View.GONE
    }

    /**
     * Swaps the ImageView for the eraser canvas. The restore tool is set up only when both bitmaps
     * exist, since it needs the edited image and the source to restore from.
     */
    private fun startManualEraser() {
        binding.ivImage.isVisible = false
        binding.eraserCanvasView.isVisible = true

        currentBitmap?.let { current ->
            originalBitmap?.let { original ->
                binding.eraserCanvasView.initRestoreTool(current, original)
            }
        }
    }

    /**
     * Makes the eraser's output the working image and swaps the views back, which also sets the
     * toggle in the correction button's listener back to its start state.
     */
    private fun saveManualEdit() {
        val finalBitmap = binding.eraserCanvasView.getFinalBitmap()

        currentBitmap = finalBitmap
        binding.ivImage.setImageBitmap(finalBitmap)

        binding.eraserCanvasView.isVisible = false
        binding.ivImage.isVisible = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the background request. The picked image is loaded at reduced size on IO
        // and blended with the working image by ImageUtils.blendImages, and the result is applied
        // through updateImage.
        if (resultCode == RESULT_OK && requestCode == REQUEST_BACKGROUND) {
            data?.data?.let { bgUri ->
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val selected = ImageUtils.loadResizedBitmap(this@EditImageActivity, bgUri)
                        if (selected != null) {
                            val baseForBlend = currentBitmap ?: originalBitmap
                            if (baseForBlend != null) {
                                val blended = ImageUtils.blendImages(baseForBlend, selected)
                                withContext(Dispatchers.Main) {
                                    updateImage(blended)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            Log.e("EditImageActivity", "Error applying background")
                        }
                    }
                }
            }
        }
    }

    // Launchers for picking a new background image
    private val backgroundPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                lifecycleScope.launch {
                    // Decoding runs on IO, and the swap then runs back on the launch's main-thread
                    // context.
                    val background = withContext(Dispatchers.IO) {
                        ImageUtils.loadResizedBitmap(this@EditImageActivity, uri)
                    }
                    if (background != null) changeBackground(background)
                }
            }
        }
    }

    /**
     * Takes a single content Uri and decodes it with BitmapFactory directly, rather than through
     * ImageUtils.loadResizedBitmap.
     */
    private val backgroundPickerLauncherx = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            val swapped = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            if (swapped != null) changeBackground(swapped)
        }
    }

    @Throws(IOException::class)
    fun rotateImageIfRequired(context: Context, img: Bitmap, selectedImage: Uri): Bitmap {
        // EXIF is read from a fresh stream of the same Uri. If the stream cannot be opened, the
        // bitmap is returned unrotated.
        val ei = context.contentResolver.openInputStream(selectedImage)?.use {
            ExifInterface(it) } ?: return img
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
        )
        // Only the three pure rotation tags are handled, and any other value, mirrored ones
        // included, returns the bitmap unchanged.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(img, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(img, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(img, 270f)
            else -> img
        }
    }

    private fun rotateImage(img: Bitmap, degree: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(degree) }
        // Rotates the whole bitmap with filtering. createBitmap swaps the bounds, so at 90 or 270
        // degrees a WxH image comes back as HxW.
        return Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
    }

    companion object {
        /**
         * Request code matched in onActivityResult for the picker that addBackground opens.
         */
        private const val REQUEST_BACKGROUND = 200
    }
}
