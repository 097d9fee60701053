/*
 * Builds the navigation action that leaves the init fragment for the apps-and-shortcuts fragment,
 * carrying three arguments. The static factory creates a ToViewAppsAndShortcutsFragmentFromInit,
 * which stores a required WebShortcutNavigationData, an optional AppExtensionNavigationData and a
 * privateDataConsent flag in a map. Its setters change these in place and return the same object.
 * getArguments turns the map into a Bundle under the same key names, and getActionId supplies the
 * action's resource id; together these are what a NavController uses to navigate. Equality and
 * hashing cover all three values plus the action id.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.settings.AppExtensionNavigationData;
import com.daltadex.teams.ui.settings.WebShortcutNavigationData;

import java.io.Serializable;
import java.util.HashMap;

public class ViewAppsAndShortcutsInitFragmentDirections {
  /**
   * The private constructor blocks instances; the static factory is the only way in.
   */
  private ViewAppsAndShortcutsInitFragmentDirections() {
  }

  /**
   * Only navigationData must be non-null. A null there throws IllegalArgumentException from the
   * constructor, while appExtensionNavData may be null.
   */
  @NonNull
  public static ToViewAppsAndShortcutsFragmentFromInit toViewAppsAndShortcutsFragmentFromInit(
      @NonNull WebShortcutNavigationData navigationData,
      @Nullable AppExtensionNavigationData appExtensionNavData, boolean privateDataConsent) {
    return new ToViewAppsAndShortcutsFragmentFromInit(navigationData, appExtensionNavData, privateDataConsent);
  }

  public static class ToViewAppsAndShortcutsFragmentFromInit implements NavDirections {
    /**
     * After construction this map always holds all three keys. The boolean is stored boxed.
     */
    private final HashMap arguments = new HashMap();

    private ToViewAppsAndShortcutsFragmentFromInit(
        @NonNull WebShortcutNavigationData navigationData,
        @Nullable AppExtensionNavigationData appExtensionNavData, boolean privateDataConsent) {
      if (navigationData == null) {
        throw new IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationData", navigationData);
      // A null is stored as a value rather than left out, so containsKey stays true and
      // getArguments still writes this key.
      this.arguments.put("appExtensionNavData", appExtensionNavData);
      // Autoboxed to Boolean. getPrivateDataConsent can unbox it without a null risk because the
      // constructor always puts it.
      this.arguments.put("privateDataConsent", privateDataConsent);
    }

    /**
     * Setters change this directions object itself rather than a copy, and return it so calls can
     * be chained.
     */
    @NonNull
    public ToViewAppsAndShortcutsFragmentFromInit setNavigationData(
        @NonNull WebShortcutNavigationData navigationData) {
      if (navigationData == null) {
        throw new IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationData", navigationData);
      return this;
    }

    @NonNull
    public ToViewAppsAndShortcutsFragmentFromInit setAppExtensionNavData(
        @Nullable AppExtensionNavigationData appExtensionNavData) {
      // No null check here, because the argument is optional; passing null clears the extension
      // data.
      this.arguments.put("appExtensionNavData", appExtensionNavData);
      return this;
    }

    @NonNull
    public ToViewAppsAndShortcutsFragmentFromInit setPrivateDataConsent(boolean privateDataConsent) {
      this.arguments.put("privateDataConsent", privateDataConsent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("navigationData")) {
        WebShortcutNavigationData navigationData = (WebShortcutNavigationData) arguments.get("navigationData");
        // Parcelable is checked first, so a type implementing both interfaces is written as a
        // Parcelable.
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
        // For this nullable argument, null is the usual case. It takes the first branch and writes
        // a null Parcelable, so the receiving side finds the key present with a null value.
        if (Parcelable.class.isAssignableFrom(AppExtensionNavigationData.class) || appExtensionNavData == null) {
          __result.putParcelable("appExtensionNavData", (Parcelable) Parcelable.class.cast(appExtensionNavData));
        } else if (Serializable.class.isAssignableFrom(AppExtensionNavigationData.class)) {
          __result.putSerializable("appExtensionNavData", (Serializable) Serializable.class.cast(appExtensionNavData));
        } else {
          throw new UnsupportedOperationException(AppExtensionNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("privateDataConsent")) {
        // The cast to boolean unboxes the stored Boolean.
        boolean privateDataConsent = (boolean) arguments.get("privateDataConsent");
        __result.putBoolean("privateDataConsent", privateDataConsent);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A fixed resource id. equals, hashCode and toString all include it.
      return R.id.to_ViewAppsAndShortcutsFragmentFromInit;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebShortcutNavigationData getNavigationData() {
      return (WebShortcutNavigationData) arguments.get("navigationData");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AppExtensionNavigationData getAppExtensionNavData() {
      return (AppExtensionNavigationData) arguments.get("appExtensionNavData");
    }

    public boolean getPrivateDataConsent() {
      // Unboxing would throw NullPointerException if the key were absent, but the constructor
      // always sets it.
      return (boolean) arguments.get("privateDataConsent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToViewAppsAndShortcutsFragmentFromInit that = (ToViewAppsAndShortcutsFragmentFromInit) object;
      if (arguments.containsKey("navigationData") != that.arguments.containsKey("navigationData")) {
        return false;
      }
      // Two nulls count as equal; otherwise the comparison uses WebShortcutNavigationData.equals.
      if (getNavigationData() != null ? !getNavigationData().equals(that.getNavigationData()) : that.getNavigationData() != null) {
        return false;
      }
      if (arguments.containsKey("appExtensionNavData") != that.arguments.containsKey("appExtensionNavData")) {
        return false;
      }
      // The same null-tolerant comparison as above, needed here because appExtensionNavData is
      // often null.
      if (getAppExtensionNavData() != null ? !getAppExtensionNavData().equals(that.getAppExtensionNavData()) : that.getAppExtensionNavData() != null) {
        return false;
      }
      if (arguments.containsKey("privateDataConsent") != that.arguments.containsKey("privateDataConsent")) {
        return false;
      }
      if (getPrivateDataConsent() != that.getPrivateDataConsent()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with both objects null and consent true: 31*1+0 = 31, then 31*31+0 = 961,
      // then 961*31+1 = 29792, then 29792*31 + actionId = 923552 + actionId. Larger values wrap
      // around in int arithmetic.
      result = 31 * result + (getNavigationData() != null ? getNavigationData().hashCode() : 0);
      result = 31 * result + (getAppExtensionNavData() != null ? getAppExtensionNavData().hashCode() : 0);
      result = 31 * result + (getPrivateDataConsent() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the numeric action id followed by each argument's own toString.
      return "ToViewAppsAndShortcutsFragmentFromInit(actionId=" + getActionId() + "){"
          + "navigationData=" + getNavigationData()
          + ", appExtensionNavData=" + getAppExtensionNavData()
          + ", privateDataConsent=" + getPrivateDataConsent()
          + "}";
    }
  }
}
