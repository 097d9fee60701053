/*
 * Holds the notes section for a call recording: a header, its icon, the notes text and an optional
 * AI-generated banner. Instances are built with defaults or rebuilt from a Parcel. writeToParcel
 * and the Parcel constructor must move the four fields in the same order. Equality and hashing
 * cover all four fields, so two notes objects match only when their banners match too.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallRecordingCallNotes implements Parcelable {
    public String callNotesHeader = "";
    public String callNotesHeaderIcon = "";
    public String callNotes = "";
    @Nullable
    public CallNotesAIGeneratedBanner aiGeneratedBanner;

    public CallRecordingCallNotes() {
        this(true);
    }

    /**
     * Field initializers run before this body, so with initDefaults false the three strings are
     * still "" and only aiGeneratedBanner is left null.
     */
    public CallRecordingCallNotes(boolean initDefaults) {
        if (initDefaults) {
            callNotesHeader = "";
            callNotesHeaderIcon = "";
            callNotes = "";
            aiGeneratedBanner = new CallNotesAIGeneratedBanner();
        }
    }

    public CallRecordingCallNotes(Parcel in) {
        // The class loader lets readValue locate the nested banner class. Reads must follow the
        // write order: header, icon, notes, then banner.
        ClassLoader classLoader = getClass().getClassLoader();
        callNotesHeader = (String) in.readValue(classLoader);
        callNotesHeaderIcon = (String) in.readValue(classLoader);
        callNotes = (String) in.readValue(classLoader);
        aiGeneratedBanner = (CallNotesAIGeneratedBanner) in.readValue(classLoader);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel, and newArray gives
     * typed arrays of the requested size.
     */
    public static final Creator<CallRecordingCallNotes> CREATOR = new Creator<CallRecordingCallNotes>() {
        @Override
        public CallRecordingCallNotes createFromParcel(Parcel in) {
            return new CallRecordingCallNotes(in);
        }

        @Override
        public CallRecordingCallNotes[] newArray(int size) {
            return new CallRecordingCallNotes[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallRecordingCallNotes that = (CallRecordingCallNotes) o;
        return Objects.equals(callNotesHeader, that.callNotesHeader) &&
                Objects.equals(callNotesHeaderIcon, that.callNotesHeaderIcon) &&
                Objects.equals(callNotes, that.callNotes) &&
                Objects.equals(aiGeneratedBanner, that.aiGeneratedBanner);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps one value in an array, so each step computes 31 * result + 31 + h for
        // a field hash h, and a null field gives h = 0. After the first field: 31 * 7 + 31 + h =
        // 248 + h.
        int result = 7;
        result = 31 * result + Objects.hash(callNotesHeader);
        result = 31 * result + Objects.hash(callNotesHeaderIcon);
        result = 31 * result + Objects.hash(callNotes);
        result = 31 * result + Objects.hash(aiGeneratedBanner);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the header goes into the string; the icon, the notes text and the banner are left
        // out.
        return String.format("CallRecordingCallNotes{callNotesHeader=%s}", LogHelper.debugStringValue("callNotesHeader", callNotesHeader));
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(callNotesHeader);
        dest.writeValue(callNotesHeaderIcon);
        dest.writeValue(callNotes);
        dest.writeValue(aiGeneratedBanner);
    }
}
