/*
 * Lists the three popup dialogs that ParentFragmentCallback.showPopupDialog can be asked to show.
 */
package com.daltadex.teams.ui.calls.incall

enum class PopupDialogType {
    MEETING_INFO_DIALOG,
    MEETING_SECURITY_CODE_TIPS_DIALOG,
    MEETING_SECURITY_MODE_TIPS_DIALOG
}
