/*
 * Holds the four navigation arguments of the embedded-app init screen: a source id, an app GUID,
 * an isWebsite flag and a dialog flag. They sit in one map keyed by the names used in a Bundle or
 * SavedStateHandle. fromBundle and fromSavedStateHandle read and check them, toBundle and
 * toSavedStateHandle write them back under the same keys, and Builder assembles a map for build.
 * Every path that makes an instance either stores all four keys or throws, which the Boolean
 * getters rely on.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ViewEmbeddedAppInitFragmentArgs implements NavArgs {
    /**
     * Holds two Strings and two Booleans; no instance made by this class stores null for any of
     * them.
     */
    private final HashMap arguments = new HashMap();

    private ViewEmbeddedAppInitFragmentArgs() {
    }

    /**
     * Copies the Builder's map, so setter calls after build() do not reach this instance.
     */
    private ViewEmbeddedAppInitFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Checks keys in the order sourceId, appGUID, isWebsite, showFragmentAsDialog and throws on
     * the first one missing or on a null string. The flags are read only after containsKey, so
     * getBoolean's false default never stands in for an absent key.
     */
    @NonNull
    public static ViewEmbeddedAppInitFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ViewEmbeddedAppInitFragmentArgs viewEmbeddedAppInitFragmentArgs = new ViewEmbeddedAppInitFragmentArgs();
        // The loader is set before the first containsKey, which may be the call that unparcels the
        // bundle's contents.
        bundle.setClassLoader(ViewEmbeddedAppInitFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sourceId")) {
            String sourceId = bundle.getString("sourceId");
            if (sourceId != null) {
                viewEmbeddedAppInitFragmentArgs.arguments.put("sourceId", sourceId);
                if (bundle.containsKey("appGUID")) {
                    String appGuid = bundle.getString("appGUID");
                    if (appGuid != null) {
                        viewEmbeddedAppInitFragmentArgs.arguments.put("appGUID", appGuid);
                        if (bundle.containsKey("isWebsite")) {
                            viewEmbeddedAppInitFragmentArgs.arguments.put("isWebsite", Boolean.valueOf(bundle.getBoolean("isWebsite")));
                            if (bundle.containsKey("showFragmentAsDialog")) {
                                viewEmbeddedAppInitFragmentArgs.arguments.put("showFragmentAsDialog", Boolean.valueOf(bundle.getBoolean("showFragmentAsDialog")));
                                return viewEmbeddedAppInitFragmentArgs;
                            }
                            throw new IllegalArgumentException("Required argument \"showFragmentAsDialog\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Required argument \"isWebsite\" is missing and does not have an android:defaultValue");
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
     * Same order and errors as fromBundle; each flag is cast to Boolean and unboxed, so the handle
     * must hold a Boolean under that key.
     */
    @NonNull
    public static ViewEmbeddedAppInitFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ViewEmbeddedAppInitFragmentArgs viewEmbeddedAppInitFragmentArgs = new ViewEmbeddedAppInitFragmentArgs();
        if (savedStateHandle.contains("sourceId")) {
            String sourceId = (String) savedStateHandle.get("sourceId");
            if (sourceId != null) {
                viewEmbeddedAppInitFragmentArgs.arguments.put("sourceId", sourceId);
                if (savedStateHandle.contains("appGUID")) {
                    String appGuid = (String) savedStateHandle.get("appGUID");
                    if (appGuid != null) {
                        viewEmbeddedAppInitFragmentArgs.arguments.put("appGUID", appGuid);
                        if (savedStateHandle.contains("isWebsite")) {
                            viewEmbeddedAppInitFragmentArgs.arguments.put("isWebsite", Boolean.valueOf(((Boolean) savedStateHandle.get("isWebsite")).booleanValue()));
                            if (savedStateHandle.contains("showFragmentAsDialog")) {
                                viewEmbeddedAppInitFragmentArgs.arguments.put("showFragmentAsDialog", Boolean.valueOf(((Boolean) savedStateHandle.get("showFragmentAsDialog")).booleanValue()));
                                return viewEmbeddedAppInitFragmentArgs;
                            }
                            throw new IllegalArgumentException("Required argument \"showFragmentAsDialog\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Required argument \"isWebsite\" is missing and does not have an android:defaultValue");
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

    /**
     * Unboxes the stored Boolean; every instance holds this key, so the lookup always finds an
     * entry.
     */
    public boolean getIsWebsite() {
        return ((Boolean) this.arguments.get("isWebsite")).booleanValue();
    }

    public boolean getShowFragmentAsDialog() {
        return ((Boolean) this.arguments.get("showFragmentAsDialog")).booleanValue();
    }

    /**
     * Copies each present key into a new Bundle with the matching typed put, so fromBundle on the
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
        if (this.arguments.containsKey("isWebsite")) {
            bundle.putBoolean("isWebsite", ((Boolean) this.arguments.get("isWebsite")).booleanValue());
        }
        if (this.arguments.containsKey("showFragmentAsDialog")) {
            bundle.putBoolean("showFragmentAsDialog", ((Boolean) this.arguments.get("showFragmentAsDialog")).booleanValue());
        }
        return bundle;
    }

    /**
     * Same as toBundle but into a new SavedStateHandle, matching the keys and types
     * fromSavedStateHandle reads.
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
        if (this.arguments.containsKey("isWebsite")) {
            savedStateHandle.set("isWebsite", Boolean.valueOf(((Boolean) this.arguments.get("isWebsite")).booleanValue()));
        }
        if (this.arguments.containsKey("showFragmentAsDialog")) {
            savedStateHandle.set("showFragmentAsDialog", Boolean.valueOf(((Boolean) this.arguments.get("showFragmentAsDialog")).booleanValue()));
        }
        return savedStateHandle;
    }

    /**
     * Each key must be present in both or absent in both, with equal values. The strings use
     * equals with null matching null and the flags are compared directly; the first mismatch ends
     * the check.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ViewEmbeddedAppInitFragmentArgs viewEmbeddedAppInitFragmentArgs = (ViewEmbeddedAppInitFragmentArgs) obj;
        if (this.arguments.containsKey("sourceId") != viewEmbeddedAppInitFragmentArgs.arguments.containsKey("sourceId")) {
            return false;
        }
        if (getSourceId() != null ? !getSourceId().equals(viewEmbeddedAppInitFragmentArgs.getSourceId()) : viewEmbeddedAppInitFragmentArgs.getSourceId() != null) {
            return false;
        }
        if (this.arguments.containsKey("appGUID") != viewEmbeddedAppInitFragmentArgs.arguments.containsKey("appGUID")) {
            return false;
        }
        if (getAppGUID() != null ? !getAppGUID().equals(viewEmbeddedAppInitFragmentArgs.getAppGUID()) : viewEmbeddedAppInitFragmentArgs.getAppGUID() != null) {
            return false;
        }
        if (this.arguments.containsKey("isWebsite") != viewEmbeddedAppInitFragmentArgs.arguments.containsKey("isWebsite") || getIsWebsite() != viewEmbeddedAppInitFragmentArgs.getIsWebsite() || this.arguments.containsKey("showFragmentAsDialog") != viewEmbeddedAppInitFragmentArgs.arguments.containsKey("showFragmentAsDialog") || getShowFragmentAsDialog() != viewEmbeddedAppInitFragmentArgs.getShowFragmentAsDialog()) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four values with factor 31, a null string counting as 0 and each flag as 1 or 0.
     * For sourceId "a" (97), appGUID "b" (98), isWebsite true and the dialog flag false:
     * (97+31)*31=3968, +98=4066, *31=126046, +1=126047, *31=3907457, +0=3907457.
     */
    public int hashCode() {
        return (((((((getSourceId() != null ? getSourceId().hashCode() : 0) + 31) * 31) + (getAppGUID() != null ? getAppGUID().hashCode() : 0)) * 31) + (getIsWebsite() ? 1 : 0)) * 31) + (getShowFragmentAsDialog() ? 1 : 0);
    }

    public String toString() {
        return "ViewEmbeddedAppInitFragmentArgs{sourceId=" + getSourceId() + ", appGUID=" + getAppGUID() + ", isWebsite=" + getIsWebsite() + ", showFragmentAsDialog=" + getShowFragmentAsDialog() + "}";
    }

    /**
     * Gathers values in its own map, starting from an instance or from all four values; any value
     * can then be changed with the setters before build().
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the instance's map, so setters on this Builder leave that instance unchanged.
         */
        public Builder(@NonNull ViewEmbeddedAppInitFragmentArgs viewEmbeddedAppInitFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(viewEmbeddedAppInitFragmentArgs.arguments);
        }

        /**
         * sourceId is checked before appGUID, so with both null the message names sourceId; the
         * two flags are primitives and need no check.
         */
        public Builder(@NonNull String sourceId, @NonNull String appGuid, boolean isWebsite, boolean showFragmentAsDialog) {
            this.arguments = new HashMap();
            if (sourceId != null) {
                this.arguments.put("sourceId", sourceId);
                if (appGuid != null) {
                    this.arguments.put("appGUID", appGuid);
                    this.arguments.put("isWebsite", Boolean.valueOf(isWebsite));
                    this.arguments.put("showFragmentAsDialog", Boolean.valueOf(showFragmentAsDialog));
                    return;
                }
                throw new IllegalArgumentException("Argument \"appGUID\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call yields a separate instance with its own copy of the map, so the Builder can be
         * reused after building.
         */
        @NonNull
        public ViewEmbeddedAppInitFragmentArgs build() {
            return new ViewEmbeddedAppInitFragmentArgs(this.arguments);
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
         * The flag setters take primitives, so only the two string setters need a null check.
         */
        @NonNull
        public Builder setIsWebsite(boolean isWebsite) {
            this.arguments.put("isWebsite", Boolean.valueOf(isWebsite));
            return this;
        }

        @NonNull
        public Builder setShowFragmentAsDialog(boolean showFragmentAsDialog) {
            this.arguments.put("showFragmentAsDialog", Boolean.valueOf(showFragmentAsDialog));
            return this;
        }

        /**
         * These getters read the Builder's current map, so they reflect setter calls made so far;
         * the flag getters unbox, and every Builder constructor fills all four keys.
         */
        @NonNull
        public String getSourceId() {
            return (String) this.arguments.get("sourceId");
        }

        @NonNull
        public String getAppGUID() {
            return (String) this.arguments.get("appGUID");
        }

        public boolean getIsWebsite() {
            return ((Boolean) this.arguments.get("isWebsite")).booleanValue();
        }

        public boolean getShowFragmentAsDialog() {
            return ((Boolean) this.arguments.get("showFragmentAsDialog")).booleanValue();
        }
    }
}
