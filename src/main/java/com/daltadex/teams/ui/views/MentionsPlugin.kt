/*
 * Provides mention autocompletion for a message input. It decides when typed text should open the
 * suggestion popup, passes the filter text to the marker view model's search, and fills a list
 * adapter from that view model's observed results. When the user picks an entry, the typed filter
 * is replaced by a name, a trailing space is ensured, and a MentionSpan holding a
 * MessageInputMention is attached over the name. Each filter change empties the adapter first, so
 * hasItems reports false until the observer delivers new results.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.map
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MarkerSearchListItem
import com.daltadex.scf.commonhead.models.MarkerSearchListItemType
import com.daltadex.scf.commonhead.models.MarkerType
import com.daltadex.scf.commonhead.models.MessageInputMention
import com.daltadex.teams.databinding.ListItemMentionableBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.messages.MarkerViewModel
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.util.Uuids
import java.util.ArrayList
import java.util.UUID

class MentionsPlugin(
    val lifecycleOwner: LifecycleOwner,
    val context: Context,
    val conversationId: UUID,
    val markerViewModel: MarkerViewModel,
    val avatarViewModel: AvatarViewModel) : AutoCompletePlugin {

    companion object {
        val MINIMUM_CAPITIALIZED_PREFIX_LENGTH = 2
        val MINIMUM_LOWERCASED_PREFIX_LENGTH = 4
    }

    override val adapter = MentionsPopupAdapter()

    init {
        // The view model gets the same prefix-length thresholds that shouldTrigger applies
        // locally.
        markerViewModel.initialize(conversationId, MINIMUM_CAPITIALIZED_PREFIX_LENGTH, MINIMUM_LOWERCASED_PREFIX_LENGTH)
    }

    override fun hasItems(): Boolean {
        return adapter.count > 0
    }

    override fun onFilterChanged(text: String) {
        adapter.filter(text)
    }

    override fun shouldTrigger(filter: Filter): Boolean {
        // Expects non-empty filter text, since the first character is read without a length check.
        val firstChar = filter.text[0]
        // Capitalized words trigger after two characters and any letter after four. For example,
        // "@j" triggers, "Jo" triggers, "jo" does not, and "john" does.
        return firstChar == '@' ||
                (filter.text.length >= MINIMUM_LOWERCASED_PREFIX_LENGTH && firstChar.isLetter()) ||
                (filter.text.length >= MINIMUM_CAPITIALIZED_PREFIX_LENGTH && firstChar.isUpperCase())
    }

    override fun itemSelected(position: Int, editText: AutoCompleteEditText, filter: Filter) {
        (adapter.getItem(position) as MarkerSearchListItem?)?.let { mentionable ->
            var name = NameUtils.getFirstName((mentionable.info.primaryDisplayInfo))
            // Falls back to the full name when another participant shares this first name.
            if (!adapter.isUniqueFirstName(name, mentionable)) {
                name = NameUtils.getFullNameIfLastFirstFormat(mentionable.info.primaryDisplayInfo)
            }
            // Given filter position 5, filter text "@jo" and the name "John", characters 5 to 8
            // become "John", so end is 9.
            editText.text.replace(filter.position, filter.position + filter.text.length, name)
            var end = filter.position + name.length

            // Adds a space when the name ends the text or is directly followed by a non-whitespace
            // character. end is not moved, so the span covers only the name.
            if (editText.text.length == end || editText.text.length > end && !editText.text[end].isWhitespace()) {
                editText.text.insert(end, " ")
            }
            val mention = MessageInputMention()
            // Item types other than group and contact mentions map to Invalid.
            mention.type = when (mentionable.type) {
                MarkerSearchListItemType.GroupMention -> MarkerType.GroupAll
                MarkerSearchListItemType.ContactMention -> MarkerType.Contact
                else -> MarkerType.Invalid
            }
            mention.contactId = mentionable.info.participantId
            mention.start = filter.position.toLong()
            mention.end = end.toLong()
            val span = MentionSpan(context, mention, name)
            // With exclusive bounds, text typed right before or after the name is not absorbed
            // into the span.
            editText.text.setSpan(span, mention.start.toInt(), mention.end.toInt(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }


    inner class MentionsPopupAdapter : BaseAdapter() {
        val inflator = LayoutInflater.from(context)
        /**
         * Replaced wholesale by the observer and cleared by filter.
         */
        var mentions: MutableList<MarkerSearchListItem> = ArrayList()
        var currentSearch = ""

        init {
            // Search results arrive through the view model's callbacks, not as the search's return.
            markerViewModel.mentions.observe(lifecycleOwner) {
                // Copies the results, so the clear in filter never touches the view model's own
                // list.
                mentions = it.toMutableList()
                notifyDataSetChanged()
            }
        }

        override fun getItem(position: Int): Any? {
            if (position >= mentions.size) {
                return null
            }

            return mentions[position]
        }

        override fun getItemId(position: Int): Long {
            if (position >= mentions.size) {
                return 0
            }

            // Positions past the end give 0. Otherwise the id is the participant id's hash.
            return mentions[position].info.participantId.hashCode().toLong()
        }

        override fun getCount(): Int {
            return mentions.size
        }


        fun filter(filter: String) {
            mentions.clear()
            // Notifies at once so the popup empties while the search is still pending.
            notifyDataSetChanged()

            currentSearch = filter
            markerViewModel.search(filter)
        }

        fun isUniqueFirstName(firstName: String, currentItem: MarkerSearchListItem): Boolean {
            // The core compares the first name with the conversation's other participants.
            return markerViewModel.isUniqueFirstName(firstName, currentItem.info.participantId)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val holder: ViewHolder

            if (convertView == null) {
                val binding = ListItemMentionableBinding.inflate(inflator)

                holder = ViewHolder(binding)
            } else {
                // Recycled rows carry their holder in the root tag, set when the holder was
                // created.
                holder = convertView.tag as ViewHolder
            }

            return holder.bind(mentions[position])
        }

        inner class ViewHolder(val binding: ListItemMentionableBinding) {
            init {
                binding.root.tag = this
            }

            fun bind(item: MarkerSearchListItem): View {
                binding.lifecycleOwner = lifecycleOwner
                // Items with a participant id show live presence text. Items with the null UUID
                // show their fixed secondary text wrapped as LiveData for the binding.
                val secondaryDisplayInfo = if (item.info.participantId != Uuids.NULL_UUID) {
                    val participantId = item.info.participantId
                    avatarViewModel.getPresenceStateByUuid(participantId).map { presenceState ->
                        presenceState.combinedPresenceString
                    }
                } else {
                    NotLiveData(item.info.secondaryDisplayInfo)
                }

                binding.vm = MentionableViewModel(item.info.primaryDisplayInfo,
                    avatarViewModel.getContactAvatar(item.info.participantId.toString(), ImageSize.Small),
                    secondaryDisplayInfo)
                // Applies the new values immediately, so the returned row shows this item rather
                // than the one it was recycled from.
                binding.executePendingBindings()

                return binding.root
            }
        }
    }
}
