package com.daltadex.teams.ui.settings.calling;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the call forward settings screen: the line (1 when not given) and the title shown
 * for it in multiline mode ("" when not given), as the directions to this screen put them.
 */
public class CallForwardSettingFragmentArgs implements NavArgs {
  private final int lineId;

  @NonNull
  private final String title;

  private CallForwardSettingFragmentArgs(int lineId, @NonNull String title) {
    this.lineId = lineId;
    this.title = title;
  }

  @NonNull
  public static CallForwardSettingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(CallForwardSettingFragmentArgs.class.getClassLoader());
    int lineId = bundle.containsKey("lineId") ? bundle.getInt("lineId") : 1;
    String title = bundle.containsKey("title") ? bundle.getString("title") : "";
    if (title == null) {
      throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
    }
    return new CallForwardSettingFragmentArgs(lineId, title);
  }

  public int getLineId() {
    return lineId;
  }

  @NonNull
  public String getTitle() {
    return title;
  }
}
