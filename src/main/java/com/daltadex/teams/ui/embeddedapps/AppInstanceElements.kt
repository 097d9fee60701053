/*
 * Draws a one-row bar for an embedded app: a small icon, the app's url on one line, and two icon
 * buttons, with a divider below. The bar holds no state of its own. The caller passes the app, an
 * optional loaded image or drawable id, and the onBrowse and onReset callbacks that the buttons
 * run when tapped.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun AppInstanceURLBar(
    embeddedApp: SpaceTabActivity,
    appImage: Image?,
    @DrawableRes appIconId: Int? = null,
    onReset: () -> Unit,
    onBrowse: () -> Unit
) {
    // The 0.85 alpha makes the whole bar, background and content, slightly see-through.
    Surface(modifier = Modifier.alpha(0.85f)) {
        // The height is fixed at 44 dp, and the test tag lets UI tests find the bar.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_URL_BAR),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(16.dp))
            // The loaded image wins over the drawable id. If both are null no icon is drawn, but
            // the two spacers still leave 24 dp before the text.
            if (appImage != null) {
                AppPickerElements.AppPickerIcon(appImage, Modifier.size(16.dp))
            } else if (appIconId != null) {
                Icon(
                    painter = painterResource(appIconId),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    tint = webexColors.themeTextColors.themeTextPrimaryNormal
                )
            }
            Spacer(Modifier.width(8.dp))
            // Weight with fill true makes the url take all the width left after the icon and
            // buttons, so a long url is cut with an ellipsis instead of pushing the buttons off.
            WebexText.PrimaryText(
                text = embeddedApp.url,
                modifier = Modifier
                    .weight(0.5f, true)
                    .padding(end = 8.dp),
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 1
            )
            // The buttons sit in their own unweighted row, so they keep their size at the right
            // end.
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(end = 16.dp)
            ) {
                IconButton(
                    modifier = Modifier.size(20.dp),
                    onClick = onBrowse
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_20_deeplink_external_skin),
                        contentDescription = stringResource(R.string.send),
                        tint = webexColors.themeTextColors.themeTextPrimaryNormal
                    )
                }
                // Each button is 20 dp, so with this 26 dp gap and the 16 dp end padding the group
                // takes 82 dp.
                Spacer(Modifier.width(26.dp))
                IconButton(
                    modifier = Modifier.size(20.dp),
                    onClick = onReset
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_16_refresh_skin),
                        contentDescription = stringResource(R.string.send),
                        tint = webexColors.themeTextColors.themeTextPrimaryNormal
                    )
                }
            }
        }
    }
    // The divider is outside the Surface, so the alpha does not apply to it.
    WebexDivider.SecondaryDivider()
}
