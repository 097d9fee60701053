/*
 * Shows the list of joinable breakout sessions for one call, either as a dialog or as a navigation
 * destination. The call id travels in the arguments bundle; onCreate reads it and initializes the
 * view model once, and onViewCreated registers the close observer, sets the Compose content and
 * then requests the joinable info. The Compose body renders a toolbar, and once the view model's
 * list state is non-null it adds a header, the session list and an optional manage button. Both
 * closing paths depend on how the fragment is hosted: it dismisses as a dialog, or uses the
 * navigation controller otherwise.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.databinding.FragmentCallBreakoutJoinableBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BreakoutJoinableFragment : FullScreenDialogFragment() {

    companion object {
        const val TAG = "breakout_joinable_fragment"
        const val CALL_ID = "callId"

        /**
         * The call id goes into the arguments rather than a field so that it survives recreation.
         * onCreate reads it back under the same CALL_ID key.
         */
        fun newInstance(callId: String): BreakoutJoinableFragment {
            return BreakoutJoinableFragment().apply {
                arguments = bundleOf(CALL_ID to callId)
            }
        }
    }

    private val perUserSettings: PerUserSettings by inject()

    /**
     * This view model is scoped to the fragment, while the one below is scoped to the activity, so
     * events posted on the shared one reach other screens of the call.
     */
    private val breakoutJoinableViewModel by viewModel<BreakoutJoinableViewModel>()
    private val sharedBreakoutSessionViewModel by activityViewModel<BreakoutSessionViewModel>()

    /**
     * binding is assigned in onCreateView and callId in onCreate. Both must have run before initUI
     * or the back action touch them.
     */
    private lateinit var binding: FragmentCallBreakoutJoinableBinding
    private lateinit var callId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string instead of failing, and that empty id is what
        // initialize and the calling-list direction then receive.
        callId = arguments?.getString(CALL_ID).orEmpty()

        // The retained view model keeps its state across a configuration change, so it is
        // initialized only once: on a fresh creation, or when restored after the process was killed.
        if (!breakoutJoinableViewModel.isInitialized) {
            breakoutJoinableViewModel.initialize(callId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container:ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog is null when the fragment is not shown as a dialog, and then this line does
        // nothing. Otherwise the transparent window lets the rounded Compose container show as the
        // visible edge.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCallBreakoutJoinableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeUI()
        initUI()
        // Unlike initialize, this runs on every view creation, so the info is requested again
        // after the view is rebuilt. The observer is already registered by then.
        breakoutJoinableViewModel.getJoinableInfo()
    }

    private fun subscribeUI() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. A
        // false value is ignored.
        breakoutJoinableViewModel.closeDialog.observe(viewLifecycleOwner) { closeDialog ->
            if (closeDialog) {
                TeamsLogger.debug("CallBreakoutSession",
                    "handle breakout joinable fragment close event")
                // showsDialog is true when the fragment was shown with show(). Otherwise it lives
                // in the navigation graph and must leave through the back stack.
                if (showsDialog) {
                    dismiss()
                } else {
                    val controller = findNavController()
                    // The back stack is popped only while this fragment is still the current
                    // destination. If navigation has already moved elsewhere, popping would remove
                    // an unrelated screen, so the event is only logged.
                    if (controller.currentDestination?.id == R.id.breakoutJoinableFragment) {
                        controller.popBackStack()
                    } else {
                        TeamsLogger.debug("CallBreakoutSession",
                            "breakout joinable fragment is removed")
                    }
                }
            }
        }
    }

    private fun initUI() {
        binding.content.setContent {
            WebexTheme {
                ContentBody()
            }
        }
    }

    @Composable
    fun ContentBody() {
        val isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(requireContext())
        // On medium or expanded devices the back action asks the shared view model to close the
        // participant list and dismisses this dialog. On smaller devices it navigates to the
        // calling list for the same callId through navigateOrCatch.
        val onBackClick = {
            if (isMediumOrExpandedDevice) {
                sharedBreakoutSessionViewModel.closeCallParticipantListFragmentEvent.postValue(true)
                dismiss()
            } else {
                val controller = findNavController()
                val direction = BreakoutJoinableFragmentDirections.actionBreakoutJoinableFragmentToCallingListFragment(callId)
                controller.navigateOrCatch(context, direction)
            }
        }

        // On larger devices the outline and the solid background share the same 12dp rounded
        // shape, so the panel looks like a card. On smaller devices the content simply fills the
        // screen.
        val modifier =  if (isMediumOrExpandedDevice)
            Modifier
                .fillMaxSize()
                .border(
                    width = 1.dp,
                    color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal,
                    shape = RoundedCornerShape(12.dp)
                )
                .background(
                    color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
                    shape = RoundedCornerShape(12.dp)
                )
        else Modifier.fillMaxSize()

        // The current LiveData value seeds the state, so the first frame can already show data.
        // neverEqualPolicy treats every emission as a change, so posting the same instance again,
        // for example after a collapse toggle, still recomposes the list.
        val sessionListInfo = breakoutJoinableViewModel.breakoutSessionsJoinableInfo.observeAsState(
            breakoutJoinableViewModel.breakoutSessionsJoinableInfo.value,
            neverEqualPolicy()
        )

        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The toolbar's back or cancel icon runs the back action prepared above.
                Toolbar(
                    title = stringResource(id = R.string.breakout_session_list_title),
                    navigationIconRes = if (isMediumOrExpandedDevice) R.drawable.ic_cancel_24 else R.drawable.ic_back_arrow_thin,
                    navigationDescriptionRes = R.string.breakout_session_join_back_accessibility,
                    backgroundColor = Color.Transparent,
                    onNavigate = onBackClick
                )


                // Until the view model posts info, only the toolbar is drawn.
                sessionListInfo.value?.let { breakoutSessionListAndPrimaryButton ->

                    WebexText.PrimaryText(
                        text = breakoutSessionListAndPrimaryButton.header.title,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .align(Alignment.CenterHorizontally)
                            .then(
                            if (isMediumOrExpandedDevice) Modifier.padding(horizontal = 16.dp)
                            else Modifier
                                .background(
                                    webexColors.bannerColors.bannerToastBackground,
                                    shape = RoundedCornerShape(16.dp)
                                )
                                .padding(16.dp)
                        )
                    )

                    // weight(1f) gives the list all the height left after the header and before
                    // the optional button. This keeps the manage button at the bottom.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .then(
                                if (isMediumOrExpandedDevice) Modifier
                                    .padding(16.dp)
                                    .background(
                                        color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
                                        shape = RoundedCornerShape(12.dp)
                                    )
                                else Modifier
                            )
                    ) {
                        // The list is read-only here because isEditMode is false. Collapse state
                        // and header clicks are delegated to the view model, and avatars are
                        // looked up by contact uuid.
                        BreakoutSessionListView(
                            breakoutSessionItemList = breakoutSessionListAndPrimaryButton.breakoutSessionItemList,
                            isItemCollapsed = breakoutJoinableViewModel.isItemCollapsed,
                            onGroupHeaderClick = breakoutJoinableViewModel.onHeaderItemClick,
                            onGroupHeaderButtonControlClick = breakoutJoinableViewModel.onHeaderButtonControlClick,
                            isEditMode = false,
                            avatarProducer = getAvatarViewModel()::getContactAvatarByUuid
                        )
                    }

                    if (breakoutSessionListAndPrimaryButton.showManageBreakoutButton) {

                        // After asking the shared view model to open the breakout session, the
                        // click reuses the back action, so this view closes or navigates away the
                        // same way as the toolbar icon.
                        val onManageClick = {
                            sharedBreakoutSessionViewModel.openBreakoutSession()
                            onBackClick()
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            // defaultMinSize keeps the button at least 300dp wide even when its
                            // label is short.
                            WebexButton.SecondaryOutlinedButton(
                                onClick = onManageClick,
                                modifier = Modifier
                                    .defaultMinSize(minWidth = 300.dp)
                                    .padding(bottom = 20.dp),
                                text = breakoutSessionListAndPrimaryButton.manageBreakoutButtonLabel
                            )
                        }
                    }
                }
            }
        }
    }
}
