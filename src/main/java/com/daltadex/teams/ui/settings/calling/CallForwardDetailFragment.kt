/*
 * Shows the list of phone lines a user can pick to set up call forwarding, and opens the
 * forwarding settings for the chosen line. onCreateView asks the activity-scoped
 * CallPreferencesViewModel to prepare the detail info. It then hosts a Compose tree that observes
 * the view model's LiveData and recomposes on each emission. ContentView draws a title above a
 * scrolling list, and CallForwardLineItem draws each row and handles its tap. The preview path
 * skips the view model and renders a fixed sample built by the callForwardingDetail getter.
 */
package com.daltadex.teams.ui.settings.calling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallForwardDetailInfo
import com.daltadex.scf.commonhead.models.MultilineModel
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexMultilineLabel
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.getScopeName

class CallForwardDetailFragment : BaseSettingsFragment() {
    /**
     * Resolved through Koin in the activity's scope, so this instance outlives the fragment's view
     * and is the same object any other fragment of this activity gets when it asks for it.
     */
    private val callPreferencesViewModel: CallPreferencesViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, including a return from the back stack, and before
        // setContent, so the view model is asked to prepare the data before the composition starts
        // observing it.
        callPreferencesViewModel.initializedCallForwardDetailInfo()
        val composeView = ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment, so the composition is
            // torn down when the view is destroyed on the back stack even though the fragment
            // instance lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Intercepts the system back press while this composition is active and pops the
                // navigation back stack directly.
                BackHandler {
                    findNavController().popBackStack()
                }
                // The empty CallForwardDetailInfo is the initial state, so frames drawn before the
                // LiveData emits show an empty list rather than nothing.
                val callForwardInfo = callPreferencesViewModel.callForwardDetailInfoLiveData.observeAsState(CallForwardDetailInfo()).value
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    ContentView(callForwardInfo!!)
                }
            }
        }
        return composeView
    }

    @Composable
    fun ContentView(info: CallForwardDetailInfo) {
        // The scope name serves as the scaffold's fragment identifier, and the top bar's up action
        // goes to handleNavigateUp from the base class.
        BaseSettingsScaffold(
            title = stringResource(id = R.string.call_forward),
            fragment = getScopeName().toString(),
            navigationAction = this::handleNavigateUp
        ) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                WebexText.SecondaryText(
                    text = info.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(start = 16.dp, top = 14.dp, bottom = 14.dp),
                    fontSize = FontSize.MEDIUM
                )
                // weight(1f) gives the list whatever height is left under the fixed 48dp title, so
                // the rows scroll inside that space instead of pushing past the screen.
                LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    items(info.callForwardLines) { item: MultilineModel ->
                        key(item.lineId) {
                            CallForwardLineItem(item)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun CallForwardLineItem(model: MultilineModel) {
        ListItem(
            modifier = Modifier.clickable {
                // The title is the action's required argument. lineId is set afterwards on the
                // directions object, so it is carried as a separate argument of the same
                // navigation.
                val directions =
                    CallForwardDetailFragmentDirections.actionCallForwardDetailFragmentToCallForwardSettingFragment(model.title)

                directions.lineId = model.lineId
                // Navigation goes through the project's navigateOrCatch extension, with this
                // composable's context passed along.
                findNavController().navigateOrCatch(context, directions)
            },
            headlineContent = {
                WebexText.PrimaryText(model.title)
            },
            supportingContent = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The supporting row is built left to right: a shared-line icon, then the
                    // subtitle, then the forwarding part, each shown only when its condition
                    // holds.
                    if (model.isShared) {
                        Icon(
                            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_people_bold),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(16.dp),
                            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                        )
                    }
                    // An empty subtitle is skipped entirely, so it leaves no padded gap in the
                    // row.
                    if (model.subtitle.isNotEmpty()) {
                        WebexText.SecondaryText(
                            text = model.subtitle,
                            modifier = Modifier
                                .padding(end = 4.dp),
                            fontSize = FontSize.MEDIUM
                        )
                    }

                    if (model.isForwarded) {
                        // The dot separator appears only when something already sits to its left.
                        // In the sample, the line with lineId 4 is shared and has a subtitle, so
                        // it gets a dot. The line with lineId 5 is neither shared nor has a
                        // subtitle, so its forward icon starts the row with no dot.
                        if (model.isShared || model.subtitle.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .size(4.dp)
                                    .clip(CircleShape)
                                    .background(WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal)
                            )
                        }
                        Icon(
                            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_call_forward_settings_bold),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(16.dp),
                            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSuccessNormal
                        )
                        // forwardedNumber is shown as given, whether it holds a number or a label
                        // such as "Voicemail" in the sample.
                        WebexText.SecondaryText(
                            text = model.forwardedNumber,
                            fontSize = FontSize.MEDIUM
                        )
                    }
                }
            },
            leadingContent = {
                if (model.showBadge) {
                    // The badge label receives badgeColor as its lineId argument and is drawn only
                    // when showBadge is true.
                    WebexMultilineLabel.MultilineLabel(lineId = model.badgeColor, modifier = Modifier)
                }
            }
        )
    }

    /**
     * Renders ContentView with the fixed sample under WebexTheme in dark mode, rather than under
     * the WebexTeamsTheme used at runtime, and never touches the view model.
     */
    @Composable
    fun CallForwardingDetailPreview() {
        WebexTheme(themeType = ThemeType.DARK) {
            ContentView(callForwardingDetail)
        }
    }

    /**
     * A new object is built on every read. The five sample lines cover distinct row layouts: plain
     * lines, forwarded to voicemail, shared and forwarded, and forwarded with an empty subtitle.
     */
    private val callForwardingDetail: CallForwardDetailInfo
        get() {
            val info = CallForwardDetailInfo()
            info.title = "Select line for call forwarding"
            val callForwardLine = MultilineModel()
            callForwardLine.title = "Uncle Ben"
            callForwardLine.subtitle = "+15555550100"
            // Only this line sets isSelected. The row composable never reads that field, so it has
            // no visible effect in the preview.
            callForwardLine.isSelected = true
            callForwardLine.lineId = 1
            callForwardLine.showBadge = true
            callForwardLine.badgeColor = 1
            callForwardLine.badgeText = "L1"
            val callForwardLine2 = MultilineModel()
            callForwardLine2.title = "Aunt May"
            callForwardLine2.subtitle = "+15555550101"
            callForwardLine2.lineId = 2
            callForwardLine2.showBadge = true
            callForwardLine2.badgeColor = 2
            callForwardLine2.badgeText = "L2"
            val callForwardLine3 = MultilineModel()
            callForwardLine3.title = "UCM Forward Voicemail"
            callForwardLine3.subtitle = "+123456789"
            callForwardLine3.lineId = 3
            callForwardLine3.showBadge = true
            callForwardLine3.badgeColor = 3
            callForwardLine3.badgeText = "L3"
            callForwardLine3.isForwarded = true
            callForwardLine3.forwardedNumber = "Voicemail"
            val callForwardLine4 = MultilineModel()
            callForwardLine4.title = "UCM Forward Number"
            callForwardLine4.subtitle = "+123456789"
            callForwardLine4.lineId = 4
            callForwardLine4.showBadge = true
            callForwardLine4.badgeColor = 4
            callForwardLine4.badgeText = "L4"
            callForwardLine4.isShared = true
            callForwardLine4.isForwarded = true
            callForwardLine4.forwardedNumber = "+1 987654321"
            val callForwardLine5 = MultilineModel()
            callForwardLine5.title = "UCM Forward Only"
            // The empty subtitle and isShared false together exercise the case where the
            // forwarding part starts the row with no separator dot.
            callForwardLine5.subtitle = ""
            callForwardLine5.lineId = 5
            callForwardLine5.showBadge = true
            callForwardLine5.badgeColor = 5
            callForwardLine5.badgeText = "L5"
            callForwardLine5.isShared = false
            callForwardLine5.isForwarded = true
            callForwardLine5.forwardedNumber = "+1 987654321"
            info.callForwardLines = listOf(callForwardLine, callForwardLine2, callForwardLine3, callForwardLine4, callForwardLine5)
            return info
        }
}
