/*
 * Base Parcelable holding a preview's name, playback position, volume and captions flag.
 */
package com.daltadex.teams.ui.content

import android.os.Parcelable

sealed class PreviewPayload(
    var fileName: String,
    var videoCurrentPosition: Long,
    var volume: Float,
    var isCaptionsActive: Boolean
) : Parcelable
