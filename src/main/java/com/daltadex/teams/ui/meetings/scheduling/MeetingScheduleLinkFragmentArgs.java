/*
 * Carries two navigation arguments, a link string and a selected flag, in a private map and
 * converts them to and from a Bundle or a SavedStateHandle. The static readers fromBundle and
 * fromSavedStateHandle put both keys into the map, using an empty string and false when a key is
 * absent. The Builder stores only the keys whose setters ran. toBundle and toSavedStateHandle
 * write both keys in every case, with the same defaults for absent ones, and equals compares key
 * presence as well as values.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MeetingScheduleLinkFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value. Presence of a key counts in equals, so a stored
   * false or empty string is not the same as an absent key.
   */
  private final HashMap arguments = new HashMap();

  private MeetingScheduleLinkFragmentArgs() {
  }

  /**
   * Copies the entries, so later setter calls on a Builder do not change an instance already
   * built.
   */
  private MeetingScheduleLinkFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingScheduleLinkFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingScheduleLinkFragmentArgs __result = new MeetingScheduleLinkFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its values, before any get call
    // below reads them.
    bundle.setClassLoader(MeetingScheduleLinkFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pmrLink")) {
      String pmrLink;
      pmrLink = bundle.getString("pmrLink");
      // A key that is present but maps to null is rejected here, while a missing key falls through
      // to the empty-string default.
      if (pmrLink == null) {
        throw new IllegalArgumentException("Argument \"pmrLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pmrLink", pmrLink);
    } else {
      __result.arguments.put("pmrLink", "");
    }
    if (bundle.containsKey("pmrSelected")) {
      boolean pmrSelected;
      pmrSelected = bundle.getBoolean("pmrSelected");
      __result.arguments.put("pmrSelected", pmrSelected);
    } else {
      __result.arguments.put("pmrSelected", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingScheduleLinkFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MeetingScheduleLinkFragmentArgs __result = new MeetingScheduleLinkFragmentArgs();
    // Uses the same keys and defaults as fromBundle, read from the handle with no class loader
    // step.
    if (savedStateHandle.contains("pmrLink")) {
      String pmrLink;
      pmrLink = savedStateHandle.get("pmrLink");
      if (pmrLink == null) {
        throw new IllegalArgumentException("Argument \"pmrLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pmrLink", pmrLink);
    } else {
      __result.arguments.put("pmrLink", "");
    }
    if (savedStateHandle.contains("pmrSelected")) {
      boolean pmrSelected;
      pmrSelected = savedStateHandle.get("pmrSelected");
      __result.arguments.put("pmrSelected", pmrSelected);
    } else {
      __result.arguments.put("pmrSelected", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPmrLink() {
    // The cast yields null when the key is absent, as on an instance built by a Builder whose
    // setPmrLink was never called.
    return (String) arguments.get("pmrLink");
  }

  @SuppressWarnings("unchecked")
  public boolean getPmrSelected() {
    // An instance built from a Builder that never called setPmrSelected has no key, and reads
    // as false (its default).
    return arguments.containsKey("pmrSelected") && (boolean) arguments.get("pmrSelected");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent link is written as an empty string, so fromBundle on the result finds a non-null
    // value.
    if (arguments.containsKey("pmrLink")) {
      String pmrLink = (String) arguments.get("pmrLink");
      __result.putString("pmrLink", pmrLink);
    } else {
      __result.putString("pmrLink", "");
    }
    if (arguments.containsKey("pmrSelected")) {
      boolean pmrSelected = (boolean) arguments.get("pmrSelected");
      __result.putBoolean("pmrSelected", pmrSelected);
    } else {
      __result.putBoolean("pmrSelected", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pmrLink")) {
      String pmrLink = (String) arguments.get("pmrLink");
      __result.set("pmrLink", pmrLink);
    } else {
      __result.set("pmrLink", "");
    }
    if (arguments.containsKey("pmrSelected")) {
      boolean pmrSelected = (boolean) arguments.get("pmrSelected");
      __result.set("pmrSelected", pmrSelected);
    } else {
      __result.set("pmrSelected", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MeetingScheduleLinkFragmentArgs that = (MeetingScheduleLinkFragmentArgs) object;
    // Key presence is compared first. For example, new Builder().setPmrSelected(false).build() is
    // unequal to fromBundle(new Bundle()), because only the second map holds pmrLink, mapped to
    // "".
    if (arguments.containsKey("pmrLink") != that.arguments.containsKey("pmrLink")) {
      return false;
    }
    // Compares without null errors: two null links are equal, and a null link never equals an
    // empty one.
    if (getPmrLink() != null ? !getPmrLink().equals(that.getPmrLink()) : that.getPmrLink() != null) {
      return false;
    }
    if (arguments.containsKey("pmrSelected") != that.arguments.containsKey("pmrSelected")) {
      return false;
    }
    if (getPmrSelected() != that.getPmrSelected()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds both fields with multiplier 31. For link "" (hash 0) and selected true: 31 * 1 + 0 =
    // 31, then 31 * 31 + 1 = 962. Absent and default values hash alike, which is allowed under the
    // stricter equals.
    int result = 1;
    result = 31 * result + (getPmrLink() != null ? getPmrLink().hashCode() : 0);
    result = 31 * result + (getPmrSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeetingScheduleLinkFragmentArgs{"
        + "pmrLink=" + getPmrLink()
        + ", pmrSelected=" + getPmrSelected()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, including which keys are absent, so editing the builder leaves
     * the original unchanged.
     */
    public Builder(MeetingScheduleLinkFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public MeetingScheduleLinkFragmentArgs build() {
      MeetingScheduleLinkFragmentArgs result = new MeetingScheduleLinkFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public MeetingScheduleLinkFragmentArgs.Builder setPmrLink(@NonNull String pmrLink) {
      // Checks for null at run time, because the NonNull annotation is not enforced when the
      // method runs.
      if (pmrLink == null) {
        throw new IllegalArgumentException("Argument \"pmrLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pmrLink", pmrLink);
      return this;
    }

    @NonNull
    public MeetingScheduleLinkFragmentArgs.Builder setPmrSelected(boolean pmrSelected) {
      this.arguments.put("pmrSelected", pmrSelected);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPmrLink() {
      // Returns null until setPmrLink is called or a link is copied from an original.
      return (String) arguments.get("pmrLink");
    }

    @SuppressWarnings("unchecked")
    public boolean getPmrSelected() {
      return arguments.containsKey("pmrSelected") && (boolean) arguments.get("pmrSelected");
    }
  }
}
