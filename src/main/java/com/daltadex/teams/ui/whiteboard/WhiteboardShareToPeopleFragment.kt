/*
 * A screen for sharing a whiteboard with people, shown either as a dialog or as a navigation
 * destination. onCreate reads the arguments packed by newInstance, hands the session id and board
 * id to the share view model, and asks it to load the sharing info. onCreateView draws a Compose
 * screen from that view model's uiState and sends add, remove, confirm-remove and share actions
 * back to it. When a call id was given, the screen also watches an activity-scoped starter view
 * model and closes once the call's whiteboard session no longer matches its own. Closing either
 * dismisses the dialog or pops the back stack.
 */
package com.daltadex.teams.ui.whiteboard

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import com.daltadex.scf.commonhead.models.WhiteboardMemberInfo
import com.daltadex.scf.commonhead.models.WhiteboardShareActionType
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.whiteboardhub.WhiteboardShareToPeopleViewModel
import com.daltadex.teams.ui.whiteboardhub.views.ShareWhiteboardScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.isCurrentDestination
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WhiteboardShareToPeopleFragment : DialogableFragment() {

    private val searchPeopleViewModel: SearchViewModel by viewModel()
    private val whiteboardShareToPeopleViewModel: WhiteboardShareToPeopleViewModel by viewModel()
    /**
     * Injected through Koin rather than created as a fragment-scoped view model like the two
     * above.
     */
    private val avatarViewModel: AvatarViewModel by inject()

    /**
     * Filled from the arguments in onCreate; NULL_UUID and the empty string are the defaults when
     * an argument is missing.
     */
    private var sessionId: UUID = NULL_UUID
    private var callId: String = ""

    /**
     * Set only when callId is non-empty; while it stays null, no session watching happens.
     */
    private var whiteboardStarterViewModel: WhiteboardStarterViewModel? = null

    companion object {
        const val WHITEBOARD_ITEM_ID: String = "whiteboard_item_id"
        const val WHITEBOARD_SESSION_ID: String = "whiteboard_session_id"
        const val CALL_ID: String = "call_id"

        /**
         * Packs the inputs under the companion keys that onCreate reads back; callID defaults to
         * empty, which later turns off session monitoring.
         */
        fun newInstance(
            sessionId: UUID,
            whiteboardHubItemID: WhiteboardHubItemID,
            showDialog: Boolean,
            callID: String = ""
        ): WhiteboardShareToPeopleFragment {
            val arguments = Bundle().apply {
                putSerializable(WHITEBOARD_SESSION_ID, sessionId)
                putParcelable(WHITEBOARD_ITEM_ID, whiteboardHubItemID)
                putString(CALL_ID, callID)
                putBoolean("showFragmentAsDialog", showDialog)
            }
            return WhiteboardShareToPeopleFragment().apply { this.arguments = arguments }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android 13 and later use the typed getParcelable overload, and older versions use the
        // untyped one with a safe cast; a missing or wrongly typed value falls back to a default
        // WhiteboardHubItemID.
        val whiteboardHubItemID = if (hasAndroid13()) {
            requireArguments().getParcelable(WHITEBOARD_ITEM_ID, WhiteboardHubItemID::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>(WHITEBOARD_ITEM_ID) as? WhiteboardHubItemID
        } ?: WhiteboardHubItemID()

        sessionId = if (hasAndroid13()) {
            requireArguments().getSerializable(WHITEBOARD_SESSION_ID, UUID::class.java)
                ?: NULL_UUID
        } else {
            // Same version split for the UUID: a missing or non-UUID value becomes NULL_UUID.
            requireArguments().getSerializable(WHITEBOARD_SESSION_ID) as? UUID ?: NULL_UUID
        }
        callId = requireArguments().getString(CALL_ID) ?: ""
        // callId must be assigned before this call because updateShareToPeopleInfo logs it;
        // loading starts once per fragment instance, before any view exists.
        updateShareToPeopleInfo(sessionId, whiteboardHubItemID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs here because the observer is tied to viewLifecycleOwner, so each new view registers
        // its own observer and the old one is removed with the old view.
        monitorWhiteboardSessionUpdate()
        return ComposeView(requireContext()).apply {
            setContent {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                WebexTeamsTheme(toolkitThemeType) {
                    // collectAsState recomposes the screen each time uiState emits a new value.
                    val screenState =
                        whiteboardShareToPeopleViewModel.uiState.collectAsState()
                    val shareToPeopleInfo = screenState.value.whiteboardShareToPeopleInformation
                    val screenBackHandler = {
                        handleNavigationBack()
                    }
                    val addMemberHandler: (WhiteboardMemberInfo) -> Unit = {
                        whiteboardShareToPeopleViewModel.addWhiteboardMember(it.contactId)
                    }
                    val removeMemberHandler: (WhiteboardMemberInfo) -> Unit = {
                        whiteboardShareToPeopleViewModel.removeWhiteboardMember(it.contactId)
                    }
                    // Unlike removeMemberHandler, this goes through the confirm action with the
                    // RemovePeople type instead of removing directly.
                    val confirmDeleteMemberHandler: (WhiteboardMemberInfo) -> Unit = {
                        whiteboardShareToPeopleViewModel.handleConfirmActionClicked(
                            it.contactId,
                            WhiteboardHubActionConfirmType.RemovePeople
                        )
                    }
                    val shareToPeopleHandler: (WhiteboardShareActionType) -> Unit = {
                        whiteboardShareToPeopleViewModel.handleShareToPeopleClicked(it)
                    }
                    ShareWhiteboardScreen(
                        navigationClick = screenBackHandler,
                        shareToPeopleInformation = shareToPeopleInfo,
                        searchPeopleViewModel = searchPeopleViewModel,
                        avatarViewModel = avatarViewModel,
                        onPersonSelected = addMemberHandler,
                        onRemoveButtonClicked = removeMemberHandler,
                        onConfirmRemove = confirmDeleteMemberHandler,
                        handleShareToPeopleClicked = shareToPeopleHandler,
                        isShowAsDialog = isShowAsDialog
                    )
                }
            }
        }
    }

    private fun monitorWhiteboardSessionUpdate() {
        if (callId.isNotEmpty()) {
            // Obtained at activity scope, so the instance is shared with other users of the same
            // activity rather than owned by this fragment.
            whiteboardStarterViewModel = getActivityViewModel()
        }
        // Leave this screen once the whiteboard session of the call changes.
        whiteboardStarterViewModel?.sessionStatusChangeEvent?.observe(viewLifecycleOwner, {
            TeamsLogger.info("WhiteBoard", "whiteboard session changed to: ${it?.sessionId}")
            // An event whose session id converts to a different UUID than the one this screen
            // opened with closes the screen; a matching id leaves it open.
            if (it?.sessionId.toUuid() != sessionId) {
                handleNavigationBack()
            }
        })
    }

    private fun updateShareToPeopleInfo(
        sessionId: UUID,
        whiteboardHubItemID: WhiteboardHubItemID
    ) {
        TeamsLogger.info(
            "WhiteBoard",
            "sessionId: $sessionId, whiteboardItemId: $whiteboardHubItemID, callId: $callId"
        )
        // Only boardId is taken from the item id, and initialization is called before the info
        // request.
        whiteboardShareToPeopleViewModel.initializeWhiteboardShareToPeople(
            sessionId,
            whiteboardHubItemID.boardId
        )
        whiteboardShareToPeopleViewModel.getWhiteboardShareToPeopleInfo()
    }

    private fun handleNavigationBack() {
        // In dialog mode the dialog is dismissed. Otherwise the back stack is popped only if this
        // fragment is still the current destination, so a late back request, such as one from the
        // session observer, does not pop some other screen.
        if (isShowAsDialog) {
            dismiss()
        } else if (findNavController().isCurrentDestination(R.id.whiteboardShareToPeopleFragment)) {
            findNavController().popBackStack()
        }
    }
}
