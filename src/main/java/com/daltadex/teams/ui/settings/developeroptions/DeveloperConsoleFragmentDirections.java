/*
 * Builds argument-free navigation actions that lead out of the developer console screen, each
 * method wrapping one R.id action resource in a new ActionOnlyNavDirections. Nothing here goes
 * through MainNavDirections, and an id is only resolved against the navigation graph when a
 * NavController navigates with it.
 */
package com.daltadex.teams.ui.settings.developeroptions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class DeveloperConsoleFragmentDirections {
  private DeveloperConsoleFragmentDirections() {
  }

  public static NavDirections actionDevelopersConsoleFragmentToFeatureToggleList() {
    // ActionOnlyNavDirections carries just the action id and an empty arguments Bundle, so none of
    // these destinations receives arguments from this class.
    return new ActionOnlyNavDirections(R.id.action_developersConsoleFragment_to_featureToggleList);
  }

  public static NavDirections actionDevelopersConsoleFragmentToOpenPromptApiPlayground() {
    return new ActionOnlyNavDirections(R.id.action_developersConsoleFragment_to_openPromptApiPlayground);
  }

  public static NavDirections actionDevelopersConsoleFragmentToUiToolkitList() {
    return new ActionOnlyNavDirections(R.id.action_developersConsoleFragment_to_uiToolkitList);
  }

  public static NavDirections actionDevelopersConsoleFragmentToSparkAssertList() {
    return new ActionOnlyNavDirections(R.id.action_developersConsoleFragment_to_sparkAssertList);
  }

  public static NavDirections actionDevelopersConsoleFragmentToTtiTelemetryList() {
    return new ActionOnlyNavDirections(R.id.action_developersConsoleFragment_to_ttiTelemetryList);
  }
}
