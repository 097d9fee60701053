/*
 * Describes one suggested time slot: an id, start and end longs, a time zone string, an int
 * confidence, an availability status and a status description, all copied through Android Parcels.
 * writeToParcel writes the seven fields in declaration order, and the Parcel constructor reads
 * them back in exactly that order. equals compares all seven and hashCode folds the same seven, so
 * equal slots hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SuggestionTimeSlot implements Parcelable {

    /** 空档的唯一标识 */
    public String slotId = "";

    /** 开始时间UTC毫秒数 */
    public long startTime = 0;

    /** 结束时间UTC毫秒数 */
    public long endTime = 0;

    /** 时区 */
    public String timeZone = "";

    /** confidence value */
    public int confidence = 0;

    /** 空档可用状态 */
    public SuggestionAvailabilityStatus availabilityStatus;

    /** 空档状态描述 */
    public String availabilityDescription = "";

    public SuggestionTimeSlot(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        slotId = (String) in.readValue(classLoader);
        // startTime, endTime and confidence are unboxed, so the parcel must hold non-null Long and
        // Integer values at these positions.
        startTime = (Long) in.readValue(classLoader);
        endTime = (Long) in.readValue(classLoader);
        timeZone = (String) in.readValue(classLoader);
        confidence = (Integer) in.readValue(classLoader);
        availabilityStatus = (SuggestionAvailabilityStatus) in.readValue(classLoader);
        availabilityDescription = (String) in.readValue(classLoader);
    }

    /**
     * The numeric fields keep 0 either way, and the strings already start empty; only the status
     * depends on isAlloc, staying null when false.
     */
    public SuggestionTimeSlot(boolean isAlloc) {
        if (isAlloc) {
            slotId = "";
            timeZone = "";
            // SuggestionAvailabilityStatus declares Available first, so new slots default to
            // Available.
            availabilityStatus = SuggestionAvailabilityStatus.values()[0];
            availabilityDescription = "";
        }
    }

    public SuggestionTimeSlot() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SuggestionTimeSlot that = (SuggestionTimeSlot)obj;
        return Objects.equals(this.slotId, that.slotId)
                && Objects.equals(this.startTime, that.startTime)
                && Objects.equals(this.endTime, that.endTime)
                && Objects.equals(this.timeZone, that.timeZone)
                && Objects.equals(this.confidence, that.confidence)
                && Objects.equals(this.availabilityStatus, that.availabilityStatus)
                && Objects.equals(this.availabilityDescription, that.availabilityDescription);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's Objects.hash; int
        // overflow wraps silently, and the status term uses the enum's identity hash, so results
        // vary between processes.
        return ((((((217 + Objects.hash(slotId)) * 31
                + Objects.hash(startTime)) * 31
                + Objects.hash(endTime)) * 31
                + Objects.hash(timeZone)) * 31
                + Objects.hash(confidence)) * 31
                + Objects.hash(availabilityStatus)) * 31
                + Objects.hash(availabilityDescription);
    }

    @Override
    public String toString() {
        // Only slotId is printed.
        return String.format("SuggestionTimeSlot{slotId=%s}", LogHelper.debugStringValue("slotId", slotId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding or reordering a field means editing this sequence and the Parcel constructor
        // together.
        dest.writeValue(slotId);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
        dest.writeValue(timeZone);
        dest.writeValue(confidence);
        dest.writeValue(availabilityStatus);
        dest.writeValue(availabilityDescription);
    }

    public static final Creator<SuggestionTimeSlot> CREATOR = new Creator<SuggestionTimeSlot>() {
        @Override
        public SuggestionTimeSlot createFromParcel(Parcel in) {
            return new SuggestionTimeSlot(in);
        }

        @Override
        public SuggestionTimeSlot[] newArray(int size) {
            return new SuggestionTimeSlot[size];
        }
    };
}
