/*
 * Builds the navigation actions, with their arguments, that lead to the two apps-and-shortcuts
 * destinations. A static factory creates a NavDirections object that keeps its arguments in a
 * private map keyed by argument name. Chained setters can replace those values before navigation,
 * and getArguments turns the map into a Bundle when the navigation component performs the action.
 * navigationData is rejected when null, both at construction and in its setter. equals and
 * hashCode combine the stored values with the action id, so two directions with the same action
 * and arguments compare equal.
 */
package com.daltadex.teams.ui.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Offers only static factories; the private constructor below stops anyone from creating an
 * instance of the outer class.
 */
public class AppsAndShortcutsFragmentDirections {
  private AppsAndShortcutsFragmentDirections() {
  }

  /**
   * Hands off to the private constructor, which throws IllegalArgumentException for a null
   * navigationData before anything is stored.
   */
  @NonNull
  public static ToViewAppsAndShortcutsInitFragment toViewAppsAndShortcutsInitFragment(
      @NonNull WebShortcutNavigationData navigationData) {
    return new ToViewAppsAndShortcutsInitFragment(navigationData);
  }

  /**
   * appExtensionNavData is not checked for null and is stored even when null; privateDataConsent
   * is stored boxed.
   */
  @NonNull
  public static ToViewAppsAndShortcutsFragment toViewAppsAndShortcutsFragment(
      @NonNull WebShortcutNavigationData navigationData,
      AppExtensionNavigationData appExtensionNavData, boolean privateDataConsent) {
    return new ToViewAppsAndShortcutsFragment(navigationData, appExtensionNavData,
        privateDataConsent);
  }

