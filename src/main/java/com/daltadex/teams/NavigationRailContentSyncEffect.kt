/*
 * Acts as the LaunchedEffect block for the navigation rail as a SuspendLambda of arity 2 that also
 * implements Function2; the suppressed visibility errors let it use those internal runtime types.
 * Each invoke creates a new instance through create and runs invokeSuspend directly. That body has
 * no suspension point, so it completes at once with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.daltadex.teams

import androidx.compose.runtime.State
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the navigation rail items when the show-contacts-tab value no longer matches
 * the contact list capability.
 */
internal class NavigationRailContentSyncEffect(
    private val activity: TeamsActivity,
    private val isContactTabEnabled: State<Boolean?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Both conditions must hold: the observed show-contacts-tab value differs from the
        // capability, and the code is not under test. A null observed value never equals true or
        // false, so it passes the first check.
        if (NavigationRailContent.contactTabEnabled(isContactTabEnabled) != activity.capabilitiesHelper.isContactListEnabled && !TestUtils.isTest()) {
            TeamsLogger.info("WebexTeams", "onSelfUserUpdated updating nav rail items")
            activity.refreshNavigationItems(activity.navigationTabsViewModel?.navigationTabsInfo)
        }

        return Unit
    }

    /**
     * The scope passed as value is not kept; only the activity, the state and the new completion
     * go into the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return NavigationRailContentSyncEffect(activity, isContactTabEnabled, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // invokeSuspend ignores its result argument, so Result.success(Unit) only fills the
        // parameter.
        return (create(scope, continuation) as NavigationRailContentSyncEffect).invokeSuspend(Result.success(Unit))
    }
}
