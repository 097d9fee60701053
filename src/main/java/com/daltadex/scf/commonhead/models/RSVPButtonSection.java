/*
 * Groups the accept, tentative and decline buttons, an edit-response button and a status title
 * label into one Parcelable section. The Parcel constructor and writeToParcel handle the five
 * fields in the same order, and equals and hashCode cover all five. Defaults come from the boolean
 * constructor, which the no-argument constructor calls with true.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class RSVPButtonSection implements Parcelable {
    public Button acceptButton;
    public Button tentativeButton;
    public Button declineButton;
    public RSVPButtonWithCompactText editResponseButton;
    public Label responseStatusTitle;

    public RSVPButtonSection(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        acceptButton = (Button) in.readValue(classLoader);
        tentativeButton = (Button) in.readValue(classLoader);
        declineButton = (Button) in.readValue(classLoader);
        // The value read here is cast to RSVPButtonWithCompactText, whose own Parcel constructor
        // reads the Button fields first and then compactText.
        editResponseButton = (RSVPButtonWithCompactText) in.readValue(classLoader);
        responseStatusTitle = (Label) in.readValue(classLoader);
    }

    /// Sets the fields to their default values if init is true.
    public RSVPButtonSection(boolean init) {
        if (init) {
            // All three buttons are set to the same ModelConstants.EMPTY_BUTTON object, so a
            // change made through one of these fields shows through the other two until a field is
            // reassigned.
            this.acceptButton = ModelConstants.EMPTY_BUTTON;
            this.tentativeButton = ModelConstants.EMPTY_BUTTON;
            this.declineButton = ModelConstants.EMPTY_BUTTON;
            // Unlike the three buttons above, editResponseButton and responseStatusTitle each get
            // a new object of their own.
            this.editResponseButton = new RSVPButtonWithCompactText();
            this.responseStatusTitle = new Label();
        }
    }

    public RSVPButtonSection() {
        this(true);
    }

    public static final Creator<RSVPButtonSection> CREATOR = new Creator<RSVPButtonSection>() {
        @Override
        public RSVPButtonSection createFromParcel(Parcel in) {
            return new RSVPButtonSection(in);
        }

        @Override
        public RSVPButtonSection[] newArray(int size) {
            return new RSVPButtonSection[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RSVPButtonSection rhs = (RSVPButtonSection) obj;
        // Objects.equals treats two null fields as equal, which is the case for every field of two
        // sections built with init false.
        return Objects.equals(this.acceptButton, rhs.acceptButton) &&
                Objects.equals(this.tentativeButton, rhs.tentativeButton) &&
                Objects.equals(this.declineButton, rhs.declineButton) &&
                Objects.equals(this.editResponseButton, rhs.editResponseButton) &&
                Objects.equals(this.responseStatusTitle, rhs.responseStatusTitle);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.acceptButton);
        result = 31 * result + Objects.hash(this.tentativeButton);
        result = 31 * result + Objects.hash(this.declineButton);
        result = 31 * result + Objects.hash(this.editResponseButton);
        result = 31 * result + Objects.hash(this.responseStatusTitle);
        return result;
    }

    @Override
    public String toString() {
        // Only acceptButton is handed to LogHelper.debugStringValue for the text.
        return String.format("RSVPButtonSection{acceptButton=%s}",
                LogHelper.debugStringValue("acceptButton", this.acceptButton));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.acceptButton);
        dest.writeValue(this.tentativeButton);
        dest.writeValue(this.declineButton);
        dest.writeValue(this.editResponseButton);
        dest.writeValue(this.responseStatusTitle);
    }
}
