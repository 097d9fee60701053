/*
 * Renders one file attachment as a tappable rounded card in a list, reading everything it shows
 * from a FileListItemState and reporting taps and long presses through the two callbacks. The card
 * places a 56dp leading tile beside a weighted text column. The tile shows exactly one kind of
 * center content for a given state: the tinted file icon, a scanning spinner or an upload ring,
 * chosen from the state's flags. The column stacks the file name, a size and malware-status row,
 * and an optional label chip. The private preview functions at the end render sample states inside
 * the theme, because the component reads its colors from the theme.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * FileListItem Component
 *
 * Horizontal list item for displaying a file attachment in the files grid list view.
 * Shows the file icon, metadata (name, size, malware status) and ECM label,
 * and reports clicks and long clicks.
 */
@Composable
fun FileListItem(
    state: FileListItemState,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Access theme colors
    val textColors = WebexTeamsTheme.colors.themeTextColors

    // Colors are read from the theme on each composition and captured in locals, so the nested
    // layouts below share one lookup.
    val backgroundColors = WebexTeamsTheme.colors.themeBackgroundColors
    val textPrimaryNormal = textColors.themeTextPrimaryNormal
    val textSecondaryNormal = textColors.themeTextSecondaryNormal
    val backgroundSecondaryNormal = backgroundColors.themeBackgroundSecondaryNormal

    // Semantics for accessibility
    val semanticsProps: SemanticsPropertyReceiver.() -> Unit = remember(state) {
        {
            contentDescription = state.contentDescription
            role = Role.Button
        }
    }

    // The caller's modifier comes first, and the 3dp padding then gives a small gap around the
    // card, so adjacent items in the list do not touch.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(3.dp)
    ) {
        // Modifier order matters here. Clip comes before background and combinedClickable, so both
        // the fill and the press ripple follow the 8dp rounded corners. The inner padding comes
        // after the clickable, so the whole padded area responds to touch.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundSecondaryNormal)
                .combinedClickable(
                    onClick = onClick,
                    onLongClick = onLongClick
                )
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .semantics(mergeDescendants = false, properties = semanticsProps),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // File Thumbnail / Icon Container
            Box(
                modifier = Modifier.size(56.dp),
                contentAlignment = Alignment.Center
            ) {
                // Colored background square behind the file icon
                if (!state.isBlocked) {
                    // When isBlocked is true, no colored square is drawn and the tile shows only
                    // whatever center content follows. Otherwise, isErrorState swaps the accent
                    // fill for the alert color.
                    val backgroundColor = if (state.isErrorState) {
                        backgroundColors.themeBackgroundAlertErrorNormal
                    } else {
                        backgroundColors.themeBackgroundAccentNormal
                    }
                    // The square is the same 56dp size as its container, so it fills the tile and
                    // the icon or progress indicator is drawn centered on top of it.
                    Box(
                        modifier = Modifier
                            .size(56.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(backgroundColor)
                    )
                }

                // File icon with tint
                val fileIcon = state.fileIcon
                // fileIcon is copied to a local val so that the null check smart-casts it. The
                // icon is suppressed while uploading or scanning, so those progress indicators
                // take its place instead of overlapping it.
                if (state.showIcon && fileIcon != null && !state.isUploading && !state.isScanning) {
                    // Keyed on the drawable instance, so converting it to a bitmap happens once
                    // per drawable instead of on every recomposition.
                    val iconPainter = remember(fileIcon) {
                        BitmapPainter(fileIcon.toBitmap().asImageBitmap())
                    }
                    // A null iconTint falls back to the inverted primary text color, so the 24dp
                    // glyph contrasts with the accent or error square behind it.
                    val iconTintColor = state.iconTint?.let { Color(it) } ?: textColors.themeTextPrimaryInverted
                    Image(
                        painter = iconPainter,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(iconTintColor)
                    )
                }

                // Scanning progress indicator
                if (state.isScanning) {
                    // The spinner is 24dp, the same size as the icon it replaces. If isScanning
                    // and isUploading were both set, this spinner and the upload ring would both
                    // be drawn, stacked in the centered box.
                    WebexProgressBar.WebexIndeterminateCircularProgressBar(
                        modifier = Modifier.size(24.dp)
                    )
                }

                // Upload progress indicator
                val uploadProgress = state.uploadProgress
                // The ring appears only when isUploading is set and a progress value exists. A
                // state that is uploading but has a null progress shows neither icon nor ring. The
                // percentage is scaled to a fraction: the uploading preview's 65 becomes 0.65.
                if (state.isUploading && uploadProgress != null) {
                    WebexProgressBar.WebexDeterminateCircularProgressBar(
                        modifier = Modifier.size(20.dp),
                        progress = uploadProgress / 100f
                    )
                }
            }

            // This fixed 12dp gap separates the tile from the text column. The column's weight(1f)
            // then takes all remaining width, which is what lets a long file name wrap to two
            // lines and then ellipsize.
            Spacer(modifier = Modifier.width(12.dp))

            // File Details Container
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // File Name
                WebexText.PrimaryText(
                    text = state.fileName,
                    fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    color = textPrimaryNormal
                )

                // A 2dp gap separates the name from the metadata row beneath it.
                Spacer(modifier = Modifier.height(2.dp))

                // File Size and Malware Status Row
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // File Size Text
                    WebexText.PrimaryText(
                        text = state.fileSize,
                        fontSize = FontSize.SMALL,
                        maxLines = 1,
                        color = textSecondaryNormal
                    )

                    // Malware Status Section
                    state.malwareStatus?.let { malwareInfo ->
                        val statusColor = if (malwareInfo.isSuccess) {
                            // isSuccess selects between only two colors, and the status icon and
                            // status text share this one color.
                            textColors.themeTextSuccessNormal
                        } else {
                            textColors.themeTextErrorNormal
                        }

                        // The separator dot, the optional icon and the status text are emitted
                        // only when malwareStatus is non-null. A null status leaves the file size
                        // alone on the row.
                        Spacer(modifier = Modifier.width(4.dp))

                        // Separator dot
                        Box(
                            modifier = Modifier
                                .size(3.dp)
                                .background(textSecondaryNormal, CircleShape)
                        )

                        // This spacer sits after the separator dot.
                        Spacer(modifier = Modifier.width(4.dp))

                        // Malware status icon
                        val malwareIcon = malwareInfo.icon
                        // When the status icon is null, this spacer and the one after the icon sit
                        // next to each other, giving 8dp between the dot and the status text
                        // instead of 4dp on each side of an icon.
                        if (malwareIcon != null) {
                            // Like the file icon, the bitmap conversion is cached per drawable
                            // instance.
                            val malwareIconPainter = remember(malwareIcon) {
                                BitmapPainter(malwareIcon.toBitmap().asImageBitmap())
                            }
                            // The icon carries accessibleText as its own description, so that text
                            // is available to accessibility services even though the visible
                            // status word may be shorter.
                            Icon(
                                painter = malwareIconPainter,
                                contentDescription = malwareInfo.accessibleText,
                                modifier = Modifier.size(14.dp),
                                tint = statusColor
                            )
                        }

                        // This 4dp spacer separates the icon, or the dot when there is no icon,
                        // from the status text.
                        Spacer(modifier = Modifier.width(4.dp))

                        // Malware status text
                        WebexText.PrimaryText(
                            text = malwareInfo.text,
                            fontSize = FontSize.SMALL,
                            maxLines = 1,
                            color = statusColor
                        )
                    }
                }

                // ECM Label
                if (!state.ecmLabel.isNullOrEmpty()) {
                    // isNullOrEmpty treats a null label and an empty string the same, so neither
                    // produces the 4dp gap or an empty chip.
                    Spacer(modifier = Modifier.height(4.dp))

                    // The chip uses the same secondary background as the card, with 4dp rounded
                    // corners and its own padding around the single-line label.
                    Box(
                        modifier = Modifier
                            .background(
                                backgroundSecondaryNormal,
                                RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 6.dp, vertical = 4.dp)
                    ) {
                        // The label is limited to one line, so a long label such as the one in the
                        // ECM preview is cut to a single line.
                        WebexText.PrimaryText(
                            text = state.ecmLabel,
                            fontSize = FontSize.SMALL,
                            maxLines = 1,
                            color = textPrimaryNormal
                        )
                    }
                }
            }
        }
    }
}

