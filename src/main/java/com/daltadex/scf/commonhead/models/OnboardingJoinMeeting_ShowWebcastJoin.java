/*
 * Holds the content of a webcast-join prompt: a text body and one action button. The fields travel
 * through equals, hashCode and a Parcel in the same two-field order, and the write and read sides
 * must keep that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeeting_ShowWebcastJoin implements Parcelable {

    /**
     * Starts empty, so the false and Parcel constructors also begin with non-null text until a
     * read replaces it.
     */
    public String content = "";

    public OnboardingActionButton primaryButton;

    public OnboardingJoinMeeting_ShowWebcastJoin() {
        this(true);
    }

    /**
     * With false, only primaryButton stays null; content keeps its empty default.
     */
    public OnboardingJoinMeeting_ShowWebcastJoin(boolean shouldInitItem) {
        if (shouldInitItem) {
            content = "";
            primaryButton = new OnboardingActionButton();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        OnboardingJoinMeeting_ShowWebcastJoin that = (OnboardingJoinMeeting_ShowWebcastJoin) obj;
        return Objects.equals(content, that.content) &&
                Objects.equals(primaryButton, that.primaryButton);
    }

    @Override
    public int hashCode() {
        // An empty string hashes to 0, so Objects.hash("") is 31 and the result starts at 217 + 31
        // = 248. A null button then gives 248 * 31 + 31 = 7719.
        int result = 217 + Objects.hash(content);
        return result * 31 + Objects.hash(primaryButton);
    }

    @Override
    public String toString() {
        // Only content appears in the text.
        return String.format("OnboardingJoinMeeting_ShowWebcastJoin{content=%s}",
                LogHelper.debugStringValue("content", content));
    }

    // region implement Parcelable
    public OnboardingJoinMeeting_ShowWebcastJoin(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // Must stay the first read, matching the first write; swapping the two would make the
        // casts fail.
        content = (String) in.readValue(loader);
        primaryButton = (OnboardingActionButton) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(content);
        dest.writeValue(primaryButton);
    }

    /**
     * Android looks this field up by name when unparceling and delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<OnboardingJoinMeeting_ShowWebcastJoin> CREATOR =
            new Parcelable.Creator<OnboardingJoinMeeting_ShowWebcastJoin>() {
                @Override
                public OnboardingJoinMeeting_ShowWebcastJoin createFromParcel(Parcel in) {
                    return new OnboardingJoinMeeting_ShowWebcastJoin(in);
                }

                @Override
                public OnboardingJoinMeeting_ShowWebcastJoin[] newArray(int size) {
                    return new OnboardingJoinMeeting_ShowWebcastJoin[size];
                }
            };
    // endregion

}
