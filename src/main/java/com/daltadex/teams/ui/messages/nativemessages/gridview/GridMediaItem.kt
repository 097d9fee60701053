/*
 * Draws one tile of a media grid as a rounded, clickable box whose height follows the state's
 * aspect ratio. The centre content depends on the thumbnail load state, and a play button, upload
 * bar, spinner and label are layered over it. GridMediaItem reads everything from a
 * GridMediaItemState and reports taps only through onClick and onLongClick. The private helpers
 * hold no state of their own and are stacked inside one Box, so later children draw over earlier
 * ones. ThumbnailImage sends animatable drawables to a platform ImageView, copies other drawables
 * into a bitmap painter, and passes any other data on to GridMediaThumbnailImage.
 */
package com.daltadex.teams.ui.messages.nativemessages.gridview

import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.whiteAlpha50

/**
 * Single media item in the grid.
 * Handles loading, error, and content states.
 */
@Composable
internal fun GridMediaItem(
    state: GridMediaItemState,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val themeBackgroundSecondaryNormal = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal

    // Modifier order matters here. Padding comes before clip, so a 3dp gap sits outside the
    // rounded corners. Clip comes before background and combinedClickable, so the fill and the
    // press ripple stay inside the 6dp corners. aspectRatio with fillMaxWidth sets height to width
    // divided by ratio, so a 120dp width with ratio 1.5 gives an 80dp height. Compose requires the
    // ratio to be greater than zero.
    Box(
        modifier =
            modifier
                .testTag("imageOrGifContainer")
                .fillMaxWidth()
                .aspectRatio(state.aspectRatio)
                .padding(3.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(themeBackgroundSecondaryNormal)
                .combinedClickable(
                    onClick = onClick,
                    onLongClick = onLongClick,
                )
                .semantics {
                    // The whole tile is exposed as one button carrying the state's description.
                    // The NoThumbnail icon passes a null description so it adds no label of its
                    // own.
                    contentDescription = state.contentDescription
                    role = Role.Button
                },
        contentAlignment = Alignment.Center,
    ) {
        // Content based on load state
        when (val thumbnailState = state.thumbnailState) {
            is ThumbnailLoadState.Loading -> {
                // While loading, only the spinner shows. The centred overlay spinner below also
                // applies whenever scanning or uploading.
                LoadingIndicator()
            }
            is ThumbnailLoadState.Available -> {
                ThumbnailImage(
                    data = thumbnailState.imageData,
                    isGifAnimationDisabled = state.isGifAnimationDisabled,
                )
            }
            is ThumbnailLoadState.FailedToDownload -> {
                // A failed download shows the warning icon only when the item is neither scanning
                // nor uploading. Otherwise it keeps showing a spinner.
                if (!state.isScanning && !state.isUploading) {
                    ErrorIcon()
                } else {
                    LoadingIndicator()
                }
            }
            is ThumbnailLoadState.TooLarge -> {
                // An item too large for automatic download shows a download icon once scanning and
                // uploading are done. The tap itself still goes through onClick.
                if (!state.isScanning && !state.isUploading) {
                    DownloadIcon()
                } else {
                    LoadingIndicator()
                }
            }
            is ThumbnailLoadState.NoThumbnail -> {
                // Without a thumbnail, the tile is filled with the global tint colour and shows
                // the state's defaultIcon at 40dp, unless work is still in progress.
                if (!state.isScanning && !state.isUploading) {
                    val themeTextPrimaryInverted = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryInverted
                    val themeGlobalTintNormal = WebexTeamsTheme.colors.themeGlobalTintColors.themeGlobalTintNormal
                    Box(
                        modifier = Modifier.fillMaxSize().background(themeGlobalTintNormal),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(thumbnailState.defaultIcon),
                            contentDescription = null, // Decorative - parent has contentDescription
                            modifier = Modifier.size(40.dp),
                            tint = themeTextPrimaryInverted,
                        )
                    }
                } else {
                    LoadingIndicator()
                }
            }
        }

        // Play button for videos and for GIFs whose animation is disabled
        if ((state.showPlayButton || (state.isGif && state.isGifAnimationDisabled)) &&
            !state.isScanning && !state.isUploading
        ) {
            // Shown for videos, or for GIFs whose animation is off, and hidden during scanning or
            // upload. For example, isGif true, isGifAnimationDisabled true and showPlayButton
            // false still shows the button when idle.
            PlayButton(
                modifier = Modifier.align(Alignment.Center),
            )
        }

        // Upload progress overlay at top
        val hasLoadedThumbnail = state.thumbnailState is ThumbnailLoadState.Available
        // uploadProgress is read as a percentage and divided by 100, so 45 becomes 0.45 of the
        // bar. No bar is drawn while it is null, even during an upload.
        if (state.isUploading && state.uploadProgress != null) {
            LinearProgressIndicator(
                progress = state.uploadProgress / 100f,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .align(Alignment.TopCenter),
                color = WebexTeamsTheme.colors.themeControlColors.themeControlActiveNormal,
                backgroundColor = Color.Transparent,
            )
        }

        // Spinner while uploading/scanning as long as no thumbnail is loaded.
        if (!hasLoadedThumbnail && (state.isScanning || state.isUploading)) {
            // The centred spinner shows only until a thumbnail becomes Available. After that, an
            // ongoing upload is marked only by the top progress bar.
            AndroidView(
                factory = { context ->
                    ProgressBar(context, null, android.R.attr.progressBarStyle).apply {
                        // The factory runs when the view is created, so the app's spinner drawable
                        // is set once and replaces the platform default.
                        isIndeterminate = true
                        indeterminateDrawable =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_progress_bar_spinner_v3,
                            )
                    }
                },
                modifier =
                    Modifier
                        .size(28.dp)
                        .align(Alignment.Center),
            )
        }

        // ECM label (top-end)
        if (state.ecmLabel != null) {
            // The label sits at the top-end corner with a 4dp inset and is omitted when null.
            EcmLabel(
                label = state.ecmLabel,
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(4.dp),
            )
        }
    }
}

