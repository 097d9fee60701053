/*
 * Holds a call id, two boolean switches and a MessageAlert, and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor both handle the fields as
 * launchSharePrompt, showWarning, callId, warning, which is not their declaration order. Both
 * flags default to false.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ScreenShareAction implements Parcelable {

    public UUID callId;
    public boolean launchSharePrompt;
    public boolean showWarning;
    public MessageAlert warning;

    /**
     * Reads in the order writeToParcel writes. The two Boolean casts unbox, so a missing value
     * throws. callId and warning come back null if null was written.
     */
    public ScreenShareAction(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.launchSharePrompt = (Boolean) in.readValue(cl);
        this.showWarning = (Boolean) in.readValue(cl);
        this.callId = (UUID) in.readValue(cl);
        this.warning = (MessageAlert) in.readValue(cl);
    }
    
    /**
     * With false, callId and warning stay null. writeToParcel, equals and hashCode all accept
     * those nulls, and Objects.hash(null) gives 31.
     */
    public ScreenShareAction(boolean setDefaultValues) {
        this.launchSharePrompt = false;
        this.showWarning = false;
        if (setDefaultValues) {
            this.callId = ModelConstants.EMPTY_UUID;
            this.warning = new MessageAlert();
        }
    }
    
    public ScreenShareAction() {
        this(true);
    }

    public static final Parcelable.Creator<ScreenShareAction> CREATOR = new Parcelable.Creator<ScreenShareAction>() {
        @Override
        public ScreenShareAction createFromParcel(Parcel in) {
            return new ScreenShareAction(in);
        }

        @Override
        public ScreenShareAction[] newArray(int size) {
            return new ScreenShareAction[size];
        }
    };
    
    /**
     * A null callId or warning equals only null, and warning is compared with MessageAlert's own
     * equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScreenShareAction e = (ScreenShareAction) o;
        return Objects.equals(this.launchSharePrompt, e.launchSharePrompt) &&
               Objects.equals(this.showWarning, e.showWarning) &&
               Objects.equals(this.callId, e.callId) &&
               Objects.equals(this.warning, e.warning);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(launchSharePrompt);
        hash = 31 * hash + Objects.hash(showWarning);
        hash = 31 * hash + Objects.hash(callId);
        hash = 31 * hash + Objects.hash(warning);
        return hash;
    }

    /**
     * Prints only launchSharePrompt, through LogHelper.debugStringValue.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ScreenShareAction{launchSharePrompt=");
        sb.append(LogHelper.debugStringValue("launchSharePrompt", launchSharePrompt));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.launchSharePrompt);
        dest.writeValue(this.showWarning);
        dest.writeValue(this.callId);
        dest.writeValue(this.warning);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
