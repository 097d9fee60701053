/*
 * Wraps a shared simultaneous-interpretation view model for the Android UI and registers itself as
 * that model's callback when constructed. After initialized(callId), and on every
 * onMenuSectionChanged, it flattens the menu sections into SiItem rows and posts both the rows and
 * the raw sections to LiveData. User actions are forwarded to the wrapped model as LanguageItem
 * objects or plain values. Interpreter action view info is cached and passed to a single
 * CallNotificationChangedCallback, and updateShowInterpreterActionView can send it again.
 * onCleared unregisters from the wrapped model and drops the callback.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.scf.commonhead.models.SiInterpreterActionViewInfo
import com.daltadex.scf.commonhead.models.SiMenuSection
import com.daltadex.scf.commonhead.models.SiMenuSectionType
import com.daltadex.scf.commonhead.viewmodels.ISimultaneousInterpretationViewModel
import com.daltadex.scf.commonhead.viewmodels.ISimultaneousInterpretationViewModelCallback
import com.daltadex.teams.ui.calls.CallNotificationChangedCallback

class SimultaneousInterpretationViewModel(
    private val scfSimultaneousInterpretationViewModel: ISimultaneousInterpretationViewModel
) :
    ViewModel(),
    ISimultaneousInterpretationViewModelCallback {
    val siMenuSectionLiveData: MutableLiveData<List<SiMenuSection>> = MutableLiveData()
    val siListLiveData: MutableLiveData<List<SiItem>> = MutableLiveData()
    /**
     * Null until the first onShowInterpreterActionView, after which it holds the latest info for
     * updateShowInterpreterActionView to send again.
     */
    var siInterpreterActionViewInfo: SiInterpreterActionViewInfo? = null
    private var mCallNotificationChangedCallback: CallNotificationChangedCallback? = null

    init {
        // Registration happens at construction, before initialized, so the wrapped model can call
        // back as soon as this object exists.
        scfSimultaneousInterpretationViewModel.register(this)
    }

    fun initialized(callId: String) {
        scfSimultaneousInterpretationViewModel.initialize(callId)
        // postValue lets this run off the main thread, and the rows are built from the sections
        // read just after initialize.
        siListLiveData.postValue(getSiItemList(scfSimultaneousInterpretationViewModel.menuSections))
        siMenuSectionLiveData.postValue(scfSimultaneousInterpretationViewModel.menuSections)
    }

    fun setCallNotificationChangedCallback(
        callNotificationChangedCallback: CallNotificationChangedCallback
    ) {
        // Only one subscriber is supported
        mCallNotificationChangedCallback = callNotificationChangedCallback
    }

    // Flattens the menu sections into a list: a title, the section's items and a divider per section,
    // with the trailing divider removed
    @Synchronized
    fun getSiItemList(sections: List<SiMenuSection>): List<SiItem> {
        val siItemList: ArrayList<SiItem> = arrayListOf()
        sections.forEach { siMenuSection ->
            val siItemType = getSiItemType(siMenuSection.type) ?: return@forEach
            siItemList.add(
                SiItem(
                    SiItemType.Title,
                    title = siMenuSection.headerText,
                    subTitle = siMenuSection.footerText
                )
            )
            siItemList.addAll(siMenuSection.items.map {
                SiItem(
                    siItemType,
                    title = it.languageTitle,
                    subTitle = it.languageSubtitle,
                    isJoined = it.isJoined,
                    itemCode = it.languageCode,
                    selected = it.isSelected,
                    isActive = it.isActive,
                    value = it.value
                )
            })
            siItemList.add(SiItem(SiItemType.Divider))
        }
        // Every kept section ends with a divider, so the last one is dropped. For example,
        // sections with 2 and 3 items give 2 titles, 5 rows and 2 dividers, which is 9 items, and
        // 8 are returned. If every section is skipped, the list stays empty and nothing is
        // removed.
        if (!siItemList.isEmpty()) {
            siItemList.removeAt(siItemList.lastIndex)
        }
        return siItemList
    }

    private fun getSiItemType(sectionType: SiMenuSectionType?): SiItemType? {
        return if (sectionType == SiMenuSectionType.VolumBalance) {
            SiItemType.VolumeBalance
        } else if (sectionType == SiMenuSectionType.LanguageSelection) {
            SiItemType.Language
        } else if (sectionType == SiMenuSectionType.SignLanguageSelection) {
            SiItemType.SignLanguage
        } else {
            null
        }
    }

    fun setLanguageChannel(selectedItem: SiItem) {
        scfSimultaneousInterpretationViewModel.setLanguageChannel(
            LanguageItem().apply {
                languageCode = selectedItem.itemCode
                languageTitle = selectedItem.title
                languageSubtitle = selectedItem.subTitle
            }
        )
    }
    /**
     * Only the code and title are passed on; unlike setLanguageChannel, the subtitle is not set.
     */
    fun setSignLanguageChannel(selectedItem: SiItem) {

        scfSimultaneousInterpretationViewModel.setSignLanguageChannel(
            LanguageItem().apply {
                languageCode = selectedItem.itemCode
                languageTitle = selectedItem.title
            }
        )
    }

    fun setInterpreterVolume(volume: Int) {
        // Sets value on the VolumeBalance items already held in the LiveData list, without posting
        // a new list. It does nothing if no list has been set yet.
        siListLiveData.value?.forEach {
            when (it.siItemType) {
                SiItemType.VolumeBalance -> {
                    it.value = volume
                }
                else -> {}
            }
        }
        scfSimultaneousInterpretationViewModel.setInterpreterVolume(
            volume
        )
    }

    fun switchSelfInterpreterLanguage(isSwitchToSourceLanguage: Boolean, source: String = "", target: String = "") {
        scfSimultaneousInterpretationViewModel.switchSelfInterpreterLanguage(isSwitchToSourceLanguage, source, target)
    }

    public override fun onShowInterpreterActionView(info: SiInterpreterActionViewInfo) {
        // The info is cached before notifying, so it can be sent later through
        // updateShowInterpreterActionView even when no callback is set yet.
        super.onShowInterpreterActionView(info)
        this.siInterpreterActionViewInfo = info
        mCallNotificationChangedCallback?.onShowInterpreterHandOffView(info)
    }

    fun clickInterpreterActionButton(isActionButtonClicked: Boolean) {
        scfSimultaneousInterpretationViewModel.clickInterpreterActionButton(isActionButtonClicked)
    }

    fun showInterpreterActionView() {
        scfSimultaneousInterpretationViewModel.showInterpreterActionView()
    }

    override fun onMenuSectionChanged(sections: List<SiMenuSection>) {
        siListLiveData.postValue(getSiItemList(sections))
        siMenuSectionLiveData.postValue(sections)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the registration made in init so the wrapped model stops calling back into this
        // object.
        scfSimultaneousInterpretationViewModel.unregister()
        mCallNotificationChangedCallback = null
    }

    fun updateShowInterpreterActionView() {
        // Does nothing until onShowInterpreterActionView has stored some info.
        siInterpreterActionViewInfo?.let {
            mCallNotificationChangedCallback?.onShowInterpreterHandOffView(it)
        }
    }
}
