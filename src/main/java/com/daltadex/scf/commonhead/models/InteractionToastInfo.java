/*
 * Carries what an interaction toast needs: the interaction id, inbox name, external phone number,
 * message text, an accept button and a removeToast flag. The six values cross a Parcel in
 * declaration order. equals and hashCode include all of them, so two toasts for the same
 * interaction with different messages are not equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class InteractionToastInfo implements Parcelable {

    public UUID interactionId;

    public String inboxName = "";

    public String externalPhoneNumber = "";

    public String message = "";

    public Button acceptBtn;

    public boolean removeToast = false;

    public InteractionToastInfo(boolean includeDefaultValues) {
        // Defaulting fills the id with ModelConstants.EMPTY_UUID and the button with the shared
        // ModelConstants.EMPTY_BUTTON object. Without defaults, both stay null, the strings keep
        // their empty initializers and removeToast stays false.
        if(includeDefaultValues)
        {
            this.interactionId = ModelConstants.EMPTY_UUID;
            this.inboxName = "";
            this.externalPhoneNumber = "";
            this.message = "";
            this.acceptBtn = ModelConstants.EMPTY_BUTTON;
        }
    }

    public InteractionToastInfo()
    {
        this(true);
    }
    
    public InteractionToastInfo(Parcel source) {
        // The read order (id, inbox name, phone number, message, button, removeToast) must mirror
        // writeToParcel. The final Boolean cast unboxes without a null check, which holds because
        // removeToast is written from a primitive.
        ClassLoader classLoader = this.getClass().getClassLoader();
        interactionId = (UUID) source.readValue(classLoader);
        inboxName = (String) source.readValue(classLoader);
        externalPhoneNumber = (String) source.readValue(classLoader);
        message = (String) source.readValue(classLoader);
        acceptBtn = (Button) source.readValue(classLoader);
        removeToast = (Boolean) source.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        InteractionToastInfo that = (InteractionToastInfo) obj;
        return Objects.equals(interactionId, that.interactionId) &&
                Objects.equals(inboxName, that.inboxName) &&
                Objects.equals(externalPhoneNumber, that.externalPhoneNumber) &&
                Objects.equals(message, that.message) &&
                Objects.equals(acceptBtn, that.acceptBtn) &&
                Objects.equals(removeToast, that.removeToast);
    }

    @Override
    public String toString() {
        return String.format("InteractionToastInfo{interactionId=%s}",
                LogHelper.debugStringValue("interactionId", interactionId)
        );
    }

    @Override
    public int hashCode() {
        // Applies 31 * result + Objects.hash(field) once per field in declaration order. Swapping
        // two fields' steps would change the hash values even though equality stays the same.
        int result = 7;
        result = 31 * result + Objects.hash(interactionId);
        result = 31 * result + Objects.hash(inboxName);
        result = 31 * result + Objects.hash(externalPhoneNumber);
        result = 31 * result + Objects.hash(message);
        result = 31 * result + Objects.hash(acceptBtn);
        result = 31 * result + Objects.hash(removeToast);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(interactionId);
        dest.writeValue(inboxName);
        dest.writeValue(externalPhoneNumber);
        dest.writeValue(message);
        dest.writeValue(acceptBtn);
        dest.writeValue(removeToast);
    }

    public static final Parcelable.Creator<InteractionToastInfo> CREATOR = new Parcelable.Creator<InteractionToastInfo>() {
        @Override
        public InteractionToastInfo createFromParcel(Parcel in) {
            return new InteractionToastInfo(in);
        }

        @Override
        public InteractionToastInfo[] newArray(int size) {
            return new InteractionToastInfo[size];
        }
    };
}
