/*
 * Bridges an SCF IAppPickerViewModel to Android LiveData: it registers itself as the SCF callback
 * when constructed and forwards setup, fetch, logo and telemetry calls to that object.
 * getAppPickerInfo publishes Loading and asks SCF for the list; the answer comes back through
 * onAppPickerInfoFetcthed, which posts both the raw list and a Result state. Logos are cached as
 * one LiveData per app id, and onLogoImageChanged pushes SCF updates into those cached entries.
 * onCleared unregisters the callback and empties the cache.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionEntry
import com.daltadex.scf.commonhead.models.AppExtensionOpenResult
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.viewmodels.IAppPickerViewModel
import com.daltadex.scf.commonhead.viewmodels.IAppPickerViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel to allow access to AppPickerViewModel of SCF layer which allows the data transport between SCF and UCFE.
 * When received the app picker information from SCF regarding available embedded app, it will notify to [appPickerList]
 */
class AppPickerViewModel(private val scfAppPickerViewModel: IAppPickerViewModel) : ViewModel(),
    IAppPickerViewModelCallback {

    /**
     * Guards initializeVM so SCF initialize runs at most once until onCleared resets it.
     */
    private var isInitlized: Boolean = false
    /**
     * Set once the request has been dispatched, not when the result arrives, so a second
     * non-forced call made while the first is pending also returns early.
     */
    private var appsListAlreadyFetched = false

    private var currentExtensionPoint: AppExtensionPoint? = null

    private val _appPickerList = MutableLiveData<Result<List<AppPickerInfo>>>()
    val appPickerList: LiveData<Result<List<AppPickerInfo>>> = _appPickerList

    /**
     * Receives the raw list on every fetch callback, whether it succeeded or failed.
     */
    val inMeetingAppPickerList: SingleLiveEvent<List<AppPickerInfo>> = SingleLiveEvent()

    val loadingAppPicker: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * One shared LiveData per app id, so every observer of an app's logo sees the same later
     * updates.
     */
    private val liveAppImages: ConcurrentHashMap<String, MutableLiveData<Image>> = ConcurrentHashMap()

    init {
        scfAppPickerViewModel.register(this)

    }

    fun initializeVM(appExtensionPoint: AppExtensionPoint, sourceId: UUID) {
        if (isInitlized) {
            return
        }

        isInitlized = true
        currentExtensionPoint = appExtensionPoint
        scfAppPickerViewModel.initialize(appExtensionPoint, sourceId)
    }

    /**
     * Calls SCF Layer to fetch app picker information.
     */
    fun getAppPickerInfo(forceFetch: Boolean = false) {
        // For example, a first call fetches, a repeat call with the default forceFetch=false
        // returns here, and forceFetch=true fetches again.
        if (appsListAlreadyFetched && !forceFetch) {
            return
        }
        viewModelScope.launch {
            _appPickerList.postValue(Result.Loading())
            scfAppPickerViewModel.getAppPickerInfo()
            appsListAlreadyFetched = true
            TeamsLogger.debug("EAF", "AppPickerViewModel dispatched request for App picker info")
        }
    }

    fun getGroupIdByAppId(appId: String): String = scfAppPickerViewModel.getGroupIdByAppId(appId)

    /**
     * Returns null until fetchAppLogo has created an entry for this id; it never creates one
     * itself.
     */
    fun getAppLiveImage(appId: String): LiveData<Image>? {
        return liveAppImages[appId]
    }

    fun fetchAppLogo(appId: String): LiveData<Image> {
        var appImage = liveAppImages[appId]
        if (appImage == null) {
            // A null logo from SCF becomes an empty Image, so the cached LiveData always holds a
            // value.
            val logo = scfAppPickerViewModel.getLogoImage(appId) ?: Image()
            appImage = MutableLiveData(logo)
            liveAppImages[appId] = appImage
        }
        return appImage
    }

    fun getAppInstance(appId: String): AppExtension {
        return scfAppPickerViewModel.getAppExtension(appId)

    }

    fun sendSlidoUsageTelemetry(callId: UUID, appExtensionEntry: AppExtensionEntry, openResult: AppExtensionOpenResult) {
        scfAppPickerViewModel.sendSlidoUsageTelemetry(callId, appExtensionEntry, openResult)
    }

    override fun onCleared() {
        super.onCleared()
        // Resetting the flag lets initializeVM reach SCF again.
        isInitlized = false
        liveAppImages.clear()
        // Unregistering stops SCF from calling back into a cleared ViewModel.
        scfAppPickerViewModel.unregister()
        TeamsLogger.debug("EAF", "AppPickerViewModel OnCleared")
    }

    override fun onAppPickerInfoFetcthed(isSuccess: Boolean, appPickerInfoList: List<AppPickerInfo>) {
        TeamsLogger.debug("EAF", "AppPickerViewModel OnAppPickerInfoFetched success $isSuccess")


        inMeetingAppPickerList.postValue(appPickerInfoList)

        // An empty list maps to Empty whether or not the fetch succeeded; a non-empty list maps to
        // Success on success and to Failure otherwise.
        if (isSuccess) {

            viewModelScope.launch {
                if (appPickerInfoList.isEmpty()) {
                    _appPickerList.postValue(Result.Empty(emptyList()))

                } else {
                    _appPickerList.postValue(Result.Success(appPickerInfoList))
                }
            }
        } else {
            viewModelScope.launch {
                if (appPickerInfoList.isEmpty()) {
                    _appPickerList.postValue(Result.Empty(emptyList()))

                } else {
                    _appPickerList.postValue(Result.Failure(Throwable("Embedded app list fetch error")))
                }
            }
        }
    }


    override fun onLogoImageChanged(appId: String, image: Image?) {
        TeamsLogger.debug("EAF", "AppPickerViewModel OnLogoImageChanged")
        // Updates the logo of an app that already has a live image entry
        image?.let {
            // The Main dispatcher is needed because value is assigned directly instead of posted.
            viewModelScope.launch(Dispatchers.Main) {
                liveAppImages[appId]?.value = it
            }
        }
    }
}
