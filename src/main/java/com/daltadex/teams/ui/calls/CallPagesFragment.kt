/*
 * Builds the calling hub page from several view-model sources. callHistoryInfoData decides the
 * pager's sections, the persona and caller-line models feed the Compose caller ID bar, and the
 * banner model feeds the banner. The binding exists only between onCreateView and onDestroyView.
 * The public tab, swipe and FAB helpers go through _binding, so they do nothing when no view
 * exists. Every FAB navigation goes through the open direction getters, which subclasses replace.
 */
package com.daltadex.teams.ui.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.daltadex.scf.commonhead.models.MobileBannerStatus
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.databinding.FragmentCallPagesBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.GlobalHeaderFragment
import com.daltadex.teams.ui.calls.callhistory.CallHistoryInfoData
import com.daltadex.teams.ui.calls.callhistory.CallHistoryTab
import com.daltadex.teams.ui.calls.callhistory.CallingHubCallHistoryViewModel
import com.daltadex.teams.ui.calls.callhistory.RecentCallsFragment
import com.daltadex.teams.ui.contacts.ContactListFragment
import com.daltadex.teams.ui.messages.CompleteTransferBannerView
import com.daltadex.teams.ui.messages.MobileBannerViewModel
import com.daltadex.teams.ui.settings.calls.CallerIdShortcutViewModel
import com.daltadex.teams.ui.settings.calls.DualPersonaViewModel
import com.daltadex.teams.ui.voicemails.VoicemailContainerFragment
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.navigateOrCatch
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Calling tab: a pager of the calling hub's sections (recent calls, contacts, voicemail, as
 * CallingHubCallHistoryViewModel lists them), the caller ID bar above it, the mobile banner and the
 * dial/pickup/retrieve FAB menu. ContactsTabFragment and VoicemailPagesFragment show it with the
 * single section of their bottom-navigation tab.
 */
open class CallPagesFragment : GlobalHeaderFragment() {

    private var _binding: FragmentCallPagesBinding? = null
    /**
     * Throws when read outside the view's life. Code that may run after onDestroyView uses
     * _binding instead.
     */
    internal val binding get() = _binding ?: error("Binding accessed after view destroyed")

    private val callingHubCallHistoryViewModel: CallingHubCallHistoryViewModel by viewModel()
    private val appViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    internal val dualPersonaViewModel: DualPersonaViewModel by viewModel()
    internal val callerIdShortcutViewModel: CallerIdShortcutViewModel by viewModel()
    private val bannerViewModel: MobileBannerViewModel by inject()

    /**
     * Kept so the previous mediator can be detached before a new adapter is set, and again when
     * the view goes away.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * The sections the pager was last built with. Each new list is compared against it to skip
     * rebuilding when nothing changed.
     */
    private var tabs: List<CallHistoryTab> = emptyList()

    /** The theme of the Compose bars of this page. */
    internal val toolkitThemeType: ThemeType
        get() = com.daltadex.teams.ui.settings.toolkitThemeType

    /** True where this page is the Voicemail tab of the bottom navigation bar: voicemail only. */
    open val voicemailTabInBottomNavigationBarMode: Boolean
        get() = false

    /** True where this page is the Contacts tab of the bottom navigation bar: contacts only. */
    open fun getContactTabInBottomNavigationBarMode(): Boolean = false

    /**
     * These four getters are open so subclasses can point the FAB menu and dial-pad button at
     * other navigation actions.
     */
    open fun getDialoutFullScreenFragmentDirection(): NavDirections =
        CallPagesFragmentDirections.actionCallPagesFragmentToDialoutFullScreenFragment()

    open fun getFreeCallingUserTipsFragmentDirection(): NavDirections =
        CallPagesFragmentDirections.actionCallPagesFragmentToFreeCallingUserTipsFragment()

    open fun getCallRetrieveFragmentDirection(): NavDirections =
        CallPagesFragmentDirections.actionCallPagesFragmentToCallRetrieveFragment()

    open fun getCallPickupFragmentDirection(): NavDirections =
        CallPagesFragmentDirections.actionCallPagesFragmentToCallPickupFragment()

