/*
 * Renders a MeetingSchedulerToolBarContent sample with a fixed title, three false flags and a
 * remembered no-op handler. Its actions slot is the RowScope lambda that the holder stores under
 * key 1600943215, which draws a ScheduleButton, so this body composes both. The holder wraps this
 * INSTANCE under key 1350949687.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1350949687$1 implements Function2 {
    public static final ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1350949687$1 INSTANCE = new ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1350949687$1();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Casts and unboxes the generic arguments, then returns Unit because the typed body has no
        // result.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C757@28040L2,748@27712L341:MeetingSchedulerComposables.kt#5ftw10");
        // Only changed values whose low two bits are 2, such as 2 or 6, let a skipping composer
        // reuse the earlier toolbar.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1350949687, changed, -1,
                    "com.daltadex.teams.ui.meetings.scheduling.ComposableSingletons$MeetingSchedulerComposablesKt.lambda$1350949687.<anonymous> (MeetingSchedulerComposables.kt:748)");
        }
        // Read from the holder singleton on each run, which returns the same stored field, so
        // every recomposition passes an identical actions object.
        Function3<RowScope, Composer, Integer, Unit> actions = ComposableSingletons$MeetingSchedulerComposablesKt.INSTANCE.getLambda$1600943215$46_6_0_98_fullRelease();
        composer.startReplaceGroup(1849434622);
        ComposerKt.sourceInformation(composer, "CC(remember):MeetingSchedulerComposables.kt#9igjgp");
        Object cached = composer.rememberedValue();
        // First composition finds the slot empty and stores a new no-op; later runs reuse it so
        // the click argument stays the same object.
        if (cached == Composer.Companion.getEmpty()) {
            cached = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(cached);
        }
        Function0 onClick = (Function0) cached;
        composer.endReplaceGroup();
        MeetingSchedulerComposablesKt.MeetingSchedulerToolBarContent(null, "New Meeting", false, false, false, actions,
                onClick, composer, 1769520, 29);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
