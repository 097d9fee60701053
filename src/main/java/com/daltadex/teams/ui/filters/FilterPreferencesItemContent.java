/*
 * Renders the preferences block as a single lazy-list item. It reads three flags from a shared
 * MutableState and hands them, with two option items and a feature flag, to
 * FilterPreferencesSection. For pin favorites, for split people and spaces, and for message
 * highlights, it remembers a toggle lambda. Each toggle flips that one flag in the state through
 * copy and then reports the new value to the matching callback. Because the flags are read during
 * composition, a toggle's write makes the section render again with the new value.
 */
package com.daltadex.teams.ui.filters;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.daltadex.scf.commonhead.models.FilterListOptionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class FilterPreferencesItemContent implements Function3<LazyItemScope, Composer, Integer, Unit> {
    @NotNull
    final Function0<Unit> onEditSectionsClick;
    @NotNull
    final Function1<Boolean, Unit> onMessageHighlightsClick;
    @NotNull
    final Function1<Boolean, Unit> onPinFavoritesClick;
    @NotNull
    final Function1<Boolean, Unit> onSplitPeopleSpacesClick;
    /**
     * Holds a single option item, which is passed to FilterPreferencesSection as its first
     * argument.
     */
    @NotNull
    final FilterListOptionItem optionsItems;
    /**
     * Shared with the toggle lambdas: rendering reads it, and each toggle replaces its value with
     * an updated copy.
     */
    @NotNull
    final MutableState<FilterPreferenceUiState> preferenceUiState;
    final boolean isMessageHighlightsFeatureEnabled;
    @NotNull
    final FilterListOptionItem editGroupOptionItem;

    FilterPreferencesItemContent(@NotNull FilterListOptionItem optionItems, boolean isMessageHighlightsFeatureEnabled, @NotNull FilterListOptionItem editGroupOptionItem, @NotNull Function1<? super Boolean, Unit> onPinFavoritesClick, @NotNull Function1<? super Boolean, Unit> onSplitPeopleSpacesClick, @NotNull Function1<? super Boolean, Unit> onMessageHighlightsClick, @NotNull Function0<Unit> onEditSectionsClick, @NotNull MutableState<FilterPreferenceUiState> preferenceUiState) {
        this.optionsItems = optionItems;
        this.isMessageHighlightsFeatureEnabled = isMessageHighlightsFeatureEnabled;
        this.editGroupOptionItem = editGroupOptionItem;
        this.onPinFavoritesClick = (Function1<Boolean, Unit>) onPinFavoritesClick;
        this.onSplitPeopleSpacesClick = (Function1<Boolean, Unit>) onSplitPeopleSpacesClick;
        this.onMessageHighlightsClick = (Function1<Boolean, Unit>) onMessageHighlightsClick;
        this.onEditSectionsClick = onEditSectionsClick;
        this.preferenceUiState = preferenceUiState;
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer changed) {
        invoke(lazyItemScope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(@NotNull LazyItemScope lazyItemScope, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        ComposerKt.sourceInformation(composer, "C253@11777L256,258@12086L271,263@12410L271,246@11238L1533:FilterFragment.kt#vzqvwz");
        // The body runs unless bit 16 is set, bit 0 is clear and the composer is skipping. For
        // example, changed 16 while skipping jumps to skipToGroupEnd, while changed 17 or 0 always
        // renders.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1313722325, changed, -1, "com.daltadex.teams.ui.filters.FilterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterFragment.kt:246)");
            }
            FilterListOptionItem itemShowSections = this.optionsItems;
            // The flags are read from the current state value at render time, but the toggles read
            // the state again when clicked rather than use these copies.
            boolean pinFavorites = this.preferenceUiState.getValue().getPinFavorites();
            boolean splitPeopleSpaces = this.preferenceUiState.getValue().getSplitPeopleSpaces();
            boolean highlightsFeatureEnabled = this.isMessageHighlightsFeatureEnabled;
            boolean messageHighlights = this.preferenceUiState.getValue().getMessageHighlights();
            FilterListOptionItem editSectionsItem = this.editGroupOptionItem;
            composer.startReplaceGroup(-1633490746);
            ComposerKt.sourceInformation(composer, "CC(remember):FilterFragment.kt#9igjgp");
            // Only the callback keys this remember. The toggle is rebuilt when onPinFavoritesClick
            // changes; otherwise the first lambda, with the state object it captured, is reused.
            boolean pinClickChanged = composer.changed(this.onPinFavoritesClick);
            final Function1<Boolean, Unit> onPinClick = this.onPinFavoritesClick;
            final MutableState<FilterPreferenceUiState> pinUiState = this.preferenceUiState;
            Object pinToggle = composer.rememberedValue();
            // Empty means this slot holds nothing yet, as on the first composition.
            if (pinClickChanged || pinToggle == Composer.Companion.getEmpty()) {
                pinToggle = (Function0) new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        FilterPreferencesItemContent.pinFavoritesToggled(onPinClick, pinUiState);

                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue((Function0) pinToggle);
            }
            Function0 onPinToggle = (Function0) pinToggle;
            composer.endReplaceGroup();
            // Each remember sits in its own replace group, and the groups open and close in the
            // same order on every pass, so the three toggles keep separate slots.
            composer.startReplaceGroup(-1633490746);
            ComposerKt.sourceInformation(composer, "CC(remember):FilterFragment.kt#9igjgp");
            boolean splitClickChanged = composer.changed(this.onSplitPeopleSpacesClick);
            final Function1<Boolean, Unit> onSplitClick = this.onSplitPeopleSpacesClick;
            final MutableState<FilterPreferenceUiState> splitUiState = this.preferenceUiState;
            Object splitToggle = composer.rememberedValue();
            if (splitClickChanged || splitToggle == Composer.Companion.getEmpty()) {
                splitToggle = (Function0) new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        FilterPreferencesItemContent.splitPeopleSpacesToggled(onSplitClick, splitUiState);

                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue((Function0) splitToggle);
            }
            Function0 onSplitToggle = (Function0) splitToggle;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            ComposerKt.sourceInformation(composer, "CC(remember):FilterFragment.kt#9igjgp");
            boolean highlightsClickChanged = composer.changed(this.onMessageHighlightsClick);
            final Function1<Boolean, Unit> onHighlightsClick = this.onMessageHighlightsClick;
            final MutableState<FilterPreferenceUiState> highlightsUiState = this.preferenceUiState;
            Object highlightsToggle = composer.rememberedValue();
            if (highlightsClickChanged || highlightsToggle == Composer.Companion.getEmpty()) {
                highlightsToggle = (Function0) new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        FilterPreferencesItemContent.messageHighlightsToggled(onHighlightsClick, highlightsUiState);

                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue((Function0) highlightsToggle);
            }
            Function0 onHighlightsToggle = (Function0) highlightsToggle;
            composer.endReplaceGroup();
            // onEditSectionsClick is handed over as it is, with no remembered wrapper and no state
            // change.
            FilterFragmentKt.FilterPreferencesSection(itemShowSections, pinFavorites, splitPeopleSpaces, highlightsFeatureEnabled, messageHighlights, editSectionsItem, onPinToggle, onSplitToggle, onHighlightsToggle, this.onEditSectionsClick, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Flips pinFavorites and keeps the other two flags. For example, the state (pin true, split
     * false, highlights true) becomes (false, false, true), and onClick receives false. The state
     * is written before the callback runs, so a callback that reads preferenceUiState sees the new
     * value.
     */
    private static void pinFavoritesToggled(Function1<? super Boolean, Unit> onClick, MutableState<FilterPreferenceUiState> preferenceUiState) {
        boolean newValue = !preferenceUiState.getValue().getPinFavorites();
        FilterPreferenceUiState current = preferenceUiState.getValue();
        // copy takes pin favorites, split people and spaces, and message highlights in that order,
        // as all three toggles call it.
        preferenceUiState.setValue(current.copy(newValue, current.getSplitPeopleSpaces(), current.getMessageHighlights()));
        onClick.invoke(Boolean.valueOf(newValue));
    }

    /**
     * Same pattern for splitPeopleSpaces: from (true, false, true) the state becomes (true, true,
     * true), and onClick receives true.
     */
    private static void splitPeopleSpacesToggled(Function1<? super Boolean, Unit> onClick, MutableState<FilterPreferenceUiState> preferenceUiState) {
        boolean newValue = !preferenceUiState.getValue().getSplitPeopleSpaces();
        FilterPreferenceUiState current = preferenceUiState.getValue();
        preferenceUiState.setValue(current.copy(current.getPinFavorites(), newValue, current.getMessageHighlights()));
        onClick.invoke(Boolean.valueOf(newValue));
    }

    /**
     * Same pattern for messageHighlights: from (true, false, true) the state becomes (true, false,
     * false), and onClick receives false.
     */
    private static void messageHighlightsToggled(Function1<? super Boolean, Unit> onClick, MutableState<FilterPreferenceUiState> preferenceUiState) {
        boolean newValue = !preferenceUiState.getValue().getMessageHighlights();
        FilterPreferenceUiState current = preferenceUiState.getValue();
        preferenceUiState.setValue(current.copy(current.getPinFavorites(), current.getSplitPeopleSpaces(), newValue));
        onClick.invoke(Boolean.valueOf(newValue));
    }
}
