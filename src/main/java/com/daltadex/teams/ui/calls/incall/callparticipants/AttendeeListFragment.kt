/*
 * Shows the webinar attendee list for one call, with search, bulk actions (mute all, lower all
 * hands, refresh) and a per-attendee bottom sheet. onCreate reads the call id and sets up the
 * participant list and meeting chat view models, and onViewCreated wires the views and observers.
 * Change batches from the view model are drained under a lock and handed to AttendeeListAdapter.
 * Whole-list updates also switch between the error, loading, empty-search and normal layouts.
 * Search mode and the search text live in two properties whose setters update the views and start
 * searches; both are saved and restored across recreation, and back leaves search before leaving
 * the screen.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListItemControlType
import com.daltadex.scf.commonhead.models.ParticipantListItemType
import com.daltadex.scf.commonhead.models.ParticipantListItemsChange
import com.daltadex.scf.commonhead.models.ParticipantListMainActionType
import com.daltadex.scf.commonhead.models.ParticipantListState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentCallAttendeeListBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel.ParticipantChangedType.ENTIRE_LIST
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel.ParticipantChangedType.ITEM_ADDED
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel.ParticipantChangedType.ITEM_CHANGED
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel.ParticipantChangedType.ITEM_GROUP_HEADER_CHANGE
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel.ParticipantChangedType.ITEM_REMOVED
import com.daltadex.teams.ui.calls.utils.titleTextView
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatViewModel
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.setAccessibilityButtonRole
import com.daltadex.teams.util.setToolBarAccessibilityHeading
import com.daltadex.teams.wrapper.R as WrapperR
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Log tag shared by every TeamsLogger call in this file.
 */
private const val TAG: String = "CallParticipantList"

class AttendeeListFragment : BaseFragment() {
    private val callParticipantListViewModel by viewModel<CallParticipantListViewModel>()
    private val meetingChatViewModel by viewModel<DirectChatViewModel>()
    private lateinit var binding: FragmentCallAttendeeListBinding
    private lateinit var adapter: AttendeeListAdapter
    private lateinit var callId: String
    /**
     * When true, the view-info observer keeps the warning banner hidden even if the info button is
     * reported visible.
     */
    internal var bannerCleared = false

    /**
     * The setter calls updateViewIfInSearch on every assignment, including one that keeps the same
     * value. That call touches binding, so this property must not be assigned before onCreateView
     * has inflated it.
     */
    private var isInSearch = false
        set(value) {
            field = value
            updateViewIfInSearch(value)
        }
    /**
     * A search is requested only when the value really changes, and the field is written
     * afterwards. For example, restoring "" over "" starts no search, while typing "an" after "a"
     * starts one.
     */
    private var searchString: String = ""
        set(value) {
            if (field != value) {
                callParticipantListViewModel.searchParticipantListItems(value)
            }
            field = value
        }

