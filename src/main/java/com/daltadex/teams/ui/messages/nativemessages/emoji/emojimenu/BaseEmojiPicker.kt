package com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet the emoji pickers build on: it reads the space and message a reaction is for from the
 * arguments the picker was created with.
 */
abstract class BaseEmojiPicker : BottomSheetDialogFragment() {

    protected val spaceId: String
        get() = arguments?.getString(ARG_SPACE_ID).orEmpty()

    protected val messageId: String
        get() = arguments?.getString(ARG_MESSAGE_ID).orEmpty()

    /**
     * Width of the sheet's own view, or of the screen while the view is not laid out.
     */
    protected fun getEmojiPickerWidth(): Int =
        view?.width?.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels

    companion object {
        const val ARG_SPACE_ID = "SPACE_ID"
        const val ARG_MESSAGE_ID = "MESSAGE_ID"
    }
}
