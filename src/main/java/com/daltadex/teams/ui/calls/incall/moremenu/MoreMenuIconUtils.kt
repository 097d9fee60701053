/*
 * Picks the Drawable shown for a more-menu item from its itemType; MoreMenuAdapter's icon and
 * switch rows both call it. Most types pass a drawable id and the color id mlvsNormalText to
 * ImageUtils.getTintedImage. A few pass only a drawable id to ImageUtils.getDrawable, with no
 * color id. Drawables come from two resource classes, the app's R and the palette R imported as
 * DesignR. Only WebexAssistant also reads the item's buttonState; every other branch depends on
 * itemType alone, and types without a branch get a shared default.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import android.content.Context
import android.graphics.drawable.Drawable
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.palette.R as DesignR

/**
 * Holds no fields, so getMenuIcon needs no setup and can be called from any bind.
 */
object MoreMenuIconUtils {
    /**
     * Always returns a Drawable, because the when is an expression with an else branch, so every
     * itemType reaches some branch. The context is passed straight through to ImageUtils, and the
     * work runs again on every bind.
     */
    fun getMenuIcon(context: Context, item: MobileCallControlMenuItem): Drawable {
        // One color id shared by every tinted branch below. Changing it changes the tint of all of
        // them at once, while the getDrawable branches never receive it.
        val mlvsNormalText = R.color.theme_text_primary_normal_ldt
        return when (item.itemType) {
            // Lock and Unlock resolve to the same drawable and color, so the icon alone does not
            // tell them apart; only the row text can differ.
            MobileCallControlMoreMenuItemType.Lock -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_private_circle_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.Unlock -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_private_circle_regular,
                    colorId = mlvsNormalText
                )
            }

