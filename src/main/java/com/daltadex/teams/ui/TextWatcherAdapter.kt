package com.daltadex.teams.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callbacks do nothing, so that subclasses override only those they need.
 */
open class TextWatcherAdapter : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
