/*
 * Holds ready-built composable lambdas that each wrap a fixed set of WebexBanner calls with
 * hard-coded labels. Because they are vals on an object, each lambda is created once, when the
 * object is first used, and every later read returns that same instance. The first lambda stacks
 * many banner variants in a Column. The other two each render one banner that also appears in that
 * list.
 */
package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$WebexBannerKt` {
    // Preview content listing the banner variants one below the other
    internal val `lambda$720800296`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        720800296,
        false,
        @Composable {
            // Column places children top to bottom and is given no spacing here, so the only gaps
            // come from each banner's own padding modifier. The calls that pass no modifier rely
            // on that parameter's default.
            Column {
                WebexBanner.ConnectionBanner(Modifier.padding(8.dp), "Connecting...")
                WebexBanner.AnnouncementBanner(label = "Announcement.")
                // Same label as the line above but with a modifier and a third positional true, so
                // the two forms sit next to each other. The two ToastBanner calls below repeat
                // this pairing.
                WebexBanner.AnnouncementBanner(Modifier.padding(8.dp), "Announcement.", true)
                WebexBanner.ToastBanner(Modifier.padding(8.dp), "Toast Banner")
                WebexBanner.ToastBanner(Modifier.padding(8.dp), "Toast Banner", true)
                WebexBanner.ErrorBanner(label = "We can't reach Webex at the moment")
                WebexBanner.WarningBanner(Modifier.padding(8.dp), "Phone service disconnected", true)
                WebexBanner.ConnectionWarningBanner(
                    bannerTitle = "We seem to be having a problem.",
                    subtitle = "Connecting..."
                )
                // A label too long for one line with maxLines = 2 shows how the banner wraps. The
                // next call differs only by the positional true.
                WebexBanner.WarningBanner(
                    Modifier.padding(8.dp),
                    "This space includes people outside your organization. They might not have access to this file.",
                    maxLines = 2
                )
                WebexBanner.WarningBanner(
                    Modifier.padding(8.dp),
                    "This space includes people outside your organization. They might not have access to this file.",
                    true,
                    maxLines = 2
                )
                WebexBanner.SuccessBanner(
                    Modifier.padding(8.dp),
                    "Success Banner with Button",
                    showButton = true,
                    buttonText = "Button"
                )
                // showIcon is off while leadingIconVisible stays true. No type is passed, so this
                // banner uses the parameter's default.
                WebexBanner.CustomizeIndicatorIconBanner(
                    modifier = Modifier.padding(8.dp),
                    label = "Period fix timer call back with long long long long text here to get two lines",
                    buttonText = "Button",
                    leadingIconVisible = true,
                    maxLines = 2,
                    showIcon = false
                )
                // fillMaxWidth comes before the horizontal padding, so the banner spans the full
                // width and is then inset 16.dp on each side. Arrangement.Start replaces the
                // default arrangement.
                WebexBanner.CustomizeIndicatorIconBanner(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    type = BannerType.SUCCESS,
                    label = "success banner with horizontal arrangement",
                    buttonText = "Button",
                    leadingIconVisible = false,
                    maxLines = 2,
                    horizontalArrangement = Arrangement.Start
                )
                // No maxLines is passed for this overflowing label, so the banner's default line
                // limit applies.
                WebexBanner.SuccessBanner(
                    Modifier.padding(8.dp),
                    "Success Banner with Button and text overflow. Success Banner with Button and text overflow",
                    showButton = true,
                    buttonText = "Button"
                )
                WebexBanner.WarningBanner(
                    Modifier.padding(8.dp),
                    "Warning Banner with Button and multiline. Success Banner with Button and multiline.",
                    showButton = true,
                    buttonText = "Button",
                    maxLines = 2
                )
            }
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * The key argument equals the number in the property name, and false is passed as the tracked
     * flag, as in the other two lambdas.
     */
    internal val `lambda$1414393583`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1414393583,
        false,
        @Composable {
            WebexBanner.AnnouncementBanner(label = "Announcement.")
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * The key is negative here, and the property name spells its minus sign as an underscore.
     */
    internal val `lambda$_1367725123`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1367725123,
        false,
        @Composable {
            WebexBanner.ToastBanner(Modifier.padding(8.dp), "Toast Banner")
        }
    ) as Function2<Composer, Int, Unit>
}
