/*
 * Shows the compose options as a four-column grid. Its height comes from the injected
 * IComposeDataHolder's getImeHeight for the current orientation. Each option becomes an
 * OptionGridItem that sends its events through composeViewEvent. The caller's width decides
 * whether those items use compact mode. The preview supplies its own Koin module so the injection
 * can resolve.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import android.content.res.Configuration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.daltadex.teams.ui.widget.webexColors

import org.koin.compose.KoinApplication
import org.koin.compose.koinInject
import org.koin.dsl.module

@Composable
fun ComposeOptionPanelBottomSheet(
    width: Dp,
    optionList: List<ComposeViewOption>?,
    composeViewEvent: (ComposeViewEvent) -> Unit,
) {
    // A null or empty list draws nothing, not even the panel background. This check also lets
    // optionList be used as non-null below.
    if (optionList.isNullOrEmpty()) return

    // This is resolved from Koin during composition, so there must be a binding for
    // IComposeDataHolder. The preview provides one.
    val composeDataHolder = koinInject<IComposeDataHolder>()
    val configuration = LocalConfiguration.current
    // Only the bottom corners are rounded, by 18.dp. The shadow and the clip both use this shape,
    // so they follow the same outline.
    val topCorneredShape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 18.dp, bottomStart = 18.dp)
    // Modifier order matters here. The 4.dp top padding sits outside the coloured area. The shadow
    // is drawn before the clip, so it stays visible. The 20.dp padding comes after the background,
    // so the colour fills it too.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier =
            Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .height(
                    composeDataHolder
                        .getImeHeight(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                        .dp,
                ).shadow(
                    elevation = 2.dp,
                    shape = topCorneredShape,
                    clip = false,
                    ambientColor = Color.Black.copy(alpha = 0.3f),
                    spotColor = Color.Black.copy(alpha = 0.3f),
                ).clip(shape = topCorneredShape)
                .background(webexColors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
                .padding(20.dp)
                .testTag("ComposeOptionPanelBottomSheet"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // The comparison is strict: 387.dp is compact and 388.dp is not.
        val isCompactMode = width < optionPanelCompactModeMaxWidth
        // No key is given, so items are identified by index and appear in optionList order.
        items(optionList.size) { index ->
            OptionGridItem(isCompactMode, optionList[index], composeViewEvent)
        }
    }
}

@PreviewLightDark
@Composable
private fun ComposeOptionPanelBottomSheetPreviewDark() {
    val previewModule =
        module {
            single<IComposeDataHolder> {
                ComposeDataHolder().apply {
                    isPopUpModeEnabled = true
                }
            }
        }
    // KoinApplication starts a Koin context only for this preview, so koinInject can resolve.
    KoinApplication(
        application = {
            modules(previewModule)
        },
        content = {
            ComposeOptionPanelBottomSheet(
                width = 388.dp,
                optionList = fakeComposeOptions,
                composeViewEvent = {},
            )
        },
    )
}
