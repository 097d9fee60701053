/*
 * Supplies one navigation action from the developers console screen to the feature toggle list,
 * carrying only an action id and no arguments.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class DeveloperConsoleFragmentDirections {
    private DeveloperConsoleFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionDevelopersConsoleFragmentToFeatureToggleList() {
        // Builds a new object per call.
        return new ActionOnlyNavDirections(R.id.action_developersConsoleFragment_to_featureToggleList);
    }
}
