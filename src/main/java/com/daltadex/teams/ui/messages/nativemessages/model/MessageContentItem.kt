/*
 * Wraps one shared-content entry of a chat message (a link preview or a shared file) and turns its
 * fields into what a message view binds: View visibility constants, drawables, colors, strings and
 * accessibility flags. Nearly every method reads straight through to messageContent on each call,
 * so results follow any later change to that object, including the one made by setHlsUrl. A
 * combined blocked or safe state, built from the DLP main-button type and the malware scan status,
 * decides the content icon, the malware badge and whether the malware status shows at all.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.FileScanStatus
import com.daltadex.scf.commonhead.models.FileShareDetailsType
import com.daltadex.scf.commonhead.models.MessageLinkPreviewInfo
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.scf.commonhead.models.MessageSharedContentInfo
import com.daltadex.scf.commonhead.models.MessageSharedContentMainButtonImageType
import com.daltadex.scf.commonhead.models.MessageSharedContentType
import com.daltadex.scf.commonhead.models.MessageSharedFileInfo
import com.daltadex.scf.commonhead.models.MessageSharedHlsContentInfo
import com.daltadex.scf.commonhead.models.MessageState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isGif
import com.daltadex.teams.util.ImageUtils
import java.util.UUID

/**
 * Context is held only to resolve strings, drawables and colors. The id and state arguments are
 * used only to build key and to answer the validity and provisional checks.
 */
