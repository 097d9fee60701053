/*
 * Supplies toolbar actions as a RowScope receiver lambda. It draws one enabled ScheduleButton with
 * a fixed label and a no-op click handler remembered across recompositions. The holder stores it
 * under key 1600943215, and the toolbar sample body fetches it from there to pass as its actions.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1600943215$1 implements Function3 {
    public static final ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1600943215$1 INSTANCE = new ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1600943215$1();

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The three boxed arguments are cast to receiver, composer and int flags; a wrong type
        // fails with ClassCastException before any composition.
        invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope scope, Composer composer, int changed) {
        // The receiver is checked before any composer work, so a null RowScope throws before
        // sourceInformation, skipping or tracing runs.
        Intrinsics.checkNotNullParameter(scope, "$this$MeetingSchedulerToolBarContent");
        ComposerKt.sourceInformation(composer, "C754@27971L2,751@27836L156:MeetingSchedulerComposables.kt#5ftw10");
        // Masks with 0x11 instead of 3: changed = 16 gives 16 & 0x11 = 16 and allows skipping,
        // while changed = 17 gives 17 and the button is composed again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1600943215, changed, -1,
                    "com.daltadex.teams.ui.meetings.scheduling.ComposableSingletons$MeetingSchedulerComposablesKt.lambda$1600943215.<anonymous> (MeetingSchedulerComposables.kt:751)");
        }
        composer.startReplaceGroup(1849434622);
        ComposerKt.sourceInformation(composer, "CC(remember):MeetingSchedulerComposables.kt#9igjgp");
        Object cached = composer.rememberedValue();
        // Creates the no-op handler only on first composition; the stored object is returned on
        // every later pass.
        if (cached == Composer.Companion.getEmpty()) {
            cached = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(cached);
        }
        Function0 onClick = (Function0) cached;
        composer.endReplaceGroup();
        MeetingSchedulerComposablesKt.ScheduleButton("Schedule", true, onClick, composer, 438, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
