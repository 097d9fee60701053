/*
 * Wraps an IBitmojiPickerViewModel in an Android ViewModel. It registers itself as that view
 * model's callback when constructed and unregisters in onCleared, so the registration lasts
 * exactly as long as this object. searchSticker forwards to the wrapped view model. Each callback
 * override passes its arguments to the interface's default implementation and then logs them. No
 * callback changes status or filters: status starts at LOADING and changes only through
 * setDemoStatus.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BitmojiFile
import com.daltadex.scf.commonhead.models.BitmojiSearchType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.viewmodels.IBitmojiPickerViewModel
import com.daltadex.scf.commonhead.viewmodels.IBitmojiPickerViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.button.LabelTag

class StickerPickerViewModel(val scfBitmojiPickerViewModel: IBitmojiPickerViewModel) : ViewModel(),
                                                                                       IBitmojiPickerViewModelCallback {

    /**
     * Equality compares both fields, so the two "filter" entries below are different values
     * because their tags differ.
     */
    data class Filter(val name: String, val labelTag: LabelTag)

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the properties
     * below are assigned. register hands this object to the wrapped view model as its callback.
     */
    init {
        scfBitmojiPickerViewModel.register(this)
        TeamsLogger.debug("Bitmoji", "IBitmojiPickerViewModel#register")
    }

    /**
     * There are twelve entries, with "recents" first. Names can repeat ("filter" appears twice)
     * with different LabelTag colors.
     */
    private val hardcodedFilters = listOf(Filter("recents", LabelTag.SLATE),
                                          Filter("hi", LabelTag.PURPLE),
                                          Filter("yes", LabelTag.MINT),
                                          Filter("thank you", LabelTag.COBALT),
                                          Filter("bye", LabelTag.LIME),
                                          Filter("lol", LabelTag.GOLD),
                                          Filter("birthday", LabelTag.ORANGE),
                                          Filter("luv y", LabelTag.PINK),
                                          Filter("yay", LabelTag.SLATE),
                                          Filter("sad", LabelTag.PURPLE),
                                          Filter("filter", LabelTag.GOLD),
                                          Filter("filter", LabelTag.COBALT))

    /**
     * The picker begins in LOADING and no callback below changes this value.
     */
    private val _status = MutableLiveData(StickerPickerState.LOADING)
    val status: LiveData<StickerPickerState> = _status

    private val _filters = MutableLiveData(hardcodedFilters)
    val filters: LiveData<List<Filter>> = _filters

    /**
     * postValue can be called from any thread and delivers the value later on the main thread. If
     * it is called several times before delivery, observers receive only the last value.
     */
    fun setDemoStatus(status: StickerPickerState) {
        _status.postValue(status)
    }

    /**
     * Unregistering first stops the wrapped view model from calling back into this instance once
     * it has been cleared.
     */
    override fun onCleared() {
        scfBitmojiPickerViewModel.unregister()
        super.onCleared()
        TeamsLogger.debug("Bitmoji", "IBitmojiPickerViewModel#unregister")
    }

    /**
     * Nothing is returned. This method only passes the query and type through and logs the
     * request.
     */
    fun searchSticker(name: String, searchType: BitmojiSearchType) {
        scfBitmojiPickerViewModel.searchSticker(name, searchType)
        TeamsLogger.debug("Bitmoji", "IBitmojiPickerViewModel#searchSticker: ($name, $searchType)")
    }

    /**
     * Only the number of files is logged, not the files themselves.
     */
    override fun onBitmojiSearchResult(bitmojiFiles: List<BitmojiFile>, searchType: BitmojiSearchType) {
        super.onBitmojiSearchResult(bitmojiFiles, searchType)
        TeamsLogger.debug("Bitmoji",
                          "IBitmojiPickerViewModelCallback#onBitmojiSearchResult: (${bitmojiFiles.size}, $searchType)")
    }

    /**
     * The image may be null, and it and errorCode are passed on unchanged.
     */
    override fun onBitmojiStickerDownloaded(bitmojiFile: BitmojiFile, image: Image?, errorCode: Int) {
        super.onBitmojiStickerDownloaded(bitmojiFile, image, errorCode)
        TeamsLogger.debug("Bitmoji",
                          "IBitmojiPickerViewModelCallback#onBitmojiStickerDownloaded: ($bitmojiFile, $errorCode)")
    }

    /**
     * The pack names and error code are logged as received.
     */
    override fun onStickerPacksFetched(stickerPackNames: List<String>, errorCode: Int) {
        super.onStickerPacksFetched(stickerPackNames, errorCode)
        TeamsLogger.debug("Bitmoji",
                          "IBitmojiPickerViewModelCallback#onStickerPacksFetched: ($stickerPackNames, $errorCode)")
    }
}
