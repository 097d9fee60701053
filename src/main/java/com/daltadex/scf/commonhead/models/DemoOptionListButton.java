/*
 * Extends Button with a checked flag and a DemoOptionType, passing equality, hashing and parceling
 * to Button before adding its own two fields. The Parcel constructor reads the Button part first,
 * then isChecked, then the option type, which matches writeToParcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("javadoc")
public class DemoOptionListButton extends Button implements Parcelable {
    public boolean isChecked = false;
    public DemoOptionType demoOptionType;

    public DemoOptionListButton(boolean init) {
        super();
        if(init) {
            // values()[0] picks the first declared constant, PersonalizedSummary; with init false
            // the type stays null.
            demoOptionType = DemoOptionType.values()[0];
        }
    }

    public DemoOptionListButton() {
        this(true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final var other = (DemoOptionListButton)obj;

        return super.equals(other) &&
                Objects.equals(isChecked, other.isChecked) &&
                Objects.equals(demoOptionType, other.demoOptionType);
    }
    
    @Override
    public int hashCode() {
        // Starts from the Button hash and folds in each field with 31; for example, an unchecked
        // button adds Objects.hash(false) = 1268.
        return (super.hashCode() * 31
                + Objects.hash(isChecked)) * 31
                + Objects.hash(demoOptionType);
    }
    
    public String toString() {
        // Prints only isChecked, leaving out the option type and the Button fields.
        return String.format("DemoOptionListButton{" +
            "isChecked=%s" +
            "}",
            LogHelper.debugStringValue("isChecked", isChecked)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(isChecked);
        dest.writeValue(demoOptionType);
    }

    public DemoOptionListButton(Parcel in) {
        super(in);
        var loader = getClass().getClassLoader();
        // This read must follow super(in), so that the Boolean written after the Button fields is
        // the one read here.
        isChecked = (boolean)in.readValue(loader);
        demoOptionType = (DemoOptionType)in.readValue(loader);
    }

    public static final Parcelable.Creator<DemoOptionListButton> CREATOR = new Parcelable.Creator<DemoOptionListButton>() {
        public DemoOptionListButton createFromParcel(Parcel in) { return new DemoOptionListButton(in); }
        public DemoOptionListButton[] newArray(int size) { return new DemoOptionListButton[size]; }
    };
}
