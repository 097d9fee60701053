package com.daltadex.teams.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The camera screen's take-photo-or-video button (fragment_camera's take_photo_or_video).
 */
class RecordingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle)
