package com.daltadex.teams.ui.settings.calling;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of CallSNRSettingFragment: isUCM picks the UCM single-number-reach settings over the
 * BWC ones. It defaults to false, as when the screen is opened through the global action, which
 * passes no arguments.
 */
public class CallSNRSettingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CallSNRSettingFragmentArgs() {  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallSNRSettingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallSNRSettingFragmentArgs __result = new CallSNRSettingFragmentArgs();
    bundle.setClassLoader(CallSNRSettingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isUCM")) {
      __result.arguments.put("isUCM", bundle.getBoolean("isUCM"));
    } else {
      __result.arguments.put("isUCM", false);
    }
    return __result;
  }

  public boolean getIsUCM() {
    return (boolean) arguments.get("isUCM");
  }
}
