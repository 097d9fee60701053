/*
 * Builds the navigation requests used to open messaging screens. Each static factory returns a
 * NavDirections object that pairs a destination or action id from R.id with the arguments that
 * destination reads. Three factories return ActionOnlyNavDirections, which carry only an id, and
 * the rest build one of the nested classes. Every nested class keeps its arguments in a private
 * HashMap keyed by the bundle key names, and rejects null for required values in its private
 * constructor and setters. It converts that map into a fresh Bundle each time getArguments is
 * called, and its setters return this for chaining.
 */
package com.daltadex.teams;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Serves only as a namespace for the factories below. Its private constructor stops instances from
 * being made, and every member is static. The nested constructors are all private, so code outside
 * this class can create those objects only through these factories.
 */
public class NavMessageDirections {
    private NavMessageDirections() {
    }

    /**
     * A null conversationId makes the constructor throw IllegalArgumentException. groupId may be
     * null and is still stored under its key, so the bundle always carries a groupId entry. For
     * example, selectGroupFragment(id, null) yields a bundle with conversationId as a serialized
     * UUID and groupId holding null.
     */
    public static SelectGroupFragment selectGroupFragment(@NonNull UUID conversationId,
            UUID groupId) {
        return new SelectGroupFragment(conversationId, groupId);
    }

    /**
     * Both identifiers are required. The constructor checks conversationId first, so when both are
     * null the exception message names conversationId rather than eventId.
     */
    public static MeetingSchedulerFragment meetingSchedulerFragment(
            @NonNull String conversationId, @NonNull String eventId) {
        return new MeetingSchedulerFragment(conversationId, eventId);
    }

    /**
     * An ActionOnlyNavDirections carries the action id and an empty argument bundle, so this
     * destination receives nothing beyond the id itself.
     */
    public static NavDirections openPeopleRosterFragment() {
        return new ActionOnlyNavDirections(R.id.openPeopleRosterFragment);
    }

    /**
     * This is one of several single-argument factories. Here the id is a String, while the pins
     * list and space meetings factories take a UUID, and that changes how getArguments stores the
     * value.
     */
    public static ConversationInfoFragment conversationInfoFragment(
            @NonNull String conversationId) {
        return new ConversationInfoFragment(conversationId);
    }

    /**
     * The whiteboard list, whiteboard web and content factories take the same two required Strings
     * but target different destination ids. Choosing one over another mainly changes where
     * navigation goes; only the whiteboard web direction adds an extra flag to its bundle.
     */
    public static WhiteboardListFragment whiteboardListFragment(@NonNull String conversationId,
            @NonNull String callId) {
        return new WhiteboardListFragment(conversationId, callId);
    }

    /**
     * Like the info, files, recordings and link factories, this takes one required String and
     * returns a direction whose bundle holds exactly one conversationId entry.
     */
    public static ManualMeetingInviteFragment manualMeetingInviteFragment(
            @NonNull String conversationId) {
        return new ManualMeetingInviteFragment(conversationId);
    }

    public static ConversationFilesFragment conversationFilesFragment(
            @NonNull String conversationId) {
        return new ConversationFilesFragment(conversationId);
    }

    public static RecordingsListFragment recordingsListFragment(@NonNull String conversationId) {
        return new RecordingsListFragment(conversationId);
    }

    public static LinkActivityFragment linkActivityFragment(@NonNull String conversationId) {
        return new LinkActivityFragment(conversationId);
    }

    /**
     * The UUID is written into the bundle with putSerializable, so the receiving screen has to
     * read it back as a Serializable, not as a String.
     */
    public static UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(
            @NonNull UUID conversationId) {
        return new UnifiedSpaceMeetingsFragment(conversationId);
    }

    /**
     * This shares the UUID handling of unifiedSpaceMeetingsFragment, so conversationId travels as
     * a Serializable entry.
     */
    public static MessagePinsListFragment messagePinsListFragment(@NonNull UUID conversationId) {
        return new MessagePinsListFragment(conversationId);
    }

    /**
     * Unlike the list factory, the object returned here also writes luanchFromMeeting into its
     * bundle. The value is true unless setLuanchFromMeeting is called on the result before it is
     * used for navigation.
     */
    public static WhiteboardWebFragment whiteboardWebFragment(@NonNull String conversationId,
            @NonNull String callId) {
        return new WhiteboardWebFragment(conversationId, callId);
    }

    /**
     * This takes the same two required Strings as the whiteboard factories. The result writes only
     * those two keys and no flag.
     */
    public static ContentFragment contentFragment(@NonNull String conversationId,
            @NonNull String callId) {
        return new ContentFragment(conversationId, callId);
    }

    /**
     * All four values are stored at construction, so both booleans are present in the map and in
     * the bundle from the start. sourceId is checked before appGUID, so when both are null the
     * exception names sourceId.
     */
    public static ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(
            @NonNull String sourceId, @NonNull String appGUID, boolean isWebsite,
            boolean showFragmentAsDialog) {
        return new ViewEmbeddedAppInitFragment(sourceId, appGUID, isWebsite, showFragmentAsDialog);
    }

    /**
     * appExtension is the only object argument allowed to be null. It is stored even when null,
     * and the bundle then carries the key with a null value. The null checks run in parameter
     * order: sourceId, then embeddedApp, then appGUID.
     */
    public static ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(@NonNull String sourceId,
            @NonNull SpaceTabActivity embeddedApp, AppExtension appExtension,
            boolean allowPrivateDataAccess, @NonNull String appGUID) {
        return new ToViewEmbeddedAppFragment(sourceId, embeddedApp, appExtension, allowPrivateDataAccess, appGUID);
    }

