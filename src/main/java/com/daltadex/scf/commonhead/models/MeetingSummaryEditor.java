/*
 * Holds one editor's identity (user id, display name, user name, email and a current-user flag)
 * and carries it across Android Parcels. The Parcel constructor and writeToParcel use the same
 * five-field order, and equals and hashCode compare all five.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/// <summary>
/// An entity object for the meeting summary editor entity.
/// </summary>
public class MeetingSummaryEditor implements Parcelable {

    public UUID userId;
    public String displayName = "";
    public String userName = "";
    public String email = "";
    public boolean isCurrentUser = false;

    /**
     * init only changes userId, setting it to EMPTY_UUID instead of leaving it null; the strings
     * are "" and isCurrentUser false from their initializers either way.
     */
    public MeetingSummaryEditor(boolean init) {
        if (init) {
            userId = ModelConstants.EMPTY_UUID;
            displayName = "";
            userName = "";
            email = "";
        }
    }

    public MeetingSummaryEditor() {
        this(true);
    }

    /**
     * Reads in writeToParcel's order; the boolean cast unboxes the Boolean written from
     * isCurrentUser.
     */
    public MeetingSummaryEditor(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        userId = (UUID) in.readValue(classLoader);
        displayName = (String) in.readValue(classLoader);
        userName = (String) in.readValue(classLoader);
        email = (String) in.readValue(classLoader);
        isCurrentUser = (boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingSummaryEditor editor = (MeetingSummaryEditor) o;
        return Objects.equals(userId, editor.userId) &&
                Objects.equals(displayName, editor.displayName) &&
                Objects.equals(userName, editor.userName) &&
                Objects.equals(email, editor.email) &&
                Objects.equals(isCurrentUser, editor.isCurrentUser);
    }

    @Override
    public int hashCode() {
        // With init false (userId null) and all strings "", the first two steps give 31 * 7 + 31 =
        // 248 and then 31 * 248 + 31 = 7719. Objects.hash of one value is 31 + its hashCode, ""
        // hashes to 0, and null counts as 0.
        int result = 7;
        result = 31 * result + Objects.hash(userId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(userName);
        result = 31 * result + Objects.hash(email);
        result = 31 * result + Objects.hash(isCurrentUser);
        return result;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // Only userId appears, through LogHelper.debugStringValue; names and email are kept out of
        // the text.
        return String.format("MeetingSummaryEditor{" +
            "userId=%s" +
            '}', LogHelper.debugStringValue("userId", userId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userId);
        dest.writeValue(displayName);
        dest.writeValue(userName);
        dest.writeValue(email);
        dest.writeValue(isCurrentUser);
    }

    public static final Creator<MeetingSummaryEditor> CREATOR = new Creator<MeetingSummaryEditor>() {
        public MeetingSummaryEditor createFromParcel(Parcel in) {
            return new MeetingSummaryEditor(in);
        }

        public MeetingSummaryEditor[] newArray(int size) {
            return new MeetingSummaryEditor[size];
        }
    };

}
