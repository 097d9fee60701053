/*
 * Describes one predefined transfer control, made of the kind of button plus a number and a title,
 * parcelled for passing between components. The three fields are written and read in one fixed
 * order, equals and hashCode cover all three, and toString shows only the button kind.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TransferPredefinedControlOption implements Parcelable {

    public TransferPredefinedButtonOptions buttonOption;

    public String number = "";

    public String title = "";

    public TransferPredefinedControlOption() {
        this(true);
    }

    /**
     * With false, buttonOption stays null while number and title keep their empty initializers.
     */
    public TransferPredefinedControlOption(boolean initialize) {
        if (initialize) {
            // values()[0] is Unknown, the first declared constant; reordering the enum would
            // change this default.
            this.buttonOption = TransferPredefinedButtonOptions.values()[0];

            this.number = "";

            this.title = "";

        }
    }

    public String toString() {
        return String.format(
                "TransferPredefinedControlOption{"
                        + "buttonOption=%s"
                        + "}",
                LogHelper.debugStringValue("buttonOption", this.buttonOption));
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }
        TransferPredefinedControlOption other = (TransferPredefinedControlOption)otherObject;
        return Objects.equals(buttonOption, other.buttonOption) &&
            Objects.equals(number, other.number) &&
            Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Enum constants hash by identity, so this value is consistent within one process but can
        // differ between processes for equal objects.
        result = (31 * result) + Objects.hash(buttonOption);
        result = (31 * result) + Objects.hash(number);
        result = (31 * result) + Objects.hash(title);
        return result;
    }

    public TransferPredefinedControlOption(Parcel in) {
        final ClassLoader loader = this.getClass().getClassLoader();
        // Reads in the order writeToParcel writes them, first the button kind, then the number,
        // then the title; reordering only one side misassigns fields or fails the casts.
        this.buttonOption = (TransferPredefinedButtonOptions)in.readValue(loader);
        this.number = (String)in.readValue(loader);
        this.title = (String)in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.buttonOption);
        dest.writeValue(this.number);
        dest.writeValue(this.title);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Parcelable.Creator<TransferPredefinedControlOption> CREATOR = new Parcelable.Creator<TransferPredefinedControlOption>() {
        @Override
        public TransferPredefinedControlOption createFromParcel(Parcel source) {
            return new TransferPredefinedControlOption(source);
        }
    
        @Override
        public TransferPredefinedControlOption[] newArray(int size) {
            return new TransferPredefinedControlOption[size];
        }
    };
}
