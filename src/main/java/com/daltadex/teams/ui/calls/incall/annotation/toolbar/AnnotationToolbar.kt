/*
 * Shows the annotation tools as a horizontal RecyclerView of buttons. A button click goes through
 * doToolButtonClick to the ToolBarOnClickListener, and updateMenuPopup opens or closes that tool's
 * popup menu above the button. Choices made in a popup come back through annotationCallback, which
 * forwards them to the same listener. Callers push later state in through setCanRedo, setCanUndo,
 * updateToolbarSet and the update* methods, which reach the adapter and any open popup.
 * setAnnotationClient must be called before setAnnotationSessionVm, because the adapter reads
 * undo/redo only once, when the session view model is set; detaching the view dismisses every
 * popup.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cisco.newb.WhiteboardClient
import com.daltadex.scf.commonhead.models.AnnotationArrowPointer
import com.daltadex.scf.commonhead.models.AnnotationClearOptionButton
import com.daltadex.scf.commonhead.models.AnnotationPen
import com.daltadex.scf.commonhead.models.AnnotationPenColorInfo
import com.daltadex.scf.commonhead.models.AnnotationPenType
import com.daltadex.scf.commonhead.models.AnnotationPenTypeInfo
import com.daltadex.scf.commonhead.models.AnnotationPenWidthInfo
import com.daltadex.scf.commonhead.models.AnnotationPolicyOptionButton
import com.daltadex.scf.commonhead.models.AnnotationText
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.scf.commonhead.models.AnnotationToolbarSet
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationToolbarBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationSessionViewModel
import com.daltadex.teams.util.UIUtils

class AnnotationToolbar: LinearLayout {
    private var annotationClient: WhiteboardClient? = null
    private var annotationVm: AnnotationSessionViewModel? = null
    /**
     * One popup field serves both the Text and ArrowPointer buttons; its type shows which button
     * it currently belongs to.
     */
    private var colorMenuPopup: AnnotationColorMenuPopup? = null
    private var penMenuPopup: AnnotationPenMenuPopup? = null
    private var clearMenuPopup: AnnotationClearMenuPopup? = null
    private var policyMenuPopup: AnnotationPolicyMenuPopup? = null

    /**
     * Records the dark-mode state from construction, then the state last seen by
     * checkDarkModeChanged, so a change is acted on only once.
     */
    private var isDarkMode = false

    /**
     * Property initializers run before any secondary constructor body, so binding already exists
     * when initViews is called.
     */
    private val binding: AnnotationToolbarBinding = AnnotationToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    /**
     * The client is read only in initToolBarSet, to seed the undo/redo state of a newly built
     * adapter.
     */
    fun setAnnotationClient(annotationClient: WhiteboardClient) {
        this.annotationClient = annotationClient
    }

    /**
     * Passing null keeps the current adapter; a non-null model builds a fresh adapter from its
     * toolbar set on every call.
     */
    fun setAnnotationSessionVm(annotationVm: AnnotationSessionViewModel?) {
        this.annotationVm = annotationVm
        annotationVm?.apply {
            initToolBarSet(getToolbarSet(), this)
        }
    }

    private var toolbarCallback: ToolBarOnClickListener? = null

    fun setToolBarOnClickListener(callback: ToolBarOnClickListener) {
        this.toolbarCallback = callback
    }

    private fun initViews(ctx: Context) {
        TeamsLogger.info(tag = "Annotation", message = ctx.toString())
        isDarkMode = UIUtils.isInDarkMode(ctx)
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {

            }

            override fun onViewDetachedFromWindow(v: View) {
                dismissAllMenuPopup()
            }
        })
    }

    private fun initToolBarSet(toolbarSet: AnnotationToolbarSet, annotationVm : AnnotationSessionViewModel) {
        binding.toolbarList.layoutManager = LinearLayoutManager(binding.toolbarList.context, LinearLayoutManager.HORIZONTAL, false)
        // Presenter status and share type are fixed into the adapter here; changing them later
        // needs another setAnnotationSessionVm call.
        binding.toolbarList.adapter = AnnotationToolBarAdapter(toolbarSet, annotationVm.isPresenter, annotationVm.sharetype) { toolType, view -> doToolButtonClick(toolType, view) }
        (binding.toolbarList.adapter as? AnnotationToolBarAdapter)?.also {
            // With no client yet, both flags start as false until setCanRedo or setCanUndo is
            // called.
            it.canRedo = annotationClient?.canRedo() == true
            it.canUndo = annotationClient?.canUndo() == true
        }
    }

    private fun doToolButtonClick(type: AnnotationToolButtonType, view: View) {
        var t = type
        // Clear only toggles its menu and never notifies the listener; the real clear goes out
        // later through onClearButtonClicked.
        if (t != AnnotationToolButtonType.Clear) {
            // The pen button reports the pen kind that is currently selected
            if (t == AnnotationToolButtonType.Pen) {
                // For example, when the model's last pen event holds DisappearingInk, a tap on Pen
                // is reported as DisappearingInk; a missing event or model reports Pen.
                val cur = annotationVm?.penChangedEvent?.value?.type?.type
                t = if (cur == AnnotationPenType.DisappearingInk) {
                    AnnotationToolButtonType.DisappearingInk
                } else {
                    AnnotationToolButtonType.Pen
                }
            }
            toolbarCallback?.onToolButtonClicked(t)
        }
        // This takes the original type, so a Pen tap still toggles the pen menu even when it was
        // reported as DisappearingInk.
        updateMenuPopup(type, view)
    }

    /**
     * This one callback object is given to every popup, so every menu choice reaches
     * toolbarCallback through it.
     */
    private val annotationCallback = object: AnnotationMenuActionCallback {
        override fun onColorMenuButtonClicked(type: AnnotationToolButtonType, colorInfo: AnnotationPenColorInfo) {
            toolbarCallback?.onColorMenuButtonClicked(type, colorInfo)
        }

        override fun onPenWidthButtonClicked(widthType: AnnotationPenWidthInfo) {
            toolbarCallback?.onPenWidthButtonClicked(widthType)
        }

        override fun onPenTypeButtonClicked(penType: AnnotationPenTypeInfo) {
            // Any pen type other than DisappearingInk, Classic included, is reported as the Pen
            // button.
            toolbarCallback?.onToolButtonClicked(when (penType.type) {
                AnnotationPenType.Classic -> {
                    AnnotationToolButtonType.Pen
                }
                AnnotationPenType.DisappearingInk -> {
                    AnnotationToolButtonType.DisappearingInk
                }
                else -> {
                    AnnotationToolButtonType.Pen
                }
            })
        }

        override fun onPolicyButtonClicked(button: AnnotationPolicyOptionButton) {
            toolbarCallback?.onPolicyButtonClicked(button)
            // Only the popup window is dismissed here; its field is set to null later, through
            // onDismissMenuPopup.
            dismissMenuPopup(policyMenuPopup)
        }

        override fun onClearButtonClicked(button: AnnotationClearOptionButton) {
            toolbarCallback?.onClearButtonClicked(button)
            dismissMenuPopup(clearMenuPopup)
        }

        override fun onDismissMenuPopup(type: AnnotationToolButtonType) {
            // For 100 ms after a popup reports that it closed, its field stays set. A tap on the
            // same button during that time dismisses it again and clears it, and does not reopen
            // it.
            Handler(Looper.getMainLooper()).postDelayed({
                when(type) {
                    AnnotationToolButtonType.Pen -> {
                        penMenuPopup = null
                    }
                    AnnotationToolButtonType.Clear -> {
                        clearMenuPopup = null
                    }
                    AnnotationToolButtonType.Policy -> {
                        policyMenuPopup = null
                    }
                    AnnotationToolButtonType.Text, AnnotationToolButtonType.ArrowPointer -> {
                        // The shared color popup is cleared only if it still belongs to the type
                        // that closed, so a popup of the other type opened within the 100 ms stays
                        // tracked.
                        if (colorMenuPopup?.type == type) {
                            colorMenuPopup = null
                        }
                    }
                    else -> {

                    }
                }
            }, 100)
        }
    }

    /**
     * Each button toggles its menu: if a popup is open, it is dismissed and cleared; if not, a new
     * one is built and shown. For example, a first Text tap opens the color popup and a second tap
     * closes it. Without a session model, the popup is shown with no data loaded.
     */
    private fun updateMenuPopup(type: AnnotationToolButtonType, view: View) {
        when (type) {
            AnnotationToolButtonType.Pen -> {
                if (penMenuPopup != null) {
                    dismissMenuPopup(penMenuPopup)
                    penMenuPopup = null
                } else {
                    penMenuPopup = AnnotationPenMenuPopup(context, annotationCallback)
                    annotationVm?.also {
                        penMenuPopup?.updateData(it.getPenMoreMenu(), it.isPresenter, it.sharetype)
                    }
                    penMenuPopup?.showAboveOf(view, binding.toolbarList)
                }
            }
            AnnotationToolButtonType.ArrowPointer -> {
                // A color popup opened for Text does not count here, so tapping ArrowPointer
                // replaces the field with a new popup for ArrowPointer.
                if (colorMenuPopup != null && colorMenuPopup?.type == type) {
                    dismissMenuPopup(colorMenuPopup)
                    colorMenuPopup = null
                } else {
                    colorMenuPopup = AnnotationColorMenuPopup(context, annotationCallback)
                    annotationVm?.also {
                        colorMenuPopup?.updateData(it.getArrowPointerMoreMenu())
                    }
                    colorMenuPopup?.showAboveOf(view, binding.toolbarList)
                }
            }
            AnnotationToolButtonType.Text -> {
                if (colorMenuPopup != null && colorMenuPopup?.type == type) {
                    dismissMenuPopup(colorMenuPopup)
                    colorMenuPopup = null
                } else {
                    colorMenuPopup = AnnotationColorMenuPopup(context, annotationCallback)
                    annotationVm?.also {
                        colorMenuPopup?.updateData(it.getTextMoreMenu())
                    }
                    colorMenuPopup?.showAboveOf(view, binding.toolbarList)
                }
            }
            AnnotationToolButtonType.Clear -> {
                if (clearMenuPopup != null) {
                    dismissMenuPopup(clearMenuPopup)
                    clearMenuPopup = null
                } else {
                    clearMenuPopup = AnnotationClearMenuPopup(context, annotationCallback)
                    annotationVm?.also {
                        clearMenuPopup?.updateData(it.getClearMoreMenu())
                    }
                    clearMenuPopup?.showAboveOf(view, binding.toolbarList)
                }
            }
            AnnotationToolButtonType.Policy -> {
                if (policyMenuPopup != null) {
                    dismissMenuPopup(policyMenuPopup)
                    policyMenuPopup = null
                } else {
                    policyMenuPopup = AnnotationPolicyMenuPopup(context, annotationCallback)
                    annotationVm?.also {
                        policyMenuPopup?.updateData(it.getPolicyMoreMenu())
                    }
                    policyMenuPopup?.showAboveOf(view, binding.toolbarList)
                }
            }
            else -> {

            }
        }
    }

    /**
     * All fields are cleared at once, so the next tap on any button opens a new popup and does not
     * treat it as a toggle-close.
     */
    private fun dismissAllMenuPopup() {
        dismissMenuPopup(colorMenuPopup)
        dismissMenuPopup(penMenuPopup)
        dismissMenuPopup(clearMenuPopup)
        dismissMenuPopup(policyMenuPopup)
        colorMenuPopup = null
        penMenuPopup = null
        clearMenuPopup = null
        policyMenuPopup = null
    }

    private fun dismissMenuPopup(popupWindow: PopupWindow?) {
        popupWindow?.dismiss()
    }

    private fun checkDarkModeChanged() {
        // Dark-mode changes are only checked for a presenter sharing with ShareType.Android; in
        // every other case, or with no model, nothing happens.
        if (annotationVm != null && annotationVm?.isPresenter == true && annotationVm?.sharetype == ShareType.Android) {
            val curMode = UIUtils.isInDarkMode(context)
            if (curMode != isDarkMode) {
                TeamsLogger.info("Annotation", "isDarkMode Change to :$curMode")

                isDarkMode = curMode
                // Setting the drawable again resolves it through the view's current resources, so
                // it follows the new mode.
                reloadBackGround()
            }
        }
    }

    private fun reloadBackGround() {
        binding.toolbarList.setBackgroundResource(R.drawable.annotation_toolbar_background)
    }

    /**
     * Only setCanRedo, updateToolbarSet and updatePen check for a dark-mode change; setCanUndo,
     * updateText and updateArrowPointer do not.
     */
    fun setCanRedo(canRedo : Boolean) {
        checkDarkModeChanged()
        (binding.toolbarList.adapter as? AnnotationToolBarAdapter)?.also {
            it.setAnnotationCanRedo(canRedo)
        }
    }

    fun setCanUndo(canUndo: Boolean) {
        (binding.toolbarList.adapter as? AnnotationToolBarAdapter)?.also {
            it.setAnnotationCanUndo(canUndo)
        }
    }

    fun updateToolbarSet(toolbars: AnnotationToolbarSet) {
        checkDarkModeChanged()
        (binding.toolbarList.adapter as? AnnotationToolBarAdapter)?.also {
            it.updateData(toolbars)
        }
    }

    fun updatePen(pen: AnnotationPen) {
        checkDarkModeChanged()
        (binding.toolbarList.adapter as? AnnotationToolBarAdapter)?.also {
            it.updatePen(pen)
        }
        // An open pen popup shows the new pen at once; if no pen popup is open, it gets its data
        // from the model when it next opens.
        penMenuPopup?.updatePen(pen)
    }

    fun updateText(text: AnnotationText) {
        (binding.toolbarList.adapter as? AnnotationToolBarAdapter)?.also {
            it.updateText(text)
        }
        // The color is only passed on when the shared color popup belongs to Text, so an open
        // ArrowPointer popup keeps its own color.
        if (colorMenuPopup?.type == AnnotationToolButtonType.Text) colorMenuPopup?.updateColor(text.color)
    }

    fun updateArrowPointer(arrowPointer: AnnotationArrowPointer) {
        (binding.toolbarList.adapter as? AnnotationToolBarAdapter)?.also {
            it.updateArrowPointer(arrowPointer)
        }
        // This mirrors updateText: the color reaches the shared popup only when that popup belongs
        // to ArrowPointer.
        if (colorMenuPopup?.type == AnnotationToolButtonType.ArrowPointer) colorMenuPopup?.updateColor(arrowPointer.color)
    }

}
