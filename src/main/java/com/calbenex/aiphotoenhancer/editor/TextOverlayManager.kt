/*
 * Keeps a list of movable, styled text overlays that are drawn over an image. Touch events select,
 * drag or create overlays, dialogs edit their text and styling, and drawOverlays paints them
 * scaled onto a canvas. Every change goes through addOverlay, removeOverlay, updateOverlay,
 * setCurrentOverlay or clearOverlays, and each of these passes the live overlays list to
 * onOverlayUpdated. currentOverlay is the shared state: a touch down sets it, later move events
 * drag it, and each overlay's isSelected flag mirrors it so the renderer can draw a dashed frame.
 */
package com.calbenex.aiphotoenhancer.editor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.GridLayout
import android.widget.Spinner

import androidx.appcompat.app.AlertDialog

import com.google.android.material.slider.Slider
import com.calbenex.aiphotoenhancer.R
import kotlin.math.ceil

/**
 * The context supplies strings, dimensions, dialog layouts and swatch views. onOverlayUpdated
 * always gets the same mutable list instance, never a snapshot.
 */
class TextOverlayManager(
    private val context: Context,
    private val onOverlayUpdated: (List<TextOverlay>) -> Unit
) {
    /**
     * List order is draw order: later entries are painted over earlier ones. The touch search
     * walks the list in reverse, so a hit matches the overlay that is visibly on top.
     */
    val overlays = mutableListOf<TextOverlay>()
    /**
     * Only setCurrentOverlay, removeOverlay and clearOverlays assign this; move events drag
     * whatever overlay it holds.
     */
    var currentOverlay: TextOverlay? = null
        private set

    companion object {
        /**
         * The display name maps to the family key stored on the overlay. mapOf keeps insertion
         * order, and the spinner lists the keys in that order. The editor's Save maps the selected
         * position back through values.elementAt, so keys and values must stay paired by position.
         */
        val AVAILABLE_FONTS = mapOf(
            "Sans Serif" to "sans-serif",
            "Serif" to "serif",
            "Monospace" to "monospace",
            "Cursive" to "cursive"
        )

        /**
         * Values are the Typeface style constants later passed to Typeface.create; the spinner and
         * Save rely on the same position pairing as the fonts.
         */
        val FONT_STYLES = mapOf(
            "Normal" to Typeface.NORMAL,
            "Bold" to Typeface.BOLD,
            "Italic" to Typeface.ITALIC,
            "Bold Italic" to Typeface.BOLD_ITALIC
        )

        /**
         * ALIGN_NORMAL and ALIGN_OPPOSITE follow the paragraph direction, so for right-to-left
         * text the side they map to is flipped.
         */
        val TEXT_ALIGNMENTS = mapOf(
            "يسار" to Layout.Alignment.ALIGN_NORMAL,
            "وسط" to Layout.Alignment.ALIGN_CENTER,
            "يمين" to Layout.Alignment.ALIGN_OPPOSITE
        )

        /**
         * Twelve colors fill exactly two rows of the six-column swatch grid.
         */
        val PRESET_COLORS = listOf(
            Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
            Color.CYAN, Color.MAGENTA, Color.parseColor("#FF9800"), Color.parseColor("#9C27B0"),
            Color.parseColor("#4CAF50"), Color.parseColor("#2196F3")
        )
        /**
         * Overlays are matched by id rather than identity, so a different object carrying the same
         * id counts as the same overlay.
         */
        private fun isSameOverlay(overlay: TextOverlay, item: TextOverlay) =
            item.id == overlay.id
    }

    /**
     * Resolves a family key to a Typeface. Keys outside the listed cases go to
     * Typeface.create(String, int), and any exception returns Typeface.DEFAULT, which drops the
     * requested style.
     */
    private fun createTypeface(fontKey: String, style: Int): Typeface {
        return try {
            when (fontKey) {
                "sans-serif" -> Typeface.create(Typeface.SANS_SERIF, style)
                "serif" -> Typeface.create(Typeface.SERIF, style)
                "monospace" -> Typeface.create(Typeface.MONOSPACE, style)
                // No bundled cursive face; fall back to sans-serif
                "cursive" -> Typeface.create(Typeface.SANS_SERIF, style)
                else -> Typeface.create(fontKey, style)
            }
        } catch (e: Exception) {
            Typeface.DEFAULT
        }
    }

    /**
     * Draws eight handles, one at each corner and edge midpoint of rect. The 10-pixel radius is in
     * canvas units and is not scaled with the overlay.
     */
    private fun drawControlPoints(canvas: Canvas, rect: RectF) {
        val paint = Paint().apply {
            color = Color.CYAN
            style = Paint.Style.FILL
        }

        val points = arrayOf(
            PointF(rect.left, rect.top),
            PointF(rect.centerX(), rect.top),
            PointF(rect.right, rect.top),
            PointF(rect.right, rect.centerY()),
            PointF(rect.right, rect.bottom),
            PointF(rect.centerX(), rect.bottom),
            PointF(rect.left, rect.bottom),
            PointF(rect.left, rect.centerY())
        )

        points.forEach { point ->
            canvas.drawCircle(point.x, point.y, 10f, paint)
        }
    }

    /**
     * Draws one overlay in its own local space. The origin moves to the scaled position and is
     * rotated there, so overlay x,y is the top-left of the text box before padding, not its
     * center.
     */
    private fun drawTextOverlay(
        canvas: Canvas,
        overlay: TextOverlay,
        xScale: Float,
        yScale: Float
    ) {
        // This save pairs with the final restore, which keeps this overlay's translate and rotate
        // from leaking into the next overlay.
        canvas.save()

        // With a 2000-pixel-wide canvas and a width of 1000 passed to drawOverlays, xScale is 2,
        // so x 150 lands at 300.
        val scaledX = overlay.x * xScale
        val scaledY = overlay.y * yScale
        // Text size uses the smaller factor so glyphs are not stretched. For example, xScale 2 and
        // yScale 1.5 turn a size of 128 into 192.
        val scaledTextSize = overlay.textSize * minOf(xScale, yScale)

        canvas.translate(scaledX, scaledY)
        // The angle is in degrees, clockwise about the overlay's top-left origin.
        canvas.rotate(overlay.rotation)

        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = overlay.textColor
            textSize = scaledTextSize
            typeface = createTypeface(overlay.fontFamily, overlay.fontStyle)
            // Opacity is a 0..1 fraction, so 0.5 gives alpha 127. This assignment comes after
            // color, whose own alpha it overrides.
            alpha = (overlay.opacity * 255).toInt()

            // A shadow needs both a positive radius and a non-transparent color. The shadow
            // dialog's remove button clears both.
            if (overlay.shadowRadius > 0 && overlay.shadowColor != Color.TRANSPARENT) {
                setShadowLayer(
                    overlay.shadowRadius,
                    overlay.shadowDx,
                    overlay.shadowDy,
                    overlay.shadowColor
                )
            }
        }

        // The layout width is the advance of the whole string on one line, rounded up, so no line
        // wraps for width. Explicit line breaks still start new lines, and the alignment places
        // them inside that width.
        val maxWidth = textPaint.measureText(overlay.text)
        // The layout is rebuilt on every draw, because text, paint and size can change between
        // frames.
        val textLayout = StaticLayout.Builder.obtain(
            overlay.text,
            0,
            overlay.text.length,
            textPaint,
            ceil(maxWidth).toInt()
        ).apply {
            setAlignment(overlay.alignment)
            // Each line takes 1.2 times the font's line height. Include-padding adds the font's
            // top and bottom padding so tall glyphs stay inside the layout height.
            setLineSpacing(0f, 1.2f)
            setIncludePad(true)
        }.build()

        // The background and selection rectangles are sized from the laid-out text, so they grow
        // with explicit line breaks.
        val textWidth = textLayout.width
        val textHeight = textLayout.height

        if (overlay.backgroundColor != Color.TRANSPARENT) {
            val bgPaint = Paint().apply {
                color = overlay.backgroundColor
                style = Paint.Style.FILL
                // The multiplier is 200 rather than 255, so at full opacity the fill is about 78%
                // opaque, and at 0.5 its alpha is 100. This also replaces any alpha in the chosen
                // color, for example the half-transparent presets.
                alpha = (overlay.opacity * 200).toInt()
            }

            // Padding scales by the same factor as the text, so a padding of 16 at scale 2 becomes
            // 32 pixels on every side.
            val padding = overlay.backgroundPadding * minOf(xScale, yScale)
            val bgRect = RectF(
                -padding,
                -padding,
                textWidth + padding,
                textHeight + padding
            )

            canvas.drawRoundRect(bgRect, 8f, 8f, bgPaint)

            // The border is drawn only inside the background branch, so with a transparent
            // background no border appears. Its stroke width is in canvas pixels and is not
            // scaled.
            if (overlay.borderWidth > 0 && overlay.borderColor != Color.TRANSPARENT) {
                val borderPaint = Paint().apply {
                    color = overlay.borderColor
                    style = Paint.Style.STROKE
                    strokeWidth = overlay.borderWidth
                    alpha = (overlay.opacity * 255).toInt()
                }
                canvas.drawRoundRect(bgRect, 8f, 8f, borderPaint)
            }
        }

        canvas.save()
        canvas.translate(0f, 0f)
        // The layout draws with its top-left at the overlay's translated and rotated origin, on
        // top of the background.
        textLayout.draw(canvas)
        canvas.restore()

        if (overlay.isSelected) {
            val selectionPaint = Paint().apply {
                color = Color.CYAN
                style = Paint.Style.STROKE
                strokeWidth = 2f
                pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            }

            // The selection frame sits 10 pixels outside the background padding, so its dashes
            // stay clear of the background edge.
            val padding = overlay.backgroundPadding * minOf(xScale, yScale) + 10
            val controlRect = RectF(
                -padding,
                -padding,
                textWidth + padding,
                textHeight + padding
            )

            canvas.drawRoundRect(controlRect, 8f, 8f, selectionPaint)
            drawControlPoints(canvas, controlRect)
        }

        canvas.restore()
    }

    /**
     * Both branches set touched, so this returns true for every down event.
     */
    private fun handleTouchDown(x: Float, y: Float, viewWidth: Int, viewHeight: Int): Boolean {
        var touched = false

        // Topmost overlay wins, so search from the end of the list
        for (overlay in overlays.reversed()) {
            if (isPointInsideOverlay(x, y, overlay, viewWidth, viewHeight)) {
                // Marks the hit overlay selected and notifies the listener, so the following move
                // events drag it.
                setCurrentOverlay(overlay)
                touched = true
                break
            }
        }

        // A tap on empty space creates a new overlay and opens its editor
        if (!touched) {
            // Placed at the touch point in view coordinates with size 128. Every field not named
            // here takes the TextOverlay default.
            val newOverlay = TextOverlay(
                text = context.getString(R.string.new_text),
                x = x,
                y = y,
                textSize = 128f,
                textColor = Color.WHITE,
                fontFamily = "sans-serif",
                fontStyle = Typeface.NORMAL
            )
            // addOverlay selects the new overlay before its editor opens, so both the editor and
            // any drag act on it.
            addOverlay(newOverlay)
            showTextEditorDialog(newOverlay)
            touched = true
        }

        return touched
    }

    /**
     * Sets the current overlay's top-left, which is its drawing origin, to the finger position. No
     * grab offset is kept, so on the first move the origin jumps to the finger. Returns false when
     * nothing is selected.
     */
    private fun handleTouchMove(x: Float, y: Float): Boolean {
        currentOverlay?.let { overlay ->
            overlay.x = x
            overlay.y = y
            updateOverlay(overlay)
            return true
        }
        return false
    }

    private fun handleTouchUp(): Boolean {
        // The selection stays after the finger lifts; this only reports whether an overlay was
        // active.
        return currentOverlay != null
    }

    /**
     * Approximates the drawn box without building a layout. Width is the whole string measured at
     * the unscaled textSize with the default typeface, height is one textSize, and
     * backgroundPadding + 20 is added on each side. For example, x 100, width 300 and padding 0
     * give left 80 and right 420.
     */
    private fun isPointInsideOverlay(
        x: Float,
        y: Float,
        overlay: TextOverlay,
        viewWidth: Int,
        viewHeight: Int
    ): Boolean {
        val textPaint = TextPaint().apply {
            textSize = overlay.textSize
        }

        val maxWidth = textPaint.measureText(overlay.text)
        val padding = overlay.backgroundPadding + 20

        val left = overlay.x - padding
        val top = overlay.y - padding
        val right = left + maxWidth + padding * 2
        val bottom = top + overlay.textSize + padding * 2

        return x >= left && x <= right && y >= top && y <= bottom
    }

    /**
     * The spinner lists the map keys and preselects the value's index. An unmatched value leaves
     * position 0 selected, and Save then writes that entry back.
     */
    private fun setupAlignmentSpinner(spinner: Spinner, currentAlignment: Layout.Alignment) {
        val alignments = TEXT_ALIGNMENTS.keys.toList()
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, alignments)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter

        val currentIndex = TEXT_ALIGNMENTS.values.indexOfFirst { it == currentAlignment }
        if (currentIndex != -1) {
            spinner.setSelection(currentIndex)
        }
    }

    /**
     * Builds one plain colored View per color, six per row. Clearing the grid first makes repeated
     * calls on the same grid safe. Each tap calls onColorSelected immediately rather than waiting
     * for a Save button.
     */
    private fun setupColorGrid(
        grid: GridLayout,
        colors: List<Int>,
        onColorSelected: (Int) -> Unit
    ) {
        grid.removeAllViews()
        grid.columnCount = 6

        // The dimension resource is converted to pixels, while the 4-pixel margins are raw pixels.
        val buttonSize =
            context.resources.getDimensionPixelSize(R.dimen.color_button_size)

        colors.forEach { color ->
            val button = View(context).apply {
                layoutParams = GridLayout.LayoutParams().apply {
                    width = buttonSize
                    height = buttonSize
                    setMargins(4, 4, 4, 4)
                }
                setBackgroundColor(color)
                setOnClickListener { onColorSelected(color) }
            }
            grid.addView(button)
        }
    }

    /**
     * If the overlay's family key is not among AVAILABLE_FONTS, index 0 stays selected, and saving
     * the editor turns the key into "sans-serif".
     */
    private fun setupFontFamilySpinner(spinner: Spinner, currentFont: String) {
        val fonts = AVAILABLE_FONTS.keys.toList()
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, fonts)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter

        val currentIndex = AVAILABLE_FONTS.values.indexOfFirst { it == currentFont }
        if (currentIndex != -1) {
            spinner.setSelection(currentIndex)
        }
    }

    private fun setupFontStyleSpinner(spinner: Spinner, currentStyle: Int) {
        val styles = FONT_STYLES.keys.toList()
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, styles)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter

        val currentIndex = FONT_STYLES.values.indexOfFirst { it == currentStyle }
        if (currentIndex != -1) {
            spinner.setSelection(currentIndex)
        }
    }

    /**
     * Color taps and the remove button apply at once through updateOverlay. Padding is written
     * only on Save, so Cancel keeps any colors already chosen. The transparent swatch has the same
     * effect as the remove button.
     */
    private fun showBackgroundDialog(overlay: TextOverlay) {
        val view = ViewUtils.inflateLayout(context, R.layout.dialog_background_settings)
        val paddingSlider = view.findViewById<Slider>(R.id.sliderPadding)
        val colorGrid = view.findViewById<GridLayout>(R.id.colorGrid)
        val btnRemove = view.findViewById<Button>(R.id.btnRemoveBackground)

        // Material Slider rejects values outside its range or step, so the stored padding must fit
        // the slider defined in the layout.
        paddingSlider.value = overlay.backgroundPadding
        val bgColors = listOf(
            Color.TRANSPARENT,
            Color.BLACK,
            Color.WHITE,
            Color.parseColor("#80000000"),
            Color.parseColor("#80FFFFFF"),
            Color.parseColor("#FFEB3B"),
            Color.parseColor("#2196F3"),
            Color.parseColor("#4CAF50"),
        )

        setupColorGrid(colorGrid, bgColors) { color ->
            overlay.backgroundColor = color
            updateOverlay(overlay)
        }
        btnRemove.setOnClickListener {
            overlay.backgroundColor = Color.TRANSPARENT
            updateOverlay(overlay)
        }
        val dialog = AlertDialog.Builder(context).apply {
            setTitle(context.getString(R.string.background_sittings))
            setView(view)
            setPositiveButton(context.getString(R.string.save)) { dialogInterface, _ ->
                overlay.backgroundPadding = paddingSlider.value
                updateOverlay(overlay)
                dialogInterface.dismiss()
            }
            setNegativeButton(context.getString(R.string.cancel), null)
        }
        dialog.create().show()
    }


    /**
     * Border color applies on tap, while width is applied only on Save. Remove zeroes both, which
     * also stops the border check in drawTextOverlay from drawing it.
     */
    private fun showBorderDialog(overlay: TextOverlay) {
        val view = ViewUtils.inflateLayout(context, R.layout.dialog_border_settings)
        val widthSlider = view.findViewById<Slider>(R.id.sliderWidth)
        val colorGrid = view.findViewById<GridLayout>(R.id.colorGrid)
        val btnRemove = view.findViewById<Button>(R.id.btnRemoveBorder)

        widthSlider.value = overlay.borderWidth
        setupColorGrid(colorGrid, PRESET_COLORS) { color ->
            overlay.borderColor = color
            updateOverlay(overlay)
        }

        btnRemove.setOnClickListener {
            overlay.borderWidth = 0f
            overlay.borderColor = Color.TRANSPARENT
            updateOverlay(overlay)
        }
        val dialog = AlertDialog.Builder(context).apply {
            setTitle(context.getString(R.string.boarders_settings))
            setView(view)
            setPositiveButton(context.getString(R.string.save)) { dialogInterface, _ ->
                overlay.borderWidth = widthSlider.value
                updateOverlay(overlay)
                dialogInterface.dismiss()
            }
            setNegativeButton(context.getString(R.string.cancel), null)
        }
        dialog.create().show()
    }

    /**
     * Shadow color applies on tap; radius, dx and dy are written together only on Save.
     */
    private fun showShadowDialog(overlay: TextOverlay) {
        val view = ViewUtils.inflateLayout(context, R.layout.dialog_shadow_settings)
        val radiusSlider = view.findViewById<Slider>(R.id.sliderResuis)
        val dxSlider = view.findViewById<Slider>(R.id.sliderDx)
        val dySlider = view.findViewById<Slider>(R.id.sliderDy)
        val colorGrid = view.findViewById<GridLayout>(R.id.colorGrid)
        val btnRemove = view.findViewById<Button>(R.id.btnRemoveShadow)

        radiusSlider.value = overlay.shadowRadius
        dxSlider.value = overlay.shadowDx
        dySlider.value = overlay.shadowDy
        setupColorGrid(colorGrid, PRESET_COLORS) { color ->
            overlay.shadowColor = color
            updateOverlay(overlay)
        }

        btnRemove.setOnClickListener {
            overlay.shadowRadius = 0f
            overlay.shadowColor = Color.TRANSPARENT
            updateOverlay(overlay)
        }
        val dialog = AlertDialog.Builder(context).apply {
            setTitle(context.getString(R.string.shadow_settings))
            setView(view)
            setPositiveButton(context.getString(R.string.save)) { dialogInterface, _ ->
                overlay.apply {
                    shadowRadius = radiusSlider.value
                    shadowDx = dxSlider.value
                    shadowDy = dySlider.value
                }
                updateOverlay(overlay)
                dialogInterface.dismiss()
            }
            setNegativeButton(context.getString(R.string.cancel), null)
        }
        dialog.create().show()
    }

    /**
     * The controls are seeded from the overlay, and the nested shadow, background and border
     * dialogs edit the same object. If Save follows Delete, the object's fields change, but
     * updateOverlay finds no matching id, so nothing is re-added or reported.
     */
    fun showTextEditorDialog(overlay: TextOverlay) {
        val dialogView = ViewUtils.inflateLayout(context, R.layout.dialog_text_editor)

        val etText = dialogView.findViewById<EditText>(R.id.etText)
        val spFontFamily = dialogView.findViewById<Spinner>(R.id.spFontFamily)
        val spFontStyle = dialogView.findViewById<Spinner>(R.id.spFontStyle)
        val spAlignment = dialogView.findViewById<Spinner>(R.id.spAlignment)
        val sliderTextSize = dialogView.findViewById<Slider>(R.id.sliderTextSize)
        val sliderOpacity = dialogView.findViewById<Slider>(R.id.sliderOpacity)
        val colorGrid = dialogView.findViewById<GridLayout>(R.id.colorGrid)
        val btnShadow = dialogView.findViewById<Button>(R.id.btnShadow)
        val btnBackground = dialogView.findViewById<Button>(R.id.btnBackground)
        val btnBorder = dialogView.findViewById<Button>(R.id.btnBorder)
        val btnDelete = dialogView.findViewById<Button>(R.id.btnDelete)

        etText.setText(overlay.text)
        setupFontFamilySpinner(spFontFamily, overlay.fontFamily)
        setupFontStyleSpinner(spFontStyle, overlay.fontStyle)
        setupAlignmentSpinner(spAlignment, overlay.alignment)
        sliderTextSize.value = overlay.textSize
        // Opacity is stored as 0..1 but shown as a percent: 0.75 shows as 75, and Save divides by
        // 100.
        sliderOpacity.value = overlay.opacity * 100

        setupColorGrid(colorGrid, PRESET_COLORS) { color ->
            overlay.textColor = color
            updateOverlay(overlay)
        }

        btnShadow.setOnClickListener {
            showShadowDialog(overlay)
        }
        btnBackground.setOnClickListener {
            showBackgroundDialog(overlay)
        }
        btnBorder.setOnClickListener { showBorderDialog(overlay) }
        btnDelete.setOnClickListener { removeOverlay(overlay) }

        val dialog = AlertDialog.Builder(context).apply {
            setTitle(context.getString(R.string.edit_text))
            setView(dialogView)
            setPositiveButton(context.getString(R.string.save)) { dialogInterface, _ ->
                overlay.apply {
                    text = etText.text.toString()
                    // The selected spinner position indexes the map values, which works only while
                    // the map order matches the spinner's item order.
                    fontFamily = AVAILABLE_FONTS.values.elementAt(spFontFamily.selectedItemPosition)
                    fontStyle = FONT_STYLES.values.elementAt(spFontStyle.selectedItemPosition)
                    alignment =
                        TEXT_ALIGNMENTS.values.elementAt(spAlignment.selectedItemPosition)
                    textSize = sliderTextSize.value
                    opacity = sliderOpacity.value / 100f
                }
                updateOverlay(overlay)
                dialogInterface.dismiss()
            }
            setNegativeButton(context.getString(R.string.cancel), null)
        }
        dialog.create().show()
    }


    fun addOverlay(overlay: TextOverlay) {
        overlays.add(overlay)
        // The new overlay becomes the only selected one. The listener receives the live list
        // itself, so later edits show up in what it holds.
        setCurrentOverlay(overlay)
    }

    /**
     * Removes every entry with this id and clears the selection only if it held that id. The
     * listener is notified even when nothing was removed.
     */
    fun removeOverlay(overlay: TextOverlay) {
        overlays.removeAll { item ->  isSameOverlay(overlay, item) }
        if (currentOverlay?.id == overlay.id) {
            currentOverlay = null
        }
        onOverlayUpdated.invoke(overlays)
    }

    fun updateOverlay(overlay: TextOverlay) {
        // Replaces the entry with the same id, normally the same object. An overlay that is not in
        // the list is neither added nor reported.
        val index = overlays.indexOfFirst { it.id == overlay.id }
        if (index != -1) {
            overlays[index] = overlay
            onOverlayUpdated.invoke(overlays)
        }
    }

    fun setCurrentOverlay(overlay: TextOverlay?) {
        // Every flag is cleared first, so at most one overlay is selected; passing null deselects
        // all of them.
        overlays.forEach { it.isSelected = false }
        overlay?.isSelected = true
        currentOverlay = overlay
        onOverlayUpdated.invoke(overlays)
    }

    fun clearOverlays() {
        overlays.clear()
        currentOverlay = null
        onOverlayUpdated.invoke(overlays)
    }

    /**
     * width and height are the coordinate space overlays were placed in, such as the view used for
     * touches. Their ratio to the canvas size maps that space onto the canvas.
     */
    fun drawOverlays(canvas: Canvas, width: Int, height: Int) {
        canvas.save()

        val xScale = canvas.width.toFloat() / width
        val yScale = canvas.height.toFloat() / height

        overlays.forEach { overlay ->
            drawTextOverlay(canvas, overlay, xScale, yScale)
        }

        canvas.restore()
    }

    fun handleTouchEvent(
        event: MotionEvent,
        viewWidth: Int,
        viewHeight: Int
    ): Boolean {
        val x = event.x
        val y = event.y

        // x and y are relative to the view. ACTION_CANCEL and multi-pointer actions fall through
        // to false.
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> handleTouchDown(x, y, viewWidth, viewHeight)
            MotionEvent.ACTION_MOVE -> handleTouchMove(x, y)
            MotionEvent.ACTION_UP -> handleTouchUp()
            else -> false
        }
    }
}
