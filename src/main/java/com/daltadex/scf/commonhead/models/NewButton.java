/*
 * Holds the state of a new-message button (the message to scroll to, the message after the banner,
 * the button position and the first unread id since the last ack) and lets it be written into an
 * Android Parcel. writeToParcel and the Parcel constructor move the four fields in one fixed
 * order, and writeValue tags each value with its type. CREATOR rebuilds an instance through the
 * Parcel constructor. equals and hashCode cover all four fields, so a copy read back from a Parcel
 * compares equal to the one written.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
* The details of a new button message.
*/
public class NewButton implements Parcelable {

    public String messageIdToScrollTo = "";
    public String messageIdAfterBanner = "";
    /**
    * New message button position information.
    */
    public NewButtonPosition position;
    /**
    * The id of the first unread message since the last ack.
    */
    public String firstUnreadIdSinceLastAck = "";

    /**
     * With true, position becomes the first constant, BeforeRange. With false, the strings keep
     * their empty initializers and position stays null.
     */
    public NewButton(boolean _setDefault) {
        if (_setDefault) {
            this.messageIdToScrollTo = "";
            this.messageIdAfterBanner = "";
            this.position = NewButtonPosition.values()[0];
            this.firstUnreadIdSinceLastAck = "";
        }
    }

    public NewButton() {
        this(true);
    }

    /**
     * The reads must follow the write order in writeToParcel exactly, or a value would be cast to
     * the wrong type. The class loader lets readValue resolve the enum class stored for position.
     */
    public NewButton(Parcel in) {
        ClassLoader currentClassLd = getClass().getClassLoader();
        this.messageIdToScrollTo = (String) in.readValue(currentClassLd);
        this.messageIdAfterBanner = (String) in.readValue(currentClassLd);
        this.position = (NewButtonPosition) in.readValue(currentClassLd);
        this.firstUnreadIdSinceLastAck = (String) in.readValue(currentClassLd);
    }

    @Override
    public String toString() {
        // Only messageIdToScrollTo appears in the text; the other three fields are left out.
        return String.format("NewButton{messageIdToScrollTo=%s}",
                LogHelper.debugStringValue("messageIdToScrollTo", this.messageIdToScrollTo));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.messageIdToScrollTo);
        dest.writeValue(this.messageIdAfterBanner);
        dest.writeValue(this.position);
        dest.writeValue(this.firstUnreadIdSinceLastAck);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewButton> CREATOR = new Creator<NewButton>() {

        @Override
        public NewButton createFromParcel(Parcel in) {
            return new NewButton(in);
        }

        @Override
        public NewButton[] newArray(int size) {
            return new NewButton[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewButton that = (NewButton) o;
        return Objects.equals(messageIdToScrollTo, that.messageIdToScrollTo)
                && Objects.equals(messageIdAfterBanner, that.messageIdAfterBanner)
                && Objects.equals(position, that.position)
                && Objects.equals(firstUnreadIdSinceLastAck, that.firstUnreadIdSinceLastAck);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Objects.hash on one value yields 31 plus that value's hash. An empty string therefore
        // adds 31, and so does a null, so the two give the same contribution.
        result = prime * result + Objects.hash(messageIdToScrollTo);
        result = prime * result + Objects.hash(messageIdAfterBanner);
        result = prime * result + Objects.hash(position);
        result = prime * result + Objects.hash(firstUnreadIdSinceLastAck);
        return result;
    }
}
