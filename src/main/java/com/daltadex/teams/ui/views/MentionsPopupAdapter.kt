/*
 * Feeds a popup list of mention suggestions from one in-memory list that only filter() and
 * update() change. filter() empties the list and asks the marker view model to search, and
 * update() later replaces the list with the results. getView inflates and binds a new view holder
 * for each row, chosen by item type: header, person or space. Person and space rows get a
 * Mentionable whose avatar and sub-header are LiveData from the avatar view model, observed
 * through the fragment's lifecycle owner.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MarkerSearchListItem
import com.daltadex.scf.commonhead.models.MarkerSearchListItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.ListItemMentionableBinding
import com.daltadex.teams.databinding.ListItemMentionableHeaderBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.messages.MarkerViewModel
import com.daltadex.teams.util.getColorFromAttr

class MentionsPopupAdapter(
    private val fragmentLifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val markerViewModel: MarkerViewModel,
    private val avatarViewModel: AvatarViewModel
) : BaseAdapter() {

    /**
     * Built from the constructor context and used for every row inflation in getViewHolder.
     */
    private val inflator: LayoutInflater = LayoutInflater.from(context)
    /**
     * Read by getCount, getItem, getItemId and getView, so those four always reflect the last
     * filter() or update() call.
     */
    private val mentions: MutableList<MarkerSearchListItem> = mutableListOf()
    /**
     * bind fills the holder's binding and returns its root, which getView hands straight back to
     * the list.
     */
    abstract inner class BaseRecyclerViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        abstract fun bind(item: MarkerSearchListItem): View
    }

    inner class HeaderViewHolder(
        private val binding: ListItemMentionableHeaderBinding
    ) : BaseRecyclerViewHolder(binding.root) {
        init {
            binding.root.tag = this
        }

        override fun bind(item: MarkerSearchListItem): View {
            binding.let {
                // Only the two header types get a title; any other type passed here shows an empty
                // string.
                it.title.text = when (item.type) {
                    MarkerSearchListItemType.ContactMentionHeader ->
                        context.getString(R.string.mention_people)

                    MarkerSearchListItemType.SpaceMentionHeader ->
                        context.getString(R.string.mention_space)

                    else -> ""
                }
                it.executePendingBindings()
            }
            return binding.root
        }
    }

    inner class PeopleViewHolder(
        val binding: ListItemMentionableBinding
    ) : BaseRecyclerViewHolder(binding.root) {
        init {
            binding.root.tag = this
        }

        override fun bind(item: MarkerSearchListItem): View {
            binding.let {
                // Without a lifecycle owner the binding would not observe the avatar and
                // sub-header LiveData, so those parts of the row would not update.
                it.lifecycleOwner = fragmentLifecycleOwner
                it.mentionable = Mentionable(
                    displayName = item.info.primaryDisplayInfo,
                    avatar = this@MentionsPopupAdapter.getAvatar(item),
                    subHeader = this@MentionsPopupAdapter.getSubHeader(item)
                )
                // The "all" entry is recognised by three conditions together: the display name
                // equals the localised all_word string, the type is GroupMention, and the
                // participant id is not a valid uuid. GroupMention items reach this holder through
                // the fallback branch of getViewHolder.
                if (item.info.primaryDisplayInfo.equals(context.getString(R.string.all_word)) &&
                    item.type == MarkerSearchListItemType.GroupMention && item.info.participantId.isInvalidUuid()
                ) {
                    it.mentionable?.isMentionAll = true
                } else it.mentionable?.isMentionAll = false
                it.mentionable?.apply {
                    // Guest users get a distinct sub-header colour
                    if (isSubHeaderVisible() == View.VISIBLE) {
                        // getAvatar is called again here and only its current value is read, so if
                        // the avatar has not loaded yet the value is null and the secondary text
                        // colour is used.
                        val avatar = this@MentionsPopupAdapter.getAvatar(item).value
                        val attrResId =
                            if (avatar?.displayType == DisplayType.DefaultGuestUserAvatar)
                                R.attr.external_user_text_color
                            else R.attr.mentions_popup_secondary_text
                        // The colour is set on the view directly, after the Mentionable has been
                        // assigned, so the guest colour applies only when the avatar was already
                        // known at bind time.
                        it.subHeader.setTextColor(context.getColorFromAttr(attrResId))
                    }
                }
                it.executePendingBindings()
            }

            return binding.root
        }
    }

    inner class SpaceViewHolder(
        val binding: ListItemMentionableBinding
    ) : BaseRecyclerViewHolder(binding.root) {
        init {
            binding.root.tag = this
        }

        override fun bind(item: MarkerSearchListItem): View {
            binding.let {
                it.lifecycleOwner = fragmentLifecycleOwner
                it.mentionable = Mentionable(
                    displayName = item.info.primaryDisplayInfo,
                    avatar = this@MentionsPopupAdapter.getAvatar(item),
                    subHeader = this@MentionsPopupAdapter.getSubHeader(item)
                )
                it.executePendingBindings()
            }

            return binding.root
        }
    }

    override fun getItem(position: Int): Any? {
        // Positions at or past the end return null instead of throwing, and getItemViewType then
        // falls back to -1.
        if (position >= mentions.size)
            return null
        return mentions[position]
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the enum ordinal of the item type, for example 0 for the first declared
        // type.
        return (getItem(position) as? MarkerSearchListItem)?.type?.ordinal ?: -1
    }

    override fun getItemId(position: Int): Long {
        if (position >= mentions.size) {
            return 0
        }
        // Only contact and space mentions get a non-zero id, the hash of their participant or
        // conversation uuid. Headers, other types and invalid uuids all share id 0, and different
        // uuids can share a hash code.
        return when (mentions[position].type) {
            MarkerSearchListItemType.ContactMention ->
                mentions[position].info.participantId.let {
                    if (it.isValidUuid()) it.hashCode().toLong() else 0
                }

            MarkerSearchListItemType.SpaceMention ->
                mentions[position].info.conversationId.let {
                    if (it.isValidUuid()) it.hashCode().toLong() else 0
                }

            else -> 0
        }
    }

    override fun getCount(): Int {
        return mentions.size
    }

    /**
     * Holds the last string passed to filter(); nothing shown here reads it.
     */
    private var currentSearch: String = ""
    /**
     * This clears the list, notifies the view of the now empty list and starts a search. The
     * results arrive later through update(), which notifies the view again.
     */
    fun filter(filter: String) {
        mentions.clear()
        notifyDataSetChanged()
        currentSearch = filter
        markerViewModel.search(filter)
    }

    fun update(list: List<MarkerSearchListItem>) {
        // The new results replace the old ones entirely, with no merging, and the view is notified
        // once.
        mentions.clear()
        mentions.addAll(list)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Indexes directly, unlike getItem, so the position must be below getCount().
        val item = mentions[position]
        // convertView is ignored, so every call inflates a new layout and creates a new holder.
        val viewHolder: BaseRecyclerViewHolder = getViewHolder(item)

        return viewHolder.bind(item)
    }

    private fun getViewHolder(item: MarkerSearchListItem): BaseRecyclerViewHolder {
        return when (item.type) {
            MarkerSearchListItemType.ContactMentionHeader,
            MarkerSearchListItemType.SpaceMentionHeader -> {
                val headerBinding = ListItemMentionableHeaderBinding.inflate(inflator)
                HeaderViewHolder(headerBinding)
            }
            MarkerSearchListItemType.ContactMention -> {
                val peopleBinding = ListItemMentionableBinding.inflate(inflator)
                PeopleViewHolder(peopleBinding)
            }
            MarkerSearchListItemType.SpaceMention -> {
                val spaceBinding = ListItemMentionableBinding.inflate(inflator)
                SpaceViewHolder(spaceBinding)
            }
            else -> {
                // Any other type, such as GroupMention, is shown with the person layout and
                // binding.
                val defaultBinding = ListItemMentionableBinding.inflate(inflator)
                PeopleViewHolder(defaultBinding)
            }
        }
    }

    private fun getAvatar(item: MarkerSearchListItem): LiveData<Avatar> {
        // A valid participant uuid selects a small contact avatar. Otherwise the conversation
        // avatar is looked up by conversationId, whether or not that id is valid.
        return if (item.info.participantId?.isValidUuid() == true)
            avatarViewModel.getContactAvatar(item.info.participantId.toString(), ImageSize.Small)
        else
            avatarViewModel.getConversationAvatarByUuid(item.info.conversationId)
    }

    private fun getSubHeader(item: MarkerSearchListItem): LiveData<Spanned> {
        return if (item.info.participantId?.isValidUuid() == true)
            // For people the sub-header follows presence: each presence update is mapped to an
            // unstyled SpannedString of its combined presence text.
            avatarViewModel.getPresenceStateByUuid(item.info.participantId)
                .map { presenceState ->
                    SpannedString(presenceState.combinedPresenceString) as Spanned
                }
        else if (item.info.conversationId?.isValidUuid() == true) {
            MutableLiveData<Spanned>().apply {
                // A space with a non-blank team name gets the formatted subtitle built from
                // secondaryDisplayInfo and the team name; otherwise only secondaryDisplayInfo is
                // shown.
                if (item.info.teamName?.isNotBlank() == true) {
                    val subtitle = context.getString(R.string.search_team_space_result_subtitle)
                        .format(item.info.secondaryDisplayInfo, item.info.teamName)

                    value = SpannableString(subtitle).apply {
                        // Colour the trailing team name with the team's colour
                        if (!item.info.teamColor.isNullOrEmpty()) {
                            // The span covers the last teamName.length characters of the subtitle,
                            // which relies on the format string ending with the team name. For a
                            // 20-character subtitle and a 6-character team name it colours
                            // characters 14 to 20.
                            setSpan(
                                ForegroundColorSpan(
                                    context.getTeamsColorOrDefault(
                                        item.info.teamColor,
                                        R.attr.space_list_space_subtitle_color
                                    )
                                ),
                                length - item.info.teamName!!.length,
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                } else {
                    this.value = SpannedString(item.info.secondaryDisplayInfo)
                }
            }
        } else {
            // When neither id is a valid uuid, the row still shows secondaryDisplayInfo as a
            // fixed, unstyled sub-header.
            MutableLiveData<Spanned>().apply {
                value = SpannedString(item.info.secondaryDisplayInfo)
            }
        }
    }
}
