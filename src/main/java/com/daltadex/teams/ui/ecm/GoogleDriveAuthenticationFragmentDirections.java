/*
 * Builds the navigation action that moves from the Google Drive authentication screen to the ECM
 * content screen and carries that screen's arguments. A static factory takes the two required
 * values. Chained setters then add optional ones, all stored in one private map keyed by argument
 * name. When the action is navigated, getArguments turns that map into a Bundle and fills defaults
 * for optional keys that were never set, while getActionId names the action resource. The typed
 * getters, equals, hashCode and toString all read the same map, so two actions are equal only when
 * they hold the same keys, the same values and the same action id.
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
 * Serves only as a holder for the static factory below; it has no state of its own.
 */
public class GoogleDriveAuthenticationFragmentDirections {
    /**
     * Private, so the class cannot be instantiated and is used only through its static factory.
     */
    private GoogleDriveAuthenticationFragmentDirections() {
    }

    /**
     * Passes both required values to the nested constructor, which throws IllegalArgumentException
     * on a null for either of them, so every action returned here already holds both required
     * keys.
     */
    public static ActionGoogleDriveAuthenticationFragmentToEcmContentFragment actionGoogleDriveAuthenticationFragmentToEcmContentFragment(EcmConnectionSource ecmConnectionSource, ContentType contentType) {
        return new ActionGoogleDriveAuthenticationFragmentToEcmContentFragment(ecmConnectionSource, contentType);
    }

