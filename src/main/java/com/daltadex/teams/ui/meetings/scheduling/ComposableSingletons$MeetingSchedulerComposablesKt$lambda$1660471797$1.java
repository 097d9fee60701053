/*
 * Renders a MeetingEnd sample for a fixed date and time pair, with a date-click and a time-click
 * no-op handler, each remembered in its own group. The holder class wraps this INSTANCE under key
 * 1660471797. The body can skip, then fills both remember groups in order and hands everything to
 * MeetingEnd.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1660471797$1 implements Function2 {
    public static final ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1660471797$1 INSTANCE = new ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1660471797$1();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Casts the composer and unboxes the change flags for the typed invoke, then returns Unit.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        ComposerKt.sourceInformation(composer,
                "C804@29092L2,805@29120L2,802@29000L133:MeetingSchedulerComposables.kt#5ftw10");
        // Low two bits equal to 2 plus a skipping composer reuse the earlier output; for example
        // changed = 6 gives 6 & 3 = 2, and changed = 3 gives 3, which composes again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1660471797, changed, -1,
                    "com.daltadex.teams.ui.meetings.scheduling.ComposableSingletons$MeetingSchedulerComposablesKt.lambda$1660471797.<anonymous> (MeetingSchedulerComposables.kt:802)");
        }
        // The date label comes first and the time label second; this pair is rebuilt on every run
        // of the body.
        Pair dateTime = new Pair<>("Tue, Feb 15", "09:30");
        composer.startReplaceGroup(1849434622);
        ComposerKt.sourceInformation(composer, "CC(remember):MeetingSchedulerComposables.kt#9igjgp");
        Object cachedDateClick = composer.rememberedValue();
        if (cachedDateClick == Composer.Companion.getEmpty()) {
            cachedDateClick = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(cachedDateClick);
        }
        Function0 onDateClick = (Function0) cachedDateClick;
        composer.endReplaceGroup();
        // Shares its key with the previous group, so matching is by order. The first slot always
        // holds the date handler and the second the time handler.
        composer.startReplaceGroup(1849434622);
        ComposerKt.sourceInformation(composer, "CC(remember):MeetingSchedulerComposables.kt#9igjgp");
        Object cachedTimeClick = composer.rememberedValue();
        // Stores a no-op time handler only when the slot is still empty, so later recompositions
        // pass the same object.
        if (cachedTimeClick == Composer.Companion.getEmpty()) {
            cachedTimeClick = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(cachedTimeClick);
        }
        Function0 onTimeClick = (Function0) cachedTimeClick;
        composer.endReplaceGroup();
        MeetingSchedulerComposablesKt.MeetingEnd(dateTime, onDateClick, onTimeClick, composer, 432);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
