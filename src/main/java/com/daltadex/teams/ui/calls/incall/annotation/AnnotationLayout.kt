/*
 * Hosts the in-call annotation screen: a GL whiteboard surface, a toolbar, a text-entry overlay,
 * and close and mute buttons, all driven by an AnnotationSessionViewModel. Touches on the surface
 * are routed by the current tool: Text and ArrowPointer act only on a press, and every other tool
 * passes the event to the annotation client. Toolbar clicks go through one listener object to the
 * view model, and view model state comes back through the update and setCan methods, which forward
 * it to the toolbar. setAnnotationSessionVm must run before anything that reads annotationVm,
 * including text posting and toolbar clicks.
 */
package com.daltadex.teams.ui.calls.incall.annotation

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.cisco.newb.FontFamily
import com.cisco.newb.FontStyle
import com.cisco.newb.FontWeight
import com.cisco.newb.TextAlignment as NewbTextAlignment
import com.cisco.newb.TextStyle
import com.cisco.newb.gl.WhiteboardGLTextureView
import com.daltadex.scf.commonhead.models.AnnotationArrowPointer
import com.daltadex.scf.commonhead.models.AnnotationClearOptionButton
import com.daltadex.scf.commonhead.models.AnnotationPen
import com.daltadex.scf.commonhead.models.AnnotationPenColorInfo
import com.daltadex.scf.commonhead.models.AnnotationPenTypeInfo
import com.daltadex.scf.commonhead.models.AnnotationPenWidthInfo
import com.daltadex.scf.commonhead.models.AnnotationPolicyOptionButton
import com.daltadex.scf.commonhead.models.AnnotationText
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.scf.commonhead.models.AnnotationToolbarSet
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.teams.databinding.AnnotationLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.annotation.toolbar.ToolBarOnClickListener
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.dp
import com.daltadex.teams.wrapper.R

class AnnotationLayout : FrameLayout {
    
    companion object {
        /**
         * Codes handed to the callback from setButtonClickedListener, so the caller can tell which
         * button was pressed.
         */
        const val BUTTON_CLOSE = 0
        const val BUTTON_MUTE = 1
    }
    
    /**
     * Passing this as parent attaches the inflated children to this layout, and the property is
     * initialized before any constructor body runs, so the views exist when the constructor wires
     * them.
     */
    private val binding = AnnotationLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set only by setAnnotationSessionVm. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var annotationVm: AnnotationSessionViewModel
    /**
     * Receives the visible board area in view coordinates after each viewport change. It stays
     * null until setZoomListener is called.
     */
    private var zoomListener: ((RectF) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * These lambdas only read annotationVm when they fire, so a toolbar click or text post before
     * a view model is set will throw.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding.toolBar.setToolBarOnClickListener(getToolbarOnClickedListener())
        // The posted area keeps its top-left corner, and its width and height are multiplied by
        // scale. For example, a board scale of 1.0 gives 1.1, so a 200×50 area becomes 220×55.
        binding.annotationTextLayout.postTextCallback = { info ->
            // Text area is scaled by the board scale plus 0.1
            val scale = 0.1f + (annotationVm.annotationClient?.scaleFromStandard()?.toFloat() ?: 0.9f)
            TeamsLogger.debug("Annotation", "post text area:${info.text}, scale:" + scale.toString())
            val scaledTextArea = RectF(
                info.viewArea.left,
                info.viewArea.top,
                info.viewArea.left + (info.viewArea.width() * scale),
                info.viewArea.top + (info.viewArea.height() * scale)
            )
            annotationVm.annotationClient?.postTextArea(info.text, 0, scaledTextArea, info.textStyle)
        }
    }

    fun setZoomListener(listener: ((RectF) -> Unit)) {
        zoomListener = listener
    }

