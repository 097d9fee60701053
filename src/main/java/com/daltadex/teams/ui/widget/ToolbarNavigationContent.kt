/*
 * Composable navigation slot showing an app bar button bound to the focus requester and click
 * handler; when asked and accessibility is on, focus moves to the button once after it appears.
 */
package com.daltadex.teams.ui.widget

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import kotlinx.coroutines.delay

internal class ToolbarNavigationContent(
    private val hideNavigationIcon : Boolean,
    @DrawableRes private val navigationIcon : Int,
    private val focusRequester : FocusRequester,
    @StringRes private val navigationContentDescription : Int,
    private val navigationClick : (() -> Unit)?,
    private val forceFocusOnBackButton : Boolean,
    private val context : Context
) {
    @Composable
    operator fun invoke() {
        // When hidden, neither the button nor the focus effect is composed, so the requester is
        // never attached here.
        if (!hideNavigationIcon) {
            AppBarButton(
                iconId = navigationIcon,
                modifier = Modifier.focusRequester(focusRequester),
                contentDescription = stringResource(id = navigationContentDescription),
                onClick = { navigationClick?.invoke() }
            )

            if (forceFocusOnBackButton && AccessibilityUtil.isAccessibilityEnabled(context)) {
                // Move accessibility focus to the back button shortly after composition
                LaunchedEffect(Unit) {
                    // The effect, keyed on Unit, runs once per entry into composition, not on each
                    // recomposition; leaving composition during this wait cancels it before focus
                    // is requested.
                    delay(100)
                    focusRequester.requestFocus()
                }
            }
        }
    }
}
