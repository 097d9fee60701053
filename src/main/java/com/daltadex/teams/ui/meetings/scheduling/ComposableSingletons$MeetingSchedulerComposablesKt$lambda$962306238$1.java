/*
 * Provides an empty RowScope lambda under key 962306238. After the null check on its receiver and
 * the skip test, it emits nothing, only opening and closing a trace event while tracing is active.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Empty row content.
 */
final class ComposableSingletons$MeetingSchedulerComposablesKt$lambda$962306238$1 implements Function3 {
    /**
     * Single shared instance, wrapped once by the holder when that class loads.
     */
    public static final ComposableSingletons$MeetingSchedulerComposablesKt$lambda$962306238$1 INSTANCE = new ComposableSingletons$MeetingSchedulerComposablesKt$lambda$962306238$1();

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Casts receiver and composer and unboxes the flags, then returns Unit since nothing is
        // produced.
        invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope scope, Composer composer, int changed) {
        // Throws at once on a null receiver, even though the receiver is never used afterwards.
        Intrinsics.checkNotNullParameter(scope, "<this>");
        ComposerKt.sourceInformation(composer, "C:MeetingSchedulerComposables.kt#5ftw10");
        // changed = 16 gives 16 & 0x11 = 16 and skips; changed = 0 gives 0 and runs the body,
        // which emits nothing anyway.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(962306238, changed, -1,
                    "com.daltadex.teams.ui.meetings.scheduling.ComposableSingletons$MeetingSchedulerComposablesKt.lambda$962306238.<anonymous> (MeetingSchedulerComposables.kt:168)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
