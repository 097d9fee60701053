/*
 * Pairs a button kind with where it appears in a messages list, and carries both through an
 * Android Parcel in a fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class MessagesListButton implements Parcelable {
    /**
     * With init true the button defaults to the first constant of each enum, a NewReply button at
     * TopOfList; with false both fields stay null.
     */
    public MessagesListButton(boolean init){
        if (init) {
            this.type = MessagesListButtonType.values()[0];
            this.location = MessagesListButtonLocation.values()[0];
        }
    }

    public MessagesListButton(){
        this(true);
    }

    public MessagesListButtonType type;

    public MessagesListButtonLocation location;

    /**
     * Only type appears in the text; location is left out.
     */
    @Override
    public String toString() {
        return String.format("MessagesListButton{" +
                "type=%s" +
                "}"
        , LogHelper.debugStringValue("type", this.type));
    }

    /**
     * Reads type before location, matching writeToParcel; if one side swaps the order, the enum
     * casts fail.
     */
    public MessagesListButton(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (MessagesListButtonType) in.readValue(loader);
        this.location = (MessagesListButtonLocation) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.location);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<MessagesListButton> CREATOR = new Parcelable.Creator<MessagesListButton>() {
        @Override
        public MessagesListButton createFromParcel(Parcel in) {
            return new MessagesListButton(in);
        }

        @Override
        public MessagesListButton[] newArray(int size) {
            return new MessagesListButton[size];
        }
    };
}
