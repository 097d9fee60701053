/*
 * Holds the three navigation arguments for the apps-and-shortcuts view screen in a name-keyed map
 * and converts them to and from an Android Bundle and a SavedStateHandle. fromBundle,
 * fromSavedStateHandle and the Builder each require all three keys, but only navigationData must
 * be non-null; appExtensionNavData may be stored and returned as null. Writing back out stores
 * each present key, choosing Parcelable or Serializable form by testing the declared class at run
 * time. equals, hashCode and toString cover the same three values.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.teams.ui.settings.AppExtensionNavigationData;
import com.daltadex.teams.ui.settings.WebShortcutNavigationData;

import java.io.Serializable;
import java.util.HashMap;

public class ViewAppsAndShortcutsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value: a WebShortcutNavigationData, a possibly null
   * AppExtensionNavigationData and a boxed Boolean.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that the static factories fill one key at a time.
   */
  private ViewAppsAndShortcutsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ViewAppsAndShortcutsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ViewAppsAndShortcutsFragmentArgs fromBundle(Bundle bundle) {
    ViewAppsAndShortcutsFragmentArgs __result = new ViewAppsAndShortcutsFragmentArgs();
    // Set before reading the custom objects so the bundle can resolve their classes when it
    // unmarshals them.
    bundle.setClassLoader(ViewAppsAndShortcutsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("navigationData")) {
      WebShortcutNavigationData navigationData;
      // Refuses with UnsupportedOperationException when the declared class is neither Parcelable
      // nor Serializable, before attempting the cast.
      if (Parcelable.class.isAssignableFrom(WebShortcutNavigationData.class) || Serializable.class.isAssignableFrom(WebShortcutNavigationData.class)) {
        navigationData = (WebShortcutNavigationData) bundle.get("navigationData");
      } else {
        throw new UnsupportedOperationException(WebShortcutNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // navigationData is the only argument with a null check; a present key holding null is
      // rejected like a missing key, but with its own message.
      if (navigationData == null) {
        throw new IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("navigationData", navigationData);
    } else {
      throw new IllegalArgumentException("Required argument \"navigationData\" is missing and does not have an android:defaultValue");
    }
    // Unlike navigationData, a null value here is accepted and stored, so the key must exist but
    // its value may be null.
    if (bundle.containsKey("appExtensionNavData")) {
      AppExtensionNavigationData appExtensionNavData;
      if (Parcelable.class.isAssignableFrom(AppExtensionNavigationData.class) || Serializable.class.isAssignableFrom(AppExtensionNavigationData.class)) {
        appExtensionNavData = (AppExtensionNavigationData) bundle.get("appExtensionNavData");
      } else {
        throw new UnsupportedOperationException(AppExtensionNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("appExtensionNavData", appExtensionNavData);
    } else {
      throw new IllegalArgumentException("Required argument \"appExtensionNavData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("privateDataConsent")) {
      boolean privateDataConsent;
      // The key is known to exist, so this is the stored value, not getBoolean's false default.
      privateDataConsent = bundle.getBoolean("privateDataConsent");
      __result.arguments.put("privateDataConsent", privateDataConsent);
    } else {
      throw new IllegalArgumentException("Required argument \"privateDataConsent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ViewAppsAndShortcutsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ViewAppsAndShortcutsFragmentArgs __result = new ViewAppsAndShortcutsFragmentArgs();
    if (savedStateHandle.contains("navigationData")) {
      WebShortcutNavigationData navigationData;
      navigationData = savedStateHandle.get("navigationData");
      if (navigationData == null) {
        throw new IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("navigationData", navigationData);
    } else {
      throw new IllegalArgumentException("Required argument \"navigationData\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("appExtensionNavData")) {
      AppExtensionNavigationData appExtensionNavData;
      // Stored as-is even when null, matching fromBundle.
      appExtensionNavData = savedStateHandle.get("appExtensionNavData");
      __result.arguments.put("appExtensionNavData", appExtensionNavData);
    } else {
      throw new IllegalArgumentException("Required argument \"appExtensionNavData\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("privateDataConsent")) {
      boolean privateDataConsent;
      privateDataConsent = savedStateHandle.get("privateDataConsent");
      __result.arguments.put("privateDataConsent", privateDataConsent);
    } else {
      throw new IllegalArgumentException("Required argument \"privateDataConsent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public WebShortcutNavigationData getNavigationData() {
    return (WebShortcutNavigationData) arguments.get("navigationData");
  }

  public AppExtensionNavigationData getAppExtensionNavData() {
    // May return null, because fromBundle, fromSavedStateHandle and the builder all accept a null
    // value for this argument.
    return (AppExtensionNavigationData) arguments.get("appExtensionNavData");
  }

  public boolean getPrivateDataConsent() {
    // Unboxes the stored flag; every construction path puts this key.
    return (boolean) arguments.get("privateDataConsent");
  }

  /**
   * Writes only the keys present in the map, in the form fromBundle reads back.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("navigationData")) {
      WebShortcutNavigationData navigationData = (WebShortcutNavigationData) arguments.get("navigationData");
      // Parcelable is tried first, so a class implementing both interfaces is stored with
      // putParcelable; Serializable is used only when the class is not Parcelable.
      if (Parcelable.class.isAssignableFrom(WebShortcutNavigationData.class) || navigationData == null) {
        __result.putParcelable("navigationData", (Parcelable) Parcelable.class.cast(navigationData));
      } else if (Serializable.class.isAssignableFrom(WebShortcutNavigationData.class)) {
        __result.putSerializable("navigationData", (Serializable) Serializable.class.cast(navigationData));
      } else {
        throw new UnsupportedOperationException(WebShortcutNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("appExtensionNavData")) {
      AppExtensionNavigationData appExtensionNavData = (AppExtensionNavigationData) arguments.get("appExtensionNavData");
      // A null value takes the Parcelable branch whatever the declared class, so a null
      // appExtensionNavData is still written under its key, which fromBundle requires to be
      // present.
      if (Parcelable.class.isAssignableFrom(AppExtensionNavigationData.class) || appExtensionNavData == null) {
        __result.putParcelable("appExtensionNavData", (Parcelable) Parcelable.class.cast(appExtensionNavData));
      } else if (Serializable.class.isAssignableFrom(AppExtensionNavigationData.class)) {
        __result.putSerializable("appExtensionNavData", (Serializable) Serializable.class.cast(appExtensionNavData));
      } else {
        throw new UnsupportedOperationException(AppExtensionNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("privateDataConsent")) {
      boolean privateDataConsent = (boolean) arguments.get("privateDataConsent");
      __result.putBoolean("privateDataConsent", privateDataConsent);
    }
    return __result;
  }

  /**
   * Mirrors toBundle with identical branching, giving a handle that fromSavedStateHandle accepts.
   */
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("navigationData")) {
      WebShortcutNavigationData navigationData = (WebShortcutNavigationData) arguments.get("navigationData");
      if (Parcelable.class.isAssignableFrom(WebShortcutNavigationData.class) || navigationData == null) {
        __result.set("navigationData", (Parcelable) Parcelable.class.cast(navigationData));
      } else if (Serializable.class.isAssignableFrom(WebShortcutNavigationData.class)) {
        __result.set("navigationData", (Serializable) Serializable.class.cast(navigationData));
      } else {
        throw new UnsupportedOperationException(WebShortcutNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("appExtensionNavData")) {
      AppExtensionNavigationData appExtensionNavData = (AppExtensionNavigationData) arguments.get("appExtensionNavData");
      // As in toBundle, null goes through the Parcelable branch, so the key is kept with a null
      // value.
      if (Parcelable.class.isAssignableFrom(AppExtensionNavigationData.class) || appExtensionNavData == null) {
        __result.set("appExtensionNavData", (Parcelable) Parcelable.class.cast(appExtensionNavData));
      } else if (Serializable.class.isAssignableFrom(AppExtensionNavigationData.class)) {
        __result.set("appExtensionNavData", (Serializable) Serializable.class.cast(appExtensionNavData));
      } else {
        throw new UnsupportedOperationException(AppExtensionNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("privateDataConsent")) {
      boolean privateDataConsent = (boolean) arguments.get("privateDataConsent");
      __result.set("privateDataConsent", privateDataConsent);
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
    ViewAppsAndShortcutsFragmentArgs that = (ViewAppsAndShortcutsFragmentArgs) object;
    if (arguments.containsKey("navigationData") != that.arguments.containsKey("navigationData")) {
      return false;
    }
    if (getNavigationData() != null ? !getNavigationData().equals(that.getNavigationData()) : that.getNavigationData() != null) {
      return false;
    }
    if (arguments.containsKey("appExtensionNavData") != that.arguments.containsKey("appExtensionNavData")) {
      return false;
    }
    // Null-safe comparison: two null values match, which is needed because appExtensionNavData may
    // legitimately be null.
    if (getAppExtensionNavData() != null ? !getAppExtensionNavData().equals(that.getAppExtensionNavData()) : that.getAppExtensionNavData() != null) {
      return false;
    }
    if (arguments.containsKey("privateDataConsent") != that.arguments.containsKey("privateDataConsent")) {
      return false;
    }
    if (getPrivateDataConsent() != that.getPrivateDataConsent()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values with multiplier 31; with both objects null and consent false the
    // steps give 31, 961, then 29791.
    int result = 1;
    result = 31 * result + (getNavigationData() != null ? getNavigationData().hashCode() : 0);
    result = 31 * result + (getAppExtensionNavData() != null ? getAppExtensionNavData().hashCode() : 0);
    result = 31 * result + (getPrivateDataConsent() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewAppsAndShortcutsFragmentArgs{"
        + "navigationData=" + getNavigationData()
        + ", appExtensionNavData=" + getAppExtensionNavData()
        + ", privateDataConsent=" + getPrivateDataConsent()
        + "}";
  }

  /**
   * Mutable copy of the arguments; setters apply the same null rules as the factories and return
   * this for chaining, and build hands the map to a new instance that copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ViewAppsAndShortcutsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(WebShortcutNavigationData navigationData,
        AppExtensionNavigationData appExtensionNavData, boolean privateDataConsent) {
      if (navigationData == null) {
        throw new IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationData", navigationData);
      this.arguments.put("appExtensionNavData", appExtensionNavData);
      this.arguments.put("privateDataConsent", privateDataConsent);
    }

    public ViewAppsAndShortcutsFragmentArgs build() {
      ViewAppsAndShortcutsFragmentArgs result = new ViewAppsAndShortcutsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setNavigationData(WebShortcutNavigationData navigationData) {
      if (navigationData == null) {
        throw new IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationData", navigationData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setAppExtensionNavData(AppExtensionNavigationData appExtensionNavData) {
      this.arguments.put("appExtensionNavData", appExtensionNavData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setPrivateDataConsent(boolean privateDataConsent) {
      this.arguments.put("privateDataConsent", privateDataConsent);
      return this;
    }

    public WebShortcutNavigationData getNavigationData() {
      return (WebShortcutNavigationData) arguments.get("navigationData");
    }

    public AppExtensionNavigationData getAppExtensionNavData() {
      return (AppExtensionNavigationData) arguments.get("appExtensionNavData");
    }

    public boolean getPrivateDataConsent() {
      // Unboxes the stored flag; both constructors set this key.
      return (boolean) arguments.get("privateDataConsent");
    }
  }
}
