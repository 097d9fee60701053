package com.daltadex.teams.ui.calls.callqueues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import com.daltadex.scf.commonhead.models.CallCenterDetail
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "Join Queue" screen of a call center agent (reached from CallQueuesSignInStatusFragment): one
 * row per call center queue of the line, whose switch joins or leaves that queue. Queues whose
 * logOffAllowed is false can't be left here.
 */
class JoinQueueFragment : BaseFragment() {

    internal val nativeCallQueueViewModel: NativeCallQueueViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    JoinQueueContent(this@JoinQueueFragment)()
                }
            }
        }
    }

    @Composable
    fun ContentView(callCenterDetails: List<CallCenterDetail>) {
        LazyColumn(modifier = Modifier.testTag("cx_join_queue_list")) {
            items(callCenterDetails.size) { CallCenterItemContent(callCenterDetails, this@JoinQueueFragment)(this, it) }
        }
    }

    /** Joins or leaves one queue; the list is refreshed by the core's status update. */
    internal fun onQueueToggled(item: CallCenterDetail, joined: Boolean) {
        nativeCallQueueViewModel.updateCallCenterJoinState(joined, item.serviceUserId)
    }
}
