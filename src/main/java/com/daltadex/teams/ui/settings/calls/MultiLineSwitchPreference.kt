/*
 * A switch preference with its own widget layout and a title that may wrap over several lines.
 */
package com.daltadex.teams.ui.settings.calls

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference
import com.daltadex.teams.R

class MultiLineSwitchPreference(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchPreference(context, attrs) {

    init {
        // custom layout for the switch widget
        setWidgetLayoutResource(R.layout.switch_preference_item)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // The base binding runs first, so the single-line change is applied after the title has
        // been set up.
        super.onBindViewHolder(holder)
        // let the title wrap onto multiple lines
        val view = holder?.findViewById(android.R.id.title)
        (view as? TextView)?.isSingleLine = false
    }
}
