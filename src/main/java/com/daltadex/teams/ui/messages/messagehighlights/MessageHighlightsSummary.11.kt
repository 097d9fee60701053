package com.daltadex.teams.ui.messages.messagehighlights

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.banner.BannerUtils
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily

@Composable
fun RoundedCornerSuccessBanner(@DrawableRes iconId: Int = com.daltadex.teams.uitoolkit.R.drawable.check_circle_filled, successMessage: String) {
    val textStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = robotoFontFamily, lineHeight = 18.sp)
    // The Surface only wraps its content, so the full-width Column centers the rounded banner
    // rather than stretching it.
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Surface(shape = RoundedCornerShape(16.dp), color = WebexTeamsTheme.colors.bannerColors.bannerSuccessBackground, contentColor = WebexTeamsTheme.colors.bannerColors.bannerSuccessText) {
            Row(modifier = Modifier.padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                // The icon is decorative because the message text carries the meaning, so screen
                // readers skip it.
                Icon(painter = painterResource(id = iconId), contentDescription = null, modifier = Modifier.size(BannerUtils.ICON_SIZE), tint = WebexTeamsTheme.colors.bannerColors.bannerSuccessText)
                // weight with fill = false lets a long message wrap inside the space left after
                // the icon, so the icon stays visible, while a short message keeps its natural
                // width. With only one weighted child, the 0.5f value does not change the result.
                Text(text = successMessage, modifier = Modifier.padding(start = BannerUtils.ICON_PADDING).weight(0.5f, fill = false), style = textStyle)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RoundedCornerSuccessBannerPreview() {
    WebexTeamsTheme {
        RoundedCornerSuccessBanner(successMessage = "Summarized 120 messages from the past week")
    }
}

@Composable
fun HideSpaceDialog(title: String, body: String, isShowing: Boolean, closeDialog: () -> Unit, hideSpace: () -> Unit) {
    // Only the positive button runs hideSpace. Dismissing the dialog or pressing the negative
    // button just calls closeDialog. The caller owns isShowing.
    WebexAlertDialog.showWebexAlertDialog(
        isShowing = isShowing,
        titleText = title,
        bodyText = body,
        positiveButton = stringResource(id = R.string.message_highlights_hide_feedback_dialog_positive_button_label),
        negativeButton = stringResource(id = R.string.message_highlights_hide_feedback_dialog_negative_button_label),
        onDismiss = { closeDialog() },
        positiveCallback = { hideSpace() },
        negativeCallback = { closeDialog() }
    )
}
