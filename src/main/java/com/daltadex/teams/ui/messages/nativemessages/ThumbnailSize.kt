/*
 * Sizes a message thumbnail in two steps. getDimensions picks a width class from the device and
 * takes that class's reply or default width. calculateDimensions then fits the media's aspect
 * ratio into a box of that width whose height is width / 1.1538. Media wider than the box keeps
 * the target width and loses height; other media keeps the box height and loses width.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.DeviceUtils
import com.daltadex.teams.util.ViewUtils

enum class ThumbnailSize(
    private val defaultWidth: Int,
    private val replyWidth: Int
) {
    EXPANDED(defaultWidth = 495, replyWidth = 375),
    FOLDABLE(240, 190),
    COMPACT(330, 250);

    fun getWidth(isReplyMessage: Boolean) = when {
        isReplyMessage -> replyWidth
        else -> defaultWidth
    }

    companion object {
        fun getDimensions(
            view: View,
            deviceInfoManager: DeviceInfoManager,
            messageContentItem: MessageContentItem
        ): Pair<Int, Int> {
            return with(view.context) {
                val thumbnailSize = when {
                    // Checked before the foldable test, so a foldable that reports an expanded
                    // screen gets EXPANDED.
                    deviceInfoManager.isExpandedScreen(ViewUtils.requireActivity(this)) -> EXPANDED
                    DeviceUtils.isFoldable() -> FOLDABLE
                    else -> COMPACT
                }

                calculateDimensions(
                    targetWidth = thumbnailSize.getWidth(
                        messageContentItem.isReplyMessage
                    ),
                    originalWidth = messageContentItem.messageContent.width,
                    originalHeight = messageContentItem.messageContent.height
                )
            }
        }

        private fun calculateDimensions(targetWidth: Int, originalWidth: Int, originalHeight: Int): Pair<Int, Int> {
            val defaultHeight = (targetWidth / DEFAULT_ASPECT_RATIO).toInt()
            val originalAspectRatio = originalWidth.toFloat() / originalHeight.toFloat()

            // Example with target 330: media 1000x500 (ratio 2.0) gives 330x165. Media 500x1000
            // (ratio 0.5) gets defaultHeight 286 and width 143.
            return if (originalAspectRatio > DEFAULT_ASPECT_RATIO) {
                targetWidth to (targetWidth / originalAspectRatio).toInt()
            } else {
                ((defaultHeight * originalAspectRatio).toInt()) to defaultHeight
            }
        }

        private const val DEFAULT_ASPECT_RATIO = 1.1538f
    }
}
