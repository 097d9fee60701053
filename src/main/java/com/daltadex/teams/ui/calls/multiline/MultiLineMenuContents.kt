package com.daltadex.teams.ui.calls.multiline

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MultilineMenuInfo
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

/**
 * The screen as the view model last reported the menu; nothing is drawn before the first report.
 */
@Composable
internal fun ThemedContent(fragment: MultiLineMenuFragment) {
    val multiLineMenuInfo = fragment.multiLineMenuViewModel.multiLineMenuInfo.observeAsState().value ?: return
    fragment.ContentView(multiLineMenuInfo = multiLineMenuInfo)
}

/**
 * The menu's error text as a warning banner. It takes focus when shown, so a screen reader reads
 * it at once.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ErrorBannerContent(
    focusRequester: FocusRequester,
    multiLineMenuInfo: MultilineMenuInfo,
    fragment: MultiLineMenuFragment
) {
    WebexBanner.WarningBanner(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .focusRequester(focusRequester)
            .focusable(),
        label = multiLineMenuInfo.errorBanner.orEmpty()
    )
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * The menu's progress text as an announcement banner while a line change is under way.
 */
@Composable
internal fun ProgressBannerContent(multiLineMenuInfo: MultilineMenuInfo) {
    WebexBanner.AnnouncementBanner(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        label = multiLineMenuInfo.progressBanner.orEmpty()
    )
}
