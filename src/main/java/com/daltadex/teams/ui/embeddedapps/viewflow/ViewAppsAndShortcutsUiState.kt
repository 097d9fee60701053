/*
 * Closed set of init-screen states: three payload-free objects for loading and the two error
 * kinds, and two data classes carrying the fetched AppExtension.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.scf.commonhead.models.AppExtension

sealed class ViewAppsAndShortcutsUiState {
    object Loading : ViewAppsAndShortcutsUiState()

    object AppError : ViewAppsAndShortcutsUiState()

    object NetworkError : ViewAppsAndShortcutsUiState()

    data class AppReady(
        val appExtension: AppExtension
    ) : ViewAppsAndShortcutsUiState()

    data class InDevelopment(
        val appExtension: AppExtension
    ) : ViewAppsAndShortcutsUiState()
}
