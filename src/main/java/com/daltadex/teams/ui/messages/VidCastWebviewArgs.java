/*
 * Carries one required playBackUrl string for the web view screen and moves it between a Bundle or
 * SavedStateHandle and a typed getter. Each factory throws IllegalArgumentException when the key
 * is absent or holds null, then stores the value in the private map; toBundle and
 * toSavedStateHandle write it back under the same key. The nested Builder requires a non-null
 * string in its constructor and setter and passes its map to the private copying constructor.
 */
package com.daltadex.teams.ui.messages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VidCastWebviewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private VidCastWebviewArgs() {
  }

  private VidCastWebviewArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static VidCastWebviewArgs fromBundle(Bundle bundle) {
    VidCastWebviewArgs __result = new VidCastWebviewArgs();
    bundle.setClassLoader(VidCastWebviewArgs.class.getClassLoader());
    // An absent key and a null value take different branches but both throw, so callers must
    // supply a non-null string.
    if (bundle.containsKey("playBackUrl")) {
      String playBackUrl;
      playBackUrl = bundle.getString("playBackUrl");
      if (playBackUrl == null) {
        throw new IllegalArgumentException("Argument \"playBackUrl\" is marked as non-null but was passed a null value.");
      }
      // Stored as given; nothing here checks the string's format or contents.
      __result.arguments.put("playBackUrl", playBackUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"playBackUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static VidCastWebviewArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    VidCastWebviewArgs __result = new VidCastWebviewArgs();
    // Same checks as fromBundle, reading from the handle's key-value store with no class-loader
    // step.
    if (savedStateHandle.contains("playBackUrl")) {
      String playBackUrl;
      playBackUrl = savedStateHandle.get("playBackUrl");
      if (playBackUrl == null) {
        throw new IllegalArgumentException("Argument \"playBackUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("playBackUrl", playBackUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"playBackUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPlayBackUrl() {
    return (String) arguments.get("playBackUrl");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The factories and the Builder each store this key, so the guard only yields an empty Bundle
    // if the map were somehow empty.
    if (arguments.containsKey("playBackUrl")) {
      String playBackUrl = (String) arguments.get("playBackUrl");
      __result.putString("playBackUrl", playBackUrl);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("playBackUrl")) {
      String playBackUrl = (String) arguments.get("playBackUrl");
      __result.set("playBackUrl", playBackUrl);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VidCastWebviewArgs that = (VidCastWebviewArgs) object;
    // Presence is compared before values, so an absent key and a key mapped to null are not
    // treated as equal.
    if (arguments.containsKey("playBackUrl") != that.arguments.containsKey("playBackUrl")) {
      return false;
    }
    if (getPlayBackUrl() != null ? !getPlayBackUrl().equals(that.getPlayBackUrl()) : that.getPlayBackUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A string with hash h gives 31 + h; a null one would give 31.
    result = 31 * result + (getPlayBackUrl() != null ? getPlayBackUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VidCastWebviewArgs{"
        + "playBackUrl=" + getPlayBackUrl()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entry, so setPlayBackUrl can replace it without changing the original.
     */
    public Builder(VidCastWebviewArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String playBackUrl) {
      if (playBackUrl == null) {
        throw new IllegalArgumentException("Argument \"playBackUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playBackUrl", playBackUrl);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VidCastWebviewArgs build() {
      // The private constructor copies the map, so the built instance does not change with later
      // setter calls.
      VidCastWebviewArgs result = new VidCastWebviewArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPlayBackUrl(@NonNull String playBackUrl) {
      if (playBackUrl == null) {
        throw new IllegalArgumentException("Argument \"playBackUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playBackUrl", playBackUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPlayBackUrl() {
      return (String) arguments.get("playBackUrl");
    }
  }
}
