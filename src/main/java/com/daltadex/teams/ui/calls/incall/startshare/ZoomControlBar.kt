package com.daltadex.teams.ui.calls.incall.startshare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.camera.core.ZoomState
import com.daltadex.teams.R
import com.daltadex.teams.databinding.CameraZoomControlBarBinding
import com.daltadex.teams.util.getDp
import java.text.DecimalFormat

/**
 * Horizontal bar of three zoom presets: the device minimum, 1x and 2x. Clicks pass the chosen
 * ratio to the listener. setZoomState redraws the bar from a CameraX ZoomState. The selected
 * preset is disabled and shows the current ratio with a multiplication sign, while the others show
 * plain numbers. The last minimum, maximum and ratio are cached so that repeated states cause no
 * redraw.
 */
class ZoomControlBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    private val binding: CameraZoomControlBarBinding

    /**
     * Null until setListener is called, so earlier clicks do nothing.
     */
    private var listener: ((zoomRatio: Float) -> Unit)? = null

    fun setListener(listener: (zoomRatio: Float) -> Unit) {
        this.listener = listener
    }

    /**
     * A first state whose min or max equals these defaults leaves the related button as inflated.
     */
    private var minZoomRatio = 1f
    private var maxZoomRatio = 2f
    private var zoomRatio = 1f

    /**
     * With no minimum integer digits, 0.5 formats as ".5×" and 2.0 as "2×".
     */
    private val selectedFormat = DecimalFormat("#.#\u00d7").apply {
        minimumIntegerDigits = 0
    }

    private val noSelectedFormat = DecimalFormat("#.#").apply {
        minimumIntegerDigits = 0
    }

    init {
        binding = CameraZoomControlBarBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.share_camera_zoom_ratio_control_bar_background)
        getDp(4).apply {
            setPadding(this, this, this, this)
        }

        binding.zoomRatioLess1.setOnClickListener {
            // Sends the current device minimum, not a fixed value.
            listener?.invoke(minZoomRatio)
        }
        binding.zoomRatio1.setOnClickListener {
            listener?.invoke(1f)
        }
        binding.zoomRatio2.setOnClickListener {
            listener?.invoke(2f)
        }
    }

    fun setZoomState(zoomState: ZoomState) {
        // The ratios are compared as one-decimal text, so 1.21 and 1.24 both give "1.2×" and cause
        // no redraw.
        val selectZoomRatioText = selectedFormat.format(zoomRatio)
        val newZoomRatioText = selectedFormat.format(zoomState.zoomRatio)

        if (zoomState.minZoomRatio == minZoomRatio &&
            zoomState.maxZoomRatio == maxZoomRatio &&
            selectZoomRatioText == newZoomRatioText
        ) {
            // no updates
            return
        }

        if (zoomState.minZoomRatio != minZoomRatio) {
            minZoomRatio = zoomState.minZoomRatio
            // The sub-1x preset appears only when the camera can zoom out below 1x.
            binding.zoomRatioLess1.visibility = if (minZoomRatio < 1f) View.VISIBLE else View.GONE
            binding.zoomRatioLess1.text = noSelectedFormat.format(zoomState.minZoomRatio)
        }

        if (zoomState.maxZoomRatio != maxZoomRatio) {
            maxZoomRatio = zoomState.maxZoomRatio
            // The 2x preset is hidden on cameras whose maximum is below 2x.
            binding.zoomRatio2.visibility = if (zoomState.maxZoomRatio >= 2f) View.VISIBLE else View.GONE
        }

        if (selectZoomRatioText != newZoomRatioText) {
            // Updated only here, so the cached ratio is always the last one displayed.
            zoomRatio = zoomState.zoomRatio

            when {
                // choose below 1
                zoomState.zoomRatio < 1 - 0.05 -> {
                    binding.zoomRatioLess1.isEnabled = false
                    binding.zoomRatio1.isEnabled = true
                    binding.zoomRatio2.isEnabled = true
                    binding.zoomRatioLess1.text = selectedFormat.format(zoomState.zoomRatio)
                    binding.zoomRatio1.text = "1"
                    binding.zoomRatio2.text = "2"
                }
                // choose between 1 - 2
                zoomState.zoomRatio < 2 - 0.05 -> {
                    binding.zoomRatioLess1.isEnabled = true
                    binding.zoomRatio1.isEnabled = false
                    binding.zoomRatio2.isEnabled = true
                    binding.zoomRatioLess1.text = noSelectedFormat.format(zoomState.minZoomRatio)
                    binding.zoomRatio1.text = selectedFormat.format(zoomState.zoomRatio)
                    binding.zoomRatio2.text = "2"
                }
                // choose else
                else -> {
                    binding.zoomRatioLess1.isEnabled = true
                    binding.zoomRatio1.isEnabled = true
                    binding.zoomRatio2.isEnabled = false
                    binding.zoomRatioLess1.text = noSelectedFormat.format(zoomState.minZoomRatio)
                    binding.zoomRatio1.text = "1"
                    binding.zoomRatio2.text = selectedFormat.format(zoomState.zoomRatio)
                }
            }
        }
    }
}
