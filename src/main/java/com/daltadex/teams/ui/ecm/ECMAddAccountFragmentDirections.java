/*
 * Builds the navigation requests that leave the add-account screen for four destinations: the
 * OneDrive, Google Drive and Box authentication screens and the content screen. Each request is an
 * androidx NavDirections object that pairs an action resource ID with a Bundle of arguments.
 * Callers get an instance from a static factory method that takes the required arguments, then may
 * chain setters for optional ones. Each action keeps its values in a private map keyed by argument
 * name and rejects null for required values both on construction and in their setters.
 * getArguments copies that map into a fresh Bundle and fills in defaults for optional keys never
 * set, while equals, hashCode and toString all read through the same getters.
 */
package com.daltadex.teams.ui.ecm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.ContentType;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder for the four factory methods and their action classes; it has no state of its own, so
 * every request object carries its own argument map.
 */
public class ECMAddAccountFragmentDirections {
    /**
     * The private constructor blocks instantiation, so the class serves only as a namespace for
     * the static factories and nested action types.
     */
    private ECMAddAccountFragmentDirections() {
    }

    /**
     * Creates the OneDrive action from its three required arguments; the constructor throws
     * IllegalArgumentException if contentType or ecmConnectionSource is null, so a returned object
     * always has both set. Optional values such as sharedLink or filesTab are added afterwards
     * through the chained setters.
     */
    public static ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment actionEcmAddAccountFragmentToOneDriveAuthenticationFragment(ContentType contentType, boolean shouldShare, EcmConnectionSource ecmConnectionSource) {
        return new ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment(contentType, shouldShare, ecmConnectionSource);
    }

    /**
     * Creates the Google Drive action. sharedLink and previewFilename are stored as given, null
     * included, and only ecmConnectionSource is checked. Unlike the OneDrive factory, this one
     * takes no contentType, and the Google Drive action has no such argument at all.
     */
    public static ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment actionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment(String sharedLink, String previewFilename, boolean shouldShare, EcmConnectionSource ecmConnectionSource) {
        return new ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment(sharedLink, previewFilename, shouldShare, ecmConnectionSource);
    }

    /**
     * Creates the Box action with the same four arguments and the same null rule as the Google
     * Drive factory; only the action ID used by the result differs.
     */
    public static ActionEcmAddAccountFragmentToBoxAuthenticationFragment actionEcmAddAccountFragmentToBoxAuthenticationFragment(String sharedLink, String previewFilename, boolean shouldShare, EcmConnectionSource ecmConnectionSource) {
        return new ActionEcmAddAccountFragmentToBoxAuthenticationFragment(sharedLink, previewFilename, shouldShare, ecmConnectionSource);
    }

    /**
     * Creates the content-screen action from contentType and ecmConnectionSource, both of which
     * must be non-null. There is no shouldShare parameter here, and every other argument of this
     * action is optional with a default.
     */
    public static ActionEcmAddAccountFragmentToEcmContent actionEcmAddAccountFragmentToEcmContent(ContentType contentType, EcmConnectionSource ecmConnectionSource) {
        return new ActionEcmAddAccountFragmentToEcmContent(contentType, ecmConnectionSource);
    }

    /**
     * Navigation request toward the OneDrive authentication screen. Its state is the argument map
     * alone, and the same keys are used by the setters, the getters and getArguments, so any
     * renamed key must change in all three places and on the reading side.
     */
    public static class ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value. Whether a key is present matters:
         * getArguments writes a default only for absent keys, and equals treats a key set
         * explicitly, even to null or false, as different from one never set.
         */
        private final HashMap arguments;