    /**
     * This is another argument-free action. The photo gallery and camera actions differ only in
     * the id they carry.
     */
    public static NavDirections actionToPhotoGalleryFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_photoGalleryFragment);
    }

    public static NavDirections actionToCameraFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_cameraFragment);
    }

    /**
     * Only the two UUIDs are taken here. shouldHaveBackNavigation, callId and isImcClosed can be
     * set on the returned object. If they are not set, getArguments writes false, null and false
     * for them.
     */
    public static ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
            @NonNull UUID conversationId, @NonNull UUID containerId) {
        return new ActionGlobalMeetingContentFragment(conversationId, containerId);
    }

    /**
     * url must be non-null. The returned class has no setters, so the url cannot change after this
     * call.
     */
    public static ActionGlobalBoxWebView actionGlobalBoxWebView(@NonNull String url) {
        return new ActionGlobalBoxWebView(url);
    }

    /**
     * This is the direction to the whiteboard web destination. It has two required Strings and one
     * optional flag, luanchFromMeeting. The flag's default of true is applied in getArguments and
     * in the getter; it is not stored in the map.
     */
    public static class WhiteboardWebFragment implements NavDirections {
        /**
         * This raw map is read by every member of the class. Its keys are the same strings used as
         * bundle keys, and equals checks whether each key is present, not just its value. Only
         * this class writes to the map and no method removes a key, so once a key is stored it
         * stays.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Validation and storage are interleaved. conversationId is put into the map before callId
         * is checked, so a null callId throws after one entry is stored. The half-filled object is
         * never returned to the caller.
         */
        private WhiteboardWebFragment(@NonNull String conversationId, @NonNull String callId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                if (callId == null) {
                    throw new IllegalArgumentException(
                            "Argument \"callId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("callId", callId);
                }
            }
        }

        /**
         * This replaces the value stored under the same key and returns this so calls can chain. A
         * null throws before the map is touched, which leaves the previous value in place.
         */
        @NonNull
        public WhiteboardWebFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        /**
         * This follows the same rule as setConversationId. Null is rejected before any write, so a
         * failed call keeps the existing callId.
         */
        @NonNull
        public WhiteboardWebFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException(
                        "Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("callId", callId);
                return this;
            }
        }

        @NonNull
        public WhiteboardWebFragment setLuanchFromMeeting(boolean luanchFromMeeting) {
            // Storing the flag makes the key present. This changes equals as well as the bundle.
            this.arguments.put("luanchFromMeeting", luanchFromMeeting);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call. Later setter calls show up the next time the
            // arguments are read, and changes to a returned Bundle do not reach this object.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
String conversationId = (String) this.arguments.get("conversationId");
__result.putString("conversationId", conversationId);
            }

            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __result.putString("callId", callId);
            }

            // The flag is always written, so the receiving screen can read luanchFromMeeting
            // without a presence check. A fresh object from whiteboardWebFragment yields
            // conversationId, callId and luanchFromMeeting=true. Calling
            // setLuanchFromMeeting(false) first yields the same three keys with false.
            if (this.arguments.containsKey("luanchFromMeeting")) {
                boolean luanchFromMeeting = (boolean) this.arguments.get("luanchFromMeeting");
                __result.putBoolean("luanchFromMeeting", luanchFromMeeting);
            } else {
                __result.putBoolean("luanchFromMeeting", true);
            }

return __result;
        }

        @Override
        public int getActionId() {
            // The id is fixed for the class. It is the id handed to the navigation library, and it
            // is also compared in equals and folded into hashCode, although two instances of this
            // class always agree on it.
            return R.id.whiteboardWebFragment;
        }

        /**
         * This returns whatever the map holds. The constructor and the setter only accept a
         * non-null String, which matches the annotation.
         */
        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @NonNull
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        /**
         * Until setLuanchFromMeeting is called the entry is missing, and the getter returns the
         * default of true, as getArguments does.
         */
        public boolean getLuanchFromMeeting() {
            if (!this.arguments.containsKey("luanchFromMeeting")) {
                return true;
            }
            return (boolean) this.arguments.get("luanchFromMeeting");
        }

        @Override
        public boolean equals(Object object) {
            // The comparison goes argument by argument: first whether each key is present, then
            // its value, and finally the action id. An instance of a subclass never equals an
            // instance of this class, because getClass must match exactly.
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.WhiteboardWebFragment that = (NavMessageDirections.WhiteboardWebFragment) object;
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                    return false;
                } else if (this.getCallId() != null ? !this.getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                    return false;
                } else if (this.arguments.containsKey("luanchFromMeeting") != that.arguments.containsKey("luanchFromMeeting")) {
                    return false;
                } else if (this.getLuanchFromMeeting() != that.getLuanchFromMeeting()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Each value is folded into the running result by multiplying by 31 and adding, and
            // int overflow simply wraps. The flag adds 1 or 0 using the getter's default, so two
            // objects that equals separates only by key presence get the same hash. Equal objects
            // still always hash alike.
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            result = 31 * result + (this.getLuanchFromMeeting() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // This reads through the getters, so an unset flag prints as luanchFromMeeting=true,
            // the same value getArguments would send.
            return "WhiteboardWebFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", callId=" + this.getCallId() + ", luanchFromMeeting=" + this.getLuanchFromMeeting() + "}";
        }
    }

    /**
     * This is the direction to the whiteboard list destination. It carries the same two required
     * Strings as WhiteboardWebFragment but no flag, so its bundle has exactly two keys.
     */
    public static class WhiteboardListFragment implements NavDirections {
        /**
         * The map plays the same role as in WhiteboardWebFragment: bundle key names as keys, only
         * put calls, and never a removal.
         */
        private final HashMap arguments = new HashMap();

        /**
         * conversationId is stored before callId is checked. When callId is null the exception
         * stops construction, so no caller ever holds an object without callId.
         */
        private WhiteboardListFragment(@NonNull String conversationId, @NonNull String callId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                if (callId == null) {
                    throw new IllegalArgumentException(
                            "Argument \"callId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("callId", callId);
                }
            }
        }

        @NonNull
        public WhiteboardListFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @NonNull
        public WhiteboardListFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException(
                        "Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("callId", callId);
                return this;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The constructor stores both keys and nothing removes them, so each call yields a
            // bundle with both Strings. The containsKey guards only decide whether an entry is
            // written.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
String conversationId = (String) this.arguments.get("conversationId");
__result.putString("conversationId", conversationId);
            }

            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __result.putString("callId", callId);
            }

