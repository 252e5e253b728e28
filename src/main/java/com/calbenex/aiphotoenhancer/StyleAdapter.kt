/*
 * Fills each row with a style's name and preview picture, and passes a tap on the row to
 * onStyleClick as the row's position. The styles list is fixed when the adapter is built, so every
 * position indexes that same list.
 */
package com.calbenex.aiphotoenhancer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.aiphotoenhancer.ai.StyleTransfer
import com.calbenex.aiphotoenhancer.databinding.ItemStyleBinding

/**
 * The style list under the editor's image: preview and name of each style; a tap hands the
 * style's position to onStyleClick.
 */
class StyleAdapter(
    private val styles: List<StyleTransfer.Style>,
    private val onStyleClick: (Int) -> Unit
) : RecyclerView.Adapter<StyleAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemStyleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemStyleBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val style = styles[position]
        holder.binding.tvStyleName.text = style.name
        holder.binding.ivStylePreview.setImageResource(style.previewRes)
        holder.binding.root.setOnClickListener {
            // The position comes from bind time, so it is the index into styles that the caller
            // receives.
            onStyleClick.invoke(position)
        }
    }

    override fun getItemCount(): Int = styles.size
}
