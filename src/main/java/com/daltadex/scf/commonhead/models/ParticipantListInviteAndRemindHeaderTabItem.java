/*
 * A tab item is a Button that also records which invite or remind tab it stands for. In both
 * writeToParcel and the Parcel constructor, the parent Button fields go first and the tab type
 * follows.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ParticipantListInviteAndRemindHeaderTabItem extends Button implements Parcelable {
    public ParticipantListInviteRemindTabType type;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The Button fields must match as well, and the getClass check above means a plain Button
        // never equals a tab item.
        if (!super.equals(o)) return false;
        ParticipantListInviteAndRemindHeaderTabItem that = (ParticipantListInviteAndRemindHeaderTabItem) o;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Starts from Button's hash, so items that differ only in their button fields still tend
        // to hash apart.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ParticipantListInviteAndRemindHeaderTabItem{type=%s}",
                LogHelper.debugStringValue("type", type)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come before the type write, to match super(in) running before the type read in the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(type);
    }

    public ParticipantListInviteAndRemindHeaderTabItem(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        type = (ParticipantListInviteRemindTabType) in.readValue(loader);
    }

    public static final Creator<ParticipantListInviteAndRemindHeaderTabItem> CREATOR = new Creator<ParticipantListInviteAndRemindHeaderTabItem>() {
        @Override
        public ParticipantListInviteAndRemindHeaderTabItem createFromParcel(Parcel in) {
            return new ParticipantListInviteAndRemindHeaderTabItem(in);
        }

        @Override
        public ParticipantListInviteAndRemindHeaderTabItem[] newArray(int size) {
            return new ParticipantListInviteAndRemindHeaderTabItem[size];
        }
    };

    /**
     * Only the tab type is set here; the Button fields are left as Button's no-argument
     * constructor sets them.
     */
    public ParticipantListInviteAndRemindHeaderTabItem(boolean useDefaults) {
        if (useDefaults) {
            // The first declared constant of the tab-type enum.
            this.type = ParticipantListInviteRemindTabType.values()[0];
        }
    }

    public ParticipantListInviteAndRemindHeaderTabItem() {
        this(true);
    }
}