    /**
     * Returns viewWithTeamsToolbar rather than binding.root, so the page is shown with its
     * toolbar. The FAB color update later looks up its buttons in that same view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCallPagesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        initialize()
        val view = binding.root
        injectToolbar(inflater, view)
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model lists the sections from these two modes, so they are set before the
        // first list is observed.
        callingHubCallHistoryViewModel.setTabsInBottomNavigationBarMode(
            getContactTabInBottomNavigationBarMode(),
            voicemailTabInBottomNavigationBarMode
        )
        // Each emission may rebuild the pager; an equal list is skipped by setupPagerAndTabs.
        callingHubCallHistoryViewModel.callHistoryInfoData.observe(viewLifecycleOwner) { info ->
            setupPagerAndTabs(info)
        }
        // The composition is disposed with the view tree's lifecycle, so it lives as long as the
        // binding, not as long as the fragment.
        binding.callerIdToolbar.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.callerIdToolbar.setContent {
            // Observed here so that the bars, which read the values, are drawn again on a change.
            val callerId = dualPersonaViewModel.callerIdShortcutInfo.observeAsState()
            val callerLine = callerIdShortcutViewModel.callerLineInfoShortcutData.observeAsState()
            // The first matching case wins: the dual persona bar, then the multi-line menu, then
            // the calling mode bar. When none applies, nothing is drawn.
            when {
                dualPersonaViewModel.isBroadWorksCallerIdAndDualPersonaEnabled -> PreferredDialingModeThemeContent(this)()
                callerLine.value != null -> MultiLineMenuThemeContent(this)()
                callerId.value != null -> CallingModeThemeContent(this)()
            }
        }
        binding.callPagesBanner.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.callPagesBanner.setContent(CallPagesFragmentBannerContent(this)::invoke)
        showFabMenu()
    }

    private fun setupPagerAndTabs(info: CallHistoryInfoData) {
        // Example: after the view is recreated, tabs still holds the old list but the new pager
        // has no adapter, so the pager is rebuilt anyway.
        if (info.callHistoryTabs == tabs && binding.pager.adapter != null) return
        // A copy, so later changes to the view model's list cannot alter the list the adapter and
        // tab titles were built from.
        tabs = info.callHistoryTabs.toList()
        TeamsLogger.debug(TAG, "Calling hub sections: $tabs")
        // The old mediator stops filling the tab row before the adapter it was attached to is
        // replaced.
        tabLayoutMediator?.detach()
        binding.pager.adapter = CallPagesAdapter(this, tabs)
        // A single section needs no tab row.
        binding.tabsMain.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
        // Tab titles are read from the same list the adapter uses, so tab i always names page i.
        tabLayoutMediator = TabLayoutMediator(binding.tabsMain, binding.pager) { tab, position ->
            tab.text = when (tabs[position]) {
                CallHistoryTab.Recents -> getText(R.string.recents)
                CallHistoryTab.Contacts -> getText(R.string.contacts)
                CallHistoryTab.Voicemail -> getText(R.string.voicemails)
            }
        }.also { it.attach() }
        // Opened for voicemail: the pager moves there once it has laid out its pages.
        val voicemailIndex = tabs.indexOf(CallHistoryTab.Voicemail)
        // If Voicemail is not among the sections, indexOf gives -1, no listener is added, and the
        // pager stays on its first page.
        if (arguments?.getBoolean(ARG_SHOW_VOICEMAIL) == true && voicemailIndex >= 0) {
            binding.pager.addOnLayoutChangeListener(CallPagesFragmentLayoutChangeListener(this, voicemailIndex))
        }
    }

    private fun showFabMenu() {
        val fabMenu = binding.fabMenu.root
        val fabBg = binding.fabViewBg
        // The menu starts closed, so the overlay starts hidden.
        updateFabOverlay(false)
        // From here the listener drives the background view and this fragment as the menu opens
        // and closes.
        fabMenu.setOnMenuToggleListener(CallPagesFragmentFabMenuToggleListener(fabBg, this))
        binding.fabMenu.dialpadFabMenu.setOnClickListener {
            fabMenu.close(true)
            findNavController().navigateOrCatch(context, getDialoutFullScreenFragmentDirection())
        }
        binding.fabMenu.callPickupFabMenu.setOnClickListener {
            fabMenu.close(true)
            findNavController().navigateOrCatch(context, getCallPickupFragmentDirection())
        }
        binding.fabMenu.callRetrieveFabMenu.setOnClickListener {
            fabMenu.close(true)
            findNavController().navigateOrCatch(context, getCallRetrieveFragmentDirection())
        }
        // The standalone dial-pad button navigates straight to the dialer without touching the
        // menu.
        binding.floatingActionButton.fabDialPad.setOnClickListener {
            findNavController().navigateOrCatch(context, getDialoutFullScreenFragmentDirection())
        }
        updateFabMenuCobrandingColors()
    }

    /** Both the activity's flag and this page's overlay follow the FAB menu. */
    internal fun updateFabOverlay(show: Boolean) {
        // postValue delivers the flag to the activity's observers on a later main-thread pass,
        // while this page's own overlay changes at once.
        appViewModel.setTransparentBackground.postValue(show)
        updateTransparentOverlay(show)
    }

