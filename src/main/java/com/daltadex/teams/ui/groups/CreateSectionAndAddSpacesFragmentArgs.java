/*
 * Carries three navigation arguments in one string-keyed HashMap: a use case that defaults to
 * CREATE_NEW_SECTION, an optional ParcelUuid id and an optional section name. fromBundle and
 * fromSavedStateHandle read these values and fill in defaults for absent keys. toBundle and
 * toSavedStateHandle write them back under the same keys, so reading back what was written gives
 * the same values. Builder collects values in its own map, and build copies that map into a new
 * instance. equals and hashCode work from the stored values.
 */
package com.daltadex.teams.ui.groups;

import android.os.Bundle;
import android.os.ParcelUuid;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * No method changes the map after a factory or constructor returns, so an instance keeps the
 * values it was built with.
 */
public class CreateSectionAndAddSpacesFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value. A key can be present with a null value, and equals
     * treats that as different from an absent key.
     */
    private final HashMap arguments = new HashMap();

    private CreateSectionAndAddSpacesFragmentArgs() {
    }

    /**
     * Copies the entries, so later setter calls on the Builder that supplied the map do not reach
     * this instance.
     */
    private CreateSectionAndAddSpacesFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static CreateSectionAndAddSpacesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CreateSectionAndAddSpacesFragmentArgs createSectionAndAddSpacesFragmentArgs = new CreateSectionAndAddSpacesFragmentArgs();
        // Sets the class loader before any get, so the Bundle can unmarshal values of the app's
        // own classes, not only platform classes.
        bundle.setClassLoader(CreateSectionAndAddSpacesFragmentArgs.class.getClassLoader());
        // A present key must hold a non-null use case, while a missing key gets
        // CREATE_NEW_SECTION. A bundle mapping sectionUseCase to null throws, but a bundle without
        // the key succeeds.
        if (bundle.containsKey("sectionUseCase")) {
            // The test is on the declared class, not on the value, so it gives the same answer on
            // every call. A type that is neither Parcelable nor Serializable fails here with
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(SectionUseCase.class) || Serializable.class.isAssignableFrom(SectionUseCase.class)) {
                SectionUseCase sectionUseCase = (SectionUseCase) bundle.get("sectionUseCase");
                if (sectionUseCase == null) {
                    throw new IllegalArgumentException("Argument \"sectionUseCase\" is marked as non-null but was passed a null value.");
                }
                createSectionAndAddSpacesFragmentArgs.arguments.put("sectionUseCase", sectionUseCase);
            } else {
                throw new UnsupportedOperationException(SectionUseCase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            createSectionAndAddSpacesFragmentArgs.arguments.put("sectionUseCase", SectionUseCase.CREATE_NEW_SECTION);
        }
        if (bundle.containsKey("sectionOrConversationId")) {
            if (Parcelable.class.isAssignableFrom(ParcelUuid.class) || Serializable.class.isAssignableFrom(ParcelUuid.class)) {
                // Null is accepted. A present key holding null stores null, which is the same
                // result as an absent key.
                ParcelUuid parcelUuid = (ParcelUuid) bundle.get("sectionOrConversationId");
                createSectionAndAddSpacesFragmentArgs.arguments.put("sectionOrConversationId", parcelUuid);
            } else {
                throw new UnsupportedOperationException(ParcelUuid.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            createSectionAndAddSpacesFragmentArgs.arguments.put("sectionOrConversationId", null);
        }
        // Each branch above puts its key, so an instance from this method always has all three
        // keys present. equals depends on this.
        if (bundle.containsKey("sectionName")) {
            // getString returns null when no String is stored under the key.
            String string = bundle.getString("sectionName");
            createSectionAndAddSpacesFragmentArgs.arguments.put("sectionName", string);
            return createSectionAndAddSpacesFragmentArgs;
        }
        createSectionAndAddSpacesFragmentArgs.arguments.put("sectionName", null);
        return createSectionAndAddSpacesFragmentArgs;
    }

    @NonNull
    public static CreateSectionAndAddSpacesFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Applies the same defaults and the same null rule as fromBundle, but without the
        // Parcelable or Serializable test and without a class loader. A stored value of another
        // type fails with ClassCastException at the cast.
        CreateSectionAndAddSpacesFragmentArgs createSectionAndAddSpacesFragmentArgs = new CreateSectionAndAddSpacesFragmentArgs();
        if (savedStateHandle.contains("sectionUseCase")) {
            SectionUseCase sectionUseCase = (SectionUseCase) savedStateHandle.get("sectionUseCase");
            if (sectionUseCase == null) {
                throw new IllegalArgumentException("Argument \"sectionUseCase\" is marked as non-null but was passed a null value.");
            }
            createSectionAndAddSpacesFragmentArgs.arguments.put("sectionUseCase", sectionUseCase);
        } else {
            createSectionAndAddSpacesFragmentArgs.arguments.put("sectionUseCase", SectionUseCase.CREATE_NEW_SECTION);
        }
        if (savedStateHandle.contains("sectionOrConversationId")) {
            ParcelUuid parcelUuid = (ParcelUuid) savedStateHandle.get("sectionOrConversationId");
            createSectionAndAddSpacesFragmentArgs.arguments.put("sectionOrConversationId", parcelUuid);
        } else {
            createSectionAndAddSpacesFragmentArgs.arguments.put("sectionOrConversationId", null);
        }
        if (savedStateHandle.contains("sectionName")) {
            String str = (String) savedStateHandle.get("sectionName");
            createSectionAndAddSpacesFragmentArgs.arguments.put("sectionName", str);
            return createSectionAndAddSpacesFragmentArgs;
        }
        createSectionAndAddSpacesFragmentArgs.arguments.put("sectionName", null);
        return createSectionAndAddSpacesFragmentArgs;
    }

    @NonNull
    public SectionUseCase getSectionUseCase() {
        // Returns null when the key is absent, as after new Builder().build() with no use case
        // set.
        return (SectionUseCase) this.arguments.get("sectionUseCase");
    }

    @Nullable
    public ParcelUuid getSectionOrConversationId() {
        return (ParcelUuid) this.arguments.get("sectionOrConversationId");
    }

    @Nullable
    public String getSectionName() {
        return (String) this.arguments.get("sectionName");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An absent use case is written as CREATE_NEW_SECTION, which matches the default
        // fromBundle applies. So an empty Builder's instance still produces a bundle that
        // fromBundle accepts.
        if (this.arguments.containsKey("sectionUseCase")) {
            SectionUseCase sectionUseCase = (SectionUseCase) this.arguments.get("sectionUseCase");
            if (Parcelable.class.isAssignableFrom(SectionUseCase.class) || sectionUseCase == null) {
                bundle.putParcelable("sectionUseCase", (Parcelable) Parcelable.class.cast(sectionUseCase));
            } else if (Serializable.class.isAssignableFrom(SectionUseCase.class)) {
                bundle.putSerializable("sectionUseCase", (Serializable) Serializable.class.cast(sectionUseCase));
            } else {
                throw new UnsupportedOperationException(SectionUseCase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("sectionUseCase", SectionUseCase.CREATE_NEW_SECTION);
        }
        if (this.arguments.containsKey("sectionOrConversationId")) {
            ParcelUuid parcelUuid = (ParcelUuid) this.arguments.get("sectionOrConversationId");
            // A null id takes the putParcelable branch, because Parcelable.class.cast(null)
            // returns null. The key is written with a null value, and fromBundle reads it back as
            // null.
            if (Parcelable.class.isAssignableFrom(ParcelUuid.class) || parcelUuid == null) {
                bundle.putParcelable("sectionOrConversationId", (Parcelable) Parcelable.class.cast(parcelUuid));
            } else if (Serializable.class.isAssignableFrom(ParcelUuid.class)) {
                bundle.putSerializable("sectionOrConversationId", (Serializable) Serializable.class.cast(parcelUuid));
            } else {
                throw new UnsupportedOperationException(ParcelUuid.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent id is still written, with a null value, so the bundle always contains this
            // key.
            bundle.putSerializable("sectionOrConversationId", null);
        }
        if (this.arguments.containsKey("sectionName")) {
            bundle.putString("sectionName", (String) this.arguments.get("sectionName"));
        } else {
            // An absent name is written as a present key holding null, so fromBundle stores null
            // rather than relying on its own default branch.
            bundle.putString("sectionName", null);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Mirrors toBundle key by key, with the same defaults for absent keys, so
        // fromSavedStateHandle reads back the same values.
        if (this.arguments.containsKey("sectionUseCase")) {
            SectionUseCase sectionUseCase = (SectionUseCase) this.arguments.get("sectionUseCase");
            if (Parcelable.class.isAssignableFrom(SectionUseCase.class) || sectionUseCase == null) {
                savedStateHandle.set("sectionUseCase", (Parcelable) Parcelable.class.cast(sectionUseCase));
            } else if (Serializable.class.isAssignableFrom(SectionUseCase.class)) {
                savedStateHandle.set("sectionUseCase", (Serializable) Serializable.class.cast(sectionUseCase));
            } else {
                throw new UnsupportedOperationException(SectionUseCase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("sectionUseCase", SectionUseCase.CREATE_NEW_SECTION);
        }
        if (this.arguments.containsKey("sectionOrConversationId")) {
            ParcelUuid parcelUuid = (ParcelUuid) this.arguments.get("sectionOrConversationId");
            if (Parcelable.class.isAssignableFrom(ParcelUuid.class) || parcelUuid == null) {
                savedStateHandle.set("sectionOrConversationId", (Parcelable) Parcelable.class.cast(parcelUuid));
            } else if (Serializable.class.isAssignableFrom(ParcelUuid.class)) {
                savedStateHandle.set("sectionOrConversationId", (Serializable) Serializable.class.cast(parcelUuid));
            } else {
                throw new UnsupportedOperationException(ParcelUuid.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("sectionOrConversationId", null);
        }
        if (this.arguments.containsKey("sectionName")) {
            savedStateHandle.set("sectionName", (String) this.arguments.get("sectionName"));
        } else {
            savedStateHandle.set("sectionName", null);
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CreateSectionAndAddSpacesFragmentArgs createSectionAndAddSpacesFragmentArgs = (CreateSectionAndAddSpacesFragmentArgs) obj;
        // Key presence is compared before values. An instance lacking sectionName differs from one
        // that maps sectionName to null, even though both getters return null. For example, a
        // Builder given only a use case is not equal to fromBundle on a bundle holding only that
        // use case, because the second has all three keys.
        if (this.arguments.containsKey("sectionUseCase") != createSectionAndAddSpacesFragmentArgs.arguments.containsKey("sectionUseCase")) {
            return false;
        }
        if (getSectionUseCase() == null ? createSectionAndAddSpacesFragmentArgs.getSectionUseCase() != null : !getSectionUseCase().equals(createSectionAndAddSpacesFragmentArgs.getSectionUseCase())) {
            return false;
        }
        if (this.arguments.containsKey("sectionOrConversationId") != createSectionAndAddSpacesFragmentArgs.arguments.containsKey("sectionOrConversationId")) {
            return false;
        }
        if (getSectionOrConversationId() == null ? createSectionAndAddSpacesFragmentArgs.getSectionOrConversationId() != null : !getSectionOrConversationId().equals(createSectionAndAddSpacesFragmentArgs.getSectionOrConversationId())) {
            return false;
        }
        if (this.arguments.containsKey("sectionName") != createSectionAndAddSpacesFragmentArgs.arguments.containsKey("sectionName")) {
            return false;
        }
        // Both null counts as equal; otherwise String.equals decides.
        if (getSectionName() == null ? createSectionAndAddSpacesFragmentArgs.getSectionName() == null : getSectionName().equals(createSectionAndAddSpacesFragmentArgs.getSectionName())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Computes ((a + 31) * 31 + b) * 31 + c over the three getter values, with null counted as
        // 0. With all three null this gives 31 * 31 * 31 = 29791. Key presence is left out, but
        // equal instances still get equal hashes.
        return (((((getSectionUseCase() != null ? getSectionUseCase().hashCode() : 0) + 31) * 31) + (getSectionOrConversationId() != null ? getSectionOrConversationId().hashCode() : 0)) * 31) + (getSectionName() != null ? getSectionName().hashCode() : 0);
    }

    public String toString() {
        return "CreateSectionAndAddSpacesFragmentArgs{sectionUseCase=" + getSectionUseCase() + ", sectionOrConversationId=" + getSectionOrConversationId() + ", sectionName=" + getSectionName() + "}";
    }

    /**
     * The no-argument constructor starts with an empty map. build() then yields an instance with
     * no keys, whose getters all return null and whose toBundle writes the defaults.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull CreateSectionAndAddSpacesFragmentArgs createSectionAndAddSpacesFragmentArgs) {
            // Copies the entries, so setters on this Builder leave the source instance unchanged.
            this.arguments.putAll(createSectionAndAddSpacesFragmentArgs.arguments);
        }

        @NonNull
        public CreateSectionAndAddSpacesFragmentArgs build() {
            return new CreateSectionAndAddSpacesFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setSectionUseCase(@NonNull SectionUseCase sectionUseCase) {
            // Null is rejected at run time, not only by the annotation, so a use case stored
            // through the Builder is never null.
            if (sectionUseCase == null) {
                throw new IllegalArgumentException("Argument \"sectionUseCase\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sectionUseCase", sectionUseCase);
            return this;
        }

        @NonNull
        public Builder setSectionOrConversationId(@Nullable ParcelUuid parcelUuid) {
            // Null is stored as a present key. This differs from never calling the setter, both
            // for equals and for what build() carries.
            this.arguments.put("sectionOrConversationId", parcelUuid);
            return this;
        }

        @NonNull
        public Builder setSectionName(@Nullable String str) {
            this.arguments.put("sectionName", str);
            return this;
        }

        @NonNull
        public SectionUseCase getSectionUseCase() {
            return (SectionUseCase) this.arguments.get("sectionUseCase");
        }

        @Nullable
        public ParcelUuid getSectionOrConversationId() {
            return (ParcelUuid) this.arguments.get("sectionOrConversationId");
        }

        @Nullable
        public String getSectionName() {
            return (String) this.arguments.get("sectionName");
        }
    }
}
