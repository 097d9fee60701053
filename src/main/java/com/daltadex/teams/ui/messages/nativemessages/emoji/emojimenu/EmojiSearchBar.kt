/*
 * Inflates the emoji search layout into itself and connects the text field to two buttons and an
 * optional listener. Gaining focus shows the back button and notifies the listener. Each edit
 * shows or hides the clear button and passes the whole current text to onQueryChanged. Both
 * buttons clear the text, which goes through the same text watcher, so the listener also receives
 * the empty query.
 */
package com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.nativemessages.emoji.EmojiSearchEventListener

/**
 * Search field of the emoji picker: tells its listener when the field gains focus and each new query;
 * the clear button empties the query, the back button also leaves the field.
 */
class EmojiSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * This stays null until setEmojiSearchEventListener is called; events raised before then reach
     * no one and are not kept.
     */
    private var listener: EmojiSearchEventListener? = null
    private val input: EditText
    private val clearButton: View
    private val backButton: View

    init {
        LayoutInflater.from(context).inflate(R.layout.emoji_search_bar, this, true)
        input = requireViewById<EditText>(R.id.emojiSearchInput)
        clearButton = requireViewById<View>(R.id.emojiSearchClearBtn)
        backButton = requireViewById<View>(R.id.emojiSearchBackBtn)
        // Both buttons start hidden until the first edit or focus change shows them.
        clearButton.visibility = View.GONE
        backButton.visibility = View.GONE

        input.setOnFocusChangeListener { _, hasFocus ->
            backButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
            if (hasFocus) listener?.onFocusGained()
        }
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // The full current text is passed, not just the changed part, so the listener can
                // treat each call as a new query.
                val query = s?.toString().orEmpty()
                clearButton.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
                listener?.onQueryChanged(query)
            }
        })
        clearButton.setOnClickListener { input.text?.clear() }
        backButton.setOnClickListener {
            // Clearing runs before clearFocus, so the listener gets onQueryChanged with the empty
            // query before the loss of focus hides this button.
            input.text?.clear()
            input.clearFocus()
        }
    }

    fun setEmojiSearchEventListener(listener: EmojiSearchEventListener) {
        this.listener = listener
    }
}
