/*
 * Adds image resize start, completion and failure callbacks, each keyed by an id, to LiTr's
 * TransformationListener.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.linkedin.android.litr.TransformationListener

interface MediaTransformationListener : TransformationListener {
    fun onImageResizeStarted(id: String)
    fun onImageResizeCompleted(id: String)
    fun onImageResizeFailed(id: String)
}
