/*
 * Each entry pairs a label string, an icon drawable and a content description string for one
 * action in the message compose panel. The companion converts entries to and from
 * MessageInputAction. composeOptionListInOrder fixes the display order for ten of the twelve
 * entries. toMessageInputAction covers every entry, while from returns null for input actions that
 * have no entry here.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.wrapper.R.string as WrapperString

/**
 * labelResId and contentDescription are string resource ids and iconResId is a drawable resource
 * id, so callers must resolve them through Android resources before showing them.
 */
enum class ComposeViewOption(
    @StringRes val labelResId: Int,
    @DrawableRes val iconResId: Int,
    @StringRes val contentDescription: Int
) {
    /**
     * This entry uses the same three resources as Photos. The two differ only in the input action
     * they map to: ImagesFromInputBar here, Images for Photos.
     */
    PhotosFromInputBar(
        labelResId = R.string.photos,
        iconResId = PaletteR.drawable.ic_wallpaper_bold,
        contentDescription = R.string.choose_existing
    ),
    Photos(
        labelResId = R.string.photos,
        iconResId = PaletteR.drawable.ic_wallpaper_bold,
        contentDescription = R.string.choose_existing
    ),
    Camera(
        labelResId = R.string.camera,
        iconResId = PaletteR.drawable.ic_camera_photo_bold,
        contentDescription = R.string.take_photo_or_video
    ),
    GIFs(
        labelResId = R.string.gifs,
        iconResId = PaletteR.drawable.ic_gif_bold,
        contentDescription = R.string.choose_gif
    ),
    Files(
        labelResId = R.string.files,
        iconResId = PaletteR.drawable.ic_attachment_bold,
        contentDescription = R.string.choose_file
    ),
    Mention(
        labelResId = R.string.mention,
        iconResId = PaletteR.drawable.ic_mention_bold,
        contentDescription = R.string.choose_mention
    ),
    /**
     * The label comes from the app's own strings, while the content description comes from the
     * wrapper string set.
     */
    ScheduleSend(
        labelResId = R.string.schedule_send,
        iconResId = PaletteR.drawable.ic_recents_bold,
        contentDescription = WrapperString.LS_ScheduledMessageScheduleLater
    ),
    VoiceClip(
        labelResId = R.string.voice_clip,
        iconResId = PaletteR.drawable.ic_voice_clip_bold,
        contentDescription = R.string.accessibility_send_voice_clip
    ),
    /**
     * Here and in the three entries after it, the label and the content description use the same
     * string resource, so a screen reader announces the visible label.
     */
    AiAction(
        labelResId = WrapperString.LS_WebexAiTitle,
        iconResId = R.drawable.ic_webex_assistant_32,
        contentDescription = WrapperString.LS_WebexAiTitle
    ),
    Translate(
        labelResId = WrapperString.LS_Translate,
        iconResId = PaletteR.drawable.ic_translate_bold,
        contentDescription = WrapperString.LS_Translate
    ),
    WritingTools(
        labelResId = R.string.writing_tools,
        iconResId = PaletteR.drawable.ic_magic_pen_bold,
        contentDescription = R.string.writing_tools
    ),
    Bitmoji(
        labelResId = WrapperString.LS_BitmojiTooltip,
        iconResId = R.drawable.ic_bitmoji_connect_bold,
        contentDescription = WrapperString.LS_BitmojiTooltip
    );

    companion object {
        /**
         * This list sets the order in which options are shown. PhotosFromInputBar and VoiceClip
         * are not in it, so code that builds the panel from this list never shows those two.
         */
        val composeOptionListInOrder: List<ComposeViewOption> = listOf(
            Camera,
            Photos,
            GIFs,
            Files,
            Translate,
            WritingTools,
            Mention,
            ScheduleSend,
            AiAction,
            Bitmoji
        )

        /**
         * The when has no else branch, so adding an enum entry fails to compile until a mapping is
         * added here.
         */
        fun toMessageInputAction(action: ComposeViewOption): MessageInputAction {
            return when (action) {
                PhotosFromInputBar -> MessageInputAction.ImagesFromInputBar
                Photos -> MessageInputAction.Images
                Camera -> MessageInputAction.Camera
                GIFs -> MessageInputAction.Giphy
                Files -> MessageInputAction.Files
                Mention -> MessageInputAction.Mention
                ScheduleSend -> MessageInputAction.ScheduleSend
                VoiceClip -> MessageInputAction.VoiceClip
                AiAction -> MessageInputAction.AiActions
                Translate -> MessageInputAction.Translate
                WritingTools -> MessageInputAction.Rewrite
                Bitmoji -> MessageInputAction.Bitmoji
            }
        }

        /**
         * This is the reverse of toMessageInputAction. The when is used as an expression without
         * else, so every MessageInputAction value must be listed, and adding a new one forces a
         * decision here.
         */
        fun from(action: MessageInputAction): ComposeViewOption? {
            return when (action) {
                MessageInputAction.Bitmoji -> Bitmoji
                MessageInputAction.Files -> Files
                MessageInputAction.Images -> Photos
                MessageInputAction.Camera -> Camera
                MessageInputAction.Giphy -> GIFs
                MessageInputAction.Mention -> Mention
                MessageInputAction.AiActions -> AiAction
                MessageInputAction.ScheduleSend -> ScheduleSend
                MessageInputAction.Translate -> Translate
                MessageInputAction.VoiceClip -> VoiceClip
                MessageInputAction.ImagesFromInputBar -> PhotosFromInputBar
                // None of these actions has a compose option, so callers must handle the null
                // result.
                MessageInputAction.Rewrite
                    , MessageInputAction.Markdown, MessageInputAction.EmojiColonShortcut,
                MessageInputAction.PersonalMeetingRoom, MessageInputAction.Whiteboards,
                MessageInputAction.MarkRoomRead, MessageInputAction.Screenshot,
                MessageInputAction.Emoji, MessageInputAction.Vidcast,
                MessageInputAction.RichText, MessageInputAction.RichTextEnhanced,
                MessageInputAction.RichTextAddLink, MessageInputAction.PlusButton -> null
            }
        }
    }
}
