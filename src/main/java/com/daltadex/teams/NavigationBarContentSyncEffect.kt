/*
 * Acts as the LaunchedEffect block for the bottom bar by extending the coroutine runtime's
 * SuspendLambda with arity 2 and implementing Function2; the file-wide suppression lets it reach
 * those internal types. The runtime calls invoke, which builds a fresh instance through create and
 * runs invokeSuspend once. That body never suspends, so it finishes synchronously and returns
 * Unit.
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
 * Refreshes the bottom navigation items when the show-contacts-tab value no longer matches
 * the contact list capability.
 */
internal class NavigationBarContentSyncEffect(
    private val activity: TeamsActivity,
    private val isContactTabEnabled: State<Boolean?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A refresh happens only when the observed value differs from isContactListEnabled and the
        // code is not running under test. A still-null observed value compares unequal to both
        // true and false.
        if (NavigationBarContent.contactTabEnabled(isContactTabEnabled) != activity.capabilitiesHelper.isContactListEnabled && !TestUtils.isTest()) {
            TeamsLogger.info("WebexTeams", "onSelfUserUpdated updating bottom items")
            activity.refreshNavigationItems(activity.navigationTabsViewModel?.navigationTabsInfo)
        }
        return Unit
    }

    /**
     * create makes a new instance with the same activity and state, bound to the given completion;
     * the value argument, which is the scope, is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return NavigationBarContentSyncEffect(activity, isContactTabEnabled, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The result passed here is never read by invokeSuspend.
        return (create(scope, continuation) as NavigationBarContentSyncEffect).invokeSuspend(Result.success(Unit))
    }
}
