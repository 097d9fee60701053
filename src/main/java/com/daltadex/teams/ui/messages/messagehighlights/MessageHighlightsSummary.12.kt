package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily
import com.daltadex.teams.wrapper.R as wrapperR

@Composable
private fun HideSpaceDialogPreview() {
    WebexTeamsTheme {
        HideHighlightDialog(
            show = true,
            onOk = {},
            onCancel = {},
            messageSentStatus = MessageSentStatus.Failed
        )
    }
}

@Composable
fun InfoDialog(show: Boolean, closeDialog: () -> Unit) {
    // The title comes from the wrapper module's resources, while the description and button label
    // come from this app's R.
    val title = stringResource(wrapperR.string.LS_MessageHighlights)
    val description = stringResource(R.string.message_highlights_info_details)
    // The description is passed as msgHtml, so the string resource is read as HTML. The OK action
    // only calls closeDialog, so the caller must set show to false.
    WebexAlertDialog.showOkOnlyInfoAlert(
        show = show,
        okBtnAction = { closeDialog() },
        title = title,
        msgHtml = description,
        okay = stringResource(R.string.close)
    )
}

@Composable
fun RefreshHighlightBannerButton(onBannerClicked: () -> Unit) {
    val textStyle = TextStyle(
        fontFamily = robotoFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 18.sp
    )

    // zIndex(2f) draws the banner above siblings in the same parent that have a lower zIndex, so
    // content laid out under it can't cover it. It has no effect outside that parent.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .zIndex(2f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The click modifier sits on the Surface, so the whole rounded pill is the tap target,
        // including the Row's inner padding.
        Surface(
            modifier = Modifier.clickable(onClick = { onBannerClicked() }),
            shape = RoundedCornerShape(16.dp),
            color = WebexTeamsTheme.colors.bannerColors.bannerAnnouncementBackground,
            contentColor = WebexTeamsTheme.colors.bannerColors.bannerAnnouncementText
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.refresh_message_highlights),
                    style = textStyle
                )
            }
        }
    }
}

@Composable
private fun RefreshHighlightBannerButtonPreview() {
    WebexTeamsTheme {
        RefreshHighlightBannerButton(
            onBannerClicked = {}
        )
    }
}

@Composable
private fun InfoSpaceDialogPreview() {
    WebexTeamsTheme {
        InfoDialog(
            show = true,
            closeDialog = {}
        )
    }
}
