/*
 * Carries the email-account banner state for meeting scheduling: whether it is hidden, its text,
 * and a do-not-show-again button. Both plain constructors start the banner hidden, and the no-arg
 * one also sets the button to ModelConstants.EMPTY_BUTTON. The Parcel constructor and
 * writeToParcel exchange the three fields in one fixed order, and equals and hashCode use all
 * three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingScheduleEmailAccountBanner implements Parcelable {

    // --- FIELDS ---
    public boolean isHidden;
    public String bannerText = "";
    public Button doNotShowAgainButton;

    // --- INIT ---
    public MeetingScheduleEmailAccountBanner() {
        this(true);
    }

    public MeetingScheduleEmailAccountBanner(boolean derived) {
        // Set before the derived check, so the banner starts hidden whichever plain constructor
        // runs.
        isHidden = true;
        // With derived false, doNotShowAgainButton stays null while bannerText keeps its empty
        // initializer.
        if (derived) {
            bannerText = "";
            doNotShowAgainButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    // --- PARCELABLE ---
    public MeetingScheduleEmailAccountBanner(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // writeValue stored the boolean boxed, so it is read back as a Boolean and unboxed.
        isHidden = (Boolean) in.readValue(classLoader);
        bannerText = (String) in.readValue(classLoader);
        doNotShowAgainButton = (Button) in.readValue(classLoader);
    }

    public static final Creator<MeetingScheduleEmailAccountBanner> CREATOR =
            new Creator<MeetingScheduleEmailAccountBanner>() {

                public MeetingScheduleEmailAccountBanner createFromParcel(Parcel in) {
                    return new MeetingScheduleEmailAccountBanner(in);
                }

                public MeetingScheduleEmailAccountBanner[] newArray(int size) {
                    return new MeetingScheduleEmailAccountBanner[size];
                }
            };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isHidden);
        dest.writeValue(bannerText);
        dest.writeValue(doNotShowAgainButton);
    }

    // --- EQUALITY ---
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MeetingScheduleEmailAccountBanner that = (MeetingScheduleEmailAccountBanner) obj;
        return Objects.equals(isHidden, that.isHidden)
                && Objects.equals(bannerText, that.bannerText)
                && Objects.equals(doNotShowAgainButton, that.doNotShowAgainButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Boolean.hashCode gives 1231 for true, so a banner built with derived false (hidden,
        // empty text, null button) goes 7, then 1479, then 45880, then 1422311.
        result = 31 * result + Objects.hash(isHidden);
        result = 31 * result + Objects.hash(bannerText);
        result = 31 * result + Objects.hash(doNotShowAgainButton);
        return result;
    }

    @Override
    public String toString() {
        // Only isHidden goes into the string.
        return String.format("MeetingScheduleEmailAccountBanner{isHidden=%s}", LogHelper.debugStringValue("isHidden", isHidden));
    }
}