return __result;
        }

        @Override
        public int getActionId() {
            return R.id.whiteboardListFragment;
        }

        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @NonNull
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.WhiteboardListFragment that = (NavMessageDirections.WhiteboardListFragment) object;
                // Key presence is checked before the values. Both keys are always present in this
                // class, so the outcome depends on the two String values and the action id.
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                    return false;
                } else if (this.getCallId() != null ? !this.getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Example with conversationId "a" (hash 97) and callId "b" (hash 98). The result goes
            // from 1 to 31+97=128, then to 31*128+98=4066, and finally to 31*4066, which is
            // 126046, plus the action id.
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "WhiteboardListFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", callId=" + this.getCallId() + "}";
        }
    }

    /**
     * This is the direction to the embedded app init destination. It has four required values, two
     * Strings and two booleans. No default is ever applied, because the constructor stores every
     * key.
     */
    public static class ViewEmbeddedAppInitFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * sourceId is checked and stored first, then appGUID. The two booleans are stored only
         * after both Strings pass, so a thrown exception leaves at most sourceId in the map of the
         * discarded object.
         */
        private ViewEmbeddedAppInitFragment(@NonNull String sourceId, @NonNull String appGUID, boolean isWebsite, boolean showFragmentAsDialog) {
            if (sourceId == null) {
                throw new IllegalArgumentException(
                        "Argument \"sourceId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("sourceId", sourceId);
                if (appGUID == null) {
                    throw new IllegalArgumentException(
                            "Argument \"appGUID\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("appGUID", appGUID);
                    this.arguments.put("isWebsite", isWebsite);
                    this.arguments.put("showFragmentAsDialog", showFragmentAsDialog);
                }
            }
        }

        @NonNull
        public ViewEmbeddedAppInitFragment setSourceId(@NonNull String sourceId) {
            if (sourceId == null) {
                throw new IllegalArgumentException(
                        "Argument \"sourceId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("sourceId", sourceId);
                return this;
            }
        }

        @NonNull
        public ViewEmbeddedAppInitFragment setAppGUID(@NonNull String appGUID) {
            if (appGUID == null) {
                throw new IllegalArgumentException(
                        "Argument \"appGUID\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("appGUID", appGUID);
                return this;
            }
        }

        /**
         * A primitive boolean cannot be null, so these setters need no check and simply overwrite
         * the stored flag.
         */
        @NonNull
        public ViewEmbeddedAppInitFragment setIsWebsite(boolean isWebsite) {
            this.arguments.put("isWebsite", isWebsite);
            return this;
        }

        @NonNull
        public ViewEmbeddedAppInitFragment setShowFragmentAsDialog(boolean showFragmentAsDialog) {
            this.arguments.put("showFragmentAsDialog", showFragmentAsDialog);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Every key is present from construction, so all four entries are written. The Strings
            // go through putString and the flags through putBoolean.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("sourceId")) {
String sourceId = (String) this.arguments.get("sourceId");
__result.putString("sourceId", sourceId);
            }

            if (this.arguments.containsKey("appGUID")) {
                String appGUID = (String) this.arguments.get("appGUID");
                __result.putString("appGUID", appGUID);
            }

            if (this.arguments.containsKey("isWebsite")) {
                boolean isWebsite = (boolean) this.arguments.get("isWebsite");
                __result.putBoolean("isWebsite", isWebsite);
            }

            if (this.arguments.containsKey("showFragmentAsDialog")) {
                boolean showFragmentAsDialog = (boolean) this.arguments.get("showFragmentAsDialog");
                __result.putBoolean("showFragmentAsDialog", showFragmentAsDialog);
            }

return __result;
        }

        @Override
        public int getActionId() {
            return R.id.viewEmbeddedAppInitFragment;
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
         * The cast unboxes the stored Boolean. The constructor always stores both flags and no
         * method removes a key, so the entry exists whenever this runs.
         */
        public boolean getIsWebsite() {
            return (boolean) this.arguments.get("isWebsite");
        }

        public boolean getShowFragmentAsDialog() {
            return (boolean) this.arguments.get("showFragmentAsDialog");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.ViewEmbeddedAppInitFragment that = (NavMessageDirections.ViewEmbeddedAppInitFragment) object;
                if (this.arguments.containsKey("sourceId") != that.arguments.containsKey("sourceId")) {
                    return false;
                } else if (this.getSourceId() != null ? !this.getSourceId().equals(that.getSourceId()) : that.getSourceId() != null) {
                    return false;
                } else if (this.arguments.containsKey("appGUID") != that.arguments.containsKey("appGUID")) {
                    return false;
                } else if (this.getAppGUID() != null ? !this.getAppGUID().equals(that.getAppGUID()) : that.getAppGUID() != null) {
                    return false;
                } else if (this.arguments.containsKey("isWebsite") != that.arguments.containsKey("isWebsite")) {
                    return false;
                } else if (this.getIsWebsite() != that.getIsWebsite()) {
                    return false;
                } else if (this.arguments.containsKey("showFragmentAsDialog") != that.arguments.containsKey("showFragmentAsDialog")) {
                    return false;
                } else if (this.getShowFragmentAsDialog() != that.getShowFragmentAsDialog()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getSourceId() != null ? this.getSourceId().hashCode() : 0);
            result = 31 * result + (this.getAppGUID() != null ? this.getAppGUID().hashCode() : 0);
            // Each flag is multiplied by 31 a different number of times. isWebsite ends up
            // weighted by 961 and showFragmentAsDialog by 31. Swapping true and false between the
            // two, with everything else equal, changes the hash by 961-31=930.
            result = 31 * result + (this.getIsWebsite() ? 1 : 0);
            result = 31 * result + (this.getShowFragmentAsDialog() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The booleans print through their getters, which unbox the stored values. The output
            // therefore always shows true or false and never null.
            return "ViewEmbeddedAppInitFragment(actionId=" + this.getActionId() + "){sourceId=" + this.getSourceId() + ", appGUID=" + this.getAppGUID() + ", isWebsite=" + this.getIsWebsite() + ", showFragmentAsDialog=" + this.getShowFragmentAsDialog() + "}";
        }
    }

    /**
     * This is the direction to the unified space meetings destination, with one required UUID.
     */
    public static class UnifiedSpaceMeetingsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private UnifiedSpaceMeetingsFragment(@NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                // The UUID is stored as given. Its later conversion happens only in getArguments.
                this.arguments.put("conversationId", conversationId);
            }
        }

        @NonNull
        public UnifiedSpaceMeetingsFragment setConversationId(@NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
    UUID conversationId = (UUID) this.arguments.get("conversationId");
    // java.util.UUID implements Serializable but not Parcelable. The constructor and the setter
    // reject null, so the stored id is always non-null and is written with putSerializable. The
    // receiving screen reads it back as a Serializable.
    if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
    } else {
        if (!Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
    }
}

return __result;
        }

        @Override
        public int getActionId() {
            return R.id.unifiedSpaceMeetingsFragment;
        }

        @NonNull
        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.UnifiedSpaceMeetingsFragment that = (NavMessageDirections.UnifiedSpaceMeetingsFragment) object;
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The UUID's own hashCode is folded in first, followed by the action id, using the
            // same 31-multiplier scheme as the other classes.
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "UnifiedSpaceMeetingsFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + "}";
        }
    }

    /**
     * This is the direction to the embedded app view destination. It has three required values
     * (sourceId, embeddedApp, appGUID), a nullable appExtension and a boolean. All five are stored
     * at construction, so every key is always present.
     */
    public static class ToViewEmbeddedAppFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The checks run in parameter order. appExtension and the flag are stored before appGUID
         * is checked, so a null appGUID throws after four entries are in the map, and the object
         * is then discarded.
         */
        private ToViewEmbeddedAppFragment(@NonNull String sourceId, @NonNull SpaceTabActivity embeddedApp, AppExtension appExtension, boolean allowPrivateDataAccess, @NonNull String appGUID) {
            if (sourceId == null) {
                throw new IllegalArgumentException(
                        "Argument \"sourceId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("sourceId", sourceId);
                if (embeddedApp == null) {
                    throw new IllegalArgumentException(
                            "Argument \"embeddedApp\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("embeddedApp", embeddedApp);
                    this.arguments.put("appExtension", appExtension);
                    this.arguments.put("allowPrivateDataAccess", allowPrivateDataAccess);
                    if (appGUID == null) {
                        throw new IllegalArgumentException(
                                "Argument \"appGUID\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("appGUID", appGUID);
                    }
                }
            }
        }

        @NonNull
        public ToViewEmbeddedAppFragment setSourceId(@NonNull String sourceId) {
            if (sourceId == null) {
                throw new IllegalArgumentException(
                        "Argument \"sourceId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("sourceId", sourceId);
                return this;
            }
        }

        @NonNull
        public ToViewEmbeddedAppFragment setEmbeddedApp(@NonNull SpaceTabActivity embeddedApp) {
            if (embeddedApp == null) {
                throw new IllegalArgumentException(
                        "Argument \"embeddedApp\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("embeddedApp", embeddedApp);
                return this;
            }
        }

        /**
         * This accepts null without a check. The key stays present with a null value, and
         * getArguments writes it as a null entry instead of leaving it out.
         */
        @NonNull
        public ToViewEmbeddedAppFragment setAppExtension(AppExtension appExtension) {
            this.arguments.put("appExtension", appExtension);
            return this;
        }

        @NonNull
        public ToViewEmbeddedAppFragment setAllowPrivateDataAccess(boolean allowPrivateDataAccess) {
            this.arguments.put("allowPrivateDataAccess", allowPrivateDataAccess);
            return this;
        }

        @NonNull
        public ToViewEmbeddedAppFragment setAppGUID(@NonNull String appGUID) {
            if (appGUID == null) {
                throw new IllegalArgumentException(
                        "Argument \"appGUID\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("appGUID", appGUID);
                return this;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("sourceId")) {
    String sourceId = (String) this.arguments.get("sourceId");
    __result.putString("sourceId", sourceId);
}

if (this.arguments.containsKey("embeddedApp")) {
    SpaceTabActivity embeddedApp = (SpaceTabActivity) this.arguments.get("embeddedApp");
    // The branch is chosen at run time by a reflection check on the declared class. If
    // SpaceTabActivity implements Parcelable the value is parceled; otherwise it must be
    // Serializable. A type that is neither makes getArguments throw UnsupportedOperationException
    // when the bundle is built, not when the object is constructed.
    if (Parcelable.class.isAssignableFrom(SpaceTabActivity.class) || embeddedApp == null) {
        __result.putParcelable("embeddedApp", (Parcelable) Parcelable.class.cast(embeddedApp));
    } else {
        if (!Serializable.class.isAssignableFrom(SpaceTabActivity.class)) {
            throw new UnsupportedOperationException(SpaceTabActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        __result.putSerializable("embeddedApp", (Serializable) Serializable.class.cast(embeddedApp));
    }
}

if (this.arguments.containsKey("appExtension")) {
    AppExtension appExtension = (AppExtension) this.arguments.get("appExtension");
    // A null appExtension satisfies the second test on its own, so it is written through
    // putParcelable as a null entry whatever the class implements. Only a non-null value depends
    // on AppExtension being Parcelable or Serializable.
    if (Parcelable.class.isAssignableFrom(AppExtension.class) || appExtension == null) {
        __result.putParcelable("appExtension", (Parcelable) Parcelable.class.cast(appExtension));
    } else {
        if (!Serializable.class.isAssignableFrom(AppExtension.class)) {
            throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        __result.putSerializable("appExtension", (Serializable) Serializable.class.cast(appExtension));
    }
}

if (this.arguments.containsKey("allowPrivateDataAccess")) {
    boolean allowPrivateDataAccess = (boolean) this.arguments.get("allowPrivateDataAccess");
    __result.putBoolean("allowPrivateDataAccess", allowPrivateDataAccess);
}

if (this.arguments.containsKey("appGUID")) {
    String appGUID = (String) this.arguments.get("appGUID");
    __result.putString("appGUID", appGUID);
}

return __result;
        }

        @Override
        public int getActionId() {
            return R.id.to_viewEmbeddedAppFragment;
        }

        @NonNull
        public String getSourceId() {
            return (String) this.arguments.get("sourceId");
        }

        @NonNull
        public SpaceTabActivity getEmbeddedApp() {
            return (SpaceTabActivity) this.arguments.get("embeddedApp");
        }

        /**
         * This may return null, which matches the nullable factory parameter, and no annotation
         * promises otherwise.
         */
        public AppExtension getAppExtension() {
            return (AppExtension) this.arguments.get("appExtension");
        }

        /**
         * The constructor always stores this flag and nothing removes it, so the unboxing cast
         * always finds a Boolean.
         */
        public boolean getAllowPrivateDataAccess() {
            return (boolean) this.arguments.get("allowPrivateDataAccess");
        }

        @NonNull
        public String getAppGUID() {
            return (String) this.arguments.get("appGUID");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.ToViewEmbeddedAppFragment that = (NavMessageDirections.ToViewEmbeddedAppFragment) object;
                if (this.arguments.containsKey("sourceId") != that.arguments.containsKey("sourceId")) {
                    return false;
                } else if (this.getSourceId() != null ? !this.getSourceId().equals(that.getSourceId()) : that.getSourceId() != null) {
                    return false;
                } else if (this.arguments.containsKey("embeddedApp") != that.arguments.containsKey("embeddedApp")) {
                    return false;
                } else if (this.getEmbeddedApp() != null ? !this.getEmbeddedApp().equals(that.getEmbeddedApp()) : that.getEmbeddedApp() != null) {
                    return false;
                } else if (this.arguments.containsKey("appExtension") != that.arguments.containsKey("appExtension")) {
                    return false;
                } else if (this.getAppExtension() != null ? !this.getAppExtension().equals(that.getAppExtension()) : that.getAppExtension() != null) {
                    return false;
                } else if (this.arguments.containsKey("allowPrivateDataAccess") != that.arguments.containsKey("allowPrivateDataAccess")) {
                    return false;
                } else if (this.getAllowPrivateDataAccess() != that.getAllowPrivateDataAccess()) {
                    return false;
                } else if (this.arguments.containsKey("appGUID") != that.arguments.containsKey("appGUID")) {
                    return false;
                } else if (this.getAppGUID() != null ? !this.getAppGUID().equals(that.getAppGUID()) : that.getAppGUID() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getSourceId() != null ? this.getSourceId().hashCode() : 0);
            // The object arguments add their own hashCode values, so the result stays consistent
            // with equals only as far as those types keep equals and hashCode consistent with each
            // other.
            result = 31 * result + (this.getEmbeddedApp() != null ? this.getEmbeddedApp().hashCode() : 0);
            result = 31 * result + (this.getAppExtension() != null ? this.getAppExtension().hashCode() : 0);
            result = 31 * result + (this.getAllowPrivateDataAccess() ? 1 : 0);
            result = 31 * result + (this.getAppGUID() != null ? this.getAppGUID().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToViewEmbeddedAppFragment(actionId=" + this.getActionId() + "){sourceId=" + this.getSourceId() + ", embeddedApp=" + this.getEmbeddedApp() + ", appExtension=" + this.getAppExtension() + ", allowPrivateDataAccess=" + this.getAllowPrivateDataAccess() + ", appGUID=" + this.getAppGUID() + "}";
        }
    }

    /**
     * This is the direction to the select group destination. conversationId is required, groupId
     * is optional and may be null, and both are UUIDs.
     */
    public static class SelectGroupFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * groupId is put even when null, so its key is present from construction. equals therefore
         * compares only the values, and getArguments always writes a groupId entry.
         */
        private SelectGroupFragment(@NonNull UUID conversationId, UUID groupId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                this.arguments.put("groupId", groupId);
            }
        }

        @NonNull
        public SelectGroupFragment setConversationId(@NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        /**
         * This accepts null and leaves the key present with a null value; it does not remove the
         * key.
         */
        @NonNull
        public SelectGroupFragment setGroupId(UUID groupId) {
            this.arguments.put("groupId", groupId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
UUID conversationId = (UUID) this.arguments.get("conversationId");
if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
    __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
} else {
    if (!Serializable.class.isAssignableFrom(UUID.class)) {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
}
            }

            if (this.arguments.containsKey("groupId")) {
UUID groupId = (UUID) this.arguments.get("groupId");
// A null groupId takes the first branch and is stored as a null Parcelable entry. A non-null UUID,
// which is Serializable and not Parcelable, goes through putSerializable. Either way the receiver
// finds the key.
if (Parcelable.class.isAssignableFrom(UUID.class) || groupId == null) {
    __result.putParcelable("groupId", (Parcelable) Parcelable.class.cast(groupId));
} else {
    if (!Serializable.class.isAssignableFrom(UUID.class)) {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    __result.putSerializable("groupId", (Serializable) Serializable.class.cast(groupId));
}
            }

return __result;
        }

        @Override
        public int getActionId() {
            return R.id.selectGroupFragment;
        }

        @NonNull
        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }

        public UUID getGroupId() {
            return (UUID) this.arguments.get("groupId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.SelectGroupFragment that = (NavMessageDirections.SelectGroupFragment) object;
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else if (this.arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
                    return false;
                } else if (this.getGroupId() != null ? !this.getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            // A null groupId adds 0 at this step before the result is multiplied again for the
            // action id.
            result = 31 * result + (this.getGroupId() != null ? this.getGroupId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "SelectGroupFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", groupId=" + this.getGroupId() + "}";
        }
    }

    /**
     * This is the direction to the recordings list destination, with a single required String.
     */
    public static class RecordingsListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * On null the constructor throws before storing anything, so every instance holds a
         * non-null conversationId.
         */
        private RecordingsListFragment(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
            }
        }

        @NonNull
        public RecordingsListFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is always present, so the bundle always holds exactly one String entry.
            if (this.arguments.containsKey("conversationId")) {
String conversationId = (String) this.arguments.get("conversationId");
__result.putString("conversationId", conversationId);
            }

return __result;
        }

        @Override
        public int getActionId() {
            return R.id.recordingsListFragment;
        }

        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.RecordingsListFragment that = (NavMessageDirections.RecordingsListFragment) object;
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example with conversationId "a", whose String hash is 97. The result goes from 1 to
            // 31+97=128, then to 31*128=3968 plus the action id.
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "RecordingsListFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + "}";
        }
    }

    /**
     * This has the same structure as UnifiedSpaceMeetingsFragment but a different destination id.
     * Equal UUIDs in the two classes still never make them equal, because equals requires the same
     * class.
     */
    public static class MessagePinsListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private MessagePinsListFragment(@NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
            }
        }

        @NonNull
        public MessagePinsListFragment setConversationId(@NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
    UUID conversationId = (UUID) this.arguments.get("conversationId");
    // As with the other UUID arguments, the non-null id is written with putSerializable.
    if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
    } else {
        if (!Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
    }
}

return __result;
        }

        @Override
        public int getActionId() {
            return R.id.messagePinsListFragment;
        }

        @NonNull
        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.MessagePinsListFragment that = (NavMessageDirections.MessagePinsListFragment) object;
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "MessagePinsListFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + "}";
        }
    }

    /**
     * This is the direction to the meeting scheduler destination, with two required Strings,
     * conversationId and eventId.
     */
    public static class MeetingSchedulerFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * conversationId is put before eventId is checked. A null eventId therefore throws with
         * one entry already stored, and the object is never returned.
         */
        private MeetingSchedulerFragment(@NonNull String conversationId, @NonNull String eventId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                if (eventId == null) {
                    throw new IllegalArgumentException(
                            "Argument \"eventId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("eventId", eventId);
                }
            }
        }

        @NonNull
        public MeetingSchedulerFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        /**
         * Null is rejected before the write, so the previous eventId survives a failed call.
         */
        @NonNull
        public MeetingSchedulerFragment setEventId(@NonNull String eventId) {
            if (eventId == null) {
                throw new IllegalArgumentException(
                        "Argument \"eventId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("eventId", eventId);
                return this;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
String conversationId = (String) this.arguments.get("conversationId");
__result.putString("conversationId", conversationId);
            }

            if (this.arguments.containsKey("eventId")) {
                String eventId = (String) this.arguments.get("eventId");
                __result.putString("eventId", eventId);
            }

return __result;
        }

        @Override
        public int getActionId() {
            return R.id.meetingSchedulerFragment;
        }

        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @NonNull
        public String getEventId() {
            return (String) this.arguments.get("eventId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.MeetingSchedulerFragment that = (NavMessageDirections.MeetingSchedulerFragment) object;
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else if (this.arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
                    return false;
                } else if (this.getEventId() != null ? !this.getEventId().equals(that.getEventId()) : that.getEventId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The order of the values matters. With conversationId "a" and eventId "b" the result
            // before the action id step is 31*128+98=4066. With the values swapped it is
            // 31*129+97=4096.
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getEventId() != null ? this.getEventId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "MeetingSchedulerFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", eventId=" + this.getEventId() + "}";
        }
    }

    /**
     * This is the direction to the manual meeting invite destination, with one required String.
     */
    public static class ManualMeetingInviteFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The check comes first, so a rejected call leaves nothing in the map. The exception means
         * no half-built object escapes.
         */
        private ManualMeetingInviteFragment(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
            }
        }

        @NonNull
        public ManualMeetingInviteFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
