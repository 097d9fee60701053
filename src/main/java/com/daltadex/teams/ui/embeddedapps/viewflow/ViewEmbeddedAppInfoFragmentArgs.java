/*
 * Holds the four values a screen showing an embedded app's info receives: a source id, an app
 * GUID, an AppExtension and a dialog flag. They sit in one map keyed by the same strings used in a
 * Bundle or SavedStateHandle. Instances come from fromBundle, fromSavedStateHandle or
 * Builder.build, and each of those paths either fills all four keys or throws, so the getters read
 * the map directly. toBundle and toSavedStateHandle write the map back out under the keys the two
 * factories read. Builder keeps its own map and gives each built instance a copy.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.AppExtension;

import java.io.Serializable;
import java.util.HashMap;

public class ViewEmbeddedAppInfoFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are String, AppExtension (possibly null) or Boolean;
     * every instance made by the code below holds all four keys.
     */
    private final HashMap arguments = new HashMap();

    private ViewEmbeddedAppInfoFragmentArgs() {
    }

    /**
     * Copies the entries, so setter calls on the Builder after build() do not reach this instance.
     */
    private ViewEmbeddedAppInfoFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads the required keys in a fixed order (sourceId, appGUID, appExtension,
     * showFragmentAsDialog) and throws at the first one that is missing or, for the two strings,
     * null. With both sourceId and appGUID absent, the error names sourceId. A present
     * appExtension key is accepted even when its value is null.
     */
    @NonNull
    public static ViewEmbeddedAppInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ViewEmbeddedAppInfoFragmentArgs viewEmbeddedAppInfoFragmentArgs = new ViewEmbeddedAppInfoFragmentArgs();
        // The loader is set before the first containsKey, which may be the call that unparcels the
        // bundle, so the Parcelable or Serializable AppExtension can be rebuilt with this class's
        // loader.
        bundle.setClassLoader(ViewEmbeddedAppInfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sourceId")) {
            String sourceId = bundle.getString("sourceId");
            if (sourceId != null) {
                viewEmbeddedAppInfoFragmentArgs.arguments.put("sourceId", sourceId);
                if (bundle.containsKey("appGUID")) {
                    String appGuid = bundle.getString("appGUID");
                    if (appGuid != null) {
                        viewEmbeddedAppInfoFragmentArgs.arguments.put("appGUID", appGuid);
                        if (bundle.containsKey("appExtension")) {
                            // The test depends only on the AppExtension type, not on the value, so
                            // it passes for every bundle or fails for every one with
                            // UnsupportedOperationException.
                            if (Parcelable.class.isAssignableFrom(AppExtension.class) || Serializable.class.isAssignableFrom(AppExtension.class)) {
                                viewEmbeddedAppInfoFragmentArgs.arguments.put("appExtension", (AppExtension) bundle.get("appExtension"));
                                if (bundle.containsKey("showFragmentAsDialog")) {
                                    // getBoolean is reached only after containsKey, so its false
                                    // default never stands in for an absent key.
                                    viewEmbeddedAppInfoFragmentArgs.arguments.put("showFragmentAsDialog", Boolean.valueOf(bundle.getBoolean("showFragmentAsDialog")));
                                    return viewEmbeddedAppInfoFragmentArgs;
                                }
                                throw new IllegalArgumentException("Required argument \"showFragmentAsDialog\" is missing and does not have an android:defaultValue");
                            }
                            throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        throw new IllegalArgumentException("Required argument \"appExtension\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"appGUID\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"appGUID\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Same order and errors as fromBundle, but values are cast straight from the handle, with no
     * class-loader step and no check on the AppExtension type; the flag is cast to Boolean and
     * unboxed, so the handle must hold a Boolean under that key.
     */
    @NonNull
    public static ViewEmbeddedAppInfoFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ViewEmbeddedAppInfoFragmentArgs viewEmbeddedAppInfoFragmentArgs = new ViewEmbeddedAppInfoFragmentArgs();
        if (savedStateHandle.contains("sourceId")) {
            String sourceId = (String) savedStateHandle.get("sourceId");
            if (sourceId != null) {
                viewEmbeddedAppInfoFragmentArgs.arguments.put("sourceId", sourceId);
                if (savedStateHandle.contains("appGUID")) {
                    String appGuid = (String) savedStateHandle.get("appGUID");
                    if (appGuid != null) {
                        viewEmbeddedAppInfoFragmentArgs.arguments.put("appGUID", appGuid);
                        if (savedStateHandle.contains("appExtension")) {
                            viewEmbeddedAppInfoFragmentArgs.arguments.put("appExtension", (AppExtension) savedStateHandle.get("appExtension"));
                            if (savedStateHandle.contains("showFragmentAsDialog")) {
                                viewEmbeddedAppInfoFragmentArgs.arguments.put("showFragmentAsDialog", Boolean.valueOf(((Boolean) savedStateHandle.get("showFragmentAsDialog")).booleanValue()));
                                return viewEmbeddedAppInfoFragmentArgs;
                            }
                            throw new IllegalArgumentException("Required argument \"showFragmentAsDialog\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Required argument \"appExtension\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"appGUID\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"appGUID\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public String getSourceId() {
        return (String) this.arguments.get("sourceId");
    }

    @NonNull
    public String getAppGUID() {
        return (String) this.arguments.get("appGUID");
    }

    @NonNull
    public AppExtension getAppExtension() {
        return (AppExtension) this.arguments.get("appExtension");
    }

    /**
     * Unboxes the stored Boolean; every instance holds this key, so the lookup always finds an
     * entry.
     */
    public boolean getShowFragmentAsDialog() {
        return ((Boolean) this.arguments.get("showFragmentAsDialog")).booleanValue();
    }

    /**
     * Writes each present key into a new Bundle with the matching typed put, so fromBundle on the
     * result finds every key it requires.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("sourceId")) {
            bundle.putString("sourceId", (String) this.arguments.get("sourceId"));
        }
        if (this.arguments.containsKey("appGUID")) {
            bundle.putString("appGUID", (String) this.arguments.get("appGUID"));
        }
        if (this.arguments.containsKey("appExtension")) {
            AppExtension appExtension = (AppExtension) this.arguments.get("appExtension");
            // The branch is chosen by the AppExtension type first; the null test sends a null
            // value down the Parcelable path, where casting null always succeeds, so it is stored
            // as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(AppExtension.class) || appExtension == null) {
                bundle.putParcelable("appExtension", (Parcelable) Parcelable.class.cast(appExtension));
            } else if (Serializable.class.isAssignableFrom(AppExtension.class)) {
                bundle.putSerializable("appExtension", (Serializable) Serializable.class.cast(appExtension));
            } else {
                throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("showFragmentAsDialog")) {
            bundle.putBoolean("showFragmentAsDialog", ((Boolean) this.arguments.get("showFragmentAsDialog")).booleanValue());
        }
        return bundle;
    }

    /**
     * Mirrors toBundle for a new SavedStateHandle, picking the Parcelable or Serializable branch
     * by the same type-and-null rule.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("sourceId")) {
            savedStateHandle.set("sourceId", (String) this.arguments.get("sourceId"));
        }
        if (this.arguments.containsKey("appGUID")) {
            savedStateHandle.set("appGUID", (String) this.arguments.get("appGUID"));
        }
        if (this.arguments.containsKey("appExtension")) {
            AppExtension appExtension = (AppExtension) this.arguments.get("appExtension");
            if (Parcelable.class.isAssignableFrom(AppExtension.class) || appExtension == null) {
                savedStateHandle.set("appExtension", (Parcelable) Parcelable.class.cast(appExtension));
            } else if (Serializable.class.isAssignableFrom(AppExtension.class)) {
                savedStateHandle.set("appExtension", (Serializable) Serializable.class.cast(appExtension));
            } else {
                throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("showFragmentAsDialog")) {
            savedStateHandle.set("showFragmentAsDialog", Boolean.valueOf(((Boolean) this.arguments.get("showFragmentAsDialog")).booleanValue()));
        }
        return savedStateHandle;
    }

    /**
     * Two instances are equal when each key is present in both or absent in both and the values
     * match. The strings and AppExtension use equals, with null matching null, and the flag uses
     * ==; the first mismatch ends the check.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ViewEmbeddedAppInfoFragmentArgs viewEmbeddedAppInfoFragmentArgs = (ViewEmbeddedAppInfoFragmentArgs) obj;
        if (this.arguments.containsKey("sourceId") != viewEmbeddedAppInfoFragmentArgs.arguments.containsKey("sourceId")) {
            return false;
        }
        if (getSourceId() != null ? !getSourceId().equals(viewEmbeddedAppInfoFragmentArgs.getSourceId()) : viewEmbeddedAppInfoFragmentArgs.getSourceId() != null) {
            return false;
        }
        if (this.arguments.containsKey("appGUID") != viewEmbeddedAppInfoFragmentArgs.arguments.containsKey("appGUID")) {
            return false;
        }
        if (getAppGUID() != null ? !getAppGUID().equals(viewEmbeddedAppInfoFragmentArgs.getAppGUID()) : viewEmbeddedAppInfoFragmentArgs.getAppGUID() != null) {
            return false;
        }
        if (this.arguments.containsKey("appExtension") != viewEmbeddedAppInfoFragmentArgs.arguments.containsKey("appExtension")) {
            return false;
        }
        if (getAppExtension() != null ? !getAppExtension().equals(viewEmbeddedAppInfoFragmentArgs.getAppExtension()) : viewEmbeddedAppInfoFragmentArgs.getAppExtension() != null) {
            return false;
        }
        if (this.arguments.containsKey("showFragmentAsDialog") == viewEmbeddedAppInfoFragmentArgs.arguments.containsKey("showFragmentAsDialog") && getShowFragmentAsDialog() == viewEmbeddedAppInfoFragmentArgs.getShowFragmentAsDialog()) {
            return true;
        }
        return false;
    }

    /**
     * Folds the four values with factor 31, counting each null as 0 and the flag as 1 or 0. For
     * sourceId "a" (hash 97), appGUID "b" (98), a null appExtension and a true flag:
     * (97+31)*31=3968, +98=4066, *31=126046, +0, *31=3907426, +1=3907427.
     */
    public int hashCode() {
        return (((((((getSourceId() != null ? getSourceId().hashCode() : 0) + 31) * 31) + (getAppGUID() != null ? getAppGUID().hashCode() : 0)) * 31) + (getAppExtension() != null ? getAppExtension().hashCode() : 0)) * 31) + (getShowFragmentAsDialog() ? 1 : 0);
    }

    public String toString() {
        return "ViewEmbeddedAppInfoFragmentArgs{sourceId=" + getSourceId() + ", appGUID=" + getAppGUID() + ", appExtension=" + getAppExtension() + ", showFragmentAsDialog=" + getShowFragmentAsDialog() + "}";
    }

    /**
     * Collects values for a new instance, starting either from an existing instance or from all
     * four values at once; setters can then change any value before build().
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source map, so setters on this Builder leave the source instance unchanged.
         */
        public Builder(@NonNull ViewEmbeddedAppInfoFragmentArgs viewEmbeddedAppInfoFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(viewEmbeddedAppInfoFragmentArgs.arguments);
        }

        /**
         * Checks sourceId before appGUID, so with both null the error names sourceId; appExtension
         * may be null and is stored as given.
         */
        public Builder(@NonNull String sourceId, @NonNull String appGuid, @Nullable AppExtension appExtension, boolean showFragmentAsDialog) {
            this.arguments = new HashMap();
            if (sourceId != null) {
                this.arguments.put("sourceId", sourceId);
                if (appGuid != null) {
                    this.arguments.put("appGUID", appGuid);
                    this.arguments.put("appExtension", appExtension);
                    this.arguments.put("showFragmentAsDialog", Boolean.valueOf(showFragmentAsDialog));
                    return;
                }
                throw new IllegalArgumentException("Argument \"appGUID\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call returns a new instance with its own copy of the current map, so one Builder
         * can produce several independent instances.
         */
        @NonNull
        public ViewEmbeddedAppInfoFragmentArgs build() {
            return new ViewEmbeddedAppInfoFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setSourceId(@NonNull String sourceId) {
            if (sourceId != null) {
                this.arguments.put("sourceId", sourceId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setAppGUID(@NonNull String appGuid) {
            if (appGuid != null) {
                this.arguments.put("appGUID", appGuid);
                return this;
            }
            throw new IllegalArgumentException("Argument \"appGUID\" is marked as non-null but was passed a null value.");
        }

        /**
         * Stores the value as given, null included, the same way the four-argument constructor
         * treats appExtension.
         */
        @NonNull
        public Builder setAppExtension(@NonNull AppExtension appExtension) {
            this.arguments.put("appExtension", appExtension);
            return this;
        }

        @NonNull
        public Builder setShowFragmentAsDialog(boolean showFragmentAsDialog) {
            this.arguments.put("showFragmentAsDialog", Boolean.valueOf(showFragmentAsDialog));
            return this;
        }

        /**
         * These getters read the Builder's current map, so they reflect setter calls made so far;
         * every Builder constructor fills all four keys.
         */
        @NonNull
        public String getSourceId() {
            return (String) this.arguments.get("sourceId");
        }

        @NonNull
        public String getAppGUID() {
            return (String) this.arguments.get("appGUID");
        }

        @NonNull
        public AppExtension getAppExtension() {
            return (AppExtension) this.arguments.get("appExtension");
        }

        public boolean getShowFragmentAsDialog() {
            return ((Boolean) this.arguments.get("showFragmentAsDialog")).booleanValue();
        }
    }
}
