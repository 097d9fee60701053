/*
 * Provides a floating, draggable text-entry box that sits over an annotation area. updateTextView
 * either places the box at a touch point or commits the text already typed. postTextViewData turns
 * the field's position, size, colour and text size into an AnnotationLayout.AnnotationTextStyle,
 * gives it to postTextCallback and then hides and resets the box. The font size is kept unscaled
 * in fontSize: it is multiplied by scaleFromStandard for display and divided by it again when
 * posting, so callers always receive unscaled sizes. Touches are routed through a
 * DragLayoutHelper, so the box can be moved while it is open.
 */
package com.daltadex.teams.ui.calls.incall.annotation

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.daltadex.scf.commonhead.models.AnnotationPenColorInfo
import com.daltadex.scf.commonhead.models.AnnotationText
import com.daltadex.teams.databinding.AnnotationTextLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.calls.incall.DragLayoutHelper
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getDp

import kotlin.math.max

class AnnotationTextLayout : FrameLayout, DragLayoutHelper.OnDragListener {

    /**
     * Receives the committed text, its unscaled size in px, its colour int, and its area in the
     * parent's coordinates.
     */
    var postTextCallback: ((AnnotationLayout.AnnotationTextStyle) -> Unit)? = null

    private val dragHelper = DragLayoutHelper(this, this)

    private val binding: AnnotationTextLayoutBinding =
        AnnotationTextLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Pull the box left and up from the touch point in updateTextView, unless this would make a
     * margin zero or negative.
     */
    private val xMargin = getDp(24)
    private val yMargin = getDp(12)
    /**
     * Minimum room kept between the box's start edge and the parent's right edge when the box is
     * placed near that edge.
     */
    private val minWidth = getDp(100)
    /**
     * Unscaled text size in px, kept across show/clear cycles; the default applies until
     * updateText is called.
     */
    private var fontSize:Float = 26.0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding.closeBtn.setImageDrawable(
            ImageUtils.getTintedImage(context, R.drawable.ic_clear_filled, R.color.red_60)
        )