String conversationId = (String) this.arguments.get("conversationId");
__result.putString("conversationId", conversationId);
            }

return __result;
        }

        @Override
        public int getActionId() {
            return R.id.manualMeetingInviteFragment;
        }

        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.ManualMeetingInviteFragment that = (NavMessageDirections.ManualMeetingInviteFragment) object;
                // The key is always present in both objects, so the decision rests on the String
                // values and the action id.
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ManualMeetingInviteFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + "}";
        }
    }

    /**
     * This is the direction to the link activity destination, with one required String.
     */
    public static class LinkActivityFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private LinkActivityFragment(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                // This is the only entry the map ever holds for this class. The setter overwrites
                // it and nothing removes it.
                this.arguments.put("conversationId", conversationId);
            }
        }

        @NonNull
        public LinkActivityFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
String conversationId = (String) this.arguments.get("conversationId");
__result.putString("conversationId", conversationId);
            }

return __result;
        }

        @Override
        public int getActionId() {
            return R.id.linkActivityFragment;
        }

        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.LinkActivityFragment that = (NavMessageDirections.LinkActivityFragment) object;
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "LinkActivityFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + "}";
        }
    }

    /**
     * This is the direction to the conversation info destination, with one required String.
     */
    public static class ConversationInfoFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ConversationInfoFragment(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
            }
        }

        @NonNull
        public ConversationInfoFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
