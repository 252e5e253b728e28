/*
 * A bottom sheet that lets the user adjust a photo's brightness, contrast and saturation,
 * previewing each change on a quarter-size copy and handing a full-size result to a callback.
 * newInstance must supply the bitmap and callback before the sheet is shown. onViewCreated then
 * builds the preview copy, wires the sliders and buttons, and renders once. Each slider move
 * stores its value and re-renders the preview off the main thread, cancelling the previous render.
 * Apply runs the same processBitmap on the original, passes the result to the callback on the main
 * thread and dismisses.
 */
package com.calbenex.aiphotoenhancer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calbenex.aiphotoenhancer.databinding.FragmentAdjustmentsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdjustmentsFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentAdjustmentsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var callback: ((Bitmap) -> Unit)? = null
    private var originalBitmap: Bitmap? = null
    private var previewBitmap: Bitmap? = null

    // Adjustment values
    private var brightness: Float = 0f
    /**
     * Contrast 1, saturation 1 and brightness 0 are identity values, so the defaults leave the
     * image unchanged.
     */
    private var contrast: Float = 1f
    private var saturation: Float = 1f

    /**
     * Holds the latest preview render so the next slider move can cancel it.
     */
    private var adjustmentJob: Job? = null // For debouncing

    companion object {
        // The bitmap is held on the instance like the callback: the arguments' saved state can't
        // take a photo.
        fun newInstance(bitmap: Bitmap, callback: (Bitmap) -> Unit) = AdjustmentsFragment().apply {
            originalBitmap = bitmap
            this.callback = callback
        }

        @JvmStatic
        fun onCancelClicked(fragment: AdjustmentsFragment, view: View) = fragment.dismiss()

        @JvmStatic
        fun onResetClicked(fragment: AdjustmentsFragment, view: View) = with(fragment) {
            binding.sliderBrightness.value = 0f
            binding.sliderContrast.value = 1f
            binding.sliderSaturation.value = 1f
            // Re-renders the preview from the stored adjustment fields after the sliders are
            // reset.
            applyFastAdjustments()
        }

        @JvmStatic
        fun onApplyClicked(fragment: AdjustmentsFragment, view: View) {
            with(fragment) {
                // The bar is not hidden again here because the sheet is dismissed once the result
                // is delivered.
                binding.progressBar.visibility = View.VISIBLE

                // Use lifecycleScope tied to view lifecycle
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    originalBitmap?.let { original ->
                        val result = processBitmap(original, brightness, contrast, saturation)

                        withContext(Dispatchers.Main) {
                            callback?.invoke(result)
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdjustmentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create a preview bitmap for faster adjustments
        originalBitmap?.let {
            // Working at a quarter size keeps live previews cheap; for example, a 4000x3000 photo
            // previews at 1000x750 (integer division). Filtering is off, so pixels are sampled
            // without smoothing.
            previewBitmap = Bitmap.createScaledBitmap(
                it,
                it.width / 4,
                it.height / 4,
                false
            )
        }

        setupSliders()
        setupButtons()
        // Renders once so the preview appears before any slider is touched.
        applyFastAdjustments() // Initial adjustment with default values
    }

    private fun setupSliders() {
        binding.sliderBrightness.addOnChangeListener { _, value, _ ->
            brightness = value
            applyFastAdjustments()
        }

        binding.sliderContrast.addOnChangeListener { _, value, _ ->
            contrast = value
            applyFastAdjustments()
        }

        binding.sliderSaturation.addOnChangeListener { _, value, _ ->
            saturation = value
            applyFastAdjustments()
        }
    }

    private fun setupButtons() {
        binding.btnCancel.setOnClickListener(AdjustmentsClickListener(this, 0))
        binding.btnReset.setOnClickListener(AdjustmentsClickListener(this, 1))
        binding.btnApply.setOnClickListener(AdjustmentsClickListener(this, 2))
    }

    private fun applyFastAdjustments() {
        // Cancel previous job
        adjustmentJob?.cancel()

        // Use lifecycleScope tied to view lifecycle
        adjustmentJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // With no preview bitmap, the job ends without touching the view.
            val result = previewBitmap?.let {
                processBitmap(it, brightness, contrast, saturation)
            } ?: return@launch

            // withContext checks for cancellation on entry, so a render superseded by a newer
            // slider move is not shown.
            withContext(Dispatchers.Main) {
                binding.ivPreview.setImageBitmap(result)
            }
        }
    }

    private fun processBitmap(
        bitmap: Bitmap,
        brightness: Float,
        contrast: Float,
        saturation: Float
    ): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        // The output copies the source's config so both bitmaps share a pixel format.
        val config = bitmap.config!!
        val output = Bitmap.createBitmap(width, height, config)

        val canvas = Canvas(output)

        val paint = Paint().apply {
            // Create color matrix for all adjustments
            val cm = ColorMatrix()

            // Apply saturation
            cm.setSaturation(saturation)

            // Apply contrast and brightness together
            val contrastBrightnessMatrix = ColorMatrix(floatArrayOf(
                contrast, 0f, 0f, 0f, brightness,
                0f, contrast, 0f, 0f, brightness,
                0f, 0f, contrast, 0f, brightness,
                0f, 0f, 0f, 1f, 0f
            ))

            // Multiply the matrices
            cm.postConcat(contrastBrightnessMatrix)

            colorFilter = ColorMatrixColorFilter(cm)
        }

        // The paint's filter is applied to every pixel as it is drawn into the output, leaving the
        // source bitmap unchanged.
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return output
    }
}
