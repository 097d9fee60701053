/*
 * Builds a success banner saying an app was added to the space, with a View button that opens that
 * app and then hides the banner.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.navigation.fragment.findNavController

import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

@Composable
internal fun EmbeddedAppBannerContent(
    fragment: MessageFragment,
    app: SpaceTabActivity,
    view: ComposeView
) {
    val bannerText = fragment.getString(R.string.app_is_added_to_space, app.text)
    val viewString = fragment.getString(R.string.view)

    // The banner text is also set as the accessibility description in a polite live region, so
    // screen readers announce it once they finish their current speech.
    val modifier = Modifier
        .semantics {
            val textToShow = fragment.getString(R.string.app_is_added_to_space, app.text)
            contentDescription = textToShow
            liveRegion = LiveRegionMode.Polite
        }
    // Opens the app with the host view's context and the fragment's navigation controller before
    // the banner is hidden.
    val onView: () -> Unit = {
        fragment.activitiesViewModel
            .openEmbeddedApp(view.context, fragment.findNavController(), app)
        fragment.hideEmbeddedAppBanner()
    }

    WebexBanner.SuccessBanner(
        modifier = modifier,
        label = bannerText,
        showButton = true,
        buttonText = viewString,
        onButtonClick = onView
    )
}
