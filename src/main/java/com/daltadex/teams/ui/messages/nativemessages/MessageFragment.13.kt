package com.daltadex.teams.ui.messages.nativemessages

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.WebexTestTags
import com.daltadex.teams.util.navigateOrCatch

open class MessageFragment : SendMessageUiManager(),
    BackPressedListener,
    HandleTouchEvent,
    MeetingRecordingActions,
    ReactionEvent,
    IMessageScrollMediator {

    /**
     * This is read once when the fragment is constructed, so a flag change only applies to new
     * instances.
     */
    private val isWebexCalendarEnabled = isFeatureEnabled(CoreFeatureType.WEBEX_CALENDAR)

    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    private lateinit var popupMenu: WebexPopupMenu
    private fun initPopupMenu() {
        val spaceActivityButton: ImageButton = toolbarBinding.root.findViewById(R.id.spaceActivity)
        spaceActivityButton.visibility = View.VISIBLE
        // A valid SMS chat id swaps the popup menu for an info button that opens the conversation
        // info screen directly.
        if (smsChatId.isValidUuid()) {
            val drawable =
                ImageUtils.getDrawable(requireContext(), com.daltadex.teams.palette.R.drawable.ic_info_circle_bold)
            spaceActivityButton.setImageDrawable(drawable)
            spaceActivityButton.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("smsChatId", smsChatId.toString())
                navigateOrCatch(findNavController(), R.id.conversationInfoFragment, bundle)
            }
        } else {
            spaceActivityButton.setOnClickListener {
                // The clicked view is kept here because the nested map and run lambdas rebind it
                // and this, and the popup needs it as its anchor.
                val view = it
                activitiesViewModel.getPopupMenuOptionList(
                    requireContext(),
                    findNavController(),
                    smsChatId = smsChatId,
                    isWebexCalendarEnabled = isWebexCalendarEnabled,
                    mobileSettingsViewModel = mobileSettingsViewModel,
                    conversationInfoViewModel = conversationInfoViewModel,
                    closePopupMenuListener = { popupMenu.close() },
                    networkConnection = networkConnection,
                    translationErrorDialogExecution = {
                        translationErrorDialogHelper.showTranslationError()
                    },
                    isMessageTranslatable = messageViewModel.hasTranslatableMessages()
                ).run {
                    // Options without a content description announce their title as a button
                    map {
                            spaceActivityItem ->
                        if (spaceActivityItem.contentDescription.isNullOrEmpty()) {
                            // copy leaves the item from the view model unchanged and gives only
                            // the shown list the extra accessibility text.
                            spaceActivityItem.copy(
                                contentDescription = spaceActivityItem.title +
                                    " ${getString(R.string.accessibility_role_button)}"
                            )
                        } else {
                            spaceActivityItem
                        }
                    }
                }.run {
                    popupMenu.showAtToolbar(
                        menuOptionsList = this,
                        anchorView = view,
                        accessibleMenu = true
                    )
                }
                // The keyboard is hidden after the menu is shown. The cast throws if the
                // fragment's context is not an Activity.
                UIUtils.hideSoftKeyboard(context as Activity)
            }
        }
        // Single-click handling is set up for both the SMS and the regular button.
        setupSingleClick()

        activitiesViewModel.embeddedAppLogo.observe(
            viewLifecycleOwner,
            {
                // Every embedded app with a matching appId gets the new image in place, so later
                // menu builds pick it up.
                activitiesViewModel.allValidEmbeddedApps.filter { spaceTabActivity ->
                    spaceTabActivity.appId == it.appId
                }.forEach { filteredSpaceTab ->
                    filteredSpaceTab.favicon = it.image
                }
                // Only an open menu is rebuilt. When it is closed, the next click builds a fresh
                // list anyway.
                if (popupMenu.isShown) {
                    popupMenu.updateMenuOptionsList(
                        activitiesViewModel.getPopupMenuOptionList(
                            requireContext(),
                            findNavController(),
                            smsChatId = smsChatId,
                            mobileSettingsViewModel = mobileSettingsViewModel,
                            conversationInfoViewModel = conversationInfoViewModel,
                            closePopupMenuListener = { popupMenu.close() },
                            isMessageTranslatable = messageViewModel.hasTranslatableMessages()
                        )
                    )
                }
            }
        )
    }

    private fun handleCallWithPermissions(isAudio: Boolean) {
        if (!permissionsHelperV2.hasAllPermissions(
                if (isAudio) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL
            )
        ) {
            // If permissionHandler is null, no request is made, but the pending action below is
            // still stored.
            permissionHandler?.requestUserPermissions(
                PermissionRequest.VIDEO_CALL,
                onPermissionResult = { requestCode, _ ->
                    handlePermissionResult(requestCode)
                }
            )
            // The requested call type is stored so it can still be acted on after the permission
            // result arrives asynchronously.
            callActionsViewModel.setPendingCallAction(isAudio)
        } else {
            // All permissions are already granted, so the call starts right away.
            callActionsViewModel.processSingleClickCall(requireActivity(), isAudio)
        }
    }

    /**
     * logAction is used as the button's content description.
     */
    @Composable
    fun AudioIcon(logAction: String, isEnabled: Boolean, onClick: () -> Unit) {
        WebexButton.JoinIconButton(
            onClick = onClick,
            iconButtonSize = WebexIconButtonSize.SMALL,
            icon = com.daltadex.teams.palette.R.drawable.ic_handset_bold,
            contentDescription = logAction,
            testTag = WebexTestTags.audioIconButtonTag,
            isEnabled = isEnabled,
            buttonJoinColors = cobrandingColorsHelper.getJoinButtonColors(WebexTeamsTheme.colors.buttonJoinColors)
        )
    }

    @Composable
    fun AIIcon(onClick: () -> Unit) {
        WebexButton.GhostImageButton(
            modifier = Modifier.testTag("ai_summary_icon"),
            accessibilityText = getString(com.daltadex.teams.wrapper.R.string.LS_WebexAiTitle),
            onClick = onClick,
            iconButtonSize = WebexIconButtonSize.MEDIUM,
            imageResId = R.drawable.ic_webex_assistant_32
        )
    }

    /**
     * logAction is passed as the drawable resource for the icon, and it is passed as the content
     * description.
     */
    @Composable
    fun VideoIcon(logAction: Int, it: String, isEnabled: Boolean, onClick: () -> Unit) {
        WebexButton.JoinIconButton(
            onClick = onClick,
            iconButtonSize = WebexIconButtonSize.SMALL,
            icon = logAction,
            contentDescription = it,
            testTag = WebexTestTags.videoIconButtonTag,
            isEnabled = isEnabled,
            buttonJoinColors = cobrandingColorsHelper.getJoinButtonColors(WebexTeamsTheme.colors.buttonJoinColors)
        )
    }

    /**
     * The button text and the accessibility text come from the same string, and the button is
     * enabled unless told otherwise.
     */
    @Composable
    fun LargeMeetButton(isEnabled: Boolean = true, onClick: () -> Unit) {
        WebexButton.JoinButton(
            onClick = onClick,
            buttonText = getString(com.daltadex.teams.wrapper.R.string.LS_Meet),
            accessibilityText = getString(com.daltadex.teams.wrapper.R.string.LS_Meet),
            buttonJoinColors = cobrandingColorsHelper.getJoinButtonColors(WebexTeamsTheme.colors.buttonJoinColors),
            isEnabled = isEnabled,
        )
    }
}