String conversationId = (String) this.arguments.get("conversationId");
__result.putString("conversationId", conversationId);
            }

return __result;
        }

        @Override
        public int getActionId() {
            return R.id.conversationInfoFragment;
        }

        @NonNull
        public String getConversationId() {
            // The constructor and the setter reject null, so this always returns a non-null
            // String.
            return (String) this.arguments.get("conversationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.ConversationInfoFragment that = (NavMessageDirections.ConversationInfoFragment) object;
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ConversationInfoFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + "}";
        }
    }

    /**
     * This is the direction to the conversation files destination, with one required String.
     */
    public static class ConversationFilesFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ConversationFilesFragment(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
            }
        }

        @NonNull
        public ConversationFilesFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
String conversationId = (String) this.arguments.get("conversationId");
__result.putString("conversationId", conversationId);
            }

return __result;
        }

        @Override
        public int getActionId() {
            // This id is what separates this class from the other single-String directions. Their
            // bundles look the same, so only the id decides where navigation lands.
            return R.id.conversationFilesFragment;
        }

        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.ConversationFilesFragment that = (NavMessageDirections.ConversationFilesFragment) object;
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ConversationFilesFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + "}";
        }
    }

    /**
     * This is the direction to the content destination. It carries the same two required Strings
     * as the whiteboard directions. An equal pair of values still never makes it equal to a
     * whiteboard direction, because equals requires the exact class.
     */
    public static class ContentFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The checks and stores alternate in the same order as in the whiteboard directions, so a
         * null callId throws after conversationId is stored.
         */
        private ContentFragment(@NonNull String conversationId, @NonNull String callId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                if (callId == null) {
                    throw new IllegalArgumentException(
                            "Argument \"callId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("callId", callId);
                }
            }
        }

        @NonNull
        public ContentFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @NonNull
        public ContentFragment setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException(
                        "Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("callId", callId);
                return this;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
String conversationId = (String) this.arguments.get("conversationId");
__result.putString("conversationId", conversationId);
            }

            if (this.arguments.containsKey("callId")) {
                String callId = (String) this.arguments.get("callId");
                __result.putString("callId", callId);
            }

