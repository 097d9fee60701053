/*
 * Builds the navigation actions that lead away from the view screen. One goes to an info screen
 * carrying sourceId, appGUID, appExtension and showFragmentAsDialog, and one goes to an edit
 * screen carrying sourceId, embeddedApp and showFragmentAsDialog. Each static factory passes its
 * arguments to a private constructor that rejects null for the required references and stores
 * everything in a map keyed by argument name. Setters change that map afterwards, and getArguments
 * turns it into a Bundle that goes with the action id from getActionId. equals and hashCode cover
 * the action id as well as the arguments.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The constructor is private, so the two static factories are the class's only entry points.
 */
public class ViewEmbeddedAppFragmentDirections {
    /**
     * Arguments pass unchanged to ToEditEmbeddedAppsFragment, which throws
     * IllegalArgumentException if the string or spaceTabActivity is null.
     */
    public static ToEditEmbeddedAppsFragment toEditEmbeddedAppsFragment(String str, SpaceTabActivity spaceTabActivity, boolean z) {
        return new ToEditEmbeddedAppsFragment(str, spaceTabActivity, z);
    }

    /**
     * Arguments pass to ToViewEmbeddedAppInfoFragment, which throws if either string is null but
     * accepts a null appExtension. The boolean becomes showFragmentAsDialog.
     */
    public static ToViewEmbeddedAppInfoFragment toViewEmbeddedAppInfoFragment(String str, String str2, AppExtension appExtension, boolean z) {
        return new ToViewEmbeddedAppInfoFragment(str, str2, appExtension, z);
    }

    private ViewEmbeddedAppFragmentDirections() {
    }

    /**
     * Navigates by the to_ViewEmbeddedAppInfoFragment action and uses the same keys sourceId,
     * appGUID and appExtension that ViewEmbeddedAppFragmentArgs uses, plus showFragmentAsDialog.
     */
    public static class ToViewEmbeddedAppInfoFragment implements NavDirections {
        /**
         * Maps argument names to values; getArguments, equals and the getters all read it, and
         * only keys present here are written to the Bundle.
         */
        private final HashMap arguments;

        public int getActionId() {
            return R.id.to_ViewEmbeddedAppInfoFragment;
        }

