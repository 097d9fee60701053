/*
 * Wraps a RecyclerView list of options in a focusable PopupWindow and places it on screen for
 * several contexts. The init block inflates the list into this FrameLayout, attaches a
 * WebexPopupMenuAdapter and makes the layout the popup's content. Every show method submits the
 * options to the adapter before calling showAtLocation, so the list is filled when the window
 * appears. The positioning helpers read an anchor's window coordinates and add dp offsets, plus a
 * width gap from getOffsetX when the display is rotated 90 degrees. The optional key lets
 * isTargetPopupMenu tell whether this menu belongs to a given id.
 */
package com.daltadex.teams.ui.popupmenu

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.ui.messages.nativemessages.ReactionsUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getDisplayExtensionFunc
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getMetricsWidthExtensionFunc
import java.util.UUID
import kotlin.math.max

class WebexPopupMenu(
    context: Context,
    menuViewType: WebexPopupMenuViewType = WebexPopupMenuViewType.ICON_TEXT,
    private val key: UUID? = null,
    val customTag: String? = null,
    favoriteEmojis: List<String> = ReactionsUtils.defaultFavorites
) : FrameLayout(context) {

    private val itemList: RecyclerView
    private val overlayLayout: FrameLayout
    private val adapter: WebexPopupMenuAdapter
    private val popupWindow: PopupWindow
    private val displayMetrics = DisplayMetrics()

    init {
        this.itemList = View.inflate(context, R.layout.fragment_webex_popup_menu, this)
            .findViewById(R.id.menu_popup_list_items)
        this.overlayLayout =
            LayoutInflater.from(context).inflate(R.layout.overlay_layout, null) as FrameLayout

        this.adapter = WebexPopupMenuAdapter(context, menuViewType, favoriteEmojis)

        itemList.layoutManager = LinearLayoutManager(context)
        itemList.adapter = adapter

        // The third argument makes the popup focusable; its content is the root of the hierarchy
        // this layout heads.
        this.popupWindow = PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }

    fun showAtToolbar(webexMenuOptions: List<WebexPopupMenuOption>, anchor: View? = null, view: View? = null, showOnTop: Boolean = false) {
        // The popup is attached to view when given, else to anchor; with neither nothing is shown.
        val targetView = view ?: anchor ?: return
        val adjustedY = when (showOnTop) {
            true -> NO_OFFSET_Y_TOOLBAR_DP
            else -> Y_TOOLBAR_OFFSET_DP
        }

        var anchorOffsetX = 0
        // NO_OFFSET_Y_TOOLBAR_DP is 0, so it fills both slots with 0 here and indexes the x
        // coordinate below.
        val location = intArrayOf(NO_OFFSET_Y_TOOLBAR_DP, NO_OFFSET_Y_TOOLBAR_DP).apply {
            when (anchor) {
                null -> {
                    // Without an anchor the y comes from the spaceActivity view and anchorOffsetX
                    // stays 0.
                    ViewUtils.requireActivity(context).findViewById<AppCompatImageView>(R.id.spaceActivity).getLocationInWindow(this)
                }
                else -> {
                    anchor.getLocationInWindow(this)
                    // Distance from the anchor's right edge to the right edge of the display
                    anchorOffsetX = getAnchorOffsetX(anchorX = this[NO_OFFSET_Y_TOOLBAR_DP], anchorWidth = anchor.width)
                }
            }
        }
        // With the default TOP|END gravity the x offset counts in from the right edge; e.g.
        // display 1080, anchor at 900 with width 100 gives anchorOffsetX 80, so the menu's right
        // edge sits 10dp plus 80px in.
        show(targetView, webexMenuOptions, X_OFFSET_DP + getOffsetX() + anchorOffsetX, adjustedY + location[1])
    }

    fun isTargetPopupMenu(compareContactId: String): Boolean {
        // A null key never matches, since null never equals a non-null string.
        return key?.toString() == compareContactId
    }

    fun isTargetPopupMenu(compareUUID: UUID): Boolean {
        // A null key returns false before comparing.
        return compareUUID.compareTo(key ?: return false) == 0
    }

    fun showAtLogin(webexMenuOptions: List<WebexPopupMenuOption>, view: View) {
        val location = intArrayOf(NO_OFFSET_Y_TOOLBAR_DP, NO_OFFSET_Y_TOOLBAR_DP)
        view.getLocationInWindow(location)
        show(view, webexMenuOptions, X_OFFSET_DP + getOffsetX(), Y_LOGIN_ICON_OFFSET_DP + location[1])
    }

    fun showAtView(webexMenuOptions: List<WebexPopupMenuOption>, view: View, gravity: Int = TOP_LEFT_GRAVITY, xLoc: Int = 0) {
        val location = intArrayOf(NO_OFFSET_Y_TOOLBAR_DP, NO_OFFSET_Y_TOOLBAR_DP)
        view.getLocationInWindow(location)
        // For width 300 the thresholds are 200 and 100: xLoc 250 picks TOP_RIGHT, 150 picks
        // CENTER, 50 keeps the given gravity. The >= check comes first, so 200 goes right.
        val rightCondition = (view.width / 3) * 2
        val leftCondition = view.width / 3
        show(
            view,
            webexMenuOptions,
            X_OFFSET_DP + location[0],
            Y_OFFSET_DP + location[1],
            when {
                xLoc >= rightCondition -> TOP_RIGHT_GRAVITY
                xLoc in leftCondition..rightCondition -> CENTER
                else -> gravity
            }
        )
    }

    fun setOnDismissListener(onDismissCallback: () -> Unit) {
        popupWindow.setOnDismissListener { onDismissCallback() }
    }

    fun show(targetView: View, webexMenuOptions: List<WebexPopupMenuOption>, displayX: Int, displayY: Int, gravity: Int = TOP_RIGHT_GRAVITY, animation: Int = R.style.PopupAnimation) {
        // The list is submitted before showing so the window opens with its items.
        adapter.submitList(webexMenuOptions)
        popupWindow.run {
            setAnimationStyle(animation)
            elevation = ELEVATION
            showAtLocation(targetView, gravity, displayX, displayY)
        }
    }

    fun showAdaptiveDirection(targetView: View, webexMenuOptions: List<WebexPopupMenuOption>, displayX: Int, displayY: Int, parentView: View, gravity: Int = 0) {
        adapter.submitList(webexMenuOptions)
        // Measuring unconstrained gives the menu's natural width before it is shown, which the
        // overflow check needs.
        this.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        var animation = R.style.NewLayoutPopupAnimation
        var newDisplayX = displayX
        // If the menu would run past the parent's right edge it opens to the left instead; e.g. x
        // 900, width 300, parent right 1080 gives 600.
        if (displayX + measuredWidth > parentView.right) {
            newDisplayX = (displayX - measuredWidth)
            animation = R.style.PopupAnimation
        }
        popupWindow.setAnimationStyle(animation)
        popupWindow.setBackgroundDrawable(ImageUtils.getDrawable(context, R.drawable.webex_popup_menu_background))
        popupWindow.elevation = ELEVATION
        popupWindow.showAtLocation(targetView, gravity, newDisplayX, displayY)
    }

    fun showInterstitialMenu(targetView: View, webexMenuOptions: List<WebexPopupMenuOption>, displayX: Int, displayY: Int, gravity: Int = TOP_RIGHT_GRAVITY) {
        adapter.submitList(webexMenuOptions)
        this.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        var animation = R.style.InterstitialPopupAnimation
        // Centers the menu on displayX and puts its bottom at displayY; width 200, height 100 at
        // (500, 800) gives (400, 700).
        var newDisplayX = displayX - (measuredWidth / 2)
        var newDisplayY = displayY - measuredHeight
        popupWindow.apply {
            setAnimationStyle(animation)
            setBackgroundDrawable(ImageUtils.getDrawable(context, R.drawable.webex_popup_menu_background))
            elevation = ELEVATION
            showAtLocation(targetView, gravity, newDisplayX, newDisplayY)
        }
    }

    fun showPSTNOptionMenu(targetView: View, webexMenuOptions: List<WebexPopupMenuOption>, displayX: Int, displayY: Int, gravity: Int = CENTER) {
        adapter.submitList(webexMenuOptions)
        var animation = R.style.InterstitialPopupAnimation
        popupWindow.apply {
            setAnimationStyle(animation)
            setBackgroundDrawable(ImageUtils.getDrawable(context, R.drawable.webex_popup_menu_background))
            elevation = ELEVATION
            showAtLocation(targetView, gravity, displayX, displayY)
        }
    }

    fun showPSTNOptionMenuAboveOf(
        targetView: View,
        webexMenuOptions: List<WebexPopupMenuOption>,
        gravity: Int = 0,
        beginBarrier: Point = Point(Integer.MIN_VALUE, Integer.MIN_VALUE)
    ) {
        adapter.submitList(webexMenuOptions)
        val animation = R.style.InterstitialPopupAnimation
        popupWindow.apply {
            setAnimationStyle(animation)
            setBackgroundDrawable(ImageUtils.getDrawable(context, R.drawable.webex_popup_menu_background))
            elevation = ELEVATION
            val anchorOfPosition = getPSTNOptionMenuAboveOfPosition(targetView, beginBarrier)
            showAtLocation(targetView, gravity, anchorOfPosition.x, anchorOfPosition.y)
        }
    }

    /**
     * Centers the menu horizontally over targetView and places it directly above, clamped to
     * beginBarrier; target at (100, 500) width 200 with a 120x150 menu gives (140, 350).
     */
    fun getPSTNOptionMenuAboveOfPosition(targetView: View, beginBarrier: Point): Point {
        val location = IntArray(2)
        targetView.getLocationInWindow(location)
        
        popupWindow.contentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        
        var x = (location[0] + ((targetView.width - popupWindow.contentView.measuredWidth) / 2))
        var y = (location[1] - popupWindow.contentView.measuredHeight)

        // The Integer.MIN_VALUE default leaves both coordinates unclamped.
        x = max(x, beginBarrier.x)
        y = max(y, beginBarrier.y)

        return Point(x, y)
    }
    
    fun updatePopupMenuPosition(position: Point) {
        // Passing -1 for width and height keeps the current size and moves only the position.
        popupWindow.update(position.x, position.y, -1, -1)
    }

    fun close() {
        popupWindow.dismiss()
    }

    fun updateMenuOptionsList(menuOptions: List<WebexPopupMenuOption>) {
        adapter.submitList(menuOptions)
    }

    /**
     * Returns the gap between the full screen width and the metrics width when rotated to
     * ROTATION_90, e.g. 2400 minus 2250 is 150; any other rotation gets DEFAULT_NAV_BAR_OFFSET.
     */
    private fun getOffsetX(): Int {
        val isRotateLeft = context.getDisplayExtensionFunc()?.rotation == Surface.ROTATION_90
        if (isRotateLeft) {
            val displayWidth = context.getMetricsWidthExtensionFunc()

            val screenWidth: Int = DisplayMetrics().let {
                // Before Android 12 the real metrics come from the display; from 12 on the window
                // manager's current bounds are used. Either falls back to displayWidth, making the
                // gap 0.
                if (hasAndroid12().not()) {
                    context.getDisplayExtensionFunc()?.let { display -> display.getRealMetrics(it); it.widthPixels } ?: displayWidth
                } else {
                    val windowMetrics = when (val service = context.getSystemService(Context.WINDOW_SERVICE)) {
                        is WindowManager -> service.currentWindowMetrics
                        else -> null
                    }
                    windowMetrics?.bounds?.width() ?: displayWidth
                }
            }

            return screenWidth - displayWidth
        } else {
            return DEFAULT_NAV_BAR_OFFSET
        }
    }

    private fun getAnchorOffsetX(anchorX: Int, anchorWidth: Int): Int {
        val displayWidth = context.getMetricsWidthExtensionFunc()
        // Display 1080 minus anchor x 900 minus width 100 gives 80.
        return displayWidth - anchorX - anchorWidth
    }

    fun clearPopupView() {
        // Submitting null empties the adapter's list.
        adapter.submitList(null)
    }

    /**
     * The dp values are computed once when the class loads; the gravity values and ELEVATION are
     * compile-time constants.
     */
    companion object {
        val X_OFFSET_DP: Int = getDp(10)
        val Y_OFFSET_DP: Int = getDp(28)
        val DEFAULT_NAV_BAR_OFFSET: Int = getDp(0)
        const val NO_OFFSET_Y_TOOLBAR_DP = 0
        val Y_TOOLBAR_OFFSET_DP: Int = getDp(36)
        val Y_LOGIN_ICON_OFFSET_DP: Int = getDp(28)
        private const val CENTER = Gravity.CENTER
        private const val TOP_LEFT_GRAVITY = Gravity.TOP or Gravity.START
        private const val TOP_RIGHT_GRAVITY = Gravity.TOP or Gravity.END

        /**
         * Every show path sets this elevation on the popup before showing it.
         */
        const val ELEVATION = 18.0f
    }
}
