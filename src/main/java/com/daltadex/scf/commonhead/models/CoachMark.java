/*
 * Carries a CoachMarkType together with body and button text strings as a Parcelable value.
 * writeToParcel and the Parcel constructor keep the same three-field order. equals and hashCode
 * cover all three fields, and toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * CoachMark Model
 */
@SuppressWarnings("UnusedReturnValue")
public class CoachMark implements Parcelable {

    public CoachMarkType type;
    public String body;
    public String buttonText;

    public CoachMark(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        type = (CoachMarkType) parcel.readValue(loader);
        body = (String) parcel.readValue(loader);
        buttonText = (String) parcel.readValue(loader);
    }

    public static final Parcelable.Creator<CoachMark> CREATOR = new Creator<CoachMark>() {
        @Override
        public CoachMark createFromParcel(Parcel in) {
            return new CoachMark(in);
        }

        @Override
        public CoachMark[] newArray(int size) {
            return new CoachMark[size];
        }
    };

    public CoachMark() {
        this(true);
    }

    /**
     * With initDefaults false, type stays null and both strings are empty. With true, type is set
     * to the first declared constant, Unknown, so reordering CoachMarkType changes this default.
     */
    public CoachMark(boolean initDefaults) {
        body = "";
        buttonText = "";
        if (initDefaults) {
            type = CoachMarkType.values()[0];
            body = "";
            buttonText = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CoachMark coachMark = (CoachMark) o;
        return Objects.equals(type, coachMark.type) && Objects.equals(body, coachMark.body) && Objects.equals(buttonText, coachMark.buttonText);
    }

    @Override
    public int hashCode() {
        // Each field adds Objects.hash of itself, which is 31 plus its hashCode. Empty strings
        // contribute 31 each, so for default instances only the identity-based type term varies
        // between processes.
        return ((217 + Objects.hash(type)) * 31 + Objects.hash(body)) * 31 + Objects.hash(buttonText);
    }

    @Override
    public String toString() {
        return String.format("CoachMark{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // type, body and buttonText are written in the order the Parcel constructor reads them.
        out.writeValue(type);
        out.writeValue(body);
        out.writeValue(buttonText);
    }

}
