/*
 * Builds the two navigation actions that lead away from the account-management screen, and both
 * carry the same set of destination arguments. A caller gets an action from one of the two static
 * factories, which take the required values. The caller can then adjust values through the chained
 * setters and pass the object to the navigation library, which reads getActionId and getArguments.
 * Each action keeps its values in a private map keyed by argument name. getArguments copies that
 * map into a Bundle and fills in defaults for the two optional keys. The two action classes match
 * in every respect except their class name and the action id they return.
 */
package com.daltadex.teams.ui.ecm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.ECMFunnelSource;
import com.daltadex.scf.commonhead.models.ECMProvider;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and the nested action types, so it is never instantiated.
 */
public class AccountManagementFragmentDirections {
    private AccountManagementFragmentDirections() {
    }

    /**
     * Passes its arguments straight to the private constructor, so the null checks there apply
     * here. A null ecmProvider, ecmSource or ecmConnectionSource throws IllegalArgumentException,
     * while sharedLink and previewFilename may be null. showConnectedScreen and filesTab are not
     * parameters, and they stay absent from the action until their setters are called.
     */
    public static ActionAccountManagementFragmentToEcmAddAccountFragment actionAccountManagementFragmentToEcmAddAccountFragment(
            @NonNull ECMProvider ecmProvider,
            String sharedLink,
            String previewFilename,
            boolean shouldShare,
            @NonNull ECMFunnelSource ecmSource,
            @NonNull EcmConnectionSource ecmConnectionSource) {
        return new ActionAccountManagementFragmentToEcmAddAccountFragment(ecmProvider,
                sharedLink, previewFilename, shouldShare, ecmSource, ecmConnectionSource);
    }

    /**
     * Takes the same arguments and follows the same null rules as the add-account factory. Only
     * the returned type differs, and with it the action id.
     */
    public static ActionAccountManagementFragmentToEcmLogin actionAccountManagementFragmentToEcmLogin(
            @NonNull ECMProvider ecmProvider,
            String sharedLink,
            String previewFilename,
            boolean shouldShare,
            @NonNull ECMFunnelSource ecmSource,
            @NonNull EcmConnectionSource ecmConnectionSource) {
        return new ActionAccountManagementFragmentToEcmLogin(ecmProvider, sharedLink,
                previewFilename, shouldShare, ecmSource, ecmConnectionSource);
    }

