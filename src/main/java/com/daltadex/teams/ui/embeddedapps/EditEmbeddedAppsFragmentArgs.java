/*
 * Holds the three navigation arguments for the embedded-app editing screen in a name-keyed map and
 * moves them between that map, an Android Bundle and a SavedStateHandle. Instances come from
 * fromBundle, fromSavedStateHandle or Builder.build, and each path either stores all three keys or
 * throws, so the getters find every key present. sourceId and embeddedApp are rejected when null,
 * while the boolean flag needs no null check. toBundle and toSavedStateHandle write back the keys
 * present, and equals, hashCode and toString cover the same three values.
 */
package com.daltadex.teams.ui.embeddedapps;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.SpaceTabActivity;

import java.io.Serializable;
import java.util.HashMap;

public class EditEmbeddedAppsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; values are a String, a SpaceTabActivity and a boxed Boolean,
   * and the getters cast them back to those types.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that the static factory methods fill one key at a time.
   */
  private EditEmbeddedAppsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditEmbeddedAppsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EditEmbeddedAppsFragmentArgs fromBundle(Bundle bundle) {
    EditEmbeddedAppsFragmentArgs __result = new EditEmbeddedAppsFragmentArgs();
    // Set before any read so that the bundle can resolve the SpaceTabActivity class when it
    // unmarshals the stored object.
    bundle.setClassLoader(EditEmbeddedAppsFragmentArgs.class.getClassLoader());
    // An absent key and a key present with a null value both throw IllegalArgumentException, each
    // with its own message.
    if (bundle.containsKey("sourceId")) {
      String sourceId;
      sourceId = bundle.getString("sourceId");
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceId", sourceId);
    } else {
      throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("embeddedApp")) {
      SpaceTabActivity embeddedApp;
      // Runtime check on the declared class: if it is neither Parcelable nor Serializable, the
      // read is refused with UnsupportedOperationException before any cast.
      if (Parcelable.class.isAssignableFrom(SpaceTabActivity.class) || Serializable.class.isAssignableFrom(SpaceTabActivity.class)) {
        embeddedApp = (SpaceTabActivity) bundle.get("embeddedApp");
      } else {
        throw new UnsupportedOperationException(SpaceTabActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (embeddedApp == null) {
        throw new IllegalArgumentException("Argument \"embeddedApp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("embeddedApp", embeddedApp);
    } else {
      throw new IllegalArgumentException("Required argument \"embeddedApp\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showFragmentAsDialog")) {
      boolean showFragmentAsDialog;
      // containsKey has already confirmed the key, so this is the stored value rather than
      // getBoolean's false default for a missing key.
      showFragmentAsDialog = bundle.getBoolean("showFragmentAsDialog");
      __result.arguments.put("showFragmentAsDialog", showFragmentAsDialog);
    } else {
      throw new IllegalArgumentException("Required argument \"showFragmentAsDialog\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EditEmbeddedAppsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EditEmbeddedAppsFragmentArgs __result = new EditEmbeddedAppsFragmentArgs();
    if (savedStateHandle.contains("sourceId")) {
      String sourceId;
      sourceId = savedStateHandle.get("sourceId");
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceId", sourceId);
    } else {
      throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("embeddedApp")) {
      SpaceTabActivity embeddedApp;
      embeddedApp = savedStateHandle.get("embeddedApp");
      if (embeddedApp == null) {
        throw new IllegalArgumentException("Argument \"embeddedApp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("embeddedApp", embeddedApp);
    } else {
      throw new IllegalArgumentException("Required argument \"embeddedApp\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("showFragmentAsDialog")) {
      boolean showFragmentAsDialog;
      showFragmentAsDialog = savedStateHandle.get("showFragmentAsDialog");
      __result.arguments.put("showFragmentAsDialog", showFragmentAsDialog);
    } else {
      throw new IllegalArgumentException("Required argument \"showFragmentAsDialog\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getSourceId() {
    // Every construction path stores a non-null sourceId, so this returns a value for any built
    // instance.
    return (String) arguments.get("sourceId");
  }

  public SpaceTabActivity getEmbeddedApp() {
    return (SpaceTabActivity) arguments.get("embeddedApp");
  }

  public boolean getShowFragmentAsDialog() {
    // Unboxes the stored Boolean; every construction path puts this key.
    return (boolean) arguments.get("showFragmentAsDialog");
  }

  /**
   * Writes only the keys found in the map, in the form fromBundle reads back.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sourceId")) {
      String sourceId = (String) arguments.get("sourceId");
      __result.putString("sourceId", sourceId);
    }
    if (arguments.containsKey("embeddedApp")) {
      SpaceTabActivity embeddedApp = (SpaceTabActivity) arguments.get("embeddedApp");
      // Parcelable is tried first, so a class implementing both interfaces is stored with
      // putParcelable; Serializable is used only when the class is not Parcelable.
      if (Parcelable.class.isAssignableFrom(SpaceTabActivity.class) || embeddedApp == null) {
        __result.putParcelable("embeddedApp", (Parcelable) Parcelable.class.cast(embeddedApp));
      } else if (Serializable.class.isAssignableFrom(SpaceTabActivity.class)) {
        __result.putSerializable("embeddedApp", (Serializable) Serializable.class.cast(embeddedApp));
      } else {
        throw new UnsupportedOperationException(SpaceTabActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("showFragmentAsDialog")) {
      boolean showFragmentAsDialog = (boolean) arguments.get("showFragmentAsDialog");
      __result.putBoolean("showFragmentAsDialog", showFragmentAsDialog);
    }
    return __result;
  }

  /**
   * Mirrors toBundle with the same type branching, producing a handle that fromSavedStateHandle
   * accepts.
   */
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sourceId")) {
      String sourceId = (String) arguments.get("sourceId");
      __result.set("sourceId", sourceId);
    }
    if (arguments.containsKey("embeddedApp")) {
      SpaceTabActivity embeddedApp = (SpaceTabActivity) arguments.get("embeddedApp");
      if (Parcelable.class.isAssignableFrom(SpaceTabActivity.class) || embeddedApp == null) {
        __result.set("embeddedApp", (Parcelable) Parcelable.class.cast(embeddedApp));
      } else if (Serializable.class.isAssignableFrom(SpaceTabActivity.class)) {
        __result.set("embeddedApp", (Serializable) Serializable.class.cast(embeddedApp));
      } else {
        throw new UnsupportedOperationException(SpaceTabActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("showFragmentAsDialog")) {
      boolean showFragmentAsDialog = (boolean) arguments.get("showFragmentAsDialog");
      __result.set("showFragmentAsDialog", showFragmentAsDialog);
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
    EditEmbeddedAppsFragmentArgs that = (EditEmbeddedAppsFragmentArgs) object;
    if (arguments.containsKey("sourceId") != that.arguments.containsKey("sourceId")) {
      return false;
    }
    // Null-safe comparison: two null values match, and a null against a non-null value does not.
    if (getSourceId() != null ? !getSourceId().equals(that.getSourceId()) : that.getSourceId() != null) {
      return false;
    }
    if (arguments.containsKey("embeddedApp") != that.arguments.containsKey("embeddedApp")) {
      return false;
    }
    if (getEmbeddedApp() != null ? !getEmbeddedApp().equals(that.getEmbeddedApp()) : that.getEmbeddedApp() != null) {
      return false;
    }
    if (arguments.containsKey("showFragmentAsDialog") != that.arguments.containsKey("showFragmentAsDialog")) {
      return false;
    }
    if (getShowFragmentAsDialog() != that.getShowFragmentAsDialog()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values with multiplier 31; e.g. null sourceId, null embeddedApp and a true
    // flag give 31, then 961, then 31*961+1 = 29792.
    int result = 1;
    result = 31 * result + (getSourceId() != null ? getSourceId().hashCode() : 0);
    result = 31 * result + (getEmbeddedApp() != null ? getEmbeddedApp().hashCode() : 0);
    result = 31 * result + (getShowFragmentAsDialog() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditEmbeddedAppsFragmentArgs{"
        + "sourceId=" + getSourceId()
        + ", embeddedApp=" + getEmbeddedApp()
        + ", showFragmentAsDialog=" + getShowFragmentAsDialog()
        + "}";
  }

  /**
   * Mutable map of the same arguments; setters apply the same null rules as the factories and
   * return this for chaining, and build hands the map to a new instance that copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EditEmbeddedAppsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String sourceId, SpaceTabActivity embeddedApp,
        boolean showFragmentAsDialog) {
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      if (embeddedApp == null) {
        throw new IllegalArgumentException("Argument \"embeddedApp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("embeddedApp", embeddedApp);
      this.arguments.put("showFragmentAsDialog", showFragmentAsDialog);
    }

    public EditEmbeddedAppsFragmentArgs build() {
      EditEmbeddedAppsFragmentArgs result = new EditEmbeddedAppsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setSourceId(String sourceId) {
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setEmbeddedApp(SpaceTabActivity embeddedApp) {
      if (embeddedApp == null) {
        throw new IllegalArgumentException("Argument \"embeddedApp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("embeddedApp", embeddedApp);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setShowFragmentAsDialog(boolean showFragmentAsDialog) {
      this.arguments.put("showFragmentAsDialog", showFragmentAsDialog);
      return this;
    }

    public String getSourceId() {
      return (String) arguments.get("sourceId");
    }

    public SpaceTabActivity getEmbeddedApp() {
      return (SpaceTabActivity) arguments.get("embeddedApp");
    }

    public boolean getShowFragmentAsDialog() {
      // Unboxes the stored flag; both constructors set this key.
      return (boolean) arguments.get("showFragmentAsDialog");
    }
  }
}
