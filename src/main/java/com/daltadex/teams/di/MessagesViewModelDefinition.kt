/*
 * Assembles a MessagesViewModel from nine objects resolved out of the given Koin scope. They are
 * the Android Application, the message input and message list view models, mobile settings,
 * telemetry, the core framework, meeting content, vidcast and the compose data holder. Each
 * dependency is looked up by its type, so every one must have a definition reachable from this
 * scope.
 */
package com.daltadex.teams.di

import android.app.Application

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessagesList
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel

import com.daltadex.scf.commonhead.viewmodels.IVidcastViewModel

import com.daltadex.teams.ui.messages.nativemessages.composeview.IComposeDataHolder

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessagesViewModelDefinition : Function2<Scope, ParametersHolder, MessagesViewModel> {
    /**
     * Resolution runs in the written order of the named arguments. The first type Koin cannot
     * resolve makes it throw, which stops construction before the later lookups.
     */
    override operator fun invoke(scope: Scope, it: ParametersHolder): MessagesViewModel =
        MessagesViewModel(
            application = scope.get<Application>(),
            messageInputVM = scope.get<IMessageInputViewModel>(),
            messagesListVM = scope.get<IMessagesList>(),
            mobileSettingsVM = scope.get<MobileSettingsViewModel>(),
            telemetryVM = scope.get<ITelemetryViewModel>(),
            coreFramework = scope.get<CoreFramework>(),
            scfMeetingContentViewModel = scope.get<IMeetingContentViewModel>(),
            scfVidCast = scope.get<IVidcastViewModel>(),
            composeDataHolder = scope.get<IComposeDataHolder>()
        )
}
