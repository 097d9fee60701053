/*
 * Extends Button with one MessageAlert field and keeps that field in step with the parent's
 * equality, hashing and parcel layout. Each override calls the Button version first and then adds
 * the alert, so the parent's part of the parcel always comes before the alert.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("javadoc")
public class DeleteVoicmailButton extends Button implements Parcelable {
    public MessageAlert deleteVoicemailAlert;

    /**
     * With init false the alert stays null, while true gives it a fresh MessageAlert.
     */
    public DeleteVoicmailButton(boolean init) {
        super();
        if(init) {
            deleteVoicemailAlert = new MessageAlert();
        }
    }

    public DeleteVoicmailButton() {
        this(true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final var other = (DeleteVoicmailButton)obj;

        // Because getClass is compared first, a plain Button never equals a DeleteVoicmailButton,
        // even when the Button fields match.
        return super.equals(other) &&
                Objects.equals(deleteVoicemailAlert, other.deleteVoicemailAlert);
    }
    
    @Override
    public int hashCode() {
        return super.hashCode() * 31 + Objects.hash(
                deleteVoicemailAlert
        );
    }
    
    public String toString() {
        // Prints only the alert field, not the inherited Button fields.
        return String.format("DeleteVoicmailButton{" +
            "deleteVoicemailAlert=%s" +
            "}",
            LogHelper.debugStringValue("deleteVoicemailAlert", deleteVoicemailAlert)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(deleteVoicemailAlert);
    }

    public DeleteVoicmailButton(Parcel in) {
        // super(in) must run first to read the Button fields, which writeToParcel wrote before the
        // alert; reading in any other order would shift every value.
        super(in);
        var loader = getClass().getClassLoader();
        deleteVoicemailAlert = (MessageAlert)in.readValue(loader);
    }

    public static final Parcelable.Creator<DeleteVoicmailButton> CREATOR = new Parcelable.Creator<DeleteVoicmailButton>() {
        public DeleteVoicmailButton createFromParcel(Parcel in) { return new DeleteVoicmailButton(in); }
        public DeleteVoicmailButton[] newArray(int size) { return new DeleteVoicmailButton[size]; }
    };
}
