/*
 * Holds one Compose lambda wrapper per sample body, created once when the class loads and returned
 * by plain getters. Every caller therefore receives the same object for a given key. Each field
 * wraps a body singleton's INSTANCE through composableLambdaInstance, using the same numeric key
 * that body passes to traceEventStart. Fields typed Function3 take a RowScope receiver and serve
 * as row content, while the rest are Function2 bodies taking only the composer and change flags.
 * One body reads another through this holder: the toolbar sample fetches the actions lambda under
 * key 1600943215.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared composable lambda instances used by the meeting scheduler previews.
 */
public final class ComposableSingletons$MeetingSchedulerComposablesKt {
    /**
     * Getters are instance methods, so callers reach the static fields through this object.
     */
    public static final ComposableSingletons$MeetingSchedulerComposablesKt INSTANCE = new ComposableSingletons$MeetingSchedulerComposablesKt();
    /**
     * Static initializers run in declaration order on first use of this class. Each one reads a
     * body class's INSTANCE, which forces that class to initialize first, so the value wrapped is
     * never null.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda$962306238 = (Function3) ComposableLambdaKt.composableLambdaInstance(962306238,
            false, ComposableSingletons$MeetingSchedulerComposablesKt$lambda$962306238$1.INSTANCE);
    private static Function3<RowScope, Composer, Integer, Unit> lambda$1600943215 = (Function3) ComposableLambdaKt.composableLambdaInstance(1600943215,
            false, ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1600943215$1.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda$1350949687 = (Function2) ComposableLambdaKt.composableLambdaInstance(1350949687,
            false, ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1350949687$1.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda$1135442131 = (Function2) ComposableLambdaKt.composableLambdaInstance(1135442131,
            false, ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1135442131$1.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda$1384960846 = (Function2) ComposableLambdaKt.composableLambdaInstance(1384960846,
            false, ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1384960846$1.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda$1660471797 = (Function2) ComposableLambdaKt.composableLambdaInstance(1660471797,
            false, ComposableSingletons$MeetingSchedulerComposablesKt$lambda$1660471797$1.INSTANCE);
    /**
     * Negative keys appear in field and getter names with an underscore for the minus sign; this
     * field holds key -577026340, the time-zone body.
     */
    private static Function2<Composer, Integer, Unit> lambda$_577026340 = (Function2) ComposableLambdaKt.composableLambdaInstance(-577026340,
            false, ComposableSingletons$MeetingSchedulerComposablesKt$3.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda$_1334454710 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1334454710,
            false, ComposableSingletons$MeetingSchedulerComposablesKt$1.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda$_599728742 = (Function2) ComposableLambdaKt.composableLambdaInstance(-599728742,
            false, ComposableSingletons$MeetingSchedulerComposablesKt$4.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda$_1582878333 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1582878333,
            false, ComposableSingletons$MeetingSchedulerComposablesKt$2.INSTANCE);

    /**
     * Returns the stored field itself, without re-wrapping, so repeated calls yield an identical
     * object.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1334454710$46_6_0_98_fullRelease() {
        return lambda$_1334454710;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1582878333$46_6_0_98_fullRelease() {
        return lambda$_1582878333;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_577026340$46_6_0_98_fullRelease() {
        return lambda$_577026340;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_599728742$46_6_0_98_fullRelease() {
        return lambda$_599728742;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1135442131$46_6_0_98_fullRelease() {
        return lambda$1135442131;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1350949687$46_6_0_98_fullRelease() {
        return lambda$1350949687;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1384960846$46_6_0_98_fullRelease() {
        return lambda$1384960846;
    }

    /**
     * This getter feeds the toolbar sample: its result is passed there as the actions argument,
     * linking the key 1600943215 wrapper to the key 1350949687 body.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1600943215$46_6_0_98_fullRelease() {
        return lambda$1600943215;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1660471797$46_6_0_98_fullRelease() {
        return lambda$1660471797;
    }

    /**
     * Returns the empty row-content wrapper; like the other getters, it hands back the same object
     * on every call.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$962306238$46_6_0_98_fullRelease() {
        return lambda$962306238;
    }
}
