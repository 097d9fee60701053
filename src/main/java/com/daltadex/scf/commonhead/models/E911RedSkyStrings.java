/*
 * Holds thirty-seven text values as public mutable strings and passes them between Android
 * components as a Parcelable. writeToParcel writes the strings in one fixed field order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must change together. equals and hashCode compare and mix every string, so two instances
 * match only when all thirty-seven agree. Each field starts as an empty string whichever
 * non-Parcel constructor is used; only the Parcel constructor can leave a field holding whatever
 * the Parcel supplied.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Only silences unused-symbol warnings for the public members; it changes no behaviour.
 */
@SuppressWarnings("unused")
public class E911RedSkyStrings implements Parcelable {

    /**
     * Android requires a non-null static field with exactly this name to rebuild instances from a
     * Parcel, so renaming it or making it non-static breaks unmarshalling.
     */
    @NonNull
    public static final Creator<E911RedSkyStrings> CREATOR = new Creator<E911RedSkyStrings>() {
        @NonNull
        @Override
        public E911RedSkyStrings createFromParcel(@NonNull Parcel in) {
            // Delegates to the Parcel constructor, which consumes the strings in writeToParcel's
            // order.
            return new E911RedSkyStrings(in);
        }

        @NonNull
        @Override
        public E911RedSkyStrings[] newArray(int size) {
            // Every slot of the returned array starts null; no instances are created here.
            return new E911RedSkyStrings[size];
        }
    };

    public E911RedSkyStrings() {
        // Passes true so the no-argument form runs the explicit empty-string setup.
        this(true);
    }

    /**
     * Field initializers run before this body, so each string is already empty whether isInit is
     * true or false; the flag only decides whether the same empty values are assigned a second
     * time.
     */
    public E911RedSkyStrings(final boolean isInit) {
        if (isInit) {
            this.e911ServiceTitle = "";
            this.e911ServiceDescription = "";
            this.e911YourAddressTitle = "";
            this.e911AddressRequiredTitle = "";
            this.e911AddressRequiredWarning = "";
            this.e911UnableToVerifyAddress = "";
            this.e911AddAddress = "";
            this.e911EditAddress = "";
            this.e911ChooseAddressHint = "";
            this.e911RequiredHint = "";
            this.e911CharacterHint = "";
            this.e911FieldError = "";
            this.e911AddTitle = "";
            this.e911EditTitle = "";
            this.e911Info = "";
            this.e911HotspotTitle = "";
            this.e911HotspotInfo = "";
            this.e911CountryTitle = "";
            this.e911CountryInfo = "";
            this.e911NicknameTitle = "";
            this.e911NicknameTitleMobile = "";
            this.e911NicknameInfoMobile = "";
            this.e911AddressTitle = "";
            this.e911CityTitle = "";
            this.e911StateTitle = "";
            this.e911ZIPCodeTitle = "";
            this.e911AddressMoreTitle = "";
            this.e911AddressMoreTitleMobile = "";
            this.e911AddressMoreInfoMobile = "";
            this.e911ClearAddress = "";
            this.e911StatusSaveInProgress = "";
            this.e911StatusSaveSuccessful = "";
            this.e911AddressRequired = "";
            this.e911LocationReminderDescription = "";
            this.e911LocationReminderInfo = "";
            this.e911Settings = "";
            this.e911RequiredField = "";
        }
    }

