/*
 * Hosts the feedback success screen as a Compose view inside a fragment that can be shown as a
 * dialog or as a navigation destination. onCreate reads the FeedbackModel from the arguments that
 * newInstance builds, and onCreateView passes it to SendFeedbackSuccessScreen. The close icon
 * reports CloseIcon to the shared feedback view model and then leaves the screen. onDestroy
 * reports Discard, so the view model is told about every teardown.
 */
package com.daltadex.teams.onboarding.screens

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackUserAction
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject

class SendFeedbackSuccessScreenFragment : BaseFragment() {
    /**
     * Resolved lazily through Koin and used by the close callback and by onDestroy.
     */
    private val ucfFeedbackViewModel by inject<IFeedbackViewModel>()
    private var screenModel: FeedbackModel? = null

    companion object {
        const val FEEDBACK_SUCCESS_SCREEN_MODEL_KEY = "feedbackSuccessScreen"
        const val DIALOG_TAG = "SEND_NATIVE_SCREEN_FRAGMENT"

        fun newInstance(
            showDialog: Boolean,
            feedbackMode: FeedbackModel
        ): SendFeedbackSuccessScreenFragment {
            // Besides the model, the same bundle stores the dialog flag under the
            // showFragmentAsDialog key.
            val args = Bundle().apply {
                putBoolean("showFragmentAsDialog", showDialog)
                putParcelable(FEEDBACK_SUCCESS_SCREEN_MODEL_KEY, feedbackMode)
            }
            return SendFeedbackSuccessScreenFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 33 and up use the typed lookup and older levels use the deprecated untyped one.
        // Either way screenModel stays null when the arguments or the key are missing.
        screenModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(FEEDBACK_SUCCESS_SCREEN_MODEL_KEY, FeedbackModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(FEEDBACK_SUCCESS_SCREEN_MODEL_KEY)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The composition is disposed when the view tree's lifecycle is destroyed, rather
                // than when the view detaches.
                this@apply.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    val context = LocalContext.current
                    screenModel?.let { model ->
                        val closeIconCallback = remember(this@SendFeedbackSuccessScreenFragment, this@apply) {
                            {
                                ucfFeedbackViewModel.handleScreenAction(FeedbackUserAction.CloseIcon)
                                // Skips dismissal and navigation when the fragment is no longer
                                // added, though CloseIcon has already been reported by then.
                                if (isAdded) {
                                    if (showsDialog) {
                                        dismiss()
                                    } else {
                                        // remove two entries from the back stack
                                        findNavController().popBackStack()
                                        findNavController().popBackStack()
                                    }
                                }
                            }
                        }
                        // startAligned is true only for a non-tablet device in landscape, so a
                        // tablet in landscape or a phone in portrait gets false. With a null
                        // model, the error is logged and nothing is drawn.
                        SendFeedbackSuccessScreen(
                            feedbackModel = model,
                            dismissDialog = closeIconCallback,
                            startAligned = UIUtils.isInLandscapeMode(context) && !OSUtils.isTabletDevice()
                        )
                    } ?: TeamsLogger.error(
                        "Feedback",
                        null,
                        "No FeedbackModel data to create screen"
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Sent on every destruction, so leaving through the close icon yields CloseIcon followed
        // by Discard.
        ucfFeedbackViewModel.handleScreenAction(FeedbackUserAction.Discard)
        super.onDestroy()
    }
}
