/*
 * Callback given editor attributes and a nullable input connection, returning a nullable
 * connection.
 */
package com.daltadex.teams.ui.views

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

interface CreateInputConnectionListener {
    fun onCreateInputConnection(outAttrs: EditorInfo, inputConnection: InputConnection?): InputConnection?
}
