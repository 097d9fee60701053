/*
 * Exposes Koin-held singletons as top-level properties for code that has no injection of its own.
 */
package com.daltadex.teams.util

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.CallManager

import org.koin.core.context.GlobalContext

/**
 * Each property resolves once, on first read, through synchronized lazy; Koin must already be
 * started, or GlobalContext.get() throws.
 */
val mobileSettingsViewModel: MobileSettingsViewModel by lazy {
  GlobalContext.get().get<MobileSettingsViewModel>()
}

val avatarViewModel: AvatarViewModel by lazy {
  GlobalContext.get().get<AvatarViewModel>()
}
val coreFramework: CoreFramework by lazy {
  GlobalContext.get().get<CoreFramework>()}

val callManager: CallManager by lazy {
  GlobalContext.get().get<CallManager>()}
