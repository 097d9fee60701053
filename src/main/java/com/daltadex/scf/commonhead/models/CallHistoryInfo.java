/*
 * Bundles call-history display switches (voicemail, unread indicator, call pull, pickup, retrieve,
 * filtering by line, mobile multiline info and call pull in the FAB) with voicemail button text, a
 * tooltip and voicemailMWICount into one Parcelable value. All eleven fields take part in equals,
 * hashCode, writeToParcel and the Parcel constructor. Adding a field therefore means touching each
 * of those four places, with the same position in both Parcel methods.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallHistoryInfo implements Parcelable {
    /**
     * All flags default to false except showCallPullInFAB, which starts true.
     */
    public boolean showVoicemail = false;
    public boolean showUnreadIndicator = false;
    public String callVoicemailButtonLabel = "";
    public String callVoicemailButtonTooltip = "";
    public boolean showCallPull = false;
    public boolean showCallPickup = false;
    public boolean showCallRetrieve = false;
    public boolean showFilterByLine = false;
    public boolean showMobileMultilineInfo = false;
    public long voicemailMWICount = 0;
    public boolean showCallPullInFAB = true;

    /**
     * The branch re-sets the same empty strings the field initializers already set, so both
     * arguments yield identical defaults.
     */
    public CallHistoryInfo(boolean includeDefaults) {
        if (includeDefaults) {
            this.callVoicemailButtonLabel = "";
            this.callVoicemailButtonTooltip = "";
        }

    }

    public CallHistoryInfo() {
        this(true);
    }

    /**
     * Field initializers run before these reads, which then overwrite them. The eleven reads must
     * follow writeToParcel's order exactly; because every value is cast and unboxed, a shifted
     * order can throw ClassCastException, for example when a String is read where a Boolean is
     * expected.
     */
    public CallHistoryInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.showVoicemail = (Boolean) in.readValue(loader);
        this.showUnreadIndicator = (Boolean) in.readValue(loader);
        this.callVoicemailButtonLabel = (String) in.readValue(loader);
        this.callVoicemailButtonTooltip = (String) in.readValue(loader);
        this.showCallPull = (Boolean) in.readValue(loader);
        this.showCallPickup = (Boolean) in.readValue(loader);
        this.showCallRetrieve = (Boolean) in.readValue(loader);
        this.showFilterByLine = (Boolean) in.readValue(loader);
        this.showMobileMultilineInfo = (Boolean) in.readValue(loader);
        // writeValue stores the count as a boxed Long, so it must be cast back to Long, not
        // Integer.
        this.voicemailMWICount = (Long) in.readValue(loader);
        this.showCallPullInFAB = (Boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CallHistoryInfo other = (CallHistoryInfo) o;

        // Objects.equals boxes the primitives and compares their values, so two freshly built
        // instances are equal.
        return (Objects.equals(this.showVoicemail, other.showVoicemail)
            && Objects.equals(this.showUnreadIndicator, other.showUnreadIndicator)
            && Objects.equals(this.callVoicemailButtonLabel, other.callVoicemailButtonLabel)
            && Objects.equals(this.callVoicemailButtonTooltip, other.callVoicemailButtonTooltip)
            && Objects.equals(this.showCallPull, other.showCallPull)
            && Objects.equals(this.showCallPickup, other.showCallPickup)
            && Objects.equals(this.showCallRetrieve, other.showCallRetrieve)
            && Objects.equals(this.showFilterByLine, other.showFilterByLine)
            && Objects.equals(this.showMobileMultilineInfo, other.showMobileMultilineInfo)
            && Objects.equals(this.voicemailMWICount, other.voicemailMWICount)
            && Objects.equals(this.showCallPullInFAB, other.showCallPullInFAB));
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // Objects.hash of one value is 31 plus that value's hash; a false flag contributes 31 +
        // 1237 = 1268, a true one 31 + 1231 = 1262, and a zero count 31.
        hash = 31 * hash + Objects.hash(this.showVoicemail);
        hash = 31 * hash + Objects.hash(this.showUnreadIndicator);
        hash = 31 * hash + Objects.hash(this.callVoicemailButtonLabel);
        hash = 31 * hash + Objects.hash(this.callVoicemailButtonTooltip);
        hash = 31 * hash + Objects.hash(this.showCallPull);
        hash = 31 * hash + Objects.hash(this.showCallPickup);
        hash = 31 * hash + Objects.hash(this.showCallRetrieve);
        hash = 31 * hash + Objects.hash(this.showFilterByLine);
        hash = 31 * hash + Objects.hash(this.showMobileMultilineInfo);
        hash = 31 * hash + Objects.hash(this.voicemailMWICount);
        hash = 31 * hash + Objects.hash(this.showCallPullInFAB);

        return hash;
    }

    @Override
    public String toString() {
        // Only showVoicemail appears in the output; the other ten fields are not formatted.
        return String.format(
            "CallHistoryInfo{" +
                "showVoicemail=%s" +
                "}",
            LogHelper.debugStringValue("showVoicemail", this.showVoicemail)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the Parcel layout that the Parcel constructor reads back.
        dest.writeValue(this.showVoicemail);
        dest.writeValue(this.showUnreadIndicator);
        dest.writeValue(this.callVoicemailButtonLabel);
        dest.writeValue(this.callVoicemailButtonTooltip);
        dest.writeValue(this.showCallPull);
        dest.writeValue(this.showCallPickup);
        dest.writeValue(this.showCallRetrieve);
        dest.writeValue(this.showFilterByLine);
        dest.writeValue(this.showMobileMultilineInfo);
        dest.writeValue(this.voicemailMWICount);
        dest.writeValue(this.showCallPullInFAB);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallHistoryInfo> CREATOR = new Creator<CallHistoryInfo>() {
        @Override
        public CallHistoryInfo createFromParcel(Parcel source) {
            return new CallHistoryInfo(source);
        }

        @Override
        public CallHistoryInfo[] newArray(int size) {
            return new CallHistoryInfo[size];
        }
    };
}
