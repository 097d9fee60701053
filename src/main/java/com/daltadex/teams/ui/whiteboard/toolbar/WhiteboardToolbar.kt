/*
 * Provides a toolbar for picking a whiteboard drawing type (pen or eraser) and a pen colour, and
 * passes each choice to a WhiteboardClient. initViews inflates the layout and builds the
 * PenColorCircleView buttons. It places them in the wide pensContainer, or, when the screen is
 * narrower than a minimum width, puts the colours in a popup that opens from the single
 * chosenPenView. Taps arrive through the two buttonTappedCallBack overloads, which update
 * currentType or currentRole, clear the chosen marks on the other buttons, and call switchPen to
 * send the colour or eraser tool to the client. Two popups, a clear-all prompt and a colour
 * chooser, are kept in fields and closed whenever another button is tapped.
 */
package com.daltadex.teams.ui.whiteboard.toolbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cisco.newb.WhiteboardClient
import com.daltadex.teams.R
import com.daltadex.teams.util.PopupUtils
import com.daltadex.teams.util.UIUtils

import java.util.LinkedHashMap

import kotlin.math.min

class WhiteboardToolbar : LinearLayout, PenColorCircleView.ButtonClicked, View.OnClickListener {
    /**
     * Lets the host follow type and colour changes and whether the clear-all popup is open.
     */
    interface ToolBarOnClickListener {
        fun chosenTypeClicked(currentType: TypeRole)
        fun chosenPenToolClicked(currentRole: ToolRole)
        fun toolKitsPenSelected(currentRole: ToolRole)
        fun clearAllPopupShowed(popupHasShown: Boolean)
    }

    /**
     * Holds one button per colour role; the Eraser role is never added, and insertion follows enum
     * order.
     */
    private val pens = LinkedHashMap<ToolRole, PenColorCircleView>()
    /**
     * Holds only Pen and Eraser, because initPens skips the Marker view.
     */
    private val types = LinkedHashMap<TypeRole, PenColorCircleView>()
    /**
     * The type button last tapped or set; it stays null if types has no entry for that type.
     */
    private var chosenType: PenColorCircleView? = null
    /**
     * The last colour other than Eraser that was picked, or null before any colour is chosen.
     */
    private var previousRole: ToolRole? = null
    private var currentRole = ToolRole.Black
    private var currentType = TypeRole.Pen
    private var previousType: TypeRole? = null
    private var isToolKits: Boolean = false
    private var clearAllPopupWindow: PopupWindow? = null
    private var colorPopupWindow: PopupWindow? = null
    private var popupColorButtonsContainer: LinearLayout? = null
    private var toolbarCallback: ToolBarOnClickListener? = null
    private var whiteboardClient: WhiteboardClient? = null
    private var whiteboardToolbarCallback: WhiteboardToolbarCallback? = null
    /**
     * These getters look the view up by id on every access, so they find only views that are
     * currently attached under this toolbar.
     */
    private val typeContainerPortrait: LinearLayout get() = findViewById(R.id.typeContainerPortrait)
    private val chosenPenView: PenColorCircleView get() = findViewById(R.id.chosenPenView)
    private val pensContainer: LinearLayout get() = findViewById(R.id.pensContainer)

    enum class TypeRole(val type: WhiteboardType) {
        Pen(WhiteboardType.PEN),
        Marker(WhiteboardType.MARKER),
        Eraser(WhiteboardType.ERASER)
    }

    /**
     * index holds a drawable resource id and value a number from 1 to 3.
     */
    enum class WhiteboardType(val index: Int, val value: Int) {
        PEN(R.drawable.ic_draw_pen_raw, 1),
        MARKER(R.drawable.ic_draw_marker_raw, 2),
        ERASER(R.drawable.ic_draw_eraser_raw, 3)
    }

    enum class ToolRole(private val toolColor: WhiteboardColor) {
        Black(WhiteboardColor.BLACK),
        Yellow(WhiteboardColor.YELLOW),
        Red(WhiteboardColor.RED),
        Purple(WhiteboardColor.PURPLE),
        Blue(WhiteboardColor.BLUE),
        Green(WhiteboardColor.GREEN),
        Eraser(WhiteboardColor.WHITE);