            // ic_pause_regular is shared by StepAway, PauseLocalRecord, PauseCloudRecord and Hold.
            MobileCallControlMoreMenuItemType.StepAway -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_pause_regular,
                    colorId = mlvsNormalText
                )
            }

            // Local recording uses one drawable per action: start is ic_record_regular, pause is
            // ic_pause_regular, resume is ic_play_regular and stop is ic_stop_regular.
            MobileCallControlMoreMenuItemType.StartLocalRecord -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_record_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.PauseLocalRecord -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_pause_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.ResumeLocalRecord -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_play_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.StopLocalRecord -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_stop_regular,
                    colorId = mlvsNormalText
                )
            }

            // The cloud recording branches mirror the local ones, drawable for drawable, so both
            // kinds of recording look the same in the menu.
            MobileCallControlMoreMenuItemType.StartCloudRecord -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_record_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.PauseCloudRecord -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_pause_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.ResumeCloudRecord -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_play_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.StopCloudRecord -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_stop_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.StopLiveStreaming -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_streaming_bold,
                    colorId = mlvsNormalText
                )
            }

            // Dialpad, Conference, Transfer, Park, MoveToMobile, WebexAssistant and PollingAndQA
            // go through ImageUtils.getDrawable with an app drawable and no color id, so
            // mlvsNormalText is not passed for them.
            MobileCallControlMoreMenuItemType.Dialpad -> {
                ImageUtils.getDrawable(context, R.drawable.ic_dialpad_20)
            }

            // MoveCallIn and MoveCallOut use a separate drawable for each direction.
            MobileCallControlMoreMenuItemType.MoveCallIn -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_move_call_in_iph_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.MoveCallOut -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_move_call_out_iph_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.Caption -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_closed_captions_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.Conference -> {
                ImageUtils.getDrawable(context, R.drawable.ic_meet_16)
            }

            // A comma-separated condition lets several types share one branch. AddGuest and
            // AddGuestToWebexMeeting both get ic_participant_add_regular, which
            // EscalateInviteAndMeet also uses further down.
            MobileCallControlMoreMenuItemType.AddGuest, MobileCallControlMoreMenuItemType.AddGuestToWebexMeeting -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_participant_add_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.Hold -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_pause_regular,
                    colorId = mlvsNormalText
                )
            }

            // Merge and MergeWithConfirmation have separate branches but return the same drawable
            // and color.
            MobileCallControlMoreMenuItemType.Merge -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_call_merge_bold,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.MergeWithConfirmation -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_call_merge_bold,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.Transfer -> {
                ImageUtils.getDrawable(context, R.drawable.ic_next_20)
            }

            MobileCallControlMoreMenuItemType.Park -> {
                ImageUtils.getDrawable(context, R.drawable.ic_call_park)
            }

            // StartShareScreen and StopShareScreen share ic_share_screen_regular, which is also
            // the drawable of the else default at the end.
            MobileCallControlMoreMenuItemType.StartShareScreen -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_share_screen_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.StopShareScreen -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_share_screen_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.WhiteBoard -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_whiteboard_content_bold,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.VirtualBackground -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_video_effect_regular,
                    colorId = mlvsNormalText
                )
            }

            // SwitchToAudio and SwitchToVideo get different drawables. The ic_camera_regular used
            // for video is also what EscalatePowerUp returns.
            MobileCallControlMoreMenuItemType.SwitchToAudio -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_handset_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.SwitchToVideo -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_camera_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.AudioSwitch -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_join_audio_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.WebexSmartAudioNoiseRemoval, MobileCallControlMoreMenuItemType.WebexSmartAudioMyVoiceOnly, MobileCallControlMoreMenuItemType.WebexSmartAudioMusicMode -> {
                // Passes the same three arguments positionally, with a drawable from the app's R.
                // The three smart-audio modes share one microphone icon.
                ImageUtils.getTintedImage(context, R.drawable.ic_microphone_bold, mlvsNormalText)
            }

            MobileCallControlMoreMenuItemType.ShowStatistics -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_presentation_regular,
                    colorId = mlvsNormalText
                )
            }

            // MeetingOptions and MeetingSettings have separate branches that return the same
            // settings drawable.
            MobileCallControlMoreMenuItemType.MeetingOptions -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_settings_regular_tinted,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.MeetingSettings -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_settings_regular_tinted,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.JoinBreakoutSession, MobileCallControlMoreMenuItemType.ChooseJoinBreakoutSession, MobileCallControlMoreMenuItemType.BreakoutSession -> {
                // All three breakout types share ic_breakout_regular from the app's R, not
                // DesignR.
                ImageUtils.getTintedImage(context, R.drawable.ic_breakout_regular, mlvsNormalText)
            }

            MobileCallControlMoreMenuItemType.MoveToMobile -> {
                ImageUtils.getDrawable(context, R.drawable.ic_move_to_mobile_20)
            }

            MobileCallControlMoreMenuItemType.ReceivingIncomingVideos, MobileCallControlMoreMenuItemType.StopReceivingIncomingVideos -> {
                // Both incoming-video types share ic_video_bold, so only the row text can differ
                // between them.
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_video_bold,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.WebexAssistant -> {
                // The only branch that reads item state beyond itemType. It casts the item to
                // Button to read buttonState, so an item of this type has to also be a Button, or
                // the cast throws ClassCastException. Example: buttonState On gives
                // ic_webexassistant_on, and Off or any other state gives ic_webexassistant_off.
                val button: Button = item as Button
                if (button.buttonState == ButtonState.On) {
                    ImageUtils.getDrawable(context, R.drawable.ic_webexassistant_on)
                } else {
                    ImageUtils.getDrawable(context, R.drawable.ic_webexassistant_off)
                }
            }

            MobileCallControlMoreMenuItemType.Interpretaion -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_language,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.StartWebcast -> {
                // StartWebcast, WebcastSettings and StopWebcast are three separate branches that
                // return the same app drawable ic_webcast with the same tint.
                ImageUtils.getTintedImage(context, R.drawable.ic_webcast, mlvsNormalText)
            }

            MobileCallControlMoreMenuItemType.WebcastSettings -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_webcast, mlvsNormalText)
            }

            MobileCallControlMoreMenuItemType.StopWebcast -> {
                ImageUtils.getTintedImage(context, R.drawable.ic_webcast, mlvsNormalText)
            }

            MobileCallControlMoreMenuItemType.EscalatePowerUp -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_camera_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.EscalateInviteAndMeet -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_participant_add_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.Help -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_help_circle_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.Content -> {
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_folder_regular,
                    colorId = mlvsNormalText
                )
            }

            MobileCallControlMoreMenuItemType.PollingAndQA -> {
                ImageUtils.getDrawable(context, R.drawable.ic_slido)
            }

            MobileCallControlMoreMenuItemType.ReclaimHostRole -> {
                // ReclaimHostRole tints a drawable from the app's R rather than one from DesignR.
                ImageUtils.getTintedImage(context, R.drawable.ic_assign_host_24, mlvsNormalText)
            }

            MobileCallControlMoreMenuItemType.StartPracticeSession, MobileCallControlMoreMenuItemType.EndPracticeSession -> {
                // Starting and ending a practice session share one drawable.
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_practice_session_regular,
                    colorId = mlvsNormalText
                )
            }

            else -> {
                // Default for any itemType without a branch, including EmbeddedApp. The adapter's
                // icon rows load a logo for EmbeddedApp instead of calling this, but a switch row
                // with that type would still get this drawable. Example: an itemType with no
                // branch above shows ic_share_screen_regular.
                ImageUtils.getTintedImage(
                    context = context,
                    drawable = DesignR.drawable.ic_share_screen_regular,
                    colorId = mlvsNormalText
                )
            }
        }
    }
}
