/*
 * Builds the navigation request that opens the embedded-app view, carrying a source id, an app
 * GUID, an optional app extension and a private-data flag. The static factory passes all four
 * values to a private constructor, which rejects null ids and stores every value in a per-instance
 * map. Setters can replace entries afterwards. getArguments turns the map into a Bundle under the
 * same key names, and getActionId supplies the destination action; a NavDirections consumer reads
 * both. equals and hashCode are built from the stored values plus the action id, so two requests
 * built from equal arguments compare equal.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class ViewEmbeddedAppInitFragmentDirections {
      /**
       * Private so the class only serves as a holder for the static factory.
       */
      private ViewEmbeddedAppInitFragmentDirections() {
  }

  /**
   * The constructor checks the ids, so a null sourceId or appGUID fails here with
   * IllegalArgumentException and no object is returned.
   */
  @NonNull
  public static ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(@NonNull String sourceId,
      @NonNull String appGUID, @Nullable AppExtension appExtension,
      boolean allowPrivateDataAccess) {
    return new ToViewEmbeddedAppFragment(sourceId, appGUID, appExtension, allowPrivateDataAccess);
  }

  public static class ToViewEmbeddedAppFragment implements NavDirections {
    /**
     * Raw map keyed by argument name, holding values of mixed types (String, AppExtension,
     * Boolean), which is why reads cast and unchecked warnings are suppressed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressLint("UnknownNullness")
    private ToViewEmbeddedAppFragment(@NonNull String sourceId, @NonNull String appGUID,
        @Nullable AppExtension appExtension, boolean allowPrivateDataAccess) {
      // Each id is checked before it is stored, so a failing call throws before the constructor
      // returns.
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      if (appGUID == null) {
        throw new IllegalArgumentException("Argument \"appGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appGUID", appGUID);
      // A null extension is still stored, so the key exists and getArguments writes an entry for
      // it.
      this.arguments.put("appExtension", appExtension);
      // Autoboxed to Boolean; the key is always present from here on, which lets
      // getAllowPrivateDataAccess unbox without a null.
      this.arguments.put("allowPrivateDataAccess", allowPrivateDataAccess);
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("UnknownNullness")
    @NonNull
    public ToViewEmbeddedAppFragment setSourceId(@NonNull String sourceId) {
      // Keeps the rule that a stored sourceId is never null once the object exists; the setter
      // returns this so calls can be chained.
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("UnknownNullness")
    @NonNull
    public ToViewEmbeddedAppFragment setAppGUID(@NonNull String appGUID) {
      if (appGUID == null) {
        throw new IllegalArgumentException("Argument \"appGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appGUID", appGUID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("UnknownNullness")
    @NonNull
    public ToViewEmbeddedAppFragment setAppExtension(@Nullable AppExtension appExtension) {
      // No null check, unlike the two id setters; a null replaces any earlier extension.
      this.arguments.put("appExtension", appExtension);
      return this;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("UnknownNullness")
    @NonNull
    public ToViewEmbeddedAppFragment setAllowPrivateDataAccess(boolean allowPrivateDataAccess) {
      this.arguments.put("allowPrivateDataAccess", allowPrivateDataAccess);
      return this;
    }

    @SuppressLint("UnknownNullness")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so later setter calls show up in the next call's
      // result.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("sourceId")) {
        String sourceId = (String) arguments.get("sourceId");
        __outBundle.putString("sourceId", sourceId);
      }
      if (arguments.containsKey("appGUID")) {
        String appGUID = (String) arguments.get("appGUID");
        __outBundle.putString("appGUID", appGUID);
      }
      if (arguments.containsKey("appExtension")) {
        AppExtension appExtension = (AppExtension) arguments.get("appExtension");
        // The type check runs at runtime. A null extension also takes this branch because
        // Class.cast accepts null, leaving a null Parcelable under the key.
        if (Parcelable.class.isAssignableFrom(AppExtension.class) || appExtension == null) {
          __outBundle.putParcelable("appExtension", (Parcelable) Parcelable.class.cast(appExtension));
        } else if (Serializable.class.isAssignableFrom(AppExtension.class)) {
          __outBundle.putSerializable("appExtension", (Serializable) Serializable.class.cast(appExtension));
        } else {
          // The constructor always stores the appExtension key, so if AppExtension is neither
          // Parcelable nor Serializable this branch throws for every non-null extension.
          throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("allowPrivateDataAccess")) {
        boolean allowPrivateDataAccess = (boolean) arguments.get("allowPrivateDataAccess");
        __outBundle.putBoolean("allowPrivateDataAccess", allowPrivateDataAccess);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.to_ViewEmbeddedAppFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSourceId() {
      return (String) arguments.get("sourceId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAppGUID() {
      return (String) arguments.get("appGUID");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AppExtension getAppExtension() {
      return (AppExtension) arguments.get("appExtension");
    }

    @SuppressWarnings("unchecked")
    public boolean getAllowPrivateDataAccess() {
      // Unboxes the stored Boolean; the constructor always puts this key, so the lookup does not
      // return null.
      return (boolean) arguments.get("allowPrivateDataAccess");
    }

    @SuppressLint("UnknownNullness")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToViewEmbeddedAppFragment that = (ToViewEmbeddedAppFragment) object;
      // Key presence is compared before values so that an absent key and a stored null are told
      // apart; here the constructor fills all four keys, so presence always matches.
      if (arguments.containsKey("sourceId") != that.arguments.containsKey("sourceId")) {
        return false;
      }
      if (getSourceId() != null ? !getSourceId().equals(that.getSourceId()) : that.getSourceId() != null) {
        return false;
      }
      if (arguments.containsKey("appGUID") != that.arguments.containsKey("appGUID")) {
        return false;
      }
      if (getAppGUID() != null ? !getAppGUID().equals(that.getAppGUID()) : that.getAppGUID() != null) {
        return false;
      }
      if (arguments.containsKey("appExtension") != that.arguments.containsKey("appExtension")) {
        return false;
      }
      if (getAppExtension() != null ? !getAppExtension().equals(that.getAppExtension()) : that.getAppExtension() != null) {
        return false;
      }
      if (arguments.containsKey("allowPrivateDataAccess") != that.arguments.containsKey("allowPrivateDataAccess")) {
        return false;
      }
      if (getAllowPrivateDataAccess() != that.getAllowPrivateDataAccess()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Folds the fields with multiplier 31 and int wraparound: ((((31 + h(sourceId))·31 +
      // h(appGUID))·31 + h(ext))·31 + flag)·31 + actionId, where a null gives 0 and true gives 1.
      int result = 1;
      result = 31 * result + (getSourceId() != null ? getSourceId().hashCode() : 0);
      result = 31 * result + (getAppGUID() != null ? getAppGUID().hashCode() : 0);
      result = 31 * result + (getAppExtension() != null ? getAppExtension().hashCode() : 0);
      result = 31 * result + (getAllowPrivateDataAccess() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToViewEmbeddedAppFragment(actionId=" + getActionId() + "){"
          + "sourceId=" + getSourceId()
          + ", appGUID=" + getAppGUID()
          + ", appExtension=" + getAppExtension()
          + ", allowPrivateDataAccess=" + getAllowPrivateDataAccess()
          + "}";
    }
  }
}
