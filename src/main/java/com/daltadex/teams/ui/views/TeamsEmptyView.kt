package com.daltadex.teams.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daltadex.teams.ui.messages.SpaceListEmpty
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The view that will be shown when there's no items in the team spaces' list.
 * The view will have an illustration, header and body.
 *
 * @param illustration Optional illustration to be displayed at the top of the Empty view. Default value is null.
 * @param headerText Header text for the Empty view. Default value is null.
 * @param bodyText Body text for the Empty view. Default value is null.
 * @param mentionColor Color for the colored-text. Currently not applied. Default value is null.
 * @param modifier [Modifier] for the [com.daltadex.teams.ui.views.TeamsEmptyView]. Default is [Modifier.testTag]
 */
@Composable
fun TeamsEmptyView(
    illustration: Int? = null,
    headerText: String? = null,
    bodyText: String? = null,
    mentionColor: Int? = null,
    modifier: Modifier = Modifier.testTag("teams_empty_view")
) {
    // painterResource can only be called during composition, so the resource id is resolved here.
    // A null id gives a null painter, and then no image or spacer is shown.
    val illustrationRes: Painter? = illustration?.let { painterResource(illustration) }

    // The test tag from this overload's default modifier is passed through, because the Painter
    // overload defaults to a plain Modifier.
    TeamsEmptyView(illustrationRes, headerText, bodyText, mentionColor, modifier)
}

/**
 * The view that will be shown when there's no items in the team spaces' list.
 * The view will have an illustration, header and body.
 *
 * @param painter Optional [androidx.compose.ui.graphics.painter.Painter] to be displayed at the top of the Empty view. Default value is null.
 * @param headerText Header text for the Empty view. Default value is null.
 * @param bodyText Body text for the Empty view. Default value is null.
 * @param mentionColor Color for the colored-text. Currently not applied. Default value is null.
 * @param modifier [Modifier] for the [com.daltadex.teams.ui.views.TeamsEmptyView]. Default is [Modifier]
 */
@Composable
fun TeamsEmptyView(
    painter: Painter? = null,
    headerText: String? = null,
    bodyText: String? = null,
    mentionColor: Int? = null,
    modifier: Modifier = Modifier
) {
    // With fillMaxSize and centered arrangement, the whole block of image, header and body is
    // centered on both axes.
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacer sits inside this let so that no top gap is left when there is no image.
        painter?.let {
            Image(
                painter = painter,
                modifier = Modifier.size(200.dp),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(20.dp))
        }

        // An empty header is treated like null, so neither the text nor its 12dp spacer is added.
        headerText?.takeIf { it.isNotEmpty() }?.let {
            WebexText.PrimaryText(
                text = it,
                textAlign = TextAlign.Center,
                fontSize = FontSize.LARGE,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            Spacer(modifier = Modifier.height(12.dp))
        }

        // The body is the last item, so it has no trailing spacer.
        bodyText?.takeIf { it.isNotEmpty() }?.let {
            WebexText.SecondaryText(
                text = it,
                textAlign = TextAlign.Justify,
                fontSize = FontSize.MEDIUM,
                modifier = Modifier.run {
                    // Padding is applied before widthIn, so the 280dp cap limits only the text
                    // area. The whole item can therefore take up to 40 + 280 + 40 = 360dp, and
                    // wrapContentWidth centers it.
                    padding(horizontal = 40.dp)
                        .widthIn(max = 280.dp)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .testTag("empty_body_view")
                },
                color = Color(WebexTeamsTheme.colors.labelColors.labelSecondaryTextDisabled.toArgb()),
                lineHeight = 22.sp
            )
        }
    }
}

/**
 * The view that will be shown when there's no items in the team spaces' list.
 *
 * @param info [SpaceListEmpty] The object holding information about Team Space List Empty View
 * @param modifier [Modifier] for the [com.daltadex.teams.ui.views.TeamsEmptyView]. Default is [testTag]`("space_empty_view")`
 */
@Composable
fun TeamsEmptyView(info: SpaceListEmpty, modifier: Modifier = Modifier.testTag("space_empty_view")) {
    // These fields go to the Int overload, so the illustration id is resolved into a painter
    // there.
    with(info) {
        TeamsEmptyView(
            illustration = illustration,
            headerText = headerText.toString(),
            bodyText = bodyText.toString(),
            mentionColor = mentionColor,
            modifier = modifier
        )
    }
}
