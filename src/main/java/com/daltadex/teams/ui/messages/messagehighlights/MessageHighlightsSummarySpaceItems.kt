/*
 * Compose pieces of a message-highlights summary list: a cover tile that shows either a loaded
 * image or a placeholder, the screen's top bar, and one list item per space. The list item takes a
 * MessageHighlightsSummarySpaceDto, builds its styled summary text from the whole dto, and passes
 * the space name, actor contact name and timestamp to MHSummaryListItemHeader. Visible text is
 * looked up by label key through getLabelValue, both for the top-bar title and for the signal
 * labels of deviceString. Each composable keeps only its own remembered state, so items share
 * nothing and need no call order, and the previews render the pieces in isolation.
 */
package com.daltadex.teams.ui.messages.messagehighlights
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.util.UUID
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.SignalType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.key
import com.daltadex.scf.commonhead.models.MessageHighlight
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import com.daltadex.teams.palette.R as PaletteR
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.DropdownMenu
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.uitoolkit.components.text.WebexText
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.Surface
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.uitoolkit.theme.webexTeamsCorner
import com.daltadex.teams.util.SpannableUtils
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.daltadex.teams.uitoolkit.components.banner.BannerUtils
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import androidx.compose.ui.zIndex
import com.daltadex.teams.wrapper.R as wrapperR

/*
 * The summary's list items of the version that shows each space by its cover image (MessageHighlightsSummarySpaceDto);
 * the current summary draws its items through MHSummaryListItem and MessageHighlightsSummaryContent. Out of the build.
 */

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
    // Both sizes come from dimension resources, so the tile's size follows the device's resource
    // qualifiers and no size is fixed in this code.
    val coverHeight = dimensionResource(R.dimen.message_highlights_cover_image_height)
    val coverWidth = dimensionResource(R.dimen.message_highlights_cover_image_width)
    // Used as the Surface shape only when a cover exists; the placeholder gets
    // MessageHighlightPlaceholderCornerShape instead.
    var cornerRadius = webexTeamsCorner.medium
    // Holds the border brush colours: one colour is added, chosen by coverImageExists, so the
    // placeholder and the loaded cover get different outlines.
    val coverColors = mutableListOf<Color>()

    if (!coverImageExists) {



        // The placeholder outline uses the same secondary-light colour as its fill, so the border
        // blends into the tile.
        coverColors.add(WebexTeamsTheme.colors.themeBorderColors.themeBorderSecondaryLight)
    } else {
        // A real cover gets the focused-normal colour, which shows as a frame around the image.
        coverColors.add(WebexTeamsTheme.colors.themeBorderColors.themeBorderFocusedNormal)
    }

    // crossfade(false) makes a loaded cover appear at once, with no fade-in.
    val imageBuilder = ImageRequest.Builder(LocalContext.current)
        .data(imageSession)
        .crossfade(false)


    // Built on every call, even when the placeholder branch below does not use it; the request
    // carries imageSession as its data, and the painter loads it asynchronously and redraws when
    // the image arrives.
    val imagePainter = rememberAsyncImagePainter(
        model = imageBuilder.build()
    )

    // Stacks the cover tile above the dots icon, both centred horizontally at the top of the space
    // the caller's modifier gives.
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

            // The loaded cover fills the Surface; with a null contentDescription, accessibility
            // services treat it as decoration.
            if (coverImageExists) {
                Image(
                    modifier = Modifier,
                    contentDescription = null,
                    painter = imagePainter
                )
            } else {
                // Placeholder branch: a fixed drawable inside the placeholder shape and fill,
                // shown in place of the network image.
                Image(
                    painterResource(id = R.drawable.icon_mh_svg),
                    contentDescription = null,
                    modifier = Modifier
                )
            }

        }

        // Drawn under the tile whatever coverImageExists is, and separated from it by the dots
        // padding dimension.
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

/**
 * Renders the placeholder branch: the placeholder shape, the secondary-light fill and border, and
 * the fixed icon.
 */
@Preview
@Composable
private fun MHSummaryListItemImageStackPreviewEmpty() {
    MHSummaryListItemImageStack(
        modifier = Modifier,
        false,
        ""
    )
}

/**
 * Renders the loaded-cover branch, with the focused border colour and the secondary background
 * fill around the async image.
 */
