package com.daltadex.teams.onboarding

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackUserAction
import com.daltadex.teams.onboarding.screens.SendFeedbackSuccessScreen

/** The dialogs that OnboardingActivity draws over its screens. */
object Dialogs {

    /**
     * The "feedback sent" dialog: the success screen of the activity's feedback model. Its close
     * icon reports CloseIcon to the feedback view model, as the full-screen success content does.
     */
    @Composable
    fun FeedbackSuccessDialog() {
        val activity = LocalActivity.current as OnboardingActivity
        val feedbackModel by activity.feedbackVM.feedbackModelLiveData.observeAsState(FeedbackModel())
        SendFeedbackSuccessScreen(
            feedbackModel,
            remember(activity) {
                {
                    activity.feedbackVM.handleScreenAction(FeedbackUserAction.CloseIcon)
                }
            }
        )
    }
}
