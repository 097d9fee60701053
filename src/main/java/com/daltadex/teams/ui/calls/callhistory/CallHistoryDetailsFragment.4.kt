package com.daltadex.teams.ui.calls.callhistory

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.daltadex.scf.commonhead.models.CallBlockActionSource
import com.daltadex.scf.commonhead.models.CallHistoryDetails
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MultilineLabelData
import com.daltadex.scf.commonhead.models.SpamIndicatorStatus
import com.daltadex.teams.databinding.FragmentCallHistoryDetailsBinding
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.personalize.CoverImageView
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.spamIndicatorIcon
import com.daltadex.teams.util.spamIndicatorTitle
import kotlin.math.abs
import kotlinx.coroutines.launch

class CallHistoryDetailsFragment : BaseFragment() {
    private lateinit var callHistoryRecord: CallHistoryRecord
    private var callHistoryItem: CallHistoryItem? = null

    private var callHistoryDetailsLayoutManager: LinearLayoutManager? = null
    private var callHistoryDetailsAdapter: CallHistoryDetailsAdapter? = null

    private var _binding: FragmentCallHistoryDetailsBinding? = null
    private var addContact: MenuItem? = null
    private var unblockItem: MenuItem? = null
    private var blockItem: MenuItem? = null

    private enum class BlockState {
        NONE,
        BLOCK,
        UNBLOCK
    }

    private var blockState: BlockState = BlockState.NONE

