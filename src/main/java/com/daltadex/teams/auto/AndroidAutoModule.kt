/*
 * Registers Android Auto dependencies in Koin. The explicitly typed get calls select interface
 * view models, and each untyped trailing get resolves by the constructor parameter's type.
 */
package com.daltadex.teams.auto

import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallActionsViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallHistoryViewModel
import com.daltadex.scf.commonhead.viewmodels.IContactListViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.dsl.module

val androidAutoModule = module {
    // single keeps one AutoAppData instance for the whole Koin context, while each factory below
    // builds a fresh repository on every injection.
    single {
        AutoAppData(get())
    }
    factory {
        AutoMeetingsTabRepo(
            get<IMeetingsViewModel>(),
            get()
        )
    }
    factory {
        AutoMessagingTabRepo(
            get<IBrickletsViewModel>(),
            get<AvatarViewModel>(),
            get()
        )
    }
    factory {
        AutoCallingTabRepo(
            get<ICallHistoryViewModel>(),
            get<AvatarViewModel>(),
            get()
        )
    }
    factory {
        AutoContactsTabRepo(
            get<ICallActionsViewModel>(),
            get<IContactListViewModel>(),
            get<AvatarViewModel>(),
            get()
        )
    }
}
