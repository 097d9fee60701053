/*
 * Shows the meeting content tabs for one call in a ViewPager2. The call id and the bottom-sheet
 * flag come from the navigation arguments, and the call's view model is looked up through
 * CallManager. Tabs come from the panel info in InMeetingContentViewModel. The FAB menu shows only
 * while the call is active, chat is not restricted and, when tabs are shown, the Files tab is
 * selected. One back callback first closes an open FAB menu and is also handed to the Files page.
 * Outside a bottom sheet the content gets a toolbar and a gradient card background; inside one it
 * shows an inline title.
 */
package com.daltadex.teams.ui.calls.content

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.MeetingContentTab
import com.daltadex.scf.commonhead.models.MeetingContentTabType
import com.daltadex.teams.databinding.FragmentInMeetingContentBinding
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.InMeetingFilesFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.CaptionsFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.HighlightsFragment
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.FabUtils
import com.daltadex.teams.util.getColorFromAttr
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Fragment used as shell for implementing bottom sheets for meeting Content Tabs such as:
 * - Files
 * - Captions
 * - Highlights
 *
 * Each tab item content is provided by a corresponding fragment.
 *
 * If fragment is not created with argument isInBottomSheet = true, it will have its standard toolbar with back button
 */
class InMeetingContentFragment : BaseFragment() {

    // << Properties >>
    private lateinit var callingViewModel: CallingViewModel
    private val inMeetingContentViewModel: InMeetingContentViewModel by viewModel()
    /**
     * Scoped to the activity through Koin, so other fragments in the same activity that ask for
     * this type get this same instance and its FAB actions.
     */
    private val inMeetingFilesFABViewModel: InMeetingFilesFABViewModel by activityViewModel()
    private val callManager: CallManager by inject()
    /**
     * Stays false until onCreateView reads the arguments; the adapter, buildToolbar and the layout
     * branches below all depend on it.
     */
    private var isInBottomSheet: Boolean = false

    lateinit var binding: FragmentInMeetingContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInMeetingContentBinding.inflate(inflater, container, false)

        // requireArguments throws if the fragment was created without arguments.
        val args = InMeetingContentFragmentArgs.fromBundle(requireArguments())
        isInBottomSheet = args.isInBottomSheet
        // The manager keys call view models by the UUID's string form.
        callingViewModel = callManager.getCallViewModel(args.callId.toString())
        // Computed once when the view is created, so later changes to call state or chat
        // restriction do not update FAB visibility here.
        val canShowFab =
            callingViewModel.getIsCallActive() && !callingViewModel.chatButton.isRestricted

        val panelInfo = inMeetingContentViewModel.inMeetingContentPanelInfo

        // The child fragment manager makes each page fragment a child of this fragment.
        binding.contentViewpager.adapter = ContentViewPagerAdapter(
            childFragmentManager,
            isInBottomSheet,
            args.callId,
            panelInfo.meetingContentTabs
        )

