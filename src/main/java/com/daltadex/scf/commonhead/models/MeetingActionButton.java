/*
 * Extends Button with a list of context menu items and a button type, and parcels them directly
 * after the fields Button writes. The parcel constructor calls super(in) before reading its own
 * two values, just as writeToParcel calls super.writeToParcel before writing them, so both sides
 * walk the same slot order. equals and hashCode fold in Button's results; toString prints only
 * contextMenuItems.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>
 * Fields for both <b>mutable</b> and <b>read-only</b> actions
 * </p>
 */
public class MeetingActionButton extends Button implements Parcelable {
    /**
     * only StopSharing flag can have its own context menu
     */
    @Nullable
    public List<ContextMenuItem> contextMenuItems;

    /**
     * The type of the button
     */
    @Nullable
    public MeetingButtonType type;

    /**
     * With true, contextMenuItems starts as an empty list and type as the enum's first declared
     * constant; with false, both stay null.
     */
    public MeetingActionButton(boolean blankInitialization) {
        if (blankInitialization) {
            this.contextMenuItems = new ArrayList<>(0);
            this.type = MeetingButtonType.values()[0];
        }
    }

    public MeetingActionButton() {
        this(true);
    }

    public MeetingActionButton(@NonNull Parcel in) {
        super(in);
        ClassLoader cl = this.getClass().getClassLoader();
        // The cast is unchecked: the element types are whatever was written, resolved through this
        // class's class loader.
        this.contextMenuItems = (List<ContextMenuItem>) in.readValue(cl);
        this.type = (MeetingButtonType) in.readValue(cl);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MeetingActionButton tempObj = (MeetingActionButton) obj;
        // super.equals is checked first and short-circuits the rest; the lists then compare
        // element by element, in order.
        return super.equals(tempObj) &&
                Objects.equals(this.contextMenuItems, tempObj.contextMenuItems) &&
                Objects.equals(this.type, tempObj.type);
    }

    @Override
    public int hashCode() {
        // Seeding with super.hashCode keeps the hash consistent with equals, which also requires
        // the inherited fields to match.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(this.contextMenuItems);
        hash = 31 * hash + Objects.hash(this.type);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingActionButton{" +
                        "contextMenuItems=%s" +
                        "}",
                LogHelper.debugStringValue("contextMenuItems", this.contextMenuItems));
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeValue(this.contextMenuItems);
        parcel.writeValue(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MeetingActionButton> CREATOR = new Creator<MeetingActionButton>() {
        @Override
        public MeetingActionButton createFromParcel(@NonNull Parcel in) {
            return new MeetingActionButton(in);
        }

        @Override
        public MeetingActionButton[] newArray(int size) {
            return new MeetingActionButton[size];
        }
    };
}
