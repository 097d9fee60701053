/*
 * Renders one what's-new list row by index, mapping the item's view type to the fragment's
 * version, title or content composable.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.WhatsNewDetail
import com.daltadex.teams.ui.journeys.getWhatsNewItem
import com.daltadex.teams.ui.settings.WhatsNewFragment.WHATSNEW_VIEWTYPE

internal class WhatsNewItemContent(
    private val whatsNewDetail: WhatsNewDetail,
    private val fragment: WhatsNewFragment
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index with no item renders nothing.
        val whatsNewItem = whatsNewDetail.getWhatsNewItem(index) ?: return
        val (viewData, viewType) = whatsNewItem
        when (viewType) {
            WHATSNEW_VIEWTYPE.VERSION_VIEW -> {
                // The flag is false only for the first row.
                fragment.WhatsNewVersionItem(viewData, index != 0)
            }
            WHATSNEW_VIEWTYPE.TITLE_VIEW -> {
                fragment.WhatsNewTitleItem(viewData)
            }
            WHATSNEW_VIEWTYPE.CONTENT_VIEW -> {
                fragment.WhatsNewContentItem(viewData)
            }
            else -> Unit
        }
    }
}
