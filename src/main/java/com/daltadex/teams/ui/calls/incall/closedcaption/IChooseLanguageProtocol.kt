/*
 * Describes a language picker: the handler for a chosen item, the LiveData list it shows, and the
 * lifecycle owner used to observe that list.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.LanguageItem

interface IChooseLanguageProtocol {
  fun onLanguageChosen(languageItem: LanguageItem)

  fun languageListData(): LiveData<List<LanguageItem>>

  fun lifecycleOwner(): LifecycleOwner
}
