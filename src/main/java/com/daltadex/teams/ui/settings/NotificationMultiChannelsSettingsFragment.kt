/*
 * Lists each configured phone line as a row under an incoming-call header, with the line's current
 * ringtone description as supporting text. Tapping a row sends telemetry and navigates to
 * NotificationChannelSettingsFragment. The arguments carry the calls group, the line id, its title
 * and its accessibility text, which that fragment reads. Before building the Compose view,
 * onCreateView also stores a summary of line ids and subtitles in settings.
 */
package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MultilineFilterModel
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.DynamicNotificationTelemetry
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.notificationchannels.Utils
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.wrapper.R.string
import org.koin.android.ext.android.inject
import org.koin.core.component.getScopeName

private const val LINE_ID = "lineId"
private const val LINE_TITLE = "title"
private const val TITLE_DESC = "titleDesc"
class NotificationMultiChannelsSettingsFragment : BaseFragment() {

    private var notificationGroupId = "Unknown"
    private val settings: Settings by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // If the group argument is null, or there are no arguments at all, the id stays "Unknown"
        // and the elvis branch logs that instead.
        arguments?.getString("NOTIFICATION_GROUP")?.let {
            notificationGroupId = it
            TeamsLogger.debug(DYNAMIC_CHANNEL, "Display settings for notification group:'$it'")
        } ?: TeamsLogger.debug(
            DYNAMIC_CHANNEL,
            "No notification group key found to display settings for"
        )

        // The line list and descriptions are read once per view creation, so the rows change only
        // when the view is recreated.
        val lines = mobileSettingsViewModel.getGetMultilineFilterInfo()
        // Descriptions are always looked up for the CALLS_DIRECT channel of each line, whatever
        // group was passed in.
        val modelToTitleDescriptionPairs =
            lines.map { model ->
                model to Utils.getToneDescriptionTitle(
                    requireContext(),
                    CALLS_DIRECT,
                    model.lineBadge.lineId
                )
            }
        val lineIdToDescriptionMap: MutableMap<Int, String> =
            modelToTitleDescriptionPairs.associate { (model, description) -> model.lineBadge.lineId to description } as MutableMap<Int, String>

        DynamicNotificationTelemetry.sendUsage("VIEWED_OPTIONS|MULTI_LINE_SCREEN")
        persistLineInfo(lines)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // Remembered per fragment so the back action handed to the scaffold keeps one
                    // identity across recompositions.
                    val onBackPressed = remember(this@NotificationMultiChannelsSettingsFragment) {
                        ::handleBackNavigation
                    }
                    BaseSettingsScaffold(
                        content = { innerPadding ->
                            LazyColumn(
                                modifier = Modifier
                                    .padding(innerPadding)
                                    .testTag(DYNAMIC_CHANNEL)
                            ) {
                                item {
                                    WebexListItem.HeaderListItem(
                                        headlineText = resources.getString(string.LS_IncomingCallTitle)
                                    )
                                }

                                // Each row remembers its click lambda keyed by model and fragment,
                                // so a new callback is built only when the line model changes.
                                itemsIndexed(lines) { index, model ->
                                    val onLineChannelClick: () -> Unit = remember(
                                        model,
                                        this@NotificationMultiChannelsSettingsFragment
                                    ) {
                                        {
                                            DynamicNotificationTelemetry.sendUsage(
                                                "CHOSE_OPTION|MULTI_LINE_SCREEN" +
                                                        "|LineId:${model.lineBadge.lineId}" +
                                                        "|LineName:${model.title.text}"
                                            )
                                            TeamsLogger.debug(
                                                DYNAMIC_CHANNEL, "Display notification settings for lineId ${model.lineBadge.lineId}"
                                            )
                                            val titleDesc = model.a11yString
                                            val title = model.title.a11yLabelText
                                            val lineId = model.lineBadge.lineId

                                            // These keys must match what
                                            // NotificationChannelSettingsFragment and its content
                                            // read: NOTIFICATION_GROUP, lineId, title and
                                            // titleDesc. The group is always GROUP_CALLS.
                                            val bundle = Bundle()
                                            bundle.putString(NOTIFICATION_GROUP, GROUP_CALLS)
                                            bundle.putString("titleDesc", titleDesc)
                                            bundle.putString("title", title)
                                            bundle.putInt("lineId", lineId)

                                            findNavController().navigateOrCatch(
                                                R.id.action_notificationMultiChannelsSettingsFragment_to_notificationChannelSettingsFragment,
                                                bundle
                                            )
                                        }
                                    }

                                    val modifier = Modifier.clickable(onClick = onLineChannelClick)

                                    // A line with no description in the map shows empty supporting
                                    // text, and the index tag gives each row its own tag.
                                    WebexListItem.MultilineListItem(
                                        modifier = modifier,
                                        iconRes = PaletteR.drawable.ic_handset_regular,
                                        accessibilityDescription = model.a11yString,
                                        headlineText = model.title.a11yLabelText,
                                        supportingText = lineIdToDescriptionMap[model.lineBadge.lineId] ?: "",
                                        tag = index.toString()
                                    )
                                }
                            }
                        },
                        title = stringResource(string.LS_AndroidDeviceNotificationSettingsAlt),
                        showNavigation = !(OSUtils.isMediumOrExpandedDevice(requireActivity())),
                        fragment = this@NotificationMultiChannelsSettingsFragment.getScopeName().toString(),
                        navigationAction = onBackPressed
                    )
                }
            }
        }
    }

    private fun persistLineInfo(lines: List<MultilineFilterModel>) {
        val pushInfo =
            lines.filter {
                it.subtitle.a11yLabelText.isNotEmpty()
            }.joinToString(separator = "|") {
                "${it.lineBadge.lineId}:${it.subtitle.a11yLabelText}"
            }

        settings.multilinePushInfo = pushInfo
    }

    companion object {
        private const val GROUP_CALLS = "GROUP_CALLS"
        private const val NOTIFICATION_GROUP = "NOTIFICATION_GROUP"
        private const val DYNAMIC_CHANNEL = "DynamicChannel"
        private const val CALLS_DIRECT = "CALLS_DIRECT"
    }
}
