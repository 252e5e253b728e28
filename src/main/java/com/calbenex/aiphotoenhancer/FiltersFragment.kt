/*
 * Shows a horizontal row of named image filters in a bottom sheet, runs the tapped filter off the
 * main thread against the photo handed in at creation, and passes each result to the caller's
 * callback as a live preview. newInstance puts the source bitmap and callback on the instance.
 * onViewCreated then seeds lastFilteredBitmap with the source and wires the adapter so each tap
 * reaches applyFilter. A new tap cancels the previous filter job, and onDestroyView cancels
 * whatever is left. The companion's static helpers either dismiss the sheet or hand back the
 * unfiltered photo and then dismiss.
 */
package com.calbenex.aiphotoenhancer

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calbenex.aiphotoenhancer.databinding.FragmentFiltersBinding
import com.calbenex.aiphotoenhancer.databinding.ItemFilterBinding
import com.calbenex.aiphotoenhancer.utils.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FiltersFragment : BottomSheetDialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentFiltersBinding? = null
    private val binding get() = _binding!!

    /**
     * Every filter starts from this source, so picking one filter after another never stacks
     * effects.
     */
    private var originalBitmap: Bitmap? = null
    /**
     * Starts equal to the source in onViewCreated and is updated on the main thread after each
     * delivered preview.
     */
    var lastFilteredBitmap: Bitmap? = null
    /**
     * Receives every preview result and, through applyOriginal, the source photo.
     */
    var callback: ((Bitmap) -> Unit)? = null
    /**
     * The running filter coroutine, kept so that a newer tap or destroying the view can cancel it.
     */
    private var filterJob: Job? = null
    /**
     * A null applyFilter means no processing; applyFilter then delivers the source bitmap
     * unchanged.
     */
    data class Filter(val name: String, val icon: Int, val applyFilter: ((Bitmap) -> Bitmap)?)

    /**
     * List order is the display order in the row; the leading "Original" entry has no function, so
     * tapping it restores the source.
     */
    private val filters = listOf(

        Filter("Original", R.drawable.ic_original, null),
        Filter("Vintage", R.drawable.ic_filter_vintage) { ImageUtils.applySepia(it) },
        Filter("Black & White", R.drawable.ic_filter_bw) { ImageUtils.applyGrayscale(it) },
        Filter("Warm", R.drawable.ic_filter_warm) { ImageUtils.applyBrightness(it, 1.2f) },
        Filter("Cool", R.drawable.ic_filter_cool) {
            ImageUtils.applyGradient(it, 0xFF2196F3.toInt(), 0xFF64B5F6.toInt())
        },
        Filter("Dramatic", R.drawable.ic_filter_dramatic) { ImageUtils.applyBrightness(it, 0.8f) },
        Filter("Cinematic", R.drawable.ic_filter_cinematic) {
            ImageUtils.applyGradient(it, 0xFF6C63FF.toInt(), 0xFFFF6584.toInt())
        },
        Filter("Golden", R.drawable.ic_filter_golden) { bitmap ->
            ImageUtils.applyPremiumFilter(bitmap, 1.15f, 1.1f, 1.3f, 0xFFFFD700.toInt(), true)
        },
        Filter("Pro Contrast", R.drawable.ic_filter_pro) { bitmap ->
            ImageUtils.applyPremiumFilter(bitmap, 1.0f, 1.4f, 1.2f, vignette = false, sharpen = true)
        },
        Filter("Cosmic", R.drawable.ic_filter_cosmic) { bitmap -> ImageUtils.applyCosmicFilter(bitmap) },
        Filter("Portrait Glow", R.drawable.ic_filter_portrait) { bitmap ->
            ImageUtils.applyPremiumFilter(bitmap, 1.1f, 1.05f, 1.15f, softGlow = true, skinSmoothing = true)
        },
        Filter("Dramatic Vignette", R.drawable.ic_filter_dramatic_vignette) { bitmap ->
            ImageUtils.applyPremiumFilter(bitmap, 0.85f, 1.3f, 0.9f, vignette = true, vignetteIntensity = 0.8f)
        },
        Filter("Vibrant", R.drawable.ic_filter_vibrant) { bitmap ->
            ImageUtils.applyPremiumFilter(bitmap, 1.1f, 1.2f, 1.5f, vibrance = 1.3f)
        },
        Filter("Vintage Film", R.drawable.ic_filter_vintage_film){ bitmap -> ImageUtils.applyVintageFilmFilter(bitmap) },
        Filter("Nature Boost", R.drawable.ic_filter_nature) { bitmap ->
            ImageUtils.applyPremiumFilter(bitmap, 1.05f, 1.15f, 1.4f, greenBoost = 1.3f, blueBoost = 1.2f)
        },
        Filter("Night Enhancer", R.drawable.ic_filter_night) { bitmap ->
            ImageUtils.applyPremiumFilter(bitmap, 0.9f, 1.25f, 0.8f, shadowBoost = 1.4f, noiseReduction = true)
        },
        Filter("Advanced HDR", R.drawable.ic_filter_hdr) { bitmap -> ImageUtils.applyHDRFilter(bitmap) },
        Filter("Dreamy", R.drawable.ic_filter_dreamy) { bitmap ->
            ImageUtils.applyPremiumFilter(bitmap, 1.08f, 1.05f, 1.1f, softGlow = true, haze = 0.3f)
        },
        Filter("Artistic Mono", R.drawable.ic_filter_artistic) { bitmap -> ImageUtils.applyArtisticMonoFilter(bitmap) }
    )

    companion object {
        // Use this instead of the constructor, since only here are the source and callback set.
        fun newInstance(
            bitmap: Bitmap,
            callback: (Bitmap) -> Unit
        ): FiltersFragment {
            val fragment = FiltersFragment()
            // The bitmap and the callback are held only on this instance and not in the arguments,
            // whose saved state can't take a photo; a fragment the system recreates has both null,
            // and the ?. calls then skip delivery.
            fragment.originalBitmap = bitmap
            fragment.callback = callback
            return fragment
        }

        // @JvmStatic makes these callable as plain static methods from Java.
        @JvmStatic
        fun dismissOnClick(fragment: FiltersFragment, view: View) = fragment.dismiss()

        @JvmStatic
        fun applyOriginal(fragment: FiltersFragment, view: View) = with(fragment) {
            // Filters are previewed live, so cancelling hands back the unfiltered image
            originalBitmap?.let { callback?.invoke(it) }
            dismiss()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the framework attaches the returned root itself.
        _binding = FragmentFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once cancelled, the job's withContext(Main) step does not run, so no preview arrives
        // after the view is gone.
        filterJob?.cancel()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Quietly leaves the default sheet behaviour if the dialog is not a BottomSheetDialog or
        // the sheet view isn't found.
        val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return

        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens fully, and skipCollapsed makes a downward drag close the sheet instead of stopping
        // at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset on every view creation, so a recreated view starts from the source again.
        lastFilteredBitmap = originalBitmap

        binding.recyclerViewFilters.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewFilters.adapter = FilterAdapter(filters) { filter ->
            applyFilter(filter)
        }

        binding.btnApply.setOnClickListener(FiltersClickListener(this, 0))
        binding.btnCancel.setOnClickListener(FiltersClickListener(this, 1))
    }

    /**
     * Does nothing when there is no source photo.
     */
    private fun applyFilter(filter: Filter) {
        val bitmap = originalBitmap ?: return
        // Example: tap Golden, then Vibrant before Golden finishes; Golden's job is cancelled, so
        // its withContext step does not run and only Vibrant's result is delivered.
        filterJob?.cancel()
        filterJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // Runs on Dispatchers.Default so per-pixel work stays off the main thread.
            val filteredBitmap = filter.applyFilter?.invoke(bitmap) ?: bitmap
            // The callback and the field update run on the main thread, so the callback's receiver
            // sees results there.
            withContext(Dispatchers.Main) {
                callback?.invoke(filteredBitmap)
                lastFilteredBitmap = filteredBitmap
            }
        }
    }

    inner class FilterAdapter(
        private val filters: List<Filter>,
        private val onFilterClick: (Filter) -> Unit
    ) :
        RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemFilterBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }

        /**
         * The listener is set again on every bind because holders are recycled; it captures the
         * filter now at this position.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val filter = filters[position]
            holder.binding.tvFilterName.text = filter.name
            holder.binding.ivFilterIcon.setImageResource(filter.icon)
            holder.binding.root.setOnClickListener {
                onFilterClick.invoke(filter)
            }
        }

        override fun getItemCount(): Int = filters.size
    }
}