/**
 * Chooses how to draw by the runtime type of data. Drawables are handled here, and any other
 * value, null included, goes to GridMediaThumbnailImage.
 */
@Composable
private fun ThumbnailImage(data: Any?, isGifAnimationDisabled: Boolean = false) {
    if (data is Drawable) {
        if (data is Animatable) {
            // Animatable drawable — render via ImageView for animation.
            // update block ensures animation pause/resume when isGifAnimationDisabled changes.
            val animate = !isGifAnimationDisabled
            // The factory runs when the ImageView is created, and update runs after it and again
            // when the captured values change. Toggling isGifAnimationDisabled therefore starts or
            // stops the same drawable without rebuilding the view.
            AndroidView(
                factory = { ctx ->
                    ImageView(ctx).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        setImageDrawable(data)
                        if (animate) data.start() else data.stop()
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    // Re-apply drawable and toggle animation on update.
                    view.setImageDrawable(data)
                    if (animate) data.start() else data.stop()
                },
            )
        } else {
            // Keyed on data, so the bitmap is copied once for each drawable instance instead of on
            // every recomposition. A recycled bitmap yields null. A null config falls back to
            // ARGB_8888, and a failed copy also yields null.
            val painter = remember(data) {
                // Copy the bitmap, keeping its config or falling back to ARGB_8888.
                val bitmap = data.toBitmap()
                if (bitmap.isRecycled) {
                    null
                } else {
                    val safeBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
                    safeBitmap?.asImageBitmap()?.let { BitmapPainter(it) }
                }
            }

            // With a null painter nothing is drawn, leaving only the tile background.
            if (painter != null) {
                GridMediaPreloadedImage(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier,
                )
            }
        }
    } else {
        // isGifAnimationDisabled is passed through so this path can also honour the animation
        // setting.
        GridMediaThumbnailImage(
            imageData = data,
            contentDescription = null,
            modifier = Modifier,
            disableAnimation = isGifAnimationDisabled,
        )
    }
}

