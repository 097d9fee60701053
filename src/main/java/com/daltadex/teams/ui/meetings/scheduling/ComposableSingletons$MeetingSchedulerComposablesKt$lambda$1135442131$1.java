/*
 * Renders a MeetingSubject sample fed a fixed TextFieldValue and two no-op callbacks, an action
 * handler and a value-change handler, each remembered in its own replace group. The holder class
 * wraps this INSTANCE under key 1135442131. The TextFieldValue is built anew on each run of the
 * body, while both callbacks come back from the composer's slots, so only the value is a fresh
 * object per recomposition.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1135442131$1 implements Function2 {
    public static final ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1135442131$1 INSTANCE = new ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1135442131$1();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Unboxes the Integer flags and casts the composer before delegating; a wrong argument
        // type fails here with ClassCastException.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        ComposerKt.sourceInformation(composer,
                "C772@28376L2,773@28408L2,770@28271L150:MeetingSchedulerComposables.kt#5ftw10");
        // changed = 2 gives 2 & 3 = 2 and, if the composer is skipping, ends the group untouched;
        // changed = 0 gives 0 and the subject field is composed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1135442131, changed, -1,
                    "com.daltadex.teams.ui.meetings.scheduling.ComposableSingletons$MeetingSchedulerComposablesKt.lambda$1135442131.<anonymous> (MeetingSchedulerComposables.kt:770)");
        }
        // Built through Kotlin's default-argument constructor; only the text is given explicitly.
        TextFieldValue value = new TextFieldValue("Amazing Meeting", 0L, null, 6, null);
        composer.startReplaceGroup(1849434622);
        ComposerKt.sourceInformation(composer, "CC(remember):MeetingSchedulerComposables.kt#9igjgp");
        Object cachedAction = composer.rememberedValue();
        if (cachedAction == Composer.Companion.getEmpty()) {
            cachedAction = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(cachedAction);
        }
        Function0 onAction = (Function0) cachedAction;
        composer.endReplaceGroup();
        // This second remember group uses the same key as the first, so the two are told apart by
        // their order; swapping or removing one changes which slot each reads.
        composer.startReplaceGroup(1849434622);
        ComposerKt.sourceInformation(composer, "CC(remember):MeetingSchedulerComposables.kt#9igjgp");
        Object cachedValueChange = composer.rememberedValue();
        if (cachedValueChange == Composer.Companion.getEmpty()) {
            // Throws from checkNotNullParameter on a null argument, otherwise ignores the new
            // value, so edits never change the text passed in.
            cachedValueChange = (Function1<TextFieldValue, Unit>) it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(cachedValueChange);
        }
        Function1 onValueChange = (Function1) cachedValueChange;
        composer.endReplaceGroup();
        MeetingSchedulerComposablesKt.MeetingSubject(value, onAction, onValueChange, null, composer, 438, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
