package com.daltadex.teams.ui.spaceball

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * One of the contact card's action balls (message, call, info), holding its item view.
 */
class SpaceballView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
