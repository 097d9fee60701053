/*
 * Holds the arguments of a navigation destination in one string-keyed map and converts them to and
 * from a Bundle and a SavedStateHandle. Instances come either from fromBundle or
 * fromSavedStateHandle, or from the Builder. The two factories write every key and fill in
 * defaults: false for the two flags, CreateSpaceType.CreateSpace for createSpaceType and null for
 * the rest. The Builder holds only the keys whose setters were called. toBundle and
 * toSavedStateHandle write every key again, using the same defaults for absent ones, so a round
 * trip through them fills the gaps a Builder left. Getters read the map directly, equals compares
 * key presence as well as values, and hashCode and toString go through the getters.
 */
package com.daltadex.teams.ui.spaces;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Implements NavArgs so it can serve as a destination's argument holder; no method of an instance
 * changes its map after construction.
 */
public class ChooseClassificationLevelFragmentArgs implements NavArgs {

    /**
     * Maps each argument name to its boxed value. Whether a key is present, not only its value,
     * matters: equals compares presence, and toBundle and toSavedStateHandle write a default only
     * for absent keys. The map is raw, so each getter casts on read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two static factories, which then put all eleven keys, so their instances
     * never lack a key.
     */
    private ChooseClassificationLevelFragmentArgs() {
    }

    /**
     * Copies the Builder's entries into this instance's own map, so setters called on the Builder
     * after build() do not reach the built instance; array and object values are still shared by
     * reference.
     */
    private ChooseClassificationLevelFragmentArgs(HashMap hashMap) {
        arguments.putAll(hashMap);
    }