@Preview
@Composable
private fun MHSummaryListItemImageStackPreviewNonEmpty() {
    MHSummaryListItemImageStack(
        modifier = Modifier,
        true,
        ""
    );
}

/**
 * Top bar of the summary screen, with the highlights title and IconButtonWrapper in its start
 * slot.
 */
@Composable
fun MHSummaryHeader() {
    // The title is resolved by label key on each composition, not taken from a string resource.
    val headerText = getLabelValue("webex_message_highlights")
    // wrapContentHeight after the fixed height lets the bar keep its own height and be centred
    // vertically within the fixed header height. statusBarsPadding keeps it clear of the status
    // bar.
    WebexTopBar(
        text = headerText,
        modifier = Modifier
            .statusBarsPadding()
            .height(dimensionResource(id = R.dimen.message_highlights_header_height))
            .wrapContentHeight(),
        startComposable = { IconButtonWrapper() }
    )
}

/**
 * One row per space: the header line, a close icon under it and the styled summary text below, all
 * padded by the row dimensions. hideSpaceNameWhenNoSignals is passed on unchanged as the header's
 * hideSpaceName.
 */
@Composable
fun MHSummaryListItem(spaceDto: MessageHighlightsSummarySpaceDto, hideSpaceNameWhenNoSignals: Boolean) {
    // Remembered per item and starting at Offset.Zero; the summary text's trailing callback
    // overwrites it with the offset it reports.
    var rowSize by remember{ mutableStateOf(Offset.Zero) }
    // Computed from the whole dto on each composition; the result keeps its styling as an
    // annotated string for WebexText.
    val annotatedString = SpaceSummaryListItemUtils.getFormattedSummary(spaceDto)
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = dimensionResource(id = R.dimen.message_highlights_list_item_row_horizontal_padding), vertical = dimensionResource(
            id = R.dimen.message_highlights_list_item_row_vertical_padding
        ))) {
        // The header gets the dto's space name, actor contact name and timestamp as they stand.
        MHSummaryListItemHeader(spaceName = spaceDto.spaceName, contactName = spaceDto.actorContactName, timestamp = spaceDto.timestamp, signalLabel = com.daltadex.scf.commonhead.models.SignalType.deviceString(), signalType = com.daltadex.scf.commonhead.models.SignalType, hideSpaceName = hideSpaceNameWhenNoSignals)
        // Aligned to the start under the header and lowered by 2dp; accessibility services read
        // its contentDescription, and the click label names the action for them.
        Image(
            painter = rememberVectorPainter(image = WebexIcons.Close().imageVector),
            contentDescription =  "pop_up_menu",
            modifier = Modifier.align(Alignment.Start).padding(top = 2.dp).clickable(onClickLabel = "click",
                onClick = {})
        )
        // Fills the row width below the icon; the lambda receives the offset the text reports and
        // stores it in rowSize.
        WebexText.Text(
            text = annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.message_highlights_list_item_summary_padding))
        ) { intOffset ->
            rowSize = intOffset
        }
    }
}

/**
 * Maps a signal to its localized label. Any type other than IMPORTANT, MENTION or TASK falls
 * through to the high-fives label, so an added enum value shows as high fives until it gets its
 * own branch.
 */
private fun SignalType.deviceString() : String {
    // Each branch returns the label for its key straight from the when; MENTION maps to the
    // mentions key and TASK to the action-items key.
    when(this) {
        SignalType.IMPORTANT -> {
            return getLabelValue("webex_signal_important")
        }
        SignalType.MENTION -> {
            return getLabelValue("mentions")
        }
        SignalType.TASK -> {
            return getLabelValue("webex_signal_action_items")
        }
        else -> {
            return getLabelValue("high_fives")
        }
    }
}


/**
 * Wrapped in WebexTeamsTheme so that components reading theme colours find them in the preview.
 */
@Preview
@Composable
private fun ListItemComponentsPreview() {
    WebexTeamsTheme {
        ListItemComponents()
    }
}

/**
 * The header preview gets the same theme wrapper, so its colours and fonts resolve as they do in
 * the app.
 */
@Preview
@Composable
private fun ListItemHeaderPreview() {
    WebexTeamsTheme {
        ListItemHeader()
    }
}

