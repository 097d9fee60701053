/*
 * Supplies the navigation action that leads from the native send-feedback screen to its success
 * screen.
 */
package com.daltadex.teams.onboarding.screens;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class SendFeedbackNativeScreenFragmentDirections {
    private SendFeedbackNativeScreenFragmentDirections() {
    }

    /**
     * Returns directions that carry only the action id and pass no arguments to the destination.
     */
    public static NavDirections actionSendFeedbackNativeScreenFragmentToSendFeedbackSuccessScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_sendFeedbackNativeScreenFragment_to_sendFeedbackSuccessScreenFragment);
    }
}