    /**
     * Enabled from creation. It is registered with viewLifecycleOwner in onViewCreated, so it is
     * detached when the view is destroyed.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                TeamsLogger.debug(TAG, "isSearch= ${isInSearch}")
                // The first back press while searching only leaves search mode, which clears the
                // text and hides the field, and consumes the event. A later press pops this
                // screen.
                if (isInSearch) {
                    isInSearch = false
                    return
                }
                backToParticipants()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves callId as an empty string.
        callId = arguments?.getString("callId") ?: ""

        // The participant list view model is initialized only on first creation, so a recreated
        // fragment keeps the state that view model already holds. The chat view model is
        // initialized every time.
        if (savedInstanceState == null) {
            callParticipantListViewModel.initialize(callId, isWebinarAttendee = true)
        }
        meetingChatViewModel.initialize(callId.toUuid())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCallAttendeeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys are read back in onViewCreated, not in onCreate.
        outState.putBoolean(IS_IN_SEARCH, isInSearch)
        outState.putString(SEARCH_STRING, searchString)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posts the fragment result "enableBackPressCallBack" with the value false to whichever
        // listener is registered for that key, next to registering this fragment's own back
        // callback.
        activity?.supportFragmentManager?.setFragmentResult(
            "enableBackPressCallBack",
            Bundle().apply { putBoolean("enableBackPressCallBack", false) }
        )
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Without saved state each property is reassigned its current value, which still runs its
        // setter. That call sets the search views to match the flag. On recreation the field
        // starts as "", so a non-empty saved search string triggers a new search.
        isInSearch = savedInstanceState?.getBoolean(IS_IN_SEARCH) ?: isInSearch
        searchString = savedInstanceState?.getString(SEARCH_STRING) ?: searchString
        setupDefaultToolbar()
        initSearchBar()
        // Retry repeats the search with the current text; tryAgainView is made visible only in the
        // Failed branch of onEntireParticipantsChanged.
        binding.tryAgainView.setOnClickListener { callParticipantListViewModel.searchParticipantListItems(searchString) }
        binding.muteAll.setOnClickListener { callParticipantListViewModel.setParticipantListMainAction(ParticipantListMainActionType.MuteAll) }
        binding.lowerAllHand.setOnClickListener { callParticipantListViewModel.setParticipantListMainAction(ParticipantListMainActionType.LowerAllHands) }

        // A None control type means the row itself was tapped. That hides the keyboard and, for a
        // contact id that is a valid UUID, opens the bottom sheet only when the view model returns
        // a non-empty menu. Any other control type goes to the view model as an inline control
        // action.
        adapter = AttendeeListAdapter(viewLifecycleOwner) { contactId, parentId, controlType ->
            if (controlType == ParticipantListItemControlType.None) {
                ViewUtils.hideKeyboard(binding.searchEditText)
                if (contactId.isValidUuid()) {
                    if (callParticipantListViewModel.getParticipantListItemMoreMenu(contactId, parentId).isEmpty()) {
                        TeamsLogger.debug(TAG, "menu items is empty, contactId = {$contactId}, parentId ={$parentId} ")
                    } else {
                        ParticipantBottomSheetFragment().show(childFragmentManager, "dialog", callId, contactId, parentId)
                    }
                }
            } else {
                callParticipantListViewModel.callParticipantListItemControlAction(contactId, controlType)
            }
        }
        // Set before the adapter is attached, so a restored search term is highlighted from the
        // first bind.
        adapter.highlightString = searchString
        binding.participantList.adapter = adapter

        callParticipantListViewModel.participantChangedLiveData.observe(viewLifecycleOwner) {
            // The list's monitor is held while iterating and clearing. Any entry appended under
            // the same lock must wait until after clear(), so it is not lost between the two
            // steps. The casts rely on each type tag matching its payload type.
            synchronized(callParticipantListViewModel.participantChangedList) {
                callParticipantListViewModel.participantChangedList.forEach { (type, value) ->
                    when (type) {
                        ITEM_ADDED -> onListItemsAdded(value as MutableList<ParticipantListItemsChange>)
                        ENTIRE_LIST -> onEntireParticipantsChanged(value as List<ParticipantListGroup>)
                        ITEM_REMOVED -> onListItemsRemoved(value as MutableList<ParticipantListItemsChange>)
                        ITEM_CHANGED -> onListItemsChanged(value as MutableList<ParticipantListItemsChange>)
                        // Group header changes are ignored here; headers update only through
                        // whole-list updates.
                        ITEM_GROUP_HEADER_CHANGE -> { /*no-op*/ }
                    }
                }
                callParticipantListViewModel.participantChangedList.clear()
            }
        }

        callParticipantListViewModel.actionFailure.observe(viewLifecycleOwner) {
            showAlertMessageDialog(it)
        }

        callParticipantListViewModel.toastShowLiveData.observe(viewLifecycleOwner) { messageId ->
            Toaster.showShort(context, messageId)
        }

        callParticipantListViewModel.muteAllConfirmationEvent.observe(viewLifecycleOwner) { event ->
            handleMuteAllConfirmation(event)
        }

        // Only a true value closes the screen; false is ignored.
        callParticipantListViewModel.closeAttendeeListEvent.observe(viewLifecycleOwner) { needAttendeeList ->
            if (needAttendeeList) {
                backToParticipants()
            }
        }

        // The comparisons "isHidden == false" treat a null button as hidden. The bottom bar shows
        // when either button is shown. For example, if lowerAllHand is hidden and muteAll is
        // shown, the bar appears with only Mute all in it.
        callParticipantListViewModel.participantListViewInfoData.observe(viewLifecycleOwner) { viewData ->
            binding.callParticipantToolbar.title = viewData.headerText
            binding.callParticipantToolbar.setToolBarAccessibilityHeading()
            binding.callParticipantToolbar.menu.findItem(R.id.refresh)?.let {
                it.isVisible = viewData.refreshButton?.isHidden == false
            }
            binding.bottomLayout.isVisible = viewData.lowerAllHandButton?.isHidden == false || viewData.muteAllButton?.isHidden == false
            binding.lowerAllHand.isVisible = viewData.lowerAllHandButton?.isHidden == false
            binding.lowerAllHand.text = viewData.lowerAllHandButton.text
            binding.lowerAllHand.isEnabled = viewData.lowerAllHandButton.isEnabled

            binding.muteAll.isVisible = viewData.muteAllButton?.isHidden == false
            binding.muteAll.text = viewData.muteAllButton.text
            binding.muteAll.isEnabled = viewData.muteAllButton.isEnabled
            // The banner is rebuilt on each view-info update while the info button is visible and
            // bannerCleared is false. Its close action only hides the view and does not change
            // bannerCleared.
            if (viewData.infoButton?.isHidden == false && !bannerCleared) {
                val tooltip = viewData.infoButton.tooltip
                binding.bannerWarning.isVisible = true
                binding.bannerWarning.setContent {
                    RemovableBanner(
                        tooltip,
                    ) { binding.bannerWarning.isVisible = false }
                }
            } else {
                binding.bannerWarning.isVisible = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A non-empty "searchText" argument is applied once, 300 ms later, and then blanked so a
        // restart does not apply it again. Clicking the preview enters search mode. Setting the
        // text fires the TextWatcher, which sets searchString and so starts the search.
        arguments?.getString("searchText")?.let { searchText ->
            if (searchText.isNotEmpty()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // The fragment may have been detached or lost its view during the delay.
                    if (isAdded && view != null) {
                        arguments?.putString("searchText", "")
                        binding.searchPreview.callOnClick()
                        binding.searchEditText.setText(searchText)
                    }
                }, 300L)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With accessibility on, focus moves to the toolbar title after 300 ms, and only if the
        // fragment is still added.
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            binding.callParticipantToolbar.postDelayed({
                if (isAdded) {
                    val roomTiTle: TextView? = binding.callParticipantToolbar.titleTextView
                    roomTiTle?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    roomTiTle?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                }
            }, 300L)
        }
    }

    private fun setupDefaultToolbar() {
        // Placeholder title with the count set to "0"; the view-info observer replaces it with
        // headerText.
        val roomTitle = getString(WrapperR.string.LSP_WebinarAttendeeListTitle).replace("{{0}}", "0")
        binding.callParticipantToolbar.title = roomTitle
        binding.callParticipantToolbar.setToolBarAccessibilityHeading()
        binding.callParticipantToolbar.setNavigationOnClickListener { backToParticipants() }
        binding.callParticipantToolbar.inflateMenu(R.menu.call_attendee_refersh)
        // The listener returns true for every item, so every menu click counts as handled, though
        // only refresh does anything.
        binding.callParticipantToolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.refresh) {
                callParticipantListViewModel.setParticipantListMainAction(ParticipantListMainActionType.Refresh)
            }
            true
        }
    }

    private fun backToParticipants() {
        findNavController().popBackStack()
    }

    private fun initSearchBar() {
        binding.searchEditText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    // No-Op
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // No-Op
                }

                // Shows the clear button only when text is present. Assigning searchString starts
                // a search when the text changed, and the adapter highlight then follows the same
                // text.
                override fun afterTextChanged(text: Editable?) {
                    if (text == null) return
                    binding.searchClear.isVisible = text.isNotEmpty()
                    searchString = text.toString()
                    adapter.highlightString = searchString
                }
            })
            ViewUtils.onClickKeyboardDoneButton(this) {
                ViewUtils.hideKeyboard(binding.searchEditText)
            }
            // Enter is reported as handled so the key event goes no further; other keys are passed
            // on.
            setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_ENTER
            }
        }
        // The back/search icon toggles search mode, while the preview can only enter it.
        binding.searchBack.setOnClickListener { isInSearch = !isInSearch }
        binding.searchPreview.setOnClickListener { isInSearch = true }
        binding.searchPreview.setAccessibilityButtonRole()
        // Clearing goes through the TextWatcher, so searchString becomes "" and the full list is
        // requested again.
        binding.searchClear.setOnClickListener { binding.searchEditText.setText("") }
    }

    private fun updateViewIfInSearch(isSearch: Boolean) {
        binding.callParticipantToolbar.isVisible = !isSearch
        if (isSearch) {
            binding.searchBack.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.searchBack.contentDescription = getString(R.string.back_button_accessibility)
            binding.searchEditText.isVisible = true
            binding.searchEditText.requestFocus()
            ViewUtils.showKeyboard(binding.searchEditText)
            binding.searchBack.setImageResource(com.daltadex.teams.palette.R.drawable.ic_back_bold)
        } else {
            // The text is cleared only if non-empty. This avoids a needless watcher call, and a
            // real clear resets searchString and re-runs the search with "".
            if (binding.searchEditText.text.toString().isNotEmpty()) {
                binding.searchEditText.setText("")
            }
            binding.searchEditText.clearFocus()
            ViewUtils.hideKeyboard(binding.searchEditText)
            binding.searchEditText.isVisible = false
            binding.searchBack.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.searchBack.setImageResource(R.drawable.ic_search_bold)
        }
        // isActivated mirrors the mode for the search container, and the preview is shown only
        // outside search.
        binding.searchParticipant.isActivated = isSearch
        binding.searchPreview.isVisible = !isSearch
    }

    private fun handleMuteAllConfirmation(event: MuteAllConfirmationEvent?) {
        // A null event is ignored.
        event ?: return
        showMuteAllConfirmationDialog(event.messageAlert)
    }

    private fun showMuteAllConfirmationDialog(messageAlert: MessageAlert) {
        // Confirming logs and asks the view model to mute all; cancel only dismisses the dialog.
        WebexAlertDialog.Builder(requireContext())
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setPositiveButton(messageAlert.okButtonLabel) { _, _ ->
                TeamsLogger.info(TAG, "Mute all")
                callParticipantListViewModel.setMuteAllParticipantAudio(true, true, true)
            }.setNegativeButton(messageAlert.cancelButtonLabel) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * The adapter always takes the new list first, so getItemCount below already reflects it. The
     * list state is then checked in a fixed order: Failed, then InProgress, then search mode, then
     * the normal list.
     */
    private fun onEntireParticipantsChanged(entireList: List<ParticipantListGroup>) {
        TeamsLogger.debug(TAG, "entire list size = ${entireList.size}")
        adapter.setAttendeeList(entireList)
        if (callParticipantListViewModel.participantListState == ParticipantListState.Failed) {
            binding.participantList.isVisible = false
            binding.emptySearchListContainer.isVisible = true
            binding.emptySearchListIcon.setImageResource(R.drawable.ic_cat_content_192_cobalt_lime)
            binding.emptySearchListHeader.setText(R.string.bitmoji_error_500)
            binding.emptySearchListBody.isVisible = false
            binding.tryAgainView.isVisible = true
            binding.progressBar.isVisible = false
        } else if (callParticipantListViewModel.participantListState == ParticipantListState.InProgress) {
            binding.participantList.isVisible = false
            binding.emptySearchListContainer.isVisible = false
            binding.progressBar.isVisible = true
        } else if (isInSearch) {
            // An empty adapter during search shows the "no attendees found" panel instead of the
            // list.
            if (adapter.getItemCount() == 0) {
                binding.participantList.isVisible = false
                binding.emptySearchListContainer.isVisible = true
                binding.emptySearchListIcon.setImageResource(R.drawable.ic_desert_open_results_192_cobalt_lime)
                binding.emptySearchListHeader.setText(WrapperR.string.LS_NoAttendeesFound)
                binding.emptySearchListBody.isVisible = true
                binding.emptySearchListBody.setText(WrapperR.string.LS_AfterAttendeesJoinWebinarYouCanSearch)
                binding.tryAgainView.isVisible = false
            } else {
                binding.participantList.isVisible = true
                binding.emptySearchListContainer.isVisible = false
            }
            binding.progressBar.isVisible = false
            // Only Participant-type rows are counted for the spoken result, not every item in a
            // group. For example, groups holding two Participant rows plus one other row, and one
            // more Participant row, announce 3.
            var count = 0
            entireList.forEach { group ->
                count += group.participants.count { it.itemType == ParticipantListItemType.Participant }
            }
            if (count == 0) {
                AccessibilityUtil.announceForAccessibilityCompat(binding.searchEditText, getString(WrapperR.string.LS_NoResultsFound))
            } else {
                AccessibilityUtil.announceForAccessibilityCompat(binding.searchEditText, getString(R.string.accessibility_search_result, count))
            }
        } else {
            // Normal mode shows the list and hides both the empty panel and the progress bar.
            binding.participantList.isVisible = true
            binding.emptySearchListContainer.isVisible = false
            binding.progressBar.isVisible = false
        }
    }

    /**
     * The add, remove and change handlers pass their batches straight to the adapter without
     * touching visibility.
     */
    private fun onListItemsAdded(added: List<ParticipantListItemsChange>) {
        adapter.onListItemsAdded(added)
    }

    private fun onListItemsRemoved(removed: List<ParticipantListItemsChange>) {
        adapter.onListItemsRemoved(removed)
    }

    private fun onListItemsChanged(changed: List<ParticipantListItemsChange>) {
        adapter.onListItemsChanged(changed)
    }

    companion object {
        /**
         * Bundle keys used by onSaveInstanceState and onViewCreated.
         */
        private const val IS_IN_SEARCH: String = "isInSearch"
        private const val SEARCH_STRING: String = "searchString"
    }
}
