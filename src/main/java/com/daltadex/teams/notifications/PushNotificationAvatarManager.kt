/*
 * Produces bitmaps for push notifications from avatar data supplied by an IAvatarViewModel. The
 * public getters choose a conversation, meeting or contact avatar, and the private helpers either
 * decode its cached image through Glide, optionally circle-cropped, or fall back to drawn initials
 * or a bundled drawable. Every Glide load ends in submit().get(), which blocks the calling thread
 * until the bitmap is ready, so these methods belong off the main thread. The object keeps no
 * state between calls.
 */
package com.daltadex.teams.notifications

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger

object PushNotificationAvatarManager {

    /**
     * Draws the initials centred on a filled circle in a 128-pixel square bitmap. It returns null
     * for empty initials or when any drawing step throws.
     */
    private fun createAvatarWithInitials(context: Context, initials: String, colorHex: String?): Bitmap? {
        if (initials.isEmpty()) {
            return null
        }
        try {
            val size = 128
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            val backgroundPaint = Paint()
            // A null or unparseable colour string falls back to the default avatar background
            // colour instead of failing the whole drawing.
            backgroundPaint.color = colorHex?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: ContextCompat.getColor(context, R.color.avatar_color_avatar_background_default_ldt)

            backgroundPaint.isAntiAlias = true
            backgroundPaint.style = Paint.Style.FILL

            val textPaint = Paint()
            textPaint.color = ContextCompat.getColor(context, R.color.avatar_color_avatar_text_ldt)
            textPaint.textSize = 66f

            val centerX = size / 2f
            val centerY = size / 2f
            // The radius works out to 64, so the circle touches all four edges of the square.
            val radius = (size.coerceAtMost(size) / 2f)

            canvas.drawCircle(centerX, centerY, radius, backgroundPaint)
            val xPos = (size - textPaint.measureText(initials)) / 2
            // Ascent is negative, so subtracting the ascent-plus-descent sum moves the baseline
            // below the centre. For example, an ascent of -60 and a descent of 16 give (128 + 44)
            // / 2 = 86, which centres the glyph box vertically.
            val textBaseLineY = (size - (textPaint.descent() + textPaint.ascent())) / 2
            canvas.drawText(initials, xPos, textBaseLineY, textPaint)

            return bitmap
        } catch (exception: Throwable) {
            return null
        }
    }

    /**
     * Requests the large conversation or meeting avatar with no crop, so it falls back to the logo
     * rather than to initials.
     */
    fun getLargeNotificationAvatar(context: Context, scfAvatarViewModel: IAvatarViewModel, conversationId: String, callId: String = ""): Bitmap? {
        TeamsLogger.debug("Notifications", "Retrieving LARGE space avatar for notification with conversationId = $conversationId / callId = $callId")
        return getNotificationAvatar(context, scfAvatarViewModel, conversationId, callId, ImageSize.Large, false)
    }

    fun getSmallCircularNotificationAvatar(context: Context, scfAvatarViewModel: IAvatarViewModel, conversationId: String, callId: String = ""): Bitmap? {
        TeamsLogger.debug("Notifications", "Retrieving SMALL (CIRCULAR) space avatar for notification with conversationId = $conversationId / callId = $callId")
        return getNotificationAvatar(context, scfAvatarViewModel, conversationId, callId, ImageSize.Small, true)
    }

    fun getSmallCircularSenderAvatar(
        context: Context,
        scfAvatarViewModel: IAvatarViewModel,
        senderId: String
    ): Bitmap? {
        TeamsLogger.debug("Notifications", "Retrieving SMALL (CIRCULAR) sender avatar for notification with senderId = $senderId")
        val avatar = scfAvatarViewModel.getContactAvatar(senderId.toUuid(), ImageSize.Small, NULL_UUID)
        // Contact images are always circle-cropped, and contacts without an image get initials on
        // the default colour.
        return getContactAvatarBitmap(context, avatar, senderId)
    }