    fun showSurface(show: Boolean) {
        binding.annotationSurface.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun getTextureView(): WhiteboardGLTextureView {
        return binding.annotationSurface
    }

    /**
     * A null argument is ignored and keeps any earlier view model. Surface, callbacks and touch
     * routing are installed only when the view model has a client. The toolbar and margins are set
     * up either way.
     */
    fun setAnnotationSessionVm(annotationVm: AnnotationSessionViewModel?) {
        if(annotationVm==null) return
        this.annotationVm = annotationVm
        annotationVm.annotationClient?.let { client ->
            binding.annotationSurface.setClient(client)
            binding.toolBar.setAnnotationClient(client)
            // The view model updates its page first, then updateViewport converts the board area
            // to view space for the zoom listener.
            client.setViewportChangedCallback { rect ->
                annotationVm.updateWhiteboardPage(rect)
                updateViewport()
            }
            client.setWhiteboardPageChangedCallback { rect ->
                TeamsLogger.info("Annotation", "whiteboardPageChanged, rect:${rect.toString()}")
                annotationVm.updateDefaultVisibleWhiteboardSection(rect)
            }
            // Returning true consumes every event, so the surface keeps receiving the whole
            // gesture. The Text and ArrowPointer branches still ignore everything except
            // ACTION_DOWN.
            binding.annotationSurface.setOnTouchListener { _, event ->
                when(annotationVm.getCurrentToolType()){
                    AnnotationToolButtonType.Text -> {
                        updateTextLayout(event)
                    }
                    AnnotationToolButtonType.ArrowPointer -> {
                        updateArrowPointer(event)
                    }
                    else -> {
                        client.handleMotionEvent(event)
                    }
                }
                true
            }
        }
        binding.toolBar.setAnnotationSessionVm(annotationVm)
        updateMarginForAnnotationLayout()
    }

    private fun updateMarginForAnnotationLayout() {
        // Only a presenter sharing Android content gets the close and mute buttons pushed below
        // the status bar, plus 8dp. Other cases keep the margins from the layout.
        if (annotationVm.isPresenter) {
            if (annotationVm.sharetype == ShareType.Android) {
                val statusBarHeight = UIUtils.getStatusBarHeight(context) + 8.dp
                (binding.close.layoutParams as? FrameLayout.LayoutParams)?.topMargin = statusBarHeight
                (binding.callMuteButtonContainer.layoutParams as? FrameLayout.LayoutParams)?.topMargin = statusBarHeight
            }
        }
    }

    private fun updateViewport() {
        // The conversion result arrives through a callback. If no zoom listener is set, the result
        // is dropped.
        annotationVm.boardToViewRect { rect ->
            zoomListener?.invoke(rect)
        }
    }

    private fun updateTextLayout(event: MotionEvent){
        if(event.action == MotionEvent.ACTION_DOWN){
            // Falls back to a scale of 1 when there is no client. Touch coordinates are truncated
            // to whole pixels.
            val scale = annotationVm.annotationClient?.scaleFromStandard()?.toFloat() ?: 1f
            binding.annotationTextLayout.updateTextView(event.x.toInt(), event.y.toInt(), scale)
        }
    }

    private fun updateArrowPointer(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            annotationVm.drawArrowPointer(event.x, event.y)
        }
    }
    /**
     * Flushes the overlay's current text, which reaches postTextCallback and from there the
     * client.
     */
    fun postTextLayoutData(){
        binding.annotationTextLayout.postTextViewData()
    }

    fun setShareContentSize(width: Int, height: Int) {
        // The shared content's pixel size becomes the default visible whiteboard section.
        annotationVm.setDefaultVisibleWhiteboardSection(width, height)
    }

    /**
     * Replaces any earlier click listeners on both buttons.
     */
    fun setButtonClickedListener(listener: (Int) -> Unit) {
        binding.close.setOnClickListener { listener(BUTTON_CLOSE) }
        binding.callMuteButton.setOnClickListener { listener(BUTTON_MUTE) }
    }

    fun layoutToolbarForAnnotateScreen() {
        // Does nothing unless the toolbar has FrameLayout params. Each call adds the navigation
        // bar height on top of the current bottom margin.
        val layoutParam = binding.toolBar.layoutParams as? FrameLayout.LayoutParams ?: return
        if (OSUtils.isTabletDevice() || UIUtils.isPortraitMode(this.context)) {
            layoutParam.bottomMargin += UIUtils.getNavigationBarHeight(this.context)
        }
    }

    fun handleCallInfoUpdate(callInfo: CallInfo, hasPermission: Boolean, isPairedDevice: Boolean, isMusicModeConfigEnabled: Boolean) {
        // Without an AudioMuted control the method returns early and leaves every view as it was.
        val muteButton =
            callInfo.callControlButtons.find { it.buttonControlType == ButtonControlType.AudioMuted }
                ?: return
        // The container hides when the button is hidden, permission is missing, or audio is not
        // yet connected (ConnectAudio). The button itself hides only on isHidden.
        val buttonInvisible = muteButton.isHidden || !hasPermission || muteButton.buttonState == ButtonState.ConnectAudio
        binding.callMuteButtonContainer.visibility = if (buttonInvisible) View.GONE else View.VISIBLE
        binding.callMuteButton.visibility = if (muteButton.isHidden) View.GONE else View.VISIBLE
        binding.callMuteButton.isEnabled = muteButton.isEnabled
        binding.callMuteButton.isSelected = muteButton.buttonState == ButtonState.On
        // The tag carries a Boolean telling whether audio still needs connecting.
        binding.callMuteButton.tag = (muteButton.buttonState == ButtonState.ConnectAudio)
        // Selected means muted (state On). For example, On plus enabled plus isDisallowUnmute
        // shows the hard-mute indicator, sets the Unmute description and hides the music icon.
        // When muted but disabled, the indicator's visibility is left unchanged.
        if (binding.callMuteButton.isSelected) {
            if (binding.callMuteButton.isEnabled) {
                binding.hardMuteIndicator.visibility =
                    if (callInfo.isDisallowUnmute) View.VISIBLE else View.GONE
            }
            binding.callMuteButton.contentDescription =
                resources.getString(R.string.LS_Unmute)
            binding.musicModeIcon.visibility = View.GONE
        } else {
            binding.callMuteButton.contentDescription = resources.getString(R.string.LS_Mute)
            // When unmuted, the music mode icon appears only off a paired device and with the
            // config enabled.
            binding.musicModeIcon.visibility = if (!isPairedDevice && isMusicModeConfigEnabled) View.VISIBLE else View.GONE
            binding.hardMuteIndicator.visibility = View.GONE
        }
    }