        /**
         * sourceId is checked before appGUID, so when both are null the sourceId exception is the
         * one thrown. All four keys are present after a normal return.
         */
        private ToViewEmbeddedAppInfoFragment(String str, String str2, AppExtension appExtension, boolean z) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("sourceId", str);
                if (str2 != null) {
                    this.arguments.put("appGUID", str2);
                    this.arguments.put("appExtension", appExtension);
                    this.arguments.put("showFragmentAsDialog", Boolean.valueOf(z));
                    return;
                }
                throw new IllegalArgumentException("Argument \"appGUID\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Setters return this so calls can be chained, and the two string setters keep the
         * constructor's non-null rule.
         */
        public ToViewEmbeddedAppInfoFragment setSourceId(String str) {
            if (str != null) {
                this.arguments.put("sourceId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        }

        public ToViewEmbeddedAppInfoFragment setAppGUID(String str) {
            if (str != null) {
                this.arguments.put("appGUID", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"appGUID\" is marked as non-null but was passed a null value.");
        }

        public ToViewEmbeddedAppInfoFragment setAppExtension(AppExtension appExtension) {
            this.arguments.put("appExtension", appExtension);
            return this;
        }

        public ToViewEmbeddedAppInfoFragment setShowFragmentAsDialog(boolean z) {
            this.arguments.put("showFragmentAsDialog", Boolean.valueOf(z));
            return this;
        }

        /**
         * Builds a new Bundle from the map on each call. A null appExtension is stored through
         * putParcelable, since casting null succeeds. A non-null one uses putParcelable or
         * putSerializable depending on which interface AppExtension implements, and fails with
         * UnsupportedOperationException if it implements neither.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("sourceId")) {
                bundle.putString("sourceId", (String) this.arguments.get("sourceId"));
            }
            if (this.arguments.containsKey("appGUID")) {
                bundle.putString("appGUID", (String) this.arguments.get("appGUID"));
            }
            if (this.arguments.containsKey("appExtension")) {
                AppExtension appExtension = (AppExtension) this.arguments.get("appExtension");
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

        public String getSourceId() {
            return (String) this.arguments.get("sourceId");
        }

        public String getAppGUID() {
            return (String) this.arguments.get("appGUID");
        }

        public AppExtension getAppExtension() {
            return (AppExtension) this.arguments.get("appExtension");
        }

        public boolean getShowFragmentAsDialog() {
            return ((Boolean) this.arguments.get("showFragmentAsDialog")).booleanValue();
        }

        /**
         * Besides matching each argument's presence and value, as
         * ViewEmbeddedAppFragmentArgs.equals does, this requires the same action id, which
         * getActionId returns as one fixed resource id for every instance of this class.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToViewEmbeddedAppInfoFragment toViewEmbeddedAppInfoFragment = (ToViewEmbeddedAppInfoFragment) obj;
            if (this.arguments.containsKey("sourceId") != toViewEmbeddedAppInfoFragment.arguments.containsKey("sourceId")) {
                return false;
            }
            if (getSourceId() != null) {
                if (!getSourceId().equals(toViewEmbeddedAppInfoFragment.getSourceId())) {
                    return false;
                }
            } else if (toViewEmbeddedAppInfoFragment.getSourceId() != null) {
                return false;
            }
            if (this.arguments.containsKey("appGUID") != toViewEmbeddedAppInfoFragment.arguments.containsKey("appGUID")) {
                return false;
            }
            if (getAppGUID() != null) {
                if (!getAppGUID().equals(toViewEmbeddedAppInfoFragment.getAppGUID())) {
                    return false;
                }
            } else if (toViewEmbeddedAppInfoFragment.getAppGUID() != null) {
                return false;
            }
            if (this.arguments.containsKey("appExtension") != toViewEmbeddedAppInfoFragment.arguments.containsKey("appExtension")) {
                return false;
            }
            if (getAppExtension() != null) {
                if (!getAppExtension().equals(toViewEmbeddedAppInfoFragment.getAppExtension())) {
                    return false;
                }
            } else if (toViewEmbeddedAppInfoFragment.getAppExtension() != null) {
                return false;
            }
            if (this.arguments.containsKey("showFragmentAsDialog") == toViewEmbeddedAppInfoFragment.arguments.containsKey("showFragmentAsDialog") && getShowFragmentAsDialog() == toViewEmbeddedAppInfoFragment.getShowFragmentAsDialog() && getActionId() == toViewEmbeddedAppInfoFragment.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * Uses the same 31-multiplier scheme as the argument hash, with one more step that
         * multiplies by 31 and adds the action id. For example, with null references and
         * showFragmentAsDialog false, it gives (((31*31)*31)*31)*31 + actionId = 28629151 +
         * actionId.
         */
        public int hashCode() {
            return (((((((((getSourceId() != null ? getSourceId().hashCode() : 0) + 31) * 31) + (getAppGUID() != null ? getAppGUID().hashCode() : 0)) * 31) + (getAppExtension() != null ? getAppExtension().hashCode() : 0)) * 31) + (getShowFragmentAsDialog() ? 1 : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ToViewEmbeddedAppInfoFragment(actionId=" + getActionId() + "){sourceId=" + getSourceId() + ", appGUID=" + getAppGUID() + ", appExtension=" + getAppExtension() + ", showFragmentAsDialog=" + getShowFragmentAsDialog() + "}";
        }
    }

    /**
     * Navigates by the to_editEmbeddedAppsFragment action with sourceId, a SpaceTabActivity stored
     * under the key embeddedApp, and showFragmentAsDialog.
     */
    public static class ToEditEmbeddedAppsFragment implements NavDirections {
        private final HashMap arguments;

        public int getActionId() {
            return R.id.to_editEmbeddedAppsFragment;
        }

        /**
         * Unlike appExtension in the info action, embeddedApp must be non-null; sourceId is
         * checked first, so it reports first when both are null.
         */
        private ToEditEmbeddedAppsFragment(String str, SpaceTabActivity spaceTabActivity, boolean z) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("sourceId", str);
                if (spaceTabActivity != null) {
                    this.arguments.put("embeddedApp", spaceTabActivity);
                    this.arguments.put("showFragmentAsDialog", Boolean.valueOf(z));
                    return;
                }
                throw new IllegalArgumentException("Argument \"embeddedApp\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        }

        public ToEditEmbeddedAppsFragment setSourceId(String str) {
            if (str != null) {
                this.arguments.put("sourceId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Keeps the constructor's non-null rule for embeddedApp; a null argument throws and leaves
         * the previous value in place.
         */
        public ToEditEmbeddedAppsFragment setEmbeddedApp(SpaceTabActivity spaceTabActivity) {
            if (spaceTabActivity != null) {
                this.arguments.put("embeddedApp", spaceTabActivity);
                return this;
            }
            throw new IllegalArgumentException("Argument \"embeddedApp\" is marked as non-null but was passed a null value.");
        }

        public ToEditEmbeddedAppsFragment setShowFragmentAsDialog(boolean z) {
            this.arguments.put("showFragmentAsDialog", Boolean.valueOf(z));
            return this;
        }

        /**
         * Applies the same conversion as the info action's getArguments, here to SpaceTabActivity
         * under the embeddedApp key. The check is Parcelable first, then Serializable, and
         * otherwise UnsupportedOperationException.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("sourceId")) {
                bundle.putString("sourceId", (String) this.arguments.get("sourceId"));
            }
            if (this.arguments.containsKey("embeddedApp")) {
                SpaceTabActivity spaceTabActivity = (SpaceTabActivity) this.arguments.get("embeddedApp");
                if (Parcelable.class.isAssignableFrom(SpaceTabActivity.class) || spaceTabActivity == null) {
                    bundle.putParcelable("embeddedApp", (Parcelable) Parcelable.class.cast(spaceTabActivity));
                } else if (Serializable.class.isAssignableFrom(SpaceTabActivity.class)) {
                    bundle.putSerializable("embeddedApp", (Serializable) Serializable.class.cast(spaceTabActivity));
                } else {
                    throw new UnsupportedOperationException(SpaceTabActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("showFragmentAsDialog")) {
                bundle.putBoolean("showFragmentAsDialog", ((Boolean) this.arguments.get("showFragmentAsDialog")).booleanValue());
            }
            return bundle;
        }

        public String getSourceId() {
            return (String) this.arguments.get("sourceId");
        }

        public SpaceTabActivity getEmbeddedApp() {
            return (SpaceTabActivity) this.arguments.get("embeddedApp");
        }

        public boolean getShowFragmentAsDialog() {
            return ((Boolean) this.arguments.get("showFragmentAsDialog")).booleanValue();
        }

        /**
         * Compares sourceId, then embeddedApp, each by key presence and value, then
         * showFragmentAsDialog together with the action id.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToEditEmbeddedAppsFragment toEditEmbeddedAppsFragment = (ToEditEmbeddedAppsFragment) obj;
            if (this.arguments.containsKey("sourceId") != toEditEmbeddedAppsFragment.arguments.containsKey("sourceId")) {
                return false;
            }
            if (getSourceId() != null) {
                if (!getSourceId().equals(toEditEmbeddedAppsFragment.getSourceId())) {
                    return false;
                }
            } else if (toEditEmbeddedAppsFragment.getSourceId() != null) {
                return false;
            }
            if (this.arguments.containsKey("embeddedApp") != toEditEmbeddedAppsFragment.arguments.containsKey("embeddedApp")) {
                return false;
            }
            if (getEmbeddedApp() != null) {
                if (!getEmbeddedApp().equals(toEditEmbeddedAppsFragment.getEmbeddedApp())) {
                    return false;
                }
            } else if (toEditEmbeddedAppsFragment.getEmbeddedApp() != null) {
                return false;
            }
            if (this.arguments.containsKey("showFragmentAsDialog") == toEditEmbeddedAppsFragment.arguments.containsKey("showFragmentAsDialog") && getShowFragmentAsDialog() == toEditEmbeddedAppsFragment.getShowFragmentAsDialog() && getActionId() == toEditEmbeddedAppsFragment.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * With one fewer argument than the info action, null references and false give
         * ((31*31)*31)*31 + actionId = 923521 + actionId.
         */
        public int hashCode() {
            return (((((((getSourceId() != null ? getSourceId().hashCode() : 0) + 31) * 31) + (getEmbeddedApp() != null ? getEmbeddedApp().hashCode() : 0)) * 31) + (getShowFragmentAsDialog() ? 1 : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ToEditEmbeddedAppsFragment(actionId=" + getActionId() + "){sourceId=" + getSourceId() + ", embeddedApp=" + getEmbeddedApp() + ", showFragmentAsDialog=" + getShowFragmentAsDialog() + "}";
        }
    }
}
