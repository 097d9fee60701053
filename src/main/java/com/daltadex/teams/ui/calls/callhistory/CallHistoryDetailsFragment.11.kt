package com.daltadex.teams.ui.calls.callhistory

import android.view.View
import androidx.annotation.DrawableRes
import com.daltadex.teams.ui.base.BaseFragment

/**
 * Nested OverflowMenuItem defaults let an entry give only a title: icon 0, no-op click, no alert.
 */
class CallHistoryDetailsFragment : BaseFragment() {

    // One overflow menu entry: title, icon, description, click handler and optional alert.
    class OverflowMenuItem(
        val title: String = "",
        @DrawableRes val icon: Int = 0,
        val contentDescription: String? = null,
        val onClick: (View) -> Unit = {},
        val alert: OverflowMenuAlertDialogItem? = null
    )

}
