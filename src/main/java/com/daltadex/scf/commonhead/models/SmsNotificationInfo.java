/*
 * Holds the ids and type strings for one SMS notification and carries them across Android
 * component boundaries as a Parcelable. Instances come from the default constructors, or from a
 * Parcel through CREATOR. writeToParcel emits the seven fields in exactly the order the Parcel
 * constructor reads them back, so the two lists must change together. equals and hashCode cover
 * all seven fields, while toString exposes only the chat id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class SmsNotificationInfo implements Parcelable {
    public UUID smsChatId;

    public String smsChatUrl = "";

    public UUID activityId;

    public String activityObjectType = "";

    public String targetObjectType = "";

    public String verb = "";

    public UUID clientTempId;

    /**
     * With true, all three UUIDs become ModelConstants.EMPTY_UUID. With false, the UUIDs stay null
     * and the strings keep their empty initializers, so callers of that path must handle null ids.
     */
    public SmsNotificationInfo(boolean afterInitWithDefaultValues) {
        if (afterInitWithDefaultValues) {
            this.smsChatId = ModelConstants.EMPTY_UUID;
            this.smsChatUrl = "";
            this.activityId = ModelConstants.EMPTY_UUID;
            this.activityObjectType = "";
            this.targetObjectType = "";
            this.verb = "";
            this.clientTempId = ModelConstants.EMPTY_UUID;
        }
    }

    public SmsNotificationInfo() {
        this(true);
    }

    /**
     * Fields are read in the same order writeToParcel wrote them; a mismatch would put a value in
     * the wrong field or fail the cast. The class loader is handed to readValue for any value
     * whose class must be looked up.
     */
    public SmsNotificationInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();

        this.smsChatId = (UUID) in.readValue(cl);
        this.smsChatUrl = (String) in.readValue(cl);
        this.activityId = (UUID) in.readValue(cl);
        this.activityObjectType = (String) in.readValue(cl);
        this.targetObjectType = (String) in.readValue(cl);
        this.verb = (String) in.readValue(cl);
        this.clientTempId = (UUID) in.readValue(cl);
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<SmsNotificationInfo> CREATOR =
            new Creator<SmsNotificationInfo>() {
                @Override
                public SmsNotificationInfo createFromParcel(Parcel in) {
                    return new SmsNotificationInfo(in);
                }

                @Override
                public SmsNotificationInfo[] newArray(int size) {
                    return new SmsNotificationInfo[size];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of any subclass is never equal to an instance
        // of this class.
        if (o == null || getClass() != o.getClass()) return false;
        SmsNotificationInfo that = (SmsNotificationInfo) o;
        return Objects.equals(smsChatId, that.smsChatId) && Objects.equals(smsChatUrl, that.smsChatUrl) && Objects.equals(activityId, that.activityId) && Objects.equals(activityObjectType, that.activityObjectType) && Objects.equals(targetObjectType, that.targetObjectType) && Objects.equals(verb, that.verb) && Objects.equals(clientTempId, that.clientTempId);
    }

    @Override
    public int hashCode() {
        // Each step folds one field as 31*result + Objects.hash(field), where Objects.hash of a
        // single value is 31 plus its hash, or 31 for null. The first step gives 31*7 + 31 + h =
        // 248 + h.
        int result = 7;
        result = (31 * result) + Objects.hash(smsChatId);
        result = (31 * result) + Objects.hash(smsChatUrl);
        result = (31 * result) + Objects.hash(activityId);
        result = (31 * result) + Objects.hash(activityObjectType);
        result = (31 * result) + Objects.hash(targetObjectType);
        result = (31 * result) + Objects.hash(verb);
        result = (31 * result) + Objects.hash(clientTempId);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SmsNotificationInfo{smsChatId=%s}",
            LogHelper.debugStringValue("smsChatId", smsChatId)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(smsChatId);
        out.writeValue(smsChatUrl);
        out.writeValue(activityId);
        out.writeValue(activityObjectType);
        out.writeValue(targetObjectType);
        out.writeValue(verb);
        out.writeValue(clientTempId);
    }
}
