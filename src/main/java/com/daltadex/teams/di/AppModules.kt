package com.daltadex.teams.di

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.CustomerCertificateProviderCallback
import com.daltadex.scf.PlatformCertVerifierCallback
import com.daltadex.scf.commonhead.viewmodels.viewModelModule
import com.daltadex.teams.AppState
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.appshared.telecom.WebexTelecomManagerImpl
import com.daltadex.teams.auto.androidAutoModule
import com.daltadex.teams.interfaces.IAppState
import com.daltadex.teams.onboarding.DeviceAuthorizationCallback
import com.daltadex.teams.security.AndroidCustomerCertificateKeyChainAccessor
import com.daltadex.teams.security.AndroidCustomerCertificateProvider
import com.daltadex.teams.security.AndroidPlatformCertVerifier
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.security.AppConfigCustomerCertificateAliasSource
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor
import com.daltadex.teams.ui.oauthhelperotp.OAuthHelperOTPCallback
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import com.daltadex.teams.ui.settings.SettingsStore
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.Breadcrumbs
import com.daltadex.teams.util.LogFilePrint
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The services of the app that no definition in this package builds: the core, the settings stores, the
 * callbacks that the core is handed at start, and the application's own coroutine scope.
 */
private val appServicesModule = module {
    single { CoreFramework.getInstance() }
    single<CoroutineScope> { androidApplication() as TeamsApplication }
    single<IAppState> { AppState() }
    single { Breadcrumbs(androidContext()) }
    single<Settings> { SettingsStore(androidContext(), get()) }
    single { AppConfig(androidApplication(), androidContext()) }
    single { MobileSettingsViewModel(get(), get(), get(), androidApplication(), get()) }
    single { SettingsViewModel(get(), get()) }
    single { LogFilePrint(androidContext()) }
    single { OnboardingCallback() }
    single { DeviceAuthorizationCallback() }
    single { OAuthHelperOTPCallback() }
    single<PlatformCertVerifierCallback> { AndroidPlatformCertVerifier() }
    single<CustomerCertificateProviderCallback> {
        AndroidCustomerCertificateProvider(
            get(),
            AppConfigCustomerCertificateAliasSource(get()),
            AndroidCustomerCertificateKeyChainAccessor(androidContext())
        )
    }
    single<WebexTelecomManager> { WebexTelecomManagerImpl(androidContext(), get(), get(), get()) }
    single { LocalCalendarMonitor(get(), get(), get(), androidApplication()) }
}

/** The definitions of this package: services once per app, view models per owner. */
private val definitionsModule = module {
    single { DeferredActionsDefinition(this, it) }
    single { NetworkConnectionDefinition(this, it) }
    single { MediaTransformerDefinition(this, it) }
    single { ContactAvatarRepositoryDefinition(this, it) }
    factory { MediaPlayerFactory() }
    viewModel { ActivitiesViewModelDefinition(this, it) }
    viewModel { AiActionsViewModelDefinition(this, it) }
    viewModel { AiAssistantOptionsViewModelDefinition(this, it) }
    viewModel { CallEscalationNotificationViewModelDefinition(this, it) }
    viewModel { CallHistoryRecentsViewModelDefinition(this, it) }
    viewModel { CallPickupViewModelDefinition(this, it) }
    viewModel { CallRetrieveViewModelDefinition(this, it) }
    viewModel { CallStatisticsViewModelDefinition(this, it) }
    viewModel { CallingRosterViewModelDefinition(this, it) }
    viewModel { CallerIdShortcutViewModelDefinition(this, it) }
    viewModel { CallerIdViewModelDefinition(this, it) }
    viewModel { CallingLobbyViewModelDefinition(this, it) }
    viewModel { CallingMeetingPinValidationViewModelDefinition(this, it) }
    viewModel { ConversationFilterViewModelDefinition(this, it) }
    viewModel { DTMFViewModelDefinition(this, it) }
    viewModel { DeviceActivationCodeViewModelDefinition(this, it) }
    viewModel { DualPersonaViewModelDefinition(this, it) }
    viewModel { EditSpaceAvatarViewModelDefinition(this, it) }
    viewModel { HealthCheckerViewModelDefinition(this, it) }
    viewModel { HuntGroupViewModelDefinition(this, it) }
    viewModel { LobbyParticipantListViewModelDefinition(this, it) }
    viewModel { MeetingOptionsViewModelDefinition(this, it) }
    viewModel { MeetingRecordingsViewModelDefinition(this, it) }
    viewModel { MeetingRoomCardViewModelDefinition(this, it) }
    viewModel { MessageAckSharedViewModelDefinition(this, it) }
    viewModel { MultiLineMenuViewModelDefinition(this, it) }
    viewModel { PreferredDialingModeViewModelDefinition(this, it) }
    viewModel { QuietHoursViewModelDefinition(this, it) }
    viewModel { StagedFilesSharedViewModelDefinition(this, it) }
    viewModel { TeamsActivityViewModelDefinition(this, it) }
    viewModel { VoicemailDetailViewModelDefinition(this, it) }
}

/** The modules that TeamsApplication starts Koin with. */
val appModules: List<Module> = listOf(viewModelModule, androidAutoModule, appServicesModule, definitionsModule)
