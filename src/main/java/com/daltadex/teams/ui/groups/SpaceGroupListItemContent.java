/*
 * Renders one row of a lazy list of space groups as a composable function object. It takes the
 * item at the given index, wraps it in a movable group keyed by that item, resolves the item's
 * slide state from the map and hands everything to the fragment's SpaceGroupItemView. The boxed
 * invoke unwraps its Integer arguments and delegates to the primitive invoke, which holds the
 * logic.
 */
package com.daltadex.teams.ui.groups;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

final class SpaceGroupListItemContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    private final List<AddToSpaceGroupSelectionItem> spaceGroups;
    private final Map<UUID, ? extends SpaceGroupsManagementFragment.SlideState> slideStates;
    private final SpaceGroupsManagementFragment fragment;
    private final Function2<? super Integer, ? super SpaceGroupsManagementFragment.SlideState, Unit> updateSlideState;
    private final Function2<? super Integer, ? super Integer, Unit> updateItemPosition;

    SpaceGroupListItemContent(List<AddToSpaceGroupSelectionItem> spaceGroups,
            Map<UUID, ? extends SpaceGroupsManagementFragment.SlideState> slideStates,
            SpaceGroupsManagementFragment fragment,
            Function2<? super Integer, ? super SpaceGroupsManagementFragment.SlideState, Unit> updateSlideState,
            Function2<? super Integer, ? super Integer, Unit> updateItemPosition) {
        this.spaceGroups = spaceGroups;
        this.slideStates = slideStates;
        this.fragment = fragment;
        this.updateSlideState = updateSlideState;
        this.updateItemPosition = updateItemPosition;
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Integer index, Composer composer, Integer changed) {
        invoke(itemScope, index.intValue(), composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C:SpaceGroupsManagementFragment.kt#9l1zz2");
        // When the caller has left the 0x30 bits for index unset, the composer is asked whether
        // index changed since the last composition, adding 32 if it did and 16 if not.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skipping requires bits 128 and 16 set and bit 1 clear, so a changed value of 16 alone
        // masks to 16, not 144, and the row is composed again.
        if ((changed & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1237858869, changed, -1,
                    "com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment.SpaceGroupList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SpaceGroupsManagementFragment.kt:343)");
        }
        AddToSpaceGroupSelectionItem spaceGroupItem = spaceGroups.get(index);
        // Keyed by the item so its composition state follows it when the list is reordered
        composer.startMovableGroup(123578151, spaceGroupItem);
        ComposerKt.sourceInformation(composer, "347@14895L352");
        SpaceGroupsManagementFragment.SlideState storedState = slideStates.get(spaceGroupItem.groupId);
        // A group with no entry in slideStates falls back to NONE.
        SpaceGroupsManagementFragment.SlideState slideState = storedState == null
                ? SpaceGroupsManagementFragment.SlideState.NONE
                : storedState;
        // The position is looked up again with indexOf, which returns the first equal element, so
        // with equal items in the list it can differ from index.
        fragment.SpaceGroupItemView(spaceGroupItem, spaceGroups.indexOf(spaceGroupItem), slideState,
                updateSlideState, updateItemPosition, composer, 0);
        composer.endMovableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
