/*
 * Draws a horizontally scrolling strip of staged attachments for the compose view. AttachmentRow
 * lays out one AttachmentItem per attachment, and each item shows either a cropped thumbnail from
 * the attachment's raw image data (PictureItem) or a file-type icon (FileItem). Outside edit mode,
 * each item also overlays a remove button that sends ComposeViewEvent.RemoveAttachment with the
 * staged file id through the caller's callback. The preview functions render the same sample list
 * in dark and light themes, once with and once without edit mode.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.getFileIcon

@Composable
fun AttachmentRow(
    isEditMode: Boolean? = null,
    attachmentList: List<ComposeAttachment>?,
    composeViewEvent: (ComposeViewEvent) -> Unit,
) {
    // A null isEditMode hides the whole row even when attachments exist, so callers must pass true
    // or false to show anything.
    if (attachmentList.isNullOrEmpty() || isEditMode == null) {
        return
    }
    TeamsLogger.debug("NewComposeUi", "size: ${attachmentList.size}")
    // visible is fixed at true, so showing and hiding come only from the early return above.
    AnimatedVisibility(
        visible = true,
    ) {
        // The gap between items comes from each item's 8dp end padding, so spacing stays 0dp here.
        // horizontalScroll lets items past the screen width scroll instead of being squeezed.
        Row(
            modifier =
                Modifier
                    .testTag("AttachmentRow")
                    .padding(start = 12.dp, top = 12.dp)
                    .fillMaxWidth()
                    .height(64.dp)
                    .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            attachmentList.forEach { attachment ->
                AttachmentItem(attachment, isEditMode, composeViewEvent)
            }
        }
    }
}

@Composable
private fun AttachmentItem(
    attachment: ComposeAttachment,
    isEditMode: Boolean,
    composeViewEvent: (ComposeViewEvent) -> Unit,
) {
    // Each item takes 72dp of row width: a 64dp square plus 8dp end padding. Clipping after sizing
    // rounds both the thumbnail and the file tile. The test tag is the staged file id, so
    // duplicate ids would give duplicate tags.
    Box(
        modifier =
            Modifier
                .padding(end = 8.dp)
                .height(64.dp)
                .width(64.dp)
                .testTag(attachment.stagedFileId)
                .clip(RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // Having image data picks the thumbnail even if the file name points to a document; only a
        // null rawImageData falls back to the file icon.
        if (attachment.rawImageData != null) {
            PictureItem(attachment)
        } else {
            FileItem(attachment, isEditMode)
        }
        // The remove button is only shown outside edit mode
        if (!isEditMode) {
            // Modifier order matters here. The 4dp padding sits outside the circle. Clipping comes
            // before clickable, so the ripple stays inside the circle. size(24) followed by
            // padding(5) leaves a 14dp glyph centred in a 24dp circle.
            Icon(
                painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_cancel_32_bold),
                contentDescription = stringResource(com.daltadex.teams.R.string.chat_screen_remove_attachment_accessibility),
                modifier =
                    Modifier
                        .padding(4.dp)
                        .align(Alignment.TopEnd)
                        .clip(CircleShape)
                        .background(color = webexColors.buttonOverlayColors.buttonOverlayBackground)
                        .border(
                            width = 1.dp,
                            color = webexColors.themeOutlineColors.themeOutlineButtonNormal,
                            shape = CircleShape,
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick =
                                remember(attachment, composeViewEvent) {
                                    {
                                        // The callback is remembered per attachment and callback,
                                        // so a new attachment or handler gives a new click lambda.
                                        // The event carries only the staged file id.
                                        composeViewEvent(ComposeViewEvent.RemoveAttachment(attachment.stagedFileId))
                                    }
                                },
                        )
                        .size(24.dp)
                        .padding(5.dp),
                tint = webexColors.themeTextColors.themeTextPrimaryNormal,
            )
        }
    }
}

@Composable
private fun FileItem(
    attachment: ComposeAttachment,
    isEditMode: Boolean,
) {
    // In edit mode, 20dp on every side centres a 24dp glyph in the 64dp tile (64 - 40 = 24).
    // Otherwise, start 8, top 32, end 32 and bottom 8 also leave 24dp, but push the glyph to the
    // bottom-left, away from the remove button at the top end.
    Icon(
        painter = painterResource(id = getFileIcon(attachment.fileName)),
        contentDescription = attachment.fileName,
        modifier =
            Modifier
                .size(64.dp)
                .background(webexColors.themeBackgroundColors.themeBackgroundAccentNormal)
                .padding(
                    start = if (isEditMode) 20.dp else 8.dp,
                    top = if (isEditMode) 20.dp else 32.dp,
                    end = if (isEditMode) 20.dp else 32.dp,
                    bottom = if (isEditMode) 20.dp else 8.dp,
                ),
        tint = colorResource(id = com.daltadex.teams.palette.R.color.white_alpha_95),
    )
}

@Composable
private fun PictureItem(attachment: ComposeAttachment) {
    val context = LocalContext.current
    // The loader is remembered without keys, so it is built once per item and kept across
    // recompositions. The ImageDecoderDecoder factory adds Coil's decoding of animated image
    // formats.
    val imageLoader =
        remember {
            ImageLoader
                .Builder(context)
                .components {
                    add(ImageDecoderDecoder.Factory())
                }
                .build()
        }
    // The request is rebuilt on every recomposition from rawImageData. The same image-file
    // drawable is used both while loading and on failure, and a failure is also logged with its
    // throwable. Crop fills the 64dp square, trimming the longer side.
    AsyncImage(
        model =
            ImageRequest
                .Builder(context)
                .data(attachment.rawImageData)
                .build(),
        contentDescription = attachment.fileName,
        imageLoader = imageLoader,
        modifier =
            Modifier
                .size(64.dp),
        placeholder = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_file_image_filled),
        error = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_file_image_filled),
        onError = { state ->
            TeamsLogger.error("NewComposeUi", state.result.throwable, "Image load failed: ${state.result.throwable}")
        },
        contentScale = ContentScale.Crop,
    )
}

@Preview
@Composable
private fun AttachmentRowPreview() {
    // Dark-theme preview of both edit states.
    WebexTheme(themeType = ThemeType.DARK) {
        PreviewContent()
    }
}

@Preview
@Composable
private fun AttachmentRowPreviewLight() {
    // Light-theme preview of the same content.
    WebexTheme(themeType = ThemeType.LIGHT) {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    // Entries 1 and 3 leave rawImageData at the constructor default. The names photo.jpg,
    // document.pdf and photo.exe exercise getFileIcon's choice by file name.
    val attachments =
        listOf(
            ComposeAttachment(stagedFileId = "1", fileName = "photo.jpg"),
            ComposeAttachment(stagedFileId = "2", rawImageData = null, fileName = "document.pdf"),
            ComposeAttachment(stagedFileId = "3", fileName = "photo.exe"),
        )
    // The upper row shows edit mode (centred icons, no remove buttons) and the lower row shows
    // normal mode with remove buttons.
    Column {
        AttachmentRow(isEditMode = true, attachmentList = attachments, composeViewEvent = { })
        AttachmentRow(isEditMode = false, attachmentList = attachments, composeViewEvent = { })
    }
}
