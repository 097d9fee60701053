/*
 * Models a choosable list of issue types: a header, placeholder text, the list of IssueTypeInfo
 * options, the currently selected option and a visibility. The Parcel constructor used by CREATOR
 * reads the five values in the order that writeToParcel writes them. equals and hashCode include
 * the whole list, so two sections differ if their options differ in content or in order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedbackIssueTypeSection implements Parcelable {
    /**
     * Issue header
     */
    public FeedbackTextData issueTypeHeader;
    /**
     * Placeholder text
     */
    public String placeholderText = "";
    /**
     * Issue list
     */
    public List<IssueTypeInfo> issueTypeInfos;
    /**
     * Selected issue
     */
    public IssueTypeInfo selectedIssue;
    /**
     * item visibility
     */
    public FeedbackItemVisibility itemVisibility;
    
    /**
     * The reads mirror writeToParcel: header, placeholder, list, selection, visibility.
     */
    public FeedbackIssueTypeSection(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        
        this.issueTypeHeader = (FeedbackTextData) in.readValue(loader);
        this.placeholderText = (String) in.readValue(loader);
        // readValue returns the list as a generic List, and the cast to List<IssueTypeInfo> is
        // unchecked, so element types are checked only when the elements are used.
        this.issueTypeInfos = (List<IssueTypeInfo>) in.readValue(loader);
        this.selectedIssue = (IssueTypeInfo) in.readValue(loader);
        this.itemVisibility = (FeedbackItemVisibility) in.readValue(loader);
    }

    /**
     * With true, the list is an empty ArrayList and the selection is a new IssueTypeInfo, so
     * selectedIssue is a non-null object even though the list has no entries. With false, every
     * field except placeholderText stays null.
     */
    public FeedbackIssueTypeSection(boolean initDefaultValue) {
        if (initDefaultValue) {
            this.issueTypeHeader = new FeedbackTextData();
            this.placeholderText = "";
            // An initial capacity of 0 only sizes the backing array; the list still grows as
            // options are added.
            this.issueTypeInfos = new ArrayList<IssueTypeInfo>(0);
            this.selectedIssue = new IssueTypeInfo();
            this.itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    public FeedbackIssueTypeSection() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeedbackIssueTypeSection that = (FeedbackIssueTypeSection) o;
        // Lists compare through List.equals, element by element and in order, so [A, B] does not
        // equal [B, A].
        return Objects.equals(issueTypeHeader, that.issueTypeHeader) &&
                Objects.equals(placeholderText, that.placeholderText) &&
                Objects.equals(issueTypeInfos, that.issueTypeInfos) &&
                Objects.equals(selectedIssue, that.selectedIssue) &&
                Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(issueTypeHeader);
        result = 31 * result + Objects.hash(placeholderText);
        result = 31 * result + Objects.hash(issueTypeInfos);
        result = 31 * result + Objects.hash(selectedIssue);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public String toString() {
        return String.format("FeedbackIssueTypeSection{" +
                "issueTypeHeader=%s}",
                LogHelper.debugStringValue("issueTypeHeader", issueTypeHeader));
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.issueTypeHeader);
        dest.writeValue(this.placeholderText);
        // Parcel.writeValue writes a List as its size followed by each element through writeValue,
        // so every IssueTypeInfo in it must be a type that writeValue accepts.
        dest.writeValue(this.issueTypeInfos);
        dest.writeValue(this.selectedIssue);
        dest.writeValue(this.itemVisibility);
    }

    public static final Creator<FeedbackIssueTypeSection> CREATOR = new Creator<FeedbackIssueTypeSection>() {
        @Override
        public FeedbackIssueTypeSection createFromParcel(Parcel in) {
            return new FeedbackIssueTypeSection(in);
        }

        @Override
        public FeedbackIssueTypeSection[] newArray(int size) {
            return new FeedbackIssueTypeSection[size];
        }
    };
}