        // This is overridden to GONE below when tabs are hidden, so the divider shows only for a
        // bottom sheet that has tabs.
        binding.divider.visibility = if (isInBottomSheet) View.VISIBLE else View.GONE
        if (panelInfo.shouldShowMeetingContentTabs) {
            // Each tab's label is the header of the MeetingContentTab at the same index that the
            // adapter uses.
            TabLayoutMediator(binding.contentTab, binding.contentViewpager) { tab, position ->
                tab.text = panelInfo.meetingContentTabs[position].header
            }.attach()

            // For example, with tabs [Captions, Files] and canShowFab true, the FAB is gone on
            // page 0 and visible on page 1.
            binding.contentViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.fabButton.visibility = if (canShowFab &&
                        panelInfo.meetingContentTabs[position].tabType == MeetingContentTabType.Files
                    ) View.VISIBLE else View.GONE
                }
            })
        } else {
            // Without tabs, FAB visibility ignores the tab type and depends only on canShowFab.
            binding.fabButton.visibility = if (canShowFab) View.VISIBLE else View.GONE
            binding.contentTab.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }

        setupFilesFAB()

        // Child 0 of a ViewPager2 is its internal RecyclerView; turning off its nested scrolling
        // keeps it out of nested scrolling with the enclosing sheet. The safe cast skips this if
        // the child is something else.
        if (isInBottomSheet) {
            (binding.contentViewpager.getChildAt(0) as? RecyclerView)?.isNestedScrollingEnabled = false
        }

        if (!isInBottomSheet) {
            binding.title.visibility = View.GONE
            val gd = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    getColorFromAttr(R.attr.theme_background_gradient_secondary_0),
                    getColorFromAttr(R.attr.theme_background_gradient_secondary_1)
                )
            ).apply {
                // The values are x/y radius pairs for the top-left, top-right, bottom-right and
                // bottom-left corners, so only the top-left corner is rounded by size_12.
                cornerRadii = floatArrayOf(
                    resources.getDimension(com.daltadex.teams.R.dimen.size_12),
                    resources.getDimension(com.daltadex.teams.R.dimen.size_12),
                    0f, 0f, 0f, 0f, 0f, 0f
                )
            }
            binding.bottomSheetCardView.background = gd
            // toolbarBinding is read on the next line, so this must run first.
            injectToolbar(inflater, binding.root)
            toolbarBinding.toolbar.title = panelInfo.headerText
            // The toolbar-wrapped view replaces binding.root as the fragment's root.
            return viewWithTeamsToolbar // Add toolbar on top
        } else {
            binding.title.text = panelInfo.headerText
        }
        return binding.root
    }

    override fun buildToolbar(): TeamsToolbar {
        // The up navigation and its icon appear only when the fragment is not in a bottom sheet.
        val canNavigateUp = !isInBottomSheet
        return getToolbarBuilder(true)
            .setNavigationContentDescription(getString(com.daltadex.teams.R.string.back_button_accessibility))
            .withNavigateUp(canNavigateUp)
            .withShowNavigationIcon(canNavigateUp)
            .build()
    }

    /**
     * An inner class so pages can share onBackPressedCallback; pages follow the view lifecycle
     * rather than the fragment's.
     */
    private inner class ContentViewPagerAdapter(
        fm: FragmentManager,
        val isInBottomSheet: Boolean,
        val callId: UUID,
        val contentTabs: List<MeetingContentTab>) : FragmentStateAdapter(fm, viewLifecycleOwner.lifecycle) {
        override fun getItemCount(): Int = contentTabs.size

        override fun createFragment(position: Int): Fragment {
            // The when covers each enum value, so it needs no else branch.
            return when (contentTabs[position].tabType) {
                MeetingContentTabType.Files -> {
                    val args = Bundle().apply {
                        // Files receives the UUID as a Serializable plus the bottom-sheet flag,
                        // while Captions and Highlights receive the id as a string.
                        putSerializable("callId", callId)
                        putBoolean("isInBottomSheet", isInBottomSheet)
                    }
                    val fragment = InMeetingFilesFragment()
                    fragment.arguments = args
                    // Lets the Files page route back presses through the same FAB-first logic.
                    fragment.setOnBackPressedCallback(onBackPressedCallback)
                    fragment
                }
                MeetingContentTabType.Captions -> {
                    val args = Bundle().apply {
                        putString("callId", callId.toString())
                    }
                    CaptionsFragment().apply { arguments = args }
                }
                MeetingContentTabType.Highlights -> {
                    val args = Bundle().apply {
                        putString("callId", callId.toString())
                    }
                    HighlightsFragment().apply { arguments = args }
                }
            }
        }
    }

    private fun setupFilesFAB() {
        binding.apply {
            // Each menu item starts its action on the shared view model and then closes the menu.
            uploadAFileMenuItem.setOnClickListener {
                inMeetingFilesFABViewModel.uploadAFileAction()
                closeFab()
            }

            choosePhotoVideoMenuItem.setOnClickListener {
                inMeetingFilesFABViewModel.choosePhotoVideo()
                closeFab()
            }

            takePhotoVideoMenuItem.setOnClickListener {
                inMeetingFilesFABViewModel.takePhotoVideo()
                closeFab()
            }

            // Tapping the dimmed overlay closes the open menu.
            fabViewBg.setOnClickListener {
                fabButton.close(true)
            }

            // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
            // Because it is created enabled, it takes every back press while the view exists.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

            // The overlay animates in and out with the menu's open state.
            fabButton.setOnMenuToggleListener(FloatingActionMenu.OnMenuToggleListener { opened ->
                if (opened) {
                    FabUtils.animateShowOverlay(fabViewBg)
                } else {
                    FabUtils.animateHideOverlay(fabViewBg)
                }
            })
        }
    }

    /**
     * Reads binding only when a back press is handled, so it can be built before onCreateView
     * assigns binding.
     */
    val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With the menu open, the first back press only closes it, and a second back press
            // navigates back.
            if (binding.fabButton.isOpened) {
                closeFab()
            } else {
                handleBackNavigation()
            }
        }
    }

    private fun closeFab() {
        binding.fabButton.close(true)
    }
}
