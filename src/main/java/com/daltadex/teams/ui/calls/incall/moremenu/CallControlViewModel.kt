/*
 * Connects a shared call-control view model to LiveData for the call's more-menu. The constructor
 * registers this object as the model's callback. initialize() sets up the call with local
 * recording and the share button in the more-menu, and stores which tab to show. Each
 * onMoreMenuSectionsChanged rebuilds the list from the model's current moreMenu through
 * getButtonList and posts it to observers.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MobileCallConfig
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemDisplayType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionsInfo
import com.daltadex.scf.commonhead.viewmodels.IMobileCallControlViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileCallControlViewModelCallback

open class CallControlViewModel constructor(
    private val scfIMobileCallControlViewModel: IMobileCallControlViewModel
) : ViewModel(),
    IMobileCallControlViewModelCallback {

    val moreButtonListLiveData = MutableLiveData<List<MobileCallControlMenuItem>>()

    private var showGeneralTab = true

    init {
        scfIMobileCallControlViewModel.register(this)
    }

    open fun initialize(callId: String, showGeneralTab: Boolean) {
        val config = MobileCallConfig()
        config.isLocalRecordingSupport = true
        config.isShareButtonInMoreMenu = true
        scfIMobileCallControlViewModel.initialize(callId, config, emptyList())
        // Stored after the shared model is initialized, so a sections change delivered during that
        // call would build its list with the previous tab choice.
        this.showGeneralTab = showGeneralTab
    }

    /**
     * Builds both tabs and returns one. A General section supplies the general list, and the last
     * one wins if there are several. All other sections are joined into the advanced list. With
     * titles on, sections General, A, B give: header A, A's items, spacer, header B, B's items.
     */
    open fun getButtonList(showGeneralTab: Boolean): List<MobileCallControlMenuItem> {
        var generalTabItems: List<MobileCallControlMenuItem> = ArrayList()
        val advanceTabItems = mutableListOf<MobileCallControlMenuItem>()
        val moreMenu = scfIMobileCallControlViewModel.moreMenu
        val sections = moreMenu.sections

        sections.forEach { section ->
            if (section.type == MobileCallControlMoreMenuSectionType.General) {
                generalTabItems = section.items
            } else {
                if (moreMenu.shouldShowAnvancedSectionTitle) {
                    val sectionHeader =
                        MobileCallControlMenuItem().apply {
                            itemType = MobileCallControlMoreMenuItemType.None
                            displayType =
                                MobileCallControlMoreMenuItemDisplayType.SectionHeader
                            text = section.sectionTitle
                        }

                    advanceTabItems.add(sectionHeader)
                    advanceTabItems.addAll(section.items)

                    // indexOf finds the first equal section, and the spacer is left out only when
                    // that section is last in the whole list, General included.
                    if (sections.indexOf(section) != sections.size - 1) {
                        val space =
                            MobileCallControlMenuItem().apply {
                                itemType = MobileCallControlMoreMenuItemType.None
                                displayType = MobileCallControlMoreMenuItemDisplayType.None
                            }
                        advanceTabItems.add(space)
                    }
                } else {
                    // Without titles, advanced sections run together with no header or spacer.
                    advanceTabItems.addAll(section.items)
                }
            }
        }

        return if (showGeneralTab) {
            generalTabItems
        } else {
            advanceTabItems
        }
    }

    fun callControlMenuAction(callControlMenuItem: MobileCallControlMenuItem) {
        scfIMobileCallControlViewModel.callControlMenuAction(callControlMenuItem)
    }

    override fun onMoreMenuSectionsChanged(menuSectionInfos: MobileCallControlMoreMenuSectionsInfo) {
        // postValue accepts calls from any thread. Several posts made before the main thread runs
        // reach observers as only the latest list.
        moreButtonListLiveData.postValue(getButtonList(showGeneralTab))
    }
}