        binding.closeBtn.setOnClickListener {
            clear()
        }

    }
    private var scaleFromStandard = 1.0f

    private fun setScaleFromStandard(scale : Float) {
        // Zooming out never shrinks the text: a scale of 0.5 becomes 1.0, and 2.0 stays 2.0.
        scaleFromStandard  = if(scale < 1) 1.0f else scale
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Stops the parent from intercepting any part of the gesture, so taps and drags inside the
        // box stay with it.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The drag helper can claim the gesture before the child views see it.
        return dragHelper.onInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return dragHelper.onTouchEvent(event)
    }

    override fun onDragStart() {
    }

    override fun onDragEnd(): Boolean {
        return false
    }

    /**
     * Shared by the close button and by postTextViewData; it also resets the drag state so the
     * next placement starts fresh.
     */
    private fun clear() {
        dragHelper.clearState()
        binding.annotateText.setText("")
        binding.annotateText.clearFocus()
        visibility = View.GONE
        ViewUtils.hideKeyboard(this)
    }

    fun updateTextColor(colorInfo: AnnotationPenColorInfo) {
        // Color.parseColor throws IllegalArgumentException if the value string is not a colour it
        // recognises.
        binding.annotateText.setTextColor(Color.parseColor(colorInfo.value))
    }

    fun updateText(text: AnnotationText) {
        updateTextColor(text.color)
        // Stored unscaled. The field shows it at the current view scale.
        fontSize = text.size.fontSize.toFloat()
        // For example, a size of 20 at a scale of 1.5 is shown at 30 px.
        binding.annotateText.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize*scaleFromStandard)
    }

    /**
     * Does nothing while the box is hidden; visible but empty text is discarded by the clear call
     * at the end.
     */
    fun postTextViewData() {
        if (visibility == View.VISIBLE) {
            binding.annotateText.clearFocus()
            binding.annotateText.text?.let { text ->
                if (text.isNotEmpty()) {
                    val (layoutWidth, layoutHeight) = resolveTextInputSize()
                    // A zero size can remain even after the fallback measuring, and such text is
                    // dropped instead of being posted.
                    if (layoutWidth <= 0 || layoutHeight <= 0) {
                        TeamsLogger.warn("Annotation", "Skip posting text area with invalid size: $layoutWidth x $layoutHeight")
                        clear()
                        return
                    }

                    // Converts to the parent's coordinates: this view's x/y (translation included)
                    // plus the field's offset inside this layout.
                    val left = x + binding.annotateText.x
                    val top = y + binding.annotateText.y

                    val area = RectF(left, top, left + layoutWidth, top + layoutHeight)

                    // Reverses the display scaling: 39 px shown at a scale of 1.5 is posted as 26.
                    val textSize = binding.annotateText.textSize / this.scaleFromStandard
                    val textColor = binding.annotateText.currentTextColor

                    postTextCallback?.invoke(
                        AnnotationLayout.AnnotationTextStyle(
                            text = text.toString(),
                            textSize = textSize,
                            color = textColor,
                            viewArea = area
                        )
                    )
                }
            }
            clear()
        }
    }

    /**
     * Update position of the text area, with ([x], [y]) showing the touched point on screen
     */
    fun updateTextView(x: Int, y: Int, scale: Float) {
        // The scale is stored first so that both branches below size the text with it.
        setScaleFromStandard(scale)
        if (visibility == View.VISIBLE) {
            val rect = Rect()
            getGlobalVisibleRect(rect)
            // A tap inside the open box returns at once, so the user keeps editing and the box
            // neither moves nor commits.
            if (rect.contains(x, y)) {
                return
            }
        }

        // A tap outside an open box that has text commits it; if the box is hidden or empty, it is
        // reopened at the new point instead.
        if (visibility == View.VISIBLE && !binding.annotateText.text.isNullOrEmpty()) {
            postTextViewData()
        } else {
            visibility = View.VISIBLE
            dragHelper.clearState()
            binding.annotateText.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize*scaleFromStandard)
            (layoutParams as? LayoutParams)?.let {
                val parentSize = getParentLayoutSize()
                // The vertical offset applies only when it leaves a positive margin: with yMargin
                // = 36 px, y = 100 gives 64, while y = 20 gives 20.
                if(y - yMargin > 0) {
                    it.topMargin =  y - yMargin
                } else {
                    it.topMargin = y
                }
                // Near the parent's right edge, the box is pinned so that minWidth remains: with a
                // width of 1000, minWidth 300 and x = 800, 1000 > 800 and 200 < 300, so
                // marginStart = 700.
                if(parentSize.width > max(x, minWidth) && parentSize.width - x < minWidth) {
                    it.marginStart = parentSize.width - minWidth
                } else if(x - xMargin > 0) {
                    it.marginStart = x - xMargin
                } else {
                    it.marginStart = x
                }
                // Reassigning layoutParams makes the view apply the changed margins.
                layoutParams = it
            }

            ViewUtils.showKeyboard(binding.annotateText)
        }
    }

    private fun getParentLayoutSize(): Size {
        val parent = parent as? View
        // Gives 0 x 0 when the parent is not a View, which turns off the right-edge pinning in
        // updateTextView.
        return Size(parent?.width ?: 0, parent?.height ?: 0)
    }

    /**
     * Returns the field's size. It tries the laid-out size first, then the measured size, and
     * finally an estimate built from the text or hint width plus padding and the close button;
     * width and height fall back independently of each other.
     */
    private fun resolveTextInputSize(): Pair<Int, Int> {
        var layoutWidth = binding.annotateText.width
        if (layoutWidth <= 0) {
            layoutWidth = binding.annotateText.measuredWidth
        }

        var layoutHeight = binding.annotateText.height
        if (layoutHeight <= 0) {
            layoutHeight = binding.annotateText.measuredHeight
        }

        if (layoutWidth > 0 && layoutHeight > 0) {
            return layoutWidth to layoutHeight
        }

        val parentView = parent as? View
        val fallbackWidth = parentView?.width ?: width
        val fallbackHeight = parentView?.height ?: height
        // The fresh measure pass is not read back into layoutWidth/Height; it only refreshes the
        // close button's measured size used in the estimate below.
        if (fallbackWidth > 0 && fallbackHeight > 0) {
            val widthSpec = MeasureSpec.makeMeasureSpec(fallbackWidth, MeasureSpec.AT_MOST)
            val heightSpec = MeasureSpec.makeMeasureSpec(fallbackHeight, MeasureSpec.AT_MOST)
            measure(widthSpec, heightSpec)
            binding.annotateText.measure(widthSpec, heightSpec)
            binding.closeBtn.measure(widthSpec, heightSpec)
        }

        val hintText = binding.annotateText.hint?.toString().orEmpty()
        val inputText = binding.annotateText.text?.toString().orEmpty()
        // The hint is measured when the field is empty, so an empty box still gets a usable width.
        val textForMeasure = if (inputText.isNotEmpty()) inputText else hintText
        val measuredTextWidth = if (textForMeasure.isEmpty()) {
            0
        } else {
            binding.annotateText.paint.measureText(textForMeasure).toInt()
        }
        val measuredWidth = measuredTextWidth +
            binding.annotateText.compoundPaddingLeft +
            binding.annotateText.compoundPaddingRight +
            binding.closeBtn.measuredWidth +
            binding.closeBtn.paddingLeft +
            binding.closeBtn.paddingRight

        // The height is the larger of one text line with its padding and the close button, plus
        // this layout's own vertical padding.
        val measuredHeight = maxOf(
            binding.annotateText.lineHeight +
                binding.annotateText.compoundPaddingTop +
                binding.annotateText.compoundPaddingBottom,
            binding.closeBtn.measuredHeight
        ) + paddingTop + paddingBottom

        // The estimate replaces only the dimensions that are still non-positive.
        if (layoutWidth <= 0) {
            layoutWidth = measuredWidth
        }
        if (layoutHeight <= 0) {
            layoutHeight = measuredHeight
        }

        return layoutWidth to layoutHeight
    }
}
