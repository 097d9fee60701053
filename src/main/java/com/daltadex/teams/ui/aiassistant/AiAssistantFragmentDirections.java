/*
 * Builds the typed navigation directions that lead out of AiAssistantFragment: two
 * argument-carrying action classes plus one argument-free action. A static factory takes the
 * required arguments, and optional values are then chained on through setters that store them in a
 * per-instance map. When navigation runs, getArguments turns that map into a Bundle and fills
 * defaults for optional keys that were never set, while getActionId names the action resource.
 * equals and hashCode use the action id and the stored values, and equals also checks which keys
 * were set.
 */
package com.daltadex.teams.ui.aiassistant;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.MeetingOptionTabType;
import com.daltadex.scf.commonhead.models.SummarizerFeatureType;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holder for the static factories; each returns a fresh directions object, so two calls never
 * share argument state.
 */
public class AiAssistantFragmentDirections {
    /**
     * Private so the holder is never instantiated; callers go through the static methods only.
     */
    private AiAssistantFragmentDirections() {
    }

    /**
     * Both arguments are required because the constructor rejects null; the optional flags and
     * callId are added afterwards by chaining, e.g.
     * actionAiAssistantFragmentToAiAssistantFeedbackFragment(id, type).setKeepPreviousInput(true).
     */
    @NonNull
    public static ActionAiAssistantFragmentToAiAssistantFeedbackFragment actionAiAssistantFragmentToAiAssistantFeedbackFragment(@NonNull UUID entityId, @NonNull SummarizerFeatureType featureType) {
        return new ActionAiAssistantFragmentToAiAssistantFeedbackFragment(entityId, featureType);
    }

    /**
     * The target takes no arguments here, so a plain ActionOnlyNavDirections carrying just the
     * action id is enough and its argument bundle is empty.
     */
    @NonNull
    public static NavDirections actionAiAssistantFragmentToAiAssistantTimePickerFragment() {
        return new ActionOnlyNavDirections(R.id.action_aiAssistantFragment_to_aiAssistantTimePickerFragment);
    }

    /**
     * callId is the only required value; optionTabType and isFromAiAssistant fall back to defaults
     * inside getArguments when no setter is called.
     */
    @NonNull
    public static ActionAiAssistantFragmentToMeetingOptionsFragment actionAiAssistantFragmentToMeetingOptionsFragment(@NonNull String callId) {
        return new ActionAiAssistantFragmentToMeetingOptionsFragment(callId);
    }

    /**
     * Carries the arguments for the feedback action: entityId and featureType are required,
     * isRegeneratedSummary, keepPreviousInput and callId are optional.
     */
    public static class ActionAiAssistantFragmentToAiAssistantFeedbackFragment implements NavDirections {
        /**
         * Raw map keyed by argument name holding UUID, SummarizerFeatureType, Boolean and String
         * values that the getters cast back; whether a key is present records whether it was set,
         * which getArguments and equals both depend on.
         */
        private final HashMap arguments = new HashMap();

