/*
 * Builds the navigation requests that leave the whiteboard web screen: one opens a message screen
 * for a conversation, the other opens the share-to-people screen for a whiteboard session. Each
 * request class keeps its arguments in a private map keyed by argument name. getArguments later
 * copies that map into a Bundle for the navigation library, and getActionId names the destination.
 * The static factories take the required arguments up front, and setters can then replace or add
 * values before the request is handed to a NavController. Equality and hashing cover the arguments
 * and the action id, so two requests built from equal values compare equal.
 */
package com.daltadex.teams.ui.whiteboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.WhiteboardHubItemID;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.sharing.SharedContent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class WhiteboardWebFragmentDirections {
    /**
     * Private so the class is used only through its static factory methods.
     */
    private WhiteboardWebFragmentDirections() {
    }

    /**
     * SharedContent starts unset here and can be added afterwards with setSharedContent.
     */
    public static MessageFragment messageFragment(@NonNull String conversationId) {
        return new MessageFragment(conversationId);
    }

    /**
     * Both identifiers are required; the constructor rejects a null for either.
     */
    public static WhiteboardWebFragmentToWhiteboardShareToPeopleFragment whiteboardWebFragmentToWhiteboardShareToPeopleFragment(@NonNull UUID sessionId, @NonNull WhiteboardHubItemID whiteboardItemId) {
        return new WhiteboardWebFragmentToWhiteboardShareToPeopleFragment(sessionId, whiteboardItemId);
    }

    public static class MessageFragment implements NavDirections {
        /**
         * Raw map from argument name to value, and only these classes write to it. Whether a key
         * is present matters, not only its value: equals compares key presence, and getArguments
         * branches on it.
         */
        private final HashMap arguments;

        private MessageFragment(@NonNull String conversationId) {
            this.arguments = new HashMap();
            // The @NonNull annotation is not enforced at runtime, so this explicit check is what
            // stops a null conversationId from being stored.
            if (conversationId != null) {
                this.arguments.put("conversationId", conversationId);
                return;
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces the stored value and returns this instance, so calls can be chained after the
         * factory.
         */
        public MessageFragment setConversationId(@NonNull String conversationId) {
            if (conversationId != null) {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        /**
         * A null is accepted and still stored under the key, so afterwards containsKey reports
         * true even though the value is null.
         */
        public MessageFragment setSharedContent(@Nullable SharedContent SharedContent) {
            this.arguments.put("SharedContent", SharedContent);
            return this;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The constructor always stores conversationId, so after normal construction this
            // branch always runs.
            if (this.arguments.containsKey("conversationId")) {
                String conversationId = (String) this.arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            }
            if (this.arguments.containsKey("SharedContent")) {
                SharedContent SharedContent = (SharedContent) this.arguments.get("SharedContent");
                // The Parcelable test comes first, and a null value also takes this branch because
                // casting null succeeds. A null SharedContent therefore ends up as a null
                // Parcelable entry.
                if (Parcelable.class.isAssignableFrom(SharedContent.class) || SharedContent == null) {
                    __outBundle.putParcelable("SharedContent", (Parcelable) Parcelable.class.cast(SharedContent));
                } else if (Serializable.class.isAssignableFrom(SharedContent.class)) {
                    __outBundle.putSerializable("SharedContent", (Serializable) Serializable.class.cast(SharedContent));
                } else {
                    throw new UnsupportedOperationException(SharedContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When SharedContent was never set, a null entry is still written, so the Bundle
                // always contains the key and a reader gets null either way.
                __outBundle.putSerializable("SharedContent", null);
            }
            return __outBundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.messageFragment;
        }

        @NonNull
        public String getConversationId() {
            // Unchecked cast of the stored value; only setters of this class write this key, so it
            // holds a String.
            return (String) this.arguments.get("conversationId");
        }

        @Nullable
        public SharedContent getSharedContent() {
            return (SharedContent) this.arguments.get("SharedContent");
        }

        @Override // java.lang.Object
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MessageFragment that = (MessageFragment) object;
            // Key presence is compared before the values. A SharedContent explicitly set to null
            // therefore differs from one never set, even though both getters return null.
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
            if (this.arguments.containsKey("SharedContent") != that.arguments.containsKey("SharedContent")) {
                return false;
            }
            if (getSharedContent() != null) {
                if (!getSharedContent().equals(that.getSharedContent())) {
                    return false;
                }
            } else if (that.getSharedContent() != null) {
                return false;
            }
            // getActionId returns a fixed resource id for this class, and the class was already
            // checked to match, so this comparison is always true at this point.
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Combines the argument hashes in order with multiplier 31, and int overflow wraps.
            // Example: a conversationId hash of 5 with no SharedContent gives ((5 + 31) * 31 + 0)
            // * 31 + actionId = 34596 + actionId.
            return (((((getConversationId() != null ? getConversationId().hashCode() : 0) + 31) * 31) + (getSharedContent() != null ? getSharedContent().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "MessageFragment(actionId=" + getActionId() + "){conversationId=" + getConversationId() + ", SharedContent=" + getSharedContent() + "}";
        }
    }

    public static class WhiteboardWebFragmentToWhiteboardShareToPeopleFragment implements NavDirections {
        private final HashMap arguments;

        /**
         * sessionId is checked first, so if both arguments are null the error names sessionId.
         */
        private WhiteboardWebFragmentToWhiteboardShareToPeopleFragment(@NonNull UUID sessionId, @NonNull WhiteboardHubItemID whiteboardItemId) {
            this.arguments = new HashMap();
            if (sessionId != null) {
                this.arguments.put("sessionId", sessionId);
                if (whiteboardItemId != null) {
                    this.arguments.put("whiteboardItemId", whiteboardItemId);
                    return;
                }
                throw new IllegalArgumentException("Argument \"whiteboardItemId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Same chaining setter pattern as MessageFragment; null is rejected rather than stored.
         */
        public WhiteboardWebFragmentToWhiteboardShareToPeopleFragment setSessionId(@NonNull UUID sessionId) {
            if (sessionId != null) {
                this.arguments.put("sessionId", sessionId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
        }

        public WhiteboardWebFragmentToWhiteboardShareToPeopleFragment setWhiteboardItemId(@NonNull WhiteboardHubItemID whiteboardItemId) {
            if (whiteboardItemId != null) {
                this.arguments.put("whiteboardItemId", whiteboardItemId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"whiteboardItemId\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("sessionId")) {
                UUID sessionId = (UUID) this.arguments.get("sessionId");
                // java.util.UUID implements Serializable but not Parcelable. A non-null session id
                // is therefore written with putSerializable, and only a null value takes the
                // Parcelable branch.
                if (Parcelable.class.isAssignableFrom(UUID.class) || sessionId == null) {
                    __outBundle.putParcelable("sessionId", (Parcelable) Parcelable.class.cast(sessionId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __outBundle.putSerializable("sessionId", (Serializable) Serializable.class.cast(sessionId));
                } else {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // No else branch is needed here, because the constructor always stores both keys.
            if (this.arguments.containsKey("whiteboardItemId")) {
                WhiteboardHubItemID whiteboardItemId = (WhiteboardHubItemID) this.arguments.get("whiteboardItemId");
                // Same type test as above; which branch a non-null id takes depends on whether
                // WhiteboardHubItemID implements Parcelable or Serializable.
                if (Parcelable.class.isAssignableFrom(WhiteboardHubItemID.class) || whiteboardItemId == null) {
                    __outBundle.putParcelable("whiteboardItemId", (Parcelable) Parcelable.class.cast(whiteboardItemId));
                } else if (Serializable.class.isAssignableFrom(WhiteboardHubItemID.class)) {
                    __outBundle.putSerializable("whiteboardItemId", (Serializable) Serializable.class.cast(whiteboardItemId));
                } else {
                    throw new UnsupportedOperationException(WhiteboardHubItemID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.whiteboardWebFragment_to_WhiteboardShareToPeopleFragment;
        }

        @NonNull
        public UUID getSessionId() {
            return (UUID) this.arguments.get("sessionId");
        }

        @NonNull
        public WhiteboardHubItemID getWhiteboardItemId() {
            return (WhiteboardHubItemID) this.arguments.get("whiteboardItemId");
        }

        @Override // java.lang.Object
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            WhiteboardWebFragmentToWhiteboardShareToPeopleFragment that = (WhiteboardWebFragmentToWhiteboardShareToPeopleFragment) object;
            // Mirrors MessageFragment.equals: key presence first, then value equality, then the
            // action id.
            if (this.arguments.containsKey("sessionId") != that.arguments.containsKey("sessionId")) {
                return false;
            }
            if (getSessionId() != null) {
                if (!getSessionId().equals(that.getSessionId())) {
                    return false;
                }
            } else if (that.getSessionId() != null) {
                return false;
            }
            if (this.arguments.containsKey("whiteboardItemId") != that.arguments.containsKey("whiteboardItemId")) {
                return false;
            }
            if (getWhiteboardItemId() != null) {
                if (!getWhiteboardItemId().equals(that.getWhiteboardItemId())) {
                    return false;
                }
            } else if (that.getWhiteboardItemId() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Same formula as MessageFragment.hashCode, with sessionId in the first slot and
            // whiteboardItemId in the second.
            return (((((getSessionId() != null ? getSessionId().hashCode() : 0) + 31) * 31) + (getWhiteboardItemId() != null ? getWhiteboardItemId().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "WhiteboardWebFragmentToWhiteboardShareToPeopleFragment(actionId=" + getActionId() + "){sessionId=" + getSessionId() + ", whiteboardItemId=" + getWhiteboardItemId() + "}";
        }
    }
}