    /**
     * Reads each key if present and otherwise stores its default, so the result always holds all
     * keys. For example, a Bundle holding only teamId "x" gives isSpaceFlow false, teamId "x",
     * createSpaceType CreateSpace and null for the others.
     */
    public static ChooseClassificationLevelFragmentArgs fromBundle(Bundle bundle) {
        ChooseClassificationLevelFragmentArgs chooseClassificationLevelFragmentArgs = new ChooseClassificationLevelFragmentArgs();
        // Sets this class's loader on the Bundle before any read, so that Parcelable or
        // Serializable values of app classes can be unmarshalled when the Bundle still holds them
        // in parcelled form.
        bundle.setClassLoader(ChooseClassificationLevelFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isSpaceFlow")) {
            boolean isSpaceFlow = bundle.getBoolean("isSpaceFlow");
            chooseClassificationLevelFragmentArgs.arguments.put("isSpaceFlow", Boolean.valueOf(isSpaceFlow));
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("isSpaceFlow", Boolean.valueOf(false));
        }
        if (bundle.containsKey("spaceTitle")) {
            String spaceTitle = bundle.getString("spaceTitle");
            chooseClassificationLevelFragmentArgs.arguments.put("spaceTitle", spaceTitle);
        } else {
            // A missing spaceTitle is stored as an explicit null entry rather than left out, so
            // every fromBundle instance has the same key presence, which equals checks.
            chooseClassificationLevelFragmentArgs.arguments.put("spaceTitle", null);
        }
        if (bundle.containsKey("peopleEmails")) {
            // The array is stored as getStringArray returns it; a present key mapped to null is
            // kept as null.
            String[] peopleEmails = bundle.getStringArray("peopleEmails");
            chooseClassificationLevelFragmentArgs.arguments.put("peopleEmails", peopleEmails);
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("peopleEmails", null);
        }
        if (bundle.containsKey("peopleIds")) {
            String[] peopleIds = bundle.getStringArray("peopleIds");
            chooseClassificationLevelFragmentArgs.arguments.put("peopleIds", peopleIds);
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("peopleIds", null);
        }
        if (bundle.containsKey("forwardMessageItem")) {
            // The check looks at the declared class, not at the value, so its outcome is the same
            // on every call. If ForwardMessageItem implemented neither interface, a present key
            // would make the whole call throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                // bundle.get returns the stored object untyped. The cast passes null through, and
                // throws ClassCastException if something other than a ForwardMessageItem is stored
                // under this key.
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) bundle.get("forwardMessageItem");
                chooseClassificationLevelFragmentArgs.arguments.put("forwardMessageItem", forwardMessageItem);
            } else {
                throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("forwardMessageItem", null);
        }
        if (bundle.containsKey("teamTitle")) {
            String teamTitle = bundle.getString("teamTitle");
            chooseClassificationLevelFragmentArgs.arguments.put("teamTitle", teamTitle);
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("teamTitle", null);
        }
        if (bundle.containsKey("teamDescription")) {
            String teamDescription = bundle.getString("teamDescription");
            chooseClassificationLevelFragmentArgs.arguments.put("teamDescription", teamDescription);
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("teamDescription", null);
        }
        if (bundle.containsKey("isOffice365Enabled")) {
            boolean isOffice365Enabled = bundle.getBoolean("isOffice365Enabled");
            chooseClassificationLevelFragmentArgs.arguments.put("isOffice365Enabled", Boolean.valueOf(isOffice365Enabled));
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("isOffice365Enabled", Boolean.valueOf(false));
        }
        if (bundle.containsKey("teamId")) {
            String teamId = bundle.getString("teamId");
            chooseClassificationLevelFragmentArgs.arguments.put("teamId", teamId);
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("teamId", null);
        }
        if (bundle.containsKey("forwardRecordingContainerItem")) {
            // Same declared-type check and cast as for forwardMessageItem, applied to
            // ForwardRecordingContainerItem.
            if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) bundle.get("forwardRecordingContainerItem");
                chooseClassificationLevelFragmentArgs.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            } else {
                throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("forwardRecordingContainerItem", null);
        }
        if (bundle.containsKey("createSpaceType")) {
            if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
                CreateSpaceType createSpaceType = (CreateSpaceType) bundle.get("createSpaceType");
                // createSpaceType is the only reference argument that refuses null: a key that is
                // present but maps to null throws IllegalArgumentException, while an absent key
                // falls through to the default below.
                if (createSpaceType != null) {
                    chooseClassificationLevelFragmentArgs.arguments.put("createSpaceType", createSpaceType);
                    // Returns early because createSpaceType is the last key read; the default
                    // below runs only when the key is absent.
                    return chooseClassificationLevelFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // An absent createSpaceType defaults to CreateSpace, the same value toBundle and
        // toSavedStateHandle write when the map lacks the key.
        chooseClassificationLevelFragmentArgs.arguments.put("createSpaceType", CreateSpaceType.CreateSpace);
        return chooseClassificationLevelFragmentArgs;
    }

    /**
     * Mirrors fromBundle key by key with the same defaults, but reads from a SavedStateHandle. No
     * class loader is set and no interface check is made; each value is only cast, so a present
     * key holding a value of the wrong type throws ClassCastException.
     */
    public static ChooseClassificationLevelFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ChooseClassificationLevelFragmentArgs chooseClassificationLevelFragmentArgs = new ChooseClassificationLevelFragmentArgs();
        if (savedStateHandle.contains("isSpaceFlow")) {
            // booleanValue() is called on the stored object, so a present isSpaceFlow key must
            // hold a non-null Boolean; a null there throws NullPointerException rather than
            // falling back to false.
            boolean isSpaceFlow = ((Boolean) savedStateHandle.get("isSpaceFlow")).booleanValue();
            chooseClassificationLevelFragmentArgs.arguments.put("isSpaceFlow", Boolean.valueOf(isSpaceFlow));
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("isSpaceFlow", Boolean.valueOf(false));
        }
        if (savedStateHandle.contains("spaceTitle")) {
            String spaceTitle = (String) savedStateHandle.get("spaceTitle");
            chooseClassificationLevelFragmentArgs.arguments.put("spaceTitle", spaceTitle);
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("spaceTitle", null);
        }
        if (savedStateHandle.contains("peopleEmails")) {
            String[] peopleEmails = (String[]) savedStateHandle.get("peopleEmails");
            chooseClassificationLevelFragmentArgs.arguments.put("peopleEmails", peopleEmails);
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("peopleEmails", null);
        }
        if (savedStateHandle.contains("peopleIds")) {
            String[] peopleIds = (String[]) savedStateHandle.get("peopleIds");
            chooseClassificationLevelFragmentArgs.arguments.put("peopleIds", peopleIds);
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("peopleIds", null);
        }
        if (savedStateHandle.contains("forwardMessageItem")) {
            ForwardMessageItem forwardMessageItem = (ForwardMessageItem) savedStateHandle.get("forwardMessageItem");
            chooseClassificationLevelFragmentArgs.arguments.put("forwardMessageItem", forwardMessageItem);
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("forwardMessageItem", null);
        }
        if (savedStateHandle.contains("teamTitle")) {
            String teamTitle = (String) savedStateHandle.get("teamTitle");
            chooseClassificationLevelFragmentArgs.arguments.put("teamTitle", teamTitle);
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("teamTitle", null);
        }
        if (savedStateHandle.contains("teamDescription")) {
            String teamDescription = (String) savedStateHandle.get("teamDescription");
            chooseClassificationLevelFragmentArgs.arguments.put("teamDescription", teamDescription);
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("teamDescription", null);
        }
        if (savedStateHandle.contains("isOffice365Enabled")) {
            // Same non-null Boolean requirement as for isSpaceFlow.
            boolean isOffice365Enabled = ((Boolean) savedStateHandle.get("isOffice365Enabled")).booleanValue();
            chooseClassificationLevelFragmentArgs.arguments.put("isOffice365Enabled", Boolean.valueOf(isOffice365Enabled));
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("isOffice365Enabled", Boolean.valueOf(false));
        }
        if (savedStateHandle.contains("teamId")) {
            String teamId = (String) savedStateHandle.get("teamId");
            chooseClassificationLevelFragmentArgs.arguments.put("teamId", teamId);
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("teamId", null);
        }
        if (savedStateHandle.contains("forwardRecordingContainerItem")) {
            ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) savedStateHandle.get("forwardRecordingContainerItem");
            chooseClassificationLevelFragmentArgs.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
        } else {
            chooseClassificationLevelFragmentArgs.arguments.put("forwardRecordingContainerItem", null);
        }
        if (savedStateHandle.contains("createSpaceType")) {
            // As in fromBundle, a present null is rejected and only an absent key gets the
            // CreateSpace default.
            CreateSpaceType createSpaceType = (CreateSpaceType) savedStateHandle.get("createSpaceType");
            if (createSpaceType != null) {
                chooseClassificationLevelFragmentArgs.arguments.put("createSpaceType", createSpaceType);
                return chooseClassificationLevelFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
        }
        chooseClassificationLevelFragmentArgs.arguments.put("createSpaceType", CreateSpaceType.CreateSpace);
        return chooseClassificationLevelFragmentArgs;
    }

    /**
     * On an instance built from a Builder where setIsSpaceFlow was never called, this returns
     * false, the default that fromBundle stores.
     */
    public boolean getIsSpaceFlow() {
        return Boolean.TRUE.equals(arguments.get("isSpaceFlow"));
    }

    public String getSpaceTitle() {
        return (String) arguments.get("spaceTitle");
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes what this instance,
     * and any Builder copied from it, holds.
     */
    public String[] getPeopleEmails() {
        return (String[]) arguments.get("peopleEmails");
    }

    public String[] getPeopleIds() {
        return (String[]) arguments.get("peopleIds");
    }

    public ForwardMessageItem getForwardMessageItem() {
        return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    public String getTeamTitle() {
        return (String) arguments.get("teamTitle");
    }

    public String getTeamDescription() {
        return (String) arguments.get("teamDescription");
    }

    public boolean getIsOffice365Enabled() {
        return Boolean.TRUE.equals(arguments.get("isOffice365Enabled"));
    }

    public String getTeamId() {
        return (String) arguments.get("teamId");
    }

    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
        return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    public CreateSpaceType getCreateSpaceType() {
        // Non-null for instances from either factory, but null for one built by a Builder on which
        // setCreateSpaceType was never called.
        return (CreateSpaceType) arguments.get("createSpaceType");
    }

    /**
     * Writes all eleven keys whether or not the map holds them, using false, null or CreateSpace
     * for absent ones, so fromBundle on the result returns an instance holding every key. For
     * example, an instance built with only setTeamId("x") comes back with isSpaceFlow false,
     * createSpaceType CreateSpace and null for the rest.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("isSpaceFlow")) {
            // A present key is expected to hold a Boolean, as every writer in this class stores
            // one; the cast and unboxing would throw otherwise.
            bundle.putBoolean("isSpaceFlow", ((Boolean) arguments.get("isSpaceFlow")).booleanValue());
        } else {
            bundle.putBoolean("isSpaceFlow", false);
        }
        if (arguments.containsKey("spaceTitle")) {
            bundle.putString("spaceTitle", (String) arguments.get("spaceTitle"));
        } else {
            bundle.putString("spaceTitle", null);
        }
        if (arguments.containsKey("peopleEmails")) {
            bundle.putStringArray("peopleEmails", (String[]) arguments.get("peopleEmails"));
        } else {
            bundle.putStringArray("peopleEmails", null);
        }
        if (arguments.containsKey("peopleIds")) {
            bundle.putStringArray("peopleIds", (String[]) arguments.get("peopleIds"));
        } else {
            bundle.putStringArray("peopleIds", null);
        }
        if (arguments.containsKey("forwardMessageItem")) {
            ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
            // The non-Parcelable branch is taken only for a non-null value of a type that is not
            // Parcelable. Everything else, null included, goes to putParcelable, where
            // Parcelable.class.cast(null) yields null without throwing.
            if (!Parcelable.class.isAssignableFrom(ForwardMessageItem.class) && forwardMessageItem != null) {
                if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    bundle.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
            }
        } else {
            // An absent key is written as null through putSerializable. fromBundle then sees the
            // key present and stores null, the same result as its own absent-key default.
            bundle.putSerializable("forwardMessageItem", null);
        }
        if (arguments.containsKey("teamTitle")) {
            bundle.putString("teamTitle", (String) arguments.get("teamTitle"));
        } else {
            bundle.putString("teamTitle", null);
        }
        if (arguments.containsKey("teamDescription")) {
            bundle.putString("teamDescription", (String) arguments.get("teamDescription"));
        } else {
            bundle.putString("teamDescription", null);
        }
        if (arguments.containsKey("isOffice365Enabled")) {
            bundle.putBoolean("isOffice365Enabled", ((Boolean) arguments.get("isOffice365Enabled")).booleanValue());
        } else {
            bundle.putBoolean("isOffice365Enabled", false);
        }
        if (arguments.containsKey("teamId")) {
            bundle.putString("teamId", (String) arguments.get("teamId"));
        } else {
            bundle.putString("teamId", null);
        }
        if (arguments.containsKey("forwardRecordingContainerItem")) {
            ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
            if (!Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) && forwardRecordingContainerItem != null) {
                if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                    bundle.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
                } else {
                    throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
            }
        } else {
            bundle.putSerializable("forwardRecordingContainerItem", null);
        }
        if (arguments.containsKey("createSpaceType")) {
            CreateSpaceType createSpaceType = (CreateSpaceType) arguments.get("createSpaceType");
            // Same dispatch as for forwardMessageItem. A present createSpaceType is never null
            // here, since both fromBundle and the Builder setter reject null.
            if (!Parcelable.class.isAssignableFrom(CreateSpaceType.class) && createSpaceType != null) {
                if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
                    bundle.putSerializable("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
                } else {
                    throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
            }
        } else {
            // An absent createSpaceType is written as the CreateSpace default, so the Bundle
            // always carries a non-null value and fromBundle on it never reaches the null-argument
            // throw.
            bundle.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
        }
        return bundle;
    }

    /**
     * Same key-by-key logic and defaults as toBundle, but into a new SavedStateHandle.
     * fromSavedStateHandle on the result therefore gets back every value and fills the keys a
     * Builder left out.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("isSpaceFlow")) {
            // The flag is unboxed here and reboxed by set, so the handle holds a non-null Boolean
            // that fromSavedStateHandle can unbox.
            savedStateHandle.set("isSpaceFlow", ((Boolean) arguments.get("isSpaceFlow")).booleanValue());
        } else {
            savedStateHandle.set("isSpaceFlow", false);
        }
        if (arguments.containsKey("spaceTitle")) {
            savedStateHandle.set("spaceTitle", (String) arguments.get("spaceTitle"));
        } else {
            savedStateHandle.set("spaceTitle", null);
        }
        if (arguments.containsKey("peopleEmails")) {
            savedStateHandle.set("peopleEmails", (String[]) arguments.get("peopleEmails"));
        } else {
            savedStateHandle.set("peopleEmails", null);
        }
        if (arguments.containsKey("peopleIds")) {
            savedStateHandle.set("peopleIds", (String[]) arguments.get("peopleIds"));
        } else {
            savedStateHandle.set("peopleIds", null);
        }
        if (arguments.containsKey("forwardMessageItem")) {
            ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
            // Non-null values of a non-Parcelable type are set as Serializable; all others, null
            // included, are set as Parcelable. The cast only chooses the static type of the value
            // passed to set.
            if (!Parcelable.class.isAssignableFrom(ForwardMessageItem.class) && forwardMessageItem != null) {
                if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                    savedStateHandle.set("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
                } else {
                    throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
            }
        } else {
            savedStateHandle.set("forwardMessageItem", null);
        }
        if (arguments.containsKey("teamTitle")) {
            savedStateHandle.set("teamTitle", (String) arguments.get("teamTitle"));
        } else {
            savedStateHandle.set("teamTitle", null);
        }
        if (arguments.containsKey("teamDescription")) {
            savedStateHandle.set("teamDescription", (String) arguments.get("teamDescription"));
        } else {
            savedStateHandle.set("teamDescription", null);
        }
        if (arguments.containsKey("isOffice365Enabled")) {
            savedStateHandle.set("isOffice365Enabled", ((Boolean) arguments.get("isOffice365Enabled")).booleanValue());
        } else {
            savedStateHandle.set("isOffice365Enabled", false);
        }
        if (arguments.containsKey("teamId")) {
            savedStateHandle.set("teamId", (String) arguments.get("teamId"));
        } else {
            savedStateHandle.set("teamId", null);
        }
        if (arguments.containsKey("forwardRecordingContainerItem")) {
            ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
            if (!Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) && forwardRecordingContainerItem != null) {
                if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                    savedStateHandle.set("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
                } else {
                    throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
            }
        } else {
            savedStateHandle.set("forwardRecordingContainerItem", null);
        }
        if (arguments.containsKey("createSpaceType")) {
            CreateSpaceType createSpaceType = (CreateSpaceType) arguments.get("createSpaceType");
            if (!Parcelable.class.isAssignableFrom(CreateSpaceType.class) && createSpaceType != null) {
                if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
                    savedStateHandle.set("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
                } else {
                    throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
            }
        } else {
            savedStateHandle.set("createSpaceType", CreateSpaceType.CreateSpace);
        }
        return savedStateHandle;
    }

    /**
     * Compares the eleven keys in declaration order and returns false at the first difference in
     * either presence or value. Strings, items and createSpaceType use their own equals, and null
     * matches only null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChooseClassificationLevelFragmentArgs chooseClassificationLevelFragmentArgs = (ChooseClassificationLevelFragmentArgs) obj;
        // The presence check comes before each boolean comparison, so two instances differ when
        // only one of them holds the key.
        if (arguments.containsKey("isSpaceFlow") != chooseClassificationLevelFragmentArgs.arguments.containsKey("isSpaceFlow") || getIsSpaceFlow() != chooseClassificationLevelFragmentArgs.getIsSpaceFlow() || arguments.containsKey("spaceTitle") != chooseClassificationLevelFragmentArgs.arguments.containsKey("spaceTitle")) {
            return false;
        }
        if (getSpaceTitle() == null ? chooseClassificationLevelFragmentArgs.getSpaceTitle() != null : !getSpaceTitle().equals(chooseClassificationLevelFragmentArgs.getSpaceTitle())) {
            return false;
        }
        if (arguments.containsKey("peopleEmails") != chooseClassificationLevelFragmentArgs.arguments.containsKey("peopleEmails")) {
            return false;
        }
        // String[] inherits Object.equals, so arrays match only when both instances hold the same
        // array object; two separate arrays with equal strings make the instances unequal.
        // hashCode, by contrast, uses Arrays.hashCode over the contents.
        if (getPeopleEmails() == null ? chooseClassificationLevelFragmentArgs.getPeopleEmails() != null : !getPeopleEmails().equals(chooseClassificationLevelFragmentArgs.getPeopleEmails())) {
            return false;
        }
        if (arguments.containsKey("peopleIds") != chooseClassificationLevelFragmentArgs.arguments.containsKey("peopleIds")) {
            return false;
        }
        // Same reference comparison for peopleIds.
        if (getPeopleIds() == null ? chooseClassificationLevelFragmentArgs.getPeopleIds() != null : !getPeopleIds().equals(chooseClassificationLevelFragmentArgs.getPeopleIds())) {
            return false;
        }
        if (arguments.containsKey("forwardMessageItem") != chooseClassificationLevelFragmentArgs.arguments.containsKey("forwardMessageItem")) {
            return false;
        }
        if (getForwardMessageItem() == null ? chooseClassificationLevelFragmentArgs.getForwardMessageItem() != null : !getForwardMessageItem().equals(chooseClassificationLevelFragmentArgs.getForwardMessageItem())) {
            return false;
        }
        if (arguments.containsKey("teamTitle") != chooseClassificationLevelFragmentArgs.arguments.containsKey("teamTitle")) {
            return false;
        }
        if (getTeamTitle() == null ? chooseClassificationLevelFragmentArgs.getTeamTitle() != null : !getTeamTitle().equals(chooseClassificationLevelFragmentArgs.getTeamTitle())) {
            return false;
        }
        if (arguments.containsKey("teamDescription") != chooseClassificationLevelFragmentArgs.arguments.containsKey("teamDescription")) {
            return false;
        }
        if (getTeamDescription() == null ? chooseClassificationLevelFragmentArgs.getTeamDescription() != null : !getTeamDescription().equals(chooseClassificationLevelFragmentArgs.getTeamDescription())) {
            return false;
        }
        // Same presence-then-value order as for isSpaceFlow. A fromBundle instance with
        // isOffice365Enabled false differs from a Builder instance that never set the flag, even
        // though both getters return false.
        if (arguments.containsKey("isOffice365Enabled") != chooseClassificationLevelFragmentArgs.arguments.containsKey("isOffice365Enabled") || getIsOffice365Enabled() != chooseClassificationLevelFragmentArgs.getIsOffice365Enabled() || arguments.containsKey("teamId") != chooseClassificationLevelFragmentArgs.arguments.containsKey("teamId")) {
            return false;
        }
        if (getTeamId() == null ? chooseClassificationLevelFragmentArgs.getTeamId() != null : !getTeamId().equals(chooseClassificationLevelFragmentArgs.getTeamId())) {
            return false;
        }
        if (arguments.containsKey("forwardRecordingContainerItem") != chooseClassificationLevelFragmentArgs.arguments.containsKey("forwardRecordingContainerItem")) {
            return false;
        }
        if (getForwardRecordingContainerItem() == null ? chooseClassificationLevelFragmentArgs.getForwardRecordingContainerItem() != null : !getForwardRecordingContainerItem().equals(chooseClassificationLevelFragmentArgs.getForwardRecordingContainerItem())) {
            return false;
        }
        if (arguments.containsKey("createSpaceType") != chooseClassificationLevelFragmentArgs.arguments.containsKey("createSpaceType")) {
            return false;
        }
        // createSpaceType is compared last, so its comparison decides the result once all earlier
        // keys have matched.
        if (getCreateSpaceType() != null) {
            return getCreateSpaceType().equals(chooseClassificationLevelFragmentArgs.getCreateSpaceType());
        }
        return chooseClassificationLevelFragmentArgs.getCreateSpaceType() == null;
    }

    /**
     * Folds the getters in declaration order into a base-31 polynomial seeded with 31 plus the
     * isSpaceFlow bit. With isSpaceFlow true and spaceTitle null, the first steps give (1 + 31) *
     * 31 = 992, then 992 + 0, then 992 * 31 = 30752; Arrays.hashCode(null) adds 0. Key presence is
     * not hashed, so an absent flag hashes like false and an absent reference hashes like null.
     */
    public int hashCode() {
        return (((((((((((((((((((((getIsSpaceFlow() ? 1 : 0) + 31) * 31) + (getSpaceTitle() != null ? getSpaceTitle().hashCode() : 0)) * 31) + Arrays.hashCode(getPeopleEmails())) * 31) + Arrays.hashCode(getPeopleIds())) * 31) + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0)) * 31) + (getTeamTitle() != null ? getTeamTitle().hashCode() : 0)) * 31) + (getTeamDescription() != null ? getTeamDescription().hashCode() : 0)) * 31) + (getIsOffice365Enabled() ? 1 : 0)) * 31) + (getTeamId() != null ? getTeamId().hashCode() : 0)) * 31) + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0)) * 31) + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
    }

    /**
     * Lists the fields in declaration order, and null values print as "null". An absent boolean
     * key prints as false, as its getter reads it.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChooseClassificationLevelFragmentArgs{isSpaceFlow=");
        sb.append(getIsSpaceFlow());
        sb.append(", spaceTitle=");
        sb.append(getSpaceTitle());
        sb.append(", peopleEmails=");
        // StringBuilder.append(Object) prints an array through Object.toString, giving its type
        // and identity hash rather than the email strings; the same holds for peopleIds.
        sb.append(getPeopleEmails());
        sb.append(", peopleIds=");
        sb.append(getPeopleIds());
        sb.append(", forwardMessageItem=");
        sb.append(getForwardMessageItem());
        sb.append(", teamTitle=");
        sb.append(getTeamTitle());
        sb.append(", teamDescription=");
        sb.append(getTeamDescription());
        sb.append(", isOffice365Enabled=");
        sb.append(getIsOffice365Enabled());
        sb.append(", teamId=");
        sb.append(getTeamId());
        sb.append(", forwardRecordingContainerItem=");
        sb.append(getForwardRecordingContainerItem());
        sb.append(", createSpaceType=");
        sb.append(getCreateSpaceType());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Collects arguments in its own map and hands them to build(). Only keys whose setters were
     * called, or that were copied in, are present, which both toBundle and equals observe.
     */
    public static final class Builder {

        private final HashMap arguments;

        /**
         * Starts empty. Until setIsSpaceFlow and setIsOffice365Enabled are called, the matching
         * getters return false.
         */
        public Builder() {
            // createSpaceType is also left absent, so build() without setCreateSpaceType gives an
            // instance whose getCreateSpaceType is null, while its toBundle still writes
            // CreateSpace.
            arguments = new HashMap();
        }

        public Builder(ChooseClassificationLevelFragmentArgs chooseClassificationLevelFragmentArgs) {
            arguments = new HashMap();
            // Copies every key of the source, so the new Builder starts with the same set of
            // present and absent keys; the values themselves are shared, not cloned.
            arguments.putAll(chooseClassificationLevelFragmentArgs.arguments);
        }

        public ChooseClassificationLevelFragmentArgs build() {
            // Each call makes a new instance from a copy of the current map, so one Builder can
            // produce several instances, and later setters leave the earlier ones unchanged.
            return new ChooseClassificationLevelFragmentArgs(arguments);
        }

        public Builder setIsSpaceFlow(boolean isSpaceFlow) {
            arguments.put("isSpaceFlow", Boolean.valueOf(isSpaceFlow));
            return this;
        }

        public Builder setSpaceTitle(String spaceTitle) {
            // Storing null still adds the key. An instance built after setSpaceTitle(null)
            // therefore matches a fromBundle instance on this key under equals, while one that
            // never called the setter does not.
            arguments.put("spaceTitle", spaceTitle);
            return this;
        }

        public Builder setPeopleEmails(String[] peopleEmails) {
            // The array reference is stored as passed, so writing into the array afterwards
            // changes what the Builder and any instance built from it hold.
            arguments.put("peopleEmails", peopleEmails);
            return this;
        }

        public Builder setPeopleIds(String[] peopleIds) {
            arguments.put("peopleIds", peopleIds);
            return this;
        }

        public Builder setForwardMessageItem(ForwardMessageItem forwardMessageItem) {
            arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        public Builder setTeamTitle(String teamTitle) {
            arguments.put("teamTitle", teamTitle);
            return this;
        }

        public Builder setTeamDescription(String teamDescription) {
            arguments.put("teamDescription", teamDescription);
            return this;
        }

        public Builder setIsOffice365Enabled(boolean isOffice365Enabled) {
            arguments.put("isOffice365Enabled", Boolean.valueOf(isOffice365Enabled));
            return this;
        }

        public Builder setTeamId(String teamId) {
            arguments.put("teamId", teamId);
            return this;
        }

        public Builder setForwardRecordingContainerItem(ForwardRecordingContainerItem forwardRecordingContainerItem) {
            arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            return this;
        }

        public Builder setCreateSpaceType(CreateSpaceType createSpaceType) {
            // Unlike the other setters, this one refuses null with IllegalArgumentException, which
            // keeps a present createSpaceType key non-null.
            if (createSpaceType != null) {
                arguments.put("createSpaceType", createSpaceType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
        }

        /**
         * Returns false until setIsSpaceFlow has been called on this Builder, or the Builder was
         * copied from an instance holding the key.
         */
        public boolean getIsSpaceFlow() {
            return Boolean.TRUE.equals(arguments.get("isSpaceFlow"));
        }

        public String getSpaceTitle() {
            return (String) arguments.get("spaceTitle");
        }

        public String[] getPeopleEmails() {
            return (String[]) arguments.get("peopleEmails");
        }

        public String[] getPeopleIds() {
            return (String[]) arguments.get("peopleIds");
        }

        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem) arguments.get("forwardMessageItem");
        }

        public String getTeamTitle() {
            return (String) arguments.get("teamTitle");
        }

        public String getTeamDescription() {
            return (String) arguments.get("teamDescription");
        }

        /**
         * Same default as getIsSpaceFlow, but for setIsOffice365Enabled.
         */
        public boolean getIsOffice365Enabled() {
            return Boolean.TRUE.equals(arguments.get("isOffice365Enabled"));
        }

        public String getTeamId() {
            return (String) arguments.get("teamId");
        }

        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        }

        public CreateSpaceType getCreateSpaceType() {
            // Returns null until setCreateSpaceType is called or a source instance holding the key
            // is copied in; the CreateSpace default is applied only by the factories and the two
            // to-methods.
            return (CreateSpaceType) arguments.get("createSpaceType");
        }
    }
}