    /**
     * The suppression only mutes an IDE inspection; the constructor expects a Parcel positioned at
     * the start of the data that writeToParcel produced.
     */
    @SuppressWarnings("SameParameterValue")
    public E911RedSkyStrings(@NonNull final Parcel in) {
        // The same loader is handed to every readValue call so the Parcel can resolve the value
        // types tagged in the stream.
        final ClassLoader loader = getClass().getClassLoader();
        //noinspection ConstantConditions Parcel object to strong types
        this.e911ServiceTitle = (String) in.readValue(loader);
        this.e911ServiceDescription = (String) in.readValue(loader);
        this.e911YourAddressTitle = (String) in.readValue(loader);
        this.e911AddressRequiredTitle = (String) in.readValue(loader);
        this.e911AddressRequiredWarning = (String) in.readValue(loader);
        this.e911UnableToVerifyAddress = (String) in.readValue(loader);
        this.e911AddAddress = (String) in.readValue(loader);
        this.e911EditAddress = (String) in.readValue(loader);
        this.e911ChooseAddressHint = (String) in.readValue(loader);
        this.e911RequiredHint = (String) in.readValue(loader);
        this.e911CharacterHint = (String) in.readValue(loader);
        this.e911FieldError = (String) in.readValue(loader);
        this.e911AddTitle = (String) in.readValue(loader);
        this.e911EditTitle = (String) in.readValue(loader);
        this.e911Info = (String) in.readValue(loader);
        this.e911HotspotTitle = (String) in.readValue(loader);
        this.e911HotspotInfo = (String) in.readValue(loader);
        this.e911CountryTitle = (String) in.readValue(loader);
        this.e911CountryInfo = (String) in.readValue(loader);
        this.e911NicknameTitle = (String) in.readValue(loader);
        this.e911NicknameTitleMobile = (String) in.readValue(loader);
        this.e911NicknameInfoMobile = (String) in.readValue(loader);
        this.e911AddressTitle = (String) in.readValue(loader);
        this.e911CityTitle = (String) in.readValue(loader);
        this.e911StateTitle = (String) in.readValue(loader);
        this.e911ZIPCodeTitle = (String) in.readValue(loader);
        this.e911AddressMoreTitle = (String) in.readValue(loader);
        this.e911AddressMoreTitleMobile = (String) in.readValue(loader);
        this.e911AddressMoreInfoMobile = (String) in.readValue(loader);
        this.e911ClearAddress = (String) in.readValue(loader);
        this.e911StatusSaveInProgress = (String) in.readValue(loader);
        this.e911StatusSaveSuccessful = (String) in.readValue(loader);
        this.e911AddressRequired = (String) in.readValue(loader);
        this.e911LocationReminderDescription = (String) in.readValue(loader);
        this.e911LocationReminderInfo = (String) in.readValue(loader);
        this.e911Settings = (String) in.readValue(loader);
        // Last of the 37 reads; a new field needs a read here, a write at the end of
        // writeToParcel, and matching lines in equals and hashCode.
        this.e911RequiredField = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut that skips all 37 string comparisons.
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance never equals a plain
        // E911RedSkyStrings, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        E911RedSkyStrings that = (E911RedSkyStrings) o;
        // Objects.equals treats two nulls as equal, so a null read back from a Parcel compares
        // without a NullPointerException; the && chain stops at the first differing string.
        return Objects.equals(e911ServiceTitle, that.e911ServiceTitle)
                && Objects.equals(e911ServiceDescription, that.e911ServiceDescription)
                && Objects.equals(e911YourAddressTitle, that.e911YourAddressTitle)
                && Objects.equals(e911AddressRequiredTitle, that.e911AddressRequiredTitle)
                && Objects.equals(e911AddressRequiredWarning, that.e911AddressRequiredWarning)
                && Objects.equals(e911UnableToVerifyAddress, that.e911UnableToVerifyAddress)
                && Objects.equals(e911AddAddress, that.e911AddAddress)
                && Objects.equals(e911EditAddress, that.e911EditAddress)
                && Objects.equals(e911ChooseAddressHint, that.e911ChooseAddressHint)
                && Objects.equals(e911RequiredHint, that.e911RequiredHint)
                && Objects.equals(e911CharacterHint, that.e911CharacterHint)
                && Objects.equals(e911FieldError, that.e911FieldError)
                && Objects.equals(e911AddTitle, that.e911AddTitle)
                && Objects.equals(e911EditTitle, that.e911EditTitle)
                && Objects.equals(e911Info, that.e911Info)
                && Objects.equals(e911HotspotTitle, that.e911HotspotTitle)
                && Objects.equals(e911HotspotInfo, that.e911HotspotInfo)
                && Objects.equals(e911CountryTitle, that.e911CountryTitle)
                && Objects.equals(e911CountryInfo, that.e911CountryInfo)
                && Objects.equals(e911NicknameTitle, that.e911NicknameTitle)
                && Objects.equals(e911NicknameTitleMobile, that.e911NicknameTitleMobile)
                && Objects.equals(e911NicknameInfoMobile, that.e911NicknameInfoMobile)
                && Objects.equals(e911AddressTitle, that.e911AddressTitle)
                && Objects.equals(e911CityTitle, that.e911CityTitle)
                && Objects.equals(e911StateTitle, that.e911StateTitle)
                && Objects.equals(e911ZIPCodeTitle, that.e911ZIPCodeTitle)
                && Objects.equals(e911AddressMoreTitle, that.e911AddressMoreTitle)
                && Objects.equals(e911AddressMoreTitleMobile, that.e911AddressMoreTitleMobile)
                && Objects.equals(e911AddressMoreInfoMobile, that.e911AddressMoreInfoMobile)
                && Objects.equals(e911ClearAddress, that.e911ClearAddress)
                && Objects.equals(e911StatusSaveInProgress, that.e911StatusSaveInProgress)
                && Objects.equals(e911StatusSaveSuccessful, that.e911StatusSaveSuccessful)
                && Objects.equals(e911AddressRequired, that.e911AddressRequired)
                && Objects.equals(e911LocationReminderDescription, that.e911LocationReminderDescription)
                && Objects.equals(e911LocationReminderInfo, that.e911LocationReminderInfo)
                && Objects.equals(e911Settings, that.e911Settings)
                && Objects.equals(e911RequiredField, that.e911RequiredField);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument returns 31 plus the value's hashCode, or 31 for null, and
        // 217 is 7 times 31; with every string empty (hashCode 0) this starts at 217 + 31 = 248.
        int result = 217 + Objects.hash(this.e911ServiceTitle);
        // Each step multiplies by 31 and adds the next term, so field order changes the result and
        // int overflow simply wraps; in the all-empty case the second step gives 248 * 31 + 31 =
        // 7719.
        result = result * 31 + Objects.hash(this.e911ServiceDescription);
        result = result * 31 + Objects.hash(this.e911YourAddressTitle);
        result = result * 31 + Objects.hash(this.e911AddressRequiredTitle);
        result = result * 31 + Objects.hash(this.e911AddressRequiredWarning);
        result = result * 31 + Objects.hash(this.e911UnableToVerifyAddress);
        result = result * 31 + Objects.hash(this.e911AddAddress);
        result = result * 31 + Objects.hash(this.e911EditAddress);
        result = result * 31 + Objects.hash(this.e911ChooseAddressHint);
        result = result * 31 + Objects.hash(this.e911RequiredHint);
        result = result * 31 + Objects.hash(this.e911CharacterHint);
        result = result * 31 + Objects.hash(this.e911FieldError);
        result = result * 31 + Objects.hash(this.e911AddTitle);
        result = result * 31 + Objects.hash(this.e911EditTitle);
        result = result * 31 + Objects.hash(this.e911Info);
        result = result * 31 + Objects.hash(this.e911HotspotTitle);
        result = result * 31 + Objects.hash(this.e911HotspotInfo);
        result = result * 31 + Objects.hash(this.e911CountryTitle);
        result = result * 31 + Objects.hash(this.e911CountryInfo);
        result = result * 31 + Objects.hash(this.e911NicknameTitle);
        result = result * 31 + Objects.hash(this.e911NicknameTitleMobile);
        result = result * 31 + Objects.hash(this.e911NicknameInfoMobile);
        result = result * 31 + Objects.hash(this.e911AddressTitle);
        result = result * 31 + Objects.hash(this.e911CityTitle);
        result = result * 31 + Objects.hash(this.e911StateTitle);
        result = result * 31 + Objects.hash(this.e911ZIPCodeTitle);
        result = result * 31 + Objects.hash(this.e911AddressMoreTitle);
        result = result * 31 + Objects.hash(this.e911AddressMoreTitleMobile);
        result = result * 31 + Objects.hash(this.e911AddressMoreInfoMobile);
        result = result * 31 + Objects.hash(this.e911ClearAddress);
        result = result * 31 + Objects.hash(this.e911StatusSaveInProgress);
        result = result * 31 + Objects.hash(this.e911StatusSaveSuccessful);
        result = result * 31 + Objects.hash(this.e911AddressRequired);
        result = result * 31 + Objects.hash(this.e911LocationReminderDescription);
        result = result * 31 + Objects.hash(this.e911LocationReminderInfo);
        result = result * 31 + Objects.hash(this.e911Settings);
        result = result * 31 + Objects.hash(this.e911RequiredField);
        // Equal instances always hash alike because the same 37 fields feed both equals and this
        // sum.
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only e911ServiceTitle is formatted, through LogHelper.debugStringValue; the other 36
        // strings never appear in the returned text.
        return String.format("E911RedSkyStrings{e911ServiceTitle=%s}",
                LogHelper.debugStringValue("e911ServiceTitle", e911ServiceTitle)
        );
    }

