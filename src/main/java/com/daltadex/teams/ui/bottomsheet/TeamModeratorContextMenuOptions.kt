/*
 * Shows the actions a moderator can take on one team member and runs the chosen one through
 * TeamSpaceViewModel. show stores the contact UUID in the arguments, onCreate reads it back into
 * contactId, and the list is built from the view model's actions for that contact. Each option's
 * id is a TeamMemberActionType ordinal, which is turned back into the enum on click.
 */
package com.daltadex.teams.ui.bottomsheet

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.daltadex.scf.commonhead.models.TeamMemberActionType
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.spaces.TeamSpaceViewModel
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TeamModeratorContextMenuOptions : TeamsBottomSheetWithList() {

    companion object {
        const val CONTACT_ID = "CONTACT_ID"

        fun show(fragmentManager: FragmentManager, contactId: UUID) {
            val bottomSheet = TeamModeratorContextMenuOptions()

            val bundle = Bundle()
            bundle.putSerializable(CONTACT_ID, contactId)
            bottomSheet.arguments = bundle
            bottomSheet.show(fragmentManager)
        }
    }

    private lateinit var contactId: UUID
    private val dialogTag = "TEAM_MODERATOR_OPTIONS_BOTTOM_SHEET"

    /**
     * This is lazy and taken from the parent fragment, so the sheet must be shown through a
     * fragment's child fragment manager. Otherwise requireParentFragment throws.
     */
    private val teamSpaceViewModel: TeamSpaceViewModel by lazy {
        requireParentFragment().getViewModel<TeamSpaceViewModel>()
    }

    override fun getDialogTag(): String {
        return dialogTag
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Android 13 offers a typed getSerializable. Older versions need the untyped call and a
        // safe cast, which yields null for a missing or non-UUID value.
        val serializable = if (hasAndroid13()) {
            args.getSerializable(CONTACT_ID, UUID::class.java)
        } else {
            args.getSerializable(CONTACT_ID) as? UUID
        }
        // A missing id becomes NULL_UUID rather than leaving the lateinit field unset.
        contactId = serializable ?: NULL_UUID
    }

    override fun initBottomSheetItems(): List<BottomSheetItem> {
        val options = teamSpaceViewModel.getTeamMemberActions(contactId)
                .map {
                    // The action title serves as both label and content description.
                    BottomSheetOption(it.type.ordinal, it.actionTitle, it.actionTitle)
                }

        return options
    }

    override fun handleItemClick(item: BottomSheetOption) {
        if (contactId.isInvalidUuid()) {
            TeamsLogger.warn("Teams", "bottom sheet item is invalid")
        } else {
            val actionType: TeamMemberActionType =
                TeamMemberActionType.values()[item.id]
            teamSpaceViewModel.performTeamMemberAction(actionType, contactId);
        }
        dismiss()
    }
}
