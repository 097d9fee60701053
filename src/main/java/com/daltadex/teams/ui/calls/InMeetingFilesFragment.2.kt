package com.daltadex.teams.ui.calls

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FileTransferProgress
import com.daltadex.scf.commonhead.models.FileTransferState
import com.daltadex.scf.commonhead.models.FileTransferType
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes

@Composable
fun FileItem(
    @DrawableRes icon: Int,
    fileName: String,
    fileDetails: String,
    progress: FileTransferProgress,
    popupMenuList: List<FileAction>,
    testTag: String
) {
    // Menu visibility and position are remembered per item, so they survive recomposition but not
    // removal of the item.
    var showFileOptions by remember { mutableStateOf(false) }
    var fileOptionsOffset by remember { mutableStateOf(DpOffset(0.dp, 0.dp)) }
    // The details line scrolls as a marquee only when no transfer indicator takes up the end of
    // the row.
    val isTransferNone = progress.transferType == FileTransferType.None
    //popup menu linked to current full folder item
    Box {
        // The menu shares the outer Box with the row, so fileOptionsOffset is measured from that
        // Box's corner.
        WebexPopupMenu.PrimaryPopupMenu(
            isShow = showFileOptions, onDismissRequest = {
                showFileOptions = false
            }, modifier = Modifier
                .width(280.dp)
                .padding(8.dp)
                .background(webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)
                .clip(webexTeamsShapes.medium),
            offset = fileOptionsOffset
        ) {
            popupMenuList.forEach { action ->
                FileDropDownMenuItem(
                    icon = action.icon,
                    title = action.title,
                    color = action.color
                ) {
                    // The action's callback runs first, then the menu closes, whichever entry was
                    // chosen.
                    action.callback()
                    showFileOptions = false
                }
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal)
                .testTag(testTag)
                .pointerInput(Unit) {
                    // Only a long press opens the menu. The menu is placed at the press's x
                    // position, converted from pixels to dp, with y fixed at 0. For example, a
                    // press at x = 200px at density 2.0 gives 100.dp.
                    detectTapGestures(onLongPress = {
                        fileOptionsOffset = DpOffset(
                            it.x.toDp(),
                            0.dp
                        )
                        showFileOptions = true
                    })
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(WebexTeamsTheme.colors.themeGlobalTintColors.themeGlobalTintNormal)
                    .size(56.dp)
            ) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    tint = Color.White
                )
            }

            WebexText.PrimaryTitleWithSubTitle(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .align(Alignment.CenterVertically),
                group1Text = fileName,
                group2Text = fileDetails,
                group1FontSize = FontSize.MEDIUM,
                group2FontSize = FontSize.MEDIUM,
                group1TextOverflow = TextOverflow.Ellipsis,
                enableGroup2Marquee = isTransferNone,
            )
            // The weighted spacer takes all leftover width and pushes the transfer indicator to
            // the row's end.
            Spacer(modifier = Modifier.weight(1f))
            if (progress.transferType != FileTransferType.None) {
                Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                    // The progress value is treated as a percentage and scaled to the 0 to 1
                    // range. For example, 45 becomes 0.45f.
                    FileDownloadState(progress.transferState, progress.progress / 100.0f)
                }
            }
        }
    }

}

@Composable
fun FileDownloadState(state: FileTransferState, progress: Float) {
    // Unknown draws nothing and Failed draws only an icon. Every other state draws the circular
    // bar.
    when (state) {
        FileTransferState.Unknown -> {
            // no Action
        }
        FileTransferState.Failed -> {
            Icon(
                painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_error_legagy_badge_filled),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
                tint = WebexTeamsTheme.colors.labelColors.labelSuccessText
            )
        }
        else -> {
            // Only InProgress uses the active colour. Any other state reaching this branch counts
            // as finished and gets the success colour plus a check mark.
            val isProgressing = state == FileTransferState.InProgress
            val progressColor = if (isProgressing) {
                WebexTeamsTheme.colors.themeControlColors.themeControlActiveHover
            } else {
                WebexTeamsTheme.colors.labelColors.labelSuccessText
            }

            //sub group item
            WebexProgressBar.WebexDeterminateCircularProgressBar(
                progress = progress,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(32.dp),
                progressColor = progressColor,
            )

            if (!isProgressing) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp),
                    tint = WebexTeamsTheme.colors.labelColors.labelSuccessText
                )
            }
        }
    }
}

@DevicePreviews
@Composable
fun FileItemPreview() {
    WebexTheme(ThemeType.DARK) {
    }
}


/**
 * The same colour tints both the icon and the title.
 */
@Composable
fun FileDropDownMenuItem(
    @DrawableRes icon: Int,
    title: String,
    color: Color = webexColors.themeTextColors.themeTextPrimaryNormal,
    callback: () -> Unit,
) {
    DropdownMenuItem(
        onClick = { callback() }, modifier = Modifier
            .fillMaxWidth()
            .padding(end = 6.dp),
    ) {
        // The size is applied before the padding, so the glyph gets 24dp minus 8dp, leaving a
        // 16dp-wide area.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = R.string.delete),
            modifier = Modifier
                .size(24.dp)
                .padding(end = 8.dp),
            tint = color
        )
        WebexText.PrimaryText(text = title, color = color)
    }
}