    private fun initializeCallHistoryDetails() {
        callHistoryDetailsLayoutManager = LinearLayoutManager(context)
        if (mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled) {
            binding.callHistoryDetailsComposeView.visibility = View.VISIBLE
            binding.callHistoryDetailsView.visibility = View.GONE
        } else {
            binding.callHistoryDetailsComposeView.visibility = View.GONE
            binding.callHistoryDetailsView.visibility = View.VISIBLE
            // The adapter exists only in the old layout, which is why callHistoryDetailsAdapter is
            // nullable and updated with ?. below.
            callHistoryDetailsAdapter = CallHistoryDetailsAdapter(callHistoryRecord)

            binding.callHistoryDetailsView.apply {
                layoutManager = callHistoryDetailsLayoutManager
                adapter = callHistoryDetailsAdapter
            }
        }

        callHistoryDetailsViewModel.callHistoryDetails
            .observe(viewLifecycleOwner, Observer { callHistoryDetails: CallHistoryDetails ->
                callHistoryRecord = callHistoryDetails.record
                callHistoryItem = callingHubCallHistoryViewModel.convertFromCallHistoryRecord(
                    callHistoryRecord
                )

                if (!mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled) {
                    callHistoryDetailsAdapter?.updateCallHistoryDetails(
                        callHistoryDetails.consecutiveCalls,
                        callHistoryRecord
                    )
                }

                binding.name = callHistoryDetails.record.primaryDisplayString
                binding.presenceStatus = callHistoryRecord.secondaryDetailDisplayString

                // An empty forwarding string leaves the previous callForwardingInfo in place
                // instead of clearing it.
                if (callHistoryRecord.tertiaryDetailDisplayString.isNotEmpty()) {
                    binding.callForwardingInfo = callHistoryRecord.tertiaryDetailDisplayString
                }

                updateSpamIndicatorStatus(callHistoryDetails.spamIndicatorStatus)
                updateMultilineLabel(callHistoryDetails.multiLineLabelData)
                if (mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled) {
                    // The compose toolbar is rebuilt after every update, so it reflects the new
                    // record with the current blockState.
                    updateToolbarComposeView(blockState, false)
                }
            })

        if (mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled) {
            // The compose toolbar is drawn once before the first emission, so the screen never
            // shows without a toolbar.
            updateToolbarComposeView(blockState, false)
            lifecycleScope.launch {
                // Collection runs only while the fragment is at least STARTED. It is cancelled on
                // stop and restarted on the next start.
                this@CallHistoryDetailsFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    observeCallHistoryDetailsState(this@CallHistoryDetailsFragment)
                }
            }
        }
    }

    private fun updateSpamIndicatorStatus(spamIndicatorStatus: SpamIndicatorStatus) {
        if (spamIndicatorStatus.shouldShowSpamIndication) {
            binding.spamIndicatorContainer.visibility = View.VISIBLE
            binding.spamIndicatorTitle = spamIndicatorStatus.spamIndicatorTitle(context)

            binding.spamIndicatorIcon.setImageDrawable(
                spamIndicatorStatus.spamIndicatorIcon(context)
            )
        } else binding.spamIndicatorContainer.visibility = View.GONE
    }

    private fun updateMultilineLabel(labelData: MultilineLabelData) {
        val label = labelData.label
        if (label.isNotEmpty()) {
            binding.multilineLabel.visibility = View.VISIBLE
            binding.multilineLabel.contentDescription = labelData.accessibilityText
            binding.multilineLabel.setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    MultilineLabelContent(labelData)
                }
            }
        } else {
            binding.multilineLabel.visibility = View.GONE
        }
    }

    private fun updateBlockLabel(state: BlockState) {
        // Only BLOCK shows the label; NONE and UNBLOCK both hide it.
        if (state == BlockState.BLOCK) {
            binding.blockLabel.visibility = View.VISIBLE
            binding.blockLabel.setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    BlockLabelContent()
                }
            }
        } else {
            binding.blockLabel.visibility = View.GONE
        }
    }

    private fun initializeToolbar() {
        customBackgroundViewModel.coverImageLiveData.observe(
            viewLifecycleOwner
        ) { image: Image ->
            val coverImageHeight = resources.getDimensionPixelSize(
                R.dimen.contactcard_coverimage_height
            )
            CoverImageView(binding.coverImage, requireContext())
                .showCoverImage(image, coverImageHeight)
        }
        // This reads the lateinit callHistoryRecord, so it must already be assigned when this
        // method runs, or an UninitializedPropertyAccessException is thrown.
        customBackgroundViewModel.getContactCoverImage(
            callHistoryRecord.contactId
        )

        if (mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled) {
            binding.toolbar.visibility = View.GONE
            updateToolbarComposeView(blockState, false)
        } else if (activity is AppCompatActivity) {
            addContact = binding.toolbar.menu.findItem(R.id.add_contact)
            addContact?.isVisible = callHistoryDetailsViewModel.isAddContactEnabled
            unblockItem = binding.toolbar.menu.findItem(R.id.unblock_item)
            blockItem = binding.toolbar.menu.findItem(R.id.block_item)

            // The menu starts in the NONE state until the block status is known.
            updateBlockUnblock(BlockState.NONE)
            if (deviceInfoManager.isExpandedScreen(requireActivity())) {
                // On expanded screens the back arrow is removed.
                binding.toolbar.navigationIcon = null
            }
            binding.toolbar.setNavigationOnClickListener { handleBackPress() }
            binding.toolbar.setOnMenuItemClickListener { item: MenuItem ->
                val id = item.itemId
                if (id == R.id.add_contact) {
                    addContact()
                    // Returning true consumes the click; unknown ids fall through to false.
                    return@setOnMenuItemClickListener true
                }
                if (id == R.id.unblock_item) {
                    TeamsLogger.debug("CallHistory", "unblock the number")
                    blockUsersViewModel.blockUsersViewModel.deleteNumberFromBlockList(
                        callHistoryRecord.callbackNumber,
                        CallBlockActionSource.CallHistory
                    )
                    return@setOnMenuItemClickListener true
                }
                if (id == R.id.block_item) {
                    TeamsLogger.debug("CallHistory", "block the number")
                    blockUsersViewModel.blockUsersViewModel.addNumberInBlockList(
                        callHistoryRecord.callbackNumber,
                        CallBlockActionSource.CallHistory
                    )
                    return@setOnMenuItemClickListener true
                }
                false
            }

            // This cast cannot fail, because the branch is entered only after the is
            // AppCompatActivity check.
            val activity = activity as AppCompatActivity
            UIUtils.updateStatusBarColor(
                requireContext(),
                activity,
                com.daltadex.teams.palette.R.color.transparent
            )
            requireActivity().invalidateOptionsMenu()
        }

        // Swap the header for the compact toolbar title once the app bar is fully collapsed
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                _binding?.let {
                    // verticalOffset is 0 when the app bar is fully expanded and reaches
                    // -totalScrollRange when fully collapsed. With a range of 300, an offset of
                    // -300 gives 300 - 300 = 0, so the bar counts as collapsed; an offset of -299
                    // does not.
                    val isToolbarCollapsed =
                        abs(verticalOffset) - appBarLayout.totalScrollRange == 0
                    if (isToolbarCollapsed) {
                        it.toolbarTitleContainer.visibility = View.VISIBLE
                        // INVISIBLE rather than GONE keeps the header's space in the layout, so
                        // the app bar's scroll range does not change mid-scroll.
                        it.header.visibility = View.INVISIBLE
                        it.coverImage.visibility = View.INVISIBLE
                    } else {
                        it.toolbarTitleContainer.visibility = View.INVISIBLE
                        it.header.visibility = View.VISIBLE
                        // The cover image is shown again only if one has been loaded; otherwise it
                        // keeps its current visibility.
                        if (customBackgroundViewModel.coverImageLiveData.value != null) {
                            it.coverImage.visibility = View.VISIBLE
                        }
                    }
                }
                // This runs on every offset change, even when _binding is null, and keeps the
                // add-contact item in step with the view model.
                addContact?.isVisible = callHistoryDetailsViewModel.isAddContactEnabled
            }
        )
    }

}
