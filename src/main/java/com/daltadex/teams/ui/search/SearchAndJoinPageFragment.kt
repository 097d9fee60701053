/*
 * Lets the user join a meeting from the people search page. When search is idle it lists recent
 * personal-room calls from call history; when search completes it shows the result list; it also
 * shows a row for the typed input with a join button. Each search state change goes through
 * adjustSearchListViews, and each unknownSearchResult change goes through setCallFromSearchNumber.
 * Both end in updateJoinHeaderState, so the no-results text reflects the latest state and row
 * visibility. Join attempts go to JoinMeetingHelper first and fall back to the base class call or
 * a Webex cross launch; the helper is initialized in onViewCreated and torn down in onDestroyView.
 */
package com.daltadex.teams.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.ListItemRecentPmrBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.callhistory.CallHistoryViewModel
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.search.SearchViewModel.SearchState.COMPLETED
import com.daltadex.teams.ui.search.SearchViewModel.SearchState.COMPLETED_NO_RESULT
import com.daltadex.teams.ui.search.SearchViewModel.SearchState.INITIAL
import com.daltadex.teams.ui.search.SearchViewModel.SearchState.IN_PROGRESS
import com.daltadex.teams.ui.search.SearchViewModel.SearchState.STARTED
import com.daltadex.teams.util.navigateTo
import com.daltadex.teams.wrapper.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchAndJoinPageFragment : PeopleSearchPageFragment() {
    private val callHistoryViewModel: CallHistoryViewModel by viewModel()
    /**
     * Built on first access, which is the initialize() call in onViewCreated, once the fragment
     * can be passed in.
     */
    private val joinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }
    /**
     * Held on the fragment rather than the view, so the same adapter and its submitted list are
     * reattached each time initViews runs.
     */
    private val recentPmrAdapter = RecentPmrAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper is initialized before the observer below is registered, because the join
        // button it wires calls handleJoinMeeting on this helper.
        joinMeetingHelper.initialize()
        setCallFromSearchNumber()
    }

    override fun onDestroyView() {
        // The helper is torn down before the base class releases the view.
        joinMeetingHelper.teardown()
        super.onDestroyView()
    }

    override fun isNeedShowTitle(): Boolean {
        return false
    }

    override fun getTitleId(): Int {
        return R.string.LS_RecentPersonalRooms
    }

    /**
     * Runs on every search state change, so initViews reattaches the adapter and shows the header
     * each time; IN_PROGRESS and STARTED leave every group as the previous state set it.
     */
    override fun adjustSearchListViews(searchState: SearchViewModel.SearchState) {
        initViews()

        when (searchState) {
            INITIAL -> {
                handleInitialSearchState()
            }
            COMPLETED -> {
                handleSearchResult()
            }
            COMPLETED_NO_RESULT -> {
                handleNoResultState()
            }
            IN_PROGRESS, STARTED -> {
            }
        }
    }

    private fun initViews() {
        searchViewModel.action
        with(binding) {
            joinSearchHeaderView.recentPmrList.adapter = recentPmrAdapter
            joinSearchHeaderView.joinSearchHeaderView.visibility = View.VISIBLE
        }
    }

    private fun handleInitialSearchState() {
        with(binding) {
            emptySearchListViewBodyGroup.visibility = View.GONE
            searchList.visibility = View.GONE
            joinSearchHeaderView.recentPmrContentGroup.visibility = View.VISIBLE
            updateJoinHeaderState()
            // The observer is tied to viewLifecycleOwner, so it stops delivering when the view is
            // destroyed; a null record list leaves the adapter's current list in place.
            callHistoryViewModel.callHistoryPMRCalls.observe(viewLifecycleOwner, { records ->
                records?.let {
                    // Keeps only Pmr-type records, then the first record per callbackNumber; for
                    // example, A and B with number 1 and C with number 2 become A and C.
                    val recentPmrList = it.filter {
                        it.callbackPhoneNumberType == PhoneNumberType.Pmr
                    }.distinctBy { it.callbackNumber }
                    recentPmrAdapter.submitList(recentPmrList)
                }
            })
        }
    }

    private fun handleSearchResult() {
        with(binding) {
            // The empty-list body group is not touched here, so it keeps whatever visibility an
            // earlier state gave it.
            joinSearchHeaderView.recentPmrContentGroup.visibility = View.GONE
            searchList.visibility = View.VISIBLE
            updateJoinHeaderState()
        }
    }

    private fun handleNoResultState() {
        with(binding) {
            // All three groups are hidden, leaving only the header with either the typed-input row
            // or the no-results text.
            emptySearchListViewBodyGroup.visibility = View.GONE
            searchList.visibility = View.GONE
            joinSearchHeaderView.recentPmrContentGroup.visibility = View.GONE
            updateJoinHeaderState()
        }
    }

    private fun setCallFromSearchNumber() {
        searchViewModel.unknownSearchResult.observe(viewLifecycleOwner, Observer {
            // An empty list hides the row; otherwise only the first result is shown.
            if (it.isEmpty()) {
                binding.joinSearchHeaderView.searchNumberResult.root.visibility = View.GONE
            } else {
                showUnknownSearchResult(it.first())
            }
            // Recomputed after the row changes, because the no-results text depends on the row's
            // visibility.
            updateJoinHeaderState()
        })
    }

    /**
     * The call and video buttons are always hidden here; only the join button can appear, and only
     * when canJoinMeeting is true.
     */
    private fun showUnknownSearchResult(queryResult: QueryResult) = with(binding.joinSearchHeaderView.searchNumberResult) {
        callNumber.text = queryResult.origUserInput
        callButton.visibility = View.GONE
        videoCallButton.visibility = View.GONE
        joinMeetingButton.visibility = if (queryResult.canJoinMeeting()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        joinMeetingButton.setOnClickListener {
            makeCall(queryResult)
        }
        // A blank input hides the whole row even when a result was delivered.
        root.visibility = if (queryResult.origUserInput.isNotBlank()) {
            View.VISIBLE
        } else View.GONE

        // Flushes pending binding changes now, so the row is updated before the next frame.
        binding.executePendingBindings()
    }

    /**
     * With state COMPLETED_NO_RESULT and the row GONE, the text is VISIBLE; if the row is VISIBLE
     * or the state is anything else, the text is GONE.
     */
    private fun updateJoinHeaderState() {
        with(binding.joinSearchHeaderView) {
            noResultsText.visibility =
                if (getSearchStateObservable().value == COMPLETED_NO_RESULT &&
                    searchNumberResult.root.visibility != View.VISIBLE
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * The helper is asked first, with isFromJoinInput set; only when it reports not handled does
     * the base class single-click path run, by default as a non-audio call.
     */
    private fun makeCall(queryResult: QueryResult, isAudioCall: Boolean = false, callOrigin: String = "join_from_meeting_input_box") {
        if (joinMeetingHelper.handleJoinMeeting(
                RequestJoinMeetingParams(
                    value = queryResult.origUserInput,
                    callOrigin = callOrigin,
                    isFromJoinInput = true
                )
            ).handled()
        ) {
            TeamsLogger.debug(
                "Calling",
                "Handled by RequestJoinMeetingViewModel, origin: $callOrigin"
            )
            return
        }
        TeamsLogger.debug("Calling", "Process single click.")
        handleSingleClickCall(queryResult, isAudioCall, callOrigin)
    }

    /**
     * Both checks compare only sessionId, so a record whose other fields change under the same
     * sessionId is treated as unchanged and is not rebound.
     */
    class CallHistoryRecordDiffCallback : DiffUtil.ItemCallback<CallHistoryRecord>() {
        override fun areItemsTheSame(oldItem: CallHistoryRecord, newItem: CallHistoryRecord): Boolean = oldItem.sessionId == newItem.sessionId

        override fun areContentsTheSame(oldItem: CallHistoryRecord, newItem: CallHistoryRecord): Boolean = oldItem.sessionId == newItem.sessionId
    }

    /**
     * Declared inner so that it can construct the inner view holder.
     */
    inner class RecentPmrAdapter : ListAdapter<CallHistoryRecord, RecentPmrViewHolder>(CallHistoryRecordDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentPmrViewHolder {
            val binding = ListItemRecentPmrBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecentPmrViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecentPmrViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    /**
     * Inner so that bind can reach the fragment's avatarViewModel, joinMeetingHelper, navigation
     * and cross-launch members.
     */
    inner class RecentPmrViewHolder(val binding: ListItemRecentPmrBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(callHistoryRecord: CallHistoryRecord) {
            val contactId = callHistoryRecord.contactId
            with(binding) {
                this.callHistoryRecordItem = callHistoryRecord
                // Only records whose contactId parses as a UUID get an avatar and click handlers;
                // the others get all three set to null, so a recycled row does not keep listeners
                // from an earlier record.
                if (contactId.isValidUuid()) {
                    avatarItem = avatarViewModel.getContactAvatarByUuid(contactId.toUuid(), ImageSize.Small)
                    openAvatar = View.OnClickListener {
                        // Tapping the user's own avatar does nothing; any other contact opens its
                        // contact card.
                        if (avatarViewModel.selfContactId.toString() != contactId) {
                            val action: NavDirections = SearchFragmentDirections.actionBaseSearchPageFragmentToContactCardFragment(contactId)
                            navigateTo(action)
                        }
                    }
                    joinPMR = View.OnClickListener {
                        // Unlike makeCall, this uses the record's secondaryDetailDisplayString and
                        // leaves isFromJoinInput unset.
                        val params = RequestJoinMeetingParams(
                            value = callHistoryRecord.secondaryDetailDisplayString,
                            callOrigin = "join_from_meeting_input_box"
                        )
                        if (joinMeetingHelper.handleJoinMeeting(params).handled()) {
                            TeamsLogger.debug("Calling", "Handled by RequestJoinMeetingViewModel, value: ${callHistoryRecord.secondaryDetailDisplayString}, origin: join_from_meeting_input_box")
                            return@OnClickListener
                        }
                        // If the helper did not handle the join, a Webex cross launch runs only
                        // when isCrossLaunch returns true; otherwise the tap has no further
                        // effect.
                        if (isCrossLaunch(avatarViewModel.selfContactId.toString())) {
                            TeamsLogger.debug("Calling", "do cross launch to join WebexMeeting")
                            scfWebExCrossLaunchViewModel.joinWebexMeetingWithContactId(contactId, WebexMeetingEntryPoint.HomeTab)
                        }
                    }
                } else {
                    avatarItem = null
                    openAvatar = null
                    joinPMR = null
                }
                // Applies the new item, avatar and listeners right away, so a recycled row never
                // shows stale data.
                executePendingBindings()
            }
        }
    }
}