    internal fun updateFabMenuCobrandingColors() {
        cobrandingColorsHelper.updateFabMenuColors(
            viewWithTeamsToolbar,
            intArrayOf(
                R.id.dialpad_fab_menu,
                R.id.call_pickup_fab_menu,
                R.id.call_retrieve_fab_menu,
                R.id.call_pull_fab_menu,
            ),
        )
    }

    /**
     * The mobile banner of the core outranks the activity's call-transfer banner: while one shows,
     * the transfer banner is hidden.
     */
    @Composable
    fun UpdateBannerPriority() {
        // Starts from NoBanner, so the transfer banner is given a status before the first real
        // value arrives.
        val status = bannerViewModel.getMobileBannerStatus().observeAsState(MobileBannerStatus.NoBanner)
        val transferBanner = activity?.findViewById<CompleteTransferBannerView>(R.id.complete_transfer_banner)
        // Keyed on the status, so the effect runs again on every change, and there is nothing to
        // undo on dispose. If the activity has no transfer banner, the update is skipped.
        DisposableEffect(status.value) {
            transferBanner?.updateMobileBannerStatus(status.value)
            onDispose { }
        }
    }

    /** While the history is in selection mode the tab row is hidden and swiping is off. */
    fun startActionMode() {
        hideTab()
        enableSwipe(false)
    }

    fun finishActionMode() {
        showTab()
        enableSwipe(true)
    }

    fun hideTab() {
        // These helpers read _binding, so calling them while no view exists does nothing instead
        // of throwing.
        _binding?.tabsMain?.visibility = View.GONE
    }

    fun showTab() {
        // Uses the same rule as setupPagerAndTabs, so a single-section page keeps its row hidden
        // even after selection mode ends.
        _binding?.tabsMain?.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
    }

    fun enableSwipe(isEnableSwipe: Boolean) {
        _binding?.pager?.isUserInputEnabled = isEnableSwipe
    }

    fun isFabMenuOpen(): Boolean = _binding?.fabMenu?.root?.isOpened == true

    fun closeFabOnBackPress() {
        _binding?.fabMenu?.root?.close(true)
    }

    /**
     * An open FAB menu consumes the back press by closing; only a closed menu passes the press on.
     */
    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        val fabMenu = _binding?.fabMenu?.root
        if (fabMenu != null && fabMenu.isOpened) {
            fabMenu.close(true)
        } else {
            super.handleBackPressed(callback)
        }
    }

    /**
     * The mediator is detached while the pager still exists. _binding is cleared only after
     * super.onDestroyView.
     */
    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * Pages are keyed by section rather than position, so a rebuilt list keeps each section's
     * fragment state tied to its kind.
     */
    private class CallPagesAdapter(fragment: Fragment, private val tabs: List<CallHistoryTab>) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = tabs.size

        override fun getItemId(position: Int): Long = tabs[position].ordinal.toLong()

        /**
         * Must agree with getItemId. FragmentStateAdapter uses it to drop fragments whose section
         * has left the list, for example Contacts when the list shrinks to voicemail only.
         */
        override fun containsItem(itemId: Long): Boolean = tabs.any { it.ordinal.toLong() == itemId }

        /**
         * The when is exhaustive over CallHistoryTab, so a new section kind will not compile until
         * it is given a page here.
         */
        override fun createFragment(position: Int): Fragment = when (tabs[position]) {
            CallHistoryTab.Recents -> RecentCallsFragment()
            CallHistoryTab.Contacts -> ContactListFragment()
            CallHistoryTab.Voicemail -> VoicemailContainerFragment()
        }
    }

    companion object {
        private const val TAG = "CallPagesFragment"
        /**
         * A true value under this key makes setupPagerAndTabs move the pager to voicemail once it
         * is laid out, provided that section exists.
         */
        const val ARG_SHOW_VOICEMAIL = "showVoicemailTab"
    }
}
