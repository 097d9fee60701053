/*
 * Carries the four navigation arguments of the view screen (sourceId, appGUID, appExtension and
 * allowPrivateDataAccess) in one map keyed by argument name. fromBundle and fromSavedStateHandle
 * fill that map. They check each argument in turn and throw on the first that is missing or, for
 * the two strings, null. toBundle and toSavedStateHandle write back only the keys the map holds.
 * The nested Builder keeps its own map, copied from an existing instance or filled by its
 * constructor, and build() copies it again into a new instance, while getters, equals, hashCode
 * and toString all read the same map.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.AppExtension;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Both constructors are private, so instances come only from fromBundle, fromSavedStateHandle or
 * Builder.build.
 */
public class ViewEmbeddedAppFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value. A key is present only once that argument has been set,
     * which is what toBundle, toSavedStateHandle and equals test with containsKey.
     */
    private final HashMap arguments = new HashMap();

    private ViewEmbeddedAppFragmentArgs() {
    }

    /**
     * Copies the given map rather than keeping it, so a Builder that keeps changing its own map
     * after build() does not alter this instance.
     */
    private ViewEmbeddedAppFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static ViewEmbeddedAppFragmentArgs fromBundle(Bundle bundle) {
        ViewEmbeddedAppFragmentArgs viewEmbeddedAppFragmentArgs = new ViewEmbeddedAppFragmentArgs();
        // Sets the class loader the Bundle uses when it unparcels values, so that reading the
        // AppExtension entry below can find that class.
        bundle.setClassLoader(ViewEmbeddedAppFragmentArgs.class.getClassLoader());
        // Arguments are checked in a fixed order (sourceId, appGUID, appExtension,
        // allowPrivateDataAccess), and the first that fails throws. For example, a bundle with
        // sourceId and appGUID but no appExtension ends with the appExtension exception even if
        // allowPrivateDataAccess is also absent.
        if (bundle.containsKey("sourceId")) {
            String string = bundle.getString("sourceId");
            if (string != null) {
                viewEmbeddedAppFragmentArgs.arguments.put("sourceId", string);
                if (bundle.containsKey("appGUID")) {
                    String string2 = bundle.getString("appGUID");
                    if (string2 != null) {
                        viewEmbeddedAppFragmentArgs.arguments.put("appGUID", string2);
                        if (bundle.containsKey("appExtension")) {
                            // Only the type's support for Parcelable or Serializable is checked,
                            // not the value, so a stored null passes through the cast and is kept
                            // as a null appExtension.
                            if (Parcelable.class.isAssignableFrom(AppExtension.class) || Serializable.class.isAssignableFrom(AppExtension.class)) {
                                viewEmbeddedAppFragmentArgs.arguments.put("appExtension", (AppExtension) bundle.get("appExtension"));
                                if (bundle.containsKey("allowPrivateDataAccess")) {
                                    // getBoolean is called only after containsKey, so its false
                                    // default for a missing key never takes effect here.
                                    viewEmbeddedAppFragmentArgs.arguments.put("allowPrivateDataAccess", Boolean.valueOf(bundle.getBoolean("allowPrivateDataAccess")));
                                    return viewEmbeddedAppFragmentArgs;
                                }
                                throw new IllegalArgumentException("Required argument \"allowPrivateDataAccess\" is missing and does not have an android:defaultValue");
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
     * Reads the same four arguments in the same order and with the same exceptions as fromBundle,
     * but takes values straight from the handle with casts, so a value of the wrong type fails
     * with ClassCastException rather than an argument error.
     */
    public static ViewEmbeddedAppFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ViewEmbeddedAppFragmentArgs viewEmbeddedAppFragmentArgs = new ViewEmbeddedAppFragmentArgs();
        if (savedStateHandle.contains("sourceId")) {
            String str = (String) savedStateHandle.get("sourceId");
            if (str != null) {
                viewEmbeddedAppFragmentArgs.arguments.put("sourceId", str);
                if (savedStateHandle.contains("appGUID")) {
                    String str2 = (String) savedStateHandle.get("appGUID");
                    if (str2 != null) {
                        viewEmbeddedAppFragmentArgs.arguments.put("appGUID", str2);
                        if (savedStateHandle.contains("appExtension")) {
                            // No null check is made here, so appExtension may be null, as in
                            // fromBundle and the Builder constructor.
                            viewEmbeddedAppFragmentArgs.arguments.put("appExtension", (AppExtension) savedStateHandle.get("appExtension"));
                            if (savedStateHandle.contains("allowPrivateDataAccess")) {
                                viewEmbeddedAppFragmentArgs.arguments.put("allowPrivateDataAccess", Boolean.valueOf(((Boolean) savedStateHandle.get("allowPrivateDataAccess")).booleanValue()));
                                return viewEmbeddedAppFragmentArgs;
                            }
                            throw new IllegalArgumentException("Required argument \"allowPrivateDataAccess\" is missing and does not have an android:defaultValue");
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

    public String getSourceId() {
        return (String) this.arguments.get("sourceId");
    }

    public String getAppGUID() {
        return (String) this.arguments.get("appGUID");
    }

    public AppExtension getAppExtension() {
        return (AppExtension) this.arguments.get("appExtension");
    }

    public boolean getAllowPrivateDataAccess() {
        return ((Boolean) this.arguments.get("allowPrivateDataAccess")).booleanValue();
    }

    /**
     * Writes only the keys present in the map, under the same names fromBundle reads, so the
     * result can be turned back into an equal instance by fromBundle.
     */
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
            // A null appExtension goes through putParcelable because Parcelable.class.cast(null)
            // returns null whatever the type. A non-null value uses putParcelable when
            // AppExtension is Parcelable and putSerializable otherwise.
            if (Parcelable.class.isAssignableFrom(AppExtension.class) || appExtension == null) {
                bundle.putParcelable("appExtension", (Parcelable) Parcelable.class.cast(appExtension));
            } else if (Serializable.class.isAssignableFrom(AppExtension.class)) {
                bundle.putSerializable("appExtension", (Serializable) Serializable.class.cast(appExtension));
            } else {
                throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("allowPrivateDataAccess")) {
            bundle.putBoolean("allowPrivateDataAccess", ((Boolean) this.arguments.get("allowPrivateDataAccess")).booleanValue());
        }
        return bundle;
    }

    /**
     * Mirrors toBundle key for key, but stores values with SavedStateHandle.set so that
     * fromSavedStateHandle can read them back.
     */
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
        if (this.arguments.containsKey("allowPrivateDataAccess")) {
            savedStateHandle.set("allowPrivateDataAccess", Boolean.valueOf(((Boolean) this.arguments.get("allowPrivateDataAccess")).booleanValue()));
        }
        return savedStateHandle;
    }

    /**
     * Two instances are equal when, for each argument, both either hold or lack the key and the
     * values match, with two null references counting as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ViewEmbeddedAppFragmentArgs viewEmbeddedAppFragmentArgs = (ViewEmbeddedAppFragmentArgs) obj;
        if (this.arguments.containsKey("sourceId") != viewEmbeddedAppFragmentArgs.arguments.containsKey("sourceId")) {
            return false;
        }
        if (getSourceId() != null) {
            if (!getSourceId().equals(viewEmbeddedAppFragmentArgs.getSourceId())) {
                return false;
            }
        } else if (viewEmbeddedAppFragmentArgs.getSourceId() != null) {
            return false;
        }
        if (this.arguments.containsKey("appGUID") != viewEmbeddedAppFragmentArgs.arguments.containsKey("appGUID")) {
            return false;
        }
        if (getAppGUID() != null) {
            if (!getAppGUID().equals(viewEmbeddedAppFragmentArgs.getAppGUID())) {
                return false;
            }
        } else if (viewEmbeddedAppFragmentArgs.getAppGUID() != null) {
            return false;
        }
        if (this.arguments.containsKey("appExtension") != viewEmbeddedAppFragmentArgs.arguments.containsKey("appExtension")) {
            return false;
        }
        if (getAppExtension() != null) {
            if (!getAppExtension().equals(viewEmbeddedAppFragmentArgs.getAppExtension())) {
                return false;
            }
        } else if (viewEmbeddedAppFragmentArgs.getAppExtension() != null) {
            return false;
        }
        // The last argument folds presence and value into one test, and the boolean values are
        // compared with ==.
        if (this.arguments.containsKey("allowPrivateDataAccess") == viewEmbeddedAppFragmentArgs.arguments.containsKey("allowPrivateDataAccess") && getAllowPrivateDataAccess() == viewEmbeddedAppFragmentArgs.getAllowPrivateDataAccess()) {
            return true;
        }
        return false;
    }

    /**
     * Starts from the sourceId hash plus 31, then for each further argument multiplies by 31 and
     * adds its hash, with null counting as 0 and the boolean as 1 or 0. With all three references
     * null and allowPrivateDataAccess true, the result is ((31*31)*31)*31 + 1 = 923522.
     */
    public int hashCode() {
        return (((((((getSourceId() != null ? getSourceId().hashCode() : 0) + 31) * 31) + (getAppGUID() != null ? getAppGUID().hashCode() : 0)) * 31) + (getAppExtension() != null ? getAppExtension().hashCode() : 0)) * 31) + (getAllowPrivateDataAccess() ? 1 : 0);
    }

    public String toString() {
        return "ViewEmbeddedAppFragmentArgs{sourceId=" + getSourceId() + ", appGUID=" + getAppGUID() + ", appExtension=" + getAppExtension() + ", allowPrivateDataAccess=" + getAllowPrivateDataAccess() + "}";
    }

    /**
     * Collects arguments in its own map and produces instances through build(); it can start from
     * an existing instance or from all four values.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source instance's map, so setters on this Builder leave that instance
         * unchanged.
         */
        public Builder(ViewEmbeddedAppFragmentArgs viewEmbeddedAppFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(viewEmbeddedAppFragmentArgs.arguments);
        }

        /**
         * sourceId and appGUID must be non-null and are checked in that order. appExtension is
         * stored even when null and allowPrivateDataAccess is always stored, so all four keys are
         * present after a normal return.
         */
        public Builder(String str, String str2, AppExtension appExtension, boolean z) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("sourceId", str);
                if (str2 != null) {
                    hashMap.put("appGUID", str2);
                    hashMap.put("appExtension", appExtension);
                    this.arguments.put("allowPrivateDataAccess", Boolean.valueOf(z));
                    return;
                }
                throw new IllegalArgumentException("Argument \"appGUID\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call yields a new instance holding a copy of the current map, so later setter calls
         * affect only instances built after them.
         */
        public ViewEmbeddedAppFragmentArgs build() {
            return new ViewEmbeddedAppFragmentArgs(this.arguments);
        }

        /**
         * Keeps the constructor's non-null rule for later changes; a null argument throws and
         * leaves the previous value in place.
         */
        public Builder setSourceId(String str) {
            if (str != null) {
                this.arguments.put("sourceId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        }

        public Builder setAppGUID(String str) {
            if (str != null) {
                this.arguments.put("appGUID", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"appGUID\" is marked as non-null but was passed a null value.");
        }

        /**
         * Unlike the two string setters, this accepts null and stores it under the key.
         */
        public Builder setAppExtension(AppExtension appExtension) {
            this.arguments.put("appExtension", appExtension);
            return this;
        }

        public Builder setAllowPrivateDataAccess(boolean z) {
            this.arguments.put("allowPrivateDataAccess", Boolean.valueOf(z));
            return this;
        }

        public String getSourceId() {
            return (String) this.arguments.get("sourceId");
        }

        public String getAppGUID() {
            return (String) this.arguments.get("appGUID");
        }

        public AppExtension getAppExtension() {
            return (AppExtension) this.arguments.get("appExtension");
        }

        public boolean getAllowPrivateDataAccess() {
            return ((Boolean) this.arguments.get("allowPrivateDataAccess")).booleanValue();
        }
    }
}
