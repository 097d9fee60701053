/*
 * Shows a meeting classification picker in Compose, either as a dialog or as a full page, and
 * sends the chosen classification id back to the parent fragment manager. onCreate sets up the
 * scheduling view model from the navigation args before any view exists. onCreateView hosts
 * ContentView. Each pick made in MeetingClassificationScreen updates the view model and the local
 * selection, then posts a fragment result.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingClassificationFragment : DialogableFragment() {

    companion object {
        const val DIALOG_TAG = "MEETING_CLASSIFICATION_DIALOG_FRAGMENT"
        fun newDialogInstance() : MeetingClassificationFragment {
            return MeetingClassificationFragment()
        }
    }

    private val args: MeetingClassificationFragmentArgs by navArgs()
    private val applicationViewModel : TeamsActivity.ApplicationViewModel by activityViewModel()
    private val meetingSchedulerVM: MeetingScheduleViewModel by viewModel()
    private val deviceInfoManager: DeviceInfoManager by inject()
    /**
     * The start value is replaced by ContentView with the id from the args before anything reads
     * it.
     */
    private val selectedClassificationItem = mutableStateOf("meetingClassificationFragmentKey")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing conversation or meeting id becomes NULL_UUID, and a missing event id becomes
        // an empty string, so initialize always receives non-null values.
        meetingSchedulerVM.initialize(args.conversationId ?: NULL_UUID,
            args.meetingId ?: NULL_UUID,
            args.eventId ?: ""
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's
            // own, so it is disposed of when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    ContentView()
                }
            }
        }
    }

    @Composable
    fun ContentView(){
        val dualPaneMode = deviceInfoManager.isExpandedScreen(requireActivity())
        val isFold by applicationViewModel.isFold().observeAsState(false)
        val dualPaneLayout = (dualPaneMode || isFold)
        val showAsDialog = isShowAsDialog
        // Dialog mode takes priority. A dialog gets the tertiary solid color. A page on an
        // expanded screen or a fold gets the grouped secondary color, and any other page gets the
        // grouped primary color.
        val bgColor = if(showAsDialog) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
                      else (if (dualPaneLayout) WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
                            else WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal)
        // This assignment runs during composition, so every recomposition, such as a new isFold
        // value, sets the selection back to the id passed in the args.
        selectedClassificationItem.value = args.meetingClassificationInfo.meetingClassificationId.toString()

        // Always enabled, so the system back press goes to handleBackNavigation instead of the
        // default handling.
        BackHandler(true, ::handleBackNavigation)
        Scaffold(
            topBar = {
                CloseableToolbar(title = stringResource(R.string.meeting_scheduler_classification_label),
                    descriptionRes = R.string.cancel,
                    color = bgColor,
                    onNavigate = {
                        if (isShowAsDialog) {
                           // In dialog mode the close button dismisses the dialog, while in page
                           // mode it navigates up.
                           dismiss()
                        } else {
                            handleNavigateUp()
                        }
                    }) { }
            },
            containerColor = bgColor,
            content = { padding ->
                Box(modifier = Modifier.padding(padding), contentAlignment = Alignment.TopStart) {
                    MeetingClassificationScreen(args.meetingClassificationInfo) {
                        // The view model is updated first. The id is then stored as a string and
                        // posted as the fragment result.
                        meetingSchedulerVM.setMeetingClassification(it)
                        selectedClassificationItem.value = it.toString()
                        setSelectedClassification(selectedClassificationItem.value)
                    }
                }
            }
        )
    }

    private fun setSelectedClassification(classificationId: String) {
        // A listener registered under this request key on the parent fragment manager receives the
        // id under "meetingClassificationBundleKey".
        parentFragmentManager.setFragmentResult("meetingClassificationFragmentKey", bundleOf(
            "meetingClassificationBundleKey" to classificationId
        ))
    }
}
