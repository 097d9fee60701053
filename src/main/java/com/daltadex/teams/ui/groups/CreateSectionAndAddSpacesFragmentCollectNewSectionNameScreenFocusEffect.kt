/*
 * Suspending effect body that asks the given focus requester for focus when it runs; the coroutine
 * scope argument is unused.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

private class CreateSectionAndAddSpacesFragmentCollectNewSectionNameScreenFocusEffect internal constructor(private val focusRequester: FocusRequester) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
