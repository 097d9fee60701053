/*
 * Builds NavDirections objects for the five navigation actions that leave the conversation files
 * screen: two file previews, an ECM login, an ECM content browser and a message view. Each static
 * factory passes the action's required arguments to a private constructor, which rejects nulls and
 * stores them in a per-instance map keyed by argument name. Chained setters then add or replace
 * optional arguments. At navigation time getArguments copies the map into a new Bundle, filling
 * defaults for optional keys never set, and getActionId supplies the action's resource id. equals
 * and hashCode use the stored arguments plus the action id.
 */
package com.daltadex.teams.ui.messages;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.ContentType;
import com.daltadex.scf.commonhead.models.ECMFunnelSource;
import com.daltadex.scf.commonhead.models.ECMProvider;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.content.FilePayload;
import com.daltadex.teams.ui.ecm.ConversationFilesTab;
import com.daltadex.teams.ui.ecm.EcmConnectionSource;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and the nested direction classes; callers start from a factory and
 * optionally chain setters before handing the result to navigation.
 */
public class ConversationFilesFragmentDirections {
    /**
     * Private so the holder is never instantiated; everything it offers is reached through its
     * static methods.
     */
    private ConversationFilesFragmentDirections() {
    }

    /**
     * Returns a new direction to the paged preview destination. A null payload is rejected by the
     * constructor with IllegalArgumentException, so the returned object always carries a payload.
     */
    @NonNull
    public static ActionConversationFilesFragmentToPreviewContentViewPagerFragment actionConversationFilesFragmentToPreviewContentViewPagerFragment(@NonNull FilePayload previewPayload) {
        return new ActionConversationFilesFragmentToPreviewContentViewPagerFragment(previewPayload);
    }

    /**
     * Same contract as the paged preview factory, with a different action id; the two result types
     * are separate classes, so their objects never compare equal even with the same payload.
     */
    @NonNull
    public static ActionConversationFilesFragmentToPreviewContentFragment actionConversationFilesFragmentToPreviewContentFragment(@NonNull FilePayload previewPayload) {
        return new ActionConversationFilesFragmentToPreviewContentFragment(previewPayload);
    }

    /**
     * Takes every argument of the ECM login action that has no default. sharedLink and
     * previewFilename may be null but are still stored as present keys. shouldShare is primitive,
     * so it always has a value. The constructor checks ecmProvider, ecmConnectionSource and
     * ecmSource for null. showConnectedScreen, filesTab, conversationId and messageId are set
     * afterward through the setters, if at all.
     */
    @NonNull
    public static ActionConversationFilesFragmentToEcmLogin actionConversationFilesFragmentToEcmLogin(@NonNull ECMProvider ecmProvider, @NonNull EcmConnectionSource ecmConnectionSource, @Nullable String sharedLink, @Nullable String previewFilename, boolean shouldShare, @NonNull ECMFunnelSource ecmSource) {
        return new ActionConversationFilesFragmentToEcmLogin(ecmProvider, ecmConnectionSource, sharedLink, previewFilename, shouldShare, ecmSource);
    }

    /**
     * Requires the content type and connection source; every other argument of the ECM content
     * action is optional and defaults inside getArguments when left unset.
     */
    @NonNull
    public static ActionConversationFilesFragmentToEcmContentFragment actionConversationFilesFragmentToEcmContentFragment(@NonNull ContentType contentType, @NonNull EcmConnectionSource ecmConnectionSource) {
        return new ActionConversationFilesFragmentToEcmContentFragment(contentType, ecmConnectionSource);
    }

    /**
     * Requires only the conversation id; the activity id is optional and can be added with
     * setActivityId on the returned object.
     */
    @NonNull
    public static ActionConversationFilesFragmentToMessageFragment actionConversationFilesFragmentToMessageFragment(@NonNull String conversationId) {
        return new ActionConversationFilesFragmentToMessageFragment(conversationId);
    }

