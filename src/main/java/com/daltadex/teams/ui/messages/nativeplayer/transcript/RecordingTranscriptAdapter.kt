/*
 * Lists transcript captions in a RecyclerView and highlights the current search term in each
 * caption's text. The caller pushes a new list together with its term through
 * submitList(transcript, searchText), which stores the term for the view holders to read while
 * binding. Tapping a row passes its Caption to onItemClick. Each row shows the speaker's name and
 * avatar, the caption text, and its start time in the cobranding accent color.
 */
package com.daltadex.teams.ui.messages.nativeplayer.transcript

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Caption
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.ListItemRecordingTranscriptBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.util.getColorFromAttr

class RecordingTranscriptAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val avatarViewModel: AvatarViewModel,
    private val cobrandingColorsHelper: CobrandingColorsHelper,
    private var searchText: String = "",
    private val onItemClick: (Caption) -> Unit
) : ListAdapter<Caption, RecyclerView.ViewHolder>(RecordingTranscriptDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecordingTranscriptViewHolder(
            ListItemRecordingTranscriptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecordingTranscriptViewHolder).bind(getItem(position))
    }

    /**
     * searchText is stored before submitting so that rows bound for the new list use the new term.
     * Once the list is applied every row is rebound, since captions the diff finds unchanged still
     * need the new term's highlight.
     */
    fun submitList(transcript: List<Caption>, searchText: String) {
        this.searchText = searchText
        // The commit callback runs after the new list is applied, so itemCount already counts the
        // new captions.
        super.submitList(transcript) { notifyItemRangeChanged(0, itemCount) }
    }

    private inner class RecordingTranscriptViewHolder(private val binding: ListItemRecordingTranscriptBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(caption: Caption) {
            binding.lifecycleOwner = viewLifecycleOwner
            val participantName = caption.displayName
            // username is used only for the fallback avatar built from the name.
            val username = NameUtils.getFirstNameLastInitial(participantName)

            binding.participantName.text = participantName

            // A participantId that is a valid UUID gets a contact avatar. Any other id falls back
            // to an avatar built from the first name and last initial.
            binding.avatar =
                if (caption.participantId.isValidUuid())
                    avatarViewModel.getContactAvatar(caption.participantId, ImageSize.Small)
                else
                    avatarViewModel.getAvatarWithDisplayName(username, ImageSize.Small)

            // A blank term, including one of only spaces, skips building spans and shows the plain
            // text.
            binding.transcriptNoteView.text = if (searchText.isNotBlank())
                getSpannableTranscript(caption.text, binding.root.context) else caption.text

            // The color is set on every bind so that reused rows pick up the current accent color.
            binding.transcriptMomentView.setTextColor(cobrandingColorsHelper.textAccentColor)

            // The formatted start time is also reused in the content description below.
            val formattedDuration = DateUtils.formatDuration(caption.startTime)
            binding.transcriptMomentView.text = formattedDuration
            // The listener is replaced on each bind, so it always refers to this row's caption and
            // never to one from an earlier binding.
            binding.root.setOnClickListener { onItemClick.invoke(caption) }

            // Screen readers hear the time followed by the plain caption text, without the
            // highlight.
            binding.recordingTranscriptContainerRoot.contentDescription = "$formattedDuration ${caption.text}"
        }

        private fun getSpannableTranscript(text: String, context: Context): SpannableStringBuilder {
            val spannableString = SpannableStringBuilder(text)

            // Only the first case-insensitive match is highlighted. For example, searching "ok" in
            // "OK, ok" gives spans from 0 to 2, with the end exclusive. A caption without the term
            // is shown plain.
            val beginningIndex = text.indexOf(searchText, 0, ignoreCase = true)
            if (beginningIndex < 0) return spannableString
            val endingIndex = beginningIndex + searchText.length

            // Bold and the primary text color together mark the match. EXCLUSIVE_EXCLUSIVE keeps
            // the spans from growing if text is inserted at their edges.
            spannableString.setSpan(StyleSpan(Typeface.BOLD), beginningIndex, endingIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(context.getColorFromAttr(R.attr.teams_text_color_primary)),
                beginningIndex, endingIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }
    }

    class RecordingTranscriptDiffCallback : DiffUtil.ItemCallback<Caption>() {
        override fun areItemsTheSame(oldItem: Caption, newItem: Caption): Boolean {
            // Rows match only when the whole Caption is equal by equals. A caption that differs in
            // any field equals compares is therefore treated as one row removed and another
            // inserted.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Caption, newItem: Caption): Boolean {
            // This is called only for pairs that areItemsTheSame accepted, and it compares the
            // speaker id, text and timing. The callback in submitList still rebinds every row
            // afterwards, so the search highlight refreshes regardless of this result.
            return oldItem.attendeeId == newItem.attendeeId
                    && oldItem.text == newItem.text
                    && oldItem.startTime == newItem.startTime
                    && oldItem.endTime == newItem.endTime
        }

    }

}
