/*
 * Shows a service health-check screen inside a dialog-capable fragment, built entirely in Compose
 * inside a ComposeView. ContentView starts a check through the view model once and reads its
 * result LiveData, and UpdateViews uses that to draw the header row. While the result value is
 * null the screen counts as testing: a spinner shows and the button is disabled. Once the view
 * model's completion status is non-null, each entry of its healthDataMap becomes a group in a lazy
 * list whose expanded flags are kept per group index.
 */
package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.ReachabilityCompleteStatus
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.WebexCircularProgress

class HealthCheckerFragment : DialogableFragment() {
    data class HealthCheckGroup(val title: String, val items: List<HealthCheckItem>)
    /**
     * isSuccess is nullable, but only an explicit true is rendered as connected; false and null
     * both fall through to the disconnected label.
     */
    data class HealthCheckItem(val detail: String, val status: String, val isSuccess: Boolean?)

    private val healthCheckerViewModel: HealthCheckerViewModel by viewModel()

    /**
     * Maps the serverName of six HealthCheckerService values to their display string resources;
     * keys must match the serverName strings exactly for a lookup to hit.
     */
    var serviceNames: Map<String, Int> = mapOf(
        HealthCheckerService.KEY_MANAGEMENT.serverName to R.string.key_management_service,
        HealthCheckerService.ENCRYPTION.serverName to R.string.encryption_service,
        HealthCheckerService.NOTIFICATIONS.serverName to R.string.notifications_service,
        HealthCheckerService.LOGIN.serverName to R.string.login_service,
        HealthCheckerService.SERVICE_DISCOVERY.serverName to R.string.service_discovery_service,
        HealthCheckerService.CALENDAR.serverName to R.string.calendar_service,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, tying it
            // to the fragment's view lifecycle rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(this@HealthCheckerFragment.getToolkitThemeType()) {
                    ContentView()
                }
            }
        }
    }

    @Composable
    fun ContentView() {
        val healthCheckerResultData = healthCheckerViewModel.healthCheckerResultLiveData.observeAsState()
        // Keyed on Unit, so the check starts once each time ContentView enters composition, not on
        // every recomposition; recreating the fragment's view starts it again.
        LaunchedEffect(Unit) {
            healthCheckerViewModel.startHealthChecker()
        }
        // Null covers both the period before the first result and the period after the button
        // clears it, so both show the spinner.
        val testing = healthCheckerResultData.value == null
        UpdateViews(testing)
    }

    @Composable
    private fun UpdateViews(testing: Boolean) {
        // The completion status is observed separately from the result data and alone decides
        // whether the status list and revoked-key message appear.
        val healthCheckerStatus = healthCheckerViewModel.healthCheckerCompleteResultLiveData.observeAsState()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, bottom = 40.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WebexText.PrimaryText(
                stringResource(R.string.health_checker_title),
                modifier = Modifier
                    .padding(10.dp)
                    .testTag("health_checker_title"),
                fontSize = FontSize.LARGE,
            )
            if (testing) {
                WebexCircularProgress(
                    Modifier
                        .padding(5.dp)
                        .testTag("health_checker_progress")
                        .width(30.dp)
                        .height(30.dp)
                )
            }
            // Shows the testing label during a run and the start label otherwise; the button is
            // also disabled during a run, so a second run cannot be started on top of one in
            // progress.
            val testOrStartButtonLabel = stringResource(if (testing) {R.string.testing} else {R.string.start})
            WebexButton.JoinButton(
                {
                    // Clearing the result first switches testing to true at once, so the spinner
                    // and disabled button appear before the new run reports anything.
                    healthCheckerViewModel.healthCheckerResultLiveData.value = null
                    healthCheckerViewModel.startHealthChecker()
                },
                modifier = Modifier
                    .testTag("start_health_checker_view")
                    .width(140.dp)
                    .height(40.dp),
                text = testOrStartButtonLabel.uppercase(),
                size = WebexButtonSize.LARGE,
                enabled = !testing
            )
        }
        healthCheckerStatus.value?.let {
            // Only the MasterKeyRevoked status adds this message; other statuses show just the
            // list below.
            if (it == ReachabilityCompleteStatus.MasterKeyRevoked) {
                WebexText.PrimaryText(
                    stringResource(com.daltadex.teams.wrapper.R.string.LS_MasterKeyRemoved),
                    modifier = Modifier
                        .padding(10.dp)
                        .testTag("health_checker_complete_result"),
                    fontSize = FontSize.LARGE,
                )
            }
        }
        // Any non-null status shows the list, including MasterKeyRevoked.
        if (healthCheckerStatus.value != null) {
            CreateHealthStatusDisplay()
        }
    }

    @Composable
    private fun CreateHealthStatusDisplay() {
        // Each map entry becomes one group holding a single item; the entry key is used as both
        // the group title and the item detail.
        val healthData = healthCheckerViewModel.healthDataMap
        val res = healthData.map {
            val res = it.value
            HealthCheckGroup(
                title = it.key,
                listOf(
                    HealthCheckItem(
                        detail = it.key, status = res.status.toString(),
                        isSuccess = res.status == "Healthy" ||
                                res.status == "Unhealthy"
                    )
                )
            )
        }
        // An empty map renders no list at all rather than an empty LazyColumn.
        if (res.isNotEmpty()) {
            ExpandableHealthCheckList(groups = res)
        }
    }


    @Composable
    fun HealthCheckListItem(item: HealthCheckItem) {

        // Runs on every composition of the item, so one row can be logged several times.
        TeamsLogger.debug(
            "HealthCheckerFragment::",
            "HealthCheckListItem: ${item.detail}, ${item.status}, ${item.isSuccess}"
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            val statusTr = stringResource(
                if (item.isSuccess == true) {
                    R.string.health_checker_status_connected
                } else {
                    R.string.health_checker_status_disconnected
                }
            )
            // Status Label
            WebexText.SecondaryText(
                text = statusTr,
                modifier = Modifier.padding(start = 10.dp, end = 15.dp),
                fontSize = FontSize.MEDIUM,
            )
        }
    }

    @Composable
    fun ExpandableHealthCheckList(groups: List<HealthCheckGroup>) {
        // Remembered across recompositions and keyed by group position, so if the map's order
        // changes between renders, an expanded flag stays with its index and not with its group.
        val expandedStates = remember { mutableStateMapOf<Int, Boolean>() }

        LazyColumn(
            modifier = Modifier
                .testTag("health_checker_list")
                .padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 20.dp)
        ) {
            groups.forEachIndexed { index, group ->
                item {
                    // The call is made with the group's index, the shared state map, the group and
                    // this fragment, and its result is invoked with the current lazy item scope as
                    // its argument.
                    ExpandableHealthCheckItem(index, expandedStates, group, this@HealthCheckerFragment)(this)
                }
            }
        }
    }
}
