/*
 * Supplies one navigation action out of the embedded-app info screen, leading to a contact card
 * screen, as a NavDirections object carrying a non-null participantId. The static factory builds
 * the action, and navigation then reads getActionId for the action's resource id and getArguments
 * for the Bundle passed along.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class ViewEmbeddedAppInfoFragmentDirections {
    /**
     * Private, so the class is reached only through its static factory.
     */
    private ViewEmbeddedAppInfoFragmentDirections() {
    }

    @NonNull
    public static ActionViewEmbeddedAppInfoFragmentToContactCardFragment actionViewEmbeddedAppInfoFragmentToContactCardFragment(@NonNull String participantId) {
        return new ActionViewEmbeddedAppInfoFragmentToContactCardFragment(participantId);
    }

    public static class ActionViewEmbeddedAppInfoFragmentToContactCardFragment implements NavDirections {
        /**
         * Holds participantId, the only argument; the constructor and setter keep it present and
         * non-null.
         */
        private final HashMap arguments;

        private ActionViewEmbeddedAppInfoFragmentToContactCardFragment(@NonNull String participantId) {
            this.arguments = new HashMap();

            if (participantId != null) {
                this.arguments.put("participantId", participantId);
            } else {
                throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
            }
        }

        @NonNull
        public ActionViewEmbeddedAppInfoFragmentToContactCardFragment setParticipantId(@NonNull String participantId) {
            if (participantId != null) {
                this.arguments.put("participantId", participantId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("participantId")) {
                bundle.putString("participantId", (String) this.arguments.get("participantId"));
            }
            return bundle;
        }

        public int getActionId() {
            return R.id.action_viewEmbeddedAppInfoFragment_to_contactCardFragment;
        }

        @NonNull
        public String getParticipantId() {
            return (String) this.arguments.get("participantId");
        }

        /**
         * Equal when participantId is present in both and matches, and both report the same action
         * id.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionViewEmbeddedAppInfoFragmentToContactCardFragment actionViewEmbeddedAppInfoFragmentToContactCardFragment = (ActionViewEmbeddedAppInfoFragmentToContactCardFragment) obj;
            if (this.arguments.containsKey("participantId") != actionViewEmbeddedAppInfoFragmentToContactCardFragment.arguments.containsKey("participantId")) {
                return false;
            }
            if (getParticipantId() != null ? !getParticipantId().equals(actionViewEmbeddedAppInfoFragmentToContactCardFragment.getParticipantId()) : actionViewEmbeddedAppInfoFragmentToContactCardFragment.getParticipantId() != null) {
                return false;
            }
            if (getActionId() == actionViewEmbeddedAppInfoFragmentToContactCardFragment.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // For participantId "a" (hash 97): (1*31+97)*31=3968, plus the action's resource id.
            return (((1 * 31) + (getParticipantId() != null ? getParticipantId().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionViewEmbeddedAppInfoFragmentToContactCardFragment(actionId=" + getActionId() + "){participantId=" + getParticipantId() + "}";
        }
    }
}