return __result;
        }

        @Override
        public int getActionId() {
            return R.id.contentFragment;
        }

        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @NonNull
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.ContentFragment that = (NavMessageDirections.ContentFragment) object;
                // Both keys are always present, so the presence checks always pass and the String
                // values decide.
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                    return false;
                } else if (this.getCallId() != null ? !this.getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ContentFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", callId=" + this.getCallId() + "}";
        }
    }

    /**
     * This is the global action to the meeting content destination, with two required UUIDs and
     * three optional values. Unlike WhiteboardWebFragment, each optional key here gets a default
     * written by getArguments, so the bundle always has all five keys.
     */
    public static class ActionGlobalMeetingContentFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * conversationId is stored before containerId is checked, so a null containerId throws
         * after one entry is in the map, and the object is discarded.
         */
        private ActionGlobalMeetingContentFragment(@NonNull UUID conversationId, @NonNull UUID containerId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                if (containerId == null) {
                    throw new IllegalArgumentException(
                            "Argument \"containerId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("containerId", containerId);
                }
            }
        }

        @NonNull
        public ActionGlobalMeetingContentFragment setConversationId(@NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @NonNull
        public ActionGlobalMeetingContentFragment setContainerId(@NonNull UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException(
                        "Argument \"containerId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("containerId", containerId);
                return this;
            }
        }

        /**
         * Storing the flag makes its key present. That changes equals even when the stored value
         * equals the default of false.
         */
        @NonNull
        public ActionGlobalMeetingContentFragment setShouldHaveBackNavigation(
                boolean shouldHaveBackNavigation) {
            this.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
            return this;
        }

        /**
         * This accepts null and stores it, so the key becomes present. getArguments then writes
         * the value through putParcelable as a null entry, while a callId that was never set is
         * written through putSerializable as null. Both cases leave the key with a null value.
         */
        @NonNull
        public ActionGlobalMeetingContentFragment setCallId(UUID callId) {
            this.arguments.put("callId", callId);
            return this;
        }

        @NonNull
        public ActionGlobalMeetingContentFragment setIsImcClosed(boolean isImcClosed) {
            this.arguments.put("isImcClosed", isImcClosed);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
    UUID conversationId = (UUID) this.arguments.get("conversationId");
    if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
    } else {
        if (!Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
    }
}

if (this.arguments.containsKey("containerId")) {
    UUID containerId = (UUID) this.arguments.get("containerId");
    if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
        __result.putParcelable("containerId", (Parcelable) Parcelable.class.cast(containerId));
    } else {
        if (!Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        __result.putSerializable("containerId", (Serializable) Serializable.class.cast(containerId));
    }
}

// When the flag was never set, false is written, so the receiver can read it without checking for
// the key.
if (this.arguments.containsKey("shouldHaveBackNavigation")) {
    boolean shouldHaveBackNavigation = (boolean) this.arguments.get("shouldHaveBackNavigation");
    __result.putBoolean("shouldHaveBackNavigation", shouldHaveBackNavigation);
} else {
    __result.putBoolean("shouldHaveBackNavigation", false);
}

if (this.arguments.containsKey("callId")) {
    UUID callId = (UUID) this.arguments.get("callId");
    // A null callId stored through setCallId takes the first branch. A non-null UUID goes through
    // putSerializable like the other UUID arguments.
    if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
        __result.putParcelable("callId", (Parcelable) Parcelable.class.cast(callId));
    } else {
        if (!Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        __result.putSerializable("callId", (Serializable) Serializable.class.cast(callId));
    }
} else {
    // Writing null for an unset callId means the bundle always contains the key. A reader that
    // checks containsKey cannot tell an unset callId from one set to null.
    __result.putSerializable("callId", null);
}

if (this.arguments.containsKey("isImcClosed")) {
    boolean isImcClosed = (boolean) this.arguments.get("isImcClosed");
    __result.putBoolean("isImcClosed", isImcClosed);
} else {
    __result.putBoolean("isImcClosed", false);
}

return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_meetingContentFragment;
        }

        @NonNull
        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }

        @NonNull
        public UUID getContainerId() {
            return (UUID) this.arguments.get("containerId");
        }

        /**
         * This getter reads only the map. Until setShouldHaveBackNavigation is called the entry is
         * missing and this returns false, the same default getArguments writes.
         */
        public boolean getShouldHaveBackNavigation() {
            return Boolean.TRUE.equals(this.arguments.get("shouldHaveBackNavigation"));
        }

        /**
         * This returns null both when callId was never set and when it was set to null. equals
         * still tells the two cases apart by key presence.
         */
        public UUID getCallId() {
            return (UUID) this.arguments.get("callId");
        }

        /**
         * Like getShouldHaveBackNavigation, a missing entry reads as false.
         */
        public boolean getIsImcClosed() {
            return Boolean.TRUE.equals(this.arguments.get("isImcClosed"));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.ActionGlobalMeetingContentFragment that = (NavMessageDirections.ActionGlobalMeetingContentFragment) object;
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else if (this.arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
                    return false;
                } else if (this.getContainerId() != null ? !this.getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
                    return false;
                } else if (this.arguments.containsKey("shouldHaveBackNavigation") != that.arguments.containsKey("shouldHaveBackNavigation")) {
                    return false;
                } else if (this.getShouldHaveBackNavigation() != that.getShouldHaveBackNavigation()) {
                    return false;
                } else if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                    return false;
                } else if (this.getCallId() != null ? !this.getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                    return false;
                } else if (this.arguments.containsKey("isImcClosed") != that.arguments.containsKey("isImcClosed")) {
                    return false;
                } else if (this.getIsImcClosed() != that.getIsImcClosed()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The UUIDs add their own hash values in the fixed order conversationId, containerId,
            // shouldHaveBackNavigation, callId, isImcClosed and then the action id, so reordering
            // these steps changes every hash.
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getContainerId() != null ? this.getContainerId().hashCode() : 0);
            // An unset flag counts as false here.
            result = 31 * result + (this.getShouldHaveBackNavigation() ? 1 : 0);
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            result = 31 * result + (this.getIsImcClosed() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // This reads through the getters, so an object with no optional setters called prints
            // shouldHaveBackNavigation=false, callId=null and isImcClosed=false.
            return "ActionGlobalMeetingContentFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", containerId=" + this.getContainerId() + ", shouldHaveBackNavigation=" + this.getShouldHaveBackNavigation() + ", callId=" + this.getCallId() + ", isImcClosed=" + this.getIsImcClosed() + "}";
        }
    }

    /**
     * This is the global action to a web view destination, with one required url. It has no
     * setters, so the url fixed at construction is its only argument.
     */
    public static class ActionGlobalBoxWebView implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The constructor rejects null even though the parameter is not annotated, so every
         * instance holds a non-null url.
         */
        private ActionGlobalBoxWebView(String url) {
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The url key is stored at construction and never removed, so the bundle always holds
            // the url as a String.
            if (this.arguments.containsKey("url")) {
                __result.putString("url", getUrl());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_global_boxWebView;
        }

        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessageDirections.ActionGlobalBoxWebView that = (NavMessageDirections.ActionGlobalBoxWebView) object;
                // This compares only the values with Objects.equals and has no key-presence step.
                // The url key is always present, so that step would never change the result.
                return java.util.Objects.equals(this.getUrl(), that.getUrl())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            // The url hash and the action id are the only inputs, which matches what equals
            // compares.
            int result = 1;
            result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            // This prints the action id and the url through getUrl, which here is never null.
            return "ActionGlobalBoxWebView(actionId=" + this.getActionId() + "){url=" + this.getUrl() + "}";
        }
    }
}
