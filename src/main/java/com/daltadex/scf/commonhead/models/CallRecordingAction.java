/*
 * Extends ButtonWithIcon with an a11yLabelText string and a CallRecordingActionType, and moves
 * both together with the base fields across Android Parcels. The base class's data always comes
 * first: the Parcel constructor calls super(in) before its own reads, and writeToParcel calls
 * super.writeToParcel before its own writes. equals and hashCode likewise start from the base
 * result and then add the two local fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallRecordingAction extends ButtonWithIcon implements Parcelable {
    
    public String a11yLabelText = "";
    public CallRecordingActionType actionType;

    /**
     * super(in) must consume the base fields first, so these two reads land on the values this
     * class wrote after them.
     */
    public CallRecordingAction(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        a11yLabelText = (String)in.readValue(cl);
        actionType = (CallRecordingActionType)in.readValue(cl);
    }
    
    public CallRecordingAction() {
        this(true);
    }

    /**
     * With false, actionType stays null; with true, it becomes Unknown, the first constant.
     */
    public CallRecordingAction(boolean initializeDefaults) {
        super();
        if (initializeDefaults) {
            a11yLabelText = "";
            actionType = CallRecordingActionType.values()[0];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(a11yLabelText);
        dest.writeValue(actionType);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CallRecordingAction> CREATOR = new Parcelable.Creator<CallRecordingAction>() {
        @Override
        public CallRecordingAction createFromParcel(Parcel in) {
            return new CallRecordingAction(in);
        }

        @Override
        public CallRecordingAction[] newArray(int size) {
            return new CallRecordingAction[size];
        }
    };
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        
        // The base fields must match before the two local fields are compared.
        if (!super.equals(o)) {
            return false;
        }

        CallRecordingAction other = (CallRecordingAction) o;
        return Objects.equals(this.a11yLabelText, other.a11yLabelText) &&
                Objects.equals(this.actionType, other.actionType);
    }

    @Override
    public int hashCode() {
        // Seeding the hash with super.hashCode keeps it consistent with equals, which also checks
        // the base class.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(a11yLabelText);
        result = 31 * result + Objects.hash(actionType);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CallRecordingAction{");
        sb.append("a11yLabelText=").append(LogHelper.debugStringValue("a11yLabelText", a11yLabelText)); 
        sb.append('}');
        return sb.toString();
    }
    
}
