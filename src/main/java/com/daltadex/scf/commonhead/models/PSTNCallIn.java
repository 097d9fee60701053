/*
 * Gathers call-in numbers, global call-in numbers, meeting inputs, a URL for the global numbers, a
 * meeting number, an attendee id and two display flags, and sends them through a Parcel. The three
 * lists travel with writeValue and come back with readValue, so their elements must be types that
 * the Parcel can write; PSTNCallInNumber elements go through their own Parcelable code. Equality
 * and hashing cover every field, and list elements are compared in order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PSTNCallIn implements Parcelable {
    public List<PSTNCallInNumber> callInNumbers;
    public List<PSTNCallInNumber> globalCallinNumbers;
    public List<PSTNMeetingInput> meetingInputs;

    public String globalCallInNumbersUrl;

    public String meetingNumber;
    public String attendeeId;
    public boolean showCallIn;
    public boolean canShowCallInUI;

    public PSTNCallIn(Parcel in) {
        // This class's loader is passed to readValue so that it can find the CREATOR of list
        // elements such as PSTNCallInNumber when it rebuilds the lists.
        ClassLoader loader = getClass().getClassLoader();
        // The reads must follow writeToParcel's order exactly: three lists, then three strings,
        // then the two flags. The list casts are unchecked.
        callInNumbers = (List<PSTNCallInNumber>) in.readValue(loader);
        globalCallinNumbers = (List<PSTNCallInNumber>) in.readValue(loader);
        meetingInputs = (List<PSTNMeetingInput>) in.readValue(loader);
        globalCallInNumbersUrl = (String) in.readValue(loader);
        meetingNumber = (String) in.readValue(loader);
        attendeeId = (String) in.readValue(loader);
        showCallIn = (Boolean) in.readValue(loader);
        canShowCallInUI = (Boolean) in.readValue(loader);
    }

    public PSTNCallIn(boolean enableConstructor) {
        // With a true flag the lists start empty; with false all three stay null, while the
        // strings still become empty and both flags false.
        if (enableConstructor) {
            this.callInNumbers = new ArrayList<>(0);
            this.globalCallinNumbers = new ArrayList<>(0);
            this.meetingInputs = new ArrayList<>(0);
        }
        this.globalCallInNumbersUrl = "";
        this.meetingNumber = "";
        this.attendeeId = "";
        this.showCallIn = false;
        this.canShowCallInUI = false;
    }

    public PSTNCallIn() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        PSTNCallIn instance = (PSTNCallIn)obj;

        // List equality calls each element's equals in order, so PSTNCallInNumber.equals decides
        // whether two number lists match.
        return  Objects.equals(this.callInNumbers, instance.callInNumbers) &&
                Objects.equals(this.globalCallinNumbers, instance.globalCallinNumbers) &&
                Objects.equals(this.meetingInputs, instance.meetingInputs) &&
                Objects.equals(this.globalCallInNumbersUrl, instance.globalCallInNumbersUrl) &&
                Objects.equals(this.meetingNumber, instance.meetingNumber) &&
                Objects.equals(this.attendeeId, instance.attendeeId) &&
                Objects.equals(this.showCallIn, instance.showCallIn) &&
                Objects.equals(this.canShowCallInUI, instance.canShowCallInUI);
    }

    @Override
    public int hashCode() {
        int ret = 7;

        // Folding starts at 7, with a factor of 31 per field. An empty list contributes 32 and a
        // null list 31, so the two states hash differently.
        ret = 31 * ret + Objects.hash(this.callInNumbers);
        ret = 31 * ret + Objects.hash(this.globalCallinNumbers);
        ret = 31 * ret + Objects.hash(this.meetingInputs);
        ret = 31 * ret + Objects.hash(this.globalCallInNumbersUrl);
        ret = 31 * ret + Objects.hash(this.meetingNumber);
        ret = 31 * ret + Objects.hash(this.attendeeId);
        ret = 31 * ret + Objects.hash(this.showCallIn);
        ret = 31 * ret + Objects.hash(this.canShowCallInUI);

        return ret;
    }

    @Override
    public String toString() {
        // Only the callInNumbers list is reported, through LogHelper.debugStringValue.
        return String.format("PSTNCallIn{callInNumbers=%s}",
                LogHelper.debugStringValue("callInNumbers", callInNumbers));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(callInNumbers);
        dest.writeValue(globalCallinNumbers);
        dest.writeValue(meetingInputs);
        dest.writeValue(globalCallInNumbersUrl);
        dest.writeValue(meetingNumber);
        dest.writeValue(attendeeId);
        dest.writeValue(showCallIn);
        dest.writeValue(canShowCallInUI);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PSTNCallIn> CREATOR = new Parcelable.Creator<PSTNCallIn>() {
        @Override
        public PSTNCallIn createFromParcel(Parcel in) {
            return new PSTNCallIn(in);
        }

        @Override
        public PSTNCallIn[] newArray(int size) {
            return new PSTNCallIn[size];
        }
    };
}
