/*
 * Shows one meeting's details as a scrolling list: a header row for the meeting, then one row per
 * participant, with message and join buttons below. onCreateView reads the ids from the fragment
 * arguments and initialises MeetingDetailsViewModel with the meeting id. It then observes the view
 * model's details, and each emission goes through updateUI, which rebuilds the rows with
 * transformMeetingDetails, submits them to the adapter and sets button visibility. The adapter
 * picks a header or participant view holder from each item's type, and
 * MeetingDetailsListDiffCallback decides which rows are redrawn. Button and row clicks navigate
 * through navigateOrCatch, except contact cards in dual-pane mode, which open as a dialog.
 */
package com.daltadex.teams.ui.meetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentMeetingInfoBinding
import com.daltadex.teams.databinding.ListItemMeetingDetailPeopleBinding
import com.daltadex.teams.databinding.ListItemMeetingDetailsHeaderBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseTabFragment
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.isInvalidGuid
import com.daltadex.teams.util.isNullUuid
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.toUuid
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class MeetingInfoFragment : BaseTabFragment() {

    /**
     * Set only in onCreateView, so it is initialised before any click listener or view holder
     * reads it; toggleLogoView still checks isInitialized before use.
     */
    private lateinit var meetingId: UUID

    private lateinit var binding: FragmentMeetingInfoBinding
    /**
     * The view model comes from the fragment-scoped viewModel() delegate, while the other
     * dependencies are injected instances from Koin.
     */
    private val meetingDetailsViewModel: MeetingDetailsViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    private val coreFramework: CoreFramework by inject()

    private var callId: UUID? = null
    /**
     * Created in onCreateView before the details observer is registered, so updateUI can always
     * submit a list to it.
     */
    private lateinit var adapter: MeetingDetailsListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeetingInfoBinding.inflate(inflater, container, false)
        // Ties data-binding LiveData observation to the view lifecycle, so bindings stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        callId = (arguments?.getString("callId")).toUuid()
        meetingId = (arguments?.getString("meetingId")).toUuid()

        // Must run before getMeetingDetails() is observed below, so the view model knows which
        // meeting to load.
        meetingDetailsViewModel.initialise(meetingId.toString())

        adapter = MeetingDetailsListAdapter()
        binding.meetingDetailsRecyclerView.adapter = adapter
        // With no item animator, resubmitted lists swap rows in place without change animations.
        binding.meetingDetailsRecyclerView.itemAnimator = null

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so
        // updateUI never touches a stale binding.
        meetingDetailsViewModel.getMeetingDetails().observe(viewLifecycleOwner, Observer { meetingDetail ->
            updateUI(meetingDetail)
        })

        binding.setApplyMessageButtonOnClickListener(createMessageButtonOnClickListener())
        binding.setApplyJoinButtonOnClickListener(createJoinButtonOnClickListener())

        // Must run before toolbarBinding and viewWithTeamsToolbar are used; the fragment returns
        // that wrapped view rather than binding.root.
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = getString(R.string.meeting_details)
        toggleLogoView()

        return viewWithTeamsToolbar
    }

    /**
     * Only acts when OSUtils.isDualPane is true; in single-pane mode the app bar is left as the
     * layout set it. The findViewById calls are null-safe, so a missing view is ignored.
     */
    private fun toggleLogoView() {
        if (!OSUtils.isDualPane(requireContext())) {
            return
        }

        // Without a meeting to show, the logo replaces the app bar
        if (!this::meetingId.isInitialized || meetingId.isNullUuid) {
            viewWithTeamsToolbar.findViewById<AppBarLayout>(R.id.appbar)?.visibility = View.GONE
            viewWithTeamsToolbar.findViewById<View>(R.id.logo_layout)?.visibility = View.VISIBLE
        } else {
            viewWithTeamsToolbar.findViewById<AppBarLayout>(R.id.appbar)?.visibility = View.VISIBLE
            viewWithTeamsToolbar.findViewById<View>(R.id.logo_layout)?.visibility = View.GONE
        }
    }

    /**
     * In dual-pane mode the toolbar gets neither up navigation nor a navigation icon; in
     * single-pane mode it gets both.
     */
    override fun buildToolbar(): TeamsToolbar {
        return initTeamsToolbar()
            .withShowTitle(isShowTitle = true)
            .withNavigateUp(!OSUtils.isDualPane(context))
            .withShowNavigationIcon(!OSUtils.isDualPane(context))
            .build()
    }

    /**
     * A null input yields an empty list. Otherwise the header always comes first, followed by
     * participants in their original order. For example, three participants give four items, with
     * the header at position 0.
     */
    private fun transformMeetingDetails(meetingDetails: MeetingDetails?): ArrayList<MeetingDetailsListItem> {
        val transformedList = ArrayList<MeetingDetailsListItem>()
        if (meetingDetails != null) {
            transformedList.add(MeetingDetailsHeaderitem(meetingDetails))
            meetingDetails.participants.forEach {
                transformedList.add(MeetingDetailsPeopleItem(it))
            }
        }
        return transformedList
    }

    /**
     * Called for every emission of the details LiveData; the whole list is rebuilt and DiffUtil
     * works out which rows change.
     */
    private fun updateUI(meetingDetails: MeetingDetails) {
        adapter.submitList(transformMeetingDetails(meetingDetails))
        binding.messageButton.visibility =
            if (shouldEnableMessaging(meetingDetails)) View.VISIBLE else View.GONE
        binding.joinButton.visibility = if (meetingDetails.canJoinMeeting) View.VISIBLE else View.GONE
        // The join button text is replaced only by a non-empty value, so otherwise the text from
        // the layout or an earlier update stays.
        if (!meetingDetails.joinButtonText.isNullOrEmpty()) {
            binding.joinButton.text = meetingDetails.joinButtonText
        }
        // Applies the binding changes at once rather than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * A null conversationId makes the string check true, so the result is false; the ID must also
     * differ from the all-zero UUID text, and canChat must be set.
     */
    private fun shouldEnableMessaging(meetingDetails: MeetingDetails): Boolean {
        return meetingDetails.canChat &&
            !meetingDetails.conversationId?.toString().isNullOrEmpty() &&
            meetingDetails.conversationId?.toString() != "00000000-0000-0000-0000-000000000000"
    }

    private fun createMessageButtonOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // The ID is read from the view model at click time, not from the MeetingDetails last
            // shown; an empty or invalid ID makes the click do nothing.
            val conversationId = meetingDetailsViewModel.conversationId
            if (conversationId.isNotEmpty() && !conversationId.isInvalidGuid()) {
                val action = MeetingInfoFragmentDirections.actionMeetingInfoFragmentToMessageFragment(conversationId)
                navigate(action)
            }
        }
    }

    private fun createJoinButtonOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // The Webex path is taken only when both the framework flag and the per-meeting
            // support check pass; otherwise the click falls through to the in-app call flow.
            if (coreFramework.isWebExCrossLaunchEnabled() &&
                scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForMeetingId(meetingId.toString(), "")
            ) {
                TeamsLogger.info("CallingFlow", "do cross launch to join WebexMeeting with meetingId, meetingId = $meetingId")
                scfWebExCrossLaunchViewModel.joinWebexMeetingWithMeetingId(meetingId.toString(), "", WebexMeetingEntryPoint.Calendar)
            } else {
                navigate(startCallNavDirections)
            }
        }
    }

    private fun navigate(navDirection: NavDirections) {
        findNavController().navigateOrCatch(context, navDirection)
    }

    /**
     * Every read calls meetingDetailsViewModel.startCall(), so reading this property starts a
     * call. The returned callId and the view model's conversationId go into the directions, tagged
     * with the "meetings_join_early" origin.
     */
    private val startCallNavDirections: NavDirections
        get() {
            val joinInfo = meetingDetailsViewModel.startCall()
            return MeetingInfoFragmentDirections
                .actionMeetingsGlobalCallingInterstitialFragment(meetingDetailsViewModel.conversationId, joinInfo.callId)
                .setCallOrigin("meetings_join_early")
        }

    /**
     * Declared inner so its view holders can reach fragment members such as requireContext,
     * avatarViewModel, meetingId and findNavController.
     */
    inner class MeetingDetailsListAdapter :
        ListAdapter<MeetingDetailsListItem, MeetingDetailsListAdapter.BaseRecyclerViewHolder>(
            MeetingDetailsListDiffCallback()
        ) {

        override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
            return if (viewType == VIEW_TYPE_HEADER) {
                val binding = ListItemMeetingDetailsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MeetingDetailsHeader(binding)
            } else {
                val binding = ListItemMeetingDetailPeopleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MeetingPeople(binding)
            }
        }

        /**
         * Any item that is not a header maps to the people type. MeetingPeople.bind then casts it
         * to MeetingDetailsPeopleItem, so only those two item kinds may be submitted.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is MeetingDetailsHeaderitem -> VIEW_TYPE_HEADER
                else -> VIEW_TYPE_PEOPLE
            }
        }

        abstract inner class BaseRecyclerViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
            abstract fun bind(item: MeetingDetailsListItem, position: Int)
        }

        inner class MeetingDetailsHeader(internal val binding: ListItemMeetingDetailsHeaderBinding) :
            BaseRecyclerViewHolder(binding.root) {

            override fun bind(item: MeetingDetailsListItem, position: Int) {
                // This cast is safe only because getItemViewType routes MeetingDetailsHeaderitem,
                // and nothing else, to this holder.
                val meetingDetail = (item as MeetingDetailsHeaderitem).meetingDetail
                val vm = MeetingDetailHeaderViewModel(requireContext(), meetingDetail)
                binding.vm = vm

                // The else branch clears the icon, so rebinding a held view for a non-recurring
                // meeting removes a previously set recurring drawable.
                if (meetingDetail.isRecurring) {
                    binding.meetingDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_recurring_meetings, 0)
                } else {
                    binding.meetingDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                binding.meetingDescription.setOnClickListener {
                    openMeetingMoreInfoFrag(meetingDetail.htmlAgenda, getString(R.string.meetinghub_details_desc))
                }
                binding.meetingLink.setOnClickListener {
                    openMeetingMoreInfoFrag(meetingDetail.meetingLink, getString(R.string.meetinghub_details_link))
                }

                // Registers a one-shot listener that moves focus and accessibility focus to the
                // subject after the next layout pass, then removes itself. Each bind registers a
                // new one.
                view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.meetingDetailSubject.requestFocus()
                        binding.meetingDetailSubject.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                })
            }

            /**
             * The meeting id, the content to show (agenda HTML or meeting link) and a title string
             * are passed as navigation arguments.
             */
            internal fun openMeetingMoreInfoFrag(moreInfo: String, title: String) {
                val action = MeetingInfoFragmentDirections.actionMeetingInfoFragmentToMeetingsMoreInfoFragment(
                    meetingId.toString(),
                    moreInfo,
                    title
                )
                findNavController().navigateOrCatch(context, action)
            }
        }

        inner class MeetingPeople(private val binding: ListItemMeetingDetailPeopleBinding) :
            BaseRecyclerViewHolder(binding.root) {

            override fun bind(item: MeetingDetailsListItem, position: Int) {
                val meetingDetailParticipant = (item as MeetingDetailsPeopleItem).meetingDetailParticipant
                // The avatar is fetched at small size on every bind, and each bind builds a fresh
                // item view model.
                val avatar = avatarViewModel.getContactAvatar(meetingDetailParticipant.contactId.toString(), ImageSize.Small)
                val vm = MeetingDetailItemViewModel(avatar, meetingDetailParticipant)
                binding.vm = vm

                // The signed-in user's own row gets a null listener, which also clears any
                // listener left over when a recycled holder is rebound.
                if (meetingDetailParticipant.contactId == avatarViewModel.selfContactId) {
                    binding.participantWrapper.setOnClickListener(null)
                } else {
                    binding.participantWrapper.setOnClickListener {
                        // In single-pane mode this navigates to the contact card destination; in
                        // dual-pane mode it shows ContactCardFragment as a dialog on the
                        // activity's fragment manager.
                        if (!OSUtils.isDualPane(context)) {
                            val action =
                                MainNavDirections.actionGlobalContactCardFragment(meetingDetailParticipant.contactId.toString())
                            findNavController().navigateOrCatch(context, action)
                        } else {
                            val contactCardFragment =
                                ContactCardFragment.newInstance(meetingDetailParticipant.contactId.toString(), true)
                            contactCardFragment.show(requireActivity().supportFragmentManager, "CONTACT_CARD_DIALOG_FRAGMENT")
                        }
                    }
                }
            }
        }
    }

    inner class MeetingDetailsListDiffCallback : DiffUtil.ItemCallback<MeetingDetailsListItem>() {

        /**
         * Header rows are matched by organizerId and participant rows by contactId. A header is
         * never the same item as a participant row.
         */
        override fun areItemsTheSame(oldItem: MeetingDetailsListItem, newItem: MeetingDetailsListItem): Boolean {
            return when {
                oldItem is MeetingDetailsHeaderitem && newItem is MeetingDetailsHeaderitem -> {
                    oldItem.meetingDetail.organizerId == newItem.meetingDetail.organizerId
                }

                oldItem is MeetingDetailsPeopleItem && newItem is MeetingDetailsPeopleItem -> {
                    oldItem.meetingDetailParticipant.contactId == newItem.meetingDetailParticipant.contactId
                }

                else -> false
            }
        }

        /**
         * Only the fields listed here are compared, so a change in any other MeetingDetails field
         * does not trigger a rebind of an existing header row.
         */
        override fun areContentsTheSame(oldItem: MeetingDetailsListItem, newItem: MeetingDetailsListItem): Boolean {
            return when {
                oldItem is MeetingDetailsHeaderitem && newItem is MeetingDetailsHeaderitem -> {
                    oldItem.meetingDetail.subject == newItem.meetingDetail.subject &&
                        oldItem.meetingDetail.startTime == newItem.meetingDetail.startTime &&
                        oldItem.meetingDetail.isRecurring == newItem.meetingDetail.isRecurring &&
                        oldItem.meetingDetail.location == newItem.meetingDetail.location &&
                        oldItem.meetingDetail.title == newItem.meetingDetail.title &&
                        oldItem.meetingDetail.meetingLink == newItem.meetingDetail.meetingLink &&
                        oldItem.meetingDetail.organizerId == newItem.meetingDetail.organizerId &&
                        oldItem.meetingDetail.conversationId == newItem.meetingDetail.conversationId &&
                        oldItem.meetingDetail.duration == newItem.meetingDetail.duration
                }

                // A participant row is redrawn when its secondary text, display name or contactId
                // differs.
                oldItem is MeetingDetailsPeopleItem && newItem is MeetingDetailsPeopleItem -> {
                    return oldItem.meetingDetailParticipant.secondaryText == newItem.meetingDetailParticipant.secondaryText &&
                        oldItem.meetingDetailParticipant.displayName == newItem.meetingDetailParticipant.displayName &&
                        oldItem.meetingDetailParticipant.contactId == newItem.meetingDetailParticipant.contactId
                }

                else -> false
            }
        }
    }

    /**
     * Shared by getItemViewType and onCreateViewHolder. Any value other than VIEW_TYPE_HEADER
     * builds a participant holder.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_PEOPLE = 1
    }
}
