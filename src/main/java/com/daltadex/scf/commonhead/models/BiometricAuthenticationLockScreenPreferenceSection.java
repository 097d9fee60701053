/*
 * Extends PreferenceSection with a lock screen item type and a selected flag, carried through
 * Parcels after the section's own data. writeToParcel lets PreferenceSection write first and then
 * appends itemType and selected. The Parcel constructor calls super(in) and reads the same two
 * values in that order. equals and hashCode build on PreferenceSection's versions, so two sections
 * with the same item but different inherited state are not equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BiometricAuthenticationLockScreenPreferenceSection extends PreferenceSection implements Parcelable {


    
    public BiometricAuthenticationLockScreenItemType itemType;
    /**
     * Stays false unless set; initDefaults does not touch it.
     */
    public boolean selected = false;
    public BiometricAuthenticationLockScreenPreferenceSection (Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.itemType = (BiometricAuthenticationLockScreenItemType) in.readValue(loader);
        // Unboxed into a primitive, so the stream must hold a non-null Boolean here, as
        // writeToParcel writes.
        this.selected = (Boolean) in.readValue(loader);
    }

    public BiometricAuthenticationLockScreenPreferenceSection(boolean initDefaults) {
        if (initDefaults) {
            // Defaults to WhenClosed, the first constant; without defaults, itemType stays null.
            this.itemType = BiometricAuthenticationLockScreenItemType.values()[0];
        }
    }
    
    public BiometricAuthenticationLockScreenPreferenceSection() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BiometricAuthenticationLockScreenPreferenceSection biometricAuthenticationLockScreenPreferenceSection = (BiometricAuthenticationLockScreenPreferenceSection) o;
        return super.equals(biometricAuthenticationLockScreenPreferenceSection) &&
            Objects.equals(this.itemType, biometricAuthenticationLockScreenPreferenceSection.itemType) &&
            Objects.equals(this.selected, biometricAuthenticationLockScreenPreferenceSection.selected);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(itemType);
        // Boolean hashes are 1231 for true and 1237 for false, so selected=true adds 31+1231 =
        // 1262 after the running value is multiplied by 31.
        result = 31 * result + Objects.hash(selected);
        return result;
    }
    
    @Override
    public String toString() {
        // Shows only itemType; selected and the inherited fields are left out.
        return String.format("BiometricAuthenticationLockScreenPreferenceSection{itemType=%s}", 
            LogHelper.debugStringValue("itemType", this.itemType));
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.itemType);
        dest.writeValue(this.selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild sections; it goes through the Parcel constructor, which
     * reads the parent part first.
     */
    public static final Creator<BiometricAuthenticationLockScreenPreferenceSection> CREATOR = new Creator<BiometricAuthenticationLockScreenPreferenceSection>() {
        @Override
        public BiometricAuthenticationLockScreenPreferenceSection createFromParcel(Parcel in) {
            return new BiometricAuthenticationLockScreenPreferenceSection(in);
        }

        @Override
        public BiometricAuthenticationLockScreenPreferenceSection[] newArray(int size) {
            return new BiometricAuthenticationLockScreenPreferenceSection[size];
        }
    };
}