// ============ PREVIEW FUNCTIONS ============

@Preview(showBackground = true, name = "File List Item")
@Composable
private fun FileListItemPreview() {
    // The preview is wrapped in the theme because FileListItem reads its colors from it. fileIcon
    // is null here, so the tile shows only the colored square and no glyph.
    WebexTeamsTheme {
        FileListItem(
            state = FileListItemState(
                key = "preview",
                fileIcon = null,
                iconTint = null,
                fileName = "Quarterly Report Q4.pdf",
                fileSize = "2.3 MB",
                malwareStatus = MalwareStatus(
                    text = "Safe",
                    isSuccess = true,
                    icon = null,
                    accessibleText = "File is safe"
                ),
                ecmLabel = "Company Confidential",
                isUploading = false,
                uploadProgress = null,
                isScanning = false,
                contentDescription = "File: Quarterly Report Q4.pdf, 2.3 MB, PDF document"
            ),
            onClick = { },
            onLongClick = { },
            modifier = Modifier.padding(horizontal = 8.dp)
        )
    }
}

/**
 * isUploading with uploadProgress 65 exercises the determinate ring, drawn at 0.65 of a full turn,
 * in place of the file icon.
 */
@Preview(showBackground = true, name = "File List Item - Uploading")
@Composable
private fun FileListItemUploadingPreview() {
    WebexTeamsTheme {
        FileListItem(
            state = FileListItemState(
                key = "preview",
                fileIcon = null,
                iconTint = null,
                fileName = "Large Video File.mp4",
                fileSize = "150 MB",
                malwareStatus = MalwareStatus(
                    text = "Uploading...",
                    isSuccess = true,
                    icon = null,
                    accessibleText = "Uploading file"
                ),
                ecmLabel = null,
                isUploading = true,
                uploadProgress = 65,
                isScanning = false,
                contentDescription = "File: Large Video File.mp4, uploading, 65% complete"
            ),
            onClick = { },
            onLongClick = { },
            modifier = Modifier.padding(horizontal = 8.dp)
        )
    }
}

