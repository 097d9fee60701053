/*
 * Suspends collecting pending translation requests, passing each to TranslationRequestCollector.
 */
package com.daltadex.teams.ui.messages.nativemessages

internal suspend fun MessageFragment.observeTranslationRequestsWork() {
    mobileSettingsViewModel.pendingTranslationRequest.collect(TranslationRequestCollector(this))
}
