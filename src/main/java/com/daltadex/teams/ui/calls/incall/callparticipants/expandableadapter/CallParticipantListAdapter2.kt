/*
 * Turns a two-level tree of participant groups and their participants into RecyclerView rows with
 * collapsible group headers. Group rows show the header text, an action button and an
 * external-user indicator, and pass header taps to groupItemClick. Child rows are either a Compose
 * participant row or a text placeholder, chosen by getChildViewType, and both report taps through
 * itemClickListener. Every participant row reads the shared viewLifecycleOwner and highlightString
 * at bind time, so set both before rows are bound. Group rows serve as the sticky headers.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.lifecycle.LifecycleOwner
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ParticipantListGroupActionType
import com.daltadex.scf.commonhead.models.ParticipantListGroupHeader
import com.daltadex.scf.commonhead.models.ParticipantListGroupType
import com.daltadex.scf.commonhead.models.ParticipantListItemControlType
import com.daltadex.scf.commonhead.models.ParticipantListItemElementType
import com.daltadex.scf.commonhead.models.ParticipantListItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.ListItemCallParticipant2Binding
import com.daltadex.teams.databinding.ListItemCallParticipantGroupnameBinding
import com.daltadex.teams.databinding.ListItemCallPlaceHolderBinding
import com.daltadex.teams.ui.calls.incall.callparticipants.MainElementsContent
import com.daltadex.teams.ui.calls.incall.callparticipants.SubElementContent
import com.daltadex.teams.ui.calls.incall.callparticipants.ControlsContents
import com.daltadex.teams.ui.calls.incall.isOneOf
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.contacts.StickyHeaders
import com.daltadex.teams.ui.dialogbox.AlertDialogFragment
import com.daltadex.teams.ui.views.expandablerecyclerview.ParentViewHolder
import com.daltadex.teams.ui.widget.AvatarWithIndicators
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.setLifecycleOwner
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.setAccessibilityButtonRole
import com.daltadex.teams.wrapper.R.string as WrapperString

/**
 * itemClickListener takes, in order, an id, a second contact id, the control type, the item type
 * and a tooltip. Each caller here passes an empty string for any of these it does not have.
 */
