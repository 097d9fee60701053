/*
 * Holds a summary's AI-generated text, its edited text, a shouldUseAiContent flag, an editor and a
 * feedback value, and parcels them. The parcel order is aiGeneratedContent, editedContent,
 * shouldUseAiContent, editor, feedback, which differs from the field declaration order. The Parcel
 * constructor and writeToParcel both follow the parcel order and must stay in step. equals and
 * hashCode use all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BaseSummaryContent implements Parcelable {


    
    public MeetingSummaryEditor editor;
    public String aiGeneratedContent = "";
    public MeetingSummaryFeedback feedback;
    public String editedContent = "";
    /**
     * Reads in write order, not declaration order. The flag is unboxed, so the stream must hold a
     * non-null Boolean there, which writeToParcel always provides.
     */
    public BaseSummaryContent (Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.aiGeneratedContent = (String) in.readValue(loader);
        this.editedContent = (String) in.readValue(loader);
        this.shouldUseAiContent = (Boolean) in.readValue(loader);
        this.editor = (MeetingSummaryEditor) in.readValue(loader);
        this.feedback = (MeetingSummaryFeedback) in.readValue(loader);
    }

    public BaseSummaryContent(boolean initDefaults) {
        if (initDefaults) {
            this.aiGeneratedContent = "";
            this.editedContent = "";
            // A fresh MeetingSummaryEditor rather than null; shouldUseAiContent keeps its false
            // initializer.
            this.editor = new MeetingSummaryEditor();
            
            
            
            // The first MeetingSummaryFeedback constant. With initDefaults false, both editor and
            // feedback stay null.
            this.feedback = MeetingSummaryFeedback.values()[0];
        }
    }
    
    public BaseSummaryContent() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseSummaryContent baseSummaryContent = (BaseSummaryContent) o;
        return Objects.equals(this.aiGeneratedContent, baseSummaryContent.aiGeneratedContent) &&
            Objects.equals(this.editedContent, baseSummaryContent.editedContent) &&
            Objects.equals(this.shouldUseAiContent, baseSummaryContent.shouldUseAiContent) &&
            Objects.equals(this.editor, baseSummaryContent.editor) &&
            Objects.equals(this.feedback, baseSummaryContent.feedback);
    }
    
    @Override
    public int hashCode() {
        // Starting at 7, each field adds 31 times the running value. For example, two empty
        // strings give 31*7+31 = 248 and then 31*248+31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(aiGeneratedContent);
        result = 31 * result + Objects.hash(editedContent);
        result = 31 * result + Objects.hash(shouldUseAiContent);
        result = 31 * result + Objects.hash(editor);
        result = 31 * result + Objects.hash(feedback);
        return result;
    }
    
    
    /**
     * Declared after the methods but still part of equals, hashCode and the parcel stream; it
     * defaults to false.
     */
    public boolean shouldUseAiContent = false;
    @Override
    public String toString() {
        // Only aiGeneratedContent reaches the string; the other fields are omitted.
        return String.format("BaseSummaryContent{aiGeneratedContent=%s}", 
            LogHelper.debugStringValue("aiGeneratedContent", this.aiGeneratedContent));
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.aiGeneratedContent);
        dest.writeValue(this.editedContent);
        dest.writeValue(this.shouldUseAiContent);
        dest.writeValue(this.editor);
        dest.writeValue(this.feedback);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseSummaryContent> CREATOR = new Creator<BaseSummaryContent>() {
        @Override
        public BaseSummaryContent createFromParcel(Parcel in) {
            return new BaseSummaryContent(in);
        }

        @Override
        public BaseSummaryContent[] newArray(int size) {
            return new BaseSummaryContent[size];
        }
    };
}
