/*
 * Describes the one navigation step from the whiteboard screen to the message screen.
 * messageFragment creates a direction with a required conversationId, and setSharedContent may
 * attach content. The androidx navigation library reads the destination through getActionId and
 * the values through getArguments. Arguments stay in a name-keyed map until getArguments turns
 * them into a Bundle. equals and hashCode compare those map entries plus the action id.
 */
package com.daltadex.teams.ui.whiteboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.sharing.SharedContent;

import java.io.Serializable;
import java.util.HashMap;

public class WhiteboardFragmentDirections {
    /**
     * Private, so the class serves only as a holder for the static factory.
     */
    private WhiteboardFragmentDirections() {
    }

    @NonNull
    public static MessageFragment messageFragment(@NonNull String conversationId) {
        return new MessageFragment(conversationId);
    }

    public static class MessageFragment implements NavDirections {
        /**
         * Keys become the Bundle keys in getArguments, so renaming one changes what the
         * destination receives. "SharedContent" keeps its capital S.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private MessageFragment(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public MessageFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public MessageFragment setSharedContent(@Nullable SharedContent SharedContent) {
            // A null is stored as a present entry. getArguments writes it as a null Parcelable,
            // and equals treats it as different from never calling this method.
            this.arguments.put("SharedContent", SharedContent);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // The same action id for every instance, so it adds nothing that varies to equals or
            // hashCode.
            return R.id.messageFragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("conversationId")) {
                String conversationId = (String) arguments.get("conversationId");
                __result.putString("conversationId", conversationId);
            }
            if (arguments.containsKey("SharedContent")) {
                SharedContent SharedContent = (SharedContent) arguments.get("SharedContent");
                // The type test uses the declared SharedContent class, not the runtime value, so
                // every call takes the same branch. The exception is a null value, which goes to
                // putParcelable.
                if (Parcelable.class.isAssignableFrom(SharedContent.class) ||
                    SharedContent == null) {
                    __result.putParcelable("SharedContent", (Parcelable) Parcelable.class.cast
                            (SharedContent));
                } else if (Serializable.class.isAssignableFrom(SharedContent.class)) {
                    __result.putSerializable("SharedContent", (Serializable) Serializable.class
                            .cast(SharedContent));
                } else {
                    // Reached only if the SharedContent type implements neither interface and the
                    // value is non-null.
                    throw new UnsupportedOperationException(SharedContent.class.getName() +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.");
                }
            } else {
                // The key is written even when setSharedContent was never called, with a null
                // value, so the resulting Bundle always contains it.
                __result.putSerializable("SharedContent", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public SharedContent getSharedContent() {
            return (SharedContent) arguments.get("SharedContent");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MessageFragment that = (MessageFragment) object;
            if (arguments.containsKey("conversationId") != that.arguments
                    .containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals
                    (that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            // Presence is checked separately because a SharedContent explicitly set to null and
            // one never set have equal values and differ only here.
            if (arguments.containsKey("SharedContent") != that.arguments
                    .containsKey("SharedContent")) {
                return false;
            }
            if (getSharedContent() != null ? !getSharedContent().equals(that.getSharedContent()) :
                    that.getSharedContent() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode()
                    : 0);
            // Uses SharedContent's own hashCode, which has to agree with its equals for this
            // method to stay consistent with the comparison above.
            result = 31 * result + (getSharedContent() != null ? getSharedContent().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "MessageFragment(actionId=" + getActionId() + "){"
                + "conversationId=" + getConversationId()
                + ", SharedContent=" + getSharedContent()
                + "}";
        }
    }
}
