/*
 * Describes the call-forwarding setup: the available numbers, the number currently chosen, the
 * forwarding state with a text for assistive tools, and a banner flag. It is parcelled field by
 * field. The CallForwardNumber values and the CallForwardState value pass through writeValue and
 * are read back in the same order. equals and hashCode cover all five fields, so two instances
 * match only when the lists, selection, state, text and flag all agree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Describes call forwarding model
 */
public class CallForwardInfo implements Parcelable {
    /**
     * Call forward options
     */
    public List<CallForwardNumber> numbers;

    /**
     * Currently selected number for call forwarding
     */
    public CallForwardNumber callForwardingNumber;

    /**
     * Indicates call forwarding state
     */
    public CallForwardState state;

    /**
     * True state description to be read by assistive applications when state provided
     */
    public String stateDescription = "";

    /**
     * Indicate whether the call forwarding banner should be shown
     */
    public boolean showCallForwardingBanner = false;

    public CallForwardInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        numbers = (List<CallForwardNumber>) in.readValue(cl);
        callForwardingNumber = (CallForwardNumber) in.readValue(cl);
        state = (CallForwardState) in.readValue(cl);
        stateDescription = (String) in.readValue(cl);
        // Read last because writeToParcel writes it last. The boxed value from readValue is
        // unboxed by the cast.
        showCallForwardingBanner = (boolean) in.readValue(cl);
    }

    public CallForwardInfo() {
        this(true);
    }

    public CallForwardInfo(boolean applyDefaults) {
        // The banner flag is not set here and keeps its false initializer.
        if (applyDefaults) {
            numbers = new ArrayList<>(0);
            // The default selection is a new CallForwardNumber built with its own defaults, rather
            // than null.
            callForwardingNumber = new CallForwardNumber();
            // values()[0] is the first declared constant, NotAvailable. Reordering
            // CallForwardState changes this default.
            state = CallForwardState.values()[0];
            stateDescription = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallForwardInfo that = (CallForwardInfo) o;
        return Objects.equals(numbers, that.numbers)
                && Objects.equals(callForwardingNumber, that.callForwardingNumber)
                && Objects.equals(state, that.state)
                && Objects.equals(stateDescription, that.stateDescription)
                && Objects.equals(showCallForwardingBanner, that.showCallForwardingBanner);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(numbers);
        result = 31 * result + Objects.hash(callForwardingNumber);
        result = 31 * result + Objects.hash(state);
        result = 31 * result + Objects.hash(stateDescription);
        result = 31 * result + Objects.hash(showCallForwardingBanner);
        return result;
    }

    @Override
    public String toString() {
        // Only the numbers list is passed to LogHelper for the text.
        return String.format("CallForwardInfo{numbers=%s}", LogHelper.debugStringValue("numbers", numbers));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(numbers);
        out.writeValue(callForwardingNumber);
        out.writeValue(state);
        out.writeValue(stateDescription);
        out.writeValue(showCallForwardingBanner);
    }

    public static final Parcelable.Creator<CallForwardInfo> CREATOR = new Parcelable.Creator<CallForwardInfo>() {
        public CallForwardInfo createFromParcel(Parcel in) {
            return new CallForwardInfo(in);
        }

        public CallForwardInfo[] newArray(int size) {
            return new CallForwardInfo[size];
        }
    };
}