    private fun getToolbarOnClickedListener(): ToolBarOnClickListener {
        return object : ToolBarOnClickListener {
            override fun onToolButtonClicked(buttonType: AnnotationToolButtonType) {
                TeamsLogger.info("Annotation","buttonType:" + buttonType.toString())
                annotationVm.onToolButtonClicked(buttonType)
                // Leaving the Text tool posts any pending overlay text after the view model has
                // switched tools, so typed text is not lost.
                if(buttonType != AnnotationToolButtonType.Text){
                   postTextLayoutData()
                }
            }

            override fun onPenTypeButtonClicked(penType: AnnotationPenTypeInfo) {
                TeamsLogger.info("Annotation","penType:" + penType.toString())
                annotationVm.onPenTypeButtonClicked(penType)
            }

            override fun onColorMenuButtonClicked(type: AnnotationToolButtonType, colorInfo: AnnotationPenColorInfo) {
                TeamsLogger.info("Annotation", "toolType:$type, colorType:" + colorInfo.toString())
                val color = colorInfo.color
                annotationVm.setAnnotationColor(type, color)
                // Text colour also goes to the overlay so the text being typed matches the colour
                // that will be posted.
                if(type == AnnotationToolButtonType.Text){
                    binding.annotationTextLayout.updateTextColor(colorInfo)
                }
            }

            override fun onPenWidthButtonClicked(widthType: AnnotationPenWidthInfo) {
                TeamsLogger.info("Annotation", "widthType:" + widthType.toString())
                annotationVm.onPenWidthButtonClicked(widthType)
            }

            override fun onClearButtonClicked(button: AnnotationClearOptionButton) {
                TeamsLogger.info("Annotation", "button:" + button.toString())
                annotationVm.onClearButtonClicked(button)
            }

            override fun onPolicyButtonClicked(button: AnnotationPolicyOptionButton) {
                TeamsLogger.info("Annotation", "button:" + button.toString())
                // Only the button's type reaches the view model.
                annotationVm.changePolicyOption(button.type)
            }
        }
    }

    fun setCanRedo(canRedo: Boolean) {
        binding.toolBar.setCanRedo(canRedo)
    }
    fun setCanUndo(canUndo: Boolean) {
        binding.toolBar.setCanUndo(canUndo)
    }

    fun updateToolbarSet(toolbars: AnnotationToolbarSet) {
        binding.toolBar.updateToolbarSet(toolbars)
    }
    fun updatePen(pen: AnnotationPen){
        binding.toolBar.updatePen(pen)
    }
    fun updateText(text: AnnotationText){
        // Text settings go to both the toolbar and the overlay, while pen and arrow updates go to
        // the toolbar only.
        binding.toolBar.updateText(text)
        binding.annotationTextLayout.updateText(text)
    }
    fun updateArrowPointer(annotationArrowPointer: AnnotationArrowPointer) {
        binding.toolBar.updateArrowPointer(annotationArrowPointer)
    }

    /**
     * Describes text typed in the overlay and its area in view coordinates. postTextCallback
     * scales viewArea and passes textStyle to the client.
     */
    data class AnnotationTextStyle(val text: String,
                                   val textSize: Float,
                                   val color: Int,
                                   val viewArea: RectF){
        /**
         * Built once from textSize truncated to Int and from color, with a fixed font, normal
         * weight and style, and start alignment. Because it is a var it can be replaced later, but
         * it is not rebuilt from the other fields.
         */
        var textStyle: TextStyle = TextStyle(textSize.toInt(), color, FontFamily.CISCO_SANS,
            FontWeight.NORMAL, FontStyle.NORMAL, NewbTextAlignment.START)

    }
}
