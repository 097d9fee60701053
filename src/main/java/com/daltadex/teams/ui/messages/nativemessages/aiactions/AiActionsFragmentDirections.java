/*
 * Builds the navigation request for one action. The static factory checks the two required
 * arguments, setters add two optional flags, and getArguments flattens everything into a Bundle
 * that goes with the id from getActionId. The arguments live in a private map. A flag that was
 * never set is written as false rather than left out, so the destination always finds both flag
 * keys. equals and hashCode compare argument values and the action id, and equals also requires
 * the same set of keys.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.SummarizerFeatureType;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class AiActionsFragmentDirections {
    /**
     * The private constructor means the class serves only as a holder for the static factory.
     */
    private AiActionsFragmentDirections() {}
    @NonNull
    public static ActionAiActionsFragmentToCatchMeUpFeedbackFragment actionAiActionsFragmentToCatchMeUpFeedbackFragment(@NonNull UUID entityId, @NonNull SummarizerFeatureType featureType) {
        // The returned object is mutable: its setters change it in place and return it, so calls
        // can be chained before the object is used to navigate.
        return new ActionAiActionsFragmentToCatchMeUpFeedbackFragment(entityId, featureType);
    }
    public static class ActionAiActionsFragmentToCatchMeUpFeedbackFragment implements NavDirections {
        /**
         * Holds values by argument name. entityId and featureType are present from construction,
         * while the two flags appear only after their setters are called.
         */
        private final HashMap arguments = new HashMap<>();

        @SuppressWarnings("unchecked")
        private ActionAiActionsFragmentToCatchMeUpFeedbackFragment(@NonNull UUID entityId, @NonNull SummarizerFeatureType featureType) {
            // Each required argument is checked before it is stored, so a null throws
            // IllegalArgumentException and no instance reaches the caller.
            if (entityId == null) {
                throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("entityId", entityId);
            if (featureType == null) {
                throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("featureType", featureType);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAiActionsFragmentToCatchMeUpFeedbackFragment setEntityId(@NonNull UUID entityId) {
            // Replacing entityId keeps the same non-null rule as the constructor.
            if (entityId == null) {
                throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("entityId", entityId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAiActionsFragmentToCatchMeUpFeedbackFragment setFeatureType(@NonNull SummarizerFeatureType featureType) {
            if (featureType == null) {
                throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("featureType", featureType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAiActionsFragmentToCatchMeUpFeedbackFragment setIsRegeneratedSummary(boolean isRegeneratedSummary) {
            // Stores the flag even when it is false. That makes the key present, which changes the
            // outcome of equals against an instance that never set it.
            this.arguments.put("isRegeneratedSummary", isRegeneratedSummary);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAiActionsFragmentToCatchMeUpFeedbackFragment setKeepPreviousInput(boolean keepPreviousInput) {
            this.arguments.put("keepPreviousInput", keepPreviousInput);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Builds a new Bundle from the current map on each call, so later setter calls affect
            // the next call but not a Bundle already returned.
            Bundle __result = new Bundle();
            if (arguments.containsKey("entityId")) {
                UUID entityId = (UUID) arguments.get("entityId");
                // UUID is not Parcelable, so a non-null entityId is stored with putSerializable.
                if (Parcelable.class.isAssignableFrom(UUID.class) || entityId == null) {
                    __result.putParcelable("entityId", (Parcelable) Parcelable.class.cast(entityId));
                }
                else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __result.putSerializable("entityId", (Serializable) Serializable.class.cast(entityId));
                }
                else {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("featureType")) {
                SummarizerFeatureType featureType = (SummarizerFeatureType) arguments.get("featureType");
                // The branch depends on whether SummarizerFeatureType implements Parcelable or
                // Serializable. If it implements neither, the exception is thrown here when the
                // Bundle is built, not when the argument is set.
                if (Parcelable.class.isAssignableFrom(SummarizerFeatureType.class) || featureType == null) {
                    __result.putParcelable("featureType", (Parcelable) Parcelable.class.cast(featureType));
                }
                else if (Serializable.class.isAssignableFrom(SummarizerFeatureType.class)) {
                    __result.putSerializable("featureType", (Serializable) Serializable.class.cast(featureType));
                }
                else {
                    throw new UnsupportedOperationException(SummarizerFeatureType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("isRegeneratedSummary")) {
                __result.putBoolean("isRegeneratedSummary", (boolean) arguments.get("isRegeneratedSummary"));
            }
            else {
                // An unset flag is written as false, so the destination always finds this key.
                __result.putBoolean("isRegeneratedSummary", false);
            }
            if (arguments.containsKey("keepPreviousInput")) {
                __result.putBoolean("keepPreviousInput", (boolean) arguments.get("keepPreviousInput"));
            }
            else {
                __result.putBoolean("keepPreviousInput", false);
            }
            return __result;
        }

        @Override
        @SuppressWarnings("unchecked")
        @IdRes
        public int getActionId() {
            return R.id.action_aiActionsFragment_to_catchMeUpFeedbackFragment;
        }
        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getEntityId() {
            return (UUID) arguments.get("entityId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SummarizerFeatureType getFeatureType() {
            return (SummarizerFeatureType) arguments.get("featureType");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsRegeneratedSummary() {
            // Unboxes the stored Boolean; it is present only after setIsRegeneratedSummary has
            // been called, and defaults to false otherwise.
            return arguments.containsKey("isRegeneratedSummary") && (boolean) arguments.get("isRegeneratedSummary");
        }

        @SuppressWarnings("unchecked")
        public boolean getKeepPreviousInput() {
            // Present only after setKeepPreviousInput has been called; otherwise defaults to
            // false.
            return arguments.containsKey("keepPreviousInput") && (boolean) arguments.get("keepPreviousInput");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAiActionsFragmentToCatchMeUpFeedbackFragment that = (ActionAiActionsFragmentToCatchMeUpFeedbackFragment) object;
            // Key presence is compared before the value, so a flag set to false differs from a
            // flag never set, even though both getters return false.
            if (arguments.containsKey("entityId") != that.arguments.containsKey("entityId")) {
                return false;
            }
            if (getEntityId() != null ? !getEntityId().equals(that.getEntityId()) : that.getEntityId() != null) {
                return false;
            }
            if (arguments.containsKey("featureType") != that.arguments.containsKey("featureType")) {
                return false;
            }
            if (getFeatureType() != null ? !getFeatureType().equals(that.getFeatureType()) : that.getFeatureType() != null) {
                return false;
            }
            if (arguments.containsKey("isRegeneratedSummary") != that.arguments.containsKey("isRegeneratedSummary")) {
                return false;
            }
            if (getIsRegeneratedSummary() != that.getIsRegeneratedSummary()) {
                return false;
            }
            if (arguments.containsKey("keepPreviousInput") != that.arguments.containsKey("keepPreviousInput")) {
                return false;
            }
            if (getKeepPreviousInput() != that.getKeepPreviousInput()) {
                return false;
            }
            // getActionId returns the same constant for every instance, so this check never makes
            // two instances of this class unequal.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashes the getter values and the action id. Key presence is not hashed, so objects
            // that are equal under equals still share a hash.
            result = 31 * result + (getEntityId() != null ? getEntityId().hashCode() : 0);
            result = 31 * result + (getFeatureType() != null ? getFeatureType().hashCode() : 0);
            result = 31 * result + (getIsRegeneratedSummary() ? 1 : 0);
            result = 31 * result + (getKeepPreviousInput() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }
        @Override
        public String toString() {
            // Prints the flags through their getters, so unset flags show as false.
            return "ActionAiActionsFragmentToCatchMeUpFeedbackFragment(actionId=" + getActionId() + "){"
                    + "entityId=" + getEntityId()
                    + ", featureType=" + getFeatureType()
                    + ", isRegeneratedSummary=" + getIsRegeneratedSummary()
                    + ", keepPreviousInput=" + getKeepPreviousInput()
                    + "}";
        }
    }
}