  public static class ToViewAppsAndShortcutsInitFragment implements NavDirections {
    /**
     * The map is a raw type, so each getter casts its value back. A key's presence also decides
     * whether getArguments writes that entry into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ToViewAppsAndShortcutsInitFragment(@NonNull WebShortcutNavigationData navigationData) {
      // The annotation alone does not stop callers from passing null, so this runtime check
      // enforces the non-null rule.
      if (navigationData == null) {
        throw new IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationData", navigationData);
    }

    /**
     * Returns this so that setter calls can be chained on the result of the factory.
     */
    @NonNull
    public ToViewAppsAndShortcutsInitFragment setNavigationData(
        @NonNull WebShortcutNavigationData navigationData) {
      if (navigationData == null) {
        throw new IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationData", navigationData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("navigationData")) {
        WebShortcutNavigationData navigationData = (WebShortcutNavigationData) arguments.get("navigationData");
        // Chooses putParcelable when the declared class implements Parcelable. A null value also
        // takes this branch, because casting null to any type succeeds. Otherwise it falls back to
        // Serializable. A type that is neither fails here at Bundle-building time, not at
        // construction.
        if (Parcelable.class.isAssignableFrom(WebShortcutNavigationData.class) || navigationData == null) {
          __result.putParcelable("navigationData", Parcelable.class.cast(navigationData));
        } else if (Serializable.class.isAssignableFrom(WebShortcutNavigationData.class)) {
          __result.putSerializable("navigationData", Serializable.class.cast(navigationData));
        } else {
          throw new UnsupportedOperationException(WebShortcutNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The NavController uses this id to find which action in the navigation graph to follow.
      return R.id.to_viewAppsAndShortcutsInitFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebShortcutNavigationData getNavigationData() {
      return (WebShortcutNavigationData) arguments.get("navigationData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;
      ToViewAppsAndShortcutsInitFragment that = (ToViewAppsAndShortcutsInitFragment) object;
      // The presence of the key is compared before the value, so a missing entry never counts as
      // equal to an entry that holds null.
      if (arguments.containsKey("navigationData") != that.arguments.containsKey("navigationData")) return false;
      if (getNavigationData() != null ? !getNavigationData().equals(that.getNavigationData()) : that.getNavigationData() != null) return false;
      if (getActionId() != that.getActionId()) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With navigationData hashing to h and action id a, the result is 31*(31+h)+a, which is
      // 961+31h+a; a null value adds 0 in place of h.
      result = 31 * result + (getNavigationData() != null ? getNavigationData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToViewAppsAndShortcutsInitFragment(actionId=" + getActionId() + "){"
          + "navigationData=" + getNavigationData()
          + "}";
    }
  }

  /**
   * Carries three arguments to the destination: the required navigationData, an optional
   * appExtensionNavData and a consent flag.
   */
  public static class ToViewAppsAndShortcutsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToViewAppsAndShortcutsFragment(@NonNull WebShortcutNavigationData navigationData,
        AppExtensionNavigationData appExtensionNavData, boolean privateDataConsent) {
      if (navigationData == null) {
        throw new IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationData", navigationData);
      // A null value is still put under its key, so the key is present and getArguments writes a
      // null Parcelable entry instead of leaving it out.
      this.arguments.put("appExtensionNavData", appExtensionNavData);
      // The primitive is autoboxed to Boolean in the map; getPrivateDataConsent and getArguments
      // unbox it again.
      this.arguments.put("privateDataConsent", privateDataConsent);
    }

    @NonNull
    public ToViewAppsAndShortcutsFragment setNavigationData(
        @NonNull WebShortcutNavigationData navigationData) {
      if (navigationData == null) {
        throw new IllegalArgumentException("Argument \"navigationData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationData", navigationData);
      return this;
    }

    @NonNull
    public ToViewAppsAndShortcutsFragment setAppExtensionNavData(
        AppExtensionNavigationData appExtensionNavData) {
      // No null check, unlike setNavigationData; passing null clears the value while keeping the
      // key.
      this.arguments.put("appExtensionNavData", appExtensionNavData);
      return this;
    }

    @NonNull
    public ToViewAppsAndShortcutsFragment setPrivateDataConsent(boolean privateDataConsent) {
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
        // Uses the same Parcelable-or-Serializable choice as the init action; a null
        // navigationData cannot reach this point, because both the constructor and the setter
        // reject it.
        if (Parcelable.class.isAssignableFrom(WebShortcutNavigationData.class) || navigationData == null) {
          __result.putParcelable("navigationData", Parcelable.class.cast(navigationData));
        } else if (Serializable.class.isAssignableFrom(WebShortcutNavigationData.class)) {
          __result.putSerializable("navigationData", Serializable.class.cast(navigationData));
        } else {
          throw new UnsupportedOperationException(WebShortcutNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("appExtensionNavData")) {
        AppExtensionNavigationData appExtensionNavData = (AppExtensionNavigationData) arguments.get("appExtensionNavData");
        if (Parcelable.class.isAssignableFrom(AppExtensionNavigationData.class) || appExtensionNavData == null) {
          __result.putParcelable("appExtensionNavData", Parcelable.class.cast(appExtensionNavData));
        } else if (Serializable.class.isAssignableFrom(AppExtensionNavigationData.class)) {
          __result.putSerializable("appExtensionNavData", Serializable.class.cast(appExtensionNavData));
        } else {
          throw new UnsupportedOperationException(AppExtensionNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("privateDataConsent")) {
        // The constructor always stores this key, so the value being unboxed here is a Boolean and
        // never null.
        boolean privateDataConsent = (boolean) arguments.get("privateDataConsent");
        __result.putBoolean("privateDataConsent", privateDataConsent);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_ViewAppsAndShortcutsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebShortcutNavigationData getNavigationData() {
      return (WebShortcutNavigationData) arguments.get("navigationData");
    }

    @SuppressWarnings("unchecked")
    public AppExtensionNavigationData getAppExtensionNavData() {
      return (AppExtensionNavigationData) arguments.get("appExtensionNavData");
    }

    @SuppressWarnings("unchecked")
    public boolean getPrivateDataConsent() {
      // The unboxing cast is safe from a null result only because the constructor always puts this
      // key.
      return (boolean) arguments.get("privateDataConsent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;
      ToViewAppsAndShortcutsFragment that = (ToViewAppsAndShortcutsFragment) object;
      if (arguments.containsKey("navigationData") != that.arguments.containsKey("navigationData")) return false;
      if (getNavigationData() != null ? !getNavigationData().equals(that.getNavigationData()) : that.getNavigationData() != null) return false;
      if (arguments.containsKey("appExtensionNavData") != that.arguments.containsKey("appExtensionNavData")) return false;
      // Two actions whose appExtensionNavData are both null compare equal on this field.
      if (getAppExtensionNavData() != null ? !getAppExtensionNavData().equals(that.getAppExtensionNavData()) : that.getAppExtensionNavData() != null) return false;
      if (arguments.containsKey("privateDataConsent") != that.arguments.containsKey("privateDataConsent")) return false;
      if (getPrivateDataConsent() != that.getPrivateDataConsent()) return false;
      if (getActionId() != that.getActionId()) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNavigationData() != null ? getNavigationData().hashCode() : 0);
      result = 31 * result + (getAppExtensionNavData() != null ? getAppExtensionNavData().hashCode() : 0);
      // The flag adds 1 or 0. For example, with navigationData hash 10, a null appExtensionNavData
      // and consent true: 31+10=41, 41*31+0=1271, 1271*31+1=39402, and the final result is
      // 39402*31+a, which is 1221462 plus the action id.
      result = 31 * result + (getPrivateDataConsent() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Builds the text through the getters, so a null appExtensionNavData prints as "null".
      return "ToViewAppsAndShortcutsFragment(actionId=" + getActionId() + "){"
          + "navigationData=" + getNavigationData()
          + ", appExtensionNavData=" + getAppExtensionNavData()
          + ", privateDataConsent=" + getPrivateDataConsent()
          + "}";
    }
  }
}
