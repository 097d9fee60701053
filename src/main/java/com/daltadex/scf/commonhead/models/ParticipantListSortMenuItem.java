/*
 * A sort menu entry that combines Button state with the sort action it triggers. Equality, hashing
 * and Parcel handling all build on Button's own versions. The Button part is compared, hashed,
 * written and read first, and itemType follows.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ParticipantListSortMenuItem extends com.daltadex.scf.commonhead.models.Button implements Parcelable
{
    public ParticipantListSortActionType itemType;

    /**
     * Button's no-argument constructor runs implicitly first; values()[0] is None.
     */
    public ParticipantListSortMenuItem( boolean initialize ) {
        if( initialize ) {
            this.itemType = ParticipantListSortActionType.values()[0];
        }
    }

    public ParticipantListSortMenuItem() {
        this( true);
    }

    @Override
    public boolean equals( Object obj ) {
        if( this == obj ) {
            return true;
        }

        // Because this compares getClass(), a plain Button never equals a
        // ParticipantListSortMenuItem, even when their Button fields match.
        if( null == obj || getClass() != obj.getClass() ) {
            return false;
        }

        ParticipantListSortMenuItem that = (ParticipantListSortMenuItem)obj;
        return super.equals(that)
            && Objects.equals(this.itemType, that.itemType);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Starts from Button's hash, so two items with equal Button fields differ only by
        // itemType's term.
        result = 31 * result + Objects.hash(this.itemType);
        return result;
    }

    /**
     * Only itemType is printed; the inherited Button fields are not included.
     */
    public  String toString() {
        return String.format("ParticipantListSortMenuItem{" +
                "itemType=%s" +
                "}",
                LogHelper.debugStringValue("itemType", this.itemType)
            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // Button's fields go first and itemType last. super(in) in the Parcel constructor relies
        // on that order.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.itemType);
    }

    public ParticipantListSortMenuItem(Parcel in) {
        super(in);
        ClassLoader cl = this.getClass().getClassLoader();

        this.itemType = (com.daltadex.scf.commonhead.models.ParticipantListSortActionType)in.readValue(cl);
    }

    public static final Creator<ParticipantListSortMenuItem> CREATOR = new Creator<ParticipantListSortMenuItem>() {
        @Override
        public ParticipantListSortMenuItem createFromParcel( Parcel in ) {
            return new ParticipantListSortMenuItem(in);
        }

        @Override
        public ParticipantListSortMenuItem[] newArray( int size ) {
            return new ParticipantListSortMenuItem[size];
        }
    };
}
