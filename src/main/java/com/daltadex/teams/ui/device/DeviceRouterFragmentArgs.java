/*
 * Carries two optional arguments for the device router screen: a boolean isInCall that defaults to
 * false and a nullable channelUrl that defaults to null. fromBundle and fromSavedStateHandle read
 * each key if present and otherwise store its default, so instances they return always hold both
 * keys. toBundle and toSavedStateHandle likewise write both keys, using the defaults for absent
 * ones. The Builder can start empty or from an existing instance, and build copies its map into a
 * new instance.
 */
package com.daltadex.teams.ui.device;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceRouterFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DeviceRouterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceRouterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceRouterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceRouterFragmentArgs __result = new DeviceRouterFragmentArgs();
    // Set before reading so any parcelled value in the Bundle is loaded with this app's class
    // loader.
    bundle.setClassLoader(DeviceRouterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isInCall")) {
      boolean isInCall = bundle.getBoolean("isInCall");
      __result.arguments.put("isInCall", isInCall);
    } else {
      // A missing key falls back to false, so fromBundle on an empty Bundle yields isInCall false
      // and channelUrl null.
      __result.arguments.put("isInCall", false);
    }
    if (bundle.containsKey("channelUrl")) {
      String channelUrl = bundle.getString("channelUrl");
      __result.arguments.put("channelUrl", channelUrl);
    } else {
      __result.arguments.put("channelUrl", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static DeviceRouterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceRouterFragmentArgs __result = new DeviceRouterFragmentArgs();
    if (savedStateHandle.contains("isInCall")) {
      // The stored value must be a non-null Boolean, or the unboxing cast throws.
      boolean isInCall = (boolean) savedStateHandle.get("isInCall");
      __result.arguments.put("isInCall", isInCall);
    } else {
      __result.arguments.put("isInCall", false);
    }
    if (savedStateHandle.contains("channelUrl")) {
      String channelUrl = (String) savedStateHandle.get("channelUrl");
      __result.arguments.put("channelUrl", channelUrl);
    } else {
      __result.arguments.put("channelUrl", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsInCall() {
    // Unboxes the stored Boolean, so the key must be present: this holds after fromBundle or
    // fromSavedStateHandle, but not after building from a Builder whose isInCall was never set,
    // where unboxing null throws NullPointerException.
    return (boolean) arguments.get("isInCall");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getChannelUrl() {
    return (String) arguments.get("channelUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isInCall")) {
      boolean isInCall = (boolean) arguments.get("isInCall");
      __result.putBoolean("isInCall", isInCall);
    } else {
      // Absent keys are written with their defaults, so a round trip through toBundle and
      // fromBundle keeps both keys and their values.
      __result.putBoolean("isInCall", false);
    }
    if (arguments.containsKey("channelUrl")) {
      String channelUrl = (String) arguments.get("channelUrl");
      __result.putString("channelUrl", channelUrl);
    } else {
      __result.putString("channelUrl", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isInCall")) {
      boolean isInCall = (boolean) arguments.get("isInCall");
      __result.set("isInCall", isInCall);
    } else {
      __result.set("isInCall", false);
    }
    if (arguments.containsKey("channelUrl")) {
      String channelUrl = (String) arguments.get("channelUrl");
      __result.set("channelUrl", channelUrl);
    } else {
      __result.set("channelUrl", null);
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
    DeviceRouterFragmentArgs that = (DeviceRouterFragmentArgs) object;
    if (arguments.containsKey("isInCall") != that.arguments.containsKey("isInCall")) {
      return false;
    }
    if (getIsInCall() != that.getIsInCall()) {
      return false;
    }
    if (arguments.containsKey("channelUrl") != that.arguments.containsKey("channelUrl")) {
      return false;
    }
    if (getChannelUrl() != null ? !getChannelUrl().equals(that.getChannelUrl()) : that.getChannelUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, isInCall true and channelUrl null: 31 * 1 + 1 = 32, then 31 * 32 + 0 = 992.
    result = 31 * result + (getIsInCall() ? 1 : 0);
    result = 31 * result + (getChannelUrl() != null ? getChannelUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeviceRouterFragmentArgs{"
        + "isInCall=" + getIsInCall()
        + ", channelUrl=" + getChannelUrl()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DeviceRouterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys; only the setters that are called add entries, and toBundle fills
     * defaults for the rest.
     */
    public Builder() {
    }

    @NonNull
    public DeviceRouterFragmentArgs build() {
      DeviceRouterFragmentArgs result = new DeviceRouterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsInCall(boolean isInCall) {
      this.arguments.put("isInCall", isInCall);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setChannelUrl(@Nullable String channelUrl) {
      // Null is stored as a present key, which toBundle writes the same way as the default.
      this.arguments.put("channelUrl", channelUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsInCall() {
      return (boolean) arguments.get("isInCall");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getChannelUrl() {
      return (String) arguments.get("channelUrl");
    }
  }
}
