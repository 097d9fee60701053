/*
 * Draws one pop-up menu action as a title with a leading icon, using the drawable id and label
 * captured when the object is built. The boxed invoke unwraps the flag and delegates to the
 * primitive invoke.
 */
package com.daltadex.teams.ui.groups;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.daltadex.teams.uitoolkit.components.text.WebexText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SpaceGroupMenuActionContent implements Function2<Composer, Integer, Unit> {
    private final int drawableId;
    private final String labelText;

    SpaceGroupMenuActionContent(int drawableId, String labelText) {
        this.drawableId = drawableId;
        this.labelText = labelText;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C462@19736L165:SpaceGroupsManagementFragment.kt#9l1zz2");
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; for example, changed equal to 3 masks to 3 and the title is drawn
        // again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1816270018, changed, -1,
                    "com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment.SpaceGroupMenuAction.<anonymous> (SpaceGroupsManagementFragment.kt:462)");
        }
        WebexText.INSTANCE.PrimaryTitleWithLeadingIcon_2qb5TZc(null, drawableId, 24, labelText, null, false, null,
                null, null, false, 0, false, 0, null, false, null, composer, 384, WebexText.$stable << 18, 65521);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
