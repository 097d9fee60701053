/*
 * Holds one more-option entry (an action type, a title and an enabled flag) and carries it across
 * Android Parcels. writeToParcel and the Parcel constructor move the three fields in the same
 * order. equals and hashCode compare all three, while toString shows only the type, so unequal
 * entries can print alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutAssignmentMoreOptionItem implements Parcelable {

    /**
     * Null when built with init false; the no-argument constructor sets it to the first declared
     * BreakoutAssignmentActionType constant.
     */
    public BreakoutAssignmentActionType type;

    public String title = "";

    public boolean enable = true;

    /**
     * Reads fields in the order writeToParcel wrote them; the Boolean cast unboxes, so that slot
     * must hold a non-null value.
     */
    public BreakoutAssignmentMoreOptionItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.type = (BreakoutAssignmentActionType)in.readValue(loader);
        this.title = (String)in.readValue(loader);
        this.enable = (Boolean)in.readValue(loader);

    }

    /**
     * With init false, title and enable keep their field initializers ("" and true) but type stays
     * null.
     */
    public BreakoutAssignmentMoreOptionItem(boolean init) {
        if (init) {
            this.type = BreakoutAssignmentActionType.values()[0];

            this.title = "";

        }
    }

    public BreakoutAssignmentMoreOptionItem() {
        this(true);
    }

    public static final Creator<BreakoutAssignmentMoreOptionItem> CREATOR = new Creator<BreakoutAssignmentMoreOptionItem>() {
        @Override
        public BreakoutAssignmentMoreOptionItem createFromParcel(Parcel in) {
            return new BreakoutAssignmentMoreOptionItem(in);
        }

        @Override
        public BreakoutAssignmentMoreOptionItem[] newArray(int size) {
            return new BreakoutAssignmentMoreOptionItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutAssignmentMoreOptionItem other = (BreakoutAssignmentMoreOptionItem) o;
        return Objects.equals(this.type, other.type) &&
               Objects.equals(this.title, other.title) &&
               Objects.equals(this.enable, other.enable);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash; a null type gives 31 * 7 + 31 = 248 after the first step.
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.enable);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutAssignmentMoreOptionItem{type=%s}",
                             LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.title);
        dest.writeValue(this.enable);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
