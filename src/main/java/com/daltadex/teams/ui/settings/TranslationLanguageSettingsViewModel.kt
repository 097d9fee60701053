/*
 * Holds one nullable language code as StateFlow state, set through the setter and reset to null by
 * the clear method, while observers get only the read-only view. Because StateFlow skips equal
 * values, setting the same code twice emits once.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TranslationLanguageSettingsViewModel : ViewModel() {

    private val _pendingLanguageSelection = MutableStateFlow<String?>(null)
    val pendingLanguageSelection: StateFlow<String?> = _pendingLanguageSelection.asStateFlow()

    fun setPendingLanguageSelection(languageCode: String?) {
        _pendingLanguageSelection.value = languageCode
    }

    fun clearPendingLanguageSelection() {
        _pendingLanguageSelection.value = null
    }
}
