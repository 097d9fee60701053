/*
 * Hosts a Compose screen that lists the user's archived teams and lets them unarchive one after
 * confirming. The screen observes the view model's LiveData of Result and draws a spinner, a list,
 * an empty view or an error text to match. Tapping a row stores that team in remembered state, and
 * a non-null selection is what shows the confirmation dialog. Every dialog callback clears the
 * selection, and confirming also launches the view model's unArchivedTeams call with the team's
 * id.
 */
package com.daltadex.teams.ui.settings

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.mapTeamColorToAvatarToken
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.teams.TeamsListItemCompose
import com.daltadex.teams.ui.views.TeamsEmptyView
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArchivedTeamsFragment : BaseFragment() {

    /**
     * Resolved lazily through Koin, so it is first created when the composable reads teamsList.
     */
    private val archivedViewModel: ArchivedTeamsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed with the
            // view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    ArchivedTeamsScreen(Modifier.fillMaxSize())
                }
            }
        }
    }

    @Composable
    fun ArchivedTeamsScreen(modifier: Modifier = Modifier) {
        val scope = rememberCoroutineScope()
        // Because the initial value is an empty Success, the screen shows the empty view, not the
        // spinner, until the LiveData first emits.
        val teamList =
            archivedViewModel.teamsList.observeAsState(initial = Result.Success(emptyList()))
        // Selection lives in composition state: null hides the dialog, and any team shows the
        // dialog for that team.
        val (selectedTeam, setSelectedTeam) = remember { mutableStateOf<TeamBricklet?>(null) }

        // The other Result variants and null draw nothing.
        when (teamList.value) {
            is Result.Loading -> {
                Box(
                    modifier,
                    contentAlignment = Alignment.Center
                ) {
                    WebexProgressBar.WebexIndeterminateCircularProgressBar()
                }
            }

            is Result.Success -> {
                // Null data counts as an empty list, and only archived teams are kept; for
                // example, three teams with one archived give a single row.
                val teams = ((teamList.value as Result.Success).data ?: listOf()).filter {
                    it.isArchived
                }
                if (teams.isNotEmpty()) {
                    Box(
                        modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            // A tap only records the team; the dialog below appears on the next
                            // recomposition because selectedTeam changed.
                            items(teams.size) { index ->
                                TeamItem(teams[index]) { setSelectedTeam(teams[index]) }
                            }
                        }
                        //On team click show dialog to unArchive Team
                        selectedTeam?.let { team ->
                            WebexAlertDialog.showWebexAlertDialog(
                                true,
                                stringResource(R.string.unarchive_team),
                                stringResource(
                                    R.string.unarchive_team_dialog_text,
                                    team.teamName
                                ),
                                null,
                                stringResource(R.string.unarchive),
                                stringResource(android.R.string.cancel),
                                { setSelectedTeam(null) },
                                {
                                    // Clearing the selection first closes the dialog at once,
                                    // whatever the unarchive call later does.
                                    setSelectedTeam(null)
                                    // The call runs in the composition's scope, so it is cancelled
                                    // if the screen leaves the composition.
                                    scope.launch {
                                        archivedViewModel.unArchivedTeams(team.teamId)
                                    }
                                },
                                { setSelectedTeam(null) })
                        }
                    }
                } else {
                    // Shown both when the view model has no teams and when none of them are
                    // archived.
                    TeamsEmptyView(
                        painterResource(R.drawable.ic_collaboration_hybrid_work_320_cobalt_lime),
                        stringResource(R.string.archived_team_empty_list)
                    )
                }
            }

            is Result.Failure -> {
                // A failed load shows only a text and offers no retry here.
                Box(
                    modifier,
                    contentAlignment = Alignment.Center
                ) {
                    Text(stringResource(R.string.empty_archive_list))
                }
            }

            is Result.Empty, is Result.LoadingComplete, is Result.SuccessNoArgs,
            is Result.SuccessWithParam, null -> {}
        }
    }

    /**
     * Draws one team row and turns the team's unread count, color token and Office 365 flag into
     * the list item's inputs.
     */
    @Composable
    fun TeamItem(team: TeamBricklet, onClick: () -> Unit) {
        val context = LocalContext.current
        // A team with unread messages gets primary text and an unread dot, otherwise secondary
        // text and no dot.
        val labelColor =
            if (team.unreadCount > 0) webexColors.labelColors.labelPrimaryText else
                webexColors.labelColors.labelSecondaryText
        val controlBgColor = WebexTeamsTheme.colors.themeControlColors.themeControlActiveNormal
        val teamName = team.teamName
        val teamRandomColor = team.teamColor
        // The team color is mapped to an avatar token string through the context.
        val colorValue = context.mapTeamColorToAvatarToken(teamRandomColor)
        // Color.parseColor needs a string it understands, such as "#RRGGBB", and throws
        // IllegalArgumentException for any other value.
        val mutedIconColor = ComposeColor(Color.parseColor(colorValue))
        // The initials are the first character of the team name, or null when the name is empty.
        TeamsListItemCompose(
            teamName = teamName,
            avatarColor = mutedIconColor,
            textColor = labelColor,
            dotColor = controlBgColor,
            showUnreadDot = team.unreadCount > 0,
            showGroupIcon = team.isOffice365Team,
            initials = team.teamName.firstOrNull()?.toString(),
            modifier = Modifier
                .clickable(onClick = onClick)
        )

    }
}
