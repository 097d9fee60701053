/*
 * Extends Button with a RecordingControlButtonType. The Parcel holds Button's data first and
 * buttonType after it, so the Parcel constructor and writeToParcel both handle the superclass
 * before touching buttonType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RecordingControlButton
    extends Button
    implements Parcelable {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordingControlButton that = (RecordingControlButton)o;
        // Two buttons are equal only when Button's equals accepts the inherited state and the
        // button types match.
        return  super.equals(that) && 
            Objects.equals(this.buttonType, that.buttonType);
    }

    @Override
    public int hashCode() {
        // The hash seeds from Button's hash instead of 7, then folds in buttonType with the usual
        // factor 31.
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + Objects.hash(buttonType);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("RecordingControlButton{" +
            "buttonType=%s" +
            "}",
            LogHelper.debugStringValue("buttonType", buttonType));
    }

    public RecordingControlButton(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        buttonType = (RecordingControlButtonType)in.readValue(loader);
    }

    /**
     * This implicitly runs Button's no-argument constructor; with false, buttonType stays null.
     */
    public RecordingControlButton(boolean withDefaults) {
        if(withDefaults) {
            // The first declared constant, None, is the default.
            this.buttonType = RecordingControlButtonType.values()[0];
        }
    }
    public RecordingControlButton() {
        this(true);
    }

    public static final Creator<RecordingControlButton> CREATOR = new Creator<RecordingControlButton>() {
        @Override
        public RecordingControlButton createFromParcel(Parcel in) {
            return new RecordingControlButton(in);
        }

        @Override
        public RecordingControlButton[] newArray(int size) {
            return new RecordingControlButton[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Superclass data goes first so that super(in) in the Parcel constructor reads it before
        // buttonType.
        super.writeToParcel(dest, flags);
        dest.writeValue(buttonType);
    }

    public RecordingControlButtonType buttonType;

}
