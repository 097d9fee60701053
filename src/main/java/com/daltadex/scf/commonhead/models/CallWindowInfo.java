/*
 * Identifies a call window by call id, conversation id and panel type, and moves the three across
 * a Parcel in a fixed order. equals and hashCode compare all three, so two windows match only when
 * ids and panel type all agree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallWindowInfo implements Parcelable {

    public String callId = "";
    public String conversationId = "";
    /**
     * Null only when built with initWithDefaults false or read from a parcel holding null.
     */
    public CallPanelType panelType;

    /**
     * Reads callId, conversationId, panelType in writeToParcel's order; the class loader lets
     * readValue resolve CallPanelType.
     */
    public CallWindowInfo(Parcel in) {
        ClassLoader cls = getClass().getClassLoader();
        callId = (String) in.readValue(cls);
        conversationId = (String) in.readValue(cls);
        panelType = (CallPanelType) in.readValue(cls);
    }

    public CallWindowInfo() {
        this(true);
    }

    /**
     * With true, panelType becomes the first declared CallPanelType constant, so reordering that
     * enum changes the default; the ids already hold their declared values either way.
     */
    public CallWindowInfo(boolean initWithDefaults) {
        if (initWithDefaults) {
            callId = "";
            conversationId = "";
            panelType = CallPanelType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        CallWindowInfo obj = (CallWindowInfo) o;
        return Objects.equals(callId, obj.callId) &&
                Objects.equals(conversationId, obj.conversationId) &&
                Objects.equals(panelType, obj.panelType);
    }

    @Override
    public int hashCode() {
        // Example with all three fields null: 7 becomes 248, then 7719, then 31*7719 + 31 =
        // 239320.
        int result = 7;
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(panelType);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only callId appears; conversationId and panelType are left out.
        return String.format("CallWindowInfo{callId=%s}",
                LogHelper.debugStringValue("callId", callId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(callId);
        dest.writeValue(conversationId);
        dest.writeValue(panelType);
    }

    /**
     * The platform locates this by name through reflection to rebuild instances, so it must stay
     * public, static and named CREATOR.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CallWindowInfo> CREATOR =
            new Parcelable.Creator<CallWindowInfo>() {
        @Override
        public CallWindowInfo createFromParcel(Parcel in) {
            return new CallWindowInfo(in);
        }

        @Override
        public CallWindowInfo[] newArray(int size) {
            return new CallWindowInfo[size];
        }
    };

}