    /**
     * Always returns the same bundled drawable, decoded synchronously.
     */
    fun getSmallCircularRecordingIcon(context: Context): Bitmap {
        return Glide.with(context)
            .asBitmap()
            .load(R.drawable.ic_recording_notification)
            .submit()
            .get()
    }

    /**
     * Performs the same small-size contact lookup as getSmallCircularSenderAvatar but reads only
     * its bot flag.
     */
    fun isSenderABot(scfAvatarViewModel: IAvatarViewModel, senderId: String) =
        scfAvatarViewModel.getContactAvatar(senderId.toUuid(), ImageSize.Small, NULL_UUID).isBot

    /**
     * Global path to get bitmap to be used for the notification
     */
    private fun getNotificationAvatar(
        context: Context,
        scfAvatarViewModel: IAvatarViewModel,
        conversationId: String,
        callId: String,
        imageSize: ImageSize = ImageSize.Small,
        useCircularTransform: Boolean = false
    ): Bitmap? {
        // A conversation id that is a valid UUID takes priority over callId. When neither a valid
        // conversation id nor a call id is given, no avatar is produced.
        if (conversationId.isValidUuid()) {
            val avatar = scfAvatarViewModel.getConversationAvatar(conversationId.toUuid(), imageSize)
            return getAvatarBitmap(context, avatar, useCircularTransform, conversationId)
        }
        if (callId.isNotEmpty()) {
            // The meeting avatar lookup takes no size, so imageSize is not applied on this path.
            val avatar = scfAvatarViewModel.getMeetingAvatar(callId.toUuid())
            return getAvatarBitmap(context, avatar, useCircularTransform, conversationId)
        }

        return null
    }

    private fun getContactAvatarBitmap(
        context: Context,
        avatar: Avatar,
        contactId: String
    ): Bitmap? {
        // This checks only that the image exists, whereas getAvatarBitmap also requires non-empty
        // raw data.
        if (avatar.image != null) {
            TeamsLogger.debug("Notifications", "Retrieved CIRCULAR contact avatar from cache for id = ${avatar.id}, size = ${avatar.image!!.size}, contactId = $contactId")
            return Glide.with(context).asBitmap()
                .load(avatar.image)
                .apply(RequestOptions.circleCropTransform())
                .submit()
                .get()
        }

        return createAvatarWithInitials(context, avatar.initials, null)
    }

    private fun getAvatarBitmap(
        context: Context,
        avatar: Avatar,
        useCircularTransform: Boolean,
        conversationId: String
    ): Bitmap? {
        // The cached image is used only when its raw data buffer has a capacity above zero. A
        // missing buffer counts as zero and leads to the fallback branches.
        if (avatar.image != null && (avatar.image!!.rawImageData?.capacity() ?: 0) > 0) {
            if (useCircularTransform) {
                TeamsLogger.debug("Notifications", "Retrieved CIRCULAR space avatar from cache for id = ${avatar.id}, size = ${avatar.image!!.size}, conversationId = $conversationId")
                return Glide.with(context).asBitmap()
                    .load(avatar.image)
                    .apply(RequestOptions.circleCropTransform())
                    .submit()
                    .get()
            } else {
                TeamsLogger.debug("Notifications", "Retrieved space avatar from cache for id = ${avatar.id}, size = ${avatar.image!!.size}, conversationId = $conversationId")
                return Glide.with(context).asBitmap()
                    .load(avatar.image)
                    .submit()
                    .get()
            }
        } else if (useCircularTransform) {
            // Circular requests fall back to initials drawn on the avatar's own background colour.
            return createAvatarWithInitials(context, avatar.initials, avatar.backgroundColor)
        } else {
            // Non-circular requests with no usable image get the square app logo instead.
            return Glide.with(context).asBitmap()
                .load(R.drawable.ic_logo_webex_teams_square)
                .submit()
                .get()
        }
    }
}
