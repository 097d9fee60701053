package com.daltadex.teams.ui.settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.daltadex.scf.commonhead.models.HelpPreferenceItemType
import com.daltadex.scf.commonhead.models.HelpPreferenceSection
import com.daltadex.teams.uitoolkit.components.WebexListItem

/**
 * One row of the help list, as the help settings adapter binds it: the title, with the subtitle
 * below for rows that carry one. Get help and the Webex community request their page's address
 * and raise the flag whose effect in HelpFragment opens it (their spoken label adds
 * additionalAnnouncementString, as they leave the app); the health checker opens its screen; the
 * store rating asks before opening the store; the deep link row offers the report-an-issue link.
 * Other rows have no action.
 */
@Composable
internal fun LazyItemScope.helpSettingsItem(
    helpMenuUiModels: List<HelpPreferenceSection>,
    index: Int,
    helpFragment: HelpFragment,
    context: Context,
    additionalAnnouncementString: String,
    triggerWebexCommunityLink: MutableState<Boolean>,
    triggerGetHelpLink: MutableState<Boolean>,
) {
    val item = helpMenuUiModels[index]
    val onClick: (() -> Unit)? = when (item.itemType) {
        HelpPreferenceItemType.GetHelp -> RequestDeskSupportAction(helpFragment, triggerGetHelpLink)
        HelpPreferenceItemType.JoinWebexCommunity -> RequestJoinWebexCommunityAction(helpFragment, triggerWebexCommunityLink)
        HelpPreferenceItemType.HealthChecker -> OpenHealthCheckerAction(helpFragment, context)
        HelpPreferenceItemType.PlayStoreRating -> ShowPlayStoreAlertAction(helpFragment)
        HelpPreferenceItemType.GenerateDeeplink -> ReportIssueDeepLinkAction(helpFragment, item)
        else -> null
    }
    val opensExternalPage = item.itemType == HelpPreferenceItemType.GetHelp ||
            item.itemType == HelpPreferenceItemType.JoinWebexCommunity
    var modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    if (opensExternalPage) {
        val description = "${item.title} $additionalAnnouncementString"
        modifier = modifier.semantics { contentDescription = description }
    }
    WebexListItem.StandardListItem(
        modifier = modifier,
        headlineText = item.title.orEmpty(),
        supportingText = item.subtitle?.takeIf { it.isNotBlank() },
    )
}
