/*
 * Callback told when a first-page preview image has loaded.
 */
package com.daltadex.teams.ui.content

interface PreviewListener {
    fun onPreviewReady()
}
