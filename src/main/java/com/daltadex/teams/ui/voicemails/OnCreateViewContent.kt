/*
 * Composes the fragment's root content: the existing-call and call-pull dialogs first, then
 * ContentViewWithLoading.
 */
package com.daltadex.teams.ui.voicemails

import androidx.compose.runtime.Composable

@Suppress("Filename")
class OnCreateViewContent(private val fragment: BaseVoicemailFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.ShowExistingCallDialog()
        fragment.ShowCallPullDialog()
        fragment.ContentViewWithLoading()
    }
}
