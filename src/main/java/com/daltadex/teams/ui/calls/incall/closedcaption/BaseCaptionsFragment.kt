/*
 * Shows a call's captions or highlights as a scrolling list, with an empty-state panel when the
 * list has no rows. The subclass picks which through captionsType. On view creation the fragment
 * reads callId from its arguments and initializes the view model. It then builds the adapter and
 * observes the matching list LiveData, whose emissions are copied into the ListAdapter and
 * followed by a delayed scroll to the last row. A separate LiveData feeds CaptionsEmpty into the
 * binding, and adapter insert and remove events switch between the list and the empty panel.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CaptionItem
import com.daltadex.scf.commonhead.models.EmptyViewInfo
import com.daltadex.scf.commonhead.models.EmptyViewType
import com.daltadex.scf.commonhead.models.HighlightItem
import com.daltadex.scf.commonhead.models.HighlightLabel
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.NavInCallDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.databinding.FragmentCaptionsBinding
import com.daltadex.teams.databinding.ListItemCaptionHighlightBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.setLiveAvatar
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * captionsType decides which view-model list is observed; only Captions and Highlights get a list,
 * and any other value just logs a warning.
 */
abstract class BaseCaptionsFragment(private val captionsType: CaptionsType) : Fragment() {
    /**
     * Set in onCreateView; every other method reads it, so none of them may run before the view
     * exists.
     */
    private lateinit var binding: FragmentCaptionsBinding

    private val captionsViewModel by viewModel<ClosedCaptionViewModel>()
    private lateinit var adapter: CaptionsAdapter

    /**
     * Read by each view holder's avatar lookup, so it must be set before the first bind.
     */
    private lateinit var callId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCaptionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument bundle or key yields an empty string, which is still passed on to
        // initialize.
        callId = arguments?.getString("callId") ?: ""

