/*
 * Shows the in-call "more" bottom sheet: a reaction strip or a single raise-hand button at the
 * top, and below it a pager with one or two pages of call-control buttons (general and advanced).
 * show() packs the call id, the visible control ids and the hide flag into the arguments;
 * onCreateView reads them and onViewCreated builds the pager, tabs, badge and reaction observers.
 * The parent fragment must implement ParentFragmentCallback, InCallViewModelProvider and
 * MoreMenuListener, because onAttach and onCreateView cast it to each. The call-control view model
 * comes lazily from that provider. Every dismissal is reported to the parent, and entering
 * picture-in-picture dismisses the sheet.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.ui.calls.incall.reaction.ReactionParser
import com.daltadex.teams.databinding.MoreMenuBottomsheetFragmentBinding
import com.daltadex.teams.databinding.TabItemWithBadgeBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.InCallViewModelProvider
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.reaction.ReactionPreviewPopUpWindow
import com.daltadex.teams.ui.calls.incall.reaction.ReactionSkinToneAdapter
import com.daltadex.teams.ui.calls.incall.reaction.isCustomReactionMenuItem
import com.daltadex.teams.ui.calls.incall.reaction.isRaiseHandReaction
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.adjustBottomSheetDialogSize
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.wrapper.R.string

class MoreMenuBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Page count when the general page is shown; with the general page hidden the adapter
         * returns 1 instead.
         */
        private const val NUMBER_ALL_TABS = 2

        const val TAG = "MORE_MENU_BOTTOM_SHEET_FRAGMENT"

        /**
         * The keys written here must match the ones read in onCreateView; the list becomes an
         * IntArray because a Bundle stores primitive arrays.
         */
        fun show(fragmentManager: FragmentManager, callId: String, visibleControls: List<Int>, hideGeneral: Boolean) {
            val moreMenuBottomSheetFragment = MoreMenuBottomSheetFragment().apply {
                val args = Bundle()
                args.putString("callId", callId)
                args.putIntArray("visibleControls", visibleControls.toIntArray())
                args.putBoolean("hideGeneral", hideGeneral)
                arguments = args
            }

            TeamsLogger.debug(
                "TAG",
                " $fragmentManager"
            )

            // Shown under TAG, so the dialog can be found by that tag in the given manager.
            moreMenuBottomSheetFragment.show(
                fragmentManager,
                TAG
            )
        }
    }

    /**
     * Assigned in onCreateView; every later view access goes through it.
     */
    private lateinit var binding: MoreMenuBottomsheetFragmentBinding

    /**
     * Stays null when the argument is missing and is passed unchanged to every page.
     */
    private var visibleControls: IntArray? = null

    private lateinit var viewModelProvider: InCallViewModelProvider

    /**
     * Lazy because viewModelProvider is only assigned in onAttach; the first read happens in
     * onCreateView, after it is set.
     */
    private val callControlViewModel by lazy { viewModelProvider.callControlViewModel }

    /**
     * Scoped to the activity, so the compact-mode value is shared with other fragments of that
     * activity.
     */
    private val callControlCompactViewModel by activityViewModels<CallControlCompactViewModel>()

    private lateinit var moreMenuBottomSheetListener: MoreMenuListener

    /**
     * Only assigned in setAdvancedTabLayout; setAdvancedBadge reads it, so the badge observer must
     * be registered after that call.
     */
    private lateinit var advancedTabCustomLayoutBinding: TabItemWithBadgeBinding

    private lateinit var callId: String

    /**
     * Forced to true when the new more menu is used, whatever the argument says.
     */
    private var hideGeneralMoreButtonsFragment = false

    // use parentFragmentCallback instead of calling parentFragment directly
    lateinit var parentFragmentCallback: ParentFragmentCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // These casts throw if there is no parent fragment or it doesn't implement the interface.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
        viewModelProvider = parentFragment as InCallViewModelProvider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing id becomes an empty string and is still passed on to the pages.
        callId = arguments?.getString("callId") ?: ""
        visibleControls = arguments?.getIntArray("visibleControls")

        // With the new menu the pager has a single page and the tab bar is hidden in
        // onViewCreated.
        hideGeneralMoreButtonsFragment = if (!callControlViewModel.shouldUseNewMoreMenu()) {
            arguments?.getBoolean("hideGeneral") ?: false
        } else {
            true
        }

        // Cast here and used only in onDismiss.
        moreMenuBottomSheetListener = parentFragment as MoreMenuListener
        binding = MoreMenuBottomsheetFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // First call uses the default false; the compact-mode observer below calls it again with
        // the observed value.
        initReactions()
        // The adapter takes viewLifecycleOwner's lifecycle, so it can only be created once the
        // view exists.
        binding.moreViewpager.adapter =
            MoreMenuPagerAdapter(childFragmentManager, hideGeneralMoreButtonsFragment)

        if (callControlViewModel.shouldUseNewMoreMenu()) {
            binding.moreTab.visibility = View.GONE
        } else {
            // Position 0 is General only when the general page exists; otherwise the single page
            // is Advanced. Example: hide false gives 0 General, 1 Advanced; hide true gives 0
            // Advanced. The tag holds the same string so tabSelectedListener can recognise the
            // Advanced tab.
            TabLayoutMediator(binding.moreTab, binding.moreViewpager) { tab, position ->
                if (position == 0 && !hideGeneralMoreButtonsFragment) {
                    tab.text = resources.getString(R.string.general)
                    tab.tag = resources.getString(R.string.general)
                } else {
                    tab.text = resources.getString(R.string.advanced)
                    tab.tag = resources.getString(R.string.advanced)
                }
            }.attach()
        }

        // Initially all tabs are selected. So updating the label accordingly.
        addMoreMenuTabAccessibilitySupport()

        (binding.moreTab.getChildAt(0) as ViewGroup).apply {
            // The tab strip's first child holds one view per tab; each gets a right margin from
            // the dimen resource, which requires LinearLayout params.
            for (i in 0 until childCount) {
                val v = getChildAt(i)
                val params = v.layoutParams as LinearLayout.LayoutParams
                params.setMargins(
                    0,
                    0,
                    this@MoreMenuBottomSheetFragment.resources.getDimension(R.dimen.incall_more_button_icon_margin)
                        .toInt(),
                    0
                )
                v.layoutParams = params
                binding.moreTab.requestLayout()
            }
        }

        binding.moreTab.addOnTabSelectedListener(tabSelectedListener)
        // The last tab is Advanced in both layouts; its text is copied into the custom view
        // because the custom view replaces the default title.
        setAdvancedTabLayout()

        // Registered after setAdvancedTabLayout so the badge binding exists when the first value
        // arrives.
        callControlViewModel.embeddedAppBadge.observe(viewLifecycleOwner) {
            setAdvancedBadge(it)
        }

        // Each emission reruns initReactions, which sets a new adapter and observes
        // reactionMenuLiveData again.
        callControlCompactViewModel.compactModeLiveData.observe(viewLifecycleOwner) {
            initReactions(it)
        }

        (dialog as BottomSheetDialog).adjustBottomSheetDialogSize()
    }

    private fun setAdvancedTabLayout() {
        advancedTabCustomLayoutBinding = TabItemWithBadgeBinding.inflate(
            layoutInflater, binding.moreTab, false
        )
        // With two tabs the index is 1, with one it is 0; the ?. calls do nothing when no tab
        // exists at that index.
        advancedTabCustomLayoutBinding.tabTitle.text =
            binding.moreTab.getTabAt(binding.moreTab.tabCount - 1)?.text
        // The title starts in the secondary color; tabSelectedListener switches it to primary
        // while the tab is selected.
        advancedTabCustomLayoutBinding.tabTitle.setTextColor(
            getColorFromAttr(R.attr.text_secondary)
        )
        binding.moreTab.getTabAt(binding.moreTab.tabCount - 1)?.customView =
            advancedTabCustomLayoutBinding.root
    }

    private fun setAdvancedBadge(shouldShow: Boolean) {
        advancedTabCustomLayoutBinding.tabBadge.visibility =
            if (shouldShow) View.VISIBLE else View.GONE

        // When badge is shown, It indicates some embedded app is active. Manually update the content description
        // for advanced tab text stating it is selected and indicate the embedded apps running
        if (shouldShow) {
            // Index 1 is the Advanced tab only when both tabs exist; with one tab no tab is found
            // and the label is left unchanged.
            binding.moreTab.getTabAt(1)?.contentDescription =
                "${resources.getString(R.string.advanced)} ${resources.getString(R.string.accessibility_tab_selected)}, ${
                getString(R.string.accessibility_advanced_tab)}"
        } else {
            // Hiding the badge restores the plain labels for both tabs.
            addMoreMenuTabAccessibilitySupport()
        }
    }

    /**
     * Matches on the tag set by the mediator, and only the Advanced tab is recoloured, because
     * only it has the custom title view.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (tab.tag == resources.getString(R.string.advanced)) {
                setOnSelectedStateChangedTextColor(tab, requireContext(), true)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            if (tab.tag == resources.getString(R.string.advanced)) {
                setOnSelectedStateChangedTextColor(tab, requireContext(), false)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Nothing to do when the tab is reselected
        }
    }

    /**
     * @param forceShowOnDualPane shows the reactions even on a medium or expanded device.
     */
    private fun initReactions(forceShowOnDualPane: Boolean = false) {
        val dualPane = OSUtils.isMediumOrExpandedDevice(requireContext())

        // On medium or expanded screens the reactions are hidden unless compact mode forces them.
        // Removing the observers stops an earlier observation from showing them again. INVISIBLE
        // keeps the divider's space.
        if (dualPane && !forceShowOnDualPane) {
            binding.reactionRecyclerView.visibility = View.GONE
            binding.raiseHand.visibility = View.GONE
            binding.divider.visibility = View.INVISIBLE
            callControlViewModel.reactionMenuLiveData.removeObservers(viewLifecycleOwner)
        } else {
            TeamsLogger.debug(
                "FoldableSupport", "start init reactions"
            )
            // dismiss() is passed to the adapter as a callback, so the adapter can close the
            // sheet.
            binding.reactionRecyclerView.adapter =
                ReactionSkinToneAdapter(callControlViewModel, { dismiss() })
            binding.reactionRecyclerView.setPadding(16.getDp(), 0, 16.getDp(), 0)
            binding.reactionRecyclerView.minimumHeight = 56.getDp()
            callControlViewModel.reactionMenuLiveData.observe(viewLifecycleOwner) {
                // Reads the items from getReactionMenu() rather than from the emitted value.
                val source = callControlViewModel.getReactionMenu().items
                val reactionMenu = source.toMutableList()

                // Keeps custom items and items whose code points the parser recognises; any other
                // item is dropped.
                reactionMenu.removeIf { !it.isCustomReactionMenuItem() && !ReactionParser.containsReaction(it.reactionCodePoints) }

                // The strip shows when any item is custom or is not raise hand. Example: raise
                // hand plus like shows both in the strip, while raise hand alone hides the strip.
                binding.reactionRecyclerView.visibility =
                    if (reactionMenu.any { it.isCustomReactionMenuItem() || !it.isRaiseHandReaction() }) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // The standalone button appears only for a list of exactly one non-custom
                // raise-hand item. An empty list hides the strip, the button and the divider.
                binding.raiseHand.visibility =
                    if (reactionMenu.size == 1 && reactionMenu[0].isRaiseHandReaction() && !reactionMenu[0].isCustomReactionMenuItem()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                binding.divider.visibility =
                    if (binding.reactionRecyclerView.visibility == View.VISIBLE || binding.raiseHand.visibility == View.VISIBLE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // Only the visible display is filled: the strip gets the list, or the button gets
                // its single item.
                if (binding.reactionRecyclerView.visibility == View.VISIBLE) {
                    (binding.reactionRecyclerView.adapter as? ReactionSkinToneAdapter)?.submitList(
                        reactionMenu
                    )
                } else {
                    if (binding.raiseHand.visibility == View.VISIBLE) {

                        val menuItem = reactionMenu[0]

                        // The On state means the hand is already raised, so the button offers
                        // lowering it with a tinted icon.
                        if (menuItem.buttonState == ButtonState.On) {
                            binding.raiseHandImage.setImageDrawable(
                                ImageUtils.getTintedImage(
                                    requireContext(),
                                    com.daltadex.teams.palette.R.drawable.ic_lower_hand_regular,
                                    R.color.theme_text_primary_normal_ldt
                                )
                            )
                            binding.raiseHandText.setText(string.LS_LowerHand)
                        } else {
                            binding.raiseHandImage.setImageDrawable(
                                ReactionParser.getStaticReactionDrawable(
                                    requireContext(),
                                    menuItem.reactionCodePoints, menuItem.skinToneCodePoints,
                                    isCustomReactionsEnabled()
                                )
                            )
                            binding.raiseHandText.setText(string.LS_RaiseHand)
                        }
                        binding.raiseHand.contentDescription = menuItem.text
                        // Captures this emission's item; a later emission runs the binding again
                        // and replaces both listeners.
                        binding.raiseHand.setOnClickListener {
                            callControlViewModel.callControlMenuAction(menuItem)
                            dismiss()
                        }

                        // The preview popup only appears while the hand is down, and then the long
                        // click is consumed, so lifting the finger does not also run the click.
                        binding.raiseHand.setOnLongClickListener { v ->
                            // Should do nothing when hand is raised
                            if (menuItem.buttonState == ButtonState.On) {
                                return@setOnLongClickListener false
                            } else {
                                // A new popup is created on each long press while the hand is
                                // down.
                                val reactionPreviewPopUpWindow =
                                    ReactionPreviewPopUpWindow(
                                        requireContext(),
                                        callControlViewModel
                                    )
                                reactionPreviewPopUpWindow.showPopView(
                                    v,
                                    menuItem
                                )
                            }
                            return@setOnLongClickListener true
                        }
                    }
                }
            }
        }
    }

    // Set the tab layout accessibility labels for both tabs
    private fun addMoreMenuTabAccessibilitySupport() {
        // Both labels are built from resources; the ?. call skips tab 1 when only one page exists.
        binding.moreTab.getTabAt(0)?.apply {
            contentDescription = "${resources.getString(R.string.general)} ${resources.getString(R.string.accessibility_tab_selected)}"
        }
        binding.moreTab.getTabAt(1)?.apply {
            contentDescription = "${resources.getString(R.string.advanced)} ${resources.getString(R.string.accessibility_tab_selected)}"
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start of the dialog, asking the parent to show the pin control.
        parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // dismissAllowingStateLoss doesn't throw if the fragment's state has already been saved,
        // which can happen during the mode change.
        if (isInPictureInPictureMode) dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, including those from a reaction, raise hand or
        // picture-in-picture.
        moreMenuBottomSheetListener.onDismiss()
    }

    /**
     * Inner so that createFragment reads the outer callId and visibleControls when each page is
     * created.
     */
    private inner class MoreMenuPagerAdapter(
        fm: FragmentManager,
        val hideGeneralMoreButtonsFragment: Boolean
    ) :
        FragmentStateAdapter(fm, viewLifecycleOwner.lifecycle) {

        override fun getItemCount(): Int {
            if (hideGeneralMoreButtonsFragment) {
                return 1
            } else {
                return NUMBER_ALL_TABS
            }
        }

        /**
         * Each page gets its own Bundle with the same call id and control ids; position 0 is
         * General only when it isn't hidden, and every other position is Advanced.
         */
        override fun createFragment(position: Int): Fragment {
            val args = Bundle()
            args.putString("callId", callId)
            args.putIntArray("visibleControls", visibleControls)

            return if (position == 0 && !hideGeneralMoreButtonsFragment) {
                GeneralMoreButtonsFragment().apply {
                    arguments = args
                }
            } else {
                AdvancedMoreButtonsFragment().apply {
                    arguments = args
                }
            }
        }
    }

    /**
     * Read from the settings view model on each call, so each redraw of the raise-hand image sees
     * the current value.
     */
    private fun isCustomReactionsEnabled() = getMobileSettingsViewModel().isCustomReactionsEnabled

    private fun setOnSelectedStateChangedTextColor(tab: TabLayout.Tab, context: Context, select: Boolean) {

        // Only a tab with a custom view has a tabTitle; for other tabs the view stays null and the
        // color is not changed.
        val tabTextView =
            tab.customView?.let { it.findViewById<View>(R.id.tabTitle) as TextView }

        if (select) {
            tabTextView?.setTextColor(context.getColorFromAttr(R.attr.text_primary))
        } else {
            tabTextView?.setTextColor(context.getColorFromAttr(R.attr.text_secondary))
        }
    }
}
