/*
 * Builds the modifier that lets one space group row be dragged to reorder it. On each composition
 * it keeps a single Animatable for the row's vertical offset. It rebuilds a DragToReorderHandler
 * from the constructor values, that Animatable and the current haptic feedback only when one of
 * them changes, and installs the handler as pointer input. It then shifts the row by the
 * Animatable's value. The handler and the offset block share the Animatable, so any value the
 * handler sets moves the row.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * itemHeight and spaceGroupIndex only go into the handler; this class does nothing else with them.
 */
internal class SpaceGroupsDragToReorderModifier(
    private val onStartDrag: () -> Unit,
    private val fragment: SpaceGroupsManagementFragment,
    private val itemHeight: Int,
    private val updateSlideState: (Int, SpaceGroupsManagementFragment.SlideState) -> Unit,
    private val spaceGroupIndex: Int,
    private val onStopDrag: (Int, Int) -> Unit
) : (Modifier, Composer, Int) -> Modifier {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        // Each start of a replace group below is matched by an end, including this outer one,
        // which closes just before returning; the groups must stay balanced.
        composer.startReplaceGroup(-1467828598)
        sourceInformation(composer, "C589@24224L27,590@24293L7,591@24328L2837,654@27186L128:SpaceGroupsManagementFragment.kt#9l1zz2")
        if (isTraceInProgress()) {
            traceEventStart(-1467828598, changed, -1, "com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment.dragToReorder.<anonymous> (SpaceGroupsManagementFragment.kt:589)")
        }
        composer.startReplaceGroup(1849434622)
        sourceInformation(composer, "CC(remember):SpaceGroupsManagementFragment.kt#9igjgp")
        var rememberedAnimatable = composer.rememberedValue()
        // The Animatable is created once, starting at 0, and is reused afterwards, so the row's
        // offset survives recomposition.
        if (rememberedAnimatable == Composer.Empty) {
            val it = Animatable(0.0f)
            composer.updateRememberedValue(it)
            rememberedAnimatable = it
        }
        @Suppress("UNCHECKED_CAST")
        val animatable = rememberedAnimatable as Animatable<Float, AnimationVector1D>
        composer.endReplaceGroup()
        sourceInformationMarkerStart(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp")
        val hapticFeedback: HapticFeedback = composer.consume(LocalHapticFeedback)
        sourceInformationMarkerEnd(composer)
        composer.startReplaceGroup(-1224400529)
        sourceInformation(composer, "CC(remember):SpaceGroupsManagementFragment.kt#9igjgp")
        // The handler is rebuilt when any input differs from the last composition: lambdas and
        // ints are compared by equality, and the Animatable, fragment and haptic feedback by
        // instance.
        val invalid1 = composer.changedInstance(animatable)
        val changed1 = composer.changed(onStartDrag)
        val invalid2 = invalid1 or changed1 or composer.changedInstance(fragment)
        val changed2 = composer.changed(itemHeight)
        val invalid3 = invalid2 or changed2
        val changed3 = composer.changed(updateSlideState)
        val invalid4 = invalid3 or changed3
        val changed4 = composer.changed(spaceGroupIndex)
        val invalid5 = (invalid4 or changed4) or composer.changed(onStopDrag)
        val invalid6 = invalid5 or composer.changedInstance(hapticFeedback)
        var rememberedHandler = composer.rememberedValue()
        // If nothing changed, the earlier handler is reused and pointer input gets the same
        // instance.
        if (invalid6 || rememberedHandler == Composer.Empty) {
            val it2 = DragToReorderHandler(onStartDrag, animatable, fragment, itemHeight, updateSlideState, spaceGroupIndex, onStopDrag, hapticFeedback)
            composer.updateRememberedValue(it2)
            rememberedHandler = it2
        }
        val dragHandler = rememberedHandler as PointerInputEventHandler
        composer.endReplaceGroup()
        // The key is Unit, so the key itself never changes between compositions.
        val pointerModifier = composed.pointerInput(Unit, dragHandler)
        composer.startReplaceGroup(5004770)
        sourceInformation(composer, "CC(remember):SpaceGroupsManagementFragment.kt#9igjgp")
        val animatableChanged = composer.changedInstance(animatable)
        var rememberedOffset = composer.rememberedValue()
        // The offset block reads animatable.value during layout, not composition, so animating the
        // value moves the row without recomposing this modifier.
        if (animatableChanged || rememberedOffset == Composer.Empty) {
            // Only the vertical position follows the drag
            val it3: Density.() -> IntOffset = { IntOffset(0, animatable.value.roundToInt()) }
            composer.updateRememberedValue(it3)
            rememberedOffset = it3
        }
        @Suppress("UNCHECKED_CAST")
        val dragOffset = rememberedOffset as Density.() -> IntOffset
        composer.endReplaceGroup()
        val modifier = pointerModifier.offset(dragOffset)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        // The result extends the incoming modifier, so the caller's earlier modifiers are kept.
        return modifier
    }
}
