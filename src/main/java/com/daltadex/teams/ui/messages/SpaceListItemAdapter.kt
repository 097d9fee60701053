/*
 * Feeds a RecyclerView with the space list: getItemViewType maps each SpaceListItem to one of six
 * view-type codes, onCreateViewHolder inflates the matching binding, and onBindViewHolder has the
 * holder bind the item and then stores the item in the row's tag. Header rows show group titles
 * and can toggle group expansion through brickletsViewModel. Bricklet rows show a conversation or
 * call with its avatar, presence-based accessibility text, a multiline badge and a join button
 * with a running call timer. Taps either go back to the caller through onClickListener or start
 * call flows (join, interstitial, in-call, call pull, share) through the view models and
 * joinMeetingHelper. Call pull and the two share actions reach the screen only after
 * setOnItemClickedListener has been called.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.teams.uitoolkit.components.WebexMultilineLabel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.ui.settings.toolkitThemeType
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.cancelNotification
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.databinding.ListItemBrickletBinding
import com.daltadex.teams.databinding.ListItemMeetingsOnlyGraphicBinding
import com.daltadex.teams.databinding.ListItemSpacelistActiveMeetingDividerBinding
import com.daltadex.teams.databinding.ListItemSpacelistGroupHeaderBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.CallTelemetryUtils
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.filters.FiltersViewModel
import com.daltadex.teams.util.CallTimerUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils

/**
 * Every inner view holder shares these parameters. context resolves strings, colors and dialogs.
 * shareMode hides join buttons and changes what avatar and spaceless-call taps do.
 * joinMeetingHelper receives a call id and the AI-notes flag and returns true when it has handled
 * the join itself. onClickListener receives every tap that the adapter does not turn into a call
 * action.
 */
