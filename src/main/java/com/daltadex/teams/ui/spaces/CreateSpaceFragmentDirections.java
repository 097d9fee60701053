/*
 * Builds the navigation requests used to leave the create-space screen: to a message screen, to an
 * add-people screen, to a space list, to a space-classification screen, and two shared
 * destinations whose builders live in NavMeetingsDirections. The static factories return objects
 * that implement NavDirections, so a caller can chain setters and then hand the result to a
 * NavController. Each argument-carrying class keeps its values in a private map keyed by argument
 * name and only turns them into a Bundle when getArguments is called. At that point unset keys
 * receive fixed defaults, so the receiving screen always finds every key it reads.
 */
package com.daltadex.teams.ui.spaces;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.teams.NavMeetingsDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public class CreateSpaceFragmentDirections {
    /**
     * Private so the class is only used through its static factories and is never instantiated.
     */
    private CreateSpaceFragmentDirections() {
    }

    /**
     * conversationId is the only required argument for this route; passing null makes the
     * constructor throw IllegalArgumentException before any object is returned.
     */
    @NonNull
    public static ActionCreateSpaceFragmentToMessageFragment actionCreateSpaceFragmentToMessageFragment(String conversationId) {
        return new ActionCreateSpaceFragmentToMessageFragment(conversationId);
    }

    /**
     * Starts with an empty argument map, so every flag reads false and the recording item reads
     * null until a setter is called on the returned object.
     */
    @NonNull
    public static ActionCreateSpaceFragmentToAddPeopleFragment actionCreateSpaceFragmentToAddPeopleFragment() {
        return new ActionCreateSpaceFragmentToAddPeopleFragment();
    }

    /**
     * This route carries no arguments; ActionOnlyNavDirections pairs the action id with an empty
     * Bundle.
     */
    @NonNull
    public static NavDirections actionCreateSpaceFragmentToSpaceListFragment() {
        return new ActionOnlyNavDirections(R.id.action_createSpaceFragment_to_SpaceListFragment);
    }

    /**
     * Returned with no arguments set; createSpaceType gets its CreateSpace default only when
     * getArguments builds the Bundle, not in the map itself.
     */
    @NonNull
    public static ActionCreateSpaceFragmentToChooseSpaceClassificationFragment actionCreateSpaceFragmentToChooseSpaceClassificationFragment() {
        return new ActionCreateSpaceFragmentToChooseSpaceClassificationFragment();
    }

    /**
     * Forwards contactId unchanged and returns whatever the NavMeetingsDirections factory builds,
     * so this screen can use that shared action without its own class.
     */
    @NonNull
    public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String contactId) {
        return NavMeetingsDirections.actionGlobalContactCardFragment(contactId);
    }

    /**
     * Both UUIDs and the flag are passed on in the same order they arrive, with no checks here.
     */
    @NonNull
    public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
            UUID uuid, UUID secondUuid, boolean flag) {
        return NavMeetingsDirections.actionGlobalMeetingContentFragment(uuid, secondUuid, flag);
    }

    /**
     * Route to the add-people screen, with four optional boolean flags and an optional recording
     * item, none of which is required.
     */
    public static class ActionCreateSpaceFragmentToAddPeopleFragment implements NavDirections {
        /**
         * Presence of a key is meaningful, not just its value: equals treats an argument that was
         * set apart from one that was never set, even when both end up false or null in the
         * Bundle.
         */
        private final HashMap arguments = new HashMap();

        private ActionCreateSpaceFragmentToAddPeopleFragment() {
        }

        /**
         * The value is boxed and stored under its argument name; returning this lets calls chain,
         * for example setIsOneOnOne(true).setSearchToTransfer(false).
         */
        @NonNull
        public ActionCreateSpaceFragmentToAddPeopleFragment setIsOneOnOne(boolean isOneOnOne) {
            this.arguments.put("isOneOnOne", Boolean.valueOf(isOneOnOne));
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToAddPeopleFragment setSearchToTransfer(boolean searchToTransfer) {
            this.arguments.put("searchToTransfer", Boolean.valueOf(searchToTransfer));
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToAddPeopleFragment setSearchToAddPerson(boolean searchToAddPerson) {
            this.arguments.put("searchToAddPerson", Boolean.valueOf(searchToAddPerson));
            return this;
        }

        /**
         * A null item is still stored, so the key becomes present and equals will then differ from
         * an action where this setter was never called.
         */
        @NonNull
        public ActionCreateSpaceFragmentToAddPeopleFragment setForwardRecordingContainerItem(ForwardRecordingContainerItem forwardRecordingContainerItem) {
            this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToAddPeopleFragment setSearchOrganizationPeople(boolean searchOrganizationPeople) {
            this.arguments.put("searchOrganizationPeople", Boolean.valueOf(searchOrganizationPeople));
            return this;
        }

        /**
         * Builds a fresh Bundle on every call from the current map, so later setter calls are
         * reflected in the next call's result.
         */
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An unset flag is written as false, so the receiving screen never sees a missing
            // boolean key.
            if (this.arguments.containsKey("isOneOnOne")) {
                bundle.putBoolean("isOneOnOne", ((Boolean) this.arguments.get("isOneOnOne")).booleanValue());
            } else {
                bundle.putBoolean("isOneOnOne", false);
            }
            if (this.arguments.containsKey("searchToTransfer")) {
                bundle.putBoolean("searchToTransfer", ((Boolean) this.arguments.get("searchToTransfer")).booleanValue());
            } else {
                bundle.putBoolean("searchToTransfer", false);
            }
            if (this.arguments.containsKey("searchToAddPerson")) {
                bundle.putBoolean("searchToAddPerson", ((Boolean) this.arguments.get("searchToAddPerson")).booleanValue());
            } else {
                bundle.putBoolean("searchToAddPerson", false);
            }
            // The item is written under the same key whichever branch runs; the branch only
            // chooses how the Bundle stores it.
            if (this.arguments.containsKey("forwardRecordingContainerItem")) {
                ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
                // The test is on the declared class, not on the runtime object, and a null value
                // always takes the Parcelable branch because Class.cast(null) returns null and
                // putParcelable accepts it.
                if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
                    bundle.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
                } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                    bundle.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
                } else {
                    // Reached only when the item type implements neither Parcelable nor
                    // Serializable and the value is non-null, so the failure shows up when the
                    // Bundle is built, not when the setter runs.
                    throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When the item was never set, the key is still written with a null value, so the
                // Bundle has the same set of keys either way.
                bundle.putSerializable("forwardRecordingContainerItem", null);
            }
            if (this.arguments.containsKey("searchOrganizationPeople")) {
                bundle.putBoolean("searchOrganizationPeople", ((Boolean) this.arguments.get("searchOrganizationPeople")).booleanValue());
            } else {
                bundle.putBoolean("searchOrganizationPeople", false);
            }
            return bundle;
        }

        /**
         * Fixed resource id of the navigation action; it is also part of equals and hashCode.
         */
        public int getActionId() {
            return R.id.action_createSpaceFragment_to_addPeopleFragment;
        }

        /**
         * Boolean.TRUE.equals returns false when the key is absent, so the getter never fails on a
         * missing flag and matches the default getArguments writes.
         */
        public boolean getIsOneOnOne() {
            return Boolean.TRUE.equals(this.arguments.get("isOneOnOne"));
        }

        public boolean getSearchToTransfer() {
            return Boolean.TRUE.equals(this.arguments.get("searchToTransfer"));
        }

        public boolean getSearchToAddPerson() {
            return Boolean.TRUE.equals(this.arguments.get("searchToAddPerson"));
        }

        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            return (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
        }

        public boolean getSearchOrganizationPeople() {
            return Boolean.TRUE.equals(this.arguments.get("searchOrganizationPeople"));
        }

        /**
         * Two actions are equal only if each argument was set on both or on neither, and the
         * values match. For example, one action with setIsOneOnOne(false) and a fresh action both
         * report false, but they are not equal because only the first holds the key.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionCreateSpaceFragmentToAddPeopleFragment actionCreateSpaceFragmentToAddPeopleFragment = (ActionCreateSpaceFragmentToAddPeopleFragment) obj;
            if (this.arguments.containsKey("isOneOnOne") != actionCreateSpaceFragmentToAddPeopleFragment.arguments.containsKey("isOneOnOne") || getIsOneOnOne() != actionCreateSpaceFragmentToAddPeopleFragment.getIsOneOnOne() || this.arguments.containsKey("searchToTransfer") != actionCreateSpaceFragmentToAddPeopleFragment.arguments.containsKey("searchToTransfer") || getSearchToTransfer() != actionCreateSpaceFragmentToAddPeopleFragment.getSearchToTransfer() || this.arguments.containsKey("searchToAddPerson") != actionCreateSpaceFragmentToAddPeopleFragment.arguments.containsKey("searchToAddPerson") || getSearchToAddPerson() != actionCreateSpaceFragmentToAddPeopleFragment.getSearchToAddPerson() || this.arguments.containsKey("forwardRecordingContainerItem") != actionCreateSpaceFragmentToAddPeopleFragment.arguments.containsKey("forwardRecordingContainerItem")) {
                return false;
            }
            // Null-safe comparison: two null items match, and a null item never matches a non-null
            // one.
            if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem().equals(actionCreateSpaceFragmentToAddPeopleFragment.getForwardRecordingContainerItem()) : actionCreateSpaceFragmentToAddPeopleFragment.getForwardRecordingContainerItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("searchOrganizationPeople") != actionCreateSpaceFragmentToAddPeopleFragment.arguments.containsKey("searchOrganizationPeople") || getSearchOrganizationPeople() != actionCreateSpaceFragmentToAddPeopleFragment.getSearchOrganizationPeople() || getActionId() != actionCreateSpaceFragmentToAddPeopleFragment.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Uses the usual 31-multiplier scheme over the getter values, not key presence. With every
         * flag false and no item, the value before the id is 31 raised to the fourth power, which
         * is 923521, then times 31 twice, which is 887503681, plus the action id. Setting
         * isOneOnOne to true changes the first term to 32 and gives 953312 at the same step. The
         * int arithmetic wraps on overflow, which is fine for a hash.
         */
        public int hashCode() {
            int i = 0;
            // The 31 * 1 seed means an action with all values false still hashes to a non-zero
            // base before the action id is added.
            int hashCode = ((((((31 * 1) + (getIsOneOnOne() ? 1 : 0)) * 31) + (getSearchToTransfer() ? 1 : 0)) * 31) + (getSearchToAddPerson() ? 1 : 0)) * 31;
            if (getForwardRecordingContainerItem() != null) {
                i = getForwardRecordingContainerItem().hashCode();
            }
            return ((((hashCode + i) * 31) + (getSearchOrganizationPeople() ? 1 : 0)) * 31) + getActionId();
        }

        /**
         * Prints getter values, so unset flags show as false and an unset item shows as null.
         */
        public String toString() {
            return "ActionCreateSpaceFragmentToAddPeopleFragment(actionId=" + getActionId() + "){isOneOnOne=" + getIsOneOnOne() + ", searchToTransfer=" + getSearchToTransfer() + ", searchToAddPerson=" + getSearchToAddPerson() + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem() + ", searchOrganizationPeople=" + getSearchOrganizationPeople() + "}";
        }
    }

    /**
     * Route to the message screen, with one required conversation id and an optional message item
     * to forward.
     */
    public static class ActionCreateSpaceFragmentToMessageFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionCreateSpaceFragmentToMessageFragment(@NonNull String conversationId) {
            if (conversationId != null) {
                this.arguments.put("conversationId", conversationId);
                return;
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces the id with the same null rule as the constructor, so the map never holds a
         * null conversationId.
         */
        @NonNull
        public ActionCreateSpaceFragmentToMessageFragment setConversationId(@NonNull String conversationId) {
            if (conversationId != null) {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Optional; a null argument still marks the key as present.
         */
        @NonNull
        public ActionCreateSpaceFragmentToMessageFragment setForwardMessageItem(ForwardMessageItem forwardMessageItem) {
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        /**
         * Unlike the other routes, conversationId has no default branch, because the constructor
         * has already put it into the map.
         */
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                bundle.putString("conversationId", (String) this.arguments.get("conversationId"));
            }
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
                // Same declared-type test as in the other routes: Parcelable, or a null value,
                // goes through putParcelable, a Serializable type goes through putSerializable,
                // and anything else throws.
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
                    bundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    bundle.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset item is written as a null value, so the key is always in the Bundle.
                bundle.putSerializable("forwardMessageItem", null);
            }
            return bundle;
        }

        public int getActionId() {
            return R.id.action_createSpaceFragment_to_messageFragment;
        }

        /**
         * Never null here, because both the constructor and the setter refuse null.
         */
        @NonNull
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        }

        /**
         * Compares key presence, then values with null-safe equals, for both arguments, then the
         * action id; the conversation id is always present on both sides, so only its value can
         * differ.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionCreateSpaceFragmentToMessageFragment actionCreateSpaceFragmentToMessageFragment = (ActionCreateSpaceFragmentToMessageFragment) obj;
            if (this.arguments.containsKey("conversationId") != actionCreateSpaceFragmentToMessageFragment.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(actionCreateSpaceFragmentToMessageFragment.getConversationId()) : actionCreateSpaceFragmentToMessageFragment.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("forwardMessageItem") != actionCreateSpaceFragmentToMessageFragment.arguments.containsKey("forwardMessageItem")) {
                return false;
            }
            if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(actionCreateSpaceFragmentToMessageFragment.getForwardMessageItem()) : actionCreateSpaceFragmentToMessageFragment.getForwardMessageItem() != null) {
                return false;
            }
            if (getActionId() != actionCreateSpaceFragmentToMessageFragment.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds the conversation id hash, the item hash or 0, and the action id with
            // multiplier 31. With an item left unset, the result is (hash(id) + 31) * 31 * 31 +
            // actionId, using wrapping int arithmetic.
            int hashCode = ((((getConversationId() != null ? getConversationId().hashCode() : 0) + 31) * 31) + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0)) * 31;
            return hashCode + getActionId();
        }

        public String toString() {
            return "ActionCreateSpaceFragmentToMessageFragment(actionId=" + getActionId() + "){conversationId=" + getConversationId() + ", forwardMessageItem=" + getForwardMessageItem() + "}";
        }
    }

    /**
     * Route to the space-classification screen. Every argument is optional to set, but
     * createSpaceType cannot be set to null and has a default when it is left unset.
     */
    public static class ActionCreateSpaceFragmentToChooseSpaceClassificationFragment implements NavDirections {
        /**
         * Same presence-sensitive map as in the other routes; it stores the arrays and objects it
         * is given without changing them.
         */
        private final HashMap arguments = new HashMap();

        private ActionCreateSpaceFragmentToChooseSpaceClassificationFragment() {
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setForwardRecordingContainerItem(ForwardRecordingContainerItem forwardRecordingContainerItem) {
            this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setIsSpaceFlow(boolean isSpaceFlow) {
            this.arguments.put("isSpaceFlow", Boolean.valueOf(isSpaceFlow));
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setSpaceTitle(String spaceTitle) {
            this.arguments.put("spaceTitle", spaceTitle);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setPeopleEmails(String[] peopleEmails) {
            this.arguments.put("peopleEmails", peopleEmails);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setPeopleIds(String[] peopleIds) {
            this.arguments.put("peopleIds", peopleIds);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setForwardMessageItem(ForwardMessageItem forwardMessageItem) {
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setTeamTitle(String teamTitle) {
            this.arguments.put("teamTitle", teamTitle);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setTeamDescription(String teamDescription) {
            this.arguments.put("teamDescription", teamDescription);
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setIsOffice365Enabled(boolean isOffice365Enabled) {
            this.arguments.put("isOffice365Enabled", Boolean.valueOf(isOffice365Enabled));
            return this;
        }

        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setTeamId(String teamId) {
            this.arguments.put("teamId", teamId);
            return this;
        }

        /**
         * The only setter on this route that refuses null, so once set, createSpaceType in the map
         * is never null.
         */
        @NonNull
        public ActionCreateSpaceFragmentToChooseSpaceClassificationFragment setCreateSpaceType(@NonNull CreateSpaceType createSpaceType) {
            if (createSpaceType != null) {
                this.arguments.put("createSpaceType", createSpaceType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
        }

        /**
         * Writes every one of the eleven keys on each call, using a stored value when its key is
         * present and otherwise a default: false for flags, null for strings, arrays and items,
         * and CreateSpace for the type.
         */
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("forwardRecordingContainerItem")) {
                ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
                // The item is written under its key by one of three outcomes: putParcelable for a
                // Parcelable type or a null value, putSerializable for a Serializable type, or an
                // exception for anything else.
                if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
                    bundle.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
                } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                    bundle.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
                } else {
                    throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("forwardRecordingContainerItem", null);
            }
            if (this.arguments.containsKey("isSpaceFlow")) {
                bundle.putBoolean("isSpaceFlow", ((Boolean) this.arguments.get("isSpaceFlow")).booleanValue());
            } else {
                bundle.putBoolean("isSpaceFlow", false);
            }
            // A stored null and a missing key both produce a null string in the Bundle; only
            // equals tells them apart.
            if (this.arguments.containsKey("spaceTitle")) {
                bundle.putString("spaceTitle", (String) this.arguments.get("spaceTitle"));
            } else {
                bundle.putString("spaceTitle", null);
            }
            // The array is put into the Bundle as stored, and a missing key writes a null array.
            if (this.arguments.containsKey("peopleEmails")) {
                bundle.putStringArray("peopleEmails", (String[]) this.arguments.get("peopleEmails"));
            } else {
                bundle.putStringArray("peopleEmails", null);
            }
            if (this.arguments.containsKey("peopleIds")) {
                bundle.putStringArray("peopleIds", (String[]) this.arguments.get("peopleIds"));
            } else {
                bundle.putStringArray("peopleIds", null);
            }
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) this.arguments.get("forwardMessageItem");
                // Same rule as the recording item above: a null value takes the Parcelable path,
                // otherwise the declared type chooses the method.
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
                    bundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
                } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    bundle.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("forwardMessageItem", null);
            }
            if (this.arguments.containsKey("teamTitle")) {
                bundle.putString("teamTitle", (String) this.arguments.get("teamTitle"));
            } else {
                bundle.putString("teamTitle", null);
            }
            if (this.arguments.containsKey("teamDescription")) {
                bundle.putString("teamDescription", (String) this.arguments.get("teamDescription"));
            } else {
                bundle.putString("teamDescription", null);
            }
            // Missing means false, the same default the getter returns.
            if (this.arguments.containsKey("isOffice365Enabled")) {
                bundle.putBoolean("isOffice365Enabled", ((Boolean) this.arguments.get("isOffice365Enabled")).booleanValue());
            } else {
                bundle.putBoolean("isOffice365Enabled", false);
            }
            if (this.arguments.containsKey("teamId")) {
                bundle.putString("teamId", (String) this.arguments.get("teamId"));
            } else {
                bundle.putString("teamId", null);
            }
            if (this.arguments.containsKey("createSpaceType")) {
                CreateSpaceType createSpaceType = (CreateSpaceType) this.arguments.get("createSpaceType");
                // Because the setter forbids null, the null half of this test matters only if the
                // map was filled some other way; the declared type of CreateSpaceType decides
                // which put method runs.
                if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
                    bundle.putParcelable("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
                } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
                    bundle.putSerializable("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
                } else {
                    throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When no type was set, the receiving screen gets CreateSpace, written with
                // putSerializable.
                bundle.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
            }
            return bundle;
        }

        public int getActionId() {
            return R.id.action_createSpaceFragment_to_ChooseSpaceClassificationFragment;
        }

        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            return (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
        }

        /**
         * Reads false when the flag was never set, the same as the Bundle default.
         */
        public boolean getIsSpaceFlow() {
            return Boolean.TRUE.equals(this.arguments.get("isSpaceFlow"));
        }

        /**
         * Returns null both when never set and when set to null.
         */
        @Nullable
        public String getSpaceTitle() {
            return (String) this.arguments.get("spaceTitle");
        }

        @Nullable
        public String[] getPeopleEmails() {
            return (String[]) this.arguments.get("peopleEmails");
        }

        @Nullable
        public String[] getPeopleIds() {
            return (String[]) this.arguments.get("peopleIds");
        }

        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) this.arguments.get("forwardMessageItem");
        }

        @Nullable
        public String getTeamTitle() {
            return (String) this.arguments.get("teamTitle");
        }

        @Nullable
        public String getTeamDescription() {
            return (String) this.arguments.get("teamDescription");
        }

        public boolean getIsOffice365Enabled() {
            return Boolean.TRUE.equals(this.arguments.get("isOffice365Enabled"));
        }

        @Nullable
        public String getTeamId() {
            return (String) this.arguments.get("teamId");
        }

        /**
         * Reads the map directly, so this returns null until setCreateSpaceType is called; the
         * CreateSpace default exists only in the Bundle built by getArguments.
         */
        @NonNull
        public CreateSpaceType getCreateSpaceType() {
            return (CreateSpaceType) this.arguments.get("createSpaceType");
        }

        /**
         * Checks each of the eleven arguments in declaration order, first whether both sides hold
         * the key, then the value, and stops at the first difference before finally comparing the
         * action id.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionCreateSpaceFragmentToChooseSpaceClassificationFragment actionCreateSpaceFragmentToChooseSpaceClassificationFragment = (ActionCreateSpaceFragmentToChooseSpaceClassificationFragment) obj;
            if (this.arguments.containsKey("forwardRecordingContainerItem") != actionCreateSpaceFragmentToChooseSpaceClassificationFragment.arguments.containsKey("forwardRecordingContainerItem")) {
                return false;
            }
            if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem().equals(actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getForwardRecordingContainerItem()) : actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getForwardRecordingContainerItem() != null) {
                return false;
            }
            // Booleans are compared both for presence and through their getters, so an explicit
            // false still differs from an unset flag.
            if (this.arguments.containsKey("isSpaceFlow") != actionCreateSpaceFragmentToChooseSpaceClassificationFragment.arguments.containsKey("isSpaceFlow") || getIsSpaceFlow() != actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getIsSpaceFlow() || this.arguments.containsKey("spaceTitle") != actionCreateSpaceFragmentToChooseSpaceClassificationFragment.arguments.containsKey("spaceTitle")) {
                return false;
            }
            if (getSpaceTitle() != null ? !getSpaceTitle().equals(actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getSpaceTitle()) : actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getSpaceTitle() != null) {
                return false;
            }
            if (this.arguments.containsKey("peopleEmails") != actionCreateSpaceFragmentToChooseSpaceClassificationFragment.arguments.containsKey("peopleEmails")) {
                return false;
            }
            if (getPeopleEmails() != null ? !getPeopleEmails().equals(actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getPeopleEmails()) : actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getPeopleEmails() != null) {
                return false;
            }
            if (this.arguments.containsKey("peopleIds") != actionCreateSpaceFragmentToChooseSpaceClassificationFragment.arguments.containsKey("peopleIds")) {
                return false;
            }
            if (getPeopleIds() != null ? !getPeopleIds().equals(actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getPeopleIds()) : actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getPeopleIds() != null) {
                return false;
            }
            if (this.arguments.containsKey("forwardMessageItem") != actionCreateSpaceFragmentToChooseSpaceClassificationFragment.arguments.containsKey("forwardMessageItem")) {
                return false;
            }
            if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getForwardMessageItem()) : actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getForwardMessageItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("teamTitle") != actionCreateSpaceFragmentToChooseSpaceClassificationFragment.arguments.containsKey("teamTitle")) {
                return false;
            }
            if (getTeamTitle() != null ? !getTeamTitle().equals(actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getTeamTitle()) : actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getTeamTitle() != null) {
                return false;
            }
            if (this.arguments.containsKey("teamDescription") != actionCreateSpaceFragmentToChooseSpaceClassificationFragment.arguments.containsKey("teamDescription")) {
                return false;
            }
            if (getTeamDescription() != null ? !getTeamDescription().equals(actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getTeamDescription()) : actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getTeamDescription() != null) {
                return false;
            }
            if (this.arguments.containsKey("isOffice365Enabled") != actionCreateSpaceFragmentToChooseSpaceClassificationFragment.arguments.containsKey("isOffice365Enabled") || getIsOffice365Enabled() != actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getIsOffice365Enabled() || this.arguments.containsKey("teamId") != actionCreateSpaceFragmentToChooseSpaceClassificationFragment.arguments.containsKey("teamId")) {
                return false;
            }
            if (getTeamId() != null ? !getTeamId().equals(actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getTeamId()) : actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getTeamId() != null) {
                return false;
            }
            if (this.arguments.containsKey("createSpaceType") != actionCreateSpaceFragmentToChooseSpaceClassificationFragment.arguments.containsKey("createSpaceType")) {
                return false;
            }
            // With createSpaceType unset on both sides, both getters return null and this check
            // passes.
            if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getCreateSpaceType()) : actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getCreateSpaceType() != null) {
                return false;
            }
            if (getActionId() != actionCreateSpaceFragmentToChooseSpaceClassificationFragment.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Chains eleven values with multiplier 31, then the action id. Arrays go through
         * Arrays.hashCode, which gives 0 for null and otherwise combines element hashes, so arrays
         * with equal contents hash alike. With nothing set, every term is 0, so the value before
         * the action id is 31 to the power 12 in wrapping int arithmetic.
         */
        public int hashCode() {
            int i = 0;
            int hashCode = ((((((((((((((((((((getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0) + 31) * 31) + (getIsSpaceFlow() ? 1 : 0)) * 31) + (getSpaceTitle() != null ? getSpaceTitle().hashCode() : 0)) * 31) + Arrays.hashCode(getPeopleEmails())) * 31) + Arrays.hashCode(getPeopleIds())) * 31) + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0)) * 31) + (getTeamTitle() != null ? getTeamTitle().hashCode() : 0)) * 31) + (getTeamDescription() != null ? getTeamDescription().hashCode() : 0)) * 31) + (getIsOffice365Enabled() ? 1 : 0)) * 31) + (getTeamId() != null ? getTeamId().hashCode() : 0)) * 31;
            // A type that was never set contributes 0, the same as any other null value.
            if (getCreateSpaceType() != null) {
                i = getCreateSpaceType().hashCode();
            }
            return ((hashCode + i) * 31) + getActionId();
        }

        /**
         * Arrays appear in this text through their default Object string form rather than their
         * elements, and an unset type shows as null, not as the CreateSpace default.
         */
        public String toString() {
            return "ActionCreateSpaceFragmentToChooseSpaceClassificationFragment(actionId=" + getActionId() + "){forwardRecordingContainerItem=" + getForwardRecordingContainerItem() + ", isSpaceFlow=" + getIsSpaceFlow() + ", spaceTitle=" + getSpaceTitle() + ", peopleEmails=" + getPeopleEmails() + ", peopleIds=" + getPeopleIds() + ", forwardMessageItem=" + getForwardMessageItem() + ", teamTitle=" + getTeamTitle() + ", teamDescription=" + getTeamDescription() + ", isOffice365Enabled=" + getIsOffice365Enabled() + ", teamId=" + getTeamId() + ", createSpaceType=" + getCreateSpaceType() + "}";
        }
    }
}
