/*
 * Shows in-call media statistics for one call as a toolbar above three swipeable tabs for audio,
 * video and share. onCreateView reads the call ID from the arguments, builds the toolbar, menu and
 * pager, then hands the ID to CallStatisticsViewModel. The pager adapter creates one
 * BaseStatisticsFragment subclass per tab and passes each the call ID, while TabLayoutMediator
 * labels the same positions. The copy menu action pulls the latest statistics for every
 * StatisticsFilter from the view model, formats them as text and puts them on the clipboard.
 */
package com.daltadex.teams.ui.calls.incall.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.StatisticsFilter
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentCallStatisticsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.setToolBarAccessibilityHeading
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallStatisticsFragment : FullScreenDialogFragment() {

    private lateinit var binding: FragmentCallStatisticsBinding
    private lateinit var callId: String


    companion object {
        const val DIALOG_TAG = "call_statistics_fragment"
        /**
         * Fixed page count; both the adapter and the tab labels assume positions 0 to 2 match the
         * three TAB_INDEX constants.
         */
        private const val NUMBER_ALL_TABS = 3
        private const val TAB_INDEX_AUDIO = 0
        private const val TAB_INDEX_VIDEO = 1
        private const val TAB_INDEX_SHARE = 2

        private const val STATISTICS_LABEL = "Call Statistics"

        /**
         * onCreateView reads the arguments back through CallStatisticsFragmentArgs, and
         * requireArguments throws if no arguments were set at all.
         */
        fun newInstance(callId: String) = CallStatisticsFragment().apply {
            arguments = Bundle().also {
                it.putString("callId", callId)
            }
        }
    }


    private lateinit var statisticsAdapter: StatisticsPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCallStatisticsBinding.inflate(inflater, container, false)
        // Must be assigned before the pager is wired up, because createFragment reads the lateinit
        // callId and would throw if it were still unassigned.
        callId = CallStatisticsFragmentArgs.fromBundle(requireArguments()).callId
        setupViews()
        // initialize the viewmodel with the current call ID
        callStatisticsViewModel.initialize(callId)
        return binding.root
    }

    /**
     * Koin resolves this lazily on first access, and initialize runs on every onCreateView, so a
     * recreated view calls it again on the retained instance.
     */
    val callStatisticsViewModel: CallStatisticsViewModel by viewModel()

    private fun setupViews() {
        // setup the toolbar
        binding.toolbar.setNavigationOnClickListener {
            // Shown as a dialog it dismisses itself; hosted as a navigation destination it pops
            // the back stack instead.
            if (showsDialog) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }

        // inflate menu
        binding.toolbar.inflateMenu(R.menu.call_statistics_menu)

        // item click listener for menu item
        binding.toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.copy_statistics_data -> {
                    copyStatistics()
                    // Returning true marks the click as handled; any other item falls through with
                    // false.
                    true
                }
                else -> false
            }
        }

        // viewpager contents and adapter
        statisticsAdapter = StatisticsPagerAdapter(this)
        binding.pager.adapter = statisticsAdapter

        // viewpager tab names set here
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = when (position) {
                // context is null if the fragment is detached, which leaves the tab label null.
                TAB_INDEX_AUDIO -> context?.getString(R.string.call_statistics_tab_audio)
                TAB_INDEX_VIDEO -> context?.getString(R.string.call_statistics_tab_video)
                TAB_INDEX_SHARE -> context?.getString(R.string.call_statistics_tab_share)
                else -> {
                    // Unreachable while getItemCount returns 3; falls back to the audio label.
                    TeamsLogger.warn("Calling", "Should never be here...")
                    context?.getString(R.string.call_statistics_tab_audio)
                }
            }
        }.attach()

        setToolBarAccessibilityHeading(binding.toolbar)
    }

    private fun copyStatistics() {
        val statistics = getCurrentStatistics()
        UIUtils.copyToClipboard(
            requireContext(), statistics,
            STATISTICS_LABEL
        )
        Toaster.showLong(requireContext(), R.string.call_statistics_copied)
    }

    private fun getCurrentStatistics(): String {
        // Builds a header, then one section per filter in StatisticsFilter.values() order, each
        // filter printed with its toString. For example, ID c1 with one audio row named Jitter,
        // transmit 5, receive 7 yields "Call Statistics for c1", a blank line, "Audio
        // Statistics:", then "Jitter: 5, 7". Values are fetched fresh from the view model at copy
        // time, not taken from the LiveData.
        var statistics = "Call Statistics for $callId \n"
        StatisticsFilter.values().forEach { statisticsFilter ->
            val categoryStatistics = callStatisticsViewModel.getStatistics(statisticsFilter)
            statistics += "\n$statisticsFilter Statistics: \n"
            categoryStatistics.forEach {
                statistics += "${it.columnName}: ${it.transmit}, ${it.receive} \n"
            }
        }
        return statistics
    }

    /**
     * Inner so that createFragment can read the enclosing fragment's callId.
     */
    inner class StatisticsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return NUMBER_ALL_TABS
        }

        override fun createFragment(position: Int): Fragment {
            val bundle = Bundle()
            // A new Bundle is built on each call so pages never share one instance; the ID is
            // stored under "call_id".
            bundle.putString("call_id", callId)
            return when (position) {
                TAB_INDEX_AUDIO -> AudioStatisticsFragment().apply {
                    arguments = bundle
                }
                TAB_INDEX_VIDEO -> VideoStatisticsFragment().apply {
                    arguments = bundle
                }
                TAB_INDEX_SHARE -> ShareStatisticsFragment().apply {
                    arguments = bundle
                }
                else -> {
                    // This fallback page gets no arguments, so it carries no call ID.
                    TeamsLogger.warn("Calling", "Should never be here..")
                    AudioStatisticsFragment()
                }
            }
        }
    }
}
