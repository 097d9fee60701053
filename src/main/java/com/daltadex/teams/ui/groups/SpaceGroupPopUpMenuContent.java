/*
 * Fills a pop-up menu column with one action per context menu item, choosing the icon and the
 * handler by the item's type. For the add-spaces, rename and remove types, it builds a click
 * handler, stores it in the composition and passes it with the item's title to the fragment's
 * SpaceGroupMenuAction. Each handler calls handleSpaceGroupMenuActionClick with the menu state and
 * a callback that performs the action on the captured space group. Items of any other type draw
 * nothing but still open and close an empty group. The boxed invoke unwraps the flag and delegates
 * to the primitive one.
 */
package com.daltadex.teams.ui.groups;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem;
import com.daltadex.scf.commonhead.models.ContextMenuItem;
import com.daltadex.scf.commonhead.models.ContextMenuItemType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class SpaceGroupPopUpMenuContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final List<? extends ContextMenuItem> contextMenuItems;
    private final SpaceGroupsManagementFragment fragment;
    private final SpaceGroupsManagementFragment.Companion.GroupMenuState menuOpenState;
    private final AddToSpaceGroupSelectionItem spaceGroup;

    SpaceGroupPopUpMenuContent(List<? extends ContextMenuItem> contextMenuItems,
            SpaceGroupsManagementFragment fragment,
            SpaceGroupsManagementFragment.Companion.GroupMenuState menuOpenState,
            AddToSpaceGroupSelectionItem spaceGroup) {
        this.contextMenuItems = contextMenuItems;
        this.fragment = fragment;
        this.menuOpenState = menuOpenState;
        this.spaceGroup = spaceGroup;
    }

    @Override
    public Unit invoke(ColumnScope primaryPopupMenu, Composer composer, Integer changed) {
        invoke(primaryPopupMenu, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public final void invoke(ColumnScope primaryPopupMenu, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C:SpaceGroupsManagementFragment.kt#9l1zz2");
        // The body is skipped only when bits 16 and 1 of changed read 16 and the composer allows
        // skipping; changed equal to 17 masks to 17, so the menu is composed again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2105534910, changed, -1,
                    "com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment.SpaceGroupPopUpMenu.<anonymous>.<anonymous> (SpaceGroupsManagementFragment.kt:424)");
        }
        // Each item is wrapped in a replace group whose key depends on its type branch, so when an
        // entry's type changes, its slot contents are replaced rather than reused.
        for (ContextMenuItem menuItem : contextMenuItems) {
            if (ContextMenuItemType.AddSpacesToGroup == menuItem.type) {
                composer.startReplaceGroup(-1044609182);
                ComposerKt.sourceInformation(composer, "429@18190L198,426@18000L388");
                // The click handler is remembered until one of its captured values changes
                composer.startReplaceGroup(-1746271574);
                ComposerKt.sourceInformation(composer, "CC(remember):SpaceGroupsManagementFragment.kt#9igjgp");
                // Non-short-circuit OR makes every changed and changedInstance call run, so each
                // comparison is evaluated and recorded even when an earlier one already reports a
                // change.
                boolean invalid = composer.changedInstance(fragment) | composer.changed(menuOpenState)
                        | composer.changedInstance(spaceGroup);
                Object onClick = composer.rememberedValue();
                // A new handler is built when any captured value changed or nothing has been
                // stored yet (the Empty sentinel); otherwise the previously stored lambda is
                // reused.
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0<Unit>) () -> {
                        // The navigation is not run here; it is handed to
                        // handleSpaceGroupMenuActionClick as a callback together with the menu
                        // state.
                        fragment.handleSpaceGroupMenuActionClick(menuOpenState, () -> {
                            fragment.navigateToAddSpaces(spaceGroup);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceGroup();
                // rememberedValue returns Object, so the stored handler is cast back to a function
                // before it is passed on.
                fragment.SpaceGroupMenuAction(com.daltadex.teams.palette.R.drawable.ic_plus_bold, menuItem.title,
                        (Function0<Unit>) onClick, composer, 0);
                composer.endReplaceGroup();
            } else if (ContextMenuItemType.RenameGroup == menuItem.type) {
                composer.startReplaceGroup(-1043632775);
                ComposerKt.sourceInformation(composer, "446@19184L232,443@18982L461");
                composer.startReplaceGroup(-1746271574);
                ComposerKt.sourceInformation(composer, "CC(remember):SpaceGroupsManagementFragment.kt#9igjgp");
                boolean invalid = composer.changedInstance(fragment) | composer.changed(menuOpenState)
                        | composer.changedInstance(spaceGroup);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0<Unit>) () -> {
                        fragment.handleSpaceGroupMenuActionClick(menuOpenState, () -> {
                            // Rename uses the group id and title held by spaceGroup when this
                            // handler was built.
                            fragment.renameGroup(spaceGroup.groupId, spaceGroup.title);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceGroup();
                fragment.SpaceGroupMenuAction(com.daltadex.teams.palette.R.drawable.ic_edit_bold, menuItem.title,
                        (Function0<Unit>) onClick, composer, 0);
                composer.endReplaceGroup();
            } else if (ContextMenuItemType.RemoveGroup == menuItem.type) {
                composer.startReplaceGroup(-1044121180);
                ComposerKt.sourceInformation(composer, "438@18699L152,435@18492L386");
                // This branch has its own remember key and also tracks menuItem, because the
                // removal callback captures the menu item as well as the group.
                composer.startReplaceGroup(-1224400529);
                ComposerKt.sourceInformation(composer, "CC(remember):SpaceGroupsManagementFragment.kt#9igjgp");
                boolean invalid = composer.changedInstance(fragment) | composer.changed(menuOpenState)
                        | composer.changedInstance(spaceGroup) | composer.changedInstance(menuItem);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0<Unit>) () -> {
                        fragment.handleSpaceGroupMenuActionClick(menuOpenState, () -> {
                            fragment.removeGroup(spaceGroup.groupId, menuItem);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceGroup();
                fragment.SpaceGroupMenuAction(com.daltadex.teams.palette.R.drawable.ic_delete_regular, menuItem.title,
                        (Function0<Unit>) onClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1043143626);
                composer.endReplaceGroup();
            }
        }
        // Tracing is ended only if it is still in progress, mirroring the conditional start above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
