/*
 * Classifies links by a plain prefix match against the whiteboard base address.
 */
package com.daltadex.teams.ui.whiteboardhub

private const val WHITEBOARD_BASE_URL = "https://whiteboard.daltadex.com"

class WhiteboardClient(val url: String) {

    companion object {
        fun isWhiteboardLink(url: String): Boolean {
            return url.startsWith(WHITEBOARD_BASE_URL)
        }
    }
}
