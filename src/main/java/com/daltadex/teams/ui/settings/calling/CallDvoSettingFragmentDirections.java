package com.daltadex.teams.ui.settings.calling;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

/**
 * Navigation from the DVO settings to the add-number screen, with the "type" and "number"
 * arguments that CallSettingsAddNumberFragmentArgs reads (its lineId keeps its default).
 */
public class CallDvoSettingFragmentDirections {
  private CallDvoSettingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCallDvoSettingFragmentToCallSettingsAddNumberFragment(
      @Nullable String type, @Nullable String number) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_callDvoSettingFragment_to_callSettingsAddNumberFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putString("type", type);
        __outBundle.putString("number", number);
        return __outBundle;
      }
    };
  }
}
