/*
 * Renders a Password sample with a fixed string, an enabled flag and a no-op click handler
 * remembered across recompositions. The holder class wraps this INSTANCE under key -599728742. The
 * body can skip, then runs one remember group and the Password call.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MeetingSchedulerComposablesKt$4 implements Function2 {
    public static final ComposableSingletons$MeetingSchedulerComposablesKt$4 INSTANCE = new ComposableSingletons$MeetingSchedulerComposablesKt$4();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Casts the composer and unboxes the change flags, then always returns Unit because the
        // typed body produces no value.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C854@30207L2,851@30109L111:MeetingSchedulerComposables.kt#5ftw10");
        // The previous output is kept only when the low two bits equal 2 and the composer is
        // skipping; for example changed = 6 gives 6 & 3 = 2.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-599728742, changed, -1,
                    "com.daltadex.teams.ui.meetings.scheduling.ComposableSingletons$MeetingSchedulerComposablesKt.lambda$-599728742.<anonymous> (MeetingSchedulerComposables.kt:851)");
        }
        composer.startReplaceGroup(1849434622);
        ComposerKt.sourceInformation(composer, "CC(remember):MeetingSchedulerComposables.kt#9igjgp");
        Object cached = composer.rememberedValue();
        // An empty slot means first composition: the no-op handler is created once and stored, and
        // later passes read back the stored object instead of allocating.
        if (cached == Composer.Companion.getEmpty()) {
            cached = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(cached);
        }
        Function0 onClick = (Function0) cached;
        composer.endReplaceGroup();
        MeetingSchedulerComposablesKt.Password("12345", true, onClick, composer, 438);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
