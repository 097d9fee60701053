/*
 * Shows a full-screen panel for one call, with a toolbar over a ViewPager2 of caption and
 * highlight pages tied to a tab strip. onCreateView reads the call id from the arguments and
 * initializes the view model with it. setupViews then asks the view model whether highlights
 * belong in the panel, and that answer sets tabCount before the pager adapter is attached, so the
 * pager has either one or two pages. Each page fragment gets the same call id in its own
 * arguments.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentCaptionsAndHighlightsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.util.setToolBarAccessibilityHeading
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Main view of captions and highlights panel.
 */
class CaptionsAndHighlightsFragment : FullScreenDialogFragment() {
    private lateinit var binding: FragmentCaptionsAndHighlightsBinding
    private val captionsViewModel: ClosedCaptionViewModel by viewModel()
    private lateinit var callId: String
    /**
     * Starts at two, and setupViews lowers it to one before the adapter exists. getItemCount
     * returns it, so changing it after attachment would not match the pages already created.
     */
    private var tabCount: Int = NUMBER_ALL_TABS

    companion object {
        const val DIALOG_TAG = "captions_and_highlights_fragment"
        const val CALL_ID = "callId"
        private const val NUMBER_ALL_TABS = 2
        private const val NUMBER_ONLY_CAPTIONS = 1
        private const val TAB_INDEX_CAPTIONS = 0
        private const val TAB_INDEX_HIGHLIGHTS = 1

        fun newInstance(callId: String): CaptionsAndHighlightsFragment {
            val args = Bundle()
            args.putString(CALL_ID, callId)
            val fragment = CaptionsAndHighlightsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCaptionsAndHighlightsBinding.inflate(inflater, container, false)
        // requireArguments throws when no arguments were set. callId must be assigned here, before
        // setupViews, because PagerAdapter.createFragment reads it.
        callId = CaptionsAndHighlightsFragmentArgs.fromBundle(requireArguments()).callId
        captionsViewModel.initialize(callId)
        setupViews()

        return binding.root
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            // The panel may be shown as a dialog or as a navigation destination, so closing it
            // either dismisses the dialog or pops the back stack.
            if (showsDialog) dismiss() else findNavController().popBackStack()
        }
        binding.toolbar.title = captionsViewModel.getCaptionsAndHighlightsPanelTitle()
        setToolBarAccessibilityHeading(binding.toolbar)

        // Don't show the tab layout if only need to show the captions
        if (!captionsViewModel.shouldShowHighlightsButtonInPanel()) {
            // This must happen before the adapter is set below, because the adapter reports
            // tabCount as its page count. Swiping is disabled because only one page remains.
            tabCount = NUMBER_ONLY_CAPTIONS
            binding.tabLayout.visibility = View.GONE
            binding.pager.isUserInputEnabled = false
        }

        binding.pager.adapter = PagerAdapter(this)
        // Tabs are titled by pager position. With a single page, only the captions tab is created,
        // and the tab layout stays hidden.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = when (position) {
                TAB_INDEX_CAPTIONS -> context?.getString(R.string.captions)
                TAB_INDEX_HIGHLIGHTS -> context?.getString(R.string.highlights)
                else -> {
                    TeamsLogger.warn("Captions", "Should never be here...")
                    context?.getString(R.string.captions)
                }
            }
        }.attach()
    }

    /**
     * Creates the captions or highlights page for each tab
     */
    inner class PagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = tabCount

        /**
         * Position 0 gives captions and position 1 gives highlights. Any other position logs a
         * warning and falls back to captions. Each page gets a new bundle holding the call id.
         */
        override fun createFragment(position: Int): Fragment {
            val args = Bundle()
            args.putString(CALL_ID, callId)
            val fragment = when (position) {
                TAB_INDEX_CAPTIONS -> CaptionsFragment()
                TAB_INDEX_HIGHLIGHTS -> HighlightsFragment()
                else -> {
                    TeamsLogger.warn("Captions", "Should never be here..")
                    CaptionsFragment()
                }
            }
            fragment.arguments = args
            return fragment
        }
    }
}
