/*
 * Holds the data shown when a call ends (a call ID, a notify flag, a title, a description and a
 * URL) and moves it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the five fields in the same fixed order, because parcel values are read back
 * by position. CREATOR is the entry point Android uses to rebuild instances. equals and hashCode
 * cover all five fields, while toString shows only the call ID, passed through LogHelper.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class defines models for the call end info.
 */
public class CallEndInfo implements Parcelable {
    /**
     * Selected call ID
     */
    public String callId = "";
    /**
     * Whether the user should be notified that the call has ended.
     */
    public boolean shouldNotifyUser = false;
    public String title = "";
    /**
     * Description
     */
    public String callEndDescription = "";
    /**
     * Url address.
     */
    public String url = "";

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Inserting or reordering a
     * field on only one side shifts every later value into the wrong field. This class's loader is
     * passed so readValue can resolve the types it finds.
     */
    public CallEndInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        callId = (String) in.readValue(cl);
        shouldNotifyUser = (boolean) in.readValue(cl);
        title = (String) in.readValue(cl);
        callEndDescription = (String) in.readValue(cl);
        url = (String) in.readValue(cl);
    }

    public CallEndInfo() {
        this(true);
    }

    /**
     * The strings already start as "" from their initializers, so passing true or false gives the
     * same state here.
     */
    public CallEndInfo(boolean applyDefaults) {
        if (applyDefaults) {
            callId = "";
            title = "";
            callEndDescription = "";
            url = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallEndInfo that = (CallEndInfo) o;
        return Objects.equals(callId, that.callId)
                && Objects.equals(shouldNotifyUser, that.shouldNotifyUser)
                && Objects.equals(title, that.title)
                && Objects.equals(callEndDescription, that.callEndDescription)
                && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // Seeds with 7 and folds in each field as 31 * result + Objects.hash(field). Objects.hash
        // of one value is 31 plus that value's hash, so null and "" both add 31. For a default
        // object, the step after callId gives 31*7+31 = 248.
        int result = 7;
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(shouldNotifyUser);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(callEndDescription);
        result = 31 * result + Objects.hash(url);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallEndInfo{callId=%s}", LogHelper.debugStringValue("callId", callId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(callId);
        out.writeValue(shouldNotifyUser);
        out.writeValue(title);
        out.writeValue(callEndDescription);
        out.writeValue(url);
    }

    public static final Parcelable.Creator<CallEndInfo> CREATOR = new Parcelable.Creator<CallEndInfo>() {
        public CallEndInfo createFromParcel(Parcel in) {
            return new CallEndInfo(in);
        }

        public CallEndInfo[] newArray(int size) {
            return new CallEndInfo[size];
        }
    };
}