@Composable
private fun LoadingIndicator() {
    // A fixed 28dp spinner inside a tagged box. Its position comes from the parent's centre
    // alignment, not from the TopStart here.
    Box(
        modifier = Modifier.testTag("thumbnailLoadingViewGroup"),
        contentAlignment = Alignment.TopStart,
    ) {
        AndroidView(
            factory = { context ->
                ProgressBar(context, null, android.R.attr.progressBarStyle).apply {
                    isIndeterminate = true
                    indeterminateDrawable =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_progress_bar_spinner_v3,
                        )
                }
            },
            modifier = Modifier.size(28.dp),
        )
    }
}

@Composable
private fun ErrorIcon() {
    val themeTextErrorNormal = WebexTeamsTheme.colors.themeTextColors.themeTextErrorNormal
    // A warning icon tinted with the theme error colour. It has its own fixed description, unlike
    // the decorative NoThumbnail icon.
    Icon(
        painter = painterResource(R.drawable.ic_warning),
        contentDescription = "Failed to load",
        modifier = Modifier.size(28.dp),
        tint = themeTextErrorNormal,
    )
}

@Composable
private fun DownloadIcon() {
    val themeTextPrimaryInverted = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryInverted
    // A download icon tinted with the inverted primary text colour, the same tint the NoThumbnail
    // icon and the label text use.
    Icon(
        painter = painterResource(R.drawable.ic_contents_download),
        contentDescription = "Tap to download",
        modifier = Modifier.size(28.dp),
        tint = themeTextPrimaryInverted,
    )
}

@Composable
private fun PlayButton(modifier: Modifier = Modifier) {
    val buttonOverlayBackground = WebexTeamsTheme.colors.buttonOverlayColors.buttonOverlayBackground
    val buttonOverlayText = WebexTeamsTheme.colors.buttonOverlayColors.buttonOverlayText
    // A 40dp circle with 8dp padding leaves exactly 24dp for the icon, matching its size. The 1dp
    // half-white border is drawn before the padding, on the circle's outer edge.
    Box(
        modifier =
            modifier
                .testTag("playBtn")
                .size(40.dp)
                .background(buttonOverlayBackground, CircleShape)
                .border(1.dp, whiteAlpha50, CircleShape)
                .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_play_filled),
            contentDescription = "Play video",
            modifier = Modifier.size(24.dp),
            tint = buttonOverlayText,
        )
    }
}

@Composable
private fun EcmLabel(label: String, modifier: Modifier = Modifier) {
    val themeOverlaySecondary = WebexTeamsTheme.colors.themeOverlayColors.themeOverlaySecondary
    val themeTextPrimaryInverted = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryInverted
    // A small rounded pill on the secondary overlay colour, with 6dp by 4dp padding around small
    // inverted text.
    Box(
        modifier =
            modifier
                .background(themeOverlaySecondary, RoundedCornerShape(4.dp))
                .padding(horizontal = 6.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        WebexText.PrimaryText(
            text = label,
            fontSize = FontSize.SMALL,
            color = themeTextPrimaryInverted,
        )
    }
}

// region Previews

@Preview(name = "Grid Media Item — Light")
@Composable
private fun PreviewGridMediaItemLight(@PreviewParameter(GridMediaItemStateProvider::class) state: GridMediaItemState) {
    // Renders each state supplied by GridMediaItemStateProvider in the light theme, with no-op
    // click handlers.
    WebexTeamsTheme(themeType = ThemeType.LIGHT) {
        GridMediaItem(
            state = state,
            onClick = {},
            onLongClick = {},
        )
    }
}

@Preview(name = "Grid Media Item — Dark")
@Composable
private fun PreviewGridMediaItemDark(@PreviewParameter(GridMediaItemStateProvider::class) state: GridMediaItemState) {
    // The same states in the dark theme, for checking that the overlay and tint colours contrast
    // correctly.
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        GridMediaItem(
            state = state,
            onClick = {},
            onLongClick = {},
        )
    }
}

// endregion
