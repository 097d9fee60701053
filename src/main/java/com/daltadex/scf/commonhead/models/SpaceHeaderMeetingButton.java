/*
 * Describes one meeting action as a Button subclass that adds a meeting type, call and item ids, a
 * title, a dropdown flag and a nested list of sub-actions of the same class. equals, hashCode and
 * both Parcel methods first delegate to Button and then handle the six added fields in declaration
 * order, so the superclass part always comes first in the parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class SpaceHeaderMeetingButton extends Button implements Parcelable {
    public SpaceHeaderMeetingType type;
    public UUID callId;
    public UUID itemId;
    public String title = "";
    public List<SpaceHeaderMeetingButton> subActions;
    public boolean hasCallingOptionsDropdown = false;

    public SpaceHeaderMeetingButton() {
        this(true);
    }

    /**
     * With false, type, callId, itemId and subActions stay null, while title keeps its ""
     * initializer; Button's own constructor runs either way.
     */
    public SpaceHeaderMeetingButton(boolean initWithDefaultValues) {
        super();
        if (initWithDefaultValues) {
            // Defaults to Meet, the first declared SpaceHeaderMeetingType.
            // hasCallingOptionsDropdown is never set here and keeps false.
            type = SpaceHeaderMeetingType.values()[0];
            callId = ModelConstants.EMPTY_UUID;
            itemId = ModelConstants.EMPTY_UUID;
            title = "";
            subActions = new ArrayList<>(0);
        }
    }

    /**
     * @return true if the provided object is an instance of SpaceHeaderMeetingButton and its data members have the same value
     * as this object's corresponding data members; false otherwise.
     */
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // super.equals runs only after the class check passes, so Button's comparison always sees
        // an object of the same class, and the Button-level state must match too.
        if (o == null || this.getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }

        SpaceHeaderMeetingButton c = (SpaceHeaderMeetingButton) o;
        return Objects.equals(this.type, c.type)
                && Objects.equals(this.callId, c.callId)
                && Objects.equals(this.itemId, c.itemId)
                && Objects.equals(this.title, c.title)
                && Objects.equals(this.subActions, c.subActions)
                && Objects.equals(this.hasCallingOptionsDropdown, c.hasCallingOptionsDropdown);
    }

    /**
     * @return the hash value for this SpaceHeaderMeetingButton.
     */
    @Override public int hashCode() {
        int result;
        // Starting from super.hashCode folds in the Button part that equals also compares, keeping
        // the hash consistent with equals.
        result = super.hashCode();
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.callId);
        result = 31 * result + Objects.hash(this.itemId);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.subActions);
        result = 31 * result + Objects.hash(this.hasCallingOptionsDropdown);
        return result;
    }

    /**
     * @return a string representation of this type
     */
    @Override public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("SpaceHeaderMeetingButton{type=");
        // Only type is printed, so toString cannot tell apart buttons that differ in ids, title or
        // sub-actions.
        result.append(LogHelper.debugStringValue("type", type));
        result.append("}");
        return result.toString();
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // The Button part is written first and read first by super(in); changing the order on
        // either side misaligns every field after it.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.type);
        dest.writeValue(this.callId);
        dest.writeValue(this.itemId);
        dest.writeValue(this.title);
        dest.writeValue(this.subActions);
        dest.writeValue(this.hasCallingOptionsDropdown);
    }

    public SpaceHeaderMeetingButton(Parcel in) {
        super(in);
        ClassLoader loader = SpaceHeaderMeetingButton.this.getClass().getClassLoader();
        this.type = (SpaceHeaderMeetingType) in.readValue(loader);
        this.callId = (UUID) in.readValue(loader);
        this.itemId = (UUID) in.readValue(loader);
        this.title = (String) in.readValue(loader);
        // Sub-actions are SpaceHeaderMeetingButton objects themselves, so a nested list is
        // unparceled recursively through CREATOR, as deep as the written data goes.
        this.subActions = (List<SpaceHeaderMeetingButton>) in.readValue(loader);
        // Unboxed into a primitive, so this position must hold a non-null Boolean, which
        // writeToParcel always writes.
        this.hasCallingOptionsDropdown = (Boolean) in.readValue(loader);
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Android finds this CREATOR by reflection when rebuilding the object from a parcel, so it
     * must keep this name.
     */
    @SuppressWarnings("unused") public static final Parcelable.Creator<SpaceHeaderMeetingButton> CREATOR =
        new Parcelable.Creator<SpaceHeaderMeetingButton>() {
            @Override public SpaceHeaderMeetingButton createFromParcel(Parcel in) {
                return new SpaceHeaderMeetingButton(in);
            }

            @Override public SpaceHeaderMeetingButton[] newArray(int size) {
                return new SpaceHeaderMeetingButton[size];
            }
        };
}
