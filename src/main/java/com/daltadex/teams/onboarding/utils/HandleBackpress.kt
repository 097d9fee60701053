/*
 * Registers a back-press callback with the activity's dispatcher for as long as the composable
 * stays in composition, scoped to the current lifecycle owner. The callback is created once, and
 * its enabled flag and handler are kept current across recompositions.
 */
package com.daltadex.teams.onboarding.utils

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun HandleBackpress(enabled: Boolean = true, onBack: () -> Unit) {
    // Read through updated state, so the callback created once always calls the latest onBack
    // without being rebuilt.
    val currentOnBack by rememberUpdatedState(onBack)

    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }

    // Runs after each successful recomposition, so a new enabled value reaches the callback
    // without registering it again.
    SideEffect {
        backCallback.isEnabled = enabled
    }

    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via " +
            "LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current

    // Registers again when the owner or dispatcher changes, and onDispose removes the callback so
    // it never outlives the composable.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)

        onDispose {
            backCallback.remove()
        }
    }
}
