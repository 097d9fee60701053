/*
 * Collects one push report event as a Parcelable value: eight strings, five int intervals, three
 * boolean flags, then failure and debug text. writeToParcel writes all eighteen fields in
 * declaration order and the Parcel constructor, created through CREATOR, reads them back in that
 * order. equals compares every field and hashCode folds every field in, so a new field must appear
 * in the declarations, both parcel methods and both equality methods, at matching positions in the
 * two parcel methods.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ReportEntry4UcmPush implements Parcelable {

    /**
     * Strings start as "" rather than null, so a default entry parcels and compares with empty
     * strings.
     */
    public String eventName = "";
    public String pushReceivedTime = "";
    public String pushId = "";
    public String callId = "";
    public String notificationId = "";
    public String trackingId = "";
    public String orgId = "";
    public String clusterId = "";
    /**
     * The five intervals default to 0 and are parcelled as boxed Integer values, read back with an
     * (Integer) cast that unboxes.
     */
    public int intervalReceivePush2PhoneConnected = 0;
    public int intervalReceivePush2ConnectionFail = 0;
    public int intervalReceivePush2SipInvite = 0;
    public int intervalReceivePush2ShowNotification = 0;
    public int intervalReceivePush2Timeout = 0;
    /**
     * The three flags default to false; the boolean constructor touches neither them nor the
     * intervals.
     */
    public boolean isAlive = false;
    public boolean isEdge = false;
    public boolean isPushSuccess = false;
    public String failureReason = "";
    public String debugInfo = "";

    /**
     * The field initializers and this branch both assign "", so either argument gives the same
     * object: all strings empty, ints 0, flags false.
     */
    public ReportEntry4UcmPush(boolean shouldInitializeToDefaults)
    {
        if (shouldInitializeToDefaults) {
            this.eventName = "";
            this.pushReceivedTime = "";
            this.pushId = "";
            this.callId = "";
            this.notificationId = "";
            this.trackingId = "";
            this.orgId = "";
            this.clusterId = "";
            this.failureReason = "";
            this.debugInfo = "";
        }
    }

    public ReportEntry4UcmPush() {
        this(true);
    }

    /**
     * Reads eighteen values in the exact order writeToParcel writes them. Because every slot goes
     * through readValue, a shifted order would put a String where an Integer is expected and the
     * cast would throw ClassCastException, so reordering one side requires reordering the other.
     */
    public ReportEntry4UcmPush(Parcel in) {
        ClassLoader currentClassLoader = this.getClass().getClassLoader();
        eventName = (String) in.readValue(currentClassLoader);
        pushReceivedTime = (String) in.readValue(currentClassLoader);
        pushId = (String) in.readValue(currentClassLoader);
        callId = (String) in.readValue(currentClassLoader);
        notificationId = (String) in.readValue(currentClassLoader);
        trackingId = (String) in.readValue(currentClassLoader);
        orgId = (String) in.readValue(currentClassLoader);
        clusterId = (String) in.readValue(currentClassLoader);
        intervalReceivePush2PhoneConnected = (Integer) in.readValue(currentClassLoader);
        intervalReceivePush2ConnectionFail = (Integer) in.readValue(currentClassLoader);
        intervalReceivePush2SipInvite = (Integer) in.readValue(currentClassLoader);
        intervalReceivePush2ShowNotification = (Integer) in.readValue(currentClassLoader);
        intervalReceivePush2Timeout = (Integer) in.readValue(currentClassLoader);
        isAlive = (Boolean) in.readValue(currentClassLoader);
        isEdge = (Boolean) in.readValue(currentClassLoader);
        isPushSuccess = (Boolean) in.readValue(currentClassLoader);
        failureReason = (String) in.readValue(currentClassLoader);
        debugInfo = (String) in.readValue(currentClassLoader);
    }

    /**
     * Android locates this factory by the name CREATOR when rebuilding instances from a Parcel;
     * newArray serves typed array reads.
     */
    public static final Creator<ReportEntry4UcmPush> CREATOR = new Creator<ReportEntry4UcmPush>() {
        @Override
        public ReportEntry4UcmPush createFromParcel(Parcel in) {
            return new ReportEntry4UcmPush(in);
        }

        @Override
        public ReportEntry4UcmPush[] newArray(int size) {
            return new ReportEntry4UcmPush[size];
        }
    };

    /**
     * Primitive fields are boxed for Objects.equals, which for int and boolean amounts to value
     * equality; string fields compare by content and tolerate null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReportEntry4UcmPush reportEntry4UcmPush = (ReportEntry4UcmPush) o;
        return (Objects.equals(eventName, reportEntry4UcmPush.eventName)) &&
                (Objects.equals(pushReceivedTime, reportEntry4UcmPush.pushReceivedTime)) &&
                (Objects.equals(pushId, reportEntry4UcmPush.pushId)) &&
                (Objects.equals(callId, reportEntry4UcmPush.callId)) &&
                (Objects.equals(notificationId, reportEntry4UcmPush.notificationId)) &&
                (Objects.equals(trackingId, reportEntry4UcmPush.trackingId)) &&
                (Objects.equals(orgId, reportEntry4UcmPush.orgId)) &&
                (Objects.equals(clusterId, reportEntry4UcmPush.clusterId)) &&
                (Objects.equals(intervalReceivePush2PhoneConnected, reportEntry4UcmPush.intervalReceivePush2PhoneConnected)) &&
                (Objects.equals(intervalReceivePush2ConnectionFail, reportEntry4UcmPush.intervalReceivePush2ConnectionFail)) &&
                (Objects.equals(intervalReceivePush2SipInvite, reportEntry4UcmPush.intervalReceivePush2SipInvite)) &&
                (Objects.equals(intervalReceivePush2ShowNotification, reportEntry4UcmPush.intervalReceivePush2ShowNotification)) &&
                (Objects.equals(intervalReceivePush2Timeout, reportEntry4UcmPush.intervalReceivePush2Timeout)) &&
                (Objects.equals(isAlive, reportEntry4UcmPush.isAlive)) &&
                (Objects.equals(isEdge, reportEntry4UcmPush.isEdge)) &&
                (Objects.equals(isPushSuccess, reportEntry4UcmPush.isPushSuccess)) &&
                (Objects.equals(failureReason, reportEntry4UcmPush.failureReason)) &&
                (Objects.equals(debugInfo, reportEntry4UcmPush.debugInfo));
    }

    /**
     * Each step is result = 31 * result + Objects.hash(field), where Objects.hash of one value is
     * 31 plus its hash. With the defaults, eventName "" gives 31*7+31 = 248, then pushReceivedTime
     * "" gives 31*248+31 = 7719, and so on; across eighteen fields the multiplication overflows
     * and wraps in int arithmetic, which keeps the result deterministic.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(eventName);
        result = 31 * result + Objects.hash(pushReceivedTime);
        result = 31 * result + Objects.hash(pushId);
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(notificationId);
        result = 31 * result + Objects.hash(trackingId);
        result = 31 * result + Objects.hash(orgId);
        result = 31 * result + Objects.hash(clusterId);
        result = 31 * result + Objects.hash(intervalReceivePush2PhoneConnected);
        result = 31 * result + Objects.hash(intervalReceivePush2ConnectionFail);
        result = 31 * result + Objects.hash(intervalReceivePush2SipInvite);
        result = 31 * result + Objects.hash(intervalReceivePush2ShowNotification);
        result = 31 * result + Objects.hash(intervalReceivePush2Timeout);
        result = 31 * result + Objects.hash(isAlive);
        result = 31 * result + Objects.hash(isEdge);
        result = 31 * result + Objects.hash(isPushSuccess);
        result = 31 * result + Objects.hash(failureReason);
        result = 31 * result + Objects.hash(debugInfo);

        return result;
    }

    /**
     * Only eventName is formatted; ids, intervals and flags are not included.
     */
    @Override
    public String toString() {
        return String.format("ReportEntry4UcmPush{eventName=%s}",
            LogHelper.debugStringValue("eventName", eventName)
        );
    }

    /**
     * Returns 0 because no field is written as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fields in declaration order, which the Parcel constructor mirrors.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(eventName);
        dest.writeValue(pushReceivedTime);
        dest.writeValue(pushId);
        dest.writeValue(callId);
        dest.writeValue(notificationId);
        dest.writeValue(trackingId);
        dest.writeValue(orgId);
        dest.writeValue(clusterId);
        dest.writeValue(intervalReceivePush2PhoneConnected);
        dest.writeValue(intervalReceivePush2ConnectionFail);
        dest.writeValue(intervalReceivePush2SipInvite);
        dest.writeValue(intervalReceivePush2ShowNotification);
        dest.writeValue(intervalReceivePush2Timeout);
        dest.writeValue(isAlive);
        dest.writeValue(isEdge);
        dest.writeValue(isPushSuccess);
        dest.writeValue(failureReason);
        dest.writeValue(debugInfo);
    }
}
