/*
 * Shows a draggable overlay window with live CPU, GPU and memory readings, and ties it to a
 * statistics view model and a configuration-change receiver. initPerformanceStatistics clears any
 * earlier setup, builds the view model, adds the view, subscribes to its updates and registers the
 * receiver. clearPerformanceStatistics undoes each of those steps, and a long press on the view
 * calls it and also turns the setting off. One shared layoutParam is used for adding, dragging,
 * clamping and rotation, so its y alone sets the view's vertical offset. Each touch goes both to
 * the drag listener and to a gesture detector that handles taps.
 */
package com.daltadex.teams.performance

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.daltadex.scf.commonhead.viewmodels.IPerformanceStatisticsViewModel
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.registerReceiverFlag
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.OrientationChangedReceiver
import com.daltadex.teams.util.getDp
import org.koin.core.context.GlobalContext

class PerformanceStatisticsManager(private val mobileSettingsViewModel: MobileSettingsViewModel,
                                   private val simplePerfDump: SimplePerfDump) :
    OrientationChangedReceiver.IOrientationChangedListener {
    /**
     * Null while no overlay is attached.
     */
    private var performanceView: PerformanceStatisticFloatingView? = null
    private val windowManager: WindowManager = TeamsApplication.applicationContext().getSystemService(WindowManager::class.java)
    /**
     * A wrap-content overlay window that never takes focus, so key input keeps going to the app
     * underneath.
     */
    private val layoutParam = WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT).apply {
        this.gravity = Gravity.TOP or Gravity.END
        // With TOP gravity, y counts down from the top, so the view starts 100 dp above the
        // screen's bottom edge; END with x 0 pins it to the right side.
        this.y = TeamsApplication.applicationContext().resources.displayMetrics.heightPixels - 100.getDp()
    }
    private val rect = Rect()
    var performanceStatisticsViewModel: PerformanceStatisticsViewModel? = null

    private val gestureDetector = GestureDetector(
            null,
            object : GestureDetector.SimpleOnGestureListener() {
                // Opens the statistics dialog only when the current activity is a
                // FragmentActivity; the tap is consumed either way.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    (TeamsApplication.getCurrentActivity() as? FragmentActivity)?.let { activity ->
                        PerformanceStatisticsFragment().apply {
                            show(activity.supportFragmentManager, " PerformanceStatisticsFragment")
                        }
                    }
                    return true
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    simplePerfDump.startCapture()
                    Toaster.showShort(TeamsApplication.applicationContext(), "start capture performance dump")

                    return true
                }
            }
    )

    private fun removePerformanceStatisticsView() {
        TeamsLogger.debug(TAG, "remove performance view, performanceView = $performanceView")
        performanceView?.let {
            windowManager.removeView(it)
        }
        performanceView = null
    }

    private fun addPerformanceStatisticsView() {
        // Removing first means a repeated call replaces the window instead of stacking a second
        // overlay.
        removePerformanceStatisticsView()
        performanceView = PerformanceStatisticFloatingView(TeamsApplication.applicationContext())
        windowManager.addView(performanceView, layoutParam)
        performanceView?.setOnTouchListener(touchMove)
        performanceView?.setOnLongClickListener {
            // A press held during a drag must not close the overlay; otherwise this tears
            // everything down and turns the setting off.
            if (!isMoving) {
                clearPerformanceStatistics()
                mobileSettingsViewModel.setPerformanceStatisticsEnabled(false)
            }
            true
        }
        TeamsLogger.debug(TAG, "add performance view, performanceView = $performanceView")
    }

    // Drags the floating view vertically once the finger moves beyond the touch slop
    private val touchMove = object : View.OnTouchListener {
        // Finger-to-view offset taken at ACTION_DOWN, so the view keeps the same grip point while
        // dragging.
        private var y = 0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    val point = adjustedViewPosition
                    val newY = (event.rawY - y).toInt()
                    // Moves only once the finger passes the touch slop from the clamped position.
                    // With slop 24 and the view at 500, a newY of 510 leaves it in place and 530
                    // moves it.
                    if (Math.abs(newY - point.y) > ViewConfiguration.get(v.context).scaledTouchSlop) {
                        isMoving = true
                        layoutParam.y = newY
                        windowManager.updateViewLayout(performanceView, layoutParam)
                    }
                }
                MotionEvent.ACTION_DOWN -> {
                    val point = adjustedViewPosition
                    y = event.rawY - point.y
                    isMoving = false
                }
            }
            // Every event reaches the gesture detector, so single and double taps are still seen.
            gestureDetector.onTouchEvent(event)

            // Returns true only while dragging, which consumes the event; otherwise the view's
            // long-click handling still runs.
            return isMoving
        }
    }

    /**
     * Clamps layoutParam.y into the visible frame. With frame height 2000 and view height 100, y
     * -20 gives 0, y 1950 gives 1900, and y 700 stays. With no view, the raw y is returned.
     */
    val adjustedViewPosition: Point
        get() {
            val yPos = performanceView?.let {
                val root = it.rootView
                root.getWindowVisibleDisplayFrame(rect)
                if (layoutParam.y < 0) {
                    0
                } else if (layoutParam.y + it.height > rect.height()) {
                    rect.height() - it.height
                } else {
                    layoutParam.y
                }
            } ?: layoutParam.y

            return Point(0, yPos)
        }

    private var isMoving = false


    private var orientationChangedReceiver: BroadcastReceiver? = null
    /**
     * The last orientation handled. It starts at 0, so the first callback with any other value
     * repositions the view.
     */
    private var orientation: Int = 0

    // Rescales the view's vertical position to the window size after rotation
    override fun onOrientationChanged(orientation: Int) {
        // Does nothing, and records no orientation, while no view is attached.
        performanceView?.apply {
            if (this@PerformanceStatisticsManager.orientation != orientation) {
                val root = this.rootView
                root.getWindowVisibleDisplayFrame(rect)
                val top = layoutParam.y
                val height = this.height
                val windowWidth = rect.width()
                val windowHeight = rect.height()
                val statusBarHeight = rect.top
                // Takes the new width minus the status bar as the height the view was placed
                // against before rotation.
                val actualWindowHeight = windowWidth - statusBarHeight
                layoutParam.x = 0
                // shr binds weaker than minus, so top is compared with half the free space. In the
                // upper half, the top offset is scaled; below that, the gap to the bottom is
                // scaled. With windowHeight 1000, actualWindowHeight 2000 and view 100, top 400
                // gives 200, and top 1500 gives (1500000 - 100000) / 2000 = 700.
                layoutParam.y = if ((top < (actualWindowHeight - height) shr 1)) windowHeight * top / actualWindowHeight else {
                    (windowHeight * top + (windowHeight - actualWindowHeight) * height) / actualWindowHeight
                }
                this@PerformanceStatisticsManager.orientation = orientation
                performanceView?.let {
                    windowManager.updateViewLayout(it, layoutParam)
                    TeamsLogger.debug(TAG, "update view layout, $layoutParam")
                }
            }
        }
    }

    fun initPerformanceStatistics() {
        TeamsLogger.debug("PerformanceStatistics", "init performance statistics ")
        // Clearing first keeps a second call from leaving an extra view, receiver or registration
        // behind.
        clearPerformanceStatistics()

        val vm =
            GlobalContext.get().get<IPerformanceStatisticsViewModel>()
        performanceStatisticsViewModel = PerformanceStatisticsViewModel(vm)

        addPerformanceStatisticsView()
        // The floating view serves as the LifecycleOwner for both observers.
        performanceView?.apply {
            // Only the first entry of each list is shown.
            performanceStatisticsViewModel?.cpuStatisticsUpdateEvent?.observe(this) { statistics ->
                if (statistics.isNotEmpty()) {
                    val cpuStatistics = statistics[0]
                    updateCpuUsage(cpuStatistics.value)
                    // GPU usage is refreshed on each CPU update, since no separate GPU stream is
                    // observed.
                    updateGpuUsage()
                }
            }
            performanceStatisticsViewModel?.memoryStatisticsUpdateEvent?.observe(this) { statistics ->
                if (statistics.isNotEmpty()) {
                    val memoryStatistics = statistics[0]
                    updateMemoryUsage(memoryStatistics.value)
                }
            }
        }
        orientationChangedReceiver = OrientationChangedReceiver(this)
        val filter = IntentFilter()
        filter.addAction("android.intent.action.CONFIGURATION_CHANGED")
        TeamsApplication.applicationContext().registerReceiver(
                orientationChangedReceiver,
                filter,
                registerReceiverFlag()
        )
    }

    fun clearPerformanceStatistics() {
        TeamsLogger.debug("PerformanceStatistics", "clear performance statistics ")
        removePerformanceStatisticsView()
        // Each step skips parts that are already null, so calling this before any init, or twice,
        // does nothing extra.
        orientationChangedReceiver?.let {
            TeamsApplication.applicationContext().unregisterReceiver(it)
        }
        orientationChangedReceiver = null
        performanceStatisticsViewModel?.clear()
        performanceStatisticsViewModel = null
    }

    companion object {
        const val TAG = "PerformanceStatisticsManager"
    }
}