    /**
     * The warning suppression covers the raw HashMap, which stores values of mixed types (enums or
     * models, Strings and boxed Booleans) under string keys that getArguments and the getters cast
     * back.
     */
    @SuppressWarnings("unchecked")
    public static class ActionGoogleDriveAuthenticationFragmentToEcmContentFragment implements NavDirections {
        /**
         * Holds only the arguments that were actually given. A key that is present with a null
         * value is not the same as an absent key: setSharedLink(null) stores the key, and equals
         * then treats the action as different from one where sharedLink was never set.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks ecmConnectionSource before contentType, so when both are null the exception names
         * ecmConnectionSource; neither value is stored unless its own check passes.
         */
        private ActionGoogleDriveAuthenticationFragmentToEcmContentFragment(EcmConnectionSource ecmConnectionSource, ContentType contentType) {
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
            if (contentType == null) {
                throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contentType", contentType);
        }

        /**
         * Repeats the non-null rule of the constructor, so the required key can be replaced but
         * never cleared; returning this allows calls to be chained.
         */
        public ActionGoogleDriveAuthenticationFragmentToEcmContentFragment setEcmConnectionSource(EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
            return this;
        }

        /**
         * Accepts null and stores it under the key, so getSharedLink returns null whether the key
         * was set to null or never set.
         */
        public ActionGoogleDriveAuthenticationFragmentToEcmContentFragment setSharedLink(String sharedLink) {
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        public ActionGoogleDriveAuthenticationFragmentToEcmContentFragment setPreviewFilename(String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        public ActionGoogleDriveAuthenticationFragmentToEcmContentFragment setContentType(ContentType contentType) {
            if (contentType == null) {
                throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contentType", contentType);
            return this;
        }

        public ActionGoogleDriveAuthenticationFragmentToEcmContentFragment setConversationId(String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        public ActionGoogleDriveAuthenticationFragmentToEcmContentFragment setMessageId(String messageId) {
            this.arguments.put("messageId", messageId);
            return this;
        }

        /**
         * Boxes the flag so it can share the map; a later call replaces the earlier value.
         */
        public ActionGoogleDriveAuthenticationFragmentToEcmContentFragment setFolderPickermode(boolean folderPickermode) {
            this.arguments.put("folderPickermode", Boolean.valueOf(folderPickermode));
            return this;
        }

        public ActionGoogleDriveAuthenticationFragmentToEcmContentFragment setRackSpaceEnabled(boolean rackSpaceEnabled) {
            this.arguments.put("rackSpaceEnabled", Boolean.valueOf(rackSpaceEnabled));
            return this;
        }

        /**
         * Unlike the string setters, rejects null. If this setter is never called, getArguments
         * writes ConversationFilesTab.Unknown instead of leaving the key out.
         */
        public ActionGoogleDriveAuthenticationFragmentToEcmContentFragment setFilesTab(ConversationFilesTab filesTab) {
            if (filesTab == null) {
                throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filesTab", filesTab);
            return this;
        }

        public ActionGoogleDriveAuthenticationFragmentToEcmContentFragment setPickFileFromMeeting(boolean pickFileFromMeeting) {
            this.arguments.put("pickFileFromMeeting", Boolean.valueOf(pickFileFromMeeting));
            return this;
        }

        public ActionGoogleDriveAuthenticationFragmentToEcmContentFragment setPickFileFromInMeeting3DShare(boolean pickFileFromInMeeting3DShare) {
            this.arguments.put("pickFileFromInMeeting3DShare", Boolean.valueOf(pickFileFromInMeeting3DShare));
            return this;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call, so a later setter call is reflected only in
            // Bundles built after it.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("ecmConnectionSource")) {
                EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
                // Picks putParcelable when the declared type implements Parcelable,
                // putSerializable when it only implements Serializable, and throws
                // UnsupportedOperationException otherwise. A null value also takes the Parcelable
                // branch, because Class.cast of null returns null without a type check.
                if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
                    __result.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
                } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                    __result.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
                } else {
                    throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // An unset sharedLink is written as an explicit null rather than left out, so the
            // destination always finds the key in the Bundle.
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
            // No else branch here: contentType is always present, because both the constructor and
            // its setter refuse null.
            if (this.arguments.containsKey("contentType")) {
                ContentType contentType = (ContentType) this.arguments.get("contentType");
                if (Parcelable.class.isAssignableFrom(ContentType.class) || contentType == null) {
                    __result.putParcelable("contentType", (Parcelable) Parcelable.class.cast(contentType));
                } else if (Serializable.class.isAssignableFrom(ContentType.class)) {
                    __result.putSerializable("contentType", (Serializable) Serializable.class.cast(contentType));
                } else {
                    throw new UnsupportedOperationException(ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
            // Optional flags that were never set are written as false, which matches what
            // getFolderPickermode returns for an absent key.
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
            // Takes the same Parcelable or Serializable branch as ecmConnectionSource above, but
            // an absent filesTab has its own default below.
            if (this.arguments.containsKey("filesTab")) {
                ConversationFilesTab filesTab = (ConversationFilesTab) this.arguments.get("filesTab");
                if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
                    __result.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
                } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                    __result.putSerializable("filesTab", (Serializable) Serializable.class.cast(filesTab));
                } else {
                    throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Writes ConversationFilesTab.Unknown through putSerializable when filesTab was
                // never set, although getFilesTab still returns null for this action.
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
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Supplies the navigation graph action id that navigation resolves together with the
            // Bundle from getArguments.
            return R.id.action_googleDriveAuthenticationFragment_to_ecmContentFragment;
        }

        public EcmConnectionSource getEcmConnectionSource() {
            // Returns null when the key is absent. For this required key that cannot happen,
            // because the constructor always stores it.
            return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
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
            // Boolean.TRUE.equals gives false for an absent key, so this getter never unboxes a
            // missing value.
            return Boolean.TRUE.equals(this.arguments.get("folderPickermode"));
        }

        public boolean getRackSpaceEnabled() {
            return Boolean.TRUE.equals(this.arguments.get("rackSpaceEnabled"));
        }

        public ConversationFilesTab getFilesTab() {
            // Returns null when filesTab was never set; the Unknown default exists only in the
            // Bundle built by getArguments.
            return (ConversationFilesTab) this.arguments.get("filesTab");
        }

        public boolean getPickFileFromMeeting() {
            return Boolean.TRUE.equals(this.arguments.get("pickFileFromMeeting"));
        }

        public boolean getPickFileFromInMeeting3DShare() {
            return Boolean.TRUE.equals(this.arguments.get("pickFileFromInMeeting3DShare"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGoogleDriveAuthenticationFragmentToEcmContentFragment that = (ActionGoogleDriveAuthenticationFragmentToEcmContentFragment) object;
            // Compares each key in two steps, first whether it is present and then its value, with
            // nulls counting as equal. For example, an action whose sharedLink was never set is
            // unequal to one set to null, even though both getters return null.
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
            // Boolean keys also compare presence before value, so setFolderPickermode(false)
            // differs from never calling it, even though both getters return false.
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
            // Compares the action id last; it is a constant, so in practice this check always
            // matches.
            if (this.arguments.containsKey("pickFileFromMeeting") != that.arguments.containsKey("pickFileFromMeeting") || getPickFileFromMeeting() != that.getPickFileFromMeeting() || this.arguments.containsKey("pickFileFromInMeeting3DShare") != that.arguments.containsKey("pickFileFromInMeeting3DShare") || getPickFileFromInMeeting3DShare() != that.getPickFileFromInMeeting3DShare() || getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the values in order with h = h * 31 + v, starting from 31 + the hash of
            // ecmConnectionSource. A null or absent value adds 0, and a boolean adds 1 for true.
            // For example, if only folderPickermode differs, true versus false, the two results
            // differ by 31 to the power of the number of values folded after it. Key presence
            // plays no part here, so actions that equals separates can share a hash.
            return (((((getFolderPickermode() ? 1 : 0) + (((((((((((((((((((getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0) + 31) * 31) + (getSharedLink() != null ? getSharedLink().hashCode() : 0)) * 31) + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0)) * 31) + (getContentType() != null ? getContentType().hashCode() : 0)) * 31) + (getConversationId() != null ? getConversationId().hashCode() : 0)) * 31) + (getMessageId() != null ? getMessageId().hashCode() : 0)) * 31)) * 31) + (getRackSpaceEnabled() ? 1 : 0)) * 31) + (getFilesTab() != null ? getFilesTab().hashCode() : 0)) * 31) + (getPickFileFromMeeting() ? 1 : 0)) * 31) + (getPickFileFromInMeeting3DShare() ? 1 : 0)) * 31) + getActionId();
        }

        @Override // java.lang.Object
        public String toString() {
            // Reads through the getters, so unset strings and filesTab print as null and unset
            // flags as false, rather than as the defaults that getArguments writes.
            return "ActionGoogleDriveAuthenticationFragmentToEcmContentFragment(actionId=" + getActionId() + "){ecmConnectionSource=" + getEcmConnectionSource() + ", sharedLink=" + getSharedLink() + ", previewFilename=" + getPreviewFilename() + ", contentType=" + getContentType() + ", conversationId=" + getConversationId() + ", messageId=" + getMessageId() + ", folderPickermode=" + getFolderPickermode() + ", rackSpaceEnabled=" + getRackSpaceEnabled() + ", filesTab=" + getFilesTab() + ", pickFileFromMeeting=" + getPickFileFromMeeting() + ", pickFileFromInMeeting3DShare=" + getPickFileFromInMeeting3DShare() + "}";
        }
    }
}