        captionsViewModel.initialize(callId, captionsType)
        // updateList reads the lateinit adapter, so initViews must run before observeData
        // subscribes.
        initViews()
        observeData()
    }

    private fun initViews() {
        adapter = CaptionsAdapter()
        binding.captionsList.adapter = adapter

        binding.turnOnWebexAssistantButton.setOnClickListener {
            captionsViewModel.toggleTranscription()
        }
        // The start and continue buttons both call turnOnTranscription, while the assistant button
        // toggles instead.
        binding.startTranscriptionButton.setOnClickListener {
            captionsViewModel.turnOnTranscription()
        }
        binding.continueTranscriptionButton.setOnClickListener {
            captionsViewModel.turnOnTranscription()
        }

        // Only size-changing events are handled. A first submission of an empty list into an
        // already-empty adapter fires neither callback, so visibility then stays as the layout
        // sets it.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                toggleEmptyView()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                toggleEmptyView()
            }
        })
    }

    private fun observeData() {
        // In the else branch no list is observed, so the adapter stays empty and only the empty
        // panel can show.
        when (captionsType) {
            CaptionsType.Captions ->
                captionsViewModel.captionsList.observe(viewLifecycleOwner, this::updateList)
            CaptionsType.Highlights ->
                captionsViewModel.highlightsList.observe(viewLifecycleOwner, this::updateList)
            else ->
                TeamsLogger.warn("Captions", "should never be here")
        }

        // Each emission builds a new CaptionsEmpty, then re-checks whether the illustration fits
        // for the new content.
        captionsViewModel.emptyViewInfoLiveData.observe(viewLifecycleOwner) {
            binding.captionsEmpty = CaptionsEmpty(it)
            checkSpaceForIllustration(binding.emptyViewIllustration)
        }
    }

    private fun updateList(newList: List<CaptionItem>) {
        // ListAdapter ignores a submit of the same list instance, so the copy makes a re-posted,
        // mutated list still get diffed.
        adapter.submitList(newList.toList())
        // The diff runs in the background, so itemCount here may still be the previous list's
        // size. The delayed lambda re-reads it, and isAdded skips the scroll if the fragment has
        // been detached within the 100 ms.
        if (adapter.itemCount > 1) {
            binding.captionsList.postDelayed({
                if (isAdded) {
                    ViewUtils.scrollToPosition(
                        binding.captionsList,
                        adapter.itemCount - 1,
                        true
                    )
                }
            }, 100)
        }
    }

    /**
     * For example, 0 items shows the empty container and hides the list with GONE, while 3 items
     * does the reverse.
     */
    private fun toggleEmptyView() {
        val isEmpty = adapter.itemCount == 0
        binding.emptyViewContainer.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.captionsList.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    private fun navigateToEditSpeakerName(item: CaptionItem) {
        TeamsLogger.info("Captions", "[CC] navigateToEditSpeakerName contactId=${item.contactId}")

        // The whole CaptionItem is passed as the navigation argument.
        val navAction = NavInCallDirections.actionGlobalEditSpeakerNameFragment(item)
        findNavController().navigateOrCatch(context, navAction)
    }

    // Hides the illustration once laid out if there isn't enough vertical room to draw it.
    private fun checkSpaceForIllustration(illustrationView: ImageView) {
        // This runs each time captionsEmpty is set by this fragment. While it
        // is null the required height is 0.
        val drawable = binding.captionsEmpty?.let {
            ImageUtils.getDrawable(illustrationView.context, it.illustration)
        }

        // doOnLayout runs at once if the view is already laid out, otherwise after its next
        // layout, so the height check uses measured sizes.
        illustrationView.doOnLayout {
            illustrationView.visibility =
                if (UIUtils.isEnoughSpaceVerticalForViewToDraw(illustrationView, drawable?.intrinsicHeight ?: 0)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Inner so that view holders can reach callId and navigateToEditSpeakerName.
     */
    inner class CaptionsAdapter :
        ListAdapter<CaptionItem, CaptionsViewHolder>(CaptionsDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaptionsViewHolder {
            return CaptionsViewHolder(
                ListItemCaptionHighlightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: CaptionsViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

    }

    /**
     * areItemsTheSame already compares displayName, timeStamp and content, so a changed name or
     * text counts as a removed row plus an inserted row rather than an in-place change.
     * areContentsTheSame is only reached when those fields already match.
     */
    class CaptionsDiffCallback : DiffUtil.ItemCallback<CaptionItem>() {
        override fun areItemsTheSame(oldItem: CaptionItem, newItem: CaptionItem): Boolean {
            return oldItem.contactId == newItem.contactId
                && oldItem.displayName == newItem.displayName
                && oldItem.timeStamp == newItem.timeStamp
                && oldItem.content == newItem.content
        }

        override fun areContentsTheSame(oldItem: CaptionItem, newItem: CaptionItem): Boolean =
            oldItem.displayName == newItem.displayName
                && oldItem.timeStamp == newItem.timeStamp
                && oldItem.content == newItem.content

    }

    /**
     * Inner so that bind can use callId, requireContext and the fragment's navigation.
     */
    inner class CaptionsViewHolder(private val itemBinding: ListItemCaptionHighlightBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: CaptionItem) {

            itemBinding.avatarView.setLiveAvatar(getAvatarViewModel().getContactAvatar(item.contactId, ImageSize.Small, callId))
            // isInvisible keeps the avatar's space, so rows without a speaker still line up with
            // rows that have one.
            itemBinding.avatarView.isInvisible = !item.showSpeaker
            itemBinding.displayName.text = item.displayName
            itemBinding.displayName.isInvisible = !item.showSpeaker
            // The icon is GONE unless the item has a non-empty name and canEditSpeakerName is
            // true.
            itemBinding.editSpeakerNameIcon.isVisible = item.displayName.isNotEmpty() && item.canEditSpeakerName

            // Replaced on every bind, so a recycled holder opens the item it currently shows.
            itemBinding.editSpeakerNameIcon.setOnClickListener {
                navigateToEditSpeakerName(item)
            }
            itemBinding.timestamp.text = DateUtils.formatDuration(item.timeStamp)
            itemBinding.content.text = item.content

            // Only a HighlightItem with a known label shows the label and opens its source when
            // tapped. The else branch clears both, because holders are reused across item kinds.
            if (item is HighlightItem && item.label != HighlightLabel.Unknown) {
                itemBinding.label.isVisible = true
                itemBinding.label.text = item.labelString
                itemBinding.label.background =
                    ContextCompat.getDrawable(itemBinding.root.context, getLabelDrawable(item))
                itemBinding.root.setOnClickListener {
                    TeamsLogger.info("Captions", "show source")
                    // The dialog gets an empty title, with the source text as its message.
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        requireContext(),
                        "",
                        item.sourceString
                    )
                }
            } else {
                itemBinding.label.isVisible = false
                itemBinding.root.setOnClickListener(null)
            }
            itemBinding.displayName.requestLayout()
        }

        @DrawableRes
        private fun getLabelDrawable(highlightItem: HighlightItem): Int {
            // HighlightLabel.Unknown and any other unmatched label fall back to the note drawable.
            return when (highlightItem.label) {
                HighlightLabel.ActionItem -> R.drawable.round_corner_label_action_item
                HighlightLabel.Agenda -> R.drawable.round_corner_label_agenda
                HighlightLabel.Decision -> R.drawable.round_corner_label_decision
                HighlightLabel.Note -> R.drawable.round_corner_label_note
                HighlightLabel.Summary -> R.drawable.round_corner_label_summary
                else -> R.drawable.round_corner_label_note
            }
        }

    }

    /**
     * Converts EmptyViewInfo into values the layout binds directly. A section is GONE when its
     * text is empty or its button is hidden.
     */
    class CaptionsEmpty(private val emptyViewInfo: EmptyViewInfo) {
        /**
         * Computed at construction, which works because emptyViewInfo is a constructor property
         * and is already set.
         */
        val illustration: Int = getIllustrationRes()
        val headerText: CharSequence = emptyViewInfo.headerText
        val bodyText: CharSequence = emptyViewInfo.bodyText
        val headerTextVisibility = if (headerText.isEmpty()) View.GONE else View.VISIBLE
        val bodyTextVisibility = if (bodyText.isEmpty()) View.GONE else View.VISIBLE
        val buttonText: String = emptyViewInfo.webexAssistantButton.text
        val buttonVisibility = if (emptyViewInfo.webexAssistantButton.isHidden) View.GONE else View.VISIBLE
        val startTranscriptButtonText: String = emptyViewInfo.startTranscriptButton.text
        val startTranscriptButtonVisibility = if (emptyViewInfo.startTranscriptButton.isHidden) View.GONE else View.VISIBLE
        val continueTranscriptButtonText: String = emptyViewInfo.continueTranscriptButton.text
        val continueTranscriptButtonVisibility = if (emptyViewInfo.continueTranscriptButton.isHidden) View.GONE else View.VISIBLE

        private fun getIllustrationRes(): Int {
            // The when expression has no else branch, so a new EmptyViewType will not compile
            // until it gets its own branch. CallTranscript, Captions and Highlights share one
            // illustration.
            return when (emptyViewInfo.emptyViewType) {
                EmptyViewType.CallTranscript -> R.drawable.ic_cliff_open_192_cobalt_lime
                EmptyViewType.Captions -> R.drawable.ic_cliff_open_192_cobalt_lime
                EmptyViewType.Highlights -> R.drawable.ic_cliff_open_192_cobalt_lime
                EmptyViewType.WebexAssistant -> R.drawable.ic_webex_assistant
            }
        }
    }
}
