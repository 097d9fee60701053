/*
 * Hosts the send-feedback Compose screen either as a dialog or as a navigation destination, backed
 * by a Koin-injected FeedbackViewModel. onCreate seeds the view model on a fresh start, presetting
 * calling and audio areas for audio feedback. onCreateView renders the model's LiveData, and
 * onViewCreated watches the same LiveData to move to the success screen once the state is
 * Successful. Dismissal and destruction discard the feedback model unless the activity is only
 * changing configuration.
 */
package com.daltadex.teams.onboarding.screens

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackState
import com.daltadex.scf.commonhead.models.FeedbackUserAction
import com.daltadex.scf.commonhead.models.IssueAreaType
import com.daltadex.scf.commonhead.models.ProductAreaType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendFeedbackNativeScreenFragment : BaseFragment() {
    companion object {

        const val DIALOG_TAG = "SEND_NATIVE_SCREEN_FRAGMENT"

        /**
         * Both flags go into the arguments bundle so they survive fragment recreation; the direct
         * field assignment only covers this instance until onCreate reads the bundle back.
         */
        fun newInstance(showDialog: Boolean, isAudioFeedback: Boolean = false): SendFeedbackNativeScreenFragment {
            return SendFeedbackNativeScreenFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showFragmentAsDialog", showDialog)
                    putBoolean("isAudioFeedback", isAudioFeedback)
                }
                this.isAudioFeedback = isAudioFeedback
            }
        }
    }

    private val feedbackViewModel by viewModel<FeedbackViewModel>()

    /**
     * Set by newInstance and restored from the arguments bundle in onCreate.
     */
    private var isAudioFeedback: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments is null or the key is absent, the current field value is kept.
        isAudioFeedback = arguments?.getBoolean("isAudioFeedback", isAudioFeedback) ?: isAudioFeedback
        // The view model outlives configuration changes, so seeding only when there is no saved
        // state keeps a rotation from resetting the user's in-progress feedback.
        if (savedInstanceState == null) {
            feedbackViewModel.startFeedbackDetails(false)
            if (isAudioFeedback) {
                feedbackViewModel.setAudioReportType()
                feedbackViewModel.updateSelectedProductArea(ProductAreaType.Calling)
                feedbackViewModel.updateSelectedIssueType(IssueAreaType.CallingIssueAudio)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // neverEqualPolicy recomposes on every LiveData emission, even when the new
                    // model compares equal to the previous one.
                    val feedbackModel by feedbackViewModel.feedbackModelLiveData.observeAsState(FeedbackModel(), neverEqualPolicy())
                    // The screen's close action goes through handleBackPressed, so it dismisses in
                    // dialog mode and navigates back otherwise.
                    SendFeedbackNativeScreen(
                        feedbackModel = feedbackModel,
                        feedbackViewModel = feedbackViewModel,
                        activity = requireActivity(),
                        dismissDialog = ::handleBackPressed
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // logic to navigate to next screen
        feedbackViewModel.feedbackModelLiveData.observe(viewLifecycleOwner) {
            if (it.state == FeedbackState.Successful) {
                val bundle = Bundle().apply {
                    putParcelable("feedbackSuccessScreen", it)
                }
                // The dialog case and the navigation case mirror how this fragment itself was
                // shown; the bundle is only used for navigation, while the dialog gets the model
                // directly.
                if (showsDialog) {
                    //need to dismiss the current dialog before launching the dialog
                    dismiss()
                    // If activity is null the observer returns here, after this dialog has already
                    // been dismissed, so no success dialog is shown.
                    SendFeedbackSuccessScreenFragment.newInstance(true, it).show(activity?.supportFragmentManager ?: return@observe, DIALOG_TAG)
                } else {
                    findNavController().navigateOrCatch(
                        R.id.action_sendFeedbackNativeScreenFragment_to_sendFeedbackSuccessScreenFragment, bundle
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        /* full-screen dialog for audio feedback on compact devices */
        if ((isAudioFeedback) && OSUtils.isMediumOrExpandedDevice(context).not() && dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.setLayout(width, height)
        }
    }

    internal fun handleBackPressed() {
        // Returns early when the fragment is not attached, so neither dismiss nor back navigation
        // runs then.
        if (!isAdded) return
        if (showsDialog) {
            dismiss()
        } else {
            handleBackNavigation()
        }
    }

    override fun onDestroy() {
        val activity = activity
        // isChangingConfigurations is true during rotation, so the model is kept for the recreated
        // fragment. A dismissed dialog passes through both onDismiss and onDestroy, so Discard can
        // be sent twice.
        if (activity == null || !activity.isChangingConfigurations) {
            //discard the Feedback Model object
            feedbackViewModel.handleScreenAction(FeedbackUserAction.Discard)
        }
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        val activity = activity
        // Same rule as onDestroy, so closing the dialog discards the model right away instead of
        // waiting for destruction.
        if (activity == null || !activity.isChangingConfigurations) {
            //discard the Feedback Model object
            feedbackViewModel.handleScreenAction(FeedbackUserAction.Discard)
        }
        super.onDismiss(dialog)
    }
}
