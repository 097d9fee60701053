/*
 * Lays out a scrollable gallery of banner variants for visual checks: connection, announcement,
 * toast, error, warning, success and custom-icon banners, some with icons, buttons or two-line
 * labels. Every banner uses fixed sample text, and no click handler is passed to any of the
 * banners that show a button.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

@Composable
fun BannerComponent() {
    // Padding comes before verticalScroll in the chain, so the 16dp inset stays around the
    // viewport while the banners scroll inside it.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {

        WebexBanner.ConnectionBanner(
            modifier = Modifier.padding(8.dp),
            label = "Connecting..."
        )

        // This banner is drawn without the 8dp padding, next to a padded variant that also sets
        // showIcon = true, so spacing and icon can be compared side by side.
        WebexBanner.AnnouncementBanner(
            label = "Announcement."
        )

        WebexBanner.AnnouncementBanner(
            modifier = Modifier.padding(8.dp),
            label = "Announcement.",
            showIcon = true
        )

        WebexBanner.ToastBanner(
            modifier = Modifier.padding(8.dp),
            label = "Toast Banner"
        )

        WebexBanner.ErrorBanner(
            label = "We can't reach Webex at the moment"
        )

        WebexBanner.WarningBanner(
            modifier = Modifier.padding(8.dp),
            label = "Phone service disconnected",
            showIcon = true
        )

        // Unlike the other banners, this one takes a separate title and subtitle instead of a
        // single label.
        WebexBanner.ConnectionWarningBanner(
            bannerTitle = "We seem to be having a problem.",
            subtitle = "Connecting..."
        )

        WebexBanner.SuccessBanner(
            modifier = Modifier.padding(8.dp),
            label = "Success",
            showIcon = true
        )

        // The success and error pairs differ only in showButton and buttonText, which shows how
        // each banner lays out with and without a button.
        WebexBanner.SuccessBanner(
            modifier = Modifier.padding(8.dp),
            label = "Success Banner with Button",
            showButton = true,
            buttonText = "Button"
        )

        WebexBanner.ErrorBanner(
            modifier = Modifier.padding(8.dp),
            label = "Error Banner with Button.",
            showButton = true,
            buttonText = "Button"
        )

        // The sentence is repeated to make the text long enough to test maxLines = 2.
        WebexBanner.WarningBanner(
            modifier = Modifier.padding(8.dp),
            label = "Warning Banner with Button and multiline. " +
                "Warning Banner with Button and multiline.",
            showButton = true,
            buttonText = "Button",
            maxLines = 2
        )

        // Supplies R.drawable.gallery_icon as the indicator icon, and its long label with maxLines
        // = 2 exercises wrapping together with a button.
        WebexBanner.CustomizeIndicatorIconBanner(
            modifier = Modifier.padding(8.dp),
            label = "Period fix timer call back with long " +
                "long text to wrap the text into two lines.",
            buttonText = "Button",
            showButton = true,
            iconRes = R.drawable.gallery_icon,
            maxLines = 2
        )
    }
}
