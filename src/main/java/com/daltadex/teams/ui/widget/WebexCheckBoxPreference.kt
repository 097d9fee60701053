/*
 * Checkbox preference that, when bound, tints its checkbox with the cobranding helper's radio
 * button colour states and can show its title as the checkbox text. Both fields are read only in
 * onBindViewHolder, so set them before the view is bound.
 */
package com.daltadex.teams.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper

class WebexCheckBoxPreference constructor(context: Context, attrs: AttributeSet? = null) :
    CheckBoxPreference(context, attrs) {

    var cobrandingColorsHelper: CobrandingColorsHelper? = null
    var isOriginCallForwardSettingsFragment = false

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The view may be missing or not a CompoundButton. Each branch checks the type, so nothing
        // is applied in that case.
        val checkbox = holder.findViewById(android.R.id.checkbox)
        cobrandingColorsHelper?.let { helper ->
            if (checkbox is CompoundButton) {
                checkbox.buttonTintList = helper.radioButtonColorStates
            }
        }
        if (isOriginCallForwardSettingsFragment && checkbox is CompoundButton) {
            checkbox.text = title
        }
    }
}
