/*
 * Carries what the call-forwarding banner needs: the banner text, the part of it to render in
 * bold, and flags for showing the banner and the gear button. It travels as a Parcelable. The
 * Parcel constructor reads the four values in the order writeToParcel writes them, strings first
 * and then the two flags. equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * View model describing the call forwarding banner
 */
public class CallForwardBannerInfo implements Parcelable {
    /**
     * Describing the call forwarding state
     */
    public String callForwardingText = "";

    /**
     * Describing text that need to be styled attributed with bold font
     */
    public String highlightText = "";

    /**
     * Indicate whether the call forwarding banner should be shown
     */
    public boolean showCallForwardingBanner = false;

    /**
     * Indicate whether the gear button should be shown
     */
    public boolean showGearButton = false;

    public CallForwardBannerInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        callForwardingText = (String) in.readValue(cl);
        highlightText = (String) in.readValue(cl);
        // readValue returns the flags boxed, and the cast unboxes them. They sit third and fourth,
        // matching writeToParcel.
        showCallForwardingBanner = (boolean) in.readValue(cl);
        showGearButton = (boolean) in.readValue(cl);
    }

    public CallForwardBannerInfo() {
        this(true);
    }

    /**
     * Only the two strings are assigned, and they already start as "". Both flags keep their false
     * initializers, so true and false give the same state.
     */
    public CallForwardBannerInfo(boolean applyDefaults) {
        if (applyDefaults) {
            callForwardingText = "";
            highlightText = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallForwardBannerInfo that = (CallForwardBannerInfo) o;
        return Objects.equals(callForwardingText, that.callForwardingText)
                && Objects.equals(highlightText, that.highlightText)
                && Objects.equals(showCallForwardingBanner, that.showCallForwardingBanner)
                && Objects.equals(showGearButton, that.showGearButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(callForwardingText);
        result = 31 * result + Objects.hash(highlightText);
        // Objects.hash(true) is 31 + 1231 = 1262 and Objects.hash(false) is 31 + 1237 = 1268, so
        // flipping either flag changes the hash.
        result = 31 * result + Objects.hash(showCallForwardingBanner);
        result = 31 * result + Objects.hash(showGearButton);
        return result;
    }

    @Override
    public String toString() {
        // Only the banner text is formatted; the bold part and the flags are left out.
        return String.format("CallForwardBannerInfo{callForwardingText=%s}", LogHelper.debugStringValue("callForwardingText", callForwardingText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(callForwardingText);
        out.writeValue(highlightText);
        out.writeValue(showCallForwardingBanner);
        out.writeValue(showGearButton);
    }

    public static final Parcelable.Creator<CallForwardBannerInfo> CREATOR = new Parcelable.Creator<CallForwardBannerInfo>() {
        public CallForwardBannerInfo createFromParcel(Parcel in) {
            return new CallForwardBannerInfo(in);
        }

        public CallForwardBannerInfo[] newArray(int size) {
            return new CallForwardBannerInfo[size];
        }
    };
}
