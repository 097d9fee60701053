/*
 * Holds one boolean navigation argument, isShowCloseButton, in a map and moves it to and from an
 * Android Bundle; a missing value reads as false everywhere. Instances come from fromBundle or
 * from Builder, whose build copies the builder's map so later setter calls leave built objects
 * unchanged.
 */
package com.daltadex.teams.ui.settings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WhatsNewFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WhatsNewFragmentArgs() {
  }

  private WhatsNewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WhatsNewFragmentArgs fromBundle(Bundle bundle) {
    WhatsNewFragmentArgs __result = new WhatsNewFragmentArgs();
    // Sets the class loader before reading, and a null bundle throws NullPointerException here.
    bundle.setClassLoader(WhatsNewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isShowCloseButton")) {
      boolean isShowCloseButton = bundle.getBoolean("isShowCloseButton");
      __result.arguments.put("isShowCloseButton", isShowCloseButton);
    } else {
      // An absent key is stored as an explicit false, so the result always contains the key.
      __result.arguments.put("isShowCloseButton", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsShowCloseButton() {
    return arguments.containsKey("isShowCloseButton") && (boolean) arguments.get("isShowCloseButton");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isShowCloseButton")) {
      boolean isShowCloseButton = (boolean) arguments.get("isShowCloseButton");
      __result.putBoolean("isShowCloseButton", isShowCloseButton);
    } else {
      // The key is always written, so fromBundle on this Bundle gives back the same value.
      __result.putBoolean("isShowCloseButton", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WhatsNewFragmentArgs that = (WhatsNewFragmentArgs) object;
    // Presence is compared before value, so Builder().build(), which has no key, is unequal to
    // fromBundle of an empty Bundle even though both read false.
    if (arguments.containsKey("isShowCloseButton") != that.arguments.containsKey("isShowCloseButton")) {
      return false;
    }
    if (getIsShowCloseButton() != that.getIsShowCloseButton()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 for false and 32 for true, so absent and false hash alike.
    result = 31 * result + (getIsShowCloseButton() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WhatsNewFragmentArgs{"
        + "isShowCloseButton=" + getIsShowCloseButton()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(WhatsNewFragmentArgs original) {
      // Copies the entries, so setters on this builder leave the original args untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public WhatsNewFragmentArgs build() {
      WhatsNewFragmentArgs result = new WhatsNewFragmentArgs(arguments);
      return result;
    }

    public Builder setIsShowCloseButton(boolean isShowCloseButton) {
      this.arguments.put("isShowCloseButton", isShowCloseButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowCloseButton() {
      return arguments.containsKey("isShowCloseButton") && (boolean) arguments.get("isShowCloseButton");
    }
  }
}
