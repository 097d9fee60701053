/*
 * Holds the arguments for an add-people navigation destination as seven entries in one untyped
 * HashMap: six boolean flags and one ForwardRecordingContainerItem. Values come in three ways:
 * read from a Bundle, read from a SavedStateHandle, or set through the Builder. The two readers
 * fill every key, putting false or null in place of anything missing, while the Builder stores
 * only the keys its setters touched. The typed getters unbox or cast straight out of the map.
 * toBundle and toSavedStateHandle write all seven keys again, with the same false or null
 * defaults, so feeding their output back to the matching reader gives the same values.
 */
package com.daltadex.teams.ui.people;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;

public class AddPeopleFragmentArgs implements NavArgs {
    /**
     * Keys are the same strings used in the Bundle and SavedStateHandle, and values are a Boolean,
     * a ForwardRecordingContainerItem or null. A key holding null still counts for containsKey,
     * which is not the same as an absent key, and equals and the writers test containsKey.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two static readers, which put a value under every key before returning the
     * instance.
     */
    private AddPeopleFragmentArgs() {
    }

    private AddPeopleFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map, so setter calls made on the Builder
        // after build leave this object unchanged. The ForwardRecordingContainerItem reference is
        // shared, not copied.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static AddPeopleFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddPeopleFragmentArgs __result = new AddPeopleFragmentArgs();
        // A Bundle needs the app's class loader to rebuild app-defined Parcelable or Serializable
        // values such as ForwardRecordingContainerItem when it is unparcelled.
        bundle.setClassLoader(AddPeopleFragmentArgs.class.getClassLoader());
        // Each flag follows one pattern: a present key is read with getBoolean, an absent key gets
        // false. On the Android Bundle, a present key holding a non-boolean value also reads as
        // false through getBoolean's default.
        if (bundle.containsKey("isOneOnOne")) {
            boolean isOneOnOne = bundle.getBoolean("isOneOnOne");
            __result.arguments.put("isOneOnOne", Boolean.valueOf(isOneOnOne));
        } else {
            __result.arguments.put("isOneOnOne", Boolean.valueOf(false));
        }
        if (bundle.containsKey("searchToTransfer")) {
            boolean searchToTransfer = bundle.getBoolean("searchToTransfer");
            __result.arguments.put("searchToTransfer", Boolean.valueOf(searchToTransfer));
        } else {
            __result.arguments.put("searchToTransfer", Boolean.valueOf(false));
        }
        if (bundle.containsKey("searchToAddPerson")) {
            boolean searchToAddPerson = bundle.getBoolean("searchToAddPerson");
            __result.arguments.put("searchToAddPerson", Boolean.valueOf(searchToAddPerson));
        } else {
            __result.arguments.put("searchToAddPerson", Boolean.valueOf(false));
        }
        if (bundle.containsKey("forwardRecordingContainerItem")) {
            // The check tests the declared class, not the stored value, so it gives the same
            // answer on every call. If it passes, the raw object is cast, and a stored null comes
            // through as null.
            if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) bundle.get("forwardRecordingContainerItem");
                __result.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            } else {
                throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent item is stored as an explicit null, so containsKey is true for every key
            // afterwards.
            __result.arguments.put("forwardRecordingContainerItem", null);
        }
        if (bundle.containsKey("searchOrganizationPeople")) {
            boolean searchOrganizationPeople = bundle.getBoolean("searchOrganizationPeople");
            __result.arguments.put("searchOrganizationPeople", Boolean.valueOf(searchOrganizationPeople));
        } else {
            __result.arguments.put("searchOrganizationPeople", Boolean.valueOf(false));
        }
        if (bundle.containsKey("isSendSms")) {
            boolean isSendSms = bundle.getBoolean("isSendSms");
            __result.arguments.put("isSendSms", Boolean.valueOf(isSendSms));
        } else {
            __result.arguments.put("isSendSms", Boolean.valueOf(false));
        }
        if (bundle.containsKey("isBottomNav")) {
            boolean isBottomNav = bundle.getBoolean("isBottomNav");
            __result.arguments.put("isBottomNav", Boolean.valueOf(isBottomNav));
        } else {
            __result.arguments.put("isBottomNav", Boolean.valueOf(false));
        }
        return __result;
    }

    @NonNull
    @RequiresApi(api = 17)
    public static AddPeopleFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Follows fromBundle but needs no class loader, because the handle returns stored objects
        // directly. Flags are cast to Boolean and unboxed, so a flag key holding null throws
        // NullPointerException, and one holding a non-Boolean throws ClassCastException, instead
        // of falling back to false.
        AddPeopleFragmentArgs __result = new AddPeopleFragmentArgs();
        if (savedStateHandle.contains("isOneOnOne")) {
            boolean isOneOnOne = ((Boolean) savedStateHandle.get("isOneOnOne")).booleanValue();
            __result.arguments.put("isOneOnOne", Boolean.valueOf(isOneOnOne));
        } else {
            __result.arguments.put("isOneOnOne", Boolean.valueOf(false));
        }
        if (savedStateHandle.contains("searchToTransfer")) {
            boolean searchToTransfer = ((Boolean) savedStateHandle.get("searchToTransfer")).booleanValue();
            __result.arguments.put("searchToTransfer", Boolean.valueOf(searchToTransfer));
        } else {
            __result.arguments.put("searchToTransfer", Boolean.valueOf(false));
        }
        if (savedStateHandle.contains("searchToAddPerson")) {
            boolean searchToAddPerson = ((Boolean) savedStateHandle.get("searchToAddPerson")).booleanValue();
            __result.arguments.put("searchToAddPerson", Boolean.valueOf(searchToAddPerson));
        } else {
            __result.arguments.put("searchToAddPerson", Boolean.valueOf(false));
        }
        if (savedStateHandle.contains("forwardRecordingContainerItem")) {
            // No Parcelable or Serializable check here: the stored object is cast as it is, and a
            // null value stays null.
            ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) savedStateHandle.get("forwardRecordingContainerItem");
            __result.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
        } else {
            __result.arguments.put("forwardRecordingContainerItem", null);
        }
        if (savedStateHandle.contains("searchOrganizationPeople")) {
            boolean searchOrganizationPeople = ((Boolean) savedStateHandle.get("searchOrganizationPeople")).booleanValue();
            __result.arguments.put("searchOrganizationPeople", Boolean.valueOf(searchOrganizationPeople));
        } else {
            __result.arguments.put("searchOrganizationPeople", Boolean.valueOf(false));
        }
        if (savedStateHandle.contains("isSendSms")) {
            boolean isSendSms = ((Boolean) savedStateHandle.get("isSendSms")).booleanValue();
            __result.arguments.put("isSendSms", Boolean.valueOf(isSendSms));
        } else {
            __result.arguments.put("isSendSms", Boolean.valueOf(false));
        }
        if (savedStateHandle.contains("isBottomNav")) {
            boolean isBottomNav = ((Boolean) savedStateHandle.get("isBottomNav")).booleanValue();
            __result.arguments.put("isBottomNav", Boolean.valueOf(isBottomNav));
        } else {
            __result.arguments.put("isBottomNav", Boolean.valueOf(false));
        }
        return __result;
    }

    /**
     * Unboxes the stored Boolean. Both readers always set this key, but an instance from the
     * Builder has it only if the matching setter was called, and reading an unset flag unboxes
     * null and throws NullPointerException.
     */
    public boolean getIsOneOnOne() {
        return ((Boolean) this.arguments.get("isOneOnOne")).booleanValue();
    }

    public boolean getSearchToTransfer() {
        return ((Boolean) this.arguments.get("searchToTransfer")).booleanValue();
    }

    public boolean getSearchToAddPerson() {
        return ((Boolean) this.arguments.get("searchToAddPerson")).booleanValue();
    }

    @SuppressLint({"RestrictedApi"})
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
        // Returns null both when null was stored and when the key is absent, so callers cannot
        // tell the two apart through this getter.
        return (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
    }

    public boolean getSearchOrganizationPeople() {
        return ((Boolean) this.arguments.get("searchOrganizationPeople")).booleanValue();
    }

    public boolean getIsSendSms() {
        return ((Boolean) this.arguments.get("isSendSms")).booleanValue();
    }

    /**
     * Set by the People tab, where the list shows no "not found" message. Instances without the
     * flag, such as those made by the Builder, read false.
     */
    public boolean getIsBottomNav() {
        return Boolean.TRUE.equals(this.arguments.get("isBottomNav"));
    }

    @SuppressLint({"RestrictedApi"})
    @NonNull
    public Bundle toBundle() {
        // Writes all seven keys, using false or null for any key missing from the map. Example: a
        // Builder where only setIsSendSms(true) was called gives a Bundle with isSendSms true, the
        // other five flags false and the item null, and fromBundle reads back exactly those
        // values.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("isOneOnOne")) {
            __result.putBoolean("isOneOnOne", ((Boolean) this.arguments.get("isOneOnOne")).booleanValue());
        } else {
            __result.putBoolean("isOneOnOne", false);
        }
        if (this.arguments.containsKey("searchToTransfer")) {
            __result.putBoolean("searchToTransfer", ((Boolean) this.arguments.get("searchToTransfer")).booleanValue());
        } else {
            __result.putBoolean("searchToTransfer", false);
        }
        if (this.arguments.containsKey("searchToAddPerson")) {
            __result.putBoolean("searchToAddPerson", ((Boolean) this.arguments.get("searchToAddPerson")).booleanValue());
        } else {
            __result.putBoolean("searchToAddPerson", false);
        }
        if (this.arguments.containsKey("forwardRecordingContainerItem")) {
            ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
            // This branch is also taken for a null item, because casting null succeeds for any
            // class. That puts the key in the Bundle with a null value.
            if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
                __result.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
            } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                __result.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
            } else {
                throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Even with no entry in the map, the key is written with a null value, so a later
            // fromBundle finds the key and reads null.
            __result.putSerializable("forwardRecordingContainerItem", null);
        }
        if (this.arguments.containsKey("searchOrganizationPeople")) {
            __result.putBoolean("searchOrganizationPeople", ((Boolean) this.arguments.get("searchOrganizationPeople")).booleanValue());
        } else {
            __result.putBoolean("searchOrganizationPeople", false);
        }
        if (this.arguments.containsKey("isSendSms")) {
            __result.putBoolean("isSendSms", ((Boolean) this.arguments.get("isSendSms")).booleanValue());
        } else {
            __result.putBoolean("isSendSms", false);
        }
        if (this.arguments.containsKey("isBottomNav")) {
            __result.putBoolean("isBottomNav", ((Boolean) this.arguments.get("isBottomNav")).booleanValue());
        } else {
            __result.putBoolean("isBottomNav", false);
        }
        return __result;
    }

    @RequiresApi(api = 17)
    @NonNull
    @SuppressLint({"RestrictedApi"})
    public SavedStateHandle toSavedStateHandle() {
        // Same shape as toBundle, but present flags are passed on as boxed Boolean objects instead
        // of being unboxed first.
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("isOneOnOne")) {
            Boolean isOneOnOne = (Boolean) this.arguments.get("isOneOnOne");
            __result.set("isOneOnOne", isOneOnOne);
        } else {
            __result.set("isOneOnOne", Boolean.valueOf(false));
        }
        if (this.arguments.containsKey("searchToTransfer")) {
            Boolean searchToTransfer = (Boolean) this.arguments.get("searchToTransfer");
            __result.set("searchToTransfer", searchToTransfer);
        } else {
            __result.set("searchToTransfer", Boolean.valueOf(false));
        }
        if (this.arguments.containsKey("searchToAddPerson")) {
            Boolean searchToAddPerson = (Boolean) this.arguments.get("searchToAddPerson");
            __result.set("searchToAddPerson", searchToAddPerson);
        } else {
            __result.set("searchToAddPerson", Boolean.valueOf(false));
        }
        if (this.arguments.containsKey("forwardRecordingContainerItem")) {
            ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
            // Chooses a branch the same way toBundle does: a Parcelable class or a null value goes
            // the first way, otherwise a Serializable class goes the second.
            if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
                __result.set("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
            } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                __result.set("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
            } else {
                throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("forwardRecordingContainerItem", null);
        }
        if (this.arguments.containsKey("searchOrganizationPeople")) {
            Boolean searchOrganizationPeople = (Boolean) this.arguments.get("searchOrganizationPeople");
            __result.set("searchOrganizationPeople", searchOrganizationPeople);
        } else {
            __result.set("searchOrganizationPeople", Boolean.valueOf(false));
        }
        if (this.arguments.containsKey("isSendSms")) {
            Boolean isSendSms = (Boolean) this.arguments.get("isSendSms");
            __result.set("isSendSms", isSendSms);
        } else {
            __result.set("isSendSms", Boolean.valueOf(false));
        }
        if (this.arguments.containsKey("isBottomNav")) {
            Boolean isBottomNav = (Boolean) this.arguments.get("isBottomNav");
            __result.set("isBottomNav", isBottomNav);
        } else {
            __result.set("isBottomNav", Boolean.valueOf(false));
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddPeopleFragmentArgs that = (AddPeopleFragmentArgs) object;
        // For each of the first four keys, presence is compared before value. Because ||
        // short-circuits, a key present on only one side returns false before either getter runs.
        if (this.arguments.containsKey("isOneOnOne") != that.arguments.containsKey("isOneOnOne") || getIsOneOnOne() != that.getIsOneOnOne() || this.arguments.containsKey("searchToTransfer") != that.arguments.containsKey("searchToTransfer") || getSearchToTransfer() != that.getSearchToTransfer() || this.arguments.containsKey("searchToAddPerson") != that.arguments.containsKey("searchToAddPerson") || getSearchToAddPerson() != that.getSearchToAddPerson() || this.arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
            return false;
        }
        // Null-aware comparison: two null items match, and a null item never matches a non-null
        // one.
        if (getForwardRecordingContainerItem() != null) {
            if (!getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem())) {
                return false;
            }
        } else if (that.getForwardRecordingContainerItem() != null) {
            return false;
        }
        // isBottomNav is compared by value only, through getIsBottomNav, so an absent key and a
        // stored false count as equal. It also adds nothing to hashCode, which is allowed, since
        // objects that are equal here still get the same hash.
        return this.arguments.containsKey("searchOrganizationPeople") == that.arguments.containsKey("searchOrganizationPeople") && getSearchOrganizationPeople() == that.getSearchOrganizationPeople() && this.arguments.containsKey("isSendSms") == that.arguments.containsKey("isSendSms") && getIsSendSms() == that.getIsSendSms() && getIsBottomNav() == that.getIsBottomNav();
    }

    public int hashCode() {
        // Classic 31-multiplier hash over five flags and the item's hash, with overflow wrapping
        // silently in int arithmetic. Example: all flags false and a null item give 31 raised to
        // the sixth, which is 887503681; with isOneOnOne true alone the result is 32 times 31 to
        // the fifth, which is 916132832.
        return (((((((((((getIsOneOnOne() ? 1 : 0) + 31) * 31) + (getSearchToTransfer() ? 1 : 0)) * 31) + (getSearchToAddPerson() ? 1 : 0)) * 31) + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0)) * 31) + (getSearchOrganizationPeople() ? 1 : 0)) * 31) + (getIsSendSms() ? 1 : 0);
    }

    public String toString() {
        // Lists six values. isBottomNav does not appear in the text, and the item is printed
        // through its own toString, or as null.
        return "AddPeopleFragmentArgs{isOneOnOne=" + getIsOneOnOne() + ", searchToTransfer=" + getSearchToTransfer() + ", searchToAddPerson=" + getSearchToAddPerson() + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem() + ", searchOrganizationPeople=" + getSearchOrganizationPeople() + ", isSendSms=" + getIsSendSms() + "}";
    }

    /**
     * Collects values in its own map, starting empty or copied from an existing instance. A key
     * that no setter touched stays absent in the built instance, unlike the defaults the two
     * readers fill in.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull AddPeopleFragmentArgs original) {
            // Copies the entries, so setters on this Builder do not change the original instance.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public AddPeopleFragmentArgs build() {
            // Each call takes a fresh copy of the map as it is at that moment, so one Builder can
            // produce several independent instances.
            return new AddPeopleFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setIsOneOnOne(boolean isOneOnOne) {
            this.arguments.put("isOneOnOne", Boolean.valueOf(isOneOnOne));
            return this;
        }

        @NonNull
        public Builder setSearchToTransfer(boolean searchToTransfer) {
            this.arguments.put("searchToTransfer", Boolean.valueOf(searchToTransfer));
            return this;
        }

        @NonNull
        public Builder setSearchToAddPerson(boolean searchToAddPerson) {
            this.arguments.put("searchToAddPerson", Boolean.valueOf(searchToAddPerson));
            return this;
        }

        @NonNull
        public Builder setForwardRecordingContainerItem(@Nullable ForwardRecordingContainerItem forwardRecordingContainerItem) {
            // Null is accepted and stored, which makes the key present with a null value rather
            // than absent.
            this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            return this;
        }

        @NonNull
        public Builder setSearchOrganizationPeople(boolean searchOrganizationPeople) {
            this.arguments.put("searchOrganizationPeople", Boolean.valueOf(searchOrganizationPeople));
            return this;
        }

        @NonNull
        public Builder setIsSendSms(boolean isSendSms) {
            this.arguments.put("isSendSms", Boolean.valueOf(isSendSms));
            return this;
        }

        public boolean getIsOneOnOne() {
            // Like the outer getters, the flag getters unbox and throw NullPointerException for
            // any flag whose setter was not called on a Builder that started empty.
            return ((Boolean) this.arguments.get("isOneOnOne")).booleanValue();
        }

        public boolean getSearchToTransfer() {
            return ((Boolean) this.arguments.get("searchToTransfer")).booleanValue();
        }

        public boolean getSearchToAddPerson() {
            return ((Boolean) this.arguments.get("searchToAddPerson")).booleanValue();
        }

        @Nullable
        @SuppressLint({"RestrictedApi"})
        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            // Returns null whether the item was set to null or never set.
            return (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
        }

        public boolean getSearchOrganizationPeople() {
            return ((Boolean) this.arguments.get("searchOrganizationPeople")).booleanValue();
        }

        public boolean getIsSendSms() {
            return ((Boolean) this.arguments.get("isSendSms")).booleanValue();
        }
    }
}