        private ActionAiAssistantFragmentToAiAssistantFeedbackFragment(@NonNull UUID entityId, @NonNull SummarizerFeatureType featureType) {
            // The explicit null checks run because @NonNull is not enforced at runtime; entityId
            // is checked first, so when both are null the exception names entityId and nothing is
            // stored.
            if (entityId != null) {
                this.arguments.put("entityId", entityId);
                if (featureType != null) {
                    this.arguments.put("featureType", featureType);
                } else {
                    throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Overwrites the stored value and returns this for chaining; a null throws before the put,
         * leaving the previous value in place.
         */
        @NonNull
        public AiAssistantFragmentDirections.ActionAiAssistantFragmentToAiAssistantFeedbackFragment setEntityId(@NonNull UUID entityId) {
            if (entityId != null) {
                this.arguments.put("entityId", entityId);
                return this;
            } else {
                throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
            }
        }

        @NonNull
        public AiAssistantFragmentDirections.ActionAiAssistantFragmentToAiAssistantFeedbackFragment setFeatureType(@NonNull SummarizerFeatureType featureType) {
            if (featureType != null) {
                this.arguments.put("featureType", featureType);
                return this;
            } else {
                throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * The boolean is autoboxed into the map, so even setting false makes the key present,
         * which equals treats differently from never setting it.
         */
        @NonNull
        public AiAssistantFragmentDirections.ActionAiAssistantFragmentToAiAssistantFeedbackFragment setIsRegeneratedSummary(boolean isRegeneratedSummary) {
            this.arguments.put("isRegeneratedSummary", isRegeneratedSummary);
            return this;
        }

        @NonNull
        public AiAssistantFragmentDirections.ActionAiAssistantFragmentToAiAssistantFeedbackFragment setKeepPreviousInput(boolean keepPreviousInput) {
            this.arguments.put("keepPreviousInput", keepPreviousInput);
            return this;
        }

        /**
         * Optional here, unlike in the meeting-options action; a null is still rejected rather
         * than clearing the key.
         */
        @NonNull
        public AiAssistantFragmentDirections.ActionAiAssistantFragmentToAiAssistantFeedbackFragment setCallId(@NonNull String callId) {
            if (callId != null) {
                this.arguments.put("callId", callId);
                return this;
            } else {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // For an action built by the factory every one of the five keys ends up in the bundle:
            // required values are copied as stored and optional ones default to false, false and
            // an empty string when absent.
            Bundle __result = new Bundle();
            Serializable serializable;
            if (this.arguments.containsKey("entityId")) {
                UUID entityId = (UUID) this.arguments.get("entityId");
                // UUID implements Serializable but not Parcelable, so a non-null entityId goes to
                // the putSerializable branch; the Parcelable branch is taken only for a null
                // value, where the cast of null succeeds.
                if (Parcelable.class.isAssignableFrom(UUID.class) || entityId == null) {
                    __result.putParcelable("entityId", (Parcelable) Parcelable.class.cast(entityId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    serializable = (Serializable) Serializable.class.cast(entityId);
                    __result.putSerializable("entityId", serializable);
                } else {
                    // Thrown only if the argument type implements neither interface, which a UUID
                    // never reaches.
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }

            if (this.arguments.containsKey("featureType")) {
                SummarizerFeatureType featureType = (SummarizerFeatureType) this.arguments.get("featureType");
                // The same runtime check picks Parcelable or Serializable based on the interfaces
                // SummarizerFeatureType implements; the serializable local is reused from the
                // entityId step.
                if (Parcelable.class.isAssignableFrom(SummarizerFeatureType.class) || featureType == null) {
                    __result.putParcelable("featureType", (Parcelable) Parcelable.class.cast(featureType));
                } else if (Serializable.class.isAssignableFrom(SummarizerFeatureType.class)) {
                    serializable = (Serializable) Serializable.class.cast(featureType);
                    __result.putSerializable("featureType", serializable);
                } else {
                    throw new UnsupportedOperationException(SummarizerFeatureType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }

            // The stored Boolean is unboxed into putBoolean; the else branch writes false so the
            // receiver always finds the key.
            if (this.arguments.containsKey("isRegeneratedSummary")) {
                __result.putBoolean("isRegeneratedSummary", (Boolean) this.arguments.get("isRegeneratedSummary"));
            } else {
                __result.putBoolean("isRegeneratedSummary", false);
            }

            if (this.arguments.containsKey("keepPreviousInput")) {
                __result.putBoolean("keepPreviousInput", (Boolean) this.arguments.get("keepPreviousInput"));
            } else {
                __result.putBoolean("keepPreviousInput", false);
            }

            if (this.arguments.containsKey("callId")) {
                __result.putString("callId", (String) this.arguments.get("callId"));
            } else {
                // Fallback when setCallId was never called, so the bundle carries a callId string
                // even though the getter would return null.
                __result.putString("callId", "");
            }

            return __result;
        }

        /**
         * Identifies the action in the navigation graph and is also folded into equals, hashCode
         * and toString.
         */
        @Override
        public int getActionId() {
            return R.id.action_aiAssistantFragment_to_aiAssistantFeedbackFragment;
        }

        /**
         * Returns the value put by the constructor or setEntityId; the cast matches the only type
         * ever stored under this key.
         */
        @NonNull
        public UUID getEntityId() {
            return (UUID) this.arguments.get("entityId");
        }

        @NonNull
        public SummarizerFeatureType getFeatureType() {
            return (SummarizerFeatureType) this.arguments.get("featureType");
        }

        /**
         * This reads the stored Boolean and falls back to false when the flag was never set, the
         * same default getArguments writes.
         */
        public boolean getIsRegeneratedSummary() {
            return Boolean.TRUE.equals(this.arguments.get("isRegeneratedSummary"));
        }

        /**
         * Like getIsRegeneratedSummary, Boolean.TRUE.equals maps a missing key and a stored false
         * alike to false without unboxing a null.
         */
        public boolean getKeepPreviousInput() {
            return Boolean.TRUE.equals(this.arguments.get("keepPreviousInput"));
        }

        /**
         * Reads the map directly, so with no setCallId call the result is null rather than the
         * empty string that getArguments writes.
         */
        @NonNull
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        /**
         * Two actions are equal only when both the set of keys present and the values match; the
         * nested order only decides which mismatch returns false first.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                AiAssistantFragmentDirections.ActionAiAssistantFragmentToAiAssistantFeedbackFragment that = (AiAssistantFragmentDirections.ActionAiAssistantFragmentToAiAssistantFeedbackFragment)object;
                // Presence is compared before value, e.g. one action with
                // setKeepPreviousInput(false) and one without both read false from the getter, yet
                // the containsKey check for that key makes them unequal.
                if (this.arguments.containsKey("entityId") != that.arguments.containsKey("entityId")) {
                    return false;
                } else {
                    if (this.getEntityId() != null) {
                        if (!this.getEntityId().equals(that.getEntityId())) {
                            return false;
                        }
                    } else if (that.getEntityId() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("featureType") != that.arguments.containsKey("featureType")) {
                        return false;
                    } else {
                        if (this.getFeatureType() != null) {
                            if (!this.getFeatureType().equals(that.getFeatureType())) {
                                return false;
                            }
                        } else if (that.getFeatureType() != null) {
                            return false;
                        }

                        // The booleans need the same presence check followed by a getter
                        // comparison, since the getters hide whether a false was stored or
                        // defaulted.
                        if (this.arguments.containsKey("isRegeneratedSummary") != that.arguments.containsKey("isRegeneratedSummary")) {
                            return false;
                        } else if (this.getIsRegeneratedSummary() != that.getIsRegeneratedSummary()) {
                            return false;
                        } else if (this.arguments.containsKey("keepPreviousInput") != that.arguments.containsKey("keepPreviousInput")) {
                            return false;
                        } else if (this.getKeepPreviousInput() != that.getKeepPreviousInput()) {
                            return false;
                        } else if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                            return false;
                        } else {
                            if (this.getCallId() != null) {
                                if (!this.getCallId().equals(that.getCallId())) {
                                    return false;
                                }
                            } else if (that.getCallId() != null) {
                                return false;
                            }

                            // The action id is a constant for this class, so once every argument
                            // matches this final comparison is true.
                            return this.getActionId() == that.getActionId();
                        }
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Combines getter values in a 31-based polynomial starting from 1, then adds the action
         * id; key presence is not hashed, so actions that equals separates only by presence share
         * a hash, which the hashCode contract allows.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getEntityId() != null ? this.getEntityId().hashCode() : 0);
            result = 31 * result + (this.getFeatureType() != null ? this.getFeatureType().hashCode() : 0);
            // A true flag contributes 1 and a false or unset flag contributes 0 before the next
            // multiplication by 31.
            result = 31 * result + (this.getIsRegeneratedSummary() ? 1 : 0);
            result = 31 * result + (this.getKeepPreviousInput() ? 1 : 0);
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAiAssistantFragmentToAiAssistantFeedbackFragment(actionId=" + this.getActionId() + "){entityId=" + this.getEntityId() + ", featureType=" + this.getFeatureType() + ", isRegeneratedSummary=" + this.getIsRegeneratedSummary() + ", keepPreviousInput=" + this.getKeepPreviousInput() + ", callId=" + this.getCallId() + "}";
        }
    }

    /**
     * Carries the arguments for the meeting-options action: callId is required, optionTabType and
     * isFromAiAssistant are optional.
     */
    public static class ActionAiAssistantFragmentToMeetingOptionsFragment implements NavDirections {
        /**
         * Same presence-tracking map as the feedback action, holding String, MeetingOptionTabType
         * and Boolean values.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from the static factory and callId is always present
         * from construction on.
         */
        private ActionAiAssistantFragmentToMeetingOptionsFragment(@NonNull String callId) {
            if (callId != null) {
                this.arguments.put("callId", callId);
            } else {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
        }

        @NonNull
        public AiAssistantFragmentDirections.ActionAiAssistantFragmentToMeetingOptionsFragment setCallId(@NonNull String callId) {
            if (callId != null) {
                this.arguments.put("callId", callId);
                return this;
            } else {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Optional; when never called, getArguments writes MeetingOptionTabType.General instead,
         * while getOptionTabType still reads the empty map entry.
         */
        @NonNull
        public AiAssistantFragmentDirections.ActionAiAssistantFragmentToMeetingOptionsFragment setOptionTabType(@NonNull MeetingOptionTabType optionTabType) {
            if (optionTabType != null) {
                this.arguments.put("optionTabType", optionTabType);
                return this;
            } else {
                throw new IllegalArgumentException("Argument \"optionTabType\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Autoboxed like the other flags; setting false still marks the key as present for equals.
         */
        @NonNull
        public AiAssistantFragmentDirections.ActionAiAssistantFragmentToMeetingOptionsFragment setIsFromAiAssistant(boolean isFromAiAssistant) {
            this.arguments.put("isFromAiAssistant", isFromAiAssistant);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            Serializable serializable;
            // No default branch: the constructor always stores callId, so for a factory-built
            // action the key is always written.
            if (this.arguments.containsKey("callId")) {
                __result.putString("callId", (String) this.arguments.get("callId"));
            }

            // A stored value goes through the same Parcelable-or-Serializable runtime check as the
            // other typed arguments.
            if (this.arguments.containsKey("optionTabType")) {
                MeetingOptionTabType optionTabType = (MeetingOptionTabType) this.arguments.get("optionTabType");
                if (Parcelable.class.isAssignableFrom(MeetingOptionTabType.class) || optionTabType == null) {
                    __result.putParcelable("optionTabType", (Parcelable) Parcelable.class.cast(optionTabType));
                } else if (Serializable.class.isAssignableFrom(MeetingOptionTabType.class)) {
                    serializable = (Serializable) Serializable.class.cast(optionTabType);
                    __result.putSerializable("optionTabType", serializable);
                } else {
                    throw new UnsupportedOperationException(MeetingOptionTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The default is written with putSerializable directly, which compiles only
                // because MeetingOptionTabType is Serializable.
                __result.putSerializable("optionTabType", MeetingOptionTabType.General);
            }

            // Unset means false in the bundle, matching what getIsFromAiAssistant returns for a
            // missing key.
            if (this.arguments.containsKey("isFromAiAssistant")) {
                __result.putBoolean("isFromAiAssistant", (Boolean) this.arguments.get("isFromAiAssistant"));
            } else {
                __result.putBoolean("isFromAiAssistant", false);
            }

            return __result;
        }

        /**
         * Action resource used for navigation and included in equals and hashCode.
         */
        @Override
        public int getActionId() {
            return R.id.action_aiAssistantFragment_to_meetingOptionsFragment;
        }

        @NonNull
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        /**
         * Returns null when setOptionTabType was never called, whereas the bundle carries General
         * in that case.
         */
        @NonNull
        public MeetingOptionTabType getOptionTabType() {
            return (MeetingOptionTabType) this.arguments.get("optionTabType");
        }

        /**
         * The containsKey test short-circuits before the cast, so a missing key yields false
         * instead of unboxing null; a stored Boolean is returned as is.
         */
        public boolean getIsFromAiAssistant() {
            return this.arguments.containsKey("isFromAiAssistant") && (Boolean) this.arguments.get("isFromAiAssistant");
        }

        /**
         * Follows the same rules as the feedback action: equal only with the same keys present,
         * matching values and the same action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                AiAssistantFragmentDirections.ActionAiAssistantFragmentToMeetingOptionsFragment that = (AiAssistantFragmentDirections.ActionAiAssistantFragmentToMeetingOptionsFragment)object;
                if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                    return false;
                } else {
                    if (this.getCallId() != null) {
                        if (!this.getCallId().equals(that.getCallId())) {
                            return false;
                        }
                    } else if (that.getCallId() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("optionTabType") != that.arguments.containsKey("optionTabType")) {
                        return false;
                    } else {
                        if (this.getOptionTabType() != null) {
                            if (!this.getOptionTabType().equals(that.getOptionTabType())) {
                                return false;
                            }
                        } else if (that.getOptionTabType() != null) {
                            return false;
                        }

                        // The presence check comes first because the getter returns false both for
                        // a stored false and for a missing key.
                        if (this.arguments.containsKey("isFromAiAssistant") != that.arguments.containsKey("isFromAiAssistant")) {
                            return false;
                        } else if (this.getIsFromAiAssistant() != that.getIsFromAiAssistant()) {
                            return false;
                        } else {
                            return this.getActionId() == that.getActionId();
                        }
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Hashes getter values, so an unset optionTabType contributes 0 even though getArguments
         * would send General.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            result = 31 * result + (this.getOptionTabType() != null ? this.getOptionTabType().hashCode() : 0);
            result = 31 * result + (this.getIsFromAiAssistant() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Built from the getters, so unset booleans print false and an unset optionTabType prints
         * null rather than the bundle default.
         */
        @Override
        public String toString() {
            return "ActionAiAssistantFragmentToMeetingOptionsFragment(actionId=" + this.getActionId() + "){callId=" + this.getCallId() + ", optionTabType=" + this.getOptionTabType() + ", isFromAiAssistant=" + this.getIsFromAiAssistant() + "}";
        }
    }
}
