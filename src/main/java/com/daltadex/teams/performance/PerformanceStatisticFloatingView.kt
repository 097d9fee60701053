/*
 * A small vertical overlay showing CPU, GPU and memory text, which is also its own LifecycleOwner.
 * ViewLifecycleDispatcher drives the lifecycle state from window attach and detach. Callers push
 * the CPU and memory strings, while the GPU line pulls its value from PerformanceUtils itself.
 */
package com.daltadex.teams.performance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.daltadex.teams.R
import com.daltadex.teams.ui.views.lifecycle.ViewLifecycleDispatcher
import com.daltadex.teams.util.dp

class PerformanceStatisticFloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), LifecycleOwner {

    private var cpuUsageView: TextView
    private var gpuUsageView: TextView
    private var memoryUsageView: TextView

    /**
     * The lifecycle comes entirely from this dispatcher, which gets its attach and detach calls
     * from the overrides below.
     */
    private val dispatcher = ViewLifecycleDispatcher(this)
    override val lifecycle: Lifecycle
        get() = dispatcher.lifecycle

    init {
        orientation = VERTICAL
        setPadding(4.dp, 0.dp, 4.dp, 0.dp)
        // Inflating with this view as root attaches the layout's children here, so the lookups
        // below search this view.
        val view = LayoutInflater.from(context).inflate(R.layout.performance_floating_view, this)
        background = AppCompatResources.getDrawable(context, R.drawable.selector_performance_floating_view_bg)

        // The non-null assertions throw during construction if the layout lacks any of these ids.
        cpuUsageView = view.findViewById<TextView>(R.id.cpu_usage)!!
        gpuUsageView = view.findViewById<TextView>(R.id.gpu_usage)!!
        memoryUsageView = view.findViewById<TextView>(R.id.memory_usage)!!

    }

    fun updateCpuUsage(text: String) {
        cpuUsageView.text = "cpu:$text"
    }

    fun updateGpuUsage() {
        val gpuUsage = PerformanceUtils.getGpuUsage()
        // The GPU line is hidden when PerformanceUtils returns an empty string.
        gpuUsageView.isVisible = gpuUsage.isNotEmpty()
        gpuUsageView.text = "gpu:${PerformanceUtils.getGpuUsage()}"
    }

    fun updateMemoryUsage(text: String) {
        // Memory text is shown exactly as given, without the prefix the CPU and GPU lines add.
        memoryUsageView.text = text
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The dispatcher is told about attach only after the framework's own attach work has run.
        dispatcher.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dispatcher.onDetachedFromWindow()
    }
}
