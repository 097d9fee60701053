/*
 * Adds an alwaysVisible flag and a button type to the inherited action-button data, and parcels
 * them. The Parcel constructor lets the parent read first, then reads alwaysVisible and type, the
 * same order writeToParcel writes them after the parent. equals and hashCode take the parent's
 * result plus these two fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A model representing an action button of a breakout session participant.
 */
public class BreakoutSessionParticipantActionButton extends BreakoutActionButton implements Parcelable {
    public boolean alwaysVisible = false;
    /**
     * Null when built with init false; the default constructor sets it to Unknown.
     */
    public BreakoutSessionParticipantActionButtonType type;

    public BreakoutSessionParticipantActionButton(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        alwaysVisible = (Boolean) in.readValue(cl);
        // The enum comes back through readValue as a Serializable value; a null that was written
        // reads back as null.
        type = (BreakoutSessionParticipantActionButtonType) in.readValue(cl);
    }

    public BreakoutSessionParticipantActionButton(boolean init) {
        if (init) {
            // values()[0] is Unknown, the first declared constant, so reordering the enum changes
            // this default.
            type = BreakoutSessionParticipantActionButtonType.values()[0];
        }
    }

    public BreakoutSessionParticipantActionButton() {
        this(true);
    }

    public static final Creator<BreakoutSessionParticipantActionButton> CREATOR = new Creator<BreakoutSessionParticipantActionButton>() {
        @Override
        public BreakoutSessionParticipantActionButton createFromParcel(Parcel in) {
            return new BreakoutSessionParticipantActionButton(in);
        }

        @Override
        public BreakoutSessionParticipantActionButton[] newArray(int size) {
            return new BreakoutSessionParticipantActionButton[size];
        }
    };

    @Override
    public String toString() {
        // Only alwaysVisible appears; type and the parent's fields are omitted.
        return String.format("BreakoutSessionParticipantActionButton{alwaysVisible=%s}",
                LogHelper.debugStringValue("alwaysVisible", alwaysVisible));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BreakoutSessionParticipantActionButton that = (BreakoutSessionParticipantActionButton) obj;
        return super.equals(that) && Objects.equals(alwaysVisible, that.alwaysVisible)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        int hashValue = super.hashCode();
        // With alwaysVisible false, this step adds Objects.hash(false) = 31 + 1237 = 1268 to 31
        // times the running hash.
        hashValue = 31 * hashValue + Objects.hash(alwaysVisible);
        hashValue = 31 * hashValue + Objects.hash(type);
        return hashValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(alwaysVisible);
        dest.writeValue(type);
    }
}
