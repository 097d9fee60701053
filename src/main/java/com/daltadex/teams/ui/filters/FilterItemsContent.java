/*
 * Renders one row of a lazy list of FilteredItem values. The index picks the item, a click handler
 * bound to that item is remembered, and FilterListRow draws the row. The boxed invoke unwraps its
 * Integer arguments and delegates to the int overload. The handler is rebuilt only when
 * onFilterClick or the item changes, so rows whose inputs have not changed keep the same lambda
 * instance.
 */
package com.daltadex.teams.ui.filters;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.daltadex.scf.commonhead.models.FilteredItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterItemsContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    @NotNull
    final Function1<FilteredItem, Unit> onFilterClick;
    @NotNull
    final List<FilteredItem> filteredItems;

    public FilterItemsContent(List<FilteredItem> filteredItems, Function1<? super FilteredItem, Unit> onFilterClick) {
        this.filteredItems = filteredItems;
        this.onFilterClick = (Function1<FilteredItem, Unit>) onFilterClick;
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Integer index, Composer composer, Integer changed) {
        invoke(lazyItemScope, index.intValue(), composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull LazyItemScope lazyItemScope, int index, @Nullable Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma");
        int dirty;
        // Bits 2 and 4 describe the scope, and bits 16 and 32 describe the index. When the caller
        // has not settled a parameter, the composer is asked: 4 or 32 marks it changed, and 2 or
        // 16 marks it unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The first argument is false only when dirty masked with 147 equals 146, for example when
        // dirty is 146, with both unchanged markers set and bit 0 clear. In that case
        // skipToGroupEnd keeps the previous output.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        // List.get throws IndexOutOfBoundsException if index falls outside filteredItems.
        FilteredItem item = this.filteredItems.get(index);
        composer.startReplaceGroup(582128041);
        ComposerKt.sourceInformation(composer, "C*239@11037L25,237@10947L138:FilterFragment.kt#vzqvwz");
        composer.startReplaceGroup(-1633490746);
        ComposerKt.sourceInformation(composer, "CC(remember):FilterFragment.kt#9igjgp");
        // The non-short-circuit | runs both changed checks on every pass, so each value is
        // compared and recorded.
        boolean clickChanged = composer.changed(this.onFilterClick) | composer.changedInstance(item);
        final Function1<FilteredItem, Unit> onClick = this.onFilterClick;
        Object rememberedClick = composer.rememberedValue();
        // Empty means nothing has been remembered in this slot yet, as on the first composition.
        if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
            rememberedClick = (Function0) new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onClick.invoke(item);

                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue((Function0) rememberedClick);
        }
        composer.endReplaceGroup();
        FilterFragmentKt.FilterListRow(item, (Function0) rememberedClick, composer, 0);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
