package com.daltadex.teams.ui.messages

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat

import com.daltadex.teams.ui.views.CreateInputConnectionListener

/**
 * Listener for the creation of the keyboard's input connection.
 * Choice of mime types that are supported to be sent to the keyboard
 * and setup of a callback to retrieve the content that is selected in the keyboard.
 */
class CommitContentConnectionListener internal constructor(
    private val callback: InputConnectionCompat.OnCommitContentListener
) : CreateInputConnectionListener {
    override fun onCreateInputConnection(outAttrs: EditorInfo, inputConnection: InputConnection?): InputConnection? {

        // The mime types must be set on outAttrs before wrapping, since the wrapper reads them
        // there to decide which committed content reaches callback.
        EditorInfoCompat.setContentMimeTypes(outAttrs, BaseMessagesFragment.KEYBOARD_CONTENT_MIME_TYPES)

        // A null connection stays null, so no wrapper or callback is set up.
        return inputConnection?.let { ic -> InputConnectionCompat.createWrapper(ic, outAttrs, callback) }
    }
}