/**
 * isScanning hides the file icon and shows the indeterminate spinner. The non-empty label also
 * makes the chip appear.
 */
@Preview(showBackground = true, name = "File List Item - Scanning")
@Composable
private fun FileListItemScanningPreview() {
    WebexTeamsTheme {
        FileListItem(
            state = FileListItemState(
                key = "preview",
                fileIcon = null,
                iconTint = null,
                fileName = "Document.docx",
                fileSize = "1.5 MB",
                malwareStatus = MalwareStatus(
                    text = "Scanning...",
                    isSuccess = true,
                    icon = null,
                    accessibleText = "Scanning for malware"
                ),
                ecmLabel = "Internal Use Only",
                isUploading = false,
                uploadProgress = null,
                isScanning = true,
                contentDescription = "File: Document.docx, scanning for malware"
            ),
            onClick = { },
            onLongClick = { },
            modifier = Modifier.padding(horizontal = 8.dp)
        )
    }
}

/**
 * A long label exercises the single-line chip limit.
 */
@Preview(showBackground = true, name = "File List Item - With ECM")
@Composable
private fun FileListItemWithECMPreview() {
    WebexTeamsTheme {
        FileListItem(
            state = FileListItemState(
                key = "preview",
                fileIcon = null,
                iconTint = null,
                fileName = "Budget Proposal.xlsx",
                fileSize = "4.2 MB",
                malwareStatus = MalwareStatus(
                    text = "Safe",
                    isSuccess = true,
                    icon = null,
                    accessibleText = "File is safe"
                ),
                ecmLabel = "Restricted Access - 5 of 10 Downloads Remaining",
                isUploading = false,
                uploadProgress = null,
                isScanning = false,
                contentDescription = "File: Budget Proposal.xlsx, 4.2 MB, protected with encryption"
            ),
            onClick = { },
            onLongClick = { },
            modifier = Modifier.padding(horizontal = 8.dp)
        )
    }
}

/**
 * isSuccess is false, so the status text is drawn in the error text color. The fill behind the
 * icon is chosen by isErrorState, which this preview does not pass.
 */
@Preview(showBackground = true, name = "File List Item - Malware Warning")
@Composable
private fun FileListItemErrorPreview() {
    WebexTeamsTheme {
        FileListItem(
            state = FileListItemState(
                key = "preview",
                fileIcon = null,
                iconTint = null,
                fileName = "Suspicious Download.exe",
                fileSize = "8.5 MB",
                malwareStatus = MalwareStatus(
                    text = "Danger",
                    isSuccess = false,
                    icon = null,
                    accessibleText = "File may be dangerous"
                ),
                ecmLabel = null,
                isUploading = false,
                uploadProgress = null,
                isScanning = false,
                contentDescription = "File: Suspicious Download.exe, 8.5 MB, potentially dangerous"
            ),
            onClick = { },
            onLongClick = { },
            modifier = Modifier.padding(horizontal = 8.dp)
        )
    }
}