class SpaceListItemAdapter(
        val context: Context,
        val coreFramework: CoreFramework,
        val avatarViewModel: AvatarViewModel,
        val lifecycleOwner: LifecycleOwner,
        val brickletsViewModel: BrickletsViewModel,
        val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel,
        val mobileSettingsViewModel: MobileSettingsViewModel,
        val filterViewModel: FiltersViewModel,
        val cobrandingColorsHelper: CobrandingColorsHelper,
        val joinMeetingHelper: (String, Boolean) -> Boolean,
        val shareMode: Boolean = false,
        val onClickListener: (OnSpaceBrickletItemClicked) -> Unit
) : ListAdapter<SpaceListItem, SpaceListItemAdapter.BaseRecyclerViewHolder>(SpaceListItemDiff()) {
    /**
     * DiffUtil callback that lets ListAdapter decide which rows to move, keep or rebind when a new
     * list is submitted.
     */
    class SpaceListItemDiff : DiffUtil.ItemCallback<SpaceListItem>() {
        /**
         * Bricklet rows and header rows match by brickletId, so an updated bricklet keeps its row.
         * Mixed kinds, dividers and meetings-only items fall back to equals, so a header and a
         * bricklet with the same id are never the same item.
         */
        override fun areItemsTheSame(oldItem: SpaceListItem, newItem: SpaceListItem): Boolean {
            if (oldItem is SpaceBrickletItem && newItem is SpaceBrickletItem) {
                return oldItem.bricklet.brickletId == newItem.bricklet.brickletId
            }
            if (oldItem is SpaceHeaderItem && newItem is SpaceHeaderItem) {
                return oldItem.bricklet.brickletId == newItem.bricklet.brickletId
            }
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SpaceListItem, newItem: SpaceListItem): Boolean {
            // Contents are compared only for the fields the bound views show, so a change in any
            // other Bricklet field does not rebind the row. A pair that is not two headers passes
            // only if both are bricklets with equal listed fields; any other pair, such as two
            // meetings-only items, always counts as changed.
            if (oldItem !is SpaceHeaderItem || newItem !is SpaceHeaderItem) {
                return oldItem is SpaceBrickletItem && newItem is SpaceBrickletItem &&
                        oldItem.bricklet.headerText == newItem.bricklet.headerText &&
                        oldItem.bricklet.subHeaderText == newItem.bricklet.subHeaderText &&
                        oldItem.bricklet.subHeaderColor == newItem.bricklet.subHeaderColor &&
                        oldItem.bricklet.uiNotificationState == newItem.bricklet.uiNotificationState &&
                        oldItem.bricklet.joinButton.isHidden == newItem.bricklet.joinButton.isHidden &&
                        oldItem.bricklet.joinButton.isEnabled == newItem.bricklet.joinButton.isEnabled &&
                        oldItem.bricklet.joinedCallParticipants.size == newItem.bricklet.joinedCallParticipants.size &&
                        oldItem.bricklet.hasMessageSendError == newItem.bricklet.hasMessageSendError &&
                        oldItem.bricklet.isPresenceBlocked == newItem.bricklet.isPresenceBlocked &&
                        oldItem.bricklet.isZTMSharing == newItem.bricklet.isZTMSharing &&
                        oldItem.bricklet.isZTMShareCapable == newItem.bricklet.isZTMShareCapable &&
                        oldItem.bricklet.participantCount == newItem.bricklet.participantCount &&
                        oldItem.bricklet.unreadSelfAddedToSpace == newItem.bricklet.unreadSelfAddedToSpace &&
                        oldItem.bricklet.isSecure == newItem.bricklet.isSecure &&
                        oldItem.bricklet.isImOnlyShare == newItem.bricklet.isImOnlyShare &&
                        oldItem.bricklet.groupId == newItem.bricklet.groupId &&
                        oldItem.bricklet.meetingContainerId == newItem.bricklet.meetingContainerId
            }
            // Two header items rebind when the header type, bold flag, expanded state, title or
            // collapsibility differs.
            return oldItem.headerType == newItem.headerType &&
                    oldItem.bricklet.headerTextFontIsBold == newItem.bricklet.headerTextFontIsBold &&
                    oldItem.bricklet.isExpanded == newItem.bricklet.isExpanded &&
                    oldItem.bricklet.headerText == newItem.bricklet.headerText &&
                    oldItem.bricklet.isCollapsible == newItem.bricklet.isCollapsible
        }
    }

    /**
     * The three header view types share one layout and one holder class; HeaderViewHolder.bind
     * tells them apart through headerType. Any code not listed, including TYPE_ITEM, gets a
     * bricklet row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder = when (viewType) {
        TYPE_HEADER_FAVOURITE -> HeaderViewHolder(ListItemSpacelistGroupHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        TYPE_HEADER_ALL -> HeaderViewHolder(ListItemSpacelistGroupHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        TYPE_HEADER_GROUP -> HeaderViewHolder(ListItemSpacelistGroupHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        TYPE_ACTIVE_MEETING_DIVIDER -> ActiveMeetingDividerViewHolder(ListItemSpacelistActiveMeetingDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        TYPE_MEETING_ONLY -> SpaceMeetingOnlyViewHolder(ListItemMeetingsOnlyGraphicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> BrickletViewHolder(ListItemBrickletBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        val spaceListItem = getItem(position)
        // Any other headerType falls to TYPE_HEADER_ALL; for example, headerType 7 yields view
        // type 2.
        if (spaceListItem is SpaceHeaderItem) {
            // header types 0, 1 and 5 are used directly as view types
            return when (spaceListItem.headerType) {
                TYPE_ACTIVE_MEETING_DIVIDER -> TYPE_ACTIVE_MEETING_DIVIDER
                TYPE_HEADER_FAVOURITE -> TYPE_HEADER_FAVOURITE
                TYPE_HEADER_GROUP -> TYPE_HEADER_GROUP
                else -> TYPE_HEADER_ALL
            }
        }
        // Every non-header item other than meetings-only is drawn as a bricklet row;
        // BrickletViewHolder.bind then skips the item if it is not a SpaceBrickletItem.
        return if (spaceListItem is SpaceMeetingsOnlyItem) {
            TYPE_MEETING_ONLY
        } else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val listItem = getItem(position)
        holder.bind(listItem)
        // Runs after bind and lets code that holds only the row view read the bound item back.
        holder.itemView.tag = listItem
    }

    /**
     * Common base so onBindViewHolder can call bind on any holder. bind takes a nullable item, and
     * each subclass returns early for an item of the wrong kind.
     */
    abstract inner class BaseRecyclerViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        abstract fun bind(spaceListItem: SpaceListItem?)
    }

    inner class HeaderViewHolder(private val binding: ListItemSpacelistGroupHeaderBinding) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(spaceListItem: SpaceListItem?) {
            if (spaceListItem == null || spaceListItem !is SpaceHeaderItem) {
                return
            }

            binding.apply {
                // Long-press and context-click handlers are attached only when either space-group
                // setting is on; both report the header bricklet to onClickListener.
                if (shouldAddLongClickHandler()) {
                    longClickListener = createOnLongClickListener(spaceListItem)
                    contextClickListener = createOnContextClickListener(spaceListItem)
                }

                // A new BrickletHeaderViewModel is built on every bind. The tint lookup below
                // reads its drawable id through vm, which is non-null at that point because it was
                // just assigned.
                vm = BrickletHeaderViewModel(spaceListItem.bricklet)
                val headerTextStr = headerText(spaceListItem)
                title.text = headerTextStr
                title.contentDescription = context.getString(R.string.accessibility_space_group_header_title, headerTextStr)
                title.typeface = headerTypeFace(spaceListItem.bricklet)
                title.setTextColor(headerTextColor(spaceListItem.bricklet))
                // Only collapsible headers get a tap handler. It asks brickletsViewModel to set
                // the opposite of the isExpanded value captured at bind time.
                if (spaceListItem.bricklet.isCollapsible) {
                    notificationIcon.apply {
                        // The tint is applied only for collapsible headers; a null tint leaves the
                        // icon's current color filter untouched.
                        getNotificationIconTint(vm!!.notificationIconDrawableId)?.let {
                            setColorFilter(it)
                        }
                    }
                    parentLayout.setOnClickListener {
                        brickletsViewModel.toggleGroupExpansion(spaceListItem.bricklet.brickletId, !spaceListItem.bricklet.isExpanded)
                    }
                } else {
                    // Cleared for non-collapsible headers so a recycled row does not keep the
                    // toggle of a previous group.
                    parentLayout.setOnClickListener(null)
                }
                // Marks the title as a heading so accessibility services can move between groups
                // by heading.
                ViewCompat.setAccessibilityDelegate(title, object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.isHeading = true
                    }
                })
                // Applies the data-binding changes immediately so the recycled row draws this item
                // instead of waiting for the next frame.
                executePendingBindings()
            }
        }

        /**
         * Returns the tint for the header's notification icon, or null so the priority badge stays
         * untinted. Muted, blocked and alert icons share the mute indicator tint, and the draft
         * icon uses the secondary text color. Any other drawable uses the cobranding list
         * indicator color.
         */
        private fun getNotificationIconTint(drawableId: Int): Int? = when (drawableId) {
            R.drawable.ic_priority_badge_filled -> null
            R.drawable.ic_blocked_regular -> ResourceUtils.getAttrColor(context, R.attr.space_list_mute_indicator_tint)
            com.daltadex.teams.palette.R.drawable.ic_draft_indicator_bold -> ResourceUtils.getAttrColor(context, com.daltadex.teams.palette.R.attr.theme_text_secondary_normal)
            com.daltadex.teams.palette.R.drawable.ic_alert_muted_bold, com.daltadex.teams.palette.R.drawable.ic_alert_bold ->
                ResourceUtils.getAttrColor(context, R.attr.space_list_mute_indicator_tint)
            else -> cobrandingColorsHelper.mainListIndicator
        }

        /**
         * Long press and context click both report the header bricklet with the long-click flag
         * and the anchor view, and return true to consume the event.
         */
        private fun createOnLongClickListener(listItem: SpaceHeaderItem) = View.OnLongClickListener { view ->
            onClickListener(OnSpaceBrickletItemClicked(listItem.bricklet, true, view))
            true
        }

        private fun createOnContextClickListener(listItem: SpaceHeaderItem) = View.OnContextClickListener { view ->
            onClickListener(OnSpaceBrickletItemClicked(listItem.bricklet, true, view))
            true
        }

        private fun shouldAddLongClickHandler(): Boolean {
            return mobileSettingsViewModel.isEditSpaceGroupsEnabled || mobileSettingsViewModel.isSpaceGroupEnabled
        }

        /**
         * Group headers and TYPE_HEADER_GROUP use the bricklet's own headerText, which must be
         * non-null or the !! throws. Because isGroupHeader is checked first, a group header with
         * headerType 1 still shows its own text instead of the favourites string. Every remaining
         * header shows the other-spaces string.
         */
        private fun headerText(spaceHeaderItem: SpaceHeaderItem): String = when {
            spaceHeaderItem.bricklet.isGroupHeader -> spaceHeaderItem.bricklet.headerText!!
            spaceHeaderItem.headerType == TYPE_HEADER_FAVOURITE -> context.getString(R.string.favorite_spaces)
            spaceHeaderItem.headerType == TYPE_HEADER_GROUP -> spaceHeaderItem.bricklet.headerText!!
            else -> context.getString(R.string.other_spaces)
        }

        /**
         * A group header is bold or regular according to its flag; every other header is always
         * bold.
         */
        private fun headerTypeFace(bricklet: Bricklet): Typeface? = if (bricklet.isGroupHeader) {
            if (bricklet.headerTextFontIsBold) ResUtils.robotoBoldFont else ResUtils.robotoRegularFont
        } else {
            ResUtils.robotoBoldFont
        }

        @ColorInt
        private fun headerTextColor(bricklet: Bricklet): Int {
            // Only a bold group header uses the primary text color; every other header uses the
            // secondary color. The resolved attribute gives the color resource id that
            // ContextCompat.getColor then reads.
            val titleTextAttr = if (bricklet.isGroupHeader) {
                if (bricklet.headerTextFontIsBold) {
                    context.resolveAttribute(com.daltadex.teams.palette.R.attr.theme_text_primary_normal)
                } else {
                    context.resolveAttribute(com.daltadex.teams.palette.R.attr.theme_text_secondary_normal)
                }
            } else {
                context.resolveAttribute(com.daltadex.teams.palette.R.attr.theme_text_secondary_normal)
            }
            return ContextCompat.getColor(context, titleTextAttr)
        }
    }

    /**
     * The divider row's layout has no data to bind, so bind does nothing.
     */
    inner class ActiveMeetingDividerViewHolder(private val binding: ListItemSpacelistActiveMeetingDividerBinding) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(spaceListItem: SpaceListItem?) {
        }
    }

    /**
     * Binds a conversation or call row: tap handlers, multiline badge, avatar, presence-based
     * accessibility text, and the join button with its call timer.
     */
    inner class BrickletViewHolder(private val binding: ListItemBrickletBinding) : BaseRecyclerViewHolder(binding.root) {
        /**
         * Created once per holder and kept across binds. startAndTrackCallTimer adds the join
         * timer to it, and stopAndUntrackCallTimer removes the timer when a later bind hides the
         * join button.
         */
        private val callTimers = CallTimerUtils.initCallTimers()

        override fun bind(spaceListItem: SpaceListItem?) {
            if (spaceListItem == null || spaceListItem !is SpaceBrickletItem) {
                return
            }
            val bricklet = spaceListItem.bricklet

            binding.apply {
                // Lets LiveData-backed expressions in the layout observe against the adapter's
                // lifecycle owner.
                lifecycleOwner = this@SpaceListItemAdapter.lifecycleOwner
                // Rebuilt on every bind so the listener captures the item currently shown by this
                // recycled row.
                clickListener = createOnClickListener(spaceListItem)

                // Long click listener handles both long press from touchscreen and right click from mouse
                // Don't set long-click listener when it's a spaceless call
                if (!isSpacelessCall(spaceListItem)) {
                    longClickListener = createOnLongClickListener(spaceListItem)
                    contextClickListener = createOnContextClickListener(spaceListItem)
                } else {
                    // Cleared explicitly so a recycled row that earlier showed a space does not
                    // keep that space's long-press menu.
                    longClickListener = null
                    contextClickListener = null
                }

                // Show the multiline badge when the bricklet belongs to a line
                if (bricklet.lineId > 0) {
                    // The badge is a Compose view. setContent replaces whatever a previous bind
                    // put there, and the else branch hides the badge for rows with no line.
                    multilineBadge.setContent {
                        WebexTeamsTheme(toolkitThemeType) {
                            WebexMultilineLabel.MultilineLabel(lineId = bricklet.lineId)
                        }
                    }
                    multilineBadge.visibility = View.VISIBLE
                } else {
                    multilineBadge.visibility = View.GONE
                }

                // The avatar source is the first valid id in this order: participant, call, SMS
                // chat, conversation. For example, a one-to-one space with a valid participantId
                // shows the contact even when its callId is also valid.
                val avatar = if (bricklet.participantId.isValidUuid()) {
                    avatarViewModel.getContactAvatarByUuid(bricklet.participantId, ImageSize.Small)
                } else if (bricklet.callId.isValidUuid()) {
                    avatarViewModel.getMeetingAvatarByUuid(bricklet.callId)
                } else if (bricklet.smsChatId.isValidUuid()) {
                    avatarViewModel.getSmsChatAvatar(bricklet.smsChatId)
                } else {
                    avatarViewModel.getConversationAvatarByUuid(bricklet.conversationId)
                }
                // The view model is built on each bind from the chosen avatar and the bricklet,
                // and its notification colors are set right after construction.
                val viewModel = BrickletViewModel(binding.root.context, avatar, bricklet, cobrandingColorsHelper)
                viewModel.setNotificationColors()
                // Stays empty when the participant id is invalid, when the avatar has no value
                // yet, or when the presence state has no mapped string.
                var presenceText = ""
                if (bricklet.participantId.isValidUuid()) {
                    // Reads the contact avatar's current value only once. A later presence change
                    // does not update this text until the row is bound again.
                    when (avatarViewModel.getContactAvatarByUuid(bricklet.participantId, ImageSize.Small).value?.presence) {
                        PresenceState.Active -> presenceText = context.getString(R.string.presence_status_active)
                        PresenceState.Inactive -> presenceText = context.getString(R.string.presence_status_inactive)
                        PresenceState.Meeting -> presenceText = context.getString(R.string.presence_status_meeting)
                        PresenceState.OutOfOffice -> presenceText = context.getString(R.string.presence_status_ooo)
                        PresenceState.Pending -> presenceText = context.getString(R.string.presence_status_pending)
                        PresenceState.InactiveExtended -> presenceText = context.getString(R.string.presence_status_inactive_extended)
                        PresenceState.Dnd -> presenceText = context.getString(R.string.presence_status_dnd)
                        PresenceState.Call -> presenceText = context.getString(R.string.presence_status_call)
                        PresenceState.Presenting -> presenceText = context.getString(R.string.presence_status_presenting)
                        PresenceState.Quiet -> presenceText = context.getString(R.string.presence_status_quiet_hours)
                        else -> {
                        }
                    }
                }
                // The announced text is the title and a comma, followed by the subheader if it is
                // visible, or otherwise by the presence text and the notification description. For
                // example, title Design, presence text P and description N with no visible
                // subheader gives Design,P ,N.
                conversationIaListItem.contentDescription =
                        "${bricklet.headerText}," + if (bricklet.isSubHeaderTextVisible) "${bricklet.subHeaderText}" else "$presenceText ,${viewModel.notificationIconContentDescription}"
                val bricklet = viewModel.bricklet
                val callId = bricklet.callId
                val timer = binding.conversationIaListItemJoin.callTimer
                // The join button is hidden and this holder's timer stopped in share mode, when
                // the call id is not a valid UUID, or when the join button is marked hidden.
                // Otherwise the button is enabled according to the bricklet and wired to the call
                // actions.
                if (shareMode || !callId.isValidUuid() || bricklet.joinButton.isHidden) {
                    binding.conversationIaListItemJoin.joinBtnWithPeople.visibility = View.GONE
                    CallTimerUtils.stopAndUntrackCallTimer(callTimers, timer)
                } else {
                    timer.isEnabled = bricklet.joinButton.isEnabled
                    timer.setOnClickListener {
                        // The export is requested at tap time rather than at bind time, so the
                        // action follows the call state at the moment the user taps.
                        when (val buttonExport = brickletsViewModel.joinCallButtonExport(callId, bricklet.conversationId)) {
                            // Call pull first asks for confirmation. Confirming calls
                            // onStartCallPull on the listener passed to setOnItemClickedListener;
                            // if no listener was set, nothing happens.
                            CallButtonExport.CallPull -> {
                                val callPullStrings = brickletsViewModel.getCallPullAlertStrings()
                                val alertDialog = WebexAlertDialog.Builder(context)
                                        .setTitle(callPullStrings.title)
                                        .setMessage(callPullStrings.textMove)
                                        .setPositiveButton(callPullStrings.ok) { _, _ ->
                                            onItemClickedListener?.onStartCallPull()
                                        }
                                        .setNegativeButton(R.string.cancel, null)
                                        .create()
                                alertDialog.show()
                            }
                            // Share and stop-share go straight to the item-click listener without
                            // consulting joinMeetingHelper.
                            CallButtonExport.Share -> {
                                onItemClickedListener?.onStartShare()
                            }
                            CallButtonExport.StopShare -> {
                                onItemClickedListener?.onStopShare()
                            }
                            else -> {
                                // Every other export first goes through joinMeetingHelper. When it
                                // returns true, the join counts as handled and no call page is
                                // opened.
                                if (joinMeetingHelper(callId.toString(), bricklet.isAiNotesMeeting)){
                                    return@setOnClickListener
                                }
                                // The inner when checks the same export value again for the three
                                // call-opening cases; any other value is only logged.
                                when (buttonExport) {
                                    CallButtonExport.CallView -> {
                                        // Records the accepted-call time with the Bricklet source
                                        // before joining and opening the in-call page.
                                        CallTelemetryUtils.setAcceptedIncomingCallTime("Bricklet")
                                        brickletsViewModel.joinCall(callId)
                                        openInCallPage(callId.toString())
                                    }
                                    CallButtonExport.CallInterstitial -> openInterstitialPage(
                                            bricklet.conversationId.toString(),
                                            callId.toString())
                                    CallButtonExport.Alert -> showExistingCallDialog()
                                    else -> {
                                        TeamsLogger.debug("Message", "the CallButtonExport is : ${brickletsViewModel.joinCallButtonExport(callId, bricklet.conversationId)}")
                                        return@setOnClickListener
                                    }
                                }
                            }
                        }
                    }
                    // Join Button With People
                    joinButtonWithPeopleVisibility(bricklet)
                }

                // Outside share mode, tapping a valid participant's avatar opens the contact card.
                // On compact devices it navigates there; on medium or expanded devices it shows a
                // dialog when a FragmentActivity is found. Other avatars do nothing on tap.
                if (!shareMode) {
                    avatarView.setOnClickListener { v ->
                        val activity = UIUtils.getFragmentActivity(context)
                        if (bricklet.participantId.isValidUuid() && !OSUtils.isMediumOrExpandedDevice(context)) {
                            val action = SpaceListFragmentDirections.actionSpaceListFragmentToContactCardFragment(bricklet.participantId.toString())
                            v.findNavController().navigateOrCatch(context, action)
                        } else if (bricklet.participantId.isValidUuid() && OSUtils.isMediumOrExpandedDevice(context) && activity != null) {
                            // The dialog is shown with a fixed tag in the activity's fragment
                            // manager, and only when that manager is non-null.
                            activity.supportFragmentManager?.let {
                                ContactCardFragment
                                        .newInstance(bricklet.participantId.toString(), true)
                                        .show(it, "CONTACT_CARD_DIALOG_FRAGMENT")
                            }
                        }
                    }
                } else {
                    // in share mode, clicking the avatar reports the bricklet as clicked
                    avatarView.setOnClickListener { onClickListener(OnSpaceBrickletItemClicked(bricklet)) }
                }

                // An avatar without a valid participant id is hidden from accessibility services.
                avatarView.importantForAccessibility = if (bricklet.participantId.isInvalidUuid()) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
                // Assigned after all listeners and descriptions have been set, then applied at
                // once by executePendingBindings so the recycled row shows this bricklet.
                vm = viewModel
                executePendingBindings()
            }
        }

        /**
         * Cross-launch is used only when coreFramework enables it, the call id string is
         * non-empty, and the cross-launch view model supports that call id. Otherwise the in-app
         * interstitial starts with the conversation id, the call id and a conversation_list call
         * origin.
         */
        private fun openInterstitialPage(conversationId: String, callId: String) {
            TeamsLogger.info("Calling", "openInterstitialPage, conversationId = $conversationId, callId = $callId")
            if (coreFramework.isWebExCrossLaunchEnabled() && callId.isNotEmpty() &&
                    scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallId(callId)) {
                TeamsLogger.info("Calling", "do cross launch to join WebexMeeting with callId, callId = $callId")
                scfWebExCrossLaunchViewModel.joinWebexMeetingWithCallId(callId, WebexMeetingEntryPoint.ConversationList)
            } else {
                val args = MeetingInterstitialFragmentArgs.Builder(conversationId, callId).setCallOrigin("conversation_list").build()
                MeetingInterstitialActivity.start(context, args)
            }
        }

        /**
         * Runs the same cross-launch check as openInterstitialPage; the fallback opens the in-call
         * screen directly.
         */
        private fun openInCallPage(callId: String) {
            TeamsLogger.info("Calling", "openInCallPage, callId = $callId")
            if (coreFramework.isWebExCrossLaunchEnabled() && callId.isNotEmpty() &&
                    scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallId(callId)) {
                TeamsLogger.info("Calling", "do cross launch to join WebexMeeting with callId, callId = $callId")
                scfWebExCrossLaunchViewModel.joinWebexMeetingWithCallId(callId, WebexMeetingEntryPoint.ConversationList)
            } else {
                InCallActivity.start(context, callId)
            }
        }

        /**
         * Only tells the user they are already on a call; it offers an OK button and starts
         * nothing.
         */
        private fun showExistingCallDialog() {
            WebexAlertDialog.Builder(context)
                    .setMessage(R.string.already_on_active_call)
                    .setPositiveButton(R.string.ok, null)
                    .create().show()
        }

        /**
         * Shows the join button and sets its secure and share icons, background and participant
         * count from the bricklet, then starts the call timer. bind calls it only when the button
         * is visible, so every visible join button has a tracked timer.
         */
        private fun joinButtonWithPeopleVisibility(bricklet: Bricklet) {
            binding.conversationIaListItemJoin.apply {
                joinBtnWithPeople.visibility = View.VISIBLE
                secureImage.visibility = if (bricklet.isSecure) View.VISIBLE else View.GONE
                imOnlyShareImage.visibility = if (bricklet.isImOnlyShare) View.VISIBLE else View.GONE
                val timer = callTimer
                // if we detect sharing in the call, display stop button, otherwise display join button
                // ZTM share button should have the same background with stop button
                if (bricklet.isAiNotesMeeting) {
                    timer.background = ImageUtils.getDrawable(context, R.drawable.obtp_join_im_only_share_button_background)
                } else if (bricklet.isImOnlyShare || bricklet.isZTMShareCapable){
                    if (bricklet.isZTMSharing){
                        timer.background = ImageUtils.getDrawable(context, R.drawable.stop_share_share_button_bg)
                    }else{
                        // display component when the ZTM share capability is turned on but share not started
                        timer.background = ImageUtils.getDrawable(context, R.drawable.obtp_join_im_only_share_button_background)
                    }
                }else{
                    timer.background = ImageUtils.getDrawable(context, R.drawable.obtp_join_button_background)
                }

                val participantCount = bricklet.participantCount
                // A count of zero or less hides both the number and the people icon. A count of 3
                // shows 3 with the plural content description for three.
                if (participantCount > 0) {
                    joinButtonPeopleJoinedOrInLobbyCount.visibility = View.VISIBLE
                    joinButtonPeopleJoinedOrInLobbyCount.text = participantCount.toString()
                    peopleIcon.visibility = View.VISIBLE
                    joinButtonPeopleJoinedOrInLobbyCount.contentDescription =
                            context.resources.getQuantityString(R.plurals.meeting_joined_count, participantCount, participantCount)
                } else {
                    joinButtonPeopleJoinedOrInLobbyCount.visibility = View.GONE
                    peopleIcon.visibility = View.GONE
                }
                // Starts the timer for this call and records it in callTimers so a later bind that
                // hides the button can stop it.
                CallTimerUtils.startAndTrackCallTimer(callTimers, timer, brickletsViewModel, bricklet.callId)
            }
        }

        /**
         * Every tap stores the selection in brickletsViewModel and cancels the conversation's
         * notification before deciding what to open. The notification id is the hash code of the
         * conversation id string, so it cancels only a notification posted under that same id.
         */
        private fun createOnClickListener(listItem: SpaceBrickletItem): View.OnClickListener {
            return View.OnClickListener { _ ->
                TeamsLogger.debug("Message", "callId: ${listItem.bricklet.callId}, conversationId: ${listItem.bricklet.conversationId}, enabled: ${listItem.bricklet.joinButton.isEnabled}")
                brickletsViewModel.setSelectedConversationId(listItem.bricklet.conversationId)
                brickletsViewModel.setSelectedBricklet(listItem.bricklet)
                cancelNotification(context, listItem.bricklet.conversationId.toString().hashCode())

                // Spaceless calls never open a chat. In share mode a toast is shown and the tap
                // stops. A valid meeting container that is not an AI-notes meeting is passed to
                // onClickListener. Otherwise joinMeetingHelper may handle the join before the
                // export chooses a page.
                if (isSpacelessCall(listItem)) {
                    if (shareMode) {
                        // Display the toast to inform user that is not allow share to a spaceless meeting call
                        TeamsLogger.debug("Message", "show toast for shareMode")
                        Toast.makeText(context, context.getString(R.string.sharing_to_call_without_space), Toast.LENGTH_LONG).show()
                        return@OnClickListener
                    } else if (listItem.bricklet.meetingContainerId.isValidUuid() && !listItem.bricklet.isAiNotesMeeting) {
                        // navigate to meeting container if it's a spaceless call with a meeting container
                        TeamsLogger.debug("MeetingContainer", "spaceless call with meeting container")
                        onClickListener(OnSpaceBrickletItemClicked(listItem.bricklet))
                        return@OnClickListener
                    } else if (joinMeetingHelper(listItem.bricklet.callId.toString(), listItem.bricklet.isAiNotesMeeting)){
                        return@OnClickListener
                    }
                    // Same three call-opening cases as the join button. Share, StopShare and
                    // CallPull have no action on a row tap and are only logged.
                    when (brickletsViewModel.joinCallButtonExport(listItem.bricklet.callId, listItem.bricklet.conversationId)) {
                        CallButtonExport.CallView -> {
                            TeamsLogger.debug("Message", "navigate to call view with callId: ${listItem.bricklet.callId}")
                            CallTelemetryUtils.setAcceptedIncomingCallTime("Bricklet")
                            brickletsViewModel.joinCall(listItem.bricklet.callId)
                            openInCallPage(listItem.bricklet.callId.toString())
                        }
                        CallButtonExport.CallInterstitial -> openInterstitialPage(
                                listItem.bricklet.conversationId.toString(),
                                listItem.bricklet.callId.toString())
                        CallButtonExport.Alert -> showExistingCallDialog()
                        else -> {
                            TeamsLogger.debug("Message", "the CallButtonExport is : ${brickletsViewModel.joinCallButtonExport(listItem.bricklet.callId, listItem.bricklet.conversationId)}")
                        }
                    }
                } else {
                    TeamsLogger.debug("Message", "not a spaceless call, open space for chat")
                    // Every non-spaceless row, including a call that belongs to a space, is
                    // reported to the caller to open the space.
                    onClickListener(OnSpaceBrickletItemClicked(listItem.bricklet))
                }
            }
        }

        /**
         * Long press and right click both report the bricklet with the long-click flag and the
         * anchor view, and return true to consume the event.
         */
        private fun createOnLongClickListener(listItem: SpaceBrickletItem) = View.OnLongClickListener { view ->
            onClickListener(OnSpaceBrickletItemClicked(listItem.bricklet, true, view))
            true
        }

        private fun createOnContextClickListener(listItem: SpaceBrickletItem) = View.OnContextClickListener { view ->
            onClickListener(OnSpaceBrickletItemClicked(listItem.bricklet, true, view))
            true
        }

        // spaceless call: valid callId, invalid conversationId and join button enabled
        private fun isSpacelessCall(listItem: SpaceBrickletItem): Boolean = listItem.bricklet.callId.isValidUuid()
                && listItem.bricklet.conversationId.isInvalidUuid()
                && listItem.bricklet.joinButton.isEnabled
    }

    /**
     * Shows the empty-state graphic for the meetings-only item; each bind gives the layout a new
     * SpaceListEmpty built from the bricklets and filters view models.
     */
    inner class SpaceMeetingOnlyViewHolder(private val binding: ListItemMeetingsOnlyGraphicBinding) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(spaceListItem: SpaceListItem?) {
            if (spaceListItem != null && spaceListItem is SpaceMeetingsOnlyItem) {
                binding.apply {
                    sle = SpaceListEmpty(brickletsViewModel,filterViewModel)
                }
            }
        }
    }

    /**
     * Null until setOnItemClickedListener is called; while null, confirmed call pull, share and
     * stop-share taps do nothing.
     */
    private var onItemClickedListener: OnItemClickedListener? = null

    fun setOnItemClickedListener(onItemClickedListener: OnItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener
    }

    /**
     * Callbacks for the join-button actions the adapter does not carry out itself: a confirmed
     * call pull, starting a share and stopping one.
     */
    interface OnItemClickedListener {
        fun onStartCallPull()
        fun onStartShare()
        fun onStopShare()
    }

    /**
     * View-type codes. getItemViewType also compares headerType values against the constants for
     * 0, 1 and 5, and TYPE_ITEM covers every item that is neither a header nor meetings-only.
     */
    companion object {
        private const val TYPE_ITEM = 3
        private const val TYPE_ACTIVE_MEETING_DIVIDER = 0
        private const val TYPE_HEADER_FAVOURITE = 1
        private const val TYPE_HEADER_ALL = 2
        private const val TYPE_MEETING_ONLY = 4
        private const val TYPE_HEADER_GROUP = 5
    }
}
