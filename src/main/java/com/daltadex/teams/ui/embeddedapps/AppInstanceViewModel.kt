/*
 * Connects one embedded app to a shared host view model. Fetch, read-state and reload requests are
 * forwarded to that host. Its callbacks come back as LiveData for the UI. Each fetched extension
 * goes to appExtension, and call-window results also go to a one-shot event. Domain-validation
 * alerts become an app-action event that carries the banner body. The local instance is created
 * once and cached, and its id is pushed to the host view model every time it is read.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.commonhead.models.AlertBanner
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionError
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.EmbeddedAppSharedIndication
import com.daltadex.teams.ui.calls.incall.embeddedapp.AppExtensionHostViewModel

import java.util.UUID

class AppInstanceViewModel constructor(
  private val scfAppExtensionHostVM: IAppExtensionHostViewModel
) : AppExtensionHostViewModel(scfAppExtensionHostVM) {

  var embeddedAppIndication: EmbeddedAppSharedIndication? = null
  var showEmbeddedAppSharedDialog: Boolean = false
  private var localAppExtensionInstance: AppExtensionInstance? = null

  var didSubmitApdexTelemetry: Boolean = false

  private val _appExtension = MutableLiveData<AppExtension>()
  val appExtension: LiveData<AppExtension> = _appExtension

  /**
   * Only domain-validation alerts post here; appBanners exposes this same LiveData as read-only.
   */
  private val _appActionEvents = MutableLiveData<OnAppAction>()
  val appBanners: LiveData<OnAppAction> = _appActionEvents
  /**
   * One-shot event that fires only for the CallWindow extension point, so late observers do not
   * replay an old result.
   */
  val mAppExtension = SingleLiveEvent<AppExtension>()

  /**
   * Resets the sharing option to PENDING and drops the per-instance web view, key and indication.
   * The cached local instance and the last posted extension are kept.
   */
  fun clearAppExtensionInstanceData() {
    indevelopAppShareOptions.value = SharingOption.PENDING
    showEmbeddedAppSharedDialog = false
    appWebView.value = null
    jsBridgeKeyID.value = null
    embeddedAppIndication = null
  }

  /**
   * Only the first call creates the instance from appId. Later calls return the cached one and
   * ignore their argument, but still push its id to the host view model.
   */
  fun getLocalAppExtensionInstance(appId: String): AppExtensionInstance {
    if (localAppExtensionInstance == null) {
      localAppExtensionInstance = createLocalAppExtensionInstance(appId)
    }

    val appExtensionInstanceId: UUID = localAppExtensionInstance?.appExtensionInstanceId ?: UUID.fromString("")
    scfAppExtensionHostVM.setAppExtensionInstanceId(appExtensionInstanceId)

    return localAppExtensionInstance!!
  }

  fun updateEmbeddedAppReadState(callId: String, appInstanceId: UUID, hasRead: Boolean) {
    // The call id string is converted to a UUID before it is forwarded.
    scfAppExtensionHostVM.updateEmbeddedAppReadState(callId.toUuid(), appInstanceId, hasRead)
  }

  fun fetchAppExtension(appGUID: String) {
    scfAppExtensionHostVM.fetchAppExtension(appGUID)
  }

  override fun onAppExtensionFetched(
    sourceId: UUID,
    extensionPoint: AppExtensionPoint,
    isSuccess: Boolean,
    appExtension: AppExtension
  ) {
    TeamsLogger.debug("AppInstanceViewModel", "fetch app extension $extensionPoint")
    // postValue lets this callback run off the main thread. Observers receive the value on the
    // main thread, and several quick posts may collapse into the last one.
    _appExtension.postValue(appExtension)
    if (extensionPoint == AppExtensionPoint.CallWindow) {
      if (isSuccess) {
        mAppExtension.postValue(appExtension)
      } else {
        // A failed fetch still posts an empty AppExtension, so observers get a signal instead of
        // waiting.
        mAppExtension.postValue(AppExtension())
      }
    }
  }

  override fun onShowAlert(objAlertBanner: AlertBanner, appExtensionError: AppExtensionError) {
    // Every other error type is ignored here, and no event is posted for it.
    if (appExtensionError == AppExtensionError.DomainValidation) {
      _appActionEvents.postValue(OnAppAction(AppBanners.DOMAIN_VALIDATION_ERROR,objAlertBanner.body))
    }
  }

  fun handleWebViewReload(appExtensionInstanceId: UUID) {
    scfAppExtensionHostVM.handleWebViewReload(appExtensionInstanceId)
  }
}
