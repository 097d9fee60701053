/*
 * Holds the three arguments of the add-number settings screen, a line id, a type string and a
 * number string, in a private map and converts them to and from a Bundle and a SavedStateHandle.
 * Both static readers fill every key, using 1 for a missing lineId and null for missing strings.
 * The two writers apply the same defaults, so reading and then writing always yields all three
 * keys. Builder starts from an empty map or a copy of existing args, and build produces a new
 * instance from it.
 */
package com.daltadex.teams.ui.settings.calls;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallSettingsAddNumberFragmentArgs implements NavArgs {
  /**
   * Untyped map from argument name to value; equals checks whether each key is present, not just
   * its value.
   */
  private final HashMap arguments = new HashMap();

  private CallSettingsAddNumberFragmentArgs() {
  }

  /**
   * Copies the entries, so further setter calls on the Builder that produced this map do not alter
   * the built args.
   */
  private CallSettingsAddNumberFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallSettingsAddNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallSettingsAddNumberFragmentArgs __result = new CallSettingsAddNumberFragmentArgs();
    // The class loader is set before any read so that values unparcelled from the bundle resolve
    // against this app's classes.
    bundle.setClassLoader(CallSettingsAddNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("lineId")) {
      int lineId;
      lineId = bundle.getInt("lineId");
      __result.arguments.put("lineId", lineId);
    } else {
      // An absent lineId becomes 1 and the absent strings below become null, so every key exists
      // once this method returns.
      __result.arguments.put("lineId", 1);
    }
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", null);
    }
    if (bundle.containsKey("number")) {
      String number;
      number = bundle.getString("number");
      __result.arguments.put("number", number);
    } else {
      __result.arguments.put("number", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallSettingsAddNumberFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CallSettingsAddNumberFragmentArgs __result = new CallSettingsAddNumberFragmentArgs();
    if (savedStateHandle.contains("lineId")) {
      int lineId;
      // A present key must hold an Integer, since the value is unboxed into an int here.
      lineId = savedStateHandle.get("lineId");
      __result.arguments.put("lineId", lineId);
    } else {
      __result.arguments.put("lineId", 1);
    }
    if (savedStateHandle.contains("type")) {
      String type;
      type = savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", null);
    }
    if (savedStateHandle.contains("number")) {
      String number;
      number = savedStateHandle.get("number");
      __result.arguments.put("number", number);
    } else {
      __result.arguments.put("number", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getLineId() {
    // Unboxes the stored Integer, which both static readers always supply.
    return (int) arguments.get("lineId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getNumber() {
    return (String) arguments.get("number");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Null strings are still written, so the output holds all three keys and passes back through
    // fromBundle unchanged; for example, args with lineId 2 and nothing else give lineId=2,
    // type=null, number=null.
    if (this.arguments.containsKey("lineId")) {
      int lineId = (int) this.arguments.get("lineId");
      __result.putInt("lineId", lineId);
    } else {
      __result.putInt("lineId", 1);
    }
    if (this.arguments.containsKey("type")) {
      String type = (String) this.arguments.get("type");
      __result.putString("type", type);
    } else {
      __result.putString("type", null);
    }
    if (this.arguments.containsKey("number")) {
      String number = (String) this.arguments.get("number");
      __result.putString("number", number);
    } else {
      __result.putString("number", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same keys and defaults as toBundle, so both output forms carry identical values.
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("lineId")) {
      int lineId = (int) this.arguments.get("lineId");
      __result.set("lineId", lineId);
    } else {
      __result.set("lineId", 1);
    }
    if (this.arguments.containsKey("type")) {
      String type = (String) this.arguments.get("type");
      __result.set("type", type);
    } else {
      __result.set("type", null);
    }
    if (this.arguments.containsKey("number")) {
      String number = (String) this.arguments.get("number");
      __result.set("number", number);
    } else {
      __result.set("number", null);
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
    CallSettingsAddNumberFragmentArgs that = (CallSettingsAddNumberFragmentArgs) object;
    // Presence is checked before value, matching the other equality checks below for type and
    // number.
    if (arguments.containsKey("lineId") != that.arguments.containsKey("lineId")) {
      return false;
    }
    if (getLineId() != that.getLineId()) {
      return false;
    }
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (arguments.containsKey("number") != that.arguments.containsKey("number")) {
      return false;
    }
    if (getNumber() != null ? !getNumber().equals(that.getNumber()) : that.getNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example with lineId 1 and both strings null: 31 + 1 = 32, 31 * 32 + 0 = 992, 31 * 992
    // + 0 = 30752.
    result = 31 * result + getLineId();
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallSettingsAddNumberFragmentArgs{"
        + "lineId=" + getLineId()
        + ", type=" + getType()
        + ", number=" + getNumber()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's entries, so setters on this Builder never change the original args.
     */
    public Builder(CallSettingsAddNumberFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallSettingsAddNumberFragmentArgs build() {
      // The constructor copies the map again, so later setter calls on this Builder leave the
      // returned args untouched.
      CallSettingsAddNumberFragmentArgs result = new CallSettingsAddNumberFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public CallSettingsAddNumberFragmentArgs.Builder setLineId(int lineId) {
      // Unlike the static readers, an empty Builder applies no default; lineId is absent until
      // this is called, and toBundle then writes 1.
      this.arguments.put("lineId", lineId);
      return this;
    }

    @NonNull
    public CallSettingsAddNumberFragmentArgs.Builder setType(@Nullable String type) {
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public CallSettingsAddNumberFragmentArgs.Builder setNumber(@Nullable String number) {
      this.arguments.put("number", number);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getLineId() {
      return (int) arguments.get("lineId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNumber() {
      return (String) arguments.get("number");
    }
  }
}
