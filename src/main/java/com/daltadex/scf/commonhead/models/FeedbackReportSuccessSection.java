/*
 * Models the section shown after a report succeeds: an image, a success title, a need-help title,
 * two FeedbackHelpItem entries and a visibility value, sent through a Parcel as six values in a
 * fixed order. The default constructor fills every field with a fresh default object and the first
 * FeedbackItemVisibility constant. The boolean constructor given false leaves all six null, and
 * writeValue and readValue carry those nulls through unchanged. equals compares the same six
 * fields that hashCode folds, keeping the two consistent.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackReportSuccessSection implements Parcelable {
    public FeedbackImageData successImage;
    public FeedbackTextData successTitle;
    public FeedbackTextData needHelpTitle;
    public FeedbackHelpItem webexHelpItem;
    public FeedbackHelpItem askCommunityItem;
    public FeedbackItemVisibility itemVisibility;

    public final static Creator<FeedbackReportSuccessSection> CREATOR = new Creator<FeedbackReportSuccessSection>() {
        @Override
        public FeedbackReportSuccessSection createFromParcel(Parcel in) {
            return new FeedbackReportSuccessSection(in);
        }

        @Override
        public FeedbackReportSuccessSection[] newArray(int size) {
            return new  FeedbackReportSuccessSection[size];
        }
    };

    public FeedbackReportSuccessSection() {
        this(true);
    }

    public FeedbackReportSuccessSection(boolean createWithDefaultValues) {
        if(createWithDefaultValues) {
            successImage = new FeedbackImageData();
            successTitle = new FeedbackTextData();
            needHelpTitle = new FeedbackTextData();
            webexHelpItem = new FeedbackHelpItem();
            askCommunityItem = new FeedbackHelpItem();
            // First declared FeedbackItemVisibility constant; reordering that enum changes this
            // default.
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    public FeedbackReportSuccessSection(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        successImage  = (FeedbackImageData)in.readValue(cl);
        successTitle  = (FeedbackTextData)in.readValue(cl);
        needHelpTitle  = (FeedbackTextData)in.readValue(cl);
        // webexHelpItem and askCommunityItem share a type, so only the read order tells them
        // apart; swapping these two lines would silently exchange them.
        webexHelpItem  = (FeedbackHelpItem)in.readValue(cl);
        askCommunityItem  = (FeedbackHelpItem)in.readValue(cl);
        itemVisibility  = (FeedbackItemVisibility)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeedbackReportSuccessSection that = (FeedbackReportSuccessSection) o;
        return Objects.equals(successImage, that.successImage) && Objects.equals(successTitle, that.successTitle) && Objects.equals(needHelpTitle, that.needHelpTitle) && Objects.equals(webexHelpItem, that.webexHelpItem) && Objects.equals(askCommunityItem, that.askCommunityItem) && Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(successImage);
        result = 31 * result + Objects.hash(successTitle);
        result = 31 * result + Objects.hash(needHelpTitle);
        result = 31 * result + Objects.hash(webexHelpItem);
        result = 31 * result + Objects.hash(askCommunityItem);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public String toString() {
        // Only the image goes into the string.
        return String.format("FeedbackReportSuccessSection{successImage=%s}", LogHelper.debugStringValue("successImage", successImage));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(successImage);
        dest.writeValue(successTitle);
        dest.writeValue(needHelpTitle);
        dest.writeValue(webexHelpItem);
        dest.writeValue(askCommunityItem);
        dest.writeValue(itemVisibility);
    }
}
