/*
 * Draws one connected-account row: the provider icon, the email address as the headline and the
 * provider name as supporting text, all on the given background color. A plain tap does nothing. A
 * long press sets the caller's showBottomSheet flag to true so the caller can react.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.daltadex.scf.commonhead.models.ECMAccountInfo
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
internal fun RowScope.ConnectedAccountListItemContent(
    itemBackgroundColor: Color,
    item: ECMAccountInfo,
    showBottomSheet: MutableState<Boolean>,
) {
    val interactionSource = rememberInteractionSource()
    val indication = rememberRipple()
    // The long press only ever sets the flag to true, and nothing here resets it. The holder of
    // showBottomSheet has to set it back to false, or later long presses will not change its
    // value.
    WebexListItem.LeadingImageListItem(
        modifier = Modifier
            .background(color = itemBackgroundColor)
            .combinedClickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = {},
                onLongClick = {
                    showBottomSheet.value = true
                },
            ),
        iconRes = ECMUtils.getProviderIcon(item.ecmProvider),
        headlineText = item.emailAddress,
        supportingText = item.ecmProviderName,
    )
}
