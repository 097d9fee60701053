/*
 * Renders one TimeZoneSelection sample with a fixed label, an enabled flag and a no-op click
 * handler that is kept across recompositions. The holder class wraps this INSTANCE under key
 * -577026340. Control runs from the Object bridge to the typed invoke. There it may skip, then
 * opens a remember group and calls TimeZoneSelection, with trace calls around the work only while
 * tracing is active.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MeetingSchedulerComposablesKt$3 implements Function2 {
    public static final ComposableSingletons$MeetingSchedulerComposablesKt$3 INSTANCE = new ComposableSingletons$MeetingSchedulerComposablesKt$3();

    /**
     * Bridge for callers that see only Function2: the composer is cast and the boxed flags are
     * unboxed with intValue, so a non-Number second argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C821@29486L2,818@29346L153:MeetingSchedulerComposables.kt#5ftw10");
        // Skip recomposition when nothing changed
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // With changed = 2, 2 & 3 = 2, so a skipping composer jumps to the group end; changed
            // = 1 or 3 falls through and the selection is emitted again.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-577026340, changed, -1,
                    "com.daltadex.teams.ui.meetings.scheduling.ComposableSingletons$MeetingSchedulerComposablesKt.lambda$-577026340.<anonymous> (MeetingSchedulerComposables.kt:818)");
        }
        // Start and end of this replace group must stay paired; the remembered slot read inside it
        // keeps the handler the same object on every recomposition.
        composer.startReplaceGroup(1849434622);
        ComposerKt.sourceInformation(composer, "CC(remember):MeetingSchedulerComposables.kt#9igjgp");
        Object cached = composer.rememberedValue();
        if (cached == Composer.Companion.getEmpty()) {
            cached = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(cached);
        }
        Function0 onClick = (Function0) cached;
        composer.endReplaceGroup();
        MeetingSchedulerComposablesKt.TimeZoneSelection("(UTC-08:00) Pacific Time (US & Canada)", true, onClick,
                composer, 438);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
