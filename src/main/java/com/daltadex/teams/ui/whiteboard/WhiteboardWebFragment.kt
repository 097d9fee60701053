/*
 * Hosts a whiteboard opened outside a meeting, either as a navigation destination or as a dialog.
 * onCreateView reads its inputs from the navigation args when not shown as a dialog, and otherwise
 * from the Bundle built by newInstance. It then points the conversation view model at the
 * conversation and initializes the starter view model. On first creation, onViewCreated creates a
 * new board or opens an existing one by channel URL. Share and device actions show a dialog on
 * medium or expanded screens and navigate otherwise, and back closes the whiteboard before
 * dismissing or popping.
 */
package com.daltadex.teams.ui.whiteboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentWhiteboardWebBinding
import com.daltadex.teams.ui.device.DeviceRouterFragment
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.util.FragmentDialogUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class WhiteboardWebFragment : BaseWhiteboardWebFragment() {

    companion object {
        const val CONVERSATION_ID = "conversationId"
        const val CALL_ID = "callId"
        const val CHANNEL_URL = "channelUrl"
        const val BOARD_NAME = "boardName"
        const val WHITEBOARD_ORIGIN = "origin"
        const val DIALOG_TAG = "WHITEBOARD_WEB_DIALOG_FRAGMENT"

        /**
         * Builds the dialog-mode instance; the key constants here must match those read in the
         * showsDialog branches of onCreateView. The dialog size is stored under a literal key
         * rather than a constant.
         */
        fun newInstance(
            conversationID: String = "",
            callId: String = "",
            origin: WhiteboardCallOrigin,
            channelUrl: String,
            boardName: String,
            dialogSize: FragmentDialogUtils.DialogSize
        ): WhiteboardWebFragment {
            return WhiteboardWebFragment().apply {
                arguments = Bundle().apply {
                    putString("dialogSize", dialogSize.name)
                    putString(CONVERSATION_ID, conversationID)
                    putString(CALL_ID, callId)
                    putSerializable(WHITEBOARD_ORIGIN, origin)
                    putString(CHANNEL_URL, channelUrl)
                    putString(BOARD_NAME, boardName)
                }
            }
        }
    }

    /**
     * These lateinit fields are assigned only in onCreateView, so reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWhiteboardWebBinding
    private lateinit var conversationIDArgument: String
    private lateinit var callIDArgument: String
    private lateinit var origin: WhiteboardCallOrigin
    private lateinit var channelUrlArgument: String
    private lateinit var boardNameArgument: String
    /**
     * Holds NULL_UUID until onCreateView parses the conversation argument; both share paths send
     * whatever value it holds then.
     */
    private var conversationId: UUID = NULL_UUID
    private val conversationInfoViewModel by viewModel<ConversationInfoViewModel>()

    private val args: WhiteboardWebFragmentArgs by navArgs()
    /**
     * Resolved from the Koin scope on first use, under a lock, so it is not created unless device
     * routing runs.
     */
    private val deviceRouter: DevicePairRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<DevicePairRouter>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // For every argument, showsDialog picks the source: the navArgs when shown as a page, or
        // the Bundle when shown as a dialog, where a missing string becomes empty.
        conversationIDArgument = if (showsDialog.not()) {
            args.conversationId
        } else {
            arguments?.getString(CONVERSATION_ID) ?: ""
        }
        callIDArgument = if (showsDialog.not()) {
            args.callId
        } else {
            arguments?.getString(CALL_ID) ?: ""
        }
        origin = if (showsDialog.not()) {
            args.origin
        } else {
            // Android 13 and later use the typed getSerializable overload, while older versions
            // use the untyped one with a safe cast. In both cases a missing or wrongly typed value
            // falls back to WhiteboardHub.
            if (hasAndroid13()) {
                arguments?.getSerializable(
                    WHITEBOARD_ORIGIN,
                    WhiteboardCallOrigin::class.java
                ) ?: WhiteboardCallOrigin.WhiteboardHub
            } else {
                arguments?.getSerializable(WHITEBOARD_ORIGIN)
                        as? WhiteboardCallOrigin
                    ?: WhiteboardCallOrigin.WhiteboardHub
            }
        }
        channelUrlArgument = if (showsDialog.not()) {
            args.channelUrl
        } else {
            arguments?.getString(CHANNEL_URL) ?: ""
        }
        boardNameArgument = if (showsDialog.not()) {
            args.boardName
        } else {
            arguments?.getString(BOARD_NAME) ?: ""
        }

        // Changes the host activity's window, not just this fragment, so the content pans instead
        // of resizing when the keyboard opens.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        binding = FragmentWhiteboardWebBinding.inflate(inflater, container, false)
        conversationId = conversationIDArgument.toUuid()
        val conversationIdEntity = RenderedEntity()
        // A CallView origin throws out of onCreateView before any view model is set up, so
        // launches from a meeting must use InMeetingWhiteboardWebFragment instead.
        if (WhiteboardCallOrigin.CallView == origin) {
            throw Exception("use InMeetingWhiteboardWebFragment when launch from meeting")
        } else {
            conversationIdEntity.id = conversationId
            conversationIdEntity.type = RenderedEntityType.Conversation
            conversationInfoViewModel.setConversationId(conversationIdEntity)
            // Receives the raw conversation ID string, not the UUID parsed above.
            whiteboardStarterViewModel.initialize(conversationIDArgument, callIDArgument, origin)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolBar.setNavigationContentDescription(R.string.back_button_accessibility)
        binding.toolBar.setNavigationIcon(R.drawable.ic_back_arrow_thin)
        binding.whiteboardWebLayout.showMaximizeButton(false)
        binding.toolBar.setNavigationOnClickListener {
            handleBackPressed()
        }
        // Skipping this on recreation, such as after a rotation, stops a second board from being
        // created or the same board being reopened. A blank channel URL means create a new board,
        // and any other value opens that board.
        if (savedInstanceState == null) {
            if (channelUrlArgument.isEmptyOrBlank()) {
                whiteboardStarterViewModel.createWhiteboard()
            } else {
                whiteboardStarterViewModel.openExistingWhiteboard(channelUrlArgument)
            }
        }
    }

    /**
     * On medium or expanded screens the share screen is shown as a dialog on the activity's
     * fragment manager. If the context or its activity cannot be found, nothing is shown.
     */
    override fun displayShareWhiteboardScreen(id: WhiteboardHubItemID) {
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            val fragmentActivity: FragmentActivity? = context?.let {
                UIUtils.getFragmentActivity(it)
            }
            fragmentActivity?.supportFragmentManager?.let {
                WhiteboardShareToPeopleFragment.newInstance(
                    conversationId,
                    id,
                    true
                ).show(it, "WhiteboardHubShare")
            }
        } else {
            // The share destination receives the conversation UUID as a Serializable and the hub
            // item as a Parcelable under these literal keys.
            val args = Bundle().apply {
                putSerializable("whiteboard_session_id", conversationId)
                putParcelable("whiteboard_item_id", id)
            }
            findNavController().navigateOrCatch(
                R.id.whiteboardShareToPeopleFragment,
                args
            )
        }
    }

    override fun navigateToDeviceRouter(id: WhiteboardHubItemID) {
        // The board ID is passed to the device router as its channel URL in both the dialog and
        // the navigation paths.
        val boardId = id.boardId
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            val fragmentActivity: FragmentActivity? = context?.let {
                UIUtils.getFragmentActivity(it)
            }
            fragmentActivity?.supportFragmentManager?.let {
                DeviceRouterFragment.newInstance(
                    channelUrl = boardId
                )
                    .show(it, "Device")
            }
        } else {
            val navController = findNavController()
            val deviceRouterId = R.id.deviceRouterFragment
            val args = Bundle().apply {
                putString("channelUrl", boardId)
            }
            // Uses plain navigate here, where the share screen uses navigateOrCatch.
            navController.navigate(deviceRouterId, args)
        }
        // Runs after either branch, even when no dialog could be shown because the activity was
        // not found.
        deviceRouter.setOrigin(DeviceSceneOrigin.WhiteboardHub)
    }

    override fun updateWhiteboardTitle() {
        val currentSession = whiteboardStarterViewModel.currentSession
        // Prefers the live session's board name and falls back to the boardName argument when
        // there is no session or it has no name.
        whiteboardName = currentSession?.getBoardName() ?: boardNameArgument
        binding.title.setText(whiteboardName)
    }

    override fun handleBackPressed() {
        // Closes the whiteboard even when the fragment is no longer added. The isAdded check then
        // keeps dismiss and findNavController from running on a detached fragment.
        whiteboardStarterViewModel.closeWhiteboard()
        if (isAdded) {
            if (isShowAsDialog) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }
    }
}
