/*
 * Reports how an attempt to start a call ended: a CallResultType, the call's UUID and a
 * MessageAlert for failures. Instances are made with defaults, bare, or from a Parcel.
 * writeToParcel and the Parcel constructor use the same three-field order. equals and hashCode
 * cover the same three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class CallResult implements Parcelable {

    /**
     * With true the type becomes None, the id becomes ModelConstants.EMPTY_UUID and the alert a
     * new MessageAlert; with false all three stay null.
     */
    public CallResult(boolean withDefaults) {
        

        if (withDefaults) {
            this.callResultType = CallResultType.values()[0];
            this.callId = ModelConstants.EMPTY_UUID;
            this.callFailureAlert = new MessageAlert();
        }
    }

    public CallResult() { this(true); }

    public CallResultType callResultType;
    
    public UUID callId;
    
    public MessageAlert callFailureAlert;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Only an exact CallResult can be equal; a subclass fails the getClass check.
        if (object == null || getClass() != object.getClass()) return false;
        CallResult other = (CallResult) object;

        return Objects.equals(this.callResultType, other.callResultType)
                && Objects.equals(this.callId, other.callId)
                && Objects.equals(this.callFailureAlert, other.callFailureAlert);
   }

    @Override
    public int hashCode() {
        // Each field adds Objects.hash of itself; a null field adds 31, so a bare instance hashes
        // to ((7*31+31)*31+31)*31+31.
        int result = 7;
        result = result * 31 + Objects.hash(callResultType);
        result = result * 31 + Objects.hash(callId);
        result = result * 31 + Objects.hash(callFailureAlert);
        return result;
    }

    @Override
    public String toString() {
        // Only callResultType goes into the text, via LogHelper.debugStringValue.
        return String.format("CallResult{"
                + "callResultType=%s"
                + "}",
                    LogHelper.debugStringValue("callResultType", callResultType)
                    );
    }
    
    public CallResult(Parcel in) {
        
        // Uses this class's loader so readValue can resolve the app's enum and alert classes.
        ClassLoader classLoader = this.getClass().getClassLoader();
        callResultType = (CallResultType)in.readValue(classLoader);
        callId = (UUID)in.readValue(classLoader);
        // Comes back as whatever type writeValue stored for the alert; the cast throws if that
        // type differs.
        callFailureAlert = (MessageAlert)in.readValue(classLoader);
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        // The order type, id, alert must match the reads in the Parcel constructor.
        dest.writeValue(callResultType);
        dest.writeValue(callId);
        dest.writeValue(callFailureAlert);
    }
    
    @Override
    public int describeContents() {
        // No special contents are flagged.
        return 0;
    }
    
    public static final Parcelable.Creator<CallResult> CREATOR
            = new Parcelable.Creator<CallResult>() {
        @Override
        public CallResult createFromParcel(Parcel in) {
            return new CallResult(in);
        }
        
        @Override
        public CallResult[] newArray(int size) {
            return new CallResult[size];
        }
    };
}