class MessageContentItem(
    val context: Context,
    val messageContent: MessageSharedContentInfo,
    val isReplyMessage: Boolean = false,
    val messageId: UUID = NULL_UUID,
    val messageState: MessageState,
    val spaceId: UUID = NULL_UUID
) {
    /**
     * Computed once at construction. It reads only messageContent, which is already set, so it
     * does not depend on the members declared further down. A preview with an image takes the
     * preview's index; any other entry takes the shared file's index.
     */
    private val contentIndexNumber = if (isLinkPreviewImageAvailable()) linkPreviewContentIndex() else sharedFileInfoContentIndex()
    /**
     * Identifies this entry within a message. For example, spaceId S, messageId M and content
     * index 2 give "S~M~2". When the ids are left at their defaults, entries differ only by their
     * index.
     */
    val key = "$spaceId~$messageId~$contentIndexNumber"

    private fun linkPreviewInfo(): MessageLinkPreviewInfo {
        return messageContent.linkPreviewInfo
    }

    private fun contentFileInfo(): MessageSharedFileInfo {
        return messageContent.sharedFileInfo
    }
    
    fun sharedFileInfoMessageID(): UUID {
        return contentFileInfo().messageId
    }
    
    fun sharedFileInfoContentIndex(): Int {
        return contentFileInfo().contentIndex
    }
    
    fun siteURL(): String {
        return linkPreviewInfo().siteUrl
    }

    fun siteName(): String {
        return linkPreviewInfo().siteName
    }

    fun siteTitle(): String {
        return linkPreviewInfo().siteTitle
    }

    fun siteDescription(): String {
        return linkPreviewInfo().siteDescription
    }
    
    /**
     * Hides the real name only when access is restricted and no thumbnail will be shown. For
     * example, a blocked file without a thumbnail shows the no-permission string, while the same
     * blocked file with showAsThumbnail set still shows its own name.
     */
    fun fileName(): String {
        val isFileBlocked = contentFileInfo().isContentBlocked
        val hasThumbnail = contentFileInfo().showAsThumbnail
        val hasAllowDownload = contentFileInfo().allowDownload
        return if ((isFileBlocked || !hasAllowDownload) && !hasThumbnail) {
            context.getString(R.string.no_permission_to_file)
        } else {
            contentFileInfo().fileName
        }
    }
    
    fun fileSize(): String {
        return contentFileInfo().fileSize
    }
    
    fun linkPreviewContentIndex(): Int {
        return linkPreviewInfo().contentIndex
    }
    
    fun isLinkPreviewImageAvailable(): Boolean {
        return linkPreviewInfo().hasImage
    }
    
    /**
     * Uses INVISIBLE rather than GONE, so an empty site name still keeps its space in the layout.
     * An empty title or description below collapses instead.
     */
    fun isShowSiteName(): Int {
        return if (siteName().isNullOrBlank()) View.INVISIBLE else View.VISIBLE
    }

    fun isShowSiteTitle(): Int {
        return if (siteTitle().isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Uses the same condition as isShowFileDetails with the results swapped, so exactly one of the
     * no-permission notice and the file details is visible.
     */
    fun isShowNoPermissionToFile(): Int {
        // hide no permission if not blocked and download is allowed
        return if ((!contentFileInfo().isContentBlocked && contentFileInfo().allowDownload))
            View.GONE
        else
            View.VISIBLE
    }
    
    fun isShowSiteDescription(): Int {
        return if (siteDescription().isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun isShowFileDetails(): Int {
        // hide file name and file size if isBlocked is true or allowDownload is false
        return if ((!contentFileInfo().isContentBlocked && contentFileInfo().allowDownload))
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Uses INVISIBLE in every hidden case, so the button's space is kept while content is
     * provisional or not playable.
     */
    fun isShowPlayBtn(): Int {
        // show play button if giphy or video or gif
        return if (isGiphy() || isVideo() || isGif()) {
            if (isProvisionalContent()) {
                View.INVISIBLE
            } else if (isScanning()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        } else {
            View.INVISIBLE
        }
    }

    // scan exempted files
    private  fun isScanExempted (): Boolean {
        return isGiphy() || isEcmFile()
    }

    fun isGiphy(): Boolean {
        // Reads the file info's contentType, which is not the same field as
        // messageContent.sharedContentType used by fileType.
        return sharedFileInfo.contentType == MessageSharedContentType.Giphy
    }

    /**
     * Decided only from the file name through the shared isGif extension, not from the content
     * type.
     */
    private fun isGif() : Boolean {
        val fileName = messageContent.sharedFileInfo.fileName
        return fileName.isGif()
    }
    
    private fun isVideo(): Boolean {
        return sharedFileInfo.iconType == MessageSharedContentIconType.Video
    }

    fun isNoThumbnailVideo(): Boolean {
        return isVideo() && !sharedFileInfo.showAsThumbnail
    }
    
    // Content view
    fun contentIcon(): Drawable? {
        return if (isBlockedFromAnySource())
            ImageUtils.getDrawable(context, R.drawable.ic_blocked_regular)
        else
            when (messageContent.sharedContentType) {
                MessageSharedContentType.Image -> ImageUtils.getDrawable(context, com.daltadex.teams.palette.R.drawable.ic_file_image_filled)
                else -> ImageUtils.getDrawable(context, getFileIcon(messageContent))
            }
    }

    // provide file icon resources based on the icon type
    private fun getFileIcon(messageContent: MessageSharedContentInfo) : Int {
        return when (messageContent.sharedFileInfo.iconType) {
            MessageSharedContentIconType.Default -> {
                com.daltadex.teams.palette.R.drawable.ic_document_filled
            }

            MessageSharedContentIconType.Audio -> {
                com.daltadex.teams.palette.R.drawable.ic_file_audio_filled
            }

           MessageSharedContentIconType.Exe -> {
               com.daltadex.teams.palette.R.drawable.ic_document_filled
           }

            MessageSharedContentIconType.Pdf -> {
                com.daltadex.teams.palette.R.drawable.ic_file_pdf_filled
            }

            MessageSharedContentIconType.Ppt -> {
                com.daltadex.teams.palette.R.drawable.ic_file_powerpoint_filled
            }

            MessageSharedContentIconType.Text -> {
                com.daltadex.teams.palette.R.drawable.ic_file_text_filled
            }

            MessageSharedContentIconType.Video -> {
                com.daltadex.teams.palette.R.drawable.ic_file_video_filled
            }

            MessageSharedContentIconType.Zip -> {
                com.daltadex.teams.palette.R.drawable.ic_file_zip_filled
            }

            MessageSharedContentIconType.Image -> {
                com.daltadex.teams.palette.R.drawable.ic_file_image_filled
            }

            MessageSharedContentIconType.SpreadSheet -> {
                com.daltadex.teams.palette.R.drawable.ic_file_excel_filled
            }
        }
    }

    // quoted messages
    fun isQuoted(): Boolean {
        return sharedFileInfo.isQuoted
    }
    
    // ecm files
    fun isEcmFile(): Boolean {
        return contentFileInfo().isECMFile
    }

    fun isShowEcmLabel(): Int {
        return if (isEcmFile()) View.VISIBLE else View.GONE
    }

    /**
     * Returns the ECM info only for ECM files and null otherwise.
     */
    fun ecmInfo() = if (isEcmFile()) contentFileInfo().ecmInfo else null
    
    fun ecmLabel(): String {
        // The non-ECM branch returns an empty string, so the null ecmInfo is never dereferenced
        // there.
        return if (isEcmFile()) ecmInfo()!!.ecmLabel else ""
    }
    
    fun fileType() = messageContent.sharedContentType

    fun contentType() = messageContent.sharedFileInfo.contentType

    fun isMessageValid() = messageState == MessageState.Normal

    fun isProvisionalContent() = messageState == MessageState.Provisional

    // DLP
    private val sharedFileInfo: MessageSharedFileInfo get() = messageContent.sharedFileInfo

    fun isBlockedFromDlp(): Boolean {
        return sharedFileInfo.mainButtonImageType == MessageSharedContentMainButtonImageType.Blocked
    }
    
    fun shouldShowAlert(): Boolean {
        return sharedFileInfo.raiseDownloadWarning
    }
    
    fun getAlertTitle(): String {
        return sharedFileInfo.downloadWarningTitle
    }
    
    fun getAlertMessage(): String {
        return sharedFileInfo.downloadWarningMessage
    }
    
    fun getAlertPositiveLabel(): String {
        return sharedFileInfo.downloadWarningAccept
    }
    
    fun getAlertNegativeLabel(): String {
        return sharedFileInfo.downloadWarningDecline
    }
    
    fun getMainButtonTooltip(): String {
        return sharedFileInfo.mainButtonTooltip
    }
    
    fun getMainButtonTooltipDetails(): String {
        return sharedFileInfo.mainButtonTooltipDetails
    }
    
    fun getMainButtonTooltipAccept(): String {
        return sharedFileInfo.mainButtonTooltipAccept
    }
    
    private fun isTooltipInfoType(): Boolean {
        return sharedFileInfo.fileShareDetailsType == FileShareDetailsType.Info
    }

    fun dlpSharedFileInfoIcon(): Drawable? {
        return ImageUtils.getDrawable(context, dlpSharedFileInfoIcon)
    }

    /**
     * Counts as waiting when the main button is a spinner or the content is scanning or
     * provisional. While waiting, the icon is INVISIBLE so its space is kept.
     */
    fun isShowSharedFileInfoIcon(): Int {
        val isWaiting = sharedFileInfo.mainButtonImageType == MessageSharedContentMainButtonImageType.Spinner ||
                isScanning() || isProvisionalContent()
        return when (isWaiting) {
            false -> View.VISIBLE
            true -> View.INVISIBLE
        }
    }

    fun sharedFileIconTileContentDescription(): String {
        // None yields an empty description. Info and Error both expose the details text.
        return when (sharedFileInfo.fileShareDetailsType) {
            FileShareDetailsType.None -> ""
            FileShareDetailsType.Info,
            FileShareDetailsType.Error -> sharedFileInfo.fileShareDetails
        }
    }

    fun isSharedFileIconTileImportantForAccessibility(): Int {
        return when (sharedFileInfo.fileShareDetailsType) {
            FileShareDetailsType.None -> View.IMPORTANT_FOR_ACCESSIBILITY_NO
            else -> View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * With no share details, this falls back to the type or blocked icon from contentIcon. Info
     * and Error get their own badges.
     */
    fun sharedFileIcon(): Drawable? {
        return when (sharedFileInfo.fileShareDetailsType) {
            FileShareDetailsType.None -> contentIcon()
            FileShareDetailsType.Info -> ImageUtils.getDrawable(context, R.drawable.ic_info_16)
            FileShareDetailsType.Error -> ImageUtils.getDrawable(context, com.daltadex.teams.palette.R.drawable.ic_error_legagy_badge_filled)
        }
    }

    /**
     * None and Info share the normal tint; only Error is tinted red.
     */
    fun shareFileIconTint(): Int {
        return when (sharedFileInfo.fileShareDetailsType) {
            FileShareDetailsType.None,
            FileShareDetailsType.Info -> ContextCompat.getColor(context, R.color.button_message_fill_text_ldt)
            FileShareDetailsType.Error -> ContextCompat.getColor(context, R.color.dlp_label_red_text_and_icon_color)
        }
    }
    
    fun fileIconTileBackground(): Drawable? {
        return when (sharedFileInfo.fileShareDetailsType) {
            FileShareDetailsType.None,
            FileShareDetailsType.Info -> ContextCompat.getDrawable(context, R.drawable.bg_file_icon_tile)
            FileShareDetailsType.Error -> ContextCompat.getDrawable(context, R.drawable.bg_file_icon_error_tile)
        }
    }

    /**
     * Only Info is blue. None and Error both map to the red icon, and the same two-way split
     * drives the text and background colors below.
     */
    val dlpSharedFileInfoIcon: Int get() {
        return if (isTooltipInfoType())
            R.drawable.ic_info_blue
        else
            R.drawable.ic_info_red
    }
    
    fun dlpFileSharedInfoTextColor(): Int {
        return if (isTooltipInfoType())
            ContextCompat.getColor(context, R.color.dlp_label_blue_text_and_icon_color)
        else
            ContextCompat.getColor(context, R.color.dlp_label_red_text_and_icon_color)
    }
    
    fun dlpSharedFileInfoBackgroundColor(): Int {
        return if (isTooltipInfoType())
            ContextCompat.getColor(context, R.color.dlp_label_blue_background_color)
        else
            ContextCompat.getColor(context, R.color.dlp_label_red_background_color)
    }
    
    /**
     * Any details type other than None makes the DLP label visible.
     */
    fun dlpSharedFileInfoVisibility(): Boolean {
        return sharedFileInfo.fileShareDetailsType != FileShareDetailsType.None
    }
    
    fun dlpSharedFileInfoText(): String {
        return sharedFileInfo.fileShareDetails
    }

    // Malware
    fun contentScanStatus() = sharedFileInfo.fileScanInfo.status

    fun malwareStatusText() = sharedFileInfo.fileScanInfo.text

    fun malwareStatusIcon() = when (isBlockedFromAnySource()) {
        true -> ImageUtils.getDrawable(context, com.daltadex.teams.palette.R.drawable.ic_error_legagy_badge_filled)
        false -> ImageUtils.getDrawable(context, com.daltadex.teams.palette.R.drawable.ic_check_circle_badge_filled)
    }

    fun malwareStatusAccessibleText(): String {
        return sharedFileInfo.fileScanInfo.accessibleText
    }


    private fun isBlockedFromMalware() = contentScanStatus() == FileScanStatus.Fail

    /**
     * Only Pass gets the success color. Fail and every other scan status, such as one still in
     * progress, get the error color.
     */
    fun malwareStatusColor(): Int {
        val result = when (contentScanStatus()) {
            FileScanStatus.Pass -> ContextCompat.getColor(context, R.color.theme_text_success_normal_ldt)
            else -> ContextCompat.getColor(context, R.color.theme_text_error_normal_ldt)
        }
        return result
    }

    private fun isBlockedFromAnySource() = isBlockedFromDlp() || isBlockedFromMalware()

    /**
     * Needs a passed scan plus either a Download button or no DLP at all. For example, Pass with a
     * Spinner button is not safe from all sources.
     */
    private fun isSafeFromAllSources() = isSafeFromMalware() && (isSafeFromDlp() || hasNoDlp())

    fun isSafeFromMalware() = contentScanStatus() == FileScanStatus.Pass

    fun isSafeFromDlp() = sharedFileInfo.mainButtonImageType == MessageSharedContentMainButtonImageType.Download

    fun hasNoDlp() = sharedFileInfo.mainButtonImageType == MessageSharedContentMainButtonImageType.None

    /**
     * Shows the status only at a settled outcome, either fully safe or blocked. For example, a
     * passed scan with a Spinner button is neither, so the status stays hidden until DLP settles.
     */
    fun isMalwareStatusVisible(): Boolean {
        return when (isSafeFromAllSources() || isBlockedFromAnySource()) {
            true -> true
            else -> false
        }
    }
    
    /**
     * An empty playlist URL means no HLS content, so hlsContentInfo then returns null.
     */
    fun hasHlsContent(): Boolean {
        return sharedFileInfo.hlsContentInfo.playlistFileUrl.isNotEmpty()
    }
    
    fun hlsContentInfo(): MessageSharedHlsContentInfo? {
        return if (hasHlsContent())
                sharedFileInfo.hlsContentInfo
            else
                null
    }
    
    /**
     * Keeps the path only when the text after its last dot is m3u8 or m3u, otherwise stores an
     * empty string. For example, "clip.m3u8" is kept and "clip.mp4" clears the URL, so
     * hasHlsContent turns false. A path with no dot is compared as a whole. The value is written
     * into the shared hlsContentInfo object itself, not into a copy.
     */
    fun setHlsUrl(filePath: String) {
        val strType = filePath.substringAfterLast(".")
        sharedFileInfo.hlsContentInfo.playlistFileUrl = if (strType == "m3u8" || strType == "m3u") filePath else ""
    }

    fun isScanning(): Boolean {
        return false
    }
}
