/*
 * A floating date pill whose text updates are posted to the view's message queue. Null or empty
 * text stops the pill's animation and hides it.
 */
package com.daltadex.teams.ui.datepill

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.daltadex.teams.R

class MessageStreamFloatingDatePill @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MessageStreamDatePill(context, attrs, defStyle) {

    override var text: CharSequence? = null
        set(value) {
            if (field == value) {
                return
            }

            post {
                if (value.isNullOrEmpty()) {
                    clearAnimation()
                    visibility = View.INVISIBLE
                }

                textView?.text = value
            }

            // The field changes at once while the label changes later, so a repeated value is
            // skipped before the posted update runs.
            field = value
        }

    init {
        inflate(context, R.layout.layout_message_stream_date_pill_view, this)

        textView = findViewById<TextView>(R.id.datepill_text)
    }
}
