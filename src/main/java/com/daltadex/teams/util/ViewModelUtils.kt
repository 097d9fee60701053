/*
 * Hands out five shared app objects (the mobile settings and avatar view models, the core
 * framework, the call manager and the ringer manager) from Koin's root scope. Each one is looked
 * up on the first call to its getter and then kept for the life of the process, because each sits
 * behind a synchronized Kotlin lazy delegate. Koin must already be started before any getter is
 * first called, or the lookup inside the delegate fails.
 */
package com.daltadex.teams.util

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ringtone.RingerManager
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.CallManager
import org.koin.core.context.GlobalContext

/**
 * The lookup runs once, on the first read of value, and later reads get the same instance. Koin is
 * asked without a qualifier or parameters, so it returns the root scope's default binding for the
 * type.
 */
private val mobileSettingsViewModelDelegate = lazy {
    GlobalContext.get().scopeRegistry.rootScope.get<MobileSettingsViewModel>(MobileSettingsViewModel::class, null, null)
}

fun getMobileSettingsViewModel(): MobileSettingsViewModel {
    return mobileSettingsViewModelDelegate.value
}

private val avatarViewModelDelegate = lazy {
    GlobalContext.get().scopeRegistry.rootScope.get<AvatarViewModel>(AvatarViewModel::class, null, null)
}

fun getAvatarViewModel(): AvatarViewModel {
    return avatarViewModelDelegate.value
}

private val coreFrameworkDelegate = lazy {
    GlobalContext.get().scopeRegistry.rootScope.get<CoreFramework>(CoreFramework::class, null, null)
}

fun getCoreFramework(): CoreFramework {
    return coreFrameworkDelegate.value
}

private val callManagerDelegate = lazy {
    GlobalContext.get().scopeRegistry.rootScope.get<CallManager>(CallManager::class, null, null)
}

fun getCallManager(): CallManager {
    return callManagerDelegate.value
}

private val ringerManagerDelegate = lazy {
    GlobalContext.get().scopeRegistry.rootScope.get<RingerManager>(RingerManager::class, null, null)
}

fun getRingerManager(): RingerManager {
    return ringerManagerDelegate.value
}
