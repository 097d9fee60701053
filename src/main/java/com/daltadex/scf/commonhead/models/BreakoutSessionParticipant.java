/*
 * Holds a breakout-session participant's UI flags and action buttons on top of the inherited
 * contact data, and moves them across an Android Parcel. writeToParcel writes the parent's fields
 * first, then showCheckbox, checked, movable and actionButtons. The Parcel constructor reads them
 * back in that same order, so the two must change together. equals and hashCode chain to the
 * parent and cover the same four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BreakoutSessionParticipant extends BreakoutSessionContact implements Parcelable {
    public boolean showCheckbox = false;
    public boolean checked = false;
    public boolean movable = true;
    /**
     * Null when built with init false; otherwise an empty ArrayList.
     */
    public List<BreakoutSessionParticipantActionButton> actionButtons;

    public BreakoutSessionParticipant(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        // These casts unbox, so a null here would throw. writeToParcel boxes primitive booleans,
        // so its own output never holds null in these slots.
        showCheckbox = (Boolean) in.readValue(cl);
        checked = (Boolean) in.readValue(cl);
        movable = (Boolean) in.readValue(cl);
        actionButtons = (java.util.List<BreakoutSessionParticipantActionButton>) in
                .readValue(cl);
    }

    /**
     * With init false, actionButtons stays null and the flags keep their field defaults (false,
     * false, true).
     */
    public BreakoutSessionParticipant(boolean init) {
        if (init) {
            actionButtons = new ArrayList<>(0);
        }
    }

    public BreakoutSessionParticipant() {
        this(true);
    }

    public static final Creator<BreakoutSessionParticipant> CREATOR = new Creator<BreakoutSessionParticipant>() {
        @Override
        public BreakoutSessionParticipant createFromParcel(Parcel in) {
            return new BreakoutSessionParticipant(in);
        }

        @Override
        public BreakoutSessionParticipant[] newArray(int size) {
            return new BreakoutSessionParticipant[size];
        }
    };

    @Override
    public String toString() {
        // Only showCheckbox goes into the string; the other fields and the parent's are left out.
        return String.format("BreakoutSessionParticipant{showCheckbox=%s}",
                LogHelper.debugStringValue("showCheckbox", showCheckbox));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a plain participant.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BreakoutSessionParticipant that = (BreakoutSessionParticipant) obj;
        return super.equals(that) && Objects.equals(showCheckbox, that.showCheckbox)
                && Objects.equals(checked, that.checked) && Objects.equals(movable, that.movable)
                && Objects.equals(actionButtons, that.actionButtons);
    }

    @Override
    public int hashCode() {
        int hashValue = super.hashCode();
        // Objects.hash of one value is 31 plus that value's hash. For example, true gives 31 +
        // 1231 = 1262, and a null list gives 31.
        hashValue = 31 * hashValue + Objects.hash(showCheckbox);
        hashValue = 31 * hashValue + Objects.hash(checked);
        hashValue = 31 * hashValue + Objects.hash(movable);
        hashValue = 31 * hashValue + Objects.hash(actionButtons);
        return hashValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(showCheckbox);
        dest.writeValue(checked);
        dest.writeValue(movable);
        dest.writeValue(actionButtons);
    }
}
