/*
 * Holds the apps-and-shortcuts settings section and the per-shortcut logo images as LiveData,
 * filled by the settings view model this registers with on construction and unregisters from in
 * onCleared. The section arrives through an explicit fetch or through the onShortcutsUpdated
 * callback. Both post asynchronously, so title, shortcuts and the lookups keep reading the
 * previous section until the main thread applies the new one. Logo images arrive one per callback
 * and are merged into the map of all images received so far.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.AppsAndShortcutsSection
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.WebShortcut
import com.daltadex.scf.commonhead.models.WebShortcutAction
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModelCallback

import java.util.UUID

open class AppsAndShortcutsViewModel(private val ucfMobileSettingsVM: IMobileSettingsViewModel) : ViewModel(),
  IMobileSettingsViewModelCallback {
  val appsShortcutsSection = MutableLiveData<AppsAndShortcutsSection>()
  val shortcutLogoImages = MutableLiveData<MutableMap<String, Image>>()
  /**
   * Merge base for logo updates, kept apart from shortcutLogoImages because postValue applies
   * later; merging from that LiveData's value could drop an image posted just before.
   */
  private var latestLogoImages: MutableMap<String, Image>? = null
  val title: String?
    get() = appsShortcutsSection.value?.title
  val shortcuts: List<WebShortcut>?
    get() = appsShortcutsSection.value?.shortcuts

  init {
    ucfMobileSettingsVM.register(this)
  }

  override fun onCleared() {
    super.onCleared()
    ucfMobileSettingsVM.unregister()
  }

  fun fetchAppsAndShortcutsSections() {
    appsShortcutsSection.postValue(ucfMobileSettingsVM.appAndShortcutsItems)
  }

  /**
   * Uses the first shortcut with a matching tab id; no section, no shortcuts or no match all give
   * an empty list.
   */
  fun getActionsByTabId(shortcutTabId: UUID): List<WebShortcutAction> {
    appsShortcutsSection.value?.shortcuts?.let { shortcutList ->
      val filteredList = shortcutList.filter { it.shortcutTabId == shortcutTabId }
      if (filteredList.isNotEmpty()) return filteredList[0].shortcutActions
    }
    return emptyList()
  }

  fun getShortcutLogoImage(shortcutTabId: UUID): Image? {
    appsShortcutsSection.value?.shortcuts?.let { shortcutList ->
      val filteredList = shortcutList.filter { it.shortcutTabId == shortcutTabId }
      if (filteredList.isNotEmpty()) return filteredList[0].iconImage
    }
    return null
  }

  /**
   * Unlike the UUID overload, this reads the logo map filled by onLogoImageChanged, not the
   * section.
   */
  fun getShortcutLogoImage(shortcutTabId: String): Image? {
    return shortcutLogoImages.value?.get(shortcutTabId)
  }

  override fun onShortcutsUpdated(appshortcutItems: AppsAndShortcutsSection) {
    appsShortcutsSection.postValue(appshortcutItems)
  }

  override fun onLogoImageChanged(shortcutTabId: String, image: Image?) {
    var tempMap: MutableMap<String, Image>
    // A null image is ignored, so an existing entry is never removed.
    if (image != null) {
      if (latestLogoImages != null) {
        // Copies the map so the one already posted is not changed.
        tempMap = latestLogoImages!!.toMutableMap()
        tempMap[shortcutTabId] = image
      } else {
        tempMap = mutableMapOf()
        tempMap[shortcutTabId] = image
      }
      latestLogoImages = tempMap
      shortcutLogoImages.postValue(tempMap)
    }
  }
}