        /**
         * Private, so instances come only from the outer factory method, which forwards its
         * parameters here unchanged.
         */
        private ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment(ContentType contentType, boolean shouldShare, EcmConnectionSource ecmConnectionSource) {
            this.arguments = new HashMap();
            // Checks run in a fixed order. A null contentType throws before anything is stored. A
            // null ecmConnectionSource throws after contentType and shouldShare are already in the
            // map, but the half-filled object is never returned.
            if (contentType != null) {
                this.arguments.put("contentType", contentType);
                // shouldShare is stored unconditionally and no method removes keys, so
                // getShouldShare can unbox its value without a null check.
                this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
                if (ecmConnectionSource != null) {
                    this.arguments.put("ecmConnectionSource", ecmConnectionSource);
                    return;
                }
                // The message names the failing argument, which tells the caller which of the two
                // required values was null.
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces the required contentType. Rejecting null here keeps the rule set by the
         * constructor, so getContentType never returns null for this action.
         */
        public ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment setContentType(ContentType contentType) {
            if (contentType != null) {
                this.arguments.put("contentType", contentType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
        }

        /**
         * Overwrites the flag set at construction. Since the key already exists, this never
         * changes which keys are present, only the stored value.
         */
        public ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment setShouldShare(boolean shouldShare) {
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
            return this;
        }

        /**
         * Optional flag. Until this is called the key is absent; getArguments then writes false
         * and getFolderPickerMode returns false, yet equals still tells the unset object apart
         * from one set to false.
         */
        public ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment setFolderPickerMode(boolean folderPickerMode) {
            this.arguments.put("folderPickerMode", Boolean.valueOf(folderPickerMode));
            return this;
        }

        /**
         * Accepts null. Calling setSharedLink(null) adds the key with a null value, which yields
         * the same Bundle entry as never calling it but makes equals return false against an
         * object where it was never called.
         */
        public ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment setSharedLink(String sharedLink) {
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        /**
         * Same rules as setSharedLink: null is accepted and creates the key, and an unset value
         * becomes a null string entry in the Bundle.
         */
        public ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment setPreviewFilename(String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        /**
         * Unlike the string setters, this one rejects null. An unset filesTab is written to the
         * Bundle as ConversationFilesTab.Unknown, while getFilesTab still returns null in that
         * case.
         */
        public ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment setFilesTab(ConversationFilesTab filesTab) {
            if (filesTab != null) {
                this.arguments.put("filesTab", filesTab);
                return this;
            }
            throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
        }

        /**
         * Nullable; getArguments writes null under this key when the setter was never called, so
         * the Bundle always holds a conversationId entry.
         */
        public ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment setConversationId(String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        /**
         * Nullable, with the same defaulting as conversationId.
         */
        public ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment setMessageId(String messageId) {
            this.arguments.put("messageId", messageId);
            return this;
        }

        /**
         * Optional flag; the Bundle gets false when it was never set.
         */
        public ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment setRackSpaceEnabled(boolean rackSpaceEnabled) {
            this.arguments.put("rackSpaceEnabled", Boolean.valueOf(rackSpaceEnabled));
            return this;
        }

        /**
         * Optional flag with a false default; the Google Drive, Box and content actions accept the
         * same key.
         */
        public ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment setPickFileFromMeeting(boolean pickFileFromMeeting) {
            this.arguments.put("pickFileFromMeeting", Boolean.valueOf(pickFileFromMeeting));
            return this;
        }

        /**
         * Optional flag with a false default, stored under its own key apart from
         * pickFileFromMeeting.
         */
        public ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment setPickFileFromInMeeting3DShare(boolean pickFileFromInMeeting3DShare) {
            this.arguments.put("pickFileFromInMeeting3DShare", Boolean.valueOf(pickFileFromInMeeting3DShare));
            return this;
        }

        /**
         * Replaces the required ecmConnectionSource; null is rejected so the non-null rule set at
         * construction still holds.
         */
        public ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment setEcmConnectionSource(EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource != null) {
                this.arguments.put("ecmConnectionSource", ecmConnectionSource);
                return this;
            }
            throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // A new Bundle is built on every call from the map's current contents, so setters
            // called after an earlier getArguments affect only later calls.
            Bundle __result = new Bundle();
            // contentType is always in the map, since both the constructor and setContentType
            // insert it, so this branch always runs and no default is needed.
            if (this.arguments.containsKey("contentType")) {
                ContentType contentType = (ContentType) this.arguments.get("contentType");
                // The branch is chosen by the declared class, not by the value. A Parcelable type
                // goes through putParcelable. Otherwise, a non-null value goes through
                // putSerializable when the type is Serializable, which covers any enum because
                // Enum implements Serializable, and a null value falls to putParcelable.
                if (!Parcelable.class.isAssignableFrom(ContentType.class) && contentType != null) {
                    if (Serializable.class.isAssignableFrom(ContentType.class)) {
                        __result.putSerializable("contentType", (Serializable) Serializable.class.cast(contentType));
                    } else {
                        // Reached only if ContentType is neither Parcelable nor Serializable. The
                        // error surfaces when the Bundle is built, not when the action is created.
                        throw new UnsupportedOperationException(ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("contentType", (Parcelable) Parcelable.class.cast(contentType));
                }
            }
            // No else branch: shouldShare is set by the constructor and cannot be removed, so a
            // default would never be used.
            if (this.arguments.containsKey("shouldShare")) {
                __result.putBoolean("shouldShare", ((Boolean) this.arguments.get("shouldShare")).booleanValue());
            }
            // Absent key means the setter was never called; false is written so the Bundle always
            // contains folderPickerMode.
            if (this.arguments.containsKey("folderPickerMode")) {
                __result.putBoolean("folderPickerMode", ((Boolean) this.arguments.get("folderPickerMode")).booleanValue());
            } else {
                __result.putBoolean("folderPickerMode", false);
            }
            // putString accepts null, so this and the else branch both leave a sharedLink entry in
            // the Bundle; only the stored value differs.
            if (this.arguments.containsKey("sharedLink")) {
                __result.putString("sharedLink", (String) this.arguments.get("sharedLink"));
            } else {
                __result.putString("sharedLink", null);
            }
            // Same pattern as sharedLink: the entry is always written, and null when never set.
            if (this.arguments.containsKey("previewFilename")) {
                __result.putString("previewFilename", (String) this.arguments.get("previewFilename"));
            } else {
                __result.putString("previewFilename", null);
            }
            // Same Parcelable or Serializable dispatch as for contentType, applied to
            // ConversationFilesTab.
            if (this.arguments.containsKey("filesTab")) {
                ConversationFilesTab conversationFilesTab = (ConversationFilesTab) this.arguments.get("filesTab");
                if (!Parcelable.class.isAssignableFrom(ConversationFilesTab.class) && conversationFilesTab != null) {
                    if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                        __result.putSerializable("filesTab", (Serializable) Serializable.class.cast(conversationFilesTab));
                    } else {
                        throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(conversationFilesTab));
                }
            } else {
                // The default is the Unknown constant, written through putSerializable. This is
                // the only optional argument whose Bundle default is not null or false, and
                // getFilesTab does not apply it.
                __result.putSerializable("filesTab", ConversationFilesTab.Unknown);
            }
            // conversationId and messageId both follow the string pattern: the entry is always
            // written, and null when unset.
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", (String) this.arguments.get("conversationId"));
            } else {
                __result.putString("conversationId", null);
            }
            if (this.arguments.containsKey("messageId")) {
                __result.putString("messageId", (String) this.arguments.get("messageId"));
            } else {
                __result.putString("messageId", null);
            }
            // rackSpaceEnabled and both pick-file flags follow the boolean pattern: the entry is
            // always written, and false when unset.
            if (this.arguments.containsKey("rackSpaceEnabled")) {
                __result.putBoolean("rackSpaceEnabled", ((Boolean) this.arguments.get("rackSpaceEnabled")).booleanValue());
            } else {
                __result.putBoolean("rackSpaceEnabled", false);
            }
            if (this.arguments.containsKey("pickFileFromMeeting")) {
                __result.putBoolean("pickFileFromMeeting", ((Boolean) this.arguments.get("pickFileFromMeeting")).booleanValue());
            } else {
                __result.putBoolean("pickFileFromMeeting", false);
            }
            if (this.arguments.containsKey("pickFileFromInMeeting3DShare")) {
                __result.putBoolean("pickFileFromInMeeting3DShare", ((Boolean) this.arguments.get("pickFileFromInMeeting3DShare")).booleanValue());
            } else {
                __result.putBoolean("pickFileFromInMeeting3DShare", false);
            }
            // ecmConnectionSource is always present and non-null, so in practice the null case of
            // the dispatch below is not reached for this key.
            if (this.arguments.containsKey("ecmConnectionSource")) {
                EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
                if (!Parcelable.class.isAssignableFrom(EcmConnectionSource.class) && ecmConnectionSource != null) {
                    if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                        __result.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
                    } else {
                        throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
                }
            }
            // The finished Bundle contains every key this action defines, because each key is
            // either always present or given a default above.
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Constant per class, so two instances of this class always share it; equals and
            // hashCode still include it.
            return R.id.action_ecmAddAccountFragment_to_oneDriveAuthenticationFragment;
        }

        public ContentType getContentType() {
            // Never null, because the constructor and setContentType reject null.
            return (ContentType) this.arguments.get("contentType");
        }

        public boolean getShouldShare() {
            // Unboxes without a null check; this holds only because the constructor always stores
            // shouldShare.
            return ((Boolean) this.arguments.get("shouldShare")).booleanValue();
        }

        public boolean getFolderPickerMode() {
            // Boolean.TRUE.equals returns false for an absent key, which matches the false default
            // written by getArguments.
            return Boolean.TRUE.equals(this.arguments.get("folderPickerMode"));
        }

        public String getSharedLink() {
            // Returns null both when the setter was never called and when it was called with null;
            // only equals can tell the two apart.
            return (String) this.arguments.get("sharedLink");
        }

        public String getPreviewFilename() {
            return (String) this.arguments.get("previewFilename");
        }

        public ConversationFilesTab getFilesTab() {
            // Returns null when filesTab was never set, while getArguments writes Unknown for the
            // same state, so code reading the getter and code reading the Bundle see different
            // values.
            return (ConversationFilesTab) this.arguments.get("filesTab");
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public String getMessageId() {
            return (String) this.arguments.get("messageId");
        }

        public boolean getRackSpaceEnabled() {
            return Boolean.TRUE.equals(this.arguments.get("rackSpaceEnabled"));
        }

        public boolean getPickFileFromMeeting() {
            return Boolean.TRUE.equals(this.arguments.get("pickFileFromMeeting"));
        }

        public boolean getPickFileFromInMeeting3DShare() {
            return Boolean.TRUE.equals(this.arguments.get("pickFileFromInMeeting3DShare"));
        }

        public EcmConnectionSource getEcmConnectionSource() {
            // Never null: the constructor and setEcmConnectionSource both reject null.
            return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
        }

        /**
         * Compares field by field, checking key presence first and then the value through the
         * getter, with null-safe equals for objects and == for booleans. It returns false at the
         * first mismatch and finishes with the action ID.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // getClass rather than instanceof, so an instance of another action class is never
            // equal even when the argument values match.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment that = (ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment) object;
            // Presence is checked before value. For example, an action where
            // setConversationId(null) was called and one where it was not both return null from
            // getConversationId, but containsKey differs, so equals returns false.
            if (this.arguments.containsKey("contentType") != that.arguments.containsKey("contentType")) {
                return false;
            }
            // Null-safe comparison: two nulls count as equal, and one null against a non-null
            // counts as different.
            if (getContentType() != null) {
                if (!getContentType().equals(that.getContentType())) {
                    return false;
                }
            } else if (that.getContentType() != null) {
                return false;
            }
            // One compound test for shouldShare, folderPickerMode and the presence of sharedLink.
            // For example, setFolderPickerMode(false) on one instance and not on the other gives
            // equal getter values but different presence, so the result is false.
            if (this.arguments.containsKey("shouldShare") != that.arguments.containsKey("shouldShare") || getShouldShare() != that.getShouldShare() || this.arguments.containsKey("folderPickerMode") != that.arguments.containsKey("folderPickerMode") || getFolderPickerMode() != that.getFolderPickerMode() || this.arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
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
            // filesTab is compared by presence and raw stored value, not by the Unknown default
            // that getArguments would write.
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
            // The remaining three flags and the presence of ecmConnectionSource. The boolean
            // getters fold absent into false, so only the presence checks separate unset from
            // false.
            if (this.arguments.containsKey("rackSpaceEnabled") != that.arguments.containsKey("rackSpaceEnabled") || getRackSpaceEnabled() != that.getRackSpaceEnabled() || this.arguments.containsKey("pickFileFromMeeting") != that.arguments.containsKey("pickFileFromMeeting") || getPickFileFromMeeting() != that.getPickFileFromMeeting() || this.arguments.containsKey("pickFileFromInMeeting3DShare") != that.arguments.containsKey("pickFileFromInMeeting3DShare") || getPickFileFromInMeeting3DShare() != that.getPickFileFromInMeeting3DShare() || this.arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
                return false;
            }
            if (getEcmConnectionSource() != null) {
                if (!getEcmConnectionSource().equals(that.getEcmConnectionSource())) {
                    return false;
                }
            } else if (that.getEcmConnectionSource() != null) {
                return false;
            }
            // Always equal within this class, since getActionId returns a constant.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds each getter value into a running value with the multiplier 31, in the same field
         * order as equals; int overflow wraps silently. Key presence is not hashed, so objects
         * that differ only in set-versus-unset hash alike, which is consistent with equals.
         */
        public int hashCode() {
            int sourceHash = 0;
            // The first field is added to 31 and then multiplied by 31, and each later field is
            // added then multiplied again; booleans add 1 or 0 and null objects add 0.
            int hashCode = ((((((((((((((((((((((getContentType() != null ? getContentType().hashCode() : 0) + 31) * 31) + (getShouldShare() ? 1 : 0)) * 31) + (getFolderPickerMode() ? 1 : 0)) * 31) + (getSharedLink() != null ? getSharedLink().hashCode() : 0)) * 31) + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0)) * 31) + (getFilesTab() != null ? getFilesTab().hashCode() : 0)) * 31) + (getConversationId() != null ? getConversationId().hashCode() : 0)) * 31) + (getMessageId() != null ? getMessageId().hashCode() : 0)) * 31) + (getRackSpaceEnabled() ? 1 : 0)) * 31) + (getPickFileFromMeeting() ? 1 : 0)) * 31) + (getPickFileFromInMeeting3DShare() ? 1 : 0)) * 31;
            if (getEcmConnectionSource() != null) {
                // ecmConnectionSource is hashed separately but is never null in practice, since
                // construction and its setter reject null.
                sourceHash = getEcmConnectionSource().hashCode();
            }
            // The last step adds the action ID, so otherwise identical values in two action
            // classes would still tend to hash apart.
            return ((hashCode + sourceHash) * 31) + getActionId();
        }

        public String toString() {
            // Built from the getters, so unset booleans print false and an unset filesTab prints
            // null rather than Unknown.
            return "ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment(actionId=" + getActionId() + "){contentType=" + getContentType() + ", shouldShare=" + getShouldShare() + ", folderPickerMode=" + getFolderPickerMode() + ", sharedLink=" + getSharedLink() + ", previewFilename=" + getPreviewFilename() + ", filesTab=" + getFilesTab() + ", conversationId=" + getConversationId() + ", messageId=" + getMessageId() + ", rackSpaceEnabled=" + getRackSpaceEnabled() + ", pickFileFromMeeting=" + getPickFileFromMeeting() + ", pickFileFromInMeeting3DShare=" + getPickFileFromInMeeting3DShare() + ", ecmConnectionSource=" + getEcmConnectionSource() + "}";
        }
    }

    /**
     * Request toward the Google Drive authentication screen. It has no contentType,
     * folderPickerMode or rackSpaceEnabled argument, and its sharedLink and previewFilename are
     * set at construction rather than by an optional setter.
     */
    public static class ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment implements NavDirections {
        private final HashMap arguments;

        /**
         * sharedLink and previewFilename are stored without a null check; only ecmConnectionSource
         * is required to be non-null.
         */
        private ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment(String sharedLink, String previewFilename, boolean shouldShare, EcmConnectionSource ecmConnectionSource) {
            this.arguments = new HashMap();
            // These puts run before the ecmConnectionSource check, so the two string keys are
            // present in every returned object even when their values are null.
            this.arguments.put("sharedLink", sharedLink);
            this.arguments.put("previewFilename", previewFilename);
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
            // A null ecmConnectionSource throws after the three earlier puts, and the object is
            // discarded.
            if (ecmConnectionSource != null) {
                this.arguments.put("ecmConnectionSource", ecmConnectionSource);
                return;
            }
            throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
        }

        /**
         * Overwrites the value given at construction; the key already exists, so presence never
         * changes here.
         */
        public ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment setSharedLink(String sharedLink) {
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        public ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment setPreviewFilename(String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        /**
         * Overwrites the flag set at construction; shouldShare is always present.
         */
        public ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment setShouldShare(boolean shouldShare) {
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
            return this;
        }

        /**
         * Optional and nullable; when unset, the Bundle still receives a null conversationId
         * entry.
         */
        public ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment setConversationId(String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        public ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment setMessageId(String messageId) {
            this.arguments.put("messageId", messageId);
            return this;
        }

        /**
         * Rejects null. When never set, the Bundle receives ConversationFilesTab.Unknown.
         */
        public ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment setFilesTab(ConversationFilesTab filesTab) {
            if (filesTab != null) {
                this.arguments.put("filesTab", filesTab);
                return this;
            }
            throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
        }

        public ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment setPickFileFromMeeting(boolean pickFileFromMeeting) {
            this.arguments.put("pickFileFromMeeting", Boolean.valueOf(pickFileFromMeeting));
            return this;
        }

        public ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment setPickFileFromInMeeting3DShare(boolean pickFileFromInMeeting3DShare) {
            this.arguments.put("pickFileFromInMeeting3DShare", Boolean.valueOf(pickFileFromInMeeting3DShare));
            return this;
        }

        /**
         * Keeps the non-null rule for the one required argument of this action.
         */
        public ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment setEcmConnectionSource(EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource != null) {
                this.arguments.put("ecmConnectionSource", ecmConnectionSource);
                return this;
            }
            throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // No else branch for sharedLink, previewFilename or shouldShare, because the
            // constructor always stores all three, so no default is needed.
            if (this.arguments.containsKey("sharedLink")) {
                __result.putString("sharedLink", (String) this.arguments.get("sharedLink"));
            }
            if (this.arguments.containsKey("previewFilename")) {
                __result.putString("previewFilename", (String) this.arguments.get("previewFilename"));
            }
            if (this.arguments.containsKey("shouldShare")) {
                __result.putBoolean("shouldShare", ((Boolean) this.arguments.get("shouldShare")).booleanValue());
            }
            // From here on the optional arguments are handled exactly as in the OneDrive action,
            // with the same keys and the same null, false and Unknown defaults.
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", (String) this.arguments.get("conversationId"));
            } else {
                __result.putString("conversationId", null);
            }
            if (this.arguments.containsKey("messageId")) {
                __result.putString("messageId", (String) this.arguments.get("messageId"));
            } else {
                __result.putString("messageId", null);
            }
            // Same type-based choice between putParcelable and putSerializable as in the OneDrive
            // action.
            if (this.arguments.containsKey("filesTab")) {
                ConversationFilesTab conversationFilesTab = (ConversationFilesTab) this.arguments.get("filesTab");
                if (!Parcelable.class.isAssignableFrom(ConversationFilesTab.class) && conversationFilesTab != null) {
                    if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                        __result.putSerializable("filesTab", (Serializable) Serializable.class.cast(conversationFilesTab));
                    } else {
                        throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(conversationFilesTab));
                }
            } else {
                // Unset filesTab becomes the Unknown constant in the Bundle.
                __result.putSerializable("filesTab", ConversationFilesTab.Unknown);
            }
            if (this.arguments.containsKey("pickFileFromMeeting")) {
                __result.putBoolean("pickFileFromMeeting", ((Boolean) this.arguments.get("pickFileFromMeeting")).booleanValue());
            } else {
                __result.putBoolean("pickFileFromMeeting", false);
            }
            if (this.arguments.containsKey("pickFileFromInMeeting3DShare")) {
                __result.putBoolean("pickFileFromInMeeting3DShare", ((Boolean) this.arguments.get("pickFileFromInMeeting3DShare")).booleanValue());
            } else {
                __result.putBoolean("pickFileFromInMeeting3DShare", false);
            }
            // ecmConnectionSource is always present and non-null for this action, so its
            // Parcelable or Serializable branch always receives a value.
            if (this.arguments.containsKey("ecmConnectionSource")) {
                EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
                if (!Parcelable.class.isAssignableFrom(EcmConnectionSource.class) && ecmConnectionSource != null) {
                    if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                        __result.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
                    } else {
                        throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
                }
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Differs from the Box action only in this ID; the arguments and their handling are
            // the same.
            return R.id.action_ecmAddAccountFragment_to_googleDriveAuthenticationFragment;
        }

        public String getSharedLink() {
            return (String) this.arguments.get("sharedLink");
        }

        public String getPreviewFilename() {
            return (String) this.arguments.get("previewFilename");
        }

        public boolean getShouldShare() {
            // Safe to unbox, because the constructor always stores shouldShare.
            return ((Boolean) this.arguments.get("shouldShare")).booleanValue();
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public String getMessageId() {
            return (String) this.arguments.get("messageId");
        }

        public ConversationFilesTab getFilesTab() {
            // Returns null when unset, although the Bundle gets Unknown in that case.
            return (ConversationFilesTab) this.arguments.get("filesTab");
        }

        public boolean getPickFileFromMeeting() {
            // An absent key reads as false, matching the Bundle default.
            return Boolean.TRUE.equals(this.arguments.get("pickFileFromMeeting"));
        }

        public boolean getPickFileFromInMeeting3DShare() {
            return Boolean.TRUE.equals(this.arguments.get("pickFileFromInMeeting3DShare"));
        }

        public EcmConnectionSource getEcmConnectionSource() {
            return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
        }

        /**
         * Same presence-then-value comparison as the OneDrive action, over this action's nine
         * arguments in declaration order.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment that = (ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment) object;
            // The constructor always stores sharedLink, so the presence check can only differ for
            // instances of another class, which the class check has already excluded.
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
            // Compares shouldShare's presence and value, then conversationId's presence; for
            // example, calling setConversationId(null) on only one side makes this return false.
            if (this.arguments.containsKey("shouldShare") != that.arguments.containsKey("shouldShare") || getShouldShare() != that.getShouldShare() || this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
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
            // The boolean getters fold absent into false, so the presence checks are what separate
            // a flag set to false from one never set.
            if (this.arguments.containsKey("pickFileFromMeeting") != that.arguments.containsKey("pickFileFromMeeting") || getPickFileFromMeeting() != that.getPickFileFromMeeting() || this.arguments.containsKey("pickFileFromInMeeting3DShare") != that.arguments.containsKey("pickFileFromInMeeting3DShare") || getPickFileFromInMeeting3DShare() != that.getPickFileFromInMeeting3DShare() || this.arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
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

        /**
         * Same 31-multiplier fold as the OneDrive action, in this action's field order. Example:
         * with sharedLink and previewFilename both null and shouldShare true, the running value
         * goes (0 + 31) * 31 = 961, then 961 * 31 = 29791, then (29791 + 1) * 31 = 923552 before
         * conversationId is added.
         */
        public int hashCode() {
            int sourceHash = 0;
            int hashCode = ((((((((((((((((getSharedLink() != null ? getSharedLink().hashCode() : 0) + 31) * 31) + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0)) * 31) + (getShouldShare() ? 1 : 0)) * 31) + (getConversationId() != null ? getConversationId().hashCode() : 0)) * 31) + (getMessageId() != null ? getMessageId().hashCode() : 0)) * 31) + (getFilesTab() != null ? getFilesTab().hashCode() : 0)) * 31) + (getPickFileFromMeeting() ? 1 : 0)) * 31) + (getPickFileFromInMeeting3DShare() ? 1 : 0)) * 31;
            if (getEcmConnectionSource() != null) {
                sourceHash = getEcmConnectionSource().hashCode();
            }
            // The final step folds in ecmConnectionSource's hash and the action ID.
            return ((hashCode + sourceHash) * 31) + getActionId();
        }

        public String toString() {
            // Lists the getter values, so unset flags print false and an unset filesTab prints
            // null.
            return "ActionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment(actionId=" + getActionId() + "){sharedLink=" + getSharedLink() + ", previewFilename=" + getPreviewFilename() + ", shouldShare=" + getShouldShare() + ", conversationId=" + getConversationId() + ", messageId=" + getMessageId() + ", filesTab=" + getFilesTab() + ", pickFileFromMeeting=" + getPickFileFromMeeting() + ", pickFileFromInMeeting3DShare=" + getPickFileFromInMeeting3DShare() + ", ecmConnectionSource=" + getEcmConnectionSource() + "}";
        }
    }

    /**
     * Request toward the content screen. It needs contentType and ecmConnectionSource, has no
     * shouldShare, and treats sharedLink and previewFilename as optional with null defaults.
     */
    public static class ActionEcmAddAccountFragmentToEcmContent implements NavDirections {
        private final HashMap arguments;

        /**
         * Checks contentType before storing anything, then ecmConnectionSource; either null throws
         * IllegalArgumentException and no object is returned.
         */
        private ActionEcmAddAccountFragmentToEcmContent(ContentType contentType, EcmConnectionSource ecmConnectionSource) {
            this.arguments = new HashMap();
            if (contentType != null) {
                this.arguments.put("contentType", contentType);
                if (ecmConnectionSource != null) {
                    this.arguments.put("ecmConnectionSource", ecmConnectionSource);
                    return;
                }
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
        }

        /**
         * Optional here, unlike in the Google Drive and Box actions; until it is set the key is
         * absent and getArguments writes null.
         */
        public ActionEcmAddAccountFragmentToEcmContent setSharedLink(String sharedLink) {
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        public ActionEcmAddAccountFragmentToEcmContent setPreviewFilename(String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        /**
         * Rejects null so that getContentType always returns a value.
         */
        public ActionEcmAddAccountFragmentToEcmContent setContentType(ContentType contentType) {
            if (contentType != null) {
                this.arguments.put("contentType", contentType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
        }

        public ActionEcmAddAccountFragmentToEcmContent setConversationId(String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        public ActionEcmAddAccountFragmentToEcmContent setMessageId(String messageId) {
            this.arguments.put("messageId", messageId);
            return this;
        }

        /**
         * The key is spelled folderPickermode with a lowercase m, which is not the OneDrive
         * action's folderPickerMode; a destination reading this Bundle must use this exact
         * spelling.
         */
        public ActionEcmAddAccountFragmentToEcmContent setFolderPickermode(boolean folderPickermode) {
            this.arguments.put("folderPickermode", Boolean.valueOf(folderPickermode));
            return this;
        }

        public ActionEcmAddAccountFragmentToEcmContent setRackSpaceEnabled(boolean rackSpaceEnabled) {
            this.arguments.put("rackSpaceEnabled", Boolean.valueOf(rackSpaceEnabled));
            return this;
        }

        /**
         * Rejects null; an unset filesTab becomes Unknown in the Bundle.
         */
        public ActionEcmAddAccountFragmentToEcmContent setFilesTab(ConversationFilesTab filesTab) {
            if (filesTab != null) {
                this.arguments.put("filesTab", filesTab);
                return this;
            }
            throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
        }

        public ActionEcmAddAccountFragmentToEcmContent setPickFileFromMeeting(boolean pickFileFromMeeting) {
            this.arguments.put("pickFileFromMeeting", Boolean.valueOf(pickFileFromMeeting));
            return this;
        }

        public ActionEcmAddAccountFragmentToEcmContent setPickFileFromInMeeting3DShare(boolean pickFileFromInMeeting3DShare) {
            this.arguments.put("pickFileFromInMeeting3DShare", Boolean.valueOf(pickFileFromInMeeting3DShare));
            return this;
        }

        /**
         * Keeps ecmConnectionSource non-null after construction.
         */
        public ActionEcmAddAccountFragmentToEcmContent setEcmConnectionSource(EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource != null) {
                this.arguments.put("ecmConnectionSource", ecmConnectionSource);
                return this;
            }
            throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // sharedLink and previewFilename get a null default here because neither the
            // constructor nor anything else guarantees they are present.
            if (this.arguments.containsKey("sharedLink")) {
                __result.putString("sharedLink", (String) this.arguments.get("sharedLink"));
            } else {
                __result.putString("sharedLink", null);
            }
            if (this.arguments.containsKey("previewFilename")) {
                __result.putString("previewFilename", (String) this.arguments.get("previewFilename"));
            } else {
                __result.putString("previewFilename", null);
            }
            // contentType is always present, so this branch always runs; the dispatch matches the
            // OneDrive action's.
            if (this.arguments.containsKey("contentType")) {
                ContentType contentType = (ContentType) this.arguments.get("contentType");
                if (!Parcelable.class.isAssignableFrom(ContentType.class) && contentType != null) {
                    if (Serializable.class.isAssignableFrom(ContentType.class)) {
                        __result.putSerializable("contentType", (Serializable) Serializable.class.cast(contentType));
                    } else {
                        throw new UnsupportedOperationException(ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("contentType", (Parcelable) Parcelable.class.cast(contentType));
                }
            }
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", (String) this.arguments.get("conversationId"));
            } else {
                __result.putString("conversationId", null);
            }
            if (this.arguments.containsKey("messageId")) {
                __result.putString("messageId", (String) this.arguments.get("messageId"));
            } else {
                __result.putString("messageId", null);
            }
            // Reads and writes under the folderPickermode spelling, and writes false when it was
            // never set.
            if (this.arguments.containsKey("folderPickermode")) {
                __result.putBoolean("folderPickermode", ((Boolean) this.arguments.get("folderPickermode")).booleanValue());
            } else {
                __result.putBoolean("folderPickermode", false);
            }
            if (this.arguments.containsKey("rackSpaceEnabled")) {
                __result.putBoolean("rackSpaceEnabled", ((Boolean) this.arguments.get("rackSpaceEnabled")).booleanValue());
            } else {
                __result.putBoolean("rackSpaceEnabled", false);
            }
            // Same filesTab handling as the other actions: the value is dispatched by declared
            // type when set, and Unknown is written when unset.
            if (this.arguments.containsKey("filesTab")) {
                ConversationFilesTab conversationFilesTab = (ConversationFilesTab) this.arguments.get("filesTab");
                if (!Parcelable.class.isAssignableFrom(ConversationFilesTab.class) && conversationFilesTab != null) {
                    if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                        __result.putSerializable("filesTab", (Serializable) Serializable.class.cast(conversationFilesTab));
                    } else {
                        throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(conversationFilesTab));
                }
            } else {
                __result.putSerializable("filesTab", ConversationFilesTab.Unknown);
            }
            if (this.arguments.containsKey("pickFileFromMeeting")) {
                __result.putBoolean("pickFileFromMeeting", ((Boolean) this.arguments.get("pickFileFromMeeting")).booleanValue());
            } else {
                __result.putBoolean("pickFileFromMeeting", false);
            }
            if (this.arguments.containsKey("pickFileFromInMeeting3DShare")) {
                __result.putBoolean("pickFileFromInMeeting3DShare", ((Boolean) this.arguments.get("pickFileFromInMeeting3DShare")).booleanValue());
            } else {
                __result.putBoolean("pickFileFromInMeeting3DShare", false);
            }
            // Always present and non-null, given the constructor and setter checks.
            if (this.arguments.containsKey("ecmConnectionSource")) {
                EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
                if (!Parcelable.class.isAssignableFrom(EcmConnectionSource.class) && ecmConnectionSource != null) {
                    if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                        __result.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
                    } else {
                        throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
                }
            }
            // Every key this action defines ends up in the Bundle, either from the map or as a
            // default.
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Constant action ID for this class, compared and hashed like the others.
            return R.id.action_ecmAddAccountFragment_to_ecm_content;
        }

        public String getSharedLink() {
            return (String) this.arguments.get("sharedLink");
        }

        public String getPreviewFilename() {
            return (String) this.arguments.get("previewFilename");
        }

        public ContentType getContentType() {
            return (ContentType) this.arguments.get("contentType");
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public String getMessageId() {
            return (String) this.arguments.get("messageId");
        }

        public boolean getFolderPickermode() {
            // Reads the folderPickermode key; an absent key reads as false.
            return Boolean.TRUE.equals(this.arguments.get("folderPickermode"));
        }

        public boolean getRackSpaceEnabled() {
            return Boolean.TRUE.equals(this.arguments.get("rackSpaceEnabled"));
        }

        public ConversationFilesTab getFilesTab() {
            // Returns null when unset, while the Bundle gets Unknown.
            return (ConversationFilesTab) this.arguments.get("filesTab");
        }

        public boolean getPickFileFromMeeting() {
            return Boolean.TRUE.equals(this.arguments.get("pickFileFromMeeting"));
        }

        public boolean getPickFileFromInMeeting3DShare() {
            return Boolean.TRUE.equals(this.arguments.get("pickFileFromInMeeting3DShare"));
        }

        public EcmConnectionSource getEcmConnectionSource() {
            return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
        }

        /**
         * Compares sharedLink, previewFilename, contentType, conversationId and messageId by
         * presence then value, then the flags, filesTab and ecmConnectionSource, and finally the
         * action ID.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEcmAddAccountFragmentToEcmContent that = (ActionEcmAddAccountFragmentToEcmContent) object;
            // sharedLink is optional here, so presence can really differ. For example, an action
            // given setSharedLink(null) is not equal to one that never had it set, though both
            // produce a null sharedLink in the Bundle.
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
            // Covers folderPickermode and rackSpaceEnabled by presence and value, then filesTab
            // presence; a flag set to false differs from one never set.
            if (this.arguments.containsKey("folderPickermode") != that.arguments.containsKey("folderPickermode") || getFolderPickermode() != that.getFolderPickermode() || this.arguments.containsKey("rackSpaceEnabled") != that.arguments.containsKey("rackSpaceEnabled") || getRackSpaceEnabled() != that.getRackSpaceEnabled() || this.arguments.containsKey("filesTab") != that.arguments.containsKey("filesTab")) {
                return false;
            }
            if (getFilesTab() != null) {
                if (!getFilesTab().equals(that.getFilesTab())) {
                    return false;
                }
            } else if (that.getFilesTab() != null) {
                return false;
            }
            // The pick-file flags and ecmConnectionSource presence follow the same
            // presence-then-value rule.
            if (this.arguments.containsKey("pickFileFromMeeting") != that.arguments.containsKey("pickFileFromMeeting") || getPickFileFromMeeting() != that.getPickFileFromMeeting() || this.arguments.containsKey("pickFileFromInMeeting3DShare") != that.arguments.containsKey("pickFileFromInMeeting3DShare") || getPickFileFromInMeeting3DShare() != that.getPickFileFromInMeeting3DShare() || this.arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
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

        /**
         * Same 31-multiplier fold over this action's eleven values in declaration order. Example:
         * with sharedLink and previewFilename both null, the value reaches (0 + 31) * 31 = 961 and
         * then 961 * 31 = 29791 before contentType's hash is added.
         */
        public int hashCode() {
            int sourceHash = 0;
            int hashCode = ((((((((((((((((((((getSharedLink() != null ? getSharedLink().hashCode() : 0) + 31) * 31) + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0)) * 31) + (getContentType() != null ? getContentType().hashCode() : 0)) * 31) + (getConversationId() != null ? getConversationId().hashCode() : 0)) * 31) + (getMessageId() != null ? getMessageId().hashCode() : 0)) * 31) + (getFolderPickermode() ? 1 : 0)) * 31) + (getRackSpaceEnabled() ? 1 : 0)) * 31) + (getFilesTab() != null ? getFilesTab().hashCode() : 0)) * 31) + (getPickFileFromMeeting() ? 1 : 0)) * 31) + (getPickFileFromInMeeting3DShare() ? 1 : 0)) * 31;
            // ecmConnectionSource's hash is added on its own; it cannot be null for a constructed
            // instance.
            if (getEcmConnectionSource() != null) {
                sourceHash = getEcmConnectionSource().hashCode();
            }
            return ((hashCode + sourceHash) * 31) + getActionId();
        }

        public String toString() {
            // Built from the getters, so it shows defaults such as false rather than whether a key
            // was set.
            return "ActionEcmAddAccountFragmentToEcmContent(actionId=" + getActionId() + "){sharedLink=" + getSharedLink() + ", previewFilename=" + getPreviewFilename() + ", contentType=" + getContentType() + ", conversationId=" + getConversationId() + ", messageId=" + getMessageId() + ", folderPickermode=" + getFolderPickermode() + ", rackSpaceEnabled=" + getRackSpaceEnabled() + ", filesTab=" + getFilesTab() + ", pickFileFromMeeting=" + getPickFileFromMeeting() + ", pickFileFromInMeeting3DShare=" + getPickFileFromInMeeting3DShare() + ", ecmConnectionSource=" + getEcmConnectionSource() + "}";
        }
    }

    /**
     * Request toward the Box authentication screen, with the same argument set, null rules and
     * defaults as the Google Drive action; only the class and the action ID differ.
     */
    public static class ActionEcmAddAccountFragmentToBoxAuthenticationFragment implements NavDirections {
        private final HashMap arguments;

        /**
         * sharedLink and previewFilename may be null; only ecmConnectionSource is validated.
         */
        private ActionEcmAddAccountFragmentToBoxAuthenticationFragment(String sharedLink, String previewFilename, boolean shouldShare, EcmConnectionSource ecmConnectionSource) {
            this.arguments = new HashMap();
            // Stored before the ecmConnectionSource check, so both string keys are present in
            // every returned object.
            this.arguments.put("sharedLink", sharedLink);
            this.arguments.put("previewFilename", previewFilename);
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
            // A null ecmConnectionSource throws here, after the earlier puts, and the partly
            // filled map is discarded.
            if (ecmConnectionSource != null) {
                this.arguments.put("ecmConnectionSource", ecmConnectionSource);
                return;
            }
            throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
        }

        /**
         * Overwrites the constructor value; the key already exists, so presence does not change.
         */
        public ActionEcmAddAccountFragmentToBoxAuthenticationFragment setSharedLink(String sharedLink) {
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        public ActionEcmAddAccountFragmentToBoxAuthenticationFragment setPreviewFilename(String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        /**
         * shouldShare is always present, so this only changes its value.
         */
        public ActionEcmAddAccountFragmentToBoxAuthenticationFragment setShouldShare(boolean shouldShare) {
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
            return this;
        }

        /**
         * Nullable; when unset, the Bundle gets a null conversationId entry.
         */
        public ActionEcmAddAccountFragmentToBoxAuthenticationFragment setConversationId(String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        public ActionEcmAddAccountFragmentToBoxAuthenticationFragment setMessageId(String messageId) {
            this.arguments.put("messageId", messageId);
            return this;
        }

        /**
         * Rejects null; unset becomes Unknown in the Bundle.
         */
        public ActionEcmAddAccountFragmentToBoxAuthenticationFragment setFilesTab(ConversationFilesTab filesTab) {
            if (filesTab != null) {
                this.arguments.put("filesTab", filesTab);
                return this;
            }
            throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
        }

        public ActionEcmAddAccountFragmentToBoxAuthenticationFragment setPickFileFromMeeting(boolean pickFileFromMeeting) {
            this.arguments.put("pickFileFromMeeting", Boolean.valueOf(pickFileFromMeeting));
            return this;
        }

        public ActionEcmAddAccountFragmentToBoxAuthenticationFragment setPickFileFromInMeeting3DShare(boolean pickFileFromInMeeting3DShare) {
            this.arguments.put("pickFileFromInMeeting3DShare", Boolean.valueOf(pickFileFromInMeeting3DShare));
            return this;
        }

        /**
         * Keeps the required connection source non-null after construction.
         */
        public ActionEcmAddAccountFragmentToBoxAuthenticationFragment setEcmConnectionSource(EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource != null) {
                this.arguments.put("ecmConnectionSource", ecmConnectionSource);
                return this;
            }
            throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // No defaults for sharedLink, previewFilename or shouldShare, because the constructor
            // always stores them.
            if (this.arguments.containsKey("sharedLink")) {
                __result.putString("sharedLink", (String) this.arguments.get("sharedLink"));
            }
            if (this.arguments.containsKey("previewFilename")) {
                __result.putString("previewFilename", (String) this.arguments.get("previewFilename"));
            }
            if (this.arguments.containsKey("shouldShare")) {
                __result.putBoolean("shouldShare", ((Boolean) this.arguments.get("shouldShare")).booleanValue());
            }
            // Optional strings always appear in the Bundle, as null when unset.
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", (String) this.arguments.get("conversationId"));
            } else {
                __result.putString("conversationId", null);
            }
            if (this.arguments.containsKey("messageId")) {
                __result.putString("messageId", (String) this.arguments.get("messageId"));
            } else {
                __result.putString("messageId", null);
            }
            // filesTab is dispatched by declared type when set; when unset, the else branch writes
            // Unknown.
            if (this.arguments.containsKey("filesTab")) {
                ConversationFilesTab conversationFilesTab = (ConversationFilesTab) this.arguments.get("filesTab");
                if (!Parcelable.class.isAssignableFrom(ConversationFilesTab.class) && conversationFilesTab != null) {
                    if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                        __result.putSerializable("filesTab", (Serializable) Serializable.class.cast(conversationFilesTab));
                    } else {
                        throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(conversationFilesTab));
                }
            } else {
                __result.putSerializable("filesTab", ConversationFilesTab.Unknown);
            }
            // The pick-file flags default to false when never set.
            if (this.arguments.containsKey("pickFileFromMeeting")) {
                __result.putBoolean("pickFileFromMeeting", ((Boolean) this.arguments.get("pickFileFromMeeting")).booleanValue());
            } else {
                __result.putBoolean("pickFileFromMeeting", false);
            }
            if (this.arguments.containsKey("pickFileFromInMeeting3DShare")) {
                __result.putBoolean("pickFileFromInMeeting3DShare", ((Boolean) this.arguments.get("pickFileFromInMeeting3DShare")).booleanValue());
            } else {
                __result.putBoolean("pickFileFromInMeeting3DShare", false);
            }
            // Always present and non-null for this action.
            if (this.arguments.containsKey("ecmConnectionSource")) {
                EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
                if (!Parcelable.class.isAssignableFrom(EcmConnectionSource.class) && ecmConnectionSource != null) {
                    if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                        __result.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
                    } else {
                        throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
                }
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // The only value that separates this action from the Google Drive one in equals and
            // hashCode when the arguments are the same.
            return R.id.action_ecmAddAccountFragment_to_boxAuthenticationFragment;
        }

        public String getSharedLink() {
            return (String) this.arguments.get("sharedLink");
        }

        public String getPreviewFilename() {
            return (String) this.arguments.get("previewFilename");
        }

        public boolean getShouldShare() {
            // Unboxes safely because the constructor always stores shouldShare.
            return ((Boolean) this.arguments.get("shouldShare")).booleanValue();
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public String getMessageId() {
            return (String) this.arguments.get("messageId");
        }

        public ConversationFilesTab getFilesTab() {
            // Returns null when unset, while the Bundle gets Unknown.
            return (ConversationFilesTab) this.arguments.get("filesTab");
        }

        public boolean getPickFileFromMeeting() {
            return Boolean.TRUE.equals(this.arguments.get("pickFileFromMeeting"));
        }

        public boolean getPickFileFromInMeeting3DShare() {
            return Boolean.TRUE.equals(this.arguments.get("pickFileFromInMeeting3DShare"));
        }

        public EcmConnectionSource getEcmConnectionSource() {
            return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
        }

        /**
         * Same comparison as the Google Drive action; instances of the two classes never compare
         * equal, because of the getClass check.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEcmAddAccountFragmentToBoxAuthenticationFragment that = (ActionEcmAddAccountFragmentToBoxAuthenticationFragment) object;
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
            // Combines shouldShare's presence and value with conversationId's presence; a
            // conversationId set to null on one side only makes this false.
            if (this.arguments.containsKey("shouldShare") != that.arguments.containsKey("shouldShare") || getShouldShare() != that.getShouldShare() || this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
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
            // Flags are compared by presence and value, so a flag set to false differs from one
            // never set, even though hashCode treats them alike.
            if (this.arguments.containsKey("pickFileFromMeeting") != that.arguments.containsKey("pickFileFromMeeting") || getPickFileFromMeeting() != that.getPickFileFromMeeting() || this.arguments.containsKey("pickFileFromInMeeting3DShare") != that.arguments.containsKey("pickFileFromInMeeting3DShare") || getPickFileFromInMeeting3DShare() != that.getPickFileFromInMeeting3DShare() || this.arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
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

        /**
         * Same fold as the Google Drive action. Example: with both strings null and shouldShare
         * false, the value goes 961, then 29791, then (29791 + 0) * 31 = 923521 before
         * conversationId is added.
         */
        public int hashCode() {
            int sourceHash = 0;
            int hashCode = ((((((((((((((((getSharedLink() != null ? getSharedLink().hashCode() : 0) + 31) * 31) + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0)) * 31) + (getShouldShare() ? 1 : 0)) * 31) + (getConversationId() != null ? getConversationId().hashCode() : 0)) * 31) + (getMessageId() != null ? getMessageId().hashCode() : 0)) * 31) + (getFilesTab() != null ? getFilesTab().hashCode() : 0)) * 31) + (getPickFileFromMeeting() ? 1 : 0)) * 31) + (getPickFileFromInMeeting3DShare() ? 1 : 0)) * 31;
            if (getEcmConnectionSource() != null) {
                sourceHash = getEcmConnectionSource().hashCode();
            }
            // Adds ecmConnectionSource's hash, multiplies by 31 and adds this class's action ID.
            return ((hashCode + sourceHash) * 31) + getActionId();
        }

        public String toString() {
            // Uses the getters, so unset values print as false or null rather than as absent.
            return "ActionEcmAddAccountFragmentToBoxAuthenticationFragment(actionId=" + getActionId() + "){sharedLink=" + getSharedLink() + ", previewFilename=" + getPreviewFilename() + ", shouldShare=" + getShouldShare() + ", conversationId=" + getConversationId() + ", messageId=" + getMessageId() + ", filesTab=" + getFilesTab() + ", pickFileFromMeeting=" + getPickFileFromMeeting() + ", pickFileFromInMeeting3DShare=" + getPickFileFromInMeeting3DShare() + ", ecmConnectionSource=" + getEcmConnectionSource() + "}";
        }
    }
}
