/*
 * An EditText that changes its font size one sp at a time as the user edits, shrinking when added
 * text is wider or taller than the view's layout size and growing back when text is removed. The
 * size limits come from the layout params when the view is attached, and the starting size is the
 * current text size converted to sp. A text watcher compares the text length before and after each
 * edit to choose the direction.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid14

class ScalingEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatEditText(context, attrs, defStyleAttr) {
    private val DEFAULT_MIN_TEXT_SIZE = 15
    private val DEFAULT_MAX_TEXT_SIZE = 30

    private var maxViewWidth = 0
    private var maxViewHeight = 0
    private var curTextSize = 0
    private var lastSize = 0

    var minTextSize = DEFAULT_MIN_TEXT_SIZE
    var maxTextSize = DEFAULT_MAX_TEXT_SIZE

    private fun init(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScalingEditText, 0, 0)
        maxTextSize = a.getInteger(R.styleable.ScalingEditText_maxTextSize, DEFAULT_MAX_TEXT_SIZE)
        minTextSize = a.getInteger(R.styleable.ScalingEditText_minTextSize, DEFAULT_MIN_TEXT_SIZE)
        a.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val params: ViewGroup.LayoutParams = layoutParams

        // Limits are the declared layout params in pixels, minus one, so the text must stay
        // strictly inside them.
        maxViewWidth = params.width - 1
        maxViewHeight = params.height - 1

        // Current text size in sp, as expected by setTextSize(Float).
        curTextSize = if (hasAndroid14()) {
            TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_SP, textSize, resources.displayMetrics).toInt()
        } else {
            (textSize / resources.displayMetrics.scaledDensity).toInt()
        }

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                lastSize = s.length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only the length is compared, so replacing 3 characters with 5 counts as added,
                // and an edit of equal length takes the grow branch.
                val wasTextAdded = s.length > lastSize
                scaleText(wasTextAdded)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Recurses one sp per call, measuring the text again after each size change; for example, at
     * 20 sp with text too wide it tries 19, then 18, stopping once the text fits or minTextSize is
     * reached.
     */
    private fun scaleText(wasTextAdded: Boolean) {
        if (wasTextAdded) {
            // Check if we can and should shrink the font size.
            if (curTextSize > minTextSize && (textWidth > maxViewWidth || textHeight > maxViewHeight)) {
                curTextSize--
                setTextSize(curTextSize.toFloat())
                invalidate()
                scaleText(wasTextAdded)
            }
        } else {
            // Check if we can and should grow the font size.
            if (curTextSize < maxTextSize && (textWidth < maxViewWidth || textHeight < maxViewHeight)) {
                curTextSize++
                setTextSize(curTextSize.toFloat())
                invalidate()

                // If this grow step made the text as wide as the limit or wider, it is undone and
                // growing stops.
                if (textWidth < maxViewWidth) {
                    scaleText(wasTextAdded)
                } else {
                    curTextSize--
                    setTextSize(curTextSize.toFloat())
                    invalidate()
                }
            }
        }
    }

    private val textWidth: Int
        get() = textRect.width()

    private val textHeight: Int
        get() = textRect.height()

    private val textRect: Rect
        get() {
            val result = Rect()
            // Bounds of the whole text measured as one line at the paint's current size.
            paint.getTextBounds(text.toString(), 0, text.toString().length, result)
            return result
        }

    /**
     * Runs after the property initializers, so styled attribute values replace the defaults.
     */
    init {
        minTextSize = DEFAULT_MIN_TEXT_SIZE
        maxTextSize = DEFAULT_MAX_TEXT_SIZE
        init(context, attrs)
    }
}
