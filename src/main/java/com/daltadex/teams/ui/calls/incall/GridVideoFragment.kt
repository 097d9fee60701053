/*
 * Shows the in-call video tiles in a RecyclerView grid and offers a popup menu of actions for a
 * tapped tile. The hosting parent fragment supplies the CallingViewModel and receives control-bar
 * events; onCreateView pushes the callId into that view model, then onViewCreated builds the
 * adapter and wires click handling and LiveData observers that feed stream, call-state and
 * meeting-link updates into the adapter. A tile tap records which contact and position it hit,
 * builds a self or participant menu, and every menu action first closes the popup through
 * resetClickItem. Stream updates also close the popup once the tapped position no longer holds the
 * same contact.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MediaStream
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.VideoBackgroundViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentArgs
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GridVideoFragment : Fragment() {

    companion object {
        const val TAG = "GridVideoFragment"
        /**
         * Tag of the single PeopleInsightsFragment child; navToPeopleInsights removes any fragment
         * under this tag before adding a new one.
         */
        const val FRAGMENT_TAG = "FRAGMENT_TAG"
    }

    private var popupWindow: WebexPopupMenu? = null
    /**
     * Set in onAttach; the cast there fails unless the fragment sits inside a parent fragment that
     * implements ParentFragmentCallback.
     */
    private lateinit var parentFragmentCallback: ParentFragmentCallback
    private var gridViewAdapter: GridVideoAdapter? = null
    private var gridLayoutManager: GridVideoLayoutManager? = null
    private val coreFramework: CoreFramework by inject()
    /**
     * Replaced in onCreateView by the "callId" argument, or by an empty string when the argument
     * is absent.
     */
    private var callId: String = "00000000-0000-0000-0000-000000000000"
    /**
     * Lazy, so the parent must also implement InCallViewModelProvider and the first access must
     * come after onAttach.
     */
    private val callingViewModel: CallingViewModel by lazy {
        (parentFragmentCallback as InCallViewModelProvider).callingViewModel
    }
    private val avatarViewModel: AvatarViewModel by inject()
    private val videoBackgroundViewModel: VideoBackgroundViewModel by sharedViewModel()
    private val personalRoomViewModel: PersonalRoomViewModel by viewModel()
    /**
     * Read fresh from the current call info on each access; false when there is no call info or no
     * mirror button.
     */
    private val isMirrored: Boolean
        get() = callingViewModel.getCallInfo().value?.mirrorVideoButton?.buttonState ==
                ButtonState.On

    /**
     * Updated by the call-info observer; until the first update it stays true, so the mirror
     * option can appear before any call info arrives.
     */
    private var isMirrorVisiable: Boolean = true

    // The last click video contactId
    private var clickContactId: String = "00000000-0000-0000-0000-000000000000"

    // The last click video position
    private var clickPosition: Int = -1

    /**
     * Guards onCurrentContactChanged, so stream updates only reset the click state while a popup
     * is open.
     */
    private var isShowPopupMenu = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored in the view model before the layout is inflated, so observers registered later in
        // onViewCreated work against this call.
        callId = requireArguments().getString(
            "callId", ""
        )
        TeamsLogger.debug(TAG, "callId = $callId")
        callingViewModel.callId = callId
        return inflater.inflate(R.layout.fragment_grid_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created per view and nulled in onDestroyView, which is why every later use goes through
        // a safe call.
        gridViewAdapter =
            GridVideoAdapter(requireContext(), coreFramework, callId, avatarViewModel)
        gridLayoutManager = GridVideoLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.gridVideoContainer).apply {
            // With no item animator, notifyItemChanged redraws tiles without the default change
            // animation.
            itemAnimator = null
            layoutManager = gridLayoutManager
            adapter = gridViewAdapter
        }
        // Both calls need the adapter built just above; initListener registers the tile click
        // listener on it.
        initListener()
        observeMediaInfo()
    }

    private fun observeMediaInfo() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and restart with
        // a new view.
        callingViewModel.mediaInfo.observe(viewLifecycleOwner, Observer { mediaInfo ->
            val mediaStreams = mediaInfo.pips.filter {
                it.contactId != "00000000-0000-0000-0000-000000000000"
            }
            TeamsLogger.debug(TAG, "media stream update start")
            for (mediaStream in mediaStreams) {
                TeamsLogger.debug(TAG, "media stream: contact = ${mediaStream.contactId}, " +
                        "type = ${mediaStream.streamType}, display name = " +
                        "${mediaStream.displayName}, " +
                        "isActiveSpeaker = ${mediaStream.isActiveSpeaker}")
            }
            TeamsLogger.debug(TAG, "media stream update end")
            // Runs on the same filtered list the adapter receives, so clickPosition is checked
            // against the indices the adapter will show.
            onCurrentContactChanged(mediaStreams)

            gridViewAdapter?.updateMediaInfo(mediaStreams)
        })

        callingViewModel.getCallInfo().observe(viewLifecycleOwner, Observer { callInfo ->
            gridViewAdapter?.isPmr = callInfo.isPmr

            gridViewAdapter?.displayState = callInfo.displayState

            // Runs on every call-info emission that has isPmr set, so initialize may be called
            // several times for one call.
            if (callInfo.isPmr) {
                personalRoomViewModel.initialize(avatarViewModel.selfContactId)
            }

            val isMirror = callInfo.mirrorVideoButton?.buttonState == ButtonState.On
            // Only position 0 is refreshed, and only when the mirror state actually differs from
            // the adapter's value.
            if (gridViewAdapter?.isMirrored != isMirror) {
                gridViewAdapter?.isMirrored =
                    callInfo.mirrorVideoButton?.buttonState == ButtonState.On
                gridViewAdapter?.notifyItemChanged(0)
            }
            // True only when a mirror button exists and is not hidden; a missing button hides the
            // option.
            isMirrorVisiable =
                callInfo.mirrorVideoButton?.isHidden == false
        })

        personalRoomViewModel.personalMeetingDetailsLiveData.observe(viewLifecycleOwner,
            Observer { source ->
                when (source) {
                    is Result.Success -> {
                        val meetingDetail = source.data

                        // A null detail, null URI or empty URI all give an empty link; results
                        // other than Success leave the adapter's link unchanged.
                        val meetingLink = if (meetingDetail?.meetingUri.isNullOrEmpty()) {
                            ""
                        } else {
                            meetingDetail?.meetingUri ?: ""
                        }
                        gridViewAdapter?.meetingLink = meetingLink
                    }
                    else -> {
                    }
                }
            })

        // A second stream feed, filtered the same way, that goes to updateMediaStreams and does
        // not touch the popup state.
        callingViewModel.mediaStreamsInfo.observe(viewLifecycleOwner, Observer { streamsInfo ->
            val validStreamsInfo = streamsInfo.filter {
                it.contactId != "00000000-0000-0000-0000-000000000000"
            }
            gridViewAdapter?.updateMediaStreams(validStreamsInfo)
        })
    }

    private fun initListener() {
        gridViewAdapter?.setOnItemClickListener(object : GridVideoAdapter.OnItemClickListener {
            // Any open popup is closed first, then the new contact and position are recorded. An
            // empty menu shows nothing and leaves isShowPopupMenu false, but the control bar is
            // shown either way.
            override fun onItemClick(view: View, position: Int, contactId: String,
                                     hasVideo: Boolean, x: Float, y: Float) {
                resetClickItem()
                clickContactId = contactId
                clickPosition = position
                val isSelf = avatarViewModel.selfContactId.toString() == contactId
                val menuList = getPopupMenuList(isSelf, hasVideo, contactId)
                if (menuList.isNotEmpty()) {
                    isShowPopupMenu = true
                    popupWindow = WebexPopupMenu(requireContext())
                    showPopupMenu(view, menuList, x, y)
                }
                parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW)
            }
        })
        // A tap on the background outside the grid toggles the control bar.
        requireView().findViewById<LinearLayout>(R.id.gridVideoFragment).setOnClickListener {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }
        // Every ACTION_UP over the grid, including the end of a scroll, is turned into a click on
        // the background layout, which toggles the control bar. Returning false leaves the event
        // to the RecyclerView, so scrolling and tile clicks still work.
        requireView().findViewById<RecyclerView>(R.id.gridVideoContainer).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                requireView().findViewById<LinearLayout>(R.id.gridVideoFragment).performClick()
            }
            false
        }
    }

    /**
     * Safe to call repeatedly; it closes any popup and clears all click state.
     */
    private fun resetClickItem() {
        popupWindow?.close()
        clickContactId = "00000000-0000-0000-0000-000000000000"
        clickPosition = -1
        isShowPopupMenu = false
    }

    // Reset popup when clickContact is left or out of video stream.
    private fun onCurrentContactChanged(activeVideoStreams: List<MediaStream>) {
        // && binds tighter than ||. For example, with the popup open for contact B at position 2,
        // the list [A, C, B] keeps it, [A, C, D] resets it because index 2 changed, and [A, B]
        // resets it because size 2 <= 2. When no popup is open, the first test stops evaluation,
        // so clickPosition -1 is never used as an index.
        if (isShowPopupMenu &&
            (activeVideoStreams.size > clickPosition
                    && activeVideoStreams[clickPosition].contactId != clickContactId
                    || activeVideoStreams.size <= clickPosition)) {
            resetClickItem()
        }
    }

    private fun showPopupMenu(view: View, menuList: List<WebexPopupMenuOption>, x: Float, y: Float) {
        // Touch coordinates are truncated to Int, and the grid container is passed along with the
        // anchor tile view.
        popupWindow?.showAdaptiveDirection(
            view, menuList,
            x.toInt(), y.toInt(),
            requireView().findViewById(R.id.gridVideoContainer),
            0
        )
    }

    private fun getPopupMenuList(
        isSelf: Boolean,
        hasVideo: Boolean,
        contactId: String
    ): List<WebexPopupMenuOption> {
        // The caller decides isSelf by comparing selfContactId as a string with the tile's
        // contactId.
        return if (isSelf) {
            getSelfMenuList(hasVideo)
        } else {
            getParticipantMenuList(contactId)
        }
    }

    /**
     * With video, the menu offers swap camera and, if the mirror button is visible, a mirror entry
     * whose label reflects the current state. Virtual background is always added, so this list is
     * never empty.
     */
    private fun getSelfMenuList(hasVideo: Boolean): ArrayList<WebexPopupMenuOption> {
        val menuList = ArrayList<WebexPopupMenuOption>()
        if (hasVideo) {
            menuList.add(
                WebexPopupMenuOption(
                    getString(R.string.swap_camera),
                    R.drawable.ic_swap_camera_20
                ) {
                    swapCamera()
                }
            )
            if (isMirrorVisiable) {
                if (isMirrored) {
                    menuList.add(
                        WebexPopupMenuOption(
                            getString(R.string.not_mirror),
                            R.drawable.ic_mirror_20
                        ) {
                            mirror()
                        }
                    )
                } else {
                    menuList.add(
                        WebexPopupMenuOption(
                            getString(R.string.mirror),
                            R.drawable.ic_mirror_20
                        ) {
                            mirror()
                        }
                    )
                }
            }
        }
        menuList.add(
            WebexPopupMenuOption(
                getString(R.string.virtual_background),
                R.drawable.ic_virtual_background
            ) {
                navToVirtualBackground()
            }
        )
        return menuList
    }

    /**
     * Either entry depends on view-model checks for this contact, so the list can be empty and
     * then no popup opens.
     */
    private fun getParticipantMenuList(contactId: String): ArrayList<WebexPopupMenuOption> {
        val menuList = ArrayList<WebexPopupMenuOption>()
        if (callingViewModel.shouldShowSendMessage(contactId)) {
            menuList.add(
                WebexPopupMenuOption(
                    getString(R.string.chat),
                    R.drawable.ic_grid_chat
                ) {
                    navigateToChat(contactId)
                }
            )
        }
        if (callingViewModel.shouldShowPeopleInsights(contactId)) {
            menuList.add(
                WebexPopupMenuOption(
                    getString(R.string.people_insight),
                    R.drawable.ic_contact_card
                ) {
                    navToPeopleInsights(contactId)
                }
            )
        }
        return menuList
    }

    private fun mirror() {
        resetClickItem()
        // Requests the opposite of the current state. The adapter changes only when the call-info
        // observer sees the new button state.
        callingViewModel.setSelfVideoMirroredConfig(!isMirrored)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is dropped, detached from the RecyclerView and any popup is closed, so
        // nothing from the old view outlives it.
        gridViewAdapter = null
        requireView().findViewById<RecyclerView>(R.id.gridVideoContainer).adapter = null
        resetClickItem()
    }

    private fun navToPeopleInsights(contactId: String) {
        // Menu actions can run after the fragment is detached; in that case this logs and does
        // nothing.
        if (!isAdded) {
            TeamsLogger.warn("Grid Fragment destroyed, state is wrong!")
            return
        }
        resetClickItem()
        // Removing any existing fragment under FRAGMENT_TAG first means one insights fragment
        // replaces the previous one instead of stacking. commitAllowingStateLoss lets the
        // transaction run even after state is saved, at the cost of being lost on restore.
        childFragmentManager.findFragmentByTag(FRAGMENT_TAG)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        PeopleInsightsFragment().apply {
            arguments = Bundle().apply {
                putString("contactId", contactId)
            }
            this@GridVideoFragment.childFragmentManager.beginTransaction().add(this, FRAGMENT_TAG)
                .commitAllowingStateLoss()
        }
    }

    private fun navigateToChat(contactId: String) {
        if (!isAdded) {
            TeamsLogger.warn("Grid Fragment destroyed, state is wrong!")
            return
        }
        resetClickItem()
        // The view model starts the message and returns the conversation id used for navigation
        // below.
        val converId = callingViewModel.sendMessage(contactId)
        // In dual-pane layouts, the conversation opens through the space list with the
        // conversation id and this class name as source; otherwise it opens the message screen
        // directly with safe-args.
        if (OSUtils.isDualPane(context)) {
            val args = Bundle()
            args.putString("conversationId", converId)
            args.putString("source", GridVideoFragment::class.qualifiedName)
            TeamsActivity.startTeamsActivity(
                requireContext(),
                R.id.spaceListFragment,
                args,
                requireActivity().javaClass.name
            )
        } else {
            val messageFragment = MessageFragmentArgs.Builder(converId).build()
            TeamsActivity.startTeamsActivity(
                requireContext(),
                R.id.messageFragment,
                messageFragment.toBundle(),
                requireActivity().javaClass.name)
        }
    }

    private fun navToVirtualBackground() {
        resetClickItem()
        // With hardware support, this navigates to the background screen for this call. Otherwise
        // it stops the media device session before showing the not-supported alert.
        if (videoBackgroundViewModel.isVideoBackgroundHardwareSupported()) {
            findNavController().navigateOrCatch(
                context,
                NavigationTo.VideoBackgroundFragment.getDirection(callId)
            )
        } else {
            coreFramework.stopMediaDeviceSession()
            WebexAlertDialog.showOkOnlyInfoAlert(
                requireContext(),
                R.string.virtual_background,
                R.string.virtual_background_hardware_not_support_message
            )
        }
    }

    private fun swapCamera() {
        resetClickItem()
        // The swap goes through the generic call-control path rather than a dedicated view-model
        // method.
        callingViewModel.callControlAction(ButtonControlType.SwapCamera)
    }

}