    @Override
    public int describeContents() {
        // Zero declares that the written data holds no special contents such as file descriptors.
        return 0;
    }

    /**
     * The suppression only mutes a nullability inspection; flags is never consulted, so the output
     * is the same for every flag value.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // writeValue stores a type tag before each value, so readValue can return a String or null
        // without knowing the field; the order of these lines defines the layout the Parcel
        // constructor reads.
        dest.writeValue(this.e911ServiceTitle);
        dest.writeValue(this.e911ServiceDescription);
        dest.writeValue(this.e911YourAddressTitle);
        dest.writeValue(this.e911AddressRequiredTitle);
        dest.writeValue(this.e911AddressRequiredWarning);
        dest.writeValue(this.e911UnableToVerifyAddress);
        dest.writeValue(this.e911AddAddress);
        dest.writeValue(this.e911EditAddress);
        dest.writeValue(this.e911ChooseAddressHint);
        dest.writeValue(this.e911RequiredHint);
        dest.writeValue(this.e911CharacterHint);
        dest.writeValue(this.e911FieldError);
        dest.writeValue(this.e911AddTitle);
        dest.writeValue(this.e911EditTitle);
        dest.writeValue(this.e911Info);
        dest.writeValue(this.e911HotspotTitle);
        dest.writeValue(this.e911HotspotInfo);
        dest.writeValue(this.e911CountryTitle);
        dest.writeValue(this.e911CountryInfo);
        dest.writeValue(this.e911NicknameTitle);
        dest.writeValue(this.e911NicknameTitleMobile);
        dest.writeValue(this.e911NicknameInfoMobile);
        dest.writeValue(this.e911AddressTitle);
        dest.writeValue(this.e911CityTitle);
        dest.writeValue(this.e911StateTitle);
        dest.writeValue(this.e911ZIPCodeTitle);
        dest.writeValue(this.e911AddressMoreTitle);
        dest.writeValue(this.e911AddressMoreTitleMobile);
        dest.writeValue(this.e911AddressMoreInfoMobile);
        dest.writeValue(this.e911ClearAddress);
        dest.writeValue(this.e911StatusSaveInProgress);
        dest.writeValue(this.e911StatusSaveSuccessful);
        dest.writeValue(this.e911AddressRequired);
        dest.writeValue(this.e911LocationReminderDescription);
        dest.writeValue(this.e911LocationReminderInfo);
        dest.writeValue(this.e911Settings);
        // Must stay the final value written, paired with the last read in the Parcel constructor.
        dest.writeValue(this.e911RequiredField);
    }

    /**
     * Callers assign these public fields directly; the NonNull annotation is a lint hint and is
     * not checked at runtime.
     */
    @NonNull
    public String e911ServiceTitle = "";
    @NonNull
    public String e911ServiceDescription = "";
    @NonNull
    public String e911YourAddressTitle = "";
    @NonNull
    public String e911AddressRequiredTitle = "";
    @NonNull
    public String e911AddressRequiredWarning = "";
    @NonNull
    public String e911UnableToVerifyAddress = "";
    @NonNull
    public String e911AddAddress = "";
    @NonNull
    public String e911EditAddress = "";
    @NonNull
    public String e911ChooseAddressHint = "";
    @NonNull
    public String e911RequiredHint = "";
    @NonNull
    public String e911CharacterHint = "";
    @NonNull
    public String e911FieldError = "";
    @NonNull
    public String e911AddTitle = "";
    @NonNull
    public String e911EditTitle = "";
    @NonNull
    public String e911Info = "";
    @NonNull
    public String e911HotspotTitle = "";
    @NonNull
    public String e911HotspotInfo = "";
    @NonNull
    public String e911CountryTitle = "";
    @NonNull
    public String e911CountryInfo = "";
    @NonNull
    public String e911NicknameTitle = "";
    @NonNull
    public String e911NicknameTitleMobile = "";
    @NonNull
    public String e911NicknameInfoMobile = "";
    @NonNull
    public String e911AddressTitle = "";
    @NonNull
    public String e911CityTitle = "";
    @NonNull
    public String e911StateTitle = "";
    @NonNull
    public String e911ZIPCodeTitle = "";
    @NonNull
    public String e911AddressMoreTitle = "";
    @NonNull
    public String e911AddressMoreTitleMobile = "";
    @NonNull
    public String e911AddressMoreInfoMobile = "";
    @NonNull
    public String e911ClearAddress = "";
    @NonNull
    public String e911StatusSaveInProgress = "";
    @NonNull
    public String e911StatusSaveSuccessful = "";
    @NonNull
    public String e911AddressRequired = "";
    @NonNull
    public String e911LocationReminderDescription = "";
    @NonNull
    public String e911LocationReminderInfo = "";
    @NonNull
    public String e911Settings = "";
    @NonNull
    public String e911RequiredField = "";
}
