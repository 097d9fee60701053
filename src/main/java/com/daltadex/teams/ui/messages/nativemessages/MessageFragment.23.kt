package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.test.espresso.IdlingResource
import androidx.test.espresso.idling.CountingIdlingResource
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.EmojiPickerBottomSheet
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID

open class MessageFragment :
    SendMessageUiManager(),
    BackPressedListener,
    HandleTouchEvent,
    MeetingRecordingActions,
    ReactionEvent,
    IMessageScrollMediator {

    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    @Composable
    private fun PersistentChatBanner() {
        val messageBanner by bannerViewModel.bannerAlert.observeAsState()
        // A null alert or a hidden one shows nothing. Dismissing goes through
        // dismissPersistentChatBanner rather than local state, so the banner stays gone after
        // recomposition.
        if (messageBanner != null && !messageBanner!!.isHidden) {
            // The empty semantics block with mergeDescendants makes screen readers announce the
            // banner as one element. The header is capped at two lines.
            WebexBanner.CustomizeIndicatorIconBanner(
                modifier =
                Modifier
                    .padding(horizontal = 12.dp, vertical = 2.dp)
                    .semantics(mergeDescendants = true) {},
                bannerType = BannerType.ANNOUNCEMENT,
                headerMessage = messageBanner!!.header,
                forceLargeHeader = true,
                icon = com.daltadex.teams.palette.R.drawable.ic_info_circle_regular,
                closeIconAccessibilityContentDescription = getString(
                    R.string
                        .imc_banner_close_banner_accessibility
                ),
                maxLines = 2,
                onAccessoryActionClick = {
                    dismissPersistentChatBanner()
                }
            )
        }
    }

    @Composable
    private fun GoToSpaceFooter(onGoToSpace: () -> Unit = { openBackingSpace() }, showButton: Boolean = false) {
        Column(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .focusable(true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WebexText.SecondaryText(
                text = stringResource(R.string.conversation_close_reason),
                modifier = Modifier.padding(bottom = 16.dp),
                fontSize = FontSize.MEDIUM
            )
            if (showButton) {
                WebexButton.PrimaryButton(
                    onClick = onGoToSpace,
                    label = stringResource(R.string.imc_go_to_space)
                )
            }
        }
    }

    /**
     * Does nothing while conversation info is not loaded yet. Otherwise it reopens this same
     * fragment for the backing space id.
     */
    private fun openBackingSpace() {
        val conversationInfo = conversationInfoViewModel.conversationInfo.value
        conversationInfo?.let {
            val action = MessageFragmentDirections.actionMessageFragmentSelf(it.roomInfo.imcRoomInfo.backingSpaceId)
            findNavController().navigateOrCatch(context, action)
        }
    }
    /**
     * Returns null when cobranding colours are not needed. Otherwise the accent colour is also
     * stored in composeDataHolder, so composed text uses the same mention colour as the spans.
     */
    override fun getMentionSpanColor(): Int? {
        if (cobrandingColorsHelper.shouldUpdateColors()) {
            composeDataHolder.mentionTextColor = cobrandingColorsHelper.getTextAccentColor()
            return cobrandingColorsHelper.getTextAccentColor()
        }
        return null
    }

    @Composable
    private fun getButtonPrimaryColors(): ButtonPrimaryColors {
        return cobrandingColorsHelper.getPrimaryButtonColors(WebexTeamsTheme.colors.buttonPrimaryColors)
    }

    // Created on first access and handed to the messages view model.
    private var messageIdlingResource: CountingIdlingResource? = null
    /**
     * Built once on first read and handed to the messages view model at that time, so every later
     * read returns the same counter the view model uses. The true flag turns on debug logging of
     * counter changes.
     */
    val idlingResource: IdlingResource
        get() {
            if (messageIdlingResource == null) {
                messageIdlingResource = CountingIdlingResource("messageFragmentIdlingResource", true)
                messageViewModel.setIdlingResource(messageIdlingResource!!)
            }
            return messageIdlingResource!!
        }

    /**
     * Only IMC conversations get this content. Its composition is disposed when the view tree
     * lifecycle is destroyed, so it does not outlive the fragment's view.
     */
    override fun setupExternalUsersBtn() {
        if (isIMC()) {
            binding.alertDialogComposeView.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy
                        .DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    WebexTeamsTheme(getToolkitThemeType()) {
                        ExternalUsersContent(this@MessageFragment)
                    }
                }
            }
        }
    }

    /**
     * Treated as false until message input state exists.
     */
    override fun hasRestrictedUsers(): Boolean = messageViewModel.messageInput.value?.hasExternalParticipant
        ?: false

    override fun onReaction(reactionResult: EmojiPickerBottomSheet.ReactionResult) {
        messageActionsVM.toggleReaction(reactionResult.messageId.toUuid(), reactionResult.emoji)
    }

    override fun scheduledMessageActions(messageId: UUID, messageActionType: MessageActionType) {
        scheduledMessagesActionsViewModel.takeActionOnScheduledMessage(messageId, messageActionType)
    }
}
