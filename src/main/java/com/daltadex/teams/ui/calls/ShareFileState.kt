/*
 * The three stages a content share moves through in ShareContentService.
 */
package com.daltadex.teams.ui.calls

enum class ShareFileState {
    PREPARED, STARTED, ENDED
}
