/*
 * Models an escalation alert with a title, a message, and join and later buttons, and carries it
 * as a Parcelable. The nested Button values go through writeValue and readValue in the same
 * positional order, so the Parcel constructor and writeToParcel must stay in step. equals and
 * hashCode compare all four fields; toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Describes CallEscalationNotification structure
 */
public class CallEscalationNotification implements Parcelable {
    /**
     * A title of the alert
     */
    public String title = "";
    /**
     * A description with an alert
     */
    public String message = "";
    /**
     * A view model representing the join call escalation button
     */
    public Button joinButton;
    /**
     * A view model representing the later call escalation button
     */
    public Button laterButton;

    public CallEscalationNotification(Parcel in) {
        // This class's loader lets readValue find the Button type when it unpacks the nested
        // Parcelable values.
        ClassLoader cl = getClass().getClassLoader();
        title = (String) in.readValue(cl);
        message = (String) in.readValue(cl);
        joinButton = (Button) in.readValue(cl);
        laterButton = (Button) in.readValue(cl);
    }

    public CallEscalationNotification() {
        this(true);
    }

    /**
     * With false, joinButton and laterButton stay null because they have no initializer. With
     * true, both refer to the same ModelConstants.EMPTY_BUTTON object.
     */
    public CallEscalationNotification(boolean applyDefaults) {
        if (applyDefaults) {
            title = "";
            message = "";
            joinButton = ModelConstants.EMPTY_BUTTON;
            laterButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public boolean equals(Object o) {
        // The getClass() comparison means a subclass instance never equals an instance of this
        // class, which keeps equality symmetric.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallEscalationNotification that = (CallEscalationNotification) o;
        return Objects.equals(title, that.title)
                && Objects.equals(message, that.message)
                && Objects.equals(joinButton, that.joinButton)
                && Objects.equals(laterButton, that.laterButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(message);
        // Button's own hashCode feeds in here, so Button must keep equals and hashCode consistent
        // for this class's contract to hold.
        result = 31 * result + Objects.hash(joinButton);
        result = 31 * result + Objects.hash(laterButton);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallEscalationNotification{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(title);
        out.writeValue(message);
        out.writeValue(joinButton);
        out.writeValue(laterButton);
    }

    public static final Parcelable.Creator<CallEscalationNotification> CREATOR = new Parcelable.Creator<CallEscalationNotification>() {
        public CallEscalationNotification createFromParcel(Parcel in) {
            return new CallEscalationNotification(in);
        }

        public CallEscalationNotification[] newArray(int size) {
            return new CallEscalationNotification[size];
        }
    };
}
