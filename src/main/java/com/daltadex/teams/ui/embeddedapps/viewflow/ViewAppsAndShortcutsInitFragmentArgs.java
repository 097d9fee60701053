/*
 * Holds the single required argument of the init fragment, a WebShortcutNavigationData stored
 * under the key "navigationData", and moves it between a Bundle, a SavedStateHandle and this
 * object. fromBundle and fromSavedStateHandle read the key and throw IllegalArgumentException when
 * it is missing or null. toBundle and toSavedStateHandle write the value back, as a Parcelable
 * when the type implements Parcelable, otherwise as Serializable. The Builder starts either from
 * an existing instance or from a non-null value, and build hands a copy of its map to a new
 * instance. Equality, hashing and toString all depend on that one value.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.teams.ui.settings.WebShortcutNavigationData;

import java.io.Serializable;
import java.util.HashMap;

public class ViewAppsAndShortcutsInitFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. Only "navigationData" is ever used, and every public way of
   * obtaining an instance puts a non-null value there.
   */
  private final HashMap arguments = new HashMap();

  private ViewAppsAndShortcutsInitFragmentArgs() {
  }

  private ViewAppsAndShortcutsInitFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this object's own map, so later changes to the source map,
    // such as those made through a Builder, do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ViewAppsAndShortcutsInitFragmentArgs fromBundle(Bundle bundle) {
    ViewAppsAndShortcutsInitFragmentArgs __result = new ViewAppsAndShortcutsInitFragmentArgs();
    // The Bundle needs this class loader to rebuild the custom WebShortcutNavigationData when get
    // is called. Without it, unmarshalling that type can fail.
    bundle.setClassLoader(ViewAppsAndShortcutsInitFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("navigationData")) {
      // This tests the declared type, not the stored value. The result is therefore the same on
      // every call, and the UnsupportedOperationException branch is reached only if the type
      // implements neither interface.
      if (Parcelable.class.isAssignableFrom(WebShortcutNavigationData.class) || Serializable.class.isAssignableFrom(WebShortcutNavigationData.class)) {
        // Bundle.get returns Object. A value of some other type under this key fails here with a
        // ClassCastException before the null check runs.
        WebShortcutNavigationData navigationData = (WebShortcutNavigationData) bundle.get("navigationData");
        if (navigationData == null) {
          throw new IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("navigationData", navigationData);
      } else {
        throw new UnsupportedOperationException(WebShortcutNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so a missing key is an error rather than an empty arguments
      // object.
      throw new IllegalArgumentException("Required argument \"navigationData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ViewAppsAndShortcutsInitFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ViewAppsAndShortcutsInitFragmentArgs __result = new ViewAppsAndShortcutsInitFragmentArgs();
    if (savedStateHandle.contains("navigationData")) {
      // Unlike fromBundle, this path sets no class loader and does no interface check. It only
      // casts the stored object and rejects null.
      WebShortcutNavigationData navigationData = (WebShortcutNavigationData) savedStateHandle.get("navigationData");
      if (navigationData == null) {
        throw new IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("navigationData", navigationData);
    } else {
      throw new IllegalArgumentException("Required argument \"navigationData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WebShortcutNavigationData getNavigationData() {
    // Relies on the factories and the Builder never storing null, which is what makes the @NonNull
    // promise hold.
    return (WebShortcutNavigationData) arguments.get("navigationData");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("navigationData")) {
      WebShortcutNavigationData navigationData = (WebShortcutNavigationData) arguments.get("navigationData");
      // Parcelable is tested first, so a type that implements both interfaces is stored as a
      // Parcelable. A null value would also take this branch.
      if (Parcelable.class.isAssignableFrom(WebShortcutNavigationData.class) || navigationData == null) {
        __result.putParcelable("navigationData", (Parcelable) Parcelable.class.cast(navigationData));
      } else if (Serializable.class.isAssignableFrom(WebShortcutNavigationData.class)) {
        __result.putSerializable("navigationData", (Serializable) Serializable.class.cast(navigationData));
      } else {
        throw new UnsupportedOperationException(WebShortcutNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("navigationData")) {
      WebShortcutNavigationData navigationData = (WebShortcutNavigationData) arguments.get("navigationData");
      if (Parcelable.class.isAssignableFrom(WebShortcutNavigationData.class) || navigationData == null) {
        // Follows the same branch order as toBundle, but writes with SavedStateHandle.set, so
        // fromSavedStateHandle can read the value back.
        __result.set("navigationData", (Parcelable) Parcelable.class.cast(navigationData));
      } else if (Serializable.class.isAssignableFrom(WebShortcutNavigationData.class)) {
        __result.set("navigationData", (Serializable) Serializable.class.cast(navigationData));
      } else {
        throw new UnsupportedOperationException(WebShortcutNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ViewAppsAndShortcutsInitFragmentArgs that = (ViewAppsAndShortcutsInitFragmentArgs) object;
    // Compares whether the key is present before comparing values. The value check treats two
    // nulls as equal and otherwise relies on WebShortcutNavigationData.equals.
    if (arguments.containsKey("navigationData") != that.arguments.containsKey("navigationData")) {
      return false;
    }
    if (getNavigationData() != null ? !getNavigationData().equals(that.getNavigationData()) : that.getNavigationData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a value whose hashCode is 5 gives 31*1+5 = 36. A null value would give 31. This
    // matches equals because both use only this value.
    result = 31 * result + (getNavigationData() != null ? getNavigationData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewAppsAndShortcutsInitFragmentArgs{"
        + "navigationData=" + getNavigationData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on the Builder never change the original instance.
     */
    public Builder(ViewAppsAndShortcutsInitFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull WebShortcutNavigationData navigationData) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what
      // actually rejects null.
      if (navigationData == null) {
        throw new IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationData", navigationData);
    }

    @NonNull
    public ViewAppsAndShortcutsInitFragmentArgs build() {
      // The constructor copies this map again, so the Builder can keep being changed and reused
      // without affecting objects it has already built.
      ViewAppsAndShortcutsInitFragmentArgs result = new ViewAppsAndShortcutsInitFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNavigationData(@NonNull WebShortcutNavigationData navigationData) {
      if (navigationData == null) {
        throw new IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationData", navigationData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebShortcutNavigationData getNavigationData() {
      return (WebShortcutNavigationData) arguments.get("navigationData");
    }
  }
}