    /**
     * Navigation action whose values live in one name-keyed map. The constructor seeds six
     * required or nullable entries, the setters add or replace entries, and getArguments, the
     * getters, equals, hashCode and toString all read back from that same map.
     */
    public static class ActionAccountManagementFragmentToEcmAddAccountFragment
            implements NavDirections {
        /**
         * Raw map from argument name to value. Keys are only ever added or overwritten, never
         * removed, so once a key is present it stays present. The constructor fills six keys,
         * while showConnectedScreen and filesTab appear only after their setters run. That
         * difference is what getArguments, getShowConnectedScreen and equals detect with
         * containsKey.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionAccountManagementFragmentToEcmAddAccountFragment(
                @NonNull ECMProvider ecmProvider,
                String sharedLink,
                String previewFilename,
                boolean shouldShare,
                @NonNull ECMFunnelSource ecmSource,
                @NonNull EcmConnectionSource ecmConnectionSource) {
            // Each non-null check runs before its put. A throw aborts construction, so entries
            // already stored in the map are discarded along with the half-built object and never
            // reach a caller.
            if (ecmProvider == null) {
                throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("ecmProvider", ecmProvider);
            this.arguments.put("sharedLink", sharedLink);
            this.arguments.put("previewFilename", previewFilename);
            // Stored boxed so the map holds an object. getShouldShare, equals and getArguments
            // unbox it, which cannot hit a missing key because both the constructor and the setter
            // always store one.
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
            if (ecmSource == null) {
                throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("ecmSource", ecmSource);
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as"
                        + " non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
        }

        /**
         * Each setter returns this so calls can be chained, for example a factory call followed by
         * setShowConnectedScreen(true) and then setFilesTab(tab). A second call for the same key
         * replaces the earlier value.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAccountManagementFragmentToEcmAddAccountFragment setEcmProvider(
                @NonNull ECMProvider ecmProvider) {
            if (ecmProvider == null) {
                throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("ecmProvider", ecmProvider);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAccountManagementFragmentToEcmAddAccountFragment setSharedLink(
                String sharedLink) {
            // No null check here, so a null link is stored as a present key with a null value, and
            // getArguments writes it to the Bundle as a null string.
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAccountManagementFragmentToEcmAddAccountFragment setPreviewFilename(
                String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAccountManagementFragmentToEcmAddAccountFragment setShouldShare(
                boolean shouldShare) {
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
            return this;
        }

        @NonNull
        public ActionAccountManagementFragmentToEcmAddAccountFragment setShowConnectedScreen(
                boolean showConnectedScreen) {
            // Autoboxed into the map. Once this runs, even with false, the key counts as present
            // for equals, although getArguments and the getter give the same result as when it was
            // never set.
            this.arguments.put("showConnectedScreen", showConnectedScreen);
            return this;
        }

        @NonNull
        public ActionAccountManagementFragmentToEcmAddAccountFragment setFilesTab(
                @NonNull ConversationFilesTab filesTab) {
            // Unlike the string setters, this one rejects null, so whenever the filesTab key is
            // present its value is non-null.
            if (filesTab == null) {
                throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but"
                        + " was passed a null value.");
            }
            this.arguments.put("filesTab", filesTab);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAccountManagementFragmentToEcmAddAccountFragment setEcmSource(
                @NonNull ECMFunnelSource ecmSource) {
            if (ecmSource == null) {
                throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("ecmSource", ecmSource);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAccountManagementFragmentToEcmAddAccountFragment setEcmConnectionSource(
                @NonNull EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as"
                        + " non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
            return this;
        }

        @Override
        public int getActionId() {
            // The navigation library uses this resource id to find the matching action in the
            // navigation graph, which decides which destination the Bundle from getArguments is
            // delivered to.
            return R.id.action_accountManagementFragment_to_ecmAddAccountFragment;
        }

        /**
         * Builds a fresh Bundle from the current map on every call, so setter calls made after an
         * earlier call show up in the next result. Keys absent from the map are skipped, except
         * showConnectedScreen and filesTab, which always receive a default. That means the
         * destination can rely on finding those two keys.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("ecmProvider")) {
                ECMProvider ecmProvider = (ECMProvider) arguments.get("ecmProvider");
                // The branch is chosen on the declared type, not the runtime object. If
                // ECMProvider implements Parcelable, or the value is null, it is written as a
                // parcelable. Otherwise a Serializable type is written as serializable. The same
                // pattern repeats for every object-typed argument below.
                if (Parcelable.class.isAssignableFrom(ECMProvider.class)
                        || ecmProvider == null) {
                    __result.putParcelable("ecmProvider", (Parcelable) Parcelable.class.cast(ecmProvider));
                } else if (Serializable.class.isAssignableFrom(ECMProvider.class)) {
                    __result.putSerializable("ecmProvider", (Serializable) Serializable.class.cast(ecmProvider));
                } else {
                    // Reached only when the type implements neither interface. Because the tests
                    // look at the class rather than the value, in that case this would throw on
                    // every call that finds a non-null value under this key.
                    throw new UnsupportedOperationException(ECMProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("sharedLink")) {
                String sharedLink = (String) arguments.get("sharedLink");
                // putString accepts null, so a null link still produces a present key in the
                // Bundle, and the destination reads it back as null.
                __result.putString("sharedLink", sharedLink);
            }
            if (arguments.containsKey("previewFilename")) {
                String previewFilename = (String) arguments.get("previewFilename");
                __result.putString("previewFilename", previewFilename);
            }
            if (arguments.containsKey("shouldShare")) {
                // The cast unboxes the Boolean stored by the constructor or setter.
                boolean shouldShare = (boolean) arguments.get("shouldShare");
                __result.putBoolean("shouldShare", shouldShare);
            }
            if (arguments.containsKey("showConnectedScreen")) {
                boolean showConnectedScreen = (boolean) arguments.get("showConnectedScreen");
                __result.putBoolean("showConnectedScreen", showConnectedScreen);
            } else {
                // Default used when setShowConnectedScreen was never called.
                // getShowConnectedScreen applies the same false fallback, so both views of the
                // action agree.
                __result.putBoolean("showConnectedScreen", false);
            }
            if (arguments.containsKey("filesTab")) {
                ConversationFilesTab filesTab = (ConversationFilesTab) arguments.get("filesTab");
                // The value can only be null here if the key was absent, because setFilesTab
                // rejects null. So the null half of this test does not change which branch runs
                // once the key exists.
                if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class)
                        || filesTab == null) {
                    __result.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
                } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                    __result.putSerializable("filesTab", (Serializable) Serializable.class.cast(filesTab));
                } else {
                    throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default used when setFilesTab was never called. The default exists only in the
                // Bundle. In that case getFilesTab returns null, and equals, hashCode and toString
                // also see null rather than Unknown.
                __result.putSerializable("filesTab", ConversationFilesTab.Unknown);
            }
            if (arguments.containsKey("ecmSource")) {
                ECMFunnelSource ecmSource = (ECMFunnelSource) arguments.get("ecmSource");
                if (Parcelable.class.isAssignableFrom(ECMFunnelSource.class)
                        || ecmSource == null) {
                    __result.putParcelable("ecmSource", (Parcelable) Parcelable.class.cast(ecmSource));
                } else if (Serializable.class.isAssignableFrom(ECMFunnelSource.class)) {
                    __result.putSerializable("ecmSource", (Serializable) Serializable.class.cast(ecmSource));
                } else {
                    throw new UnsupportedOperationException(ECMFunnelSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("ecmConnectionSource")) {
                EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) arguments.get("ecmConnectionSource");
                if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class)
                        || ecmConnectionSource == null) {
                    __result.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
                } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                    __result.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
                } else {
                    throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        @NonNull
        public ECMProvider getEcmProvider() {
            // Never null after construction, because both the constructor and setEcmProvider
            // reject null before storing this key.
            return (ECMProvider) arguments.get("ecmProvider");
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        public String getSharedLink() {
            return (String) arguments.get("sharedLink");
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        public String getPreviewFilename() {
            return (String) arguments.get("previewFilename");
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        public boolean getShouldShare() {
            // Unboxes directly with no presence check. The constructor always stores this key, so
            // the lookup always finds a Boolean.
            return (boolean) arguments.get("shouldShare");
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        public boolean getShowConnectedScreen() {
            // Falls back to false when the setter was never called, which matches the default
            // getArguments writes to the Bundle.
            return arguments.containsKey("showConnectedScreen") ? (boolean) arguments.get("showConnectedScreen") : false;
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        @NonNull
        public ConversationFilesTab getFilesTab() {
            // Returns null until setFilesTab has been called, because the map holds no default for
            // this key. Only getArguments substitutes Unknown.
            return (ConversationFilesTab) arguments.get("filesTab");
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        @NonNull
        public ECMFunnelSource getEcmSource() {
            return (ECMFunnelSource) arguments.get("ecmSource");
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        @NonNull
        public EcmConnectionSource getEcmConnectionSource() {
            return (EcmConnectionSource) arguments.get("ecmConnectionSource");
        }

        /**
         * Two actions are equal when they are the same class, hold the same keys, hold equal
         * values under each key and return the same action id. Key presence counts on its own. For
         * example, an action where setShowConnectedScreen(false) was called is not equal to one
         * where it never was, even though both getters report false and both produce the same
         * Bundle.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAccountManagementFragmentToEcmAddAccountFragment that = (ActionAccountManagementFragmentToEcmAddAccountFragment) object;
            if (arguments.containsKey("ecmProvider") != that.arguments.containsKey("ecmProvider")) {
                return false;
            }
            // Null-safe comparison: two nulls match, and otherwise the value's own equals decides.
            if (getEcmProvider() != null ? !getEcmProvider().equals(that.getEcmProvider()) : that.getEcmProvider() != null) {
                return false;
            }
            if (arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
                return false;
            }
            if (getSharedLink() != null ? !getSharedLink().equals(that.getSharedLink()) : that.getSharedLink() != null) {
                return false;
            }
            if (arguments.containsKey("previewFilename") != that.arguments.containsKey("previewFilename")) {
                return false;
            }
            if (getPreviewFilename() != null ? !getPreviewFilename().equals(that.getPreviewFilename()) : that.getPreviewFilename() != null) {
                return false;
            }
            if (arguments.containsKey("shouldShare") != that.arguments.containsKey("shouldShare")) {
                return false;
            }
            // Primitive comparison after unboxing. Both instances always hold this key, so neither
            // side can be missing.
            if (getShouldShare() != that.getShouldShare()) {
                return false;
            }
            if (arguments.containsKey("showConnectedScreen") != that.arguments.containsKey("showConnectedScreen")) {
                return false;
            }
            // The presence check just above already separates set from unset, so this compares
            // only values that were explicitly stored, or two false fallbacks.
            if (getShowConnectedScreen() != that.getShowConnectedScreen()) {
                return false;
            }
            if (arguments.containsKey("filesTab") != that.arguments.containsKey("filesTab")) {
                return false;
            }
            if (getFilesTab() != null ? !getFilesTab().equals(that.getFilesTab()) : that.getFilesTab() != null) {
                return false;
            }
            if (arguments.containsKey("ecmSource") != that.arguments.containsKey("ecmSource")) {
                return false;
            }
            if (getEcmSource() != null ? !getEcmSource().equals(that.getEcmSource()) : that.getEcmSource() != null) {
                return false;
            }
            if (arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
                return false;
            }
            if (getEcmConnectionSource() != null ? !getEcmConnectionSource().equals(that.getEcmConnectionSource()) : that.getEcmConnectionSource() != null) {
                return false;
            }
            // Both sides are the same class by this point, so their action ids always match and
            // this check never returns false.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds every getter into the result with the multiplier 31, in the same order as
            // equals, starting from 1. A null object contributes 0, and a boolean contributes 1 or
            // 0. For example, a null first value and a null second value take the result from 1 to
            // 31 to 961. Arithmetic wraps silently on int overflow. Key presence is not hashed,
            // which keeps equal actions hashing alike, since presence can only make two actions
            // unequal.
            int result = 1;
            result = 31 * result + (getEcmProvider() != null ? getEcmProvider().hashCode() : 0);
            result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
            result = 31 * result + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
            result = 31 * result + (getShouldShare() ? 1 : 0);
            result = 31 * result + (getShowConnectedScreen() ? 1 : 0);
            result = 31 * result + (getFilesTab() != null ? getFilesTab().hashCode() : 0);
            result = 31 * result + (getEcmSource() != null ? getEcmSource().hashCode() : 0);
            result = 31 * result + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reads values through the getters, so an unset filesTab prints as null and an unset
            // showConnectedScreen prints as false.
            return "ActionAccountManagementFragmentToEcmAddAccountFragment(actionId=" + getActionId() + "){"
                    + "ecmProvider=" + getEcmProvider()
                    + ", sharedLink=" + getSharedLink()
                    + ", previewFilename=" + getPreviewFilename()
                    + ", shouldShare=" + getShouldShare()
                    + ", showConnectedScreen=" + getShowConnectedScreen()
                    + ", filesTab=" + getFilesTab()
                    + ", ecmSource=" + getEcmSource()
                    + ", ecmConnectionSource=" + getEcmConnectionSource()
                    + "}";
        }
    }

    /**
     * Same argument set, null rules, defaults and Bundle layout as the add-account action, with
     * only the class name and action id differing. A key or default changed in one of the two
     * classes is not reflected in the other.
     */
    public static class ActionAccountManagementFragmentToEcmLogin implements NavDirections {
        /**
         * Name-keyed value store with the same rules as in the add-account action: keys are never
         * removed, the constructor seeds six keys, and two keys appear only through their setters.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionAccountManagementFragmentToEcmLogin(
                @NonNull ECMProvider ecmProvider,
                String sharedLink,
                String previewFilename,
                boolean shouldShare,
                @NonNull ECMFunnelSource ecmSource,
                @NonNull EcmConnectionSource ecmConnectionSource) {
            // A null required argument aborts construction before the object is returned, so the
            // entries put earlier are discarded along with it.
            if (ecmProvider == null) {
                throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("ecmProvider", ecmProvider);
            this.arguments.put("sharedLink", sharedLink);
            this.arguments.put("previewFilename", previewFilename);
            // Always stored, so getShouldShare can unbox without a presence check.
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
            if (ecmSource == null) {
                throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("ecmSource", ecmSource);
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as"
                        + " non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAccountManagementFragmentToEcmLogin setEcmProvider(
                @NonNull ECMProvider ecmProvider) {
            if (ecmProvider == null) {
                throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("ecmProvider", ecmProvider);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAccountManagementFragmentToEcmLogin setSharedLink(String sharedLink) {
            // Accepts null and stores it as a present key, which getArguments passes on as a null
            // string.
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAccountManagementFragmentToEcmLogin setPreviewFilename(
                String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAccountManagementFragmentToEcmLogin setShouldShare(boolean shouldShare) {
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
            return this;
        }

        @NonNull
        public ActionAccountManagementFragmentToEcmLogin setShowConnectedScreen(
                boolean showConnectedScreen) {
            // Setting false still marks the key present, which changes equals but not the Bundle
            // or the getter.
            this.arguments.put("showConnectedScreen", showConnectedScreen);
            return this;
        }

        @NonNull
        public ActionAccountManagementFragmentToEcmLogin setFilesTab(
                @NonNull ConversationFilesTab filesTab) {
            // Rejecting null here means a present filesTab key never maps to null.
            if (filesTab == null) {
                throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("filesTab", filesTab);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAccountManagementFragmentToEcmLogin setEcmSource(
                @NonNull ECMFunnelSource ecmSource) {
            if (ecmSource == null) {
                throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("ecmSource", ecmSource);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAccountManagementFragmentToEcmLogin setEcmConnectionSource(
                @NonNull EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as"
                        + " non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
            return this;
        }

        @Override
        public int getActionId() {
            // The id the navigation library resolves in the graph to reach the login destination
            // instead of the add-account one.
            return R.id.action_accountManagementFragment_to_ecmLogin;
        }

        /**
         * Rebuilds the Bundle from the map on every call, writing object arguments as parcelable
         * or serializable according to their declared type. It fills false for showConnectedScreen
         * and Unknown for filesTab when those setters were never called.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("ecmProvider")) {
                ECMProvider ecmProvider = (ECMProvider) arguments.get("ecmProvider");
                // A null value, or a Parcelable declared type, takes the parcelable branch.
                // Otherwise a Serializable declared type takes the serializable branch.
                if (Parcelable.class.isAssignableFrom(ECMProvider.class)
                        || ecmProvider == null) {
                    __result.putParcelable("ecmProvider", (Parcelable) Parcelable.class.cast(ecmProvider));
                } else if (Serializable.class.isAssignableFrom(ECMProvider.class)) {
                    __result.putSerializable("ecmProvider", (Serializable) Serializable.class.cast(ecmProvider));
                } else {
                    throw new UnsupportedOperationException(ECMProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("sharedLink")) {
                String sharedLink = (String) arguments.get("sharedLink");
                __result.putString("sharedLink", sharedLink);
            }
            if (arguments.containsKey("previewFilename")) {
                String previewFilename = (String) arguments.get("previewFilename");
                __result.putString("previewFilename", previewFilename);
            }
            if (arguments.containsKey("shouldShare")) {
                boolean shouldShare = (boolean) arguments.get("shouldShare");
                __result.putBoolean("shouldShare", shouldShare);
            }
            if (arguments.containsKey("showConnectedScreen")) {
                boolean showConnectedScreen = (boolean) arguments.get("showConnectedScreen");
                __result.putBoolean("showConnectedScreen", showConnectedScreen);
            } else {
                // Default that keeps the key present for the destination, matching the getter's
                // false fallback.
                __result.putBoolean("showConnectedScreen", false);
            }
            if (arguments.containsKey("filesTab")) {
                ConversationFilesTab filesTab = (ConversationFilesTab) arguments.get("filesTab");
                if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class)
                        || filesTab == null) {
                    __result.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
                } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                    __result.putSerializable("filesTab", (Serializable) Serializable.class.cast(filesTab));
                } else {
                    throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // This Unknown default appears only in the Bundle. getFilesTab still returns null
                // when the setter was never called.
                __result.putSerializable("filesTab", ConversationFilesTab.Unknown);
            }
            if (arguments.containsKey("ecmSource")) {
                ECMFunnelSource ecmSource = (ECMFunnelSource) arguments.get("ecmSource");
                if (Parcelable.class.isAssignableFrom(ECMFunnelSource.class)
                        || ecmSource == null) {
                    __result.putParcelable("ecmSource", (Parcelable) Parcelable.class.cast(ecmSource));
                } else if (Serializable.class.isAssignableFrom(ECMFunnelSource.class)) {
                    __result.putSerializable("ecmSource", (Serializable) Serializable.class.cast(ecmSource));
                } else {
                    throw new UnsupportedOperationException(ECMFunnelSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("ecmConnectionSource")) {
                EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) arguments.get("ecmConnectionSource");
                if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class)
                        || ecmConnectionSource == null) {
                    __result.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
                } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                    __result.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
                } else {
                    throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        @NonNull
        public ECMProvider getEcmProvider() {
            return (ECMProvider) arguments.get("ecmProvider");
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        public String getSharedLink() {
            return (String) arguments.get("sharedLink");
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        public String getPreviewFilename() {
            return (String) arguments.get("previewFilename");
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        public boolean getShouldShare() {
            // Unboxes without a presence check, which works because the key is stored at
            // construction.
            return (boolean) arguments.get("shouldShare");
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        public boolean getShowConnectedScreen() {
            // Returns false when the setter was never called, in line with the Bundle default.
            return arguments.containsKey("showConnectedScreen") ? (boolean) arguments.get("showConnectedScreen") : false;
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        @NonNull
        public ConversationFilesTab getFilesTab() {
            // Returns null until setFilesTab runs, because Unknown is substituted only in
            // getArguments.
            return (ConversationFilesTab) arguments.get("filesTab");
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        @NonNull
        public ECMFunnelSource getEcmSource() {
            return (ECMFunnelSource) arguments.get("ecmSource");
        }

        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone"})
        @NonNull
        public EcmConnectionSource getEcmConnectionSource() {
            return (EcmConnectionSource) arguments.get("ecmConnectionSource");
        }

        /**
         * Compares class, key presence, each value and the action id. An explicitly stored false
         * for showConnectedScreen makes an action unequal to one that never set it.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAccountManagementFragmentToEcmLogin that = (ActionAccountManagementFragmentToEcmLogin) object;
            if (arguments.containsKey("ecmProvider") != that.arguments.containsKey("ecmProvider")) {
                return false;
            }
            // Two nulls count as equal, and otherwise the stored value's equals decides.
            if (getEcmProvider() != null ? !getEcmProvider().equals(that.getEcmProvider()) : that.getEcmProvider() != null) {
                return false;
            }
            if (arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
                return false;
            }
            if (getSharedLink() != null ? !getSharedLink().equals(that.getSharedLink()) : that.getSharedLink() != null) {
                return false;
            }
            if (arguments.containsKey("previewFilename") != that.arguments.containsKey("previewFilename")) {
                return false;
            }
            if (getPreviewFilename() != null ? !getPreviewFilename().equals(that.getPreviewFilename()) : that.getPreviewFilename() != null) {
                return false;
            }
            if (arguments.containsKey("shouldShare") != that.arguments.containsKey("shouldShare")) {
                return false;
            }
            if (getShouldShare() != that.getShouldShare()) {
                return false;
            }
            if (arguments.containsKey("showConnectedScreen") != that.arguments.containsKey("showConnectedScreen")) {
                return false;
            }
            if (getShowConnectedScreen() != that.getShowConnectedScreen()) {
                return false;
            }
            if (arguments.containsKey("filesTab") != that.arguments.containsKey("filesTab")) {
                return false;
            }
            if (getFilesTab() != null ? !getFilesTab().equals(that.getFilesTab()) : that.getFilesTab() != null) {
                return false;
            }
            if (arguments.containsKey("ecmSource") != that.arguments.containsKey("ecmSource")) {
                return false;
            }
            if (getEcmSource() != null ? !getEcmSource().equals(that.getEcmSource()) : that.getEcmSource() != null) {
                return false;
            }
            if (arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
                return false;
            }
            if (getEcmConnectionSource() != null ? !getEcmConnectionSource().equals(that.getEcmConnectionSource()) : that.getEcmConnectionSource() != null) {
                return false;
            }
            // Always matches here, because both objects are already known to be this class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-based fold as the add-account action, over the same getters in the same
            // order, starting from 1. A null object adds 0, a boolean adds 1 or 0, and overflow
            // wraps.
            int result = 1;
            result = 31 * result + (getEcmProvider() != null ? getEcmProvider().hashCode() : 0);
            result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
            result = 31 * result + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
            result = 31 * result + (getShouldShare() ? 1 : 0);
            result = 31 * result + (getShowConnectedScreen() ? 1 : 0);
            result = 31 * result + (getFilesTab() != null ? getFilesTab().hashCode() : 0);
            result = 31 * result + (getEcmSource() != null ? getEcmSource().hashCode() : 0);
            result = 31 * result + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Values come from the getters, so an unset filesTab prints as null rather than the
            // Unknown default the Bundle carries.
            return "ActionAccountManagementFragmentToEcmLogin(actionId=" + getActionId() + "){"
                    + "ecmProvider=" + getEcmProvider()
                    + ", sharedLink=" + getSharedLink()
                    + ", previewFilename=" + getPreviewFilename()
                    + ", shouldShare=" + getShouldShare()
                    + ", showConnectedScreen=" + getShowConnectedScreen()
                    + ", filesTab=" + getFilesTab()
                    + ", ecmSource=" + getEcmSource()
                    + ", ecmConnectionSource=" + getEcmConnectionSource()
                    + "}";
        }
    }
}
