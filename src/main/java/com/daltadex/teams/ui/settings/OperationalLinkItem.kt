package com.daltadex.teams.ui.settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.scf.commonhead.models.OperationalLink
import com.daltadex.scf.commonhead.models.OperationalLinkType
import com.daltadex.teams.uitoolkit.components.WebexListItem

/**
 * One row of the About screen's operational links: its title; a tap on the E911 disclaimer raises
 * the flag that shows the disclaimer dialog, any other link opens its address.
 */
@Composable
internal fun LazyItemScope.OperationalLinkItem(
    index: Int,
    operationalLinks: List<OperationalLink>,
    fragment: AboutFragment,
    localContext: Context,
    showE911DisclaimerDialog: MutableState<Boolean>,
) {
    val link = operationalLinks[index]
    WebexListItem.StandardListItem(
        modifier = Modifier
            .testTag("operational_link_$index")
            .clickable {
                if (link.linkType == OperationalLinkType.E911Disclaimer) {
                    showE911DisclaimerDialog.value = true
                } else {
                    fragment.createClickListener(link.url, localContext)
                }
            },
        headlineText = link.title,
    )
}
