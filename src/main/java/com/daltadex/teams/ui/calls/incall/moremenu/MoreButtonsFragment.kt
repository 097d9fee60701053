/*
 * Shows the in-call "more" menu items inside a parent sheet. It reads the call id and visible
 * control ids from arguments, initializes the call control view model with them, and renders its
 * menu items. The list is re-filtered whenever either the menu items or the activity-shared
 * compact mode change. Clicks are handled here first and then forwarded to the grandparent's
 * MoreMenuListener.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.moremenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemDisplayType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlType
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.databinding.FragmentMoreDetailsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.fold.FoldableDeviceUIHelper
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getMobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Subclasses choose the CallControlType, which is passed to the view model's initialize call.
 */
abstract class MoreButtonsFragment(private val menuType: CallControlType) : Fragment(){

    /**
     * Scoped to this fragment, so each subclass instance has its own menu state.
     */
    private val callControlViewModel by viewModel<CallControlViewModel>()
    /**
     * Activity-scoped, so compact mode is shared with other fragments in the same activity.
     */
    private val callControlCompactViewModel: CallControlCompactViewModel by activityViewModels()
    private var moreMenuBottomSheetListener : MoreMenuListener? = null
    private lateinit var callId : String
    private lateinit var binding: FragmentMoreDetailsBinding

    companion object {
        const val VISIBLE_CONTROLS = "visibleControls"
        const val CALL_ID = "callId"
        const val HIDE_GENERAL = "hideGeneral"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument gives an empty call id rather than failing.
        callId = arguments?.getString(CALL_ID) ?: ""
        val controls = arguments?.getIntArray(VISIBLE_CONTROLS)?.toList() ?: emptyList()
        // The grandparent fragment must implement MoreMenuListener, because the hard cast throws
        // if it is null or of another type.
        moreMenuBottomSheetListener = parentFragment?.parentFragment as MoreMenuListener
        // This runs before the observers in onViewCreated, so the view model is set up before its
        // LiveData is read.
        callControlViewModel.initialize(callId, menuType, controls)
        binding = FragmentMoreDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The wrapping listener runs local handling, such as dismissing the sheet, before
            // forwarding the click.
            moreMenuLayout.setup(CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), getMobileSettingsViewModel()), object: MoreMenuListener {
                override fun onItemClick(item: MobileCallControlMenuItem) {
                    handleButtonClick(item)
                    moreMenuBottomSheetListener?.onItemClick(item)
                }

                override fun onSubItemClick(item: CallControlSubMenuItem) {
                    moreMenuBottomSheetListener?.onSubItemClick(item)
                }

                override fun onDismiss() {
                    moreMenuBottomSheetListener?.onDismiss()
                }
            })

            // Each observer reads the other source's current value, so a change on either side
            // re-renders the list. A null compact mode counts as false.
            callControlViewModel.moreMenuItemsLiveData.observe(viewLifecycleOwner) {
                val containShare = callControlCompactViewModel.compactModeLiveData.value == true
                updateMoreList(it, containShare)
            }

            callControlCompactViewModel.compactModeLiveData.observe(viewLifecycleOwner) { containShare ->
                callControlViewModel.moreMenuItemsLiveData.value?.let { moreMenuList ->
                    updateMoreList(moreMenuList, containShare)
                }
            }
        }
    }

    /**
     * Example on a medium or expanded screen: with compact mode off and the float-caption flag
     * false, [StartShareScreen, Caption, X] becomes [X].
     */
    private fun updateMoreList(moreMenuList: List<MobileCallControlMenuItem>, containShareOnDualPane: Boolean = false) {
        TeamsLogger.debug("FoldableSupport", "containShare=$containShareOnDualPane")
        var rowItems = moreMenuList
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            // Share-screen entries stay only when compact mode is on.
            if (!containShareOnDualPane) {
                rowItems = moreMenuList.filter {
                    it.itemType != MobileCallControlMoreMenuItemType.StartShareScreen
                            && it.itemType != MobileCallControlMoreMenuItemType.StopShareScreen
                }
            }
            // The Caption item is dropped while the float-caption flag is false.
            if (!FoldableDeviceUIHelper.disableFloatClosedCaptionButton) {
                rowItems = rowItems.filter {
                    it.itemType != MobileCallControlMoreMenuItemType.Caption
                }
            }
            binding.moreMenuLayout.update(rowItems)
        } else if (MercedesAutoUtils.isMercedesAuto) {
            rowItems = moreMenuList.filter {
                it.itemType != MobileCallControlMoreMenuItemType.StartShareScreen
                        && it.itemType != MobileCallControlMoreMenuItemType.StopShareScreen
                        && it.itemType != MobileCallControlMoreMenuItemType.MoveCallIn
                        && it.itemType != MobileCallControlMoreMenuItemType.MoveCallOut
            }
            binding.moreMenuLayout.update(rowItems)
        } else {
            binding.moreMenuLayout.update(rowItems)
        }
    }

    /**
     * Only Button and Switch items dismiss the sheet. Other display types leave it open. Nothing
     * is dismissed if the parent is not a DialogFragment.
     */
    fun handleButtonClick(item: MobileCallControlMenuItem) {
        if (item.displayType == MobileCallControlMoreMenuItemDisplayType.Button
            || item.displayType == MobileCallControlMoreMenuItemDisplayType.Switch
        ) {
            val bottomSheet = parentFragment as? DialogFragment
            bottomSheet?.dismiss()
        }
    }

}
