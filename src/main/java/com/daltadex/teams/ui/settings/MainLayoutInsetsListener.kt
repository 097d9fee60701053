package com.daltadex.teams.ui.settings

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class MainLayoutInsetsListener(private val holder: SettingsDrawerAdapter.AvatarDisplayViewHolder) :
    OnApplyWindowInsetsListener {
    // dynamically set the top margin for StatusBar
    // so that the avatar will be under the status bar
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        (holder.binding.navDrawerMainLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            insets.systemWindowInsetTop

        // Consuming the insets keeps descendants from applying the same top inset on top of this
        // margin.
        return insets.consumeSystemWindowInsets()
    }
}
