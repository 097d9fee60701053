package com.daltadex.teams.ui.embeddedapps

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.apache.commons.collections4.map.LRUMap
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Used to show AppPickerInSpaceFragment and app pages
 * - Keeps reference to the most recently shown fragment
 * - Keeps weak references for up to MAX_INSTANCES recently used apps
 */
class AppPickerRouter {

  companion object {
    const val MAX_INSTANCES = 5
  }

  var currentInstance: Fragment? = null
    private set

  private val instances = LRUMap<String, WeakReference<AppInstanceFragment>>(MAX_INSTANCES)

  /**
   * Route to appPicker
   * @param fm The FragmentManager that is used to interact with Fragments associated with the Activity
   *  @param sourceId The parent ID used for App Extension Journeys
   *  @param extensionPoint Determines the screen type that's visible
   *  @param showDialog Determines if fragment is shown as dialog, not as full screen
   *  */
  fun routeToAppPicker(
      fm: FragmentManager,
      sourceId: UUID,
      extensionPoint: AppExtensionPoint,
      showDialog: Boolean = false
  ) {
    // if AppPicker already exists, then return it
    // otherwise create a new instance
    val instance = fm.findFragmentByTag("appPickerInSpaceFragment") as BaseAppPicker?
        ?: AppPickerInSpaceFragment.newInstance(showDialog, extensionPoint, sourceId)

    TeamsLogger.debug("EAF", "Routing to AppPicker")
    showFragment(fm, instance, "appPickerInSpaceFragment", showDialog)
  }

  /**
   * Route to app
   * @param fm The FragmentManager that is used to interact with Fragments associated with the Activity
   * @param appExtension The app extension entity
   *  @param sourceId The parent ID used for App Extension Journeys
   */
  fun routeToApp(
      fm: FragmentManager,
      appExtension: AppExtension,
      sourceId: UUID,
      showDialog: Boolean = false
  ) {
    // if fragment was already created, return it. After recreation the FragmentManager holds the
    // restored fragment, while the cached reference is cleared or still names the old instance.
    val tag = "AppInstanceFragment" + appExtension.appId
    var weakRef = (fm.findFragmentByTag(tag) as? AppInstanceFragment)?.let { WeakReference(it) } ?: instances[tag]

    // create the weak reference if not found, and save it
    if (weakRef == null || weakRef.get() == null) {
      weakRef = WeakReference(
          AppInstanceFragment.newInstance(showDialog, appExtension, sourceId)
      )
    }
    instances[tag] = weakRef

    TeamsLogger.debug(
        "EAF",
        "Routing to App with id ${appExtension.appId}"
    )
    // This is null once the fragment has been garbage collected; the route is then only logged.
    val instance = weakRef.get()
    if (instance != null) {
      showFragment(fm, instance, tag, showDialog)
    } else {
      TeamsLogger.warn(
          "EAF",
          "Failed to route to App with id ${appExtension.appId} - instance not found"
      )
    }
  }

  /**
   * Routes to the add website fragment
   * @param fm The FragmentManager that is used to interact with Fragments associated with the Activity
   * @param appExtension The website app extension entity
   *  @param sourceId The parent ID used for App Extension Journeys
   */
  fun routeToAddWebsiteFragment(
      fm: FragmentManager,
      appExtension: AppExtension,
      sourceId: UUID,
      showDialog: Boolean = false
  ) {
    val tag = "EafAddWebsiteFragment" + appExtension.appId
    // A new fragment is built on every call. Its tag is never put in instances, so the next
    // showFragment removes it rather than hiding it.
    val fragment = EafAddWebsiteFragment.newInstance(showDialog, sourceId)
    TeamsLogger.debug(
        "EAF",
        "Routing to App with id ${appExtension.appId}"
    )
    showFragment(fm, fragment, tag, showDialog)
  }

  /**
   * Add the fragment in the view if not added already, otherwise just show it
   */
  private fun showFragment(
      fm: FragmentManager,
      fragment: Fragment,
      tag: String,
      isDialog: Boolean = false
  ) {
    // Reordering lets the FragmentManager combine the removals, hides and add below into one
    // optimized set of changes.
    val transaction = fm.beginTransaction().setReorderingAllowed(true)
    // remove added fragments that are neither tracked app instances nor the app picker,
    // hide all the others
    for (f in fm.fragments) {
      if (f.isAdded) {
        // Only untracked fragments are removed, including any add-website page. Tracked app
        // instances and the picker are just hidden, so their state survives switching.
        if (!instances.containsKey(f.tag) && f.tag != "appPickerInSpaceFragment") {
          transaction.remove(f)
        } else
          transaction.hide(f)
      }
    }

    // This runs after the loop, which may have hidden this same fragment. The later show wins, so
    // the target ends up visible.
    if (fragment.isAdded) {
      transaction.show(fragment)
    } else if (isDialog) {
      // With no container id, a dialog route is not placed in app_picker_journey_container.
      transaction.add(fragment, tag)
    } else {
      transaction.add(R.id.app_picker_journey_container, fragment, tag)
    }
    // This is set before commit(), which runs asynchronously. It may name a fragment whose
    // transaction has not executed yet.
    currentInstance = fragment
    transaction.commit()
  }

  /**
   * Clears all app instances
   */
  fun clear() {
    TeamsLogger.debug("EAF", "Clearing instance list")
    // Only the references are dropped; fragments already added stay in their FragmentManager.
    instances.clear()
  }
}
