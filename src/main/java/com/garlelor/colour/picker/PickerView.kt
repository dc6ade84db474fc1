package com.garlelor.colour.picker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.picker.ColorChangeListener
import app.picker.PickerClickListener
import app.picker.PickerTouchListener
import app.picker.PickerHueNameUpdater
import com.garlelor.colour.databinding.PickerViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Colour picker of layout picker_view: a saturation/brightness panel over the pure hue
 * (color_picker_basis), a hue strip (color_picker_side), an alpha strip over a checkerboard
 * (color_picker_transparency_real), the preview and the straw icon, whose click the host sets.
 * The panel also shows the colour's hex value and name. Dragging on the panel or a strip
 * (PickerTouchListener) changes the colour; every change goes to the ColorChangeListener.
 */
class PickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * With attachToRoot true, the layout's root becomes this FrameLayout's child.
     */
    private val binding = PickerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** The panel: its background is the pure hue, under a white-to-clear and clear-to-black overlay. */
    @JvmField val hueColorView: View = binding.colorPickerBasis
    @JvmField val pointView: View = binding.colorPickerBasisCursor
    @JvmField val pointParams = pointView.layoutParams as RelativeLayout.LayoutParams
    @JvmField val hueThumb: View = binding.colorPickerSideSlider
    @JvmField val hueThumbParams = hueThumb.layoutParams as RelativeLayout.LayoutParams
    /** Background: clear to the pure hue, over the checkerboard of its parent. */
    @JvmField val alphaBar: View = binding.colorPickerTransparency
    @JvmField val alphaThumb: View = binding.colorPickerTransparencySlider
    @JvmField val alphaThumbParams = alphaThumb.layoutParams as RelativeLayout.LayoutParams
    @JvmField val valueText = TextView(context)
    @JvmField val colorNameView = TextView(context)

    /** 0 to 360. */
    @JvmField var hue = 0f
    /** 0 to 1, growing to the right of the panel. */
    @JvmField var saturation = 1f
    /** 0 to 1, growing to the top of the panel. */
    @JvmField var brightness = 1f
    /** 0 to 255, growing to the right of the alpha strip. */
    @JvmField var alphaValue = 255
    /**
     * Opaque pure red, matching the starting hue 0, saturation 1, brightness 1 and alpha 255.
     */
    @JvmField var currentColor = Color.HSVToColor(floatArrayOf(0f, 1f, 1f))

    private var listener: ColorChangeListener? = null
    /**
     * False until a colour is set or built. Until then defaultColor decomposes even a colour equal
     * to currentColor, and attaching starts no name lookup.
     */
    private var applied = false
    private var scope: CoroutineScope? = null
    private var nameJob: Job? = null

    init {
        // The alpha thumb and the panel point are placed by right margins, so they hang on the
        // right edge of their strip.
        alphaThumbParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        pointParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)

        val overlay = View(context)
        overlay.background = LayerDrawable(arrayOf(
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.WHITE, Color.TRANSPARENT)),
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, Color.BLACK))
        ))
        // Index 0 puts the overlay first among the panel's children, so it is drawn under the
        // cursor. Left is white, giving saturation 0, and the bottom is black, giving brightness
        // 0.
        binding.colorPickerBasis.addView(overlay, 0, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))

        val labels = LinearLayout(context)
        labels.orientation = LinearLayout.VERTICAL
        // 6 dp in pixels; at density 2 that is 12 px.
        val pad = (6 * resources.displayMetrics.density).toInt()
        labels.setPadding(pad, pad, pad, pad)
        for (label in arrayOf(valueText, colorNameView)) {
            label.setTextColor(Color.WHITE)
            label.setShadowLayer(3f, 0f, 0f, Color.BLACK)
            label.gravity = Gravity.START
            labels.addView(label)
        }
        valueText.setOnClickListener(PickerClickListener(this, 1))
        colorNameView.setOnClickListener(PickerClickListener(this, 0))
        val labelParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        labelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        labelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        binding.colorPickerBasis.addView(labels, 1, labelParams)

        // Seven stops at 0, 60 … 360 degrees. 6 × 60 % 360 is 0, so both ends are red and the
        // strip wraps the hue circle.
        binding.colorPickerSide.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f % 360f, 1f, 1f)) }
        )
        // Each view gets its own checkerboard, since a drawable's bounds are set by the view
        // drawing it.
        binding.colorPickerTransparencyReal.background = checkerboard()
        binding.colorPickerPreviewBg.setImageDrawable(checkerboard())

        // Touch kinds: 0 is the hue strip, 1 the alpha strip, 2 the panel.
        binding.colorPickerSide.setOnTouchListener(PickerTouchListener(0, this))
        binding.colorPickerTransparencyReal.setOnTouchListener(PickerTouchListener(1, this))
        binding.colorPickerBasis.setOnTouchListener(PickerTouchListener(2, this))
        // Thumbs are placed from the strip sizes, known only after layout.
        val placer = OnLayoutChangeListener { _, l, t, r, b, ol, ot, or, ob ->
            if (r - l != or - ol || b - t != ob - ot) post { placeThumbs() }
        }
        binding.colorPickerBasis.addOnLayoutChangeListener(placer)
        binding.colorPickerSide.addOnLayoutChangeListener(placer)
        binding.colorPickerTransparencyReal.addOnLayoutChangeListener(placer)
        // Before any colour is set, the panel and alpha strip show hue 0.
        showHue()
    }

    fun setChangeColorListener(listener: ColorChangeListener?) {
        this.listener = listener
    }

    /** The colour shown; setting it moves the panel point and both thumbs to it. */
    var defaultColor: Int
        get() = currentColor
        set(color) {
            // A colour the picker already shows is not taken apart again, so hue survives greys.
            if (applied && color == currentColor) return
            // Set before decomposing, so a later set of the same colour returns early.
            applied = true
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            hue = hsv[0]
            saturation = hsv[1]
            brightness = hsv[2]
            alphaValue = Color.alpha(color)
            // Order matters: the hue views and thumbs are updated before updateColor reports the
            // colour. Setting defaultColor therefore also calls the listener.
            showHue()
            placeThumbs()
            updateColor()
        }

    fun setMyAlpha(alpha: Int) {
        // Out-of-range input is clamped: 300 becomes 255 and -5 becomes 0.
        alphaValue = alpha.coerceIn(0, 255)
        placeThumbs()
        updateColor()
    }

    /** Builds the colour from hue, saturation, brightness and alpha and reports it. */
    fun updateColor() {
        applied = true
        currentColor = Color.HSVToColor(alphaValue, floatArrayOf(hue, saturation, brightness))
        binding.colorPickerPreview.setImageDrawable(ColorDrawable(currentColor))
        // Eight digits include alpha, e.g. opaque red is #FFFF0000. Locale.ENGLISH keeps the
        // digits ASCII.
        valueText.text = String.format(Locale.ENGLISH, "#%08X", currentColor)
        // Only the newest colour's name lookup is left running. While detached, scope is null and
        // no lookup starts.
        nameJob?.cancel()
        nameJob = scope?.launch { PickerHueNameUpdater(currentColor, this@PickerView) }
        // Every change is reported here, whether it comes from a drag, defaultColor or setMyAlpha.
        listener?.onColorChanged(currentColor)
    }

    private fun showHue() {
        val hueColor = Color.HSVToColor(floatArrayOf(hue, 1f, 1f))
        hueColorView.setBackgroundColor(hueColor)
        alphaBar.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.TRANSPARENT, hueColor))
    }

    /** The inverse of PickerTouchListener: margins from hue, alpha, saturation and brightness. */
    private fun placeThumbs() {
        val sideWidth = binding.colorPickerSide.width
        // The thumb is centred on the hue's position, then kept inside the strip. Hue 180 on a 300
        // px strip with a 20 px thumb gives 150 - 10 = 140. Before layout every width is 0, so the
        // margin is 0.
        hueThumbParams.leftMargin = (hue / 360f * sideWidth - hueThumb.width / 2f).toInt()
            .coerceIn(0, maxOf(0, sideWidth - hueThumb.width))
        hueThumb.layoutParams = hueThumbParams

        val alphaWidth = binding.colorPickerTransparencyReal.width
        // The thumb hangs on the right edge, so alpha 255 gives margin 0. Alpha 128 on a 255 px
        // strip gives 127. The margin never exceeds strip width minus thumb width.
        alphaThumbParams.rightMargin = ((255 - alphaValue) * alphaWidth / 255f).toInt()
            .coerceIn(0, maxOf(0, alphaWidth - alphaThumb.width))
        alphaThumb.layoutParams = alphaThumbParams

        val panel = binding.colorPickerBasis
        // Saturation 1 and brightness 1 put the point at the top right. Subtracting the point's
        // size keeps the point inside the panel.
        pointParams.rightMargin = ((1 - saturation) * (panel.width - pointView.width)).toInt().coerceAtLeast(0)
        pointParams.topMargin = ((1 - brightness) * (panel.height - pointView.height)).toInt().coerceAtLeast(0)
        pointView.layoutParams = pointParams
    }

    private fun checkerboard(): BitmapDrawable {
        // A 4 dp cell, at least 1 px, so the bitmap is never zero-sized. The 2×2-cell tile
        // repeats.
        val cell = maxOf(1, (4 * resources.displayMetrics.density).toInt())
        val bitmap = Bitmap.createBitmap(cell * 2, cell * 2, Bitmap.Config.ARGB_8888)
        for (x in 0 until cell * 2) for (y in 0 until cell * 2) {
            // The parity of the cell's column plus row alternates white and light grey.
            bitmap.setPixel(x, y, if ((x / cell + y / cell) % 2 == 0) Color.WHITE else Color.LTGRAY)
        }
        return BitmapDrawable(resources, bitmap).apply { setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope on each attach, because the previous one was cancelled on detach.
        scope = MainScope()
        // Starts the name lookup for a colour that was set while no scope existed.
        if (applied) nameJob = scope?.launch { PickerHueNameUpdater(currentColor, this@PickerView) }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops a pending name lookup once the view has left the window.
        scope?.cancel()
        scope = null
        super.onDetachedFromWindow()
    }
}
