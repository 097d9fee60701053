/*
 * Handles a tap on a participant's context menu item by casting the payload, building the action
 * for that item type, and deciding whether to run it. Send Message opens the contact's one-to-one
 * space in the message screen, while every other type goes to the roster view model's context menu
 * action. Enabled items that need confirmation run the action only from the confirmation dialog.
 * Disabled items only show their disabled alert, and the rest run at once.
 */
package com.daltadex.teams.ui.calls.incall.roster

import com.daltadex.scf.commonhead.models.ParticipantContextMenuItem
import com.daltadex.scf.commonhead.models.ParticipantContextMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentArgs

/**
 * Mini profile context menu item click handler.
 */
internal class MiniProfileItemSelectedListener(
  private val fragment: CallingRosterFragment,
  private val contactId: String
) : (Int, Any) -> Unit {

  override fun invoke(position: Int, payload: Any) {

    // The payload must be a ParticipantContextMenuItem; any other type throws ClassCastException
    // here.
    val menuItem = payload as ParticipantContextMenuItem
    val onConfirm: () -> Unit = when (menuItem.type) {
      ParticipantContextMenuItemType.SendMessage -> {
        {
          // Gets the contact's one-to-one conversation id, made if none exists yet, and passes it
          // as the message screen's argument.
          val contactConversationId = fragment.callRosterViewModel.sendMessage(contactId)
          TeamsLogger.debug(
            "CallingRosterFragment",
            "Action choose: ${menuItem.type}, contactConversationId: $contactConversationId"
          )

          val bundle = MessageFragmentArgs.Builder(contactConversationId).build().toBundle()
          TeamsActivity.startTeamsActivity(
            fragment.requireContext(),
            R.id.messageFragment,
            bundle,
            fragment.requireActivity().javaClass.name
          )
        }
      }
      else -> {
        // This log runs as soon as the item is chosen; the block after it is the branch's value
        // and runs only later.
        TeamsLogger.debug("CallingRosterFragment", "Action choose: ${menuItem.type}");
        {
          TeamsLogger.debug("CallingRosterFragment", "OnClick ${menuItem.type}")
          fragment.callRosterViewModel.callContextMenuAction(contactId, menuItem.type)
        }
      }
    }

    when {
      menuItem.isConfirmationRequired && menuItem.isEnabled -> {
        TeamsLogger.debug("CallingRosterFragment", "${menuItem.type} need confirmation, show dialog")
        fragment.showAlertMessageDialog(menuItem.confirmationAlert, onConfirm)
      }
      // Disabled items never run the action, even when they also require confirmation, because of
      // this branch order.
      !menuItem.isEnabled -> {
        TeamsLogger.debug("CallingRosterFragment", "${menuItem.type} is not enabled, show dialog")
        fragment.showAlertMessageDialog(menuItem.itemDisabledAlert)
      }
      else -> {
        TeamsLogger.debug("CallingRosterFragment", "${menuItem.type} execute")
        onConfirm.invoke()
      }
    }
  }
}
