/*
 * Renders one file tile for a grid of message attachments, driven entirely by a GridFileItemState
 * and two click callbacks. The tile is a column with a thumbnail area that fills the height left
 * over after the title and metadata rows. The thumbnail shows a colored status background, an
 * optional top progress bar, and either a spinner or a tinted file icon. The rows below show the
 * name, the size, and an optional ECM label and malware scan result, each joined by a small dot. A
 * preview composable shows it inside the app theme.
 */
package com.daltadex.teams.ui.messages.nativemessages.gridview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.drawable.toBitmap
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Reusable File Item for Grid View.
 * Supports Regular and Compact variants via [isRegularVariant].
 * Shows:
 * - File Icon
 * - Status Background (Error/Accent)
 * - Upload Progress Bar
 * - Scanning/Uploading Spinners
 * - Title and Subtitle (Size, ECM, Malware Status)
 */
@Composable
fun GridFileItem(
    state: GridFileItemState,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
) {
    // The variant flag sets outer padding and text size together: a regular tile gets 3.dp padding
    // and FontSize.MEDIUM, while a compact one gets 2.dp and FontSize.SMALL.
    val tilePadding = if (state.isRegularVariant) 3.dp else 2.dp
    val fontSize = if (state.isRegularVariant) FontSize.MEDIUM else FontSize.SMALL
    
    // Status background colors - theme aware
    val statusBackgroundColor = if (state.isErrorState) {
        // When the state is an error, the thumbnail uses the alert error background, which
        // replaces the accent color whatever the upload or scan status.
        WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAlertErrorNormal
    } else {
        // Every state that is not an error, including uploading, scanning and blocked, shares this
        // accent background.
        WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal
    }
    // Use secondary background color for tile background
    val tileBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal
    
    // Main container
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(state.aspectRatio)
            .padding(tilePadding)
            .clip(RoundedCornerShape(8.dp))
            .background(tileBackgroundColor)
            .combinedClickable(
                onClick = onClick,
                onLongClick = onLongClick
            )
    ) {
        // File Thumbnail Area
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f) // takes available full height after subtitle area
                .background(statusBackgroundColor, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Upload progress bar, shown when progress is available
            if (state.isUploading && state.uploadProgress != null) {
                // The enclosing check makes sure uploadProgress is non-null when this branch runs.
                // The lambda turns a percentage into the fraction the indicator expects, so 45
                // becomes 0.45f. It is remembered per state, so a new state object builds a new
                // lambda.
                val progress = remember(state) { { state.uploadProgress!! / 100f } }
                // A white bar on a transparent track is drawn straight over the status background
                // and pinned to the top of the Box. It can appear together with the centered
                // spinner below.
                androidx.compose.material3.LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp) // Small dedicated progress bar at top of thumbnail
                        .align(Alignment.TopCenter),
                    color = androidx.compose.ui.graphics.Color.White,
                    trackColor = androidx.compose.ui.graphics.Color.Transparent
                )
            }

            // Scanning or uploading always swaps the file icon for a spinner. A tile that is both
            // blocked and uploading therefore still shows the spinner.
            if (state.isScanning || state.isUploading) {
                // Scanning or Uploading indicator (Spinner)
                AndroidView(
                    factory = { context ->
                        android.widget.ProgressBar(
                            context, null, 
                            android.R.attr.progressBarStyle
                        ).apply {
                            // The factory runs only when the view is first created, so the
                            // indeterminate mode and spinner drawable set here are not reapplied
                            // on later recompositions.
                            isIndeterminate = true
                            // The default indeterminate drawable of the platform ProgressBar is
                            // replaced with the app's spinner resource.
                            indeterminateDrawable = androidx.core.content.ContextCompat.getDrawable(
                                context, 
                                com.daltadex.teams.R.drawable.ic_progress_bar_spinner_v3
                            )
                        }
                    },
                    modifier = Modifier.size(28.dp)
                )
            } else {
                // All three conditions must hold. A blocked file, a hidden icon or a null icon
                // leaves only the colored status background.
                if (!state.isBlocked && state.showIcon && state.fileIcon != null) {
                    // A BitmapDrawable hands over its existing bitmap. Every other drawable,
                    // vector or not, is drawn into a new bitmap by toBitmap(), so the last two
                    // branches behave the same.
                    val iconBitmap = when (state.fileIcon) {
                        is android.graphics.drawable.BitmapDrawable -> state.fileIcon.bitmap
                        is android.graphics.drawable.VectorDrawable -> state.fileIcon.toBitmap()
                        else -> state.fileIcon.toBitmap()
                    }
                    // The icon is tinted white over the accent or error background, whatever its
                    // own colors. It is 24.dp on small tiles and 28.dp otherwise.
                    Image(
                        bitmap = iconBitmap.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.size(if (state.isSmallTile) 24.dp else 28.dp),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
            }
        }

        // File Info Area (Title and Subtitle below thumbnail)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = if (state.isRegularVariant) 12.dp else 8.dp,
                    vertical = if (state.isRegularVariant) 8.dp else 6.dp
                ),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // File Name
            WebexText.PrimaryText(
                text = state.fileName,
                fontSize = fontSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
            )
            
            // Metadata Row (size, ECM, Malware status)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // File Size
                WebexText.SecondaryText(
                    text = state.fileSize,
                    fontSize = fontSize,
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                )
                
                // Show ECM Label if present
                if (!state.ecmLabel.isNullOrEmpty()) {
                    // The spacer, the 3.dp dot and a second spacer make an 11.dp gap between the
                    // size and the label, with the dot centered in it.
                    Spacer(modifier = Modifier.width(4.dp))
                    // Dot separator
                    Box(
                        modifier = Modifier
                            .size(3.dp)
                            .background(WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal, CircleShape)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // After the isNullOrEmpty check, ecmLabel is smart-cast to non-null. Unlike
                    // the file name, it sets no maxLines or overflow.
                    WebexText.SecondaryText(
                        text = state.ecmLabel,
                        fontSize = fontSize,
                        color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                    )
                }
                
                // Show Malware Scan Status if present
                state.malwareStatus?.let { malwareStatus ->
                    val statusColor = if (malwareStatus.isSuccess) {
                        // This one color is shared by the status icon tint and the status text, so
                        // both change together on success or failure.
                        WebexTeamsTheme.colors.themeTextColors.themeTextSuccessNormal
                    } else {
                        WebexTeamsTheme.colors.themeTextColors.themeTextErrorNormal
                    }
                    // Dot separator
                    Spacer(modifier = Modifier.width(4.dp))
                    // The separator is drawn whenever malwareStatus is non-null, even if no icon
                    // follows and the text is hidden.
                    Box(
                        modifier = Modifier
                            .size(3.dp)
                            .background(WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal, CircleShape)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The nested row keeps the status icon and its text aligned as one group after
                    // the separator.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Icon for status
                        malwareStatus.icon?.let { drawable ->
                            val statusIconBitmap = when (drawable) {
                                is android.graphics.drawable.BitmapDrawable -> drawable.bitmap
                                is android.graphics.drawable.VectorDrawable -> drawable.toBitmap()
                                else -> drawable.toBitmap()
                            }
                            // The tint replaces the drawable's own colors with the success or
                            // error color. The accessible text is the only description, since the
                            // visible text may be hidden.
                            androidx.compose.material3.Icon(
                                bitmap = statusIconBitmap.asImageBitmap(),
                                contentDescription = malwareStatus.accessibleText,
                                modifier = Modifier.size(14.dp),
                                tint = statusColor
                            )
                        }
                        
                        // Text description (hidden on small breakpoint or small tiles)
                        if (!state.isSmallBreakpoint && !state.isSmallTile) {
                            // On a small breakpoint or a small tile, only the 14.dp icon is shown,
                            // and this spacer is left out along with the text.
                            Spacer(modifier = Modifier.width(4.dp))
                            WebexText.SecondaryText(
                                text = malwareStatus.text,
                                fontSize = fontSize,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                color = statusColor
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Because fileIcon is null here, the thumbnail can never show a file icon; only the colored
 * background and any spinner or progress bar appear. Fields not passed take the defaults declared
 * by GridFileItemState.
 */
@Preview(showBackground = true)
@Composable
fun GridFileItemPreview() {
    // The theme must wrap the item because GridFileItem reads WebexTeamsTheme.colors for every
    // background and text color.
    WebexTeamsTheme {
        // The long file name is cut to one line with an ellipsis. The ECM label and the successful
        // scan status show how separators and the success color render.
        GridFileItem(
            state = GridFileItemState(
                key = "preview",
                fileIcon = null,
                iconTint = null,
                fileName = "test_document_with_long_name.pdf",
                fileSize = "1.2 MB",
                aspectRatio = 1.0f,
                malwareStatus = MalwareStatus(
                    isSuccess = true,
                    text = "Scan Complete",
                    icon = null,
                    accessibleText = "Scan Complete"
                ),
                ecmLabel = "Highly Confidential",
                isRegularVariant = true
            )
        )
    }
}