class CallParticipantListAdapter2(
    private val cobrandingHelper: CobrandingColorsHelper,
    internal val callId: String,
    private val groupItemClick: (ParticipantListGroupActionType) -> Unit,
    internal val itemClickListener: (participantId: String, contactId: String,
                                      type: ParticipantListItemControlType, itemType:
                                      ParticipantListItemType, errorToolTip: String) -> Unit
) : BaseCallParticipantListAdapter<CallParticipantListAdapter2.GroupNameViewHolder, ParticipantViewHolder>(), StickyHeaders {

    // Applied to each participant's compose view when it is bound.
    var viewLifecycleOwner: LifecycleOwner? = null

    /**
     * MainElementsContent reads this while composing each participant row, so only rows bound or
     * recomposed after a change show the new value.
     */
    internal var highlightString = ""

    companion object {
        /**
         * View type codes for child rows. getChildViewType returns them and
         * onCreateChildViewHolder checks them; any code other than PARTICIPANT_TYPE gets a
         * placeholder holder.
         */
        private const val PARTICIPANT_TYPE = 11
        private const val PLACE_HOLDER_TYPE = 12
    }

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup, viewType: Int): GroupNameViewHolder {
        val binding = ListItemCallParticipantGroupnameBinding.inflate(LayoutInflater.from(parentViewGroup.context),
                                                                      parentViewGroup,
                                                                      false)
        return GroupNameViewHolder(binding)
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup, viewType: Int): ParticipantViewHolder {
        // Example: an item of type Participant maps to 11 and gets the Compose row, while a
        // TextLinkButton item maps to 12 and falls through to the placeholder.
        if (viewType == PARTICIPANT_TYPE) {
            val binding = ListItemCallParticipant2Binding.inflate(LayoutInflater.from(childViewGroup.context),
                                                                  childViewGroup,
                                                                  false)
            return CallParticipantViewHolder(binding)
        }
        val binding = ListItemCallPlaceHolderBinding.inflate(
                LayoutInflater.from(childViewGroup.context),
                childViewGroup, false)
        return PlaceHolderViewHolder(binding)
    }

    override fun onBindChildViewHolder(
            childViewHolder: ParticipantViewHolder,
            parentPosition: Int,
            childPosition: Int,
            child: ParticipantNode
    ) {
        childViewHolder.bind(child)
    }

    override fun onBindParentViewHolder(parentViewHolder: GroupNameViewHolder, parentPosition: Int, parent: GroupNode) {
        parentViewHolder.bind(parent)
    }

    /**
     * Every item type other than Participant, including TextLinkButton, uses the placeholder
     * layout.
     */
    override fun getChildViewType(child: ParticipantNode): Int {
        return if (child.item.itemType == ParticipantListItemType.Participant) {
            PARTICIPANT_TYPE
        } else PLACE_HOLDER_TYPE
    }

    /**
     * Only stores the text and does not notify the adapter, so visible rows keep their old
     * highlight until they are bound again.
     */
    fun updateHighlightString(searchText: String) {
        highlightString = searchText
    }

    inner class GroupNameViewHolder(private val binding: ListItemCallParticipantGroupnameBinding) :
            ParentViewHolder<GroupNode, ParticipantNode>(binding.root) {

        /**
         * Set by bind. The listeners in init are created once per holder and read this at tap
         * time, so they act on whichever header is bound now. It is null before the first bind.
         */
        var groupHeader: ParticipantListGroupHeader? = null

        init {
            // Nothing is shown if no fragment is found for the row. When the header has no
            // tooltip, the dialog message is the same string as its title.
            binding.externalUser.setOnClickListener {
                val fragment = ViewUtils.findFragmentOrNull(itemView)
                fragment?.let {
                    val title = ResUtils.resToString(R.string.call_participant_external_title)
                    val message =
                            groupHeader?.externalParticipantsIndicator?.tooltip ?: ResUtils.getString(
                                    R.string.call_participant_external_title
                            )
                    AlertDialogFragment.newInstance(
                            title,
                            message
                    )
                        .show(
                            fragment.childFragmentManager,
                            "alertdialog"
                        )
                }

            }

            // Does nothing when no header is bound or the header has no action type.
            binding.groupActionButton.setOnClickListener {
                groupHeader?.apply {
                    val groupActionType = this.groupActionType
                    if (groupActionType != null) {
                        groupItemClick.invoke(groupActionType)
                    }
                }
            }

            // Node info is rebuilt on each query, so the offered expand or collapse action follows
            // the current isExpanded value.
            ViewCompat.setAccessibilityDelegate(itemView, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.roleDescription = host.resources.getString(R.string.accessibility_role_button)
                    if (isExpanded) {
                        info.addAction(AccessibilityActionCompat.ACTION_COLLAPSE)
                    } else {
                        info.addAction(AccessibilityActionCompat.ACTION_EXPAND)
                    }
                }
            })
        }

        fun bind(item: GroupNode) {
            val header = item.group.groupHeader
            this.groupHeader = header
            // Example: an empty groupName with 3 participants shows the count string formatted
            // with 3. With 0 participants it shows the plain participants label.
            binding.participantGroupName.text = header.groupName.ifEmpty {
                val size = item.group.participants.size
                if (size > 0) itemView.resources.getString(R.string.call_participants_with_count,
                                                           size)
                else
                    itemView.resources.getString(WrapperString.LS_Participants)
            }
            // The button shows only when isHidden is explicitly false. A missing button or a null
            // flag hides it.
            binding.groupActionButton.visibility = if (header.groupActionButton?.isHidden
                            == false
            ) View.VISIBLE else View.GONE
            // Plain assignment replaces any other paint flags on the button instead of adding
            // underline to them.
            binding.groupActionButton.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            binding.groupActionButton.setTextColor(cobrandingHelper.textAccentColorStates)
            binding.groupActionButton.text = header.groupActionButton?.text
            binding.externalUser.visibility =
                    if (header.externalParticipantsIndicator?.isHidden == false) View.VISIBLE else View.GONE

            // Keeps the toggle in step with the expansion state. onClick rebinds the row after a
            // tap, so this runs again.
            binding.participantsCollapseToggle.isChecked = isExpanded
            // Uses the raw groupName, not the count fallback shown on screen.
            itemView.contentDescription = header.groupName
        }

        /**
         * notifyParentChanged makes the adapter rebind this header, so bind reads isExpanded again
         * after the base click handling.
         */
        override fun onClick(v: View?) {
            super.onClick(v)
            notifyParentChanged(parentAdapterPosition)
        }
    }

    inner class CallParticipantViewHolder(private val binding: ListItemCallParticipant2Binding) :
            ParticipantViewHolder(binding.root) {
        /**
         * The tap handler is created once and reads child when tapped, so it reports the currently
         * bound participant.
         */
        init {
            itemView.setAccessibilityButtonRole()
            itemView.setOnClickListener {
                // The second id is the parent participant's contactId when this row is nested
                // under another participant. For a row directly under a group it is empty.
                val contactId = (child.parent as? ParticipantNode)?.item?.contactId ?: ""
                // Uses the tooltip of the first DeclinedConsentStatus sub-element, or an empty
                // string.
                val errorTooltip = child.item.subDisplayElements.firstOrNull {
                    it.elementType ==
                            ParticipantListItemElementType.DeclinedConsentStatus
                }?.tooltip ?: ""
                itemClickListener.invoke(child
                                             .item
                                             .contactId, contactId, ParticipantListItemControlType.None,
                                         ParticipantListItemType.Participant, errorTooltip)
            }
        }

        override fun bind(participantNode: ParticipantNode) {
            val item = participantNode.item
            // Setting the listener in init made the row clickable. Here each bind turns taps off
            // again when the contact id is not a valid UUID.
            itemView.isClickable = item.contactId.isValidUuid()
            val showNoJoinIcon = isOneOf((participantNode.parent as? GroupNode)?.group?.groupType,
                                         arrayOf(ParticipantListGroupType.NotInMeeting,
                                                 ParticipantListGroupType.CallNotJoined))
            // Copies the adapter field so the content set below uses the owner present at this
            // bind.
            val viewLifecycleOwner = viewLifecycleOwner
            binding.root.let { composeView ->
                composeView.setLifecycleOwner(viewLifecycleOwner)
                // The Row merges its descendants and the Column clears its own semantics, so this
                // description stands in for the row's text.
                composeView.contentDescription = item.accessibilityTitle
                composeView.setContent {
                    WebexTheme {
                        Row(
                                Modifier.defaultMinSize(minHeight = 60.dp).semantics(mergeDescendants = true) { } // the same
                                // as anscestor to focus the same as the list item
                                .padding(start = 16.dp, end = 16.dp),
                                verticalAlignment = Alignment.CenterVertically) {
                            // Device participants get a device avatar. Everyone else gets a small
                            // contact avatar, looked up with this call's id.
                            val avatarLiveData = if (item.shouldShowDeviceIcon) getAvatarViewModel().getDeviceAvatar(item.contactId) else getAvatarViewModel().getContactAvatar(
                                    item.contactId, ImageSize.Small, callId
                            )
                            // Indents participants nested under another participant by 40dp, so
                            // they line up under their parent.
                            if (participantNode.parent is ParticipantNode) {
                                Spacer(Modifier.width(40.dp))
                            }
                            AvatarWithIndicators(
                                    modifier = Modifier.width(
                                            44.dp
                                    ), // avatar
                                    // frame
                                    // width
                                    liveAvatar = avatarLiveData,

                                    isStepAway = item.shouldShowStepAwayIcon,
                                    avatarIndicatorType = item.avatarIndicatorType,
                                    showPresence = item.shouldShowPresence,
                                    showWhiteboardIcon = item.shouldShowWhiteboardIcon)

                            // clearAndSetSemantics stops the names and sub-elements from being
                            // read separately from the row description.
                            Column(
                                    Modifier.weight(1f).align(Alignment.CenterVertically).clearAndSetSemantics { }.padding(
                                            start = 8.dp
                                    )) {
                                MainElementsContent(Modifier.wrapContentSize(),
                                                    item.mainDisplayElements,
                                                    highlightString)

                                // Only the first control of type Calling is passed to the
                                // sub-element line. All controls go to ControlsContents below.
                                SubElementContent(Modifier.wrapContentSize(),
                                                  item.subDisplayElements,
                                                  control = item.controls.firstOrNull {
                                                      it.itemType == ParticipantListItemControlType.Calling
                                                  })
                            }
                            // The display name is the text of the first DisplayName main element,
                            // or empty. Control taps report the tapped contact id with an empty
                            // second id and tooltip.
                            ControlsContents(item.contactId,
                                             item.mainDisplayElements.firstOrNull { it.elementType ==
                                                     ParticipantListItemElementType.DisplayName }?.text ?: "",
                                             item.controls,
                                             onControlButtonClick = { contactId, controlType
                                                 ->
                                                 itemClickListener.invoke(contactId,
                                                                          "",
                                                                          controlType,
                                                                          ParticipantListItemType.Participant,
                                                                          "")
                                             })
                        }
                    }
                }

            }
        }
    }

    inner class PlaceHolderViewHolder(private val binding: ListItemCallPlaceHolderBinding) :
            ParticipantViewHolder(binding.root) {
        /**
         * Shows the item's placeholder text. Only TextLinkButton items react to taps.
         */
        override fun bind(participantNode: ParticipantNode) {
            binding.placeHolderText.text = participantNode.item.placeholderString
            // The tap reports no ids, just the TextLinkButton item type, so the receiver can only
            // act on the type.
            if (participantNode.item.itemType == ParticipantListItemType.TextLinkButton) {
                itemView.setOnClickListener {
                    itemClickListener.invoke("",
                                             "",
                                             ParticipantListItemControlType.None,
                                             ParticipantListItemType
                                                     .TextLinkButton,
                                             "")

                }
            }
            else {
                // Other placeholder items are made non-clickable.
                itemView.isClickable = false
            }
        }

    }

    /**
     * Every parent (group) row can stick to the top, and no row is marked to stick always.
     */
    override fun isStickyHeader(position: Int) = isParentViewTypeByPosition(position)

    override fun isStickyHeaderAlways(position: Int) = false

}