    /**
     * Mutable direction carrying one required FilePayload. Setters change this instance in place,
     * so do not mutate it while it is stored in a hash-based collection, because its hashCode
     * would change under it.
     */
    public static class ActionConversationFilesFragmentToPreviewContentViewPagerFragment implements NavDirections {
        /**
         * Raw map from argument name to value; whether a key is present matters to getArguments
         * and equals, not only the value stored under it.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionConversationFilesFragmentToPreviewContentViewPagerFragment(@NonNull FilePayload previewPayload) {
            // The @NonNull annotation is not enforced at run time, so this explicit check is what
            // stops a null payload from ever reaching the map.
            if (previewPayload == null) {
                throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("previewPayload", previewPayload);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToPreviewContentViewPagerFragment setPreviewPayload(@NonNull FilePayload previewPayload) {
            if (previewPayload == null) {
                throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("previewPayload", previewPayload);
                return this;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on every call, so a setter used after one call shows up only
            // in later calls, never in a Bundle already returned.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("previewPayload")) {
                FilePayload previewPayload = (FilePayload) this.arguments.get("previewPayload");
                // The branch depends on the declared class FilePayload, not on the runtime object,
                // so every payload takes the same path. A null value also goes through
                // putParcelable, which stores the key with a null value.
                if (Parcelable.class.isAssignableFrom(FilePayload.class) || previewPayload == null) {
                    __outBundle.putParcelable("previewPayload", (Parcelable) Parcelable.class.cast(previewPayload));
                } else if (Serializable.class.isAssignableFrom(FilePayload.class)) {
                    __outBundle.putSerializable("previewPayload", (Serializable) Serializable.class.cast(previewPayload));
                } else {
                    // Reached only when FilePayload is neither Parcelable nor Serializable; the
                    // failure then surfaces when the Bundle is built at navigation time, not when
                    // the direction is created.
                    throw new UnsupportedOperationException(FilePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // Identifies the navigation action to the framework; it is fixed per class, so equals
            // comparing it only matters for completeness.
            return R.id.action_conversationFilesFragment_to_previewContentViewPagerFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public FilePayload getPreviewPayload() {
            // Reads straight from the map without a default; since the constructor always stores a
            // non-null payload, this returns that payload or the one passed to the latest setter.
            return (FilePayload) this.arguments.get("previewPayload");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Requires the exact same class, so a direction of the sibling preview class with an
            // identical payload is still unequal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionConversationFilesFragmentToPreviewContentViewPagerFragment that = (ActionConversationFilesFragmentToPreviewContentViewPagerFragment) object;
            // Compares key presence before values, so a key stored with a null value differs from
            // a key never stored even when both getters return null.
            if (this.arguments.containsKey("previewPayload") != that.arguments.containsKey("previewPayload")) {
                return false;
            }
            // Null-safe value comparison: equal when both are null or when the payload's own
            // equals returns true.
            if (getPreviewPayload() != null) {
                if (!getPreviewPayload().equals(that.getPreviewPayload())) {
                    return false;
                }
            } else if (that.getPreviewPayload() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            // Standard 31-multiplier combination. With a payload hash h and action id A, result
            // starts at 1, becomes 31 + h, then 31 × (31 + h) + A, which is 961 + 31h + A; int
            // overflow simply wraps.
            result = 31 * result + (getPreviewPayload() != null ? getPreviewPayload().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            // Produces text like the class name, the action id in parentheses, then the payload in
            // braces, using the payload's own toString.
            return "ActionConversationFilesFragmentToPreviewContentViewPagerFragment(actionId=" + getActionId() + "){previewPayload=" + getPreviewPayload() + "}";
        }
    }

    /**
     * Single-file preview direction; it mirrors the paged preview class argument for argument and
     * differs only in the action id it reports.
     */
    public static class ActionConversationFilesFragmentToPreviewContentFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionConversationFilesFragmentToPreviewContentFragment(@NonNull FilePayload previewPayload) {
            if (previewPayload == null) {
                throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
            }
            // The payload is stored only after the null check passes, so a failed construction
            // never yields an object.
            this.arguments.put("previewPayload", previewPayload);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToPreviewContentFragment setPreviewPayload(@NonNull FilePayload previewPayload) {
            if (previewPayload == null) {
                throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("previewPayload", previewPayload);
                return this;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("previewPayload")) {
                FilePayload previewPayload = (FilePayload) this.arguments.get("previewPayload");
                // Same declared-type test as the paged preview: Parcelable is tried first,
                // Serializable second, and a null value still lands in putParcelable.
                if (Parcelable.class.isAssignableFrom(FilePayload.class) || previewPayload == null) {
                    __outBundle.putParcelable("previewPayload", (Parcelable) Parcelable.class.cast(previewPayload));
                } else if (Serializable.class.isAssignableFrom(FilePayload.class)) {
                    __outBundle.putSerializable("previewPayload", (Serializable) Serializable.class.cast(previewPayload));
                } else {
                    throw new UnsupportedOperationException(FilePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // This id selects the single-file preview action rather than the paged one, which is
            // the only behavioural difference between the two classes.
            return R.id.action_conversationFilesFragment_to_PreviewContentFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public FilePayload getPreviewPayload() {
            return (FilePayload) this.arguments.get("previewPayload");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionConversationFilesFragmentToPreviewContentFragment that = (ActionConversationFilesFragmentToPreviewContentFragment) object;
            // Presence of the payload key is always true here because the constructor stores it,
            // so in practice the comparison reduces to payload equality plus the action id.
            if (this.arguments.containsKey("previewPayload") != that.arguments.containsKey("previewPayload")) {
                return false;
            }
            if (getPreviewPayload() != null) {
                if (!getPreviewPayload().equals(that.getPreviewPayload())) {
                    return false;
                }
            } else if (that.getPreviewPayload() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            // Payload hash first, action id second, matching the order equals checks them, so
            // equal objects produce equal hashes.
            result = 31 * result + (getPreviewPayload() != null ? getPreviewPayload().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            return "ActionConversationFilesFragmentToPreviewContentFragment(actionId=" + getActionId() + "){previewPayload=" + getPreviewPayload() + "}";
        }
    }

    /**
     * Direction to the message view carrying a required conversation id and an optional activity
     * id.
     */
    public static class ActionConversationFilesFragmentToMessageFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionConversationFilesFragmentToMessageFragment(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            // The constructor stores conversationId but not activityId, leaving activityId absent
            // until its setter runs.
            this.arguments.put("conversationId", conversationId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToMessageFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        /**
         * Accepts null and still stores the key, so calling setActivityId(null) makes the key
         * present with a null value, unlike never calling it.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToMessageFragment setActivityId(@Nullable String activityId) {
            this.arguments.put("activityId", activityId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                // The conversationId key is present from construction, so this branch always runs;
                // there is no default for it.
                __outBundle.putString("conversationId", (String) this.arguments.get("conversationId"));
            }
            // Missing activityId is written as an explicit null, so the receiving screen always
            // finds the key; setActivityId(null) and never calling it give the same Bundle.
            if (this.arguments.containsKey("activityId")) {
                __outBundle.putString("activityId", (String) this.arguments.get("activityId"));
            } else {
                __outBundle.putString("activityId", null);
            }
            return __outBundle;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_conversationFilesFragment_to_MessageFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getActivityId() {
            // Returns null both when activityId was never set and when it was set to null; the
            // getter cannot tell these two cases apart, but equals can.
            return (String) this.arguments.get("activityId");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionConversationFilesFragmentToMessageFragment that = (ActionConversationFilesFragmentToMessageFragment) object;
            // Although conversationId is always present, the presence check is kept per key so
            // every argument follows the same comparison pattern.
            if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(that.getConversationId())) {
                    return false;
                }
            } else if (that.getConversationId() != null) {
                return false;
            }
            // Example: a direction after setActivityId(null) and a fresh one with the same
            // conversation id differ here, because only the first holds the activityId key, even
            // though their Bundles and hashes match.
            if (this.arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
                return false;
            }
            if (getActivityId() != null) {
                if (!getActivityId().equals(that.getActivityId())) {
                    return false;
                }
            } else if (that.getActivityId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            // With conversationId "a" (hash 97), no activity id and action id A: 1 becomes 31 + 97
            // = 128, then 31 × 128 + 0 = 3968, then 31 × 3968 + A = 123008 + A.
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getActivityId() != null ? getActivityId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            // Prints both ids; a missing activity id shows as null, the same as one set to null.
            return "ActionConversationFilesFragmentToMessageFragment(actionId=" + getActionId() + "){conversationId=" + getConversationId() + ", activityId=" + getActivityId() + "}";
        }
    }

    /**
     * Direction to the ECM login screen with ten arguments, the widest of these classes: three
     * required objects, a required boolean, two nullable strings set at construction and four
     * arguments only reachable through setters.
     */
    public static class ActionConversationFilesFragmentToEcmLogin implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionConversationFilesFragmentToEcmLogin(@NonNull ECMProvider ecmProvider, @NonNull EcmConnectionSource ecmConnectionSource, @Nullable String sharedLink, @Nullable String previewFilename, boolean shouldShare, @NonNull ECMFunnelSource ecmSource) {
            if (ecmProvider == null) {
                throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmProvider", ecmProvider);
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
            // Stored even when null, so sharedLink and previewFilename keys are always present and
            // getArguments needs no default for them.
            this.arguments.put("sharedLink", sharedLink);
            this.arguments.put("previewFilename", previewFilename);
            // Boxed into the map; because the parameter is primitive the stored Boolean is never
            // null, which getShouldShare relies on when it unboxes.
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
            if (ecmSource == null) {
                throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmSource", ecmSource);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmLogin setEcmProvider(@NonNull ECMProvider ecmProvider) {
            if (ecmProvider == null) {
                throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmProvider", ecmProvider);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmLogin setEcmConnectionSource(@NonNull EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmLogin setSharedLink(@Nullable String sharedLink) {
            // Null is allowed and still marks the key present, which affects equals but not the
            // resulting Bundle.
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmLogin setPreviewFilename(@Nullable String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmLogin setShouldShare(boolean shouldShare) {
            // Overwrites the value set at construction; the key was already present, so equality
            // changes only if the value differs.
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmLogin setShowConnectedScreen(boolean showConnectedScreen) {
            // Not part of the factory; until this is called the key is absent and getArguments
            // writes false.
            this.arguments.put("showConnectedScreen", Boolean.valueOf(showConnectedScreen));
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmLogin setFilesTab(@NonNull ConversationFilesTab filesTab) {
            // filesTab is optional for this action, yet a value passed here must not be null; the
            // only way to get the default is to never call this setter.
            if (filesTab == null) {
                throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filesTab", filesTab);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmLogin setEcmSource(@NonNull ECMFunnelSource ecmSource) {
            if (ecmSource == null) {
                throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmSource", ecmSource);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmLogin setConversationId(@Nullable String conversationId) {
            // Nullable optional argument; unlike the required setters it performs no check, and
            // null is written through to the Bundle as a null string.
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmLogin setMessageId(@Nullable String messageId) {
            this.arguments.put("messageId", messageId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("ecmProvider")) {
                ECMProvider ecmProvider = (ECMProvider) this.arguments.get("ecmProvider");
                // ECMProvider takes the Parcelable path if it implements Parcelable, otherwise the
                // Serializable path; the choice is fixed by the declared class, not the stored
                // value.
                if (Parcelable.class.isAssignableFrom(ECMProvider.class) || ecmProvider == null) {
                    __outBundle.putParcelable("ecmProvider", (Parcelable) Parcelable.class.cast(ecmProvider));
                } else if (Serializable.class.isAssignableFrom(ECMProvider.class)) {
                    __outBundle.putSerializable("ecmProvider", (Serializable) Serializable.class.cast(ecmProvider));
                } else {
                    throw new UnsupportedOperationException(ECMProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("ecmConnectionSource")) {
                EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
                // Same declared-type dispatch for the connection source; the key is always present
                // because construction requires it.
                if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
                    __outBundle.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
                } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                    __outBundle.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
                } else {
                    throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // No else branch: sharedLink and previewFilename are present from construction,
            // possibly with null values, which putString stores as nulls.
            if (this.arguments.containsKey("sharedLink")) {
                __outBundle.putString("sharedLink", (String) this.arguments.get("sharedLink"));
            }
            if (this.arguments.containsKey("previewFilename")) {
                __outBundle.putString("previewFilename", (String) this.arguments.get("previewFilename"));
            }
            if (this.arguments.containsKey("shouldShare")) {
                // Unboxing is safe from null here only because the constructor always stores a
                // non-null Boolean for shouldShare.
                __outBundle.putBoolean("shouldShare", ((Boolean) this.arguments.get("shouldShare")).booleanValue());
            }
            if (this.arguments.containsKey("showConnectedScreen")) {
                __outBundle.putBoolean("showConnectedScreen", ((Boolean) this.arguments.get("showConnectedScreen")).booleanValue());
            } else {
                // Default when setShowConnectedScreen was never called; it agrees with
                // getShowConnectedScreen, which also returns false for a missing key.
                __outBundle.putBoolean("showConnectedScreen", false);
            }
            if (this.arguments.containsKey("filesTab")) {
                ConversationFilesTab filesTab = (ConversationFilesTab) this.arguments.get("filesTab");
                // A stored filesTab follows the usual declared-type dispatch; setFilesTab forbids
                // null, so the null case cannot occur for a stored value.
                if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
                    __outBundle.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
                } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                    __outBundle.putSerializable("filesTab", (Serializable) Serializable.class.cast(filesTab));
                } else {
                    throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default when no tab was set. putSerializable only compiles if
                // ConversationFilesTab is Serializable. The default exists only in the Bundle:
                // getFilesTab still returns null for this object.
                __outBundle.putSerializable("filesTab", ConversationFilesTab.Unknown);
            }
            if (this.arguments.containsKey("ecmSource")) {
                ECMFunnelSource ecmSource = (ECMFunnelSource) this.arguments.get("ecmSource");
                // ecmSource is required, so this branch always runs and uses the same
                // Parcelable-then-Serializable order as the other object arguments.
                if (Parcelable.class.isAssignableFrom(ECMFunnelSource.class) || ecmSource == null) {
                    __outBundle.putParcelable("ecmSource", (Parcelable) Parcelable.class.cast(ecmSource));
                } else if (Serializable.class.isAssignableFrom(ECMFunnelSource.class)) {
                    __outBundle.putSerializable("ecmSource", (Serializable) Serializable.class.cast(ecmSource));
                } else {
                    throw new UnsupportedOperationException(ECMFunnelSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("conversationId")) {
                __outBundle.putString("conversationId", (String) this.arguments.get("conversationId"));
            } else {
                // Missing ids are written as explicit nulls so the destination always finds the
                // conversationId and messageId keys.
                __outBundle.putString("conversationId", null);
            }
            if (this.arguments.containsKey("messageId")) {
                __outBundle.putString("messageId", (String) this.arguments.get("messageId"));
            } else {
                __outBundle.putString("messageId", null);
            }
            return __outBundle;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_conversationFilesFragment_to_ecmLogin;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ECMProvider getEcmProvider() {
            return (ECMProvider) this.arguments.get("ecmProvider");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public EcmConnectionSource getEcmConnectionSource() {
            return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getSharedLink() {
            return (String) this.arguments.get("sharedLink");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getPreviewFilename() {
            return (String) this.arguments.get("previewFilename");
        }

        @SuppressWarnings("unchecked")
        public boolean getShouldShare() {
            // Unboxes directly; shouldShare is set in the constructor and its setter takes a
            // primitive, so the value is never null.
            return ((Boolean) this.arguments.get("shouldShare")).booleanValue();
        }

        @SuppressWarnings("unchecked")
        public boolean getShowConnectedScreen() {
            // Boolean.TRUE.equals yields false for an absent key, matching the false default in
            // getArguments without a presence check.
            return Boolean.TRUE.equals(this.arguments.get("showConnectedScreen"));
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ConversationFilesTab getFilesTab() {
            // Reads only the map, so it returns null until setFilesTab is called, even though the
            // Bundle would carry the Unknown tab.
            return (ConversationFilesTab) this.arguments.get("filesTab");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ECMFunnelSource getEcmSource() {
            return (ECMFunnelSource) this.arguments.get("ecmSource");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getMessageId() {
            return (String) this.arguments.get("messageId");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionConversationFilesFragmentToEcmLogin that = (ActionConversationFilesFragmentToEcmLogin) object;
            // Each argument is compared in two steps, key presence then value, so setters called
            // with the same values on both sides are needed for equality.
            if (this.arguments.containsKey("ecmProvider") != that.arguments.containsKey("ecmProvider")) {
                return false;
            }
            if (getEcmProvider() != null) {
                if (!getEcmProvider().equals(that.getEcmProvider())) {
                    return false;
                }
            } else if (that.getEcmProvider() != null) {
                return false;
            }
            if (this.arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
                return false;
            }
            if (getEcmConnectionSource() != null) {
                if (!getEcmConnectionSource().equals(that.getEcmConnectionSource())) {
                    return false;
                }
            } else if (that.getEcmConnectionSource() != null) {
                return false;
            }
            if (this.arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
                return false;
            }
            if (getSharedLink() != null) {
                if (!getSharedLink().equals(that.getSharedLink())) {
                    return false;
                }
            } else if (that.getSharedLink() != null) {
                return false;
            }
            if (this.arguments.containsKey("previewFilename") != that.arguments.containsKey("previewFilename")) {
                return false;
            }
            if (getPreviewFilename() != null) {
                if (!getPreviewFilename().equals(that.getPreviewFilename())) {
                    return false;
                }
            } else if (that.getPreviewFilename() != null) {
                return false;
            }
            if (this.arguments.containsKey("shouldShare") != that.arguments.containsKey("shouldShare")) {
                return false;
            }
            // Booleans are compared as primitives; presence was checked on the line before, which
            // for shouldShare always matches.
            if (getShouldShare() != that.getShouldShare()) {
                return false;
            }
            if (this.arguments.containsKey("showConnectedScreen") != that.arguments.containsKey("showConnectedScreen")) {
                return false;
            }
            // A missing showConnectedScreen reads as false, but the preceding presence check still
            // makes it differ from an explicit setShowConnectedScreen(false).
            if (getShowConnectedScreen() != that.getShowConnectedScreen()) {
                return false;
            }
            if (this.arguments.containsKey("filesTab") != that.arguments.containsKey("filesTab")) {
                return false;
            }
            if (getFilesTab() != null) {
                if (!getFilesTab().equals(that.getFilesTab())) {
                    return false;
                }
            } else if (that.getFilesTab() != null) {
                return false;
            }
            if (this.arguments.containsKey("ecmSource") != that.arguments.containsKey("ecmSource")) {
                return false;
            }
            if (getEcmSource() != null) {
                if (!getEcmSource().equals(that.getEcmSource())) {
                    return false;
                }
            } else if (that.getEcmSource() != null) {
                return false;
            }
            if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(that.getConversationId())) {
                    return false;
                }
            } else if (that.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
                return false;
            }
            if (getMessageId() != null) {
                if (!getMessageId().equals(that.getMessageId())) {
                    return false;
                }
            } else if (that.getMessageId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getEcmProvider() != null ? getEcmProvider().hashCode() : 0);
            result = 31 * result + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0);
            result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
            result = 31 * result + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
            // Booleans add 1 for true and 0 for false; for example shouldShare true with all other
            // parts equal raises the final hash by 31 to the power of the number of later fields.
            result = 31 * result + (getShouldShare() ? 1 : 0);
            result = 31 * result + (getShowConnectedScreen() ? 1 : 0);
            result = 31 * result + (getFilesTab() != null ? getFilesTab().hashCode() : 0);
            result = 31 * result + (getEcmSource() != null ? getEcmSource().hashCode() : 0);
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
            // The action id comes last, so it is added once without further multiplication.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            // Lists all ten arguments in field order; absent arguments print as null, or false for
            // showConnectedScreen.
            return "ActionConversationFilesFragmentToEcmLogin(actionId=" + getActionId() + "){ecmProvider=" + getEcmProvider() + ", ecmConnectionSource=" + getEcmConnectionSource() + ", sharedLink=" + getSharedLink() + ", previewFilename=" + getPreviewFilename() + ", shouldShare=" + getShouldShare() + ", showConnectedScreen=" + getShowConnectedScreen() + ", filesTab=" + getFilesTab() + ", ecmSource=" + getEcmSource() + ", conversationId=" + getConversationId() + ", messageId=" + getMessageId() + "}";
        }
    }

    /**
     * Direction to the ECM content browser. Only contentType and ecmConnectionSource are stored at
     * construction; the other six arguments stay absent until their setters run, and getArguments
     * gives each of them a default.
     */
    public static class ActionConversationFilesFragmentToEcmContentFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionConversationFilesFragmentToEcmContentFragment(@NonNull ContentType contentType, @NonNull EcmConnectionSource ecmConnectionSource) {
            if (contentType == null) {
                throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contentType", contentType);
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            // Stored after its own null check; the content type is already in the map by then, but
            // nothing escapes if this check throws.
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmContentFragment setSharedLink(@Nullable String sharedLink) {
            // Optional and nullable; when never called, getArguments still writes an explicit null
            // sharedLink.
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmContentFragment setContentType(@NonNull ContentType contentType) {
            if (contentType == null) {
                throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contentType", contentType);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmContentFragment setConversationId(@Nullable String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmContentFragment setMessageId(@Nullable String messageId) {
            this.arguments.put("messageId", messageId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmContentFragment setFolderPickermode(boolean folderPickermode) {
            // Picker mode is off by default; the getter and getArguments both treat an absent key
            // as false.
            this.arguments.put("folderPickermode", Boolean.valueOf(folderPickermode));
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmContentFragment setRackSpaceEnabled(boolean rackSpaceEnabled) {
            // Same default-false handling as folderPickermode: absent key reads false in the
            // getter and is written as false in the Bundle.
            this.arguments.put("rackSpaceEnabled", Boolean.valueOf(rackSpaceEnabled));
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmContentFragment setFilesTab(@NonNull ConversationFilesTab filesTab) {
            // Rejects null even though the argument itself is optional, so the Unknown default
            // comes only from leaving it unset.
            if (filesTab == null) {
                throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filesTab", filesTab);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionConversationFilesFragmentToEcmContentFragment setEcmConnectionSource(@NonNull EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("sharedLink")) {
                __outBundle.putString("sharedLink", (String) this.arguments.get("sharedLink"));
            } else {
                // Unlike the login action, sharedLink is optional here, so an unset link is
                // written as an explicit null.
                __outBundle.putString("sharedLink", null);
            }
            if (this.arguments.containsKey("contentType")) {
                ContentType contentType = (ContentType) this.arguments.get("contentType");
                // contentType is required and always present; its branch uses the declared-class
                // test like the other object arguments.
                if (Parcelable.class.isAssignableFrom(ContentType.class) || contentType == null) {
                    __outBundle.putParcelable("contentType", (Parcelable) Parcelable.class.cast(contentType));
                } else if (Serializable.class.isAssignableFrom(ContentType.class)) {
                    __outBundle.putSerializable("contentType", (Serializable) Serializable.class.cast(contentType));
                } else {
                    throw new UnsupportedOperationException(ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("conversationId")) {
                __outBundle.putString("conversationId", (String) this.arguments.get("conversationId"));
            } else {
                __outBundle.putString("conversationId", null);
            }
            if (this.arguments.containsKey("messageId")) {
                __outBundle.putString("messageId", (String) this.arguments.get("messageId"));
            } else {
                __outBundle.putString("messageId", null);
            }
            if (this.arguments.containsKey("folderPickermode")) {
                __outBundle.putBoolean("folderPickermode", ((Boolean) this.arguments.get("folderPickermode")).booleanValue());
            } else {
                // Writes false when the setter was never used, so the Bundle always carries this
                // key.
                __outBundle.putBoolean("folderPickermode", false);
            }
            if (this.arguments.containsKey("rackSpaceEnabled")) {
                __outBundle.putBoolean("rackSpaceEnabled", ((Boolean) this.arguments.get("rackSpaceEnabled")).booleanValue());
            } else {
                __outBundle.putBoolean("rackSpaceEnabled", false);
            }
            if (this.arguments.containsKey("filesTab")) {
                ConversationFilesTab filesTab = (ConversationFilesTab) this.arguments.get("filesTab");
                if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
                    __outBundle.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
                } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                    __outBundle.putSerializable("filesTab", (Serializable) Serializable.class.cast(filesTab));
                } else {
                    throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Same Unknown default as the login action; this object's getFilesTab still
                // returns null in that case.
                __outBundle.putSerializable("filesTab", ConversationFilesTab.Unknown);
            }
            if (this.arguments.containsKey("ecmConnectionSource")) {
                EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
                if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
                    // The connection source is always present, so this branch runs on every call
                    // with the usual Parcelable-first dispatch.
                    __outBundle.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
                } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                    __outBundle.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
                } else {
                    throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_conversationFilesFragment_to_ecmContentFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getSharedLink() {
            return (String) this.arguments.get("sharedLink");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ContentType getContentType() {
            return (ContentType) this.arguments.get("contentType");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getMessageId() {
            return (String) this.arguments.get("messageId");
        }

        @SuppressWarnings("unchecked")
        public boolean getFolderPickermode() {
            // Absent key reads as false here, matching the Bundle default.
            return Boolean.TRUE.equals(this.arguments.get("folderPickermode"));
        }

        @SuppressWarnings("unchecked")
        public boolean getRackSpaceEnabled() {
            return Boolean.TRUE.equals(this.arguments.get("rackSpaceEnabled"));
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ConversationFilesTab getFilesTab() {
            // No default in the getter: returns null until setFilesTab is called.
            return (ConversationFilesTab) this.arguments.get("filesTab");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public EcmConnectionSource getEcmConnectionSource() {
            return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionConversationFilesFragmentToEcmContentFragment that = (ActionConversationFilesFragmentToEcmContentFragment) object;
            // Like the other classes, compares presence then value for each of the eight arguments
            // before the action id.
            if (this.arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
                return false;
            }
            if (getSharedLink() != null) {
                if (!getSharedLink().equals(that.getSharedLink())) {
                    return false;
                }
            } else if (that.getSharedLink() != null) {
                return false;
            }
            if (this.arguments.containsKey("contentType") != that.arguments.containsKey("contentType")) {
                return false;
            }
            if (getContentType() != null) {
                if (!getContentType().equals(that.getContentType())) {
                    return false;
                }
            } else if (that.getContentType() != null) {
                return false;
            }
            if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(that.getConversationId())) {
                    return false;
                }
            } else if (that.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
                return false;
            }
            if (getMessageId() != null) {
                if (!getMessageId().equals(that.getMessageId())) {
                    return false;
                }
            } else if (that.getMessageId() != null) {
                return false;
            }
            if (this.arguments.containsKey("folderPickermode") != that.arguments.containsKey("folderPickermode")) {
                return false;
            }
            // An explicit setFolderPickermode(false) and an unset flag read the same here, but the
            // presence check above already makes them unequal.
            if (getFolderPickermode() != that.getFolderPickermode()) {
                return false;
            }
            if (this.arguments.containsKey("rackSpaceEnabled") != that.arguments.containsKey("rackSpaceEnabled")) {
                return false;
            }
            if (getRackSpaceEnabled() != that.getRackSpaceEnabled()) {
                return false;
            }
            if (this.arguments.containsKey("filesTab") != that.arguments.containsKey("filesTab")) {
                return false;
            }
            if (getFilesTab() != null) {
                if (!getFilesTab().equals(that.getFilesTab())) {
                    return false;
                }
            } else if (that.getFilesTab() != null) {
                return false;
            }
            if (this.arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
                return false;
            }
            if (getEcmConnectionSource() != null) {
                if (!getEcmConnectionSource().equals(that.getEcmConnectionSource())) {
                    return false;
                }
            } else if (that.getEcmConnectionSource() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
            result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
            // Flags add 1 or 0; for example, setting rackSpaceEnabled to true with all else equal
            // raises the hash by 31³, since three more fields and the action id follow it.
            result = 31 * result + (getFolderPickermode() ? 1 : 0);
            result = 31 * result + (getRackSpaceEnabled() ? 1 : 0);
            result = 31 * result + (getFilesTab() != null ? getFilesTab().hashCode() : 0);
            result = 31 * result + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            // Lists all eight arguments in field order, printing the getters' values, so an unset
            // filesTab shows as null.
            return "ActionConversationFilesFragmentToEcmContentFragment(actionId=" + getActionId() + "){sharedLink=" + getSharedLink() + ", contentType=" + getContentType() + ", conversationId=" + getConversationId() + ", messageId=" + getMessageId() + ", folderPickermode=" + getFolderPickermode() + ", rackSpaceEnabled=" + getRackSpaceEnabled() + ", filesTab=" + getFilesTab() + ", ecmConnectionSource=" + getEcmConnectionSource() + "}";
        }
    }
}
