/*
 * Gives composable shortcuts to the current theme's avatar, label and text colors, and bridges
 * LiveData into Compose State. The bridge keeps one remembered state, feeds it from an observer
 * tied to the current lifecycle owner, and removes that observer when the effect is disposed.
 */
package com.daltadex.teams.appshared.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.AvatarColors
import com.daltadex.teams.uitoolkit.theme.colors.LabelColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeTextColors

val avatarColors: AvatarColors
    @Composable get() = WebexTeamsTheme.colors.avatarColors

val labelColors: LabelColors
    @Composable get() = WebexTeamsTheme.colors.labelColors

val textColors: ThemeTextColors
    @Composable get() = WebexTeamsTheme.colors.themeTextColors

@Composable
fun <R, T : R> LiveData<T>.observeAsState(
    initialValue: R,
    policy: SnapshotMutationPolicy<R>,
): State<R> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The caller's policy decides whether a new value counts as a change and triggers
    // recomposition.
    val state = remember { mutableStateOf(initialValue, policy) }
    // Keyed on both the LiveData and the owner, so changing either removes the old observer and
    // registers a new one.
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        observe(lifecycleOwner, observer)
        onDispose {
            removeObserver(observer)
        }
    }
    return state
}
