/*
 * Suspends the caller while the given modal bottom sheet animates to hidden.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material.ModalBottomSheetState

suspend fun hideBottomSheet(state: ModalBottomSheetState) = state.hide()
