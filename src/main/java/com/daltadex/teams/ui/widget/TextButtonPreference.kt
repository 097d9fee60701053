/*
 * Preference that recolors its title with the cobranding helper's accent color states on each
 * bind; with no helper, default colors stay.
 */
package com.daltadex.teams.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper

class TextButtonPreference(context: Context, var cobrandingColorsHelper : CobrandingColorsHelper? = null, attrs : AttributeSet? = null) : Preference(context, attrs) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The safe cast gives null if the row has no title TextView, and tinting is then skipped.
        val titleView = holder.findViewById(android.R.id.title) as? TextView
        titleView?.let { view ->
            cobrandingColorsHelper?.let { cobranding ->
                view.setTextColor(cobranding.textButtonAccentColorStates)
            }
        }
    }
}