        /**
         * The min caps the index at Eraser's colour index of 7, so every role keeps its own
         * colour. For example, Red has index 3, which resolves to red_50 through ContextCompat;
         * that int is written as a hex string and parsed back into a colour int.
         */
        fun getColorValue(context: Context): Int {
            val index = min(Eraser.toolColor.index, toolColor.index)
            return Color.parseColor(
                "#${Integer.toHexString(ContextCompat.getColor(context,
                    WhiteboardColor.getColorById(index)))}")
        }
    }

    enum class WhiteboardColor(val value: Int, val index: Int) {
        BLACK(R.color.gray_100, 1),
        YELLOW(R.color.yellow_40, 2),
        RED(R.color.red_50, 3),
        PURPLE(R.color.purple_50, 4),
        BLUE(R.color.blue_40, 5),
        GREEN(R.color.green_40, 6),
        WHITE(R.color.white, 7);
        companion object {
            /**
             * Scans linearly and returns -1 when no colour has that index.
             */
            fun getColorById(index: Int): Int {
                for (color: WhiteboardColor in values()) {
                    if (index == color.index) return color.value
                }
                return -1
            }
        }
    }

    /**
     * Every constructor runs initViews, so the layout is built whichever way the view is created.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr) {
        initViews(context)
    }

    /**
     * Falls back to Black when no colour has been chosen yet; Eraser is never stored here.
     */
    fun getPreviousPenTool(): ToolRole {
        return previousRole ?: ToolRole.Black
    }

    fun setWhiteboardClient(whiteboardClient: WhiteboardClient) {
        this.whiteboardClient = whiteboardClient
    }

    private fun getPreviousType(): TypeRole {
        return previousType ?: TypeRole.Pen
    }

    /**
     * Also passed to the eraser type view, because initPens builds that view from the constructor
     * before this setter can run.
     */
    fun setWhiteboardToolbarCallback(whiteboardToolbarCallback: WhiteboardToolbarCallback) {
        this.whiteboardToolbarCallback = whiteboardToolbarCallback
        types[TypeRole.Eraser]?.setWhiteboardToolBarCallback(whiteboardToolbarCallback)
    }

    /**
     * Inflation must come before the id-based getters are used. The popup layout is inflated
     * detached, and its color_container is kept so that colour buttons can be hosted in it in
     * narrow mode.
     */
    private fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.whiteboard_toolbar, this, true)
        typeContainerPortrait.setBackgroundResource(R.drawable.round_grey_toolkits_background)
        chosenPenView.setOnClickListener(this)
        pensContainer.setBackgroundResource(R.drawable.round_grey_toolkits_background)
        val colorChooseView = LayoutInflater.from(context)
            .inflate(R.layout.wb_toolbar_color_popup_layout, null, false)
        popupColorButtonsContainer = colorChooseView.findViewById(R.id.color_container)
        initPens()
        setSelectedPenBackground()
        measureWidthAndShowKits()
    }

    /**
     * Handles a tap on a type button.
     */
    override fun buttonTappedCallBack(type: TypeRole) {
        chosenType = types[type]
        setTypeUIAndSwitchPen(type)
        // setTypeUIAndSwitchPen has just copied the old currentType into previousType, so this is
        // true only on a second Eraser tap in a row, which toggles the clear-all popup according
        // to the button's shown flag.
        if (getPreviousType() == TypeRole.Eraser && currentType == TypeRole.Eraser) {
            if (!chosenType!!.isHasShown) {
                showClearPopup()
            } else {
                dismissClearAllPopup()
            }
        } else {
            dismissClearAllPopup()
        }
        chosenType?.setTypeChosen(true)
        dismissColorPopup()
    }

    /**
     * Picking a colour forces the type back to Pen, which ends eraser mode, and closes both
     * popups.
     */
    override fun buttonTappedCallBack(role: ToolRole) {
        setupAndDrawPens(role)
        setTypeAndDraw(TypeRole.Pen)
        dismissClearAllPopup()
        dismissColorPopup()
    }

    private fun setTypeUIAndSwitchPen(type: TypeRole) {
        // Must run before setCurrentType, which overwrites currentType.
        previousType = currentType
        setCurrentType(type)
        measureWidthAndShowKits()
        resetTypesAndSetChosenType()
        switchPen()
    }

    /**
     * Builds a new popup on every call. Touches outside it do not dismiss it. "Clear all" reports
     * to the host, closes the popup and returns to Pen. On dismiss, the Eraser button's shown flag
     * is reset.
     */
    fun showClearPopup() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.wb_toolbar_clearall_popup, this, false)
        clearAllPopupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        clearAllPopupWindow?.contentView = view;
        view.findViewById<TextView>(R.id.eraserClearAll).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                whiteboardToolbarCallback?.onClearAllClicked()
                dismissClearAllPopup()
                setTypeAndDraw(TypeRole.Pen)
            }
        })
        clearAllPopupWindow?.setOutsideTouchable(false)
        clearAllPopupWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                types[TypeRole.Eraser]?.setHasShown(false)
                chosenType?.setTypeChosen(true)
            }
        })
        // Anchored at chosenType, which must be non-null by this point.
        PopupUtils.showPopupAtPosition(context, clearAllPopupWindow!!, chosenType!!, this)
        chosenType?.setHasShown(true)
        toolbarCallback?.clearAllPopupShowed(true)
    }

    /**
     * Selects a type from code without touching either popup.
     */
    fun setTypeAndDraw(type: TypeRole) {
        chosenType = types[type]
        setTypeUIAndSwitchPen(type)
        chosenType?.setTypeChosen(true)
    }

    private fun dismissClearAllPopup() {
        // The null check turns repeated calls into no-ops, so the host gets
        // clearAllPopupShowed(false) once per popup that was shown.
        if (clearAllPopupWindow != null) {
            clearAllPopupWindow?.dismiss()
            clearAllPopupWindow = null
            chosenType?.setHasShown(false)
            toolbarCallback?.clearAllPopupShowed(false)
        }
    }

    fun setupAndDrawPens(role: ToolRole) {
        // Keeping Eraser out of previousRole lets getPreviousPenTool return the last real colour.
        if (role != ToolRole.Eraser) {
            previousRole = role
        }
        setCurrentRole(role)
        resetPensAndSetChosenPen(currentRole)
        setSelectedPenBackground()
        measureWidthAndShowKits()
        toolbarCallback?.toolKitsPenSelected(currentRole)
        switchPen()
    }

    /**
     * Runs when chosenPenView is tapped. The colour popup is dismissed if it is showing and
     * otherwise opened fresh.
     */
    private fun setupAndDrawAChosenPen() {
        resetPensAndSetChosenPen(currentRole)
        dismissClearAllPopup()
        if (colorPopupWindow == null) {
            showColorPopup()
        } else if (colorPopupWindow?.isShowing!!) {
            dismissColorPopup()
        } else {
            showColorPopup()
        }
        toolbarCallback?.chosenPenToolClicked(currentRole)
        switchPen()
    }

    private fun dismissColorPopup() {
        colorPopupWindow?.dismiss()
        // Clearing the field makes the next chosenPenView tap open the popup again.
        colorPopupWindow = null
    }

    /**
     * Reuses the same popupColorButtonsContainer each time, anchored at chosenPenView within the
     * parent, which must be a View.
     */
    private fun showColorPopup() {
        val window = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        window.contentView = popupColorButtonsContainer
        PopupUtils.showPopupAtPosition(context, window, chosenPenView,
            parent as View)
        colorPopupWindow = window
    }

    fun setToolbarCallback(toolbarCallback: ToolBarOnClickListener) {
        this.toolbarCallback = toolbarCallback
    }

    private fun setCurrentRole(role: ToolRole) {
        currentRole = role
    }

    private fun setCurrentType(type: TypeRole) {
        currentType = type
        // The listener is notified on every call, even when the type does not change.
        toolbarCallback?.chosenTypeClicked(type)
    }

    private fun setSelectedPenBackground() {
        // chosenPenView's background shows the current colour, which is what narrow mode displays.
        val drawable = chosenPenView.getCombinedColorDrawable(currentRole)
        chosenPenView?.background = drawable
    }

    private fun resetPensAndSetChosenPen(role: ToolRole) {
        for (pen in pens.values) {
            pen.setChosen(false)
        }
        setPenViewChosen(role)
    }

    private fun resetTypesAndSetChosenType() {
        for (type in types.values) {
            // chosenType is skipped here; callers mark it chosen afterwards.
            if (type == chosenType) continue else {
                type.setTypeChosen(false)
            }
        }
    }

    private fun setPenViewChosen(role: ToolRole) {
        pens[role]?.setChosen(true)
    }

    private fun setTypeViewChosen(type: TypeRole) {
        types[type]?.setTypeChosen(true)
    }

    private fun initPens() {
        val height = resources.getDimensionPixelSize(R.dimen.wb_native_tool_bar_height)
        val width = resources.getDimensionPixelSize(R.dimen.wb_toolbar_width)
        // In wide mode one params object is shared by every button, and marginStart is set on it
        // on each pass.
        var params = LayoutParams(width, height)
        for (type in TypeRole.values()) {
            val view = PenColorCircleView.Builder(context)
                .setClickHandler(this)
                .setType(type)
                .build()
            if (type == TypeRole.Eraser && whiteboardToolbarCallback != null) {
                view.setWhiteboardToolBarCallback(whiteboardToolbarCallback!!)
            }
            // The Marker view is built but neither stored nor added to any container.
            if (type != TypeRole.Marker) {
                types[type] = view
            }
        }
        // Removed and re-added after the type views so chosenPenView stays last in the container;
        // held here, since the lookup by id finds it only while it is in the container.
        val chosenPen = chosenPenView
        // Taken out and added back below, so it ends up after the type buttons.
        typeContainerPortrait.removeView(chosenPen)
        for (view in types.values) {
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }
            params.marginStart =
                resources.getDimensionPixelSize(R.dimen.wb_toolbar_pen_margin_start)
            if (canShowAll()) {
                // In wide mode type buttons go into pensContainer, and otherwise into
                // typeContainerPortrait.
                pensContainer.addView(view, params)
            } else {
                typeContainerPortrait.addView(view, params)
            }
        }
        typeContainerPortrait.addView(chosenPen)
        for (pen in ToolRole.values()) {
            val view = PenColorCircleView.Builder(context)
                .setClickHandler(this)
                .setRole(pen)
                .build()
            if (pen != ToolRole.Eraser) {
                pens[pen] = view
                if (view.parent != null) {
                    (view.parent as ViewGroup).removeView(view)
                }
                if (canShowAll()) {
                    pensContainer?.addView(view, params)
                } else {
                    // In narrow mode each colour button gets its own params with popup width and
                    // bottom margin, plus a tag with the role name, before going into the popup
                    // container.
                    params = LayoutParams(resources.getDimensionPixelSize(
                        R.dimen.wb_toolbar_color_popup_width), height)
                    params.bottomMargin =
                        resources.getDimensionPixelSize(R.dimen.wb_toolbar_thickness_margin_bottom)
                    params.marginStart =
                        resources.getDimensionPixelSize(R.dimen.wb_toolbar_color_margin_start)
                    view.tag = pen.name
                    popupColorButtonsContainer?.addView(view, params)
                }
            }
        }
        setTypeViewChosen(currentType)
        setPenViewChosen(currentRole)
    }

    /**
     * Uses the same width test as measureWidthAndShowKits, but here it decides once, at
     * construction, which containers the buttons go into.
     */
    private fun canShowAll(): Boolean {
        return (UIUtils.getFullscreenSize(context).x >=
                resources.getDimensionPixelSize(R.dimen.whiteboard_toolbar_min_width))
    }

    private fun switchPen() {
        // If either the role or the type is Eraser, the eraser tool is selected; otherwise the
        // current colour is sent as the pen colour.
        if (currentRole != ToolRole.Eraser && currentType != TypeRole.Eraser) {
            whiteboardClient?.setPenColor(currentRole.getColorValue(context))
        } else {
            whiteboardClient?.selectDrawingTool(WhiteboardClient.DrawingTool.Eraser)
        }
    }

    /**
     * Wide screens show pensContainer and hide chosenPenView; narrow screens do the opposite.
     */
    private fun measureWidthAndShowKits() {
        if (UIUtils.getFullscreenSize(context).x >=
                resources.getDimensionPixelSize(R.dimen.whiteboard_toolbar_min_width)) {
            showToolKits()
        } else {
            showChosenTool()
        }
    }

    private fun showChosenTool() {
        isToolKits = false
        pensContainer?.visibility = View.GONE
        chosenPenView?.visibility = View.VISIBLE
    }

    private fun showToolKits() {
        isToolKits = true
        pensContainer?.visibility = View.VISIBLE
        chosenPenView?.visibility = View.GONE
    }

    fun dismissAllPopup() {
        dismissClearAllPopup()
        dismissColorPopup()
    }

    /**
     * Re-runs the width check, which changes only visibility; the buttons stay in the containers
     * chosen at construction.
     */
    override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        measureWidthAndShowKits()
    }

    override fun onClick(view: View) {
        // Within this toolbar, only chosenPenView is given this listener, in initViews.
        if (view.id == com.cisco.wx2.android.R.id.chosenPenView) {
            setupAndDrawAChosenPen()
        }
    }
}
