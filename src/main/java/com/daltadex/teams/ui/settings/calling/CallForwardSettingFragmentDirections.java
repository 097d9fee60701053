package com.daltadex.teams.ui.settings.calling;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

/**
 * Navigation from the call forward settings to the add-number screen, with the line and the
 * "type" and "number" arguments that CallSettingsAddNumberFragmentArgs reads.
 */
public class CallForwardSettingFragmentDirections {
  private CallForwardSettingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCallForwardSettingFragmentToCallSettingsAddNumberFragment(
      int lineId, @Nullable String type, @Nullable String number) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_callForwardSettingFragment_to_callSettingsAddNumberFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putInt("lineId", lineId);
        __outBundle.putString("type", type);
        __outBundle.putString("number", number);
        return __outBundle;
      }
    };
  }
}
