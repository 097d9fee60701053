/*
 * Renders a MeetingStart sample for a fixed date and time pair, with separate no-op handlers for
 * date clicks and time clicks. Each handler is kept in its own remember group. The holder class
 * wraps this INSTANCE under key 1384960846. The pair is allocated on every run of the body, while
 * both handlers come back from the composer's slots.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1384960846$1 implements Function2 {
    public static final ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1384960846$1 INSTANCE = new ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1384960846$1();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Generic entry point: casts the composer, unboxes the flags and returns Unit after the
        // typed body finishes.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        ComposerKt.sourceInformation(composer,
                "C788@28740L2,789@28770L2,786@28642L141:MeetingSchedulerComposables.kt#5ftw10");
        // changed = 2 gives 2 & 3 = 2, so a skipping composer keeps the earlier output; changed =
        // 1 gives 1 and the start row is built again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1384960846, changed, -1,
                    "com.daltadex.teams.ui.meetings.scheduling.ComposableSingletons$MeetingSchedulerComposablesKt.lambda$1384960846.<anonymous> (MeetingSchedulerComposables.kt:786)");
        }
        // The date label comes first and the time label second, matching the order MeetingStart
        // receives them in.
        Pair dateTime = new Pair<>("Tue, Feb 15", "09:00");
        composer.startReplaceGroup(1849434622);
        ComposerKt.sourceInformation(composer, "CC(remember):MeetingSchedulerComposables.kt#9igjgp");
        Object cachedDateClick = composer.rememberedValue();
        // Empty means nothing stored yet, so a no-op date handler is created once and kept for
        // later passes.
        if (cachedDateClick == Composer.Companion.getEmpty()) {
            cachedDateClick = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(cachedDateClick);
        }
        Function0 onDateClick = (Function0) cachedDateClick;
        composer.endReplaceGroup();
        // Both remember groups share one key and are matched by position. The date handler always
        // reads the first slot and the time handler the second, so reordering these blocks would
        // swap the cached objects.
        composer.startReplaceGroup(1849434622);
        ComposerKt.sourceInformation(composer, "CC(remember):MeetingSchedulerComposables.kt#9igjgp");
        Object cachedTimeClick = composer.rememberedValue();
        if (cachedTimeClick == Composer.Companion.getEmpty()) {
            cachedTimeClick = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(cachedTimeClick);
        }
        Function0 onTimeClick = (Function0) cachedTimeClick;
        composer.endReplaceGroup();
        MeetingSchedulerComposablesKt.MeetingStart(dateTime, onDateClick, onTimeClick, composer, 432);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
