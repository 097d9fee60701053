/*
 * Renders the avatar at a grid index as a preview cell inside a BoxWithConstraints of contact card
 * avatar size.
 */
package com.daltadex.teams.appshared.ui.widget

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.appshared.R

/**
 * Add Preview Content to an item of a LazyGrid.
 */
internal class ModelImagePreviewItem(val items: Array<Avatar>) {
    @Composable
    operator fun invoke(lazyGridItemScope: LazyGridItemScope, i: Int) {
        // An index outside items throws.
        val item = items[i]
        BoxWithConstraints(modifier = Modifier.size(dimensionResource(R.dimen.contactcard_avatar_size))) {
            // A fresh content wrapper is built on each composition and given this box as its
            // scope.
            ModelImagePreviewContent(item).invoke(this)
        }

    }

}
