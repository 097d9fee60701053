/*
 * Extends Button with a single setting option. The option is parceled after Button's own data and
 * folded into equality and hashing after the superclass check.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMFolderSettingButton extends Button implements Parcelable {

    public ECMFolderSettingOption option;

    public ECMFolderSettingButton() {
        this(true);
    }

    /**
     * This constructor implicitly runs Button's no-arg constructor first. It then defaults option
     * to the first declared ECMFolderSettingOption constant. With initDefaults false, option stays
     * null.
     */
    public ECMFolderSettingButton(boolean initDefaults) {
        if (initDefaults) {
            option = ECMFolderSettingOption.values()[0];
        }
    }

    public ECMFolderSettingButton(Parcel in) {
        super(in);
        // This read must come after super(in), which consumes Button's data first.
        option = (ECMFolderSettingOption) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Button's fields must match before option is compared.
        if (!super.equals(o)) return false;
        ECMFolderSettingButton that = (ECMFolderSettingButton) o;
        return Objects.equals(option, that.option);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The hash starts from Button's hash, then adds option as 31 * result + 31 + its hash.
        result = 31 * result + Objects.hash(option);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ECMFolderSettingButton{option=%s}", LogHelper.debugStringValue("option", option));
    }

    public static final Parcelable.Creator<ECMFolderSettingButton> CREATOR = new Parcelable.Creator<ECMFolderSettingButton>() {
        @Override
        public ECMFolderSettingButton createFromParcel(Parcel parcel) {
            return new ECMFolderSettingButton(parcel);
        }

        @Override
        public ECMFolderSettingButton[] newArray(int i) {
            return new ECMFolderSettingButton[i];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Button's data is written first, matching the order the Parcel constructor reads it.
        super.writeToParcel(dest, flags);
        dest.writeValue(option);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
