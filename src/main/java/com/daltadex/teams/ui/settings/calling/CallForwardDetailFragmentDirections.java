/*
 * Builds the navigation action from the per-line call forward list to one line's forward settings.
 * The static factory takes the required title and returns an action object. The caller may set the
 * line on it before passing it to the NavController. getArguments then writes both values into a
 * fresh Bundle under the "lineId" and "title" keys that CallForwardSettingFragmentArgs reads back.
 */
package com.daltadex.teams.ui.settings.calling;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

/**
 * Navigation from the per-line call forward list to the call forward settings of one line. The
 * title is required; the line is 1 unless set.
 */
public class CallForwardDetailFragmentDirections {
  private CallForwardDetailFragmentDirections() {
  }

  @NonNull
  public static ActionCallForwardDetailFragmentToCallForwardSettingFragment actionCallForwardDetailFragmentToCallForwardSettingFragment(
      @NonNull String title) {
    return new ActionCallForwardDetailFragmentToCallForwardSettingFragment(title);
  }

  public static class ActionCallForwardDetailFragmentToCallForwardSettingFragment implements NavDirections {
    @NonNull
    private final String title;

    /**
     * Stays 1 unless setLineId is called before navigating. getArguments always writes it, so the
     * target's own fallback of 1 for a missing key does not apply here.
     */
    private int lineId = 1;

    private ActionCallForwardDetailFragmentToCallForwardSettingFragment(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.title = title;
    }

    public void setLineId(int lineId) {
      this.lineId = lineId;
    }

    public int getLineId() {
      return lineId;
    }

    @NonNull
    public String getTitle() {
      return title;
    }

    @Override
    public int getActionId() {
      return R.id.action_callForwardDetailFragment_to_callForwardSettingFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      __outBundle.putInt("lineId", lineId);
      __outBundle.putString("title", title);
      return __outBundle;
    }
  }
}
