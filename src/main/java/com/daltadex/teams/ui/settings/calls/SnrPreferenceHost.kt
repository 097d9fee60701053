package com.daltadex.teams.ui.settings.calls

import androidx.preference.Preference
import androidx.preference.PreferenceScreen

/** The settings screens that list single number reach entries through [UcmSnrObserver] and [BwcSnrObserver]. */
internal interface SnrPreferenceHost {
    val callPreferencesViewModel: CallPreferencesViewModel
    val ucmSNRCategory: CustomizedPreferenceCategory
    val bwcSNRCategory: CustomizedPreferenceCategory
    fun getPreferenceScreen(): PreferenceScreen
    fun createDividerItem(): Preference
}
