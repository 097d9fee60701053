/*
 * Builds the single navigation request from the pinned-message list to a message screen, carrying
 * a conversation id and an activity id. The static factory passes both Strings to a private
 * constructor that rejects null, and the chainable setters may replace either one under the same
 * rule. getArguments() copies them into a Bundle as String extras when the navigation library asks
 * for them. equals, hashCode and toString read the values through the getters.
 */
package com.daltadex.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavMessagePinsListDirections {
    /**
     * Only the static factory is meant to create directions, so no instance of this holder class
     * is needed.
     */
    private NavMessagePinsListDirections() {
    }

    @NonNull
    public static ActionMessagePinListFragmentToMessageFragment actionMessagePinListFragmentToMessageFragment(
            @NonNull String conversationId, @NonNull String activityId) {
        return new ActionMessagePinListFragmentToMessageFragment(conversationId, activityId);
    }

    /**
     * Both keys are placed by the constructor and never removed, and the setters reject null, so
     * the map always holds two non-null Strings.
     */
    public static class ActionMessagePinListFragmentToMessageFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionMessagePinListFragmentToMessageFragment(@NonNull String conversationId,
                                                              @NonNull String activityId) {
            // conversationId is checked and stored before activityId. A null activityId still
            // throws, and the half-filled object is discarded.
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                if (activityId == null) {
                    throw new IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("activityId", activityId);
                }
            }
        }

        @NonNull
        public NavMessagePinsListDirections.ActionMessagePinListFragmentToMessageFragment setConversationId(
                @NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @NonNull
        public NavMessagePinsListDirections.ActionMessagePinListFragmentToMessageFragment setActivityId(
                @NonNull String activityId) {
            if (activityId == null) {
                throw new IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.");
            } else {
                // Returns this so setters can be chained after the factory call.
                this.arguments.put("activityId", activityId);
                return this;
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            String value;
            // Both presence checks always succeed given the constructor, so both extras are always
            // written.
            if (this.arguments.containsKey("conversationId")) {
                value = (String) this.arguments.get("conversationId");
                bundle.putString("conversationId", value);
            }

            if (this.arguments.containsKey("activityId")) {
                value = (String) this.arguments.get("activityId");
                bundle.putString("activityId", value);
            }

            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_messagePinListFragment_to_MessageFragment;
        }

        @NonNull
        public String getConversationId() {
            // The non-null annotation holds because every write path rejects null.
            return (String) this.arguments.get("conversationId");
        }

        @NonNull
        public String getActivityId() {
            return (String) this.arguments.get("activityId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                NavMessagePinsListDirections.ActionMessagePinListFragmentToMessageFragment other = (NavMessagePinsListDirections.ActionMessagePinListFragmentToMessageFragment) object;
                // Matches on key presence, then on value with a null-safe comparison, then on
                // action id. With both keys always present, only the values decide in practice.
                if (this.arguments.containsKey("conversationId") != other.arguments.containsKey("conversationId")) {
                    return false;
                } else {
                    if (this.getConversationId() != null) {
                        if (!this.getConversationId().equals(other.getConversationId())) {
                            return false;
                        }
                    } else if (other.getConversationId() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("activityId") != other.arguments.containsKey("activityId")) {
                        return false;
                    } else {
                        if (this.getActivityId() != null) {
                            if (!this.getActivityId().equals(other.getActivityId())) {
                                return false;
                            }
                        } else if (other.getActivityId() != null) {
                            return false;
                        }

                        return this.getActionId() == other.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result;
            int activityHash;
            if (this.getConversationId() != null) {
                result = this.getConversationId().hashCode();
            } else {
                result = 0;
            }

            if (this.getActivityId() != null) {
                activityHash = this.getActivityId().hashCode();
            } else {
                activityHash = 0;
            }

            // Folds the two hashes and the action id with multiplier 31. Two null ids would give
            // ((0 + 31) * 31 + 0) * 31 + actionId = 29791 + actionId, and int overflow simply
            // wraps.
            result = ((result + 31) * 31 + activityHash) * 31 + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMessagePinListFragmentToMessageFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", activityId=" + this.getActivityId() + "}";
        }
    }
}
