package com.daltadex.teams.ui.embeddedapps

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.utils.SingleLiveEvent
import java.util.HashMap
import java.util.UUID

/**
 * Holds routing and app-picker state in a ViewModel so it outlives configuration changes of the
 * hosting screen.
 */
class AppPickerRouterViewModel : ViewModel() {

  /**
   * Used to dismiss the app picker fragment
   */
  var appPickerDismissed = SingleLiveEvent<Boolean>()

  var submitTelemetryOnDestroy = true

  var didSubmitApdexTelemetry = false

  private var appPickerRouter = AppPickerRouter()

  private var inDevAppImages = HashMap<String, LiveData<Image>>()

  /**
   * Navigate to the AppPickerInSpaceFragment
   * @param fm The FragmentManager that is used to interact with Fragments associated with the Activity
   * @param sourceId The parent ID used for App Extension Journeys
   * @param extensionPoint Determines the screen type that's visible
   * @param showDialog Determines if fragment is shown as dialog, not as full screen
   */
  fun routeToAppPicker(
      fm: FragmentManager,
      sourceId: UUID,
      extensionPoint: AppExtensionPoint,
      showDialog: Boolean
  ) {
    appPickerRouter.routeToAppPicker(fm, sourceId, extensionPoint, showDialog)
  }

  /**
   * Navigate to an app
   * @param fm The FragmentManager that is used to interact with Fragments associated with the Activity
   * @param appExtension The app extension entity
   * @param sourceId The parent ID used for App Extension Journeys
   * @param showDialog Determines if fragment is shown as dialog, not as full screen
   */
  fun routeToApp(fm: FragmentManager, appExtension: AppExtension, sourceId: UUID, showDialog: Boolean) {
    appPickerRouter.routeToApp(fm, appExtension, sourceId, showDialog)
  }

  /**
   * Navigate to the add website page
   * @param fm The FragmentManager that is used to interact with Fragments associated with the Activity
   * @param appExtension The app extension entity
   * @param sourceId The parent ID used for App Extension Journeys
   * @param showDialog Determines if fragment is shown as dialog, not as full screen
   */
  fun routeToAddWebsiteApp(fm: FragmentManager, appExtension: AppExtension, sourceId: UUID, showDialog: Boolean) {
    appPickerRouter.routeToAddWebsiteFragment(fm, appExtension, sourceId, showDialog)
  }

  /**
   * Store the image used by an in development app
   * @param appId The app ID
   * @param liveImage Image object to be stored
   */
  fun storeInDevAppLiveImage(appId: String, liveImage: LiveData<Image>) {
    // The first image stored for an appId wins; later calls with the same appId are ignored.
    inDevAppImages.putIfAbsent(appId, liveImage)
  }

  /**
   * Return a live image stored by this view model for the given appId
   * @param appId The app ID
   */
  fun getInDevAppLiveImage(appId: String): LiveData<Image> {
    // If nothing is stored, a new empty MutableLiveData is returned and not kept. Observers of it
    // never receive a value, and each call gets a distinct object.
    return inDevAppImages.getOrDefault(appId, MutableLiveData())
  }

  /**
   * Returns the last fragment passed to showFragment, possibly before its transaction has run.
   */
  fun getCurrentInstance(): Fragment? {
    return appPickerRouter.currentInstance
  }

  //region override
  override fun onCleared() {
    super.onCleared()
    inDevAppImages.clear()
    // Releases the router's weak references together with the stored images when this ViewModel is
    // destroyed.
    appPickerRouter.clear()
  }
  //endregion
}
