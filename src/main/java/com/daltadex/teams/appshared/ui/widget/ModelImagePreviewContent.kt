/*
 * Renders one Avatar through ModelImage inside a BoxWithConstraints scope given by the caller,
 * sized to the contact card avatar dimension from resources.
 */
package com.daltadex.teams.appshared.ui.widget

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.appshared.R

/**
 * Preview Composable of ModelImage
 */
internal class ModelImagePreviewContent(val item: Avatar) {
    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        // The receiving box scope is forwarded as the first argument.
        ModelImage(
            boxWithConstraintsScope,
            item,
            modifier = Modifier.size(dimensionResource(R.dimen.contactcard_avatar_size))
        )
    }

}
