package com.daltadex.teams.ui.messages.messagehighlights

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.SignalType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.webexTeamsCorner
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.SpannableUtils
import java.util.UUID

/**
 * One highlight row: avatar, header, message body capped at five lines, and a read-more line.
 * Tapping the row reports conversationId, messageId, highlightId and index. Tapping the avatar
 * reports contactId. A long press reports where it happened, with y in the parent's coordinates.
 */
@Composable
fun MHSummaryListItem(
    highlightId: UUID,
    liveAvatar: LiveData<Avatar?>,
    spaceName: String,
    contactName: String,
    contactId: String,
    timestamp: String,
    signalLabel: String,
    signalType: SignalType,
    message: String,
    isDirectMessage: Boolean,
    conversationId: UUID,
    messageId: UUID,
    index: Int,
    onListItemClicked: (UUID, UUID, UUID, Int) -> Unit,
    onAvatarClicked: (String) -> Unit,
    onListItemLongPressed: (Offset) -> Unit
) {
    val context = LocalContext.current
    // The HTML message becomes a spannable here and is applied to the TextView in update, so a new
    // message string shows on recomposition.
    val parsedMessage = SpannableUtils.htmlToSpannable(context, message, false, "00000000-0000-0000-0000-000000000000")
    val itemHorizontalPadding = dimensionResource(R.dimen.message_highlights_list_item_horizontal_padding)
    val itemVerticalPadding = dimensionResource(R.dimen.message_highlights_list_item_vertical_padding)

    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val haptic = LocalHapticFeedback.current

    val unselectedBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal
    // Because of the manual press events below, this background follows the finger even though the
    // row uses pointerInput instead of clickable.
    val backgroundColor = if (isPressed) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryActive else unselectedBackgroundColor

    // Updated on every layout pass so the long-press handler always reads the item's latest y in
    // its parent.
    var parentPosition by remember { mutableStateOf(Offset.Zero) }


    // The outer padding comes before clip and background, so the gap between items stays outside
    // the rounded fill. The inner padding comes after, so the content sits inset within it.
    val surfaceModifier = Modifier
        .padding(horizontal = dimensionResource(R.dimen.message_highlights_list_item_outer_horizontal_padding),
            vertical = dimensionResource(R.dimen.message_highlights_list_item_outer_vertical_padding))
        .clip(webexTeamsShapes.large)
        .background(backgroundColor)
        .padding(horizontal = itemHorizontalPadding, vertical = itemVerticalPadding)
        .onGloballyPositioned { coordinate ->
            parentPosition = coordinate.positionInParent()
        }
        .pointerInput(Unit) {
            detectTapGestures(
                onLongPress = { offset ->
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    val position = Offset(offset.x, offset.y + parentPosition.y)
                    onListItemLongPressed(position)
                },
                onTap = {
                    onListItemClicked(conversationId, messageId, highlightId, index)
                },
                onPress = { offset ->
                    // Forward the press to the interaction source so the pressed background shows
                    val press = PressInteraction.Press(offset)
                    interactionSource.emit(press)
                    if (tryAwaitRelease()) {
                        interactionSource.emit(PressInteraction.Release(press))
                    } else {
                        interactionSource.emit(PressInteraction.Cancel(press))
                    }
                }
            )
        }

    Surface(
        modifier = surfaceModifier
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The avatar size comes from the appshared module's resources, not this module's R.
            val liveAvatarSizeDimen = com.daltadex.teams.appshared.R.dimen.list_avatar_size

            //Avatar
            AvatarImage(
                liveAvatar = liveAvatar,
                modifier = Modifier
                    .padding(end = itemHorizontalPadding)
                    .size(dimensionResource(liveAvatarSizeDimen))
                    .clickable { onAvatarClicked(contactId) }
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //Header
                MHSummaryListItemHeader(
                    spaceName = spaceName,
                    contactName = contactName,
                    timestamp = timestamp,
                    signalLabel = signalLabel,
                    signalType = signalType,
                    isDirectMessage = isDirectMessage
                )
                //Body
                AndroidView(
                    factory = {
                        AppCompatTextView(it).apply {
                            setTextColor(it.getColor(R.color.text_primary_ldt))
                            setTextAppearance(R.style.MessageText)
                            // Long messages are cut to five lines with a trailing ellipsis, and
                            // the read-more line follows.
                            maxLines = 5;
                            ellipsize = TextUtils.TruncateAt.END
                        }
                    },
                    update = {
                        it.text = parsedMessage
                    }
                )

                //Read more link
                WebexText.SecondarySubTitleText(
                    text = stringResource(R.string.message_highlights_read_more_in_space)
                )
            }
        }
    }
}

/**
 * The cover tile with a dots icon under it. When coverImageExists is false, a placeholder shape,
 * fill and icon replace the loaded image.
 */
@Composable
fun MHSummaryListItemImageStack(
    modifier: Modifier = Modifier,
    coverImageExists: Boolean,
    imageSession: String
) {
    val coverHeight = dimensionResource(R.dimen.message_highlights_cover_image_height)
    val coverWidth = dimensionResource(R.dimen.message_highlights_cover_image_width)
    var cornerRadius = webexTeamsCorner.medium
    val coverColors = mutableListOf<Color>()

    if (!coverImageExists) {



        coverColors.add(WebexTeamsTheme.colors.themeBorderColors.themeBorderSecondaryLight)
    } else {
        coverColors.add(WebexTeamsTheme.colors.themeBorderColors.themeBorderFocusedNormal)
    }

    // crossfade(false) makes a loaded cover appear at once, with no fade-in.
    val imageBuilder = ImageRequest.Builder(LocalContext.current)
        .data(imageSession)
        .crossfade(false)


    val imagePainter = rememberAsyncImagePainter(
        model = imageBuilder.build()
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The empty onClick selects the clickable Surface variant, so a tap on the cover does
        // nothing else.
        Surface(
            shape = if (!coverImageExists) MessageHighlightPlaceholderCornerShape() else cornerRadius,
            border =  BorderStroke(
                dimensionResource(R.dimen.message_highlights_cover_image_border_width),
                Brush.horizontalGradient(coverColors)
            ),
            color = if (!coverImageExists) WebexTeamsTheme.colors.themeBorderColors.themeBorderSecondaryLight else WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal,
            onClick = {},
            modifier = Modifier.size(coverWidth, coverHeight)
        ) {

            if (coverImageExists) {
                Image(
                    modifier = Modifier,
                    contentDescription = null,
                    painter = imagePainter
                )
            } else {
                Image(
                    painterResource(id = R.drawable.icon_mh_svg),
                    contentDescription = null,
                    modifier = Modifier
                )
            }

        }

        Image(
            painterResource(id = R.drawable.icon_mh_3dot),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.message_highlights_image_stack_dots_vertical_padding),
                ),
        )
    }
}

@Preview
@Composable
private fun MHSummaryListItemImageStackPreviewEmpty() {
    MHSummaryListItemImageStack(
        modifier = Modifier,
        false,
        ""
    )
}

@Preview
@Composable
private fun MHSummaryListItemImageStackPreviewNonEmpty() {
    MHSummaryListItemImageStack(
        modifier = Modifier,
        true,
        ""
    );
}
