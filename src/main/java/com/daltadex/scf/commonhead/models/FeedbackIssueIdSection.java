/*
 * Groups the pieces shown for an issue ID: a title, a subtitle and the ID itself as
 * FeedbackTextData values, a copy-icon state, two tooltips for before and after copying, and a
 * visibility. The whole section travels as one Parcelable: writeToParcel writes seven values, and
 * the Parcel constructor behind CREATOR reads them back in the same order. equals and hashCode
 * delegate to each nested value's own equals and hashCode, so comparing two sections goes only as
 * deep as FeedbackTextData's own comparison.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackIssueIdSection implements Parcelable {
    /**
     * Issue ID title
     */
    public FeedbackTextData issueIdTitle;
    /**
     * Issue ID sub title
     */
    public FeedbackTextData issueIdSubTitle;
    /**
     * Issue ID
     */
    public FeedbackTextData issueId;
    /**
     * Issue copy icon type
     */
    public FeedbackIssueIdCopyIconType issueIconType;
    /**
     * Issue copy icon tooltip
     */
    public FeedbackTextData issueIconCopyTooltip;
    /**
     * Issue copied successfully icon tooltip
     */
    public FeedbackTextData issueIconCopiedTooltip;
    /**
     * item visibility
     */
    public FeedbackItemVisibility itemVisibility;
    
    /**
     * The nested FeedbackTextData values are restored through readValue with this class's loader,
     * so they must be of a type that Parcel.writeValue can write and readValue can rebuild. The
     * reads mirror the seven writes one for one.
     */
    public FeedbackIssueIdSection(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        
        this.issueIdTitle = (FeedbackTextData) in.readValue(loader);
        this.issueIdSubTitle = (FeedbackTextData) in.readValue(loader);
        this.issueId = (FeedbackTextData) in.readValue(loader);
        this.issueIconType = (FeedbackIssueIdCopyIconType) in.readValue(loader);
        this.issueIconCopyTooltip = (FeedbackTextData) in.readValue(loader);
        this.issueIconCopiedTooltip = (FeedbackTextData) in.readValue(loader);
        this.itemVisibility = (FeedbackItemVisibility) in.readValue(loader);
    }

    /**
     * With true, each of the five text fields gets its own new FeedbackTextData, so no two fields
     * share an object, and issueIconType and itemVisibility are set to NA. With false, all seven
     * fields stay null.
     */
    public FeedbackIssueIdSection(boolean initDefaultValue) {
        if (initDefaultValue) {
            this.issueIdTitle = new FeedbackTextData();
            this.issueIdSubTitle = new FeedbackTextData();
            this.issueId = new FeedbackTextData();
            this.issueIconType = FeedbackIssueIdCopyIconType.values()[0];
            this.issueIconCopyTooltip = new FeedbackTextData();
            this.issueIconCopiedTooltip = new FeedbackTextData();
            this.itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    /**
     * Default construction gives a section whose fields are all non-null, so callers can reach
     * into the nested objects without null checks.
     */
    public FeedbackIssueIdSection() {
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
        FeedbackIssueIdSection that = (FeedbackIssueIdSection) o;
        // Each nested field is compared with Objects.equals, which calls FeedbackTextData.equals
        // when both sides are non-null; null matches only null.
        return Objects.equals(issueIdTitle, that.issueIdTitle) &&
                Objects.equals(issueIdSubTitle, that.issueIdSubTitle) &&
                Objects.equals(issueId, that.issueId) &&
                Objects.equals(issueIconType, that.issueIconType) &&
                Objects.equals(issueIconCopyTooltip, that.issueIconCopyTooltip) &&
                Objects.equals(issueIconCopiedTooltip, that.issueIconCopiedTooltip) &&
                Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        // Seven fields are folded in with a factor of 31 at each step. The int arithmetic may wrap
        // around, which still keeps equal sections at equal hashes.
        int result = 7;
        result = 31 * result + Objects.hash(issueIdTitle);
        result = 31 * result + Objects.hash(issueIdSubTitle);
        result = 31 * result + Objects.hash(issueId);
        result = 31 * result + Objects.hash(issueIconType);
        result = 31 * result + Objects.hash(issueIconCopyTooltip);
        result = 31 * result + Objects.hash(issueIconCopiedTooltip);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public String toString() {
        // Only issueIdTitle goes into the string, via LogHelper.debugStringValue; the ID and
        // tooltips are not shown.
        return String.format("FeedbackIssueIdSection{" +
                "issueIdTitle=%s}",
                LogHelper.debugStringValue("issueIdTitle", issueIdTitle));
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay title, subtitle, ID, icon type, copy tooltip, copied tooltip,
        // visibility, to match the Parcel constructor.
        dest.writeValue(this.issueIdTitle);
        dest.writeValue(this.issueIdSubTitle);
        dest.writeValue(this.issueId);
        dest.writeValue(this.issueIconType);
        dest.writeValue(this.issueIconCopyTooltip);
        dest.writeValue(this.issueIconCopiedTooltip);
        dest.writeValue(this.itemVisibility);
    }

    public static final Creator<FeedbackIssueIdSection> CREATOR = new Creator<FeedbackIssueIdSection>() {
        @Override
        public FeedbackIssueIdSection createFromParcel(Parcel in) {
            return new FeedbackIssueIdSection(in);
        }

        @Override
        public FeedbackIssueIdSection[] newArray(int size) {
            return new FeedbackIssueIdSection[size];
        }
    };
}
