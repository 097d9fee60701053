/*
 * Abstract base for a named on/off developer option with an optional description. Subclasses
 * supply the click and checked-change listeners for view-based widgets.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.view.View
import android.widget.CompoundButton

abstract class DeveloperOption(
        val name: String,
        val description: String = "",
        var state: Boolean
) {
    abstract fun createClickListener(): View.OnClickListener

    abstract fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener
}
