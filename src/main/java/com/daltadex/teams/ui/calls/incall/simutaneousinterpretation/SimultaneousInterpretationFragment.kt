/*
 * Shows a call's simultaneous-interpretation menu as a full-screen dialog or navigation
 * destination, built from a list of SiItem rows that an activity-scoped view model publishes. The
 * fragment reads its call id, hands it to the view model, then observes the view model's list and
 * submits each emission to SIMenuAdapter. The adapter picks a row layout from each item's type,
 * and SiItemViewHolder binds it: taps on language rows and drags on the volume slider go back to
 * the view model, which publishes a new list. Accessibility text for language rows depends on
 * languageCount and firstSILanguageIndex, both kept on the fragment and shared by every holder.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.databinding.FragmentSimultaneousInterpretationBinding
import com.daltadex.teams.databinding.ListItemInterpretaionBinding
import com.daltadex.teams.databinding.ListItemInterpretaionDividerBinding
import com.daltadex.teams.databinding.ListItemInterpretaionSliderBinding
import com.daltadex.teams.databinding.ListItemInterpretaionTitleBinding
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SimultaneousInterpretationFragment : FullScreenDialogFragment() {

    companion object {
        const val TAG = "SimultaneousInterpretationFragment"
        private const val CALL_ID = "callId"

        /**
         * Stores the call id in the arguments bundle under the CALL_ID key, which onCreateView
         * reads when the fragment is created.
         */
        fun newInstance(callId: String) = SimultaneousInterpretationFragment().apply {
            arguments = bundleOf(CALL_ID to callId)
        }
    }

    private lateinit var binding: FragmentSimultaneousInterpretationBinding
    private lateinit var callId: String
    private lateinit var siMenuAdapter: SIMenuAdapter

    /**
     * Adapter position of the first Language row bound. 0 also means "not yet set", so
     * updateAccessibility keeps overwriting it until a Language row is bound. It is never reset
     * while the fragment lives.
     */
    private var firstSILanguageIndex = 0

    // Count of all languages in the list
    private var languageCount = 0

    /**
     * Koin scopes this view model to the host activity, so other fragments of that activity share
     * the same instance and its state.
     */
    internal val siViewModel: SimultaneousInterpretationViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        callId = SimultaneousInterpretationFragmentArgs.fromBundle(requireArguments()).callId
        // The view model gets the call id before the views and the observer exist, so the first
        // list it publishes already belongs to this call.
        siViewModel.initialized(callId)
        binding = FragmentSimultaneousInterpretationBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    /**
     * Setup toolbar and RecyclerView. See [SIMenuAdapter] for how the data gets submitted
     */
    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            // When shown as a dialog, back closes it. When hosted as a navigation destination,
            // back pops the back stack instead.
            if (showsDialog) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }
        siMenuAdapter = SIMenuAdapter()
        binding.siSectionList.adapter = siMenuAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets(view)
        siViewModel.siListLiveData.observe(viewLifecycleOwner) {
            // languageCount is updated before the list is submitted, so rows bound for this list
            // read the new total in their "x of y" text.
            this.languageCount = it.count { item -> item.siItemType == SiItemType.Language }
            siMenuAdapter.submitList(it)
        }
    }

    /**
     * Implements to inset the top for drawing the status bar.
     */
    private fun applyWindowInsets(rootView: View?) {
        // Top insets are only applied inside TeamsActivity on devices that OSUtils does not report
        // as resizeable. Elsewhere the view keeps its default inset handling.
        if (rootView != null && requireActivity() is TeamsActivity && !OSUtils.isResizeableDevice()) {
            rootView.fitsSystemWindows = true
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { targetView, windowInsets ->
                UIUtils.applyWindowTopInsets(targetView, windowInsets)
            }
        }
    }

    /**
     * ListAdapter for submitting [SiItem] objects.
     */
    inner class SIMenuAdapter : ListAdapter<SiItem, SiItemViewHolder>(SiItemDifferCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The view type is the SiItemType ordinal returned by getItemViewType. Language and
            // SignLanguage rows share one layout, and any type not listed gets the divider layout.
            return when {
                viewType == SiItemType.Title.ordinal -> SiItemViewHolder(ListItemInterpretaionTitleBinding.inflate(inflater, parent, false))
                viewType == SiItemType.Language.ordinal -> SiItemViewHolder(ListItemInterpretaionBinding.inflate(inflater, parent, false))
                viewType == SiItemType.SignLanguage.ordinal -> SiItemViewHolder(ListItemInterpretaionBinding.inflate(inflater, parent, false))
                viewType == SiItemType.VolumeBalance.ordinal -> SiItemViewHolder(ListItemInterpretaionSliderBinding.inflate(inflater, parent, false))
                else -> SiItemViewHolder(ListItemInterpretaionDividerBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: SiItemViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item, position)
        }

        override fun getItemViewType(position: Int): Int {
            return getItem(position).siItemType.ordinal
        }
    }

    inner class SiItemViewHolder(private val itemViewBinding: ViewBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        fun bind(siItem: SiItem, position: Int) {
            // Branches on the binding class chosen in onCreateViewHolder, not on the item type, so
            // a type mapped to a different layout also changes how it binds.
            when (itemViewBinding) {
                is ListItemInterpretaionTitleBinding -> {
                    itemViewBinding.groupTitle.text = siItem.title
                }
                is ListItemInterpretaionBinding -> {
                    val binding = itemViewBinding as ListItemInterpretaionBinding
                    // Rows for channels the user has not joined wrap the title in the
                    // interpretation_not_joined format string.
                    binding.title.text = if (siItem.isJoined) siItem.title else resources.getString(R.string.interpretation_not_joined, siItem.title)
                    binding.subTitle.text = siItem.subTitle
                    binding.subTitle.visibility = if (siItem.subTitle.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.languageSelected.visibility = if (siItem.selected) View.VISIBLE else View.GONE
                    // The listener captures this bind's item. A rebind replaces it, so a tap
                    // always acts on the item last bound to the row.
                    itemView.setOnClickListener {
                        if (siItem.siItemType == SiItemType.Language) {
                            siViewModel.setLanguageChannel(siItem)
                        } else if (siItem.siItemType == SiItemType.SignLanguage) {
                            siViewModel.setSignLanguageChannel(siItem)
                        }
                    }
                    updateAccessibility(siItem, position)
                }
                is ListItemInterpretaionSliderBinding -> {
                    itemViewBinding.startNote.text = siItem.title
                    itemViewBinding.endNode.text = siItem.subTitle
                    // The slider shows the item's value as its progress. The description reports
                    // that value and the remaining span: with max 100 and value 30 it passes 30
                    // and 70.
                    itemViewBinding.volumeSeekBar.progress = siItem.value
                    itemViewBinding.root.contentDescription = resources.getString(
                        R.string.interpretation_volume_acc,
                        itemViewBinding.volumeSeekBar.progress,
                        itemViewBinding.volumeSeekBar.max - siItem.value
                    )
                    itemViewBinding.volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        // Volume is not sent while the thumb moves. The view model gets only the
                        // final progress, in onStopTrackingTouch, so one drag causes one update.
                        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                            // Do Nothing
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar) {
                            // Do Nothing
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar) {
                            siViewModel.setInterpreterVolume(seekBar.progress)
                            // The description is rebuilt from the released position, because the
                            // next bind only happens once the view model publishes a new list.
                            itemViewBinding.root.contentDescription = resources.getString(
                                R.string.interpretation_volume_acc, seekBar.progress, seekBar.max - seekBar.progress
                            )
                        }
                    })
                }
                else -> {
                    // Do nothing
                }
            }
        }

        private fun updateAccessibility(siItem: SiItem, position: Int) {
            // The first Language row bound while the index is still 0 becomes the reference row.
            // If the first language sits at position 0, the index stays 0 and still matches it.
            if (siItem.siItemType == SiItemType.Language && firstSILanguageIndex == 0) {
                firstSILanguageIndex = position
            }

            val buttonStatus = if (siItem.selected) {
                itemView.resources.getString(R.string.imc_direct_chat_banner_item_selected_accessibility) +
                        ", ${itemView.resources.getString(R.string.interpretation_double_tap_to_unselect_accessibility)}"
            } else {
                itemView.resources.getString(R.string.imc_direct_chat_banner_item_not_selected_accessibility) +
                        ", ${itemView.resources.getString(R.string.interpretation_double_tap_to_select_accessibility)}"
            }
            val languageName = if (siItem.siItemType == SiItemType.Language) {
                // The reference language row reads as "title, subTitle". Other language rows use
                // format strings that label the native and English names.
                if (position == firstSILanguageIndex) {
                    "${siItem.title}, ${siItem.subTitle}"
                } else {
                    "${itemView.resources.getString(R.string.interpretation_language_in_native_accessibility, siItem.title)}, " +
                            itemView.resources.getString(R.string.interpretation_language_in_english_accessibility, siItem.subTitle)
                }
            } else {
                siItem.title
            }
            // The position is counted among rows of this row's own type, so a Language row's
            // position matches languageCount.
            val languagePosition = siMenuAdapter.currentList.take(position + 1).count { it.siItemType == siItem.siItemType }
            // This local shadows the position parameter. From here on, position means the
            // formatted list-position text.
            val position = "${itemView.resources.getString(
                R.string.accessibility_list_position,
                languagePosition.toString(),
                languageCount.toString()
            )}"
            // Spoken order is name, list position, then selection state with its double-tap hint.
            itemView.contentDescription = "$languageName, $position, $buttonStatus"
        }
    }

    /**
     * DiffUtilCallback for languages list. See [SiItem]
     */
    class SiItemDifferCallback : DiffUtil.ItemCallback<SiItem>() {
        /**
         * A row's identity is its type plus its title. A changed title counts as a removal and an
         * insertion, not an update.
         */
        override fun areItemsTheSame(oldItem: SiItem, newItem: SiItem): Boolean {
            return oldItem.siItemType == newItem.siItemType && oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: SiItem, newItem: SiItem): Boolean {
            // Title is left out here because areItemsTheSame already matched it. A change in any
            // of these five fields rebinds the row in place.
            return oldItem.selected == newItem.selected && oldItem.subTitle == newItem.subTitle && oldItem.value == newItem.value && oldItem.itemCode == newItem.itemCode && oldItem.isJoined == newItem.isJoined
        }
    }
}
