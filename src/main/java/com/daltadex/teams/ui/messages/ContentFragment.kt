/*
 * Shows a conversation's content as swipeable tabs: files and whiteboards, plus links when the
 * link-activity setting is on. Each tab is a child fragment inside a ViewPager2, and a
 * TabLayoutMediator keeps the pager and the tab strip in step. onCreateView reads the conversation
 * and call ids, builds the adapter and wires up the tabs. onViewCreated then may drop the
 * whiteboard tab. The pager adapter, the title strategy and the telemetry listener all map a
 * position to a tab through supportedContentTabs, so the adapter's copy of that list must be
 * replaced whenever the list changes.
 */
package com.daltadex.teams.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.ContentTelemetryActivity
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentContentBinding
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.links.LinkActivityFragment
import com.daltadex.teams.ui.links.LinkActivityFragmentArgs
import com.daltadex.teams.ui.whiteboard.WhiteboardListFragment
import com.daltadex.teams.ui.whiteboard.WhiteboardListFragmentArgs
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getColorFromAttr
import java.util.UUID

class ContentFragment : BaseSpaceballFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why callers reach it with
     * safe calls.
     */
    private var binding: FragmentContentBinding? = null
    private var adapter: ContentPagerAdapter? = null

    /**
     * Back pops this destination from the navigation stack instead of running the activity's
     * default back handling.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    /**
     * The list order sets the tab positions. With links enabled, FILES is 0, WHITEBOARDS is 1 and
     * LINKS is 2; without links there are only positions 0 and 1.
     */
    private var supportedContentTabs: List<ContentTabType> = buildList {
        add(ContentTabType.FILES)
        add(ContentTabType.WHITEBOARDS)
        if (mobileSettingsViewModel.isLinkActivityEnabled) {
            add(ContentTabType.LINKS)
        }
    }

    /**
     * Drops the whiteboard tab from the tab strip, the list and the adapter together so their
     * positions agree. For example, [FILES, WHITEBOARDS, LINKS] becomes [FILES, LINKS], and LINKS
     * moves to position 1. The index >= 0 guard turns a repeat call into a no-op.
     */
    private fun setWhiteboardTabEnabledState(binding: FragmentContentBinding) {
        val whiteboardTabIndex = supportedContentTabs.indexOf(ContentTabType.WHITEBOARDS)
        if (!activitiesViewModel.isWhiteboardActiveEnabled() && whiteboardTabIndex >= 0) {
            // If whiteboards feature is disabled, remove the tab
            binding.contentTabLayout.removeTabAt(whiteboardTabIndex)
            // Builds a new list rather than changing the old one, so the adapter still reads the
            // old list until setContentTabs hands it this one.
            supportedContentTabs = supportedContentTabs - ContentTabType.WHITEBOARDS
            adapter?.setContentTabs(supportedContentTabs)
            // Makes ViewPager2 re-read getItemCount. The mediator also watches the adapter and
            // rebuilds the tab titles from tabConfigStrategy.
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Runs after onCreateView has stored the binding and the adapter, so the tab removal
        // reaches both.
        binding?.let { setWhiteboardTabEnabledState(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        spaceTabActivityType = SpaceTabActivityType.Content
        // The id arrives as a string and is turned into a UUID; both ids are read again on every
        // view creation.
        conversationId = ContentFragmentArgs.fromBundle(requireArguments()).conversationId.toUuid()
        callId = ContentFragmentArgs.fromBundle(requireArguments()).callId

        // The adapter's constructor reads viewLifecycleOwner, so a new adapter is built for each
        // view rather than once per fragment.
        adapter = ContentPagerAdapter(conversationId, callId, supportedContentTabs)

        val binding = FragmentContentBinding.inflate(inflater, container, /* attachToRoot= */ false)
        val view = binding.root
        injectToolbar(inflater, view)

        binding.lifecycleOwner = viewLifecycleOwner
        // The adapter must be set before attach(), because TabLayoutMediator throws if ViewPager2
        // has no adapter when it attaches.
        binding.contentViewpager.adapter = adapter
        TabLayoutMediator(
            binding.contentTabLayout, binding.contentViewpager, tabConfigStrategy
        ).attach()
        binding.contentTabLayout.addOnTabSelectedListener(tabListener)

        this.binding = binding
        // Returns viewWithTeamsToolbar, not binding.root, after the inflated view has been passed
        // to injectToolbar.
        return viewWithTeamsToolbar
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are dropped because they belong to the view that is going away; the next
        // onCreateView builds new ones.
        this.binding = null
        this.adapter = null
    }

    override fun onResume() {
        super.onResume()

        // Sets the accessibility delegates again on every resume, so the reading order also holds
        // after returning to this screen.
        setAccessibilityFocus()
    }

    override fun setupToolbar() {
        updateSpaceActivityView(spaceActivityView)
        updateBackNavigationIcon()

        // Only medium or expanded layouts get the grouped secondary background on the toolbar.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            toolbarBinding.toolbar.setBackgroundColor(
                this.getColorFromAttr(
                    com.daltadex.teams.palette.R.attr.theme_grouped_background_secondary_normal
                )
            )
        }

        val spaceTitle = toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTitle)
        // Shows the fixed content title, hides the team title and announces the title to
        // accessibility services.
        spaceTitle.text = this.resources.getString(R.string.content_word)
        toolbarBinding.root.findViewById<View>(R.id.spaceTeamTitle).visibility = View.GONE
        AccessibilityUtil.announceForAccessibilityCompat(
            toolbarBinding.root, R.string.content_word
        )
    }

    /**
     * Sets the screen-reader traversal order: spaceActivity is read after spaceTitleGroup, and the
     * tab layout after spaceActivity. The tab part is skipped when there is no binding.
     */
    private fun setAccessibilityFocus() {
        val spaceActivity = toolbarBinding.root.findViewById<View>(R.id.spaceActivity)

        ViewCompat.setAccessibilityDelegate(
            spaceActivity, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View, info: AccessibilityNodeInfoCompat
                ) {
                    info.setTraversalAfter(toolbarBinding.root.findViewById(R.id.spaceTitleGroup))
                    super.onInitializeAccessibilityNodeInfo(host, info)
                }
            })

        binding?.contentTabLayout?.let {
            ViewCompat.setAccessibilityDelegate(
                it, object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View, info: AccessibilityNodeInfoCompat
                    ) {
                        info.setTraversalAfter(toolbarBinding.root.findViewById(R.id.spaceActivity))
                        super.onInitializeAccessibilityNodeInfo(host, info)
                    }
                }
            )
        }
    }

    /**
     * Sends one telemetry event per tab selection, found by looking up the tab's position in
     * supportedContentTabs.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                TelemetryManager.sendContentEvent(
                    when (supportedContentTabs.getOrNull(tab.position)) {
                        ContentTabType.FILES -> ContentTelemetryActivity.FILES
                        ContentTabType.WHITEBOARDS -> ContentTelemetryActivity.WHITEBOARDS
                        ContentTabType.LINKS -> ContentTelemetryActivity.LINKS
                        // A position outside the list is logged to Crashlytics and then thrown, so
                        // the mismatch crashes the app instead of sending a wrong event.
                        null -> throw IllegalArgumentException(
                            "Telemetry for tab=${tab.position}, but Content pager has only ${supportedContentTabs.size} pages"
                        ).also { CrashlyticsLogUtils.logException(
                            it, "Exception while sending Content telemetry"
                        ) }
                    }
                )
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    // the tab configuration strategy sets each tab's title from its content type
    private val tabConfigStrategy =
        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            when (supportedContentTabs.getOrNull(position)) {
                // The mediator calls this for each position when it attaches and whenever it
                // rebuilds the tabs after an adapter change.
                ContentTabType.FILES -> { tab.text = getString(R.string.content_tab_files) }
                ContentTabType.WHITEBOARDS -> {
                    tab.text = getString(R.string.content_tab_whiteboards)
                }
                ContentTabType.LINKS -> { tab.text = getString(R.string.content_tab_links) }
                // A position past the end of the list is logged and thrown, just as in the
                // telemetry listener.
                null -> throw IllegalArgumentException(
                    "Title for tab=${position}, but Content pager has only ${supportedContentTabs.size} pages"
                ).also { CrashlyticsLogUtils.logException(
                    it, "Exception while setting content tab titles"
                ) }
            }
        }

    /**
     * An inner class, so it can use the fragment's childFragmentManager. It keeps its own
     * reference to the tab list, which changes only through setContentTabs.
     */
    inner class ContentPagerAdapter(
        val conversationId: UUID,
        val callId: String,
        private var contentTabs: List<ContentTabType>
    ) : FragmentStateAdapter(this@ContentFragment.childFragmentManager, viewLifecycleOwner.lifecycle) {

        override fun getItemCount(): Int {
            return contentTabs.size
        }

        /**
         * Does not notify ViewPager2; callers must follow it with notifyDataSetChanged, as
         * setWhiteboardTabEnabledState does.
         */
        fun setContentTabs(tabs: List<ContentTabType>) {
            contentTabs = tabs
        }

        /**
         * Creates a new child fragment for the tab at the position, with handleToolbar set to
         * false in its arguments.
         */
        override fun createFragment(position: Int): Fragment {
            return when (contentTabs.getOrNull(position)) {
                ContentTabType.FILES -> {
                    val fragment = ConversationFilesFragment()
                    // The files and whiteboard pages get the conversation id as a string, and the
                    // whiteboard page also gets callId; the links page gets the UUID itself.
                    fragment.arguments = ConversationFilesFragmentArgs.Builder(
                        conversationId.toString()
                    ).setHandleToolbar(false).build().toBundle()

                    fragment
                }
                ContentTabType.WHITEBOARDS -> {
                    val fragment = WhiteboardListFragment()
                    fragment.arguments = WhiteboardListFragmentArgs.Builder(
                        conversationId.toString(),
                        callId
                    ).setHandleToolbar(false).build().toBundle()

                    fragment
                }
                ContentTabType.LINKS -> {
                    val fragment = LinkActivityFragment()
                    fragment.arguments = LinkActivityFragmentArgs.Builder(
                        conversationId
                    ).setHandleToolbar(false).build().toBundle()

                    fragment
                }
                // Reached only when position is beyond contentTabs; the exception is logged and
                // then thrown.
                null -> {
                    throw IllegalArgumentException(
                        "Create fragment for position=${position}, but Content pager has only ${contentTabs.size} pages"
                    ).also { CrashlyticsLogUtils.logException(
                        it, "Exception while creating content ViewPager fragments"
                    ) }
                }
            }
        }
    }

    /**
     * The enum's order does not decide the tab order; supportedContentTabs does.
     */
    enum class ContentTabType {
        FILES,
        WHITEBOARDS,
        LINKS
    }
}
