/*
 * Holds the state of a note tied to a call history entry: whether a transcript and a summary
 * exist, the summary fetch state, id, content, url and feedback. There is no parent class, so the
 * Parcel constructor and writeToParcel alone handle seven fields in one fixed order, with the
 * booleans first and feedback last. equals and hashCode cover all seven fields, so notes differing
 * only in fetchState or feedback are unequal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallHistoryNote implements Parcelable {
    public boolean hasTranscript = false;

    public boolean hasSummary = false;

    public SummaryFetchState fetchState;

    public String id = "";

    public String content = "";

    public String url = "";

    public CallHistoryFeedback feedback;

    public CallHistoryNote() {
        this(true);
    }

    /**
     * @param initDefaults whether or not to initialize default values
     */
    public CallHistoryNote(boolean initDefaults) {
        // hasTranscript and hasSummary stay false either way. With the flag false, fetchState and
        // feedback stay null while the strings keep their empty initializers.
        if (initDefaults) {
            // Defaults to the first declared SummaryFetchState constant.
            fetchState = SummaryFetchState.values()[0];
            id = "";
            content = "";
            url = "";
            feedback = new CallHistoryFeedback();
        }
    }

    public CallHistoryNote(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Slots are read in the order writeToParcel wrote them. The two boolean casts unbox, so
        // those slots must hold non-null Booleans.
        hasTranscript = (boolean) in.readValue(loader);
        hasSummary = (boolean) in.readValue(loader);
        fetchState = (SummaryFetchState) in.readValue(loader);
        id = (String) in.readValue(loader);
        content = (String) in.readValue(loader);
        url = (String) in.readValue(loader);
        // feedback is restored through readValue with this class loader, so its type must be
        // loadable by that loader.
        feedback = (CallHistoryFeedback) in.readValue(loader);
    }

    public static final Creator<CallHistoryNote> CREATOR = new Creator<CallHistoryNote>() {
        @Override
        public CallHistoryNote createFromParcel(Parcel in) {
            return new CallHistoryNote(in);
        }

        @Override
        public CallHistoryNote[] newArray(int size) {
            return new CallHistoryNote[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallHistoryNote noteItem = (CallHistoryNote) o;
        return Objects.equals(hasTranscript, noteItem.hasTranscript) &&
                Objects.equals(hasSummary, noteItem.hasSummary) &&
                Objects.equals(fetchState, noteItem.fetchState) &&
                Objects.equals(id, noteItem.id) &&
                Objects.equals(content, noteItem.content) &&
                Objects.equals(url, noteItem.url) &&
                Objects.equals(feedback, noteItem.feedback);
    }

    @Override
    public int hashCode() {
        // Starts at 7 because there is no parent hash. For a default note the first step gives 31
        // * 7 + (31 + 1237) = 1485, and each later field multiplies by 31 again.
        int result = 7;
        result = 31 * result + Objects.hash(hasTranscript);
        result = 31 * result + Objects.hash(hasSummary);
        result = 31 * result + Objects.hash(fetchState);
        result = 31 * result + Objects.hash(id);
        result = 31 * result + Objects.hash(content);
        result = 31 * result + Objects.hash(url);
        result = 31 * result + Objects.hash(feedback);
        return result;
    }

    @Override
    public String toString() {
        // Only hasTranscript appears, passed through LogHelper.debugStringValue; content and url
        // stay out of the text.
        return String.format("CallHistoryNote{hasTranscript=%s}", LogHelper.debugStringValue("hasTranscript", hasTranscript));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(hasTranscript);
        parcel.writeValue(hasSummary);
        parcel.writeValue(fetchState);
        parcel.writeValue(id);
        parcel.writeValue(content);
        parcel.writeValue(url);
        parcel.writeValue(feedback);
    }
}
