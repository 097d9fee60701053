/*
 * Tracks one rewrite request: two parameter selections, the text to rewrite, the response text and
 * three progress flags. The Parcel constructor reads back exactly the seven values writeToParcel
 * writes, in the same order. equals and hashCode cover all seven fields, while toString shows only
 * the current selection.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WritingAssistantInfo implements Parcelable {
    public RewriteMessageParameterSelection currentSelectedWritingAssistantParams;
    public RewriteMessageParameterSelection writingAssistantParams;
    public String writingAssistantResponse = "";
    public String textToRewrite = "";
    /**
     * These three flags start false from their initializers, and only the Parcel constructor
     * assigns them.
     */
    public boolean shouldShowSpinner = false;
    public boolean isFinished = false;
    public boolean isRegenerated = false;

    public WritingAssistantInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        currentSelectedWritingAssistantParams = (RewriteMessageParameterSelection) in.readValue(loader);
        writingAssistantParams = (RewriteMessageParameterSelection) in.readValue(loader);
        writingAssistantResponse = (String) in.readValue(loader);
        textToRewrite = (String) in.readValue(loader);
        // writeValue stored the primitive flags boxed, so readValue returns Boolean objects that
        // these casts unbox.
        shouldShowSpinner = (boolean) in.readValue(loader);
        isFinished = (boolean) in.readValue(loader);
        isRegenerated = (boolean) in.readValue(loader);
    }

    public WritingAssistantInfo(boolean initDefaultValues) {
        // With false, both selection fields stay null, while the strings keep "" and the flags
        // keep false from their field initializers.
        if (initDefaultValues) {
            // Each selection field gets its own new RewriteMessageParameterSelection, so the two
            // fields never start out sharing one object.
            currentSelectedWritingAssistantParams = new RewriteMessageParameterSelection();
            writingAssistantParams = new RewriteMessageParameterSelection();
            writingAssistantResponse = "";
            textToRewrite = "";
        }
    }

    public WritingAssistantInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WritingAssistantInfo that = (WritingAssistantInfo) o;
        // Objects.equals calls RewriteMessageParameterSelection.equals for the two selections, so
        // equality of this class depends on that class. The boolean fields are autoboxed and
        // compared by value.
        return Objects.equals(currentSelectedWritingAssistantParams, that.currentSelectedWritingAssistantParams)
            && Objects.equals(writingAssistantParams, that.writingAssistantParams)
            && Objects.equals(writingAssistantResponse, that.writingAssistantResponse)
            && Objects.equals(textToRewrite, that.textToRewrite)
            && Objects.equals(shouldShowSpinner, that.shouldShowSpinner)
            && Objects.equals(isFinished, that.isFinished)
            && Objects.equals(isRegenerated, that.isRegenerated);
    }

    /**
     * Fields are folded in the same order as in equals. Each boolean adds 31 plus Boolean's hash,
     * so a false flag adds 31 + 1237 = 1268 and a true one adds 31 + 1231 = 1262. Int overflow
     * simply wraps.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(currentSelectedWritingAssistantParams);
        result = 31 * result + Objects.hash(writingAssistantParams);
        result = 31 * result + Objects.hash(writingAssistantResponse);
        result = 31 * result + Objects.hash(textToRewrite);
        result = 31 * result + Objects.hash(shouldShowSpinner);
        result = 31 * result + Objects.hash(isFinished);
        result = 31 * result + Objects.hash(isRegenerated);
        return result;
    }

    public String toString() {
        return String.format("WritingAssistantInfo{currentSelectedWritingAssistantParams=%s}", 
            LogHelper.debugStringValue("currentSelectedWritingAssistantParams", currentSelectedWritingAssistantParams));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. A field added or moved here needs the same change in
        // the Parcel constructor, or every later value lands in the wrong field and its cast
        // fails.
        dest.writeValue(currentSelectedWritingAssistantParams);
        dest.writeValue(writingAssistantParams);
        dest.writeValue(writingAssistantResponse);
        dest.writeValue(textToRewrite);
        dest.writeValue(shouldShowSpinner);
        dest.writeValue(isFinished);
        dest.writeValue(isRegenerated);
    }

    public static final Parcelable.Creator<WritingAssistantInfo> CREATOR =
        new Parcelable.Creator<WritingAssistantInfo>() {
            @Override
            public WritingAssistantInfo createFromParcel(Parcel in) {
                return new WritingAssistantInfo(in);
            }

            @Override
            public WritingAssistantInfo[] newArray(int size) {
                return new WritingAssistantInfo[size];
            }
        };
}
