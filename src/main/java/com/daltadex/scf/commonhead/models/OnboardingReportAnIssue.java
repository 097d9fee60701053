/*
 * Holds the report-an-issue screen model and lets Android write it to and rebuild it from a
 * Parcel. The model has seventeen fields: three enum-typed states, eight strings, two nested
 * OnboardingScreenAction values, a visibility, two flags and a footer. writeToParcel and the
 * Parcel constructor must visit these seventeen fields in one identical order, because values are
 * read back by position, not by name. equals and hashCode also cover all seventeen, so a new field
 * has to be added to all four methods.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingReportAnIssue implements Parcelable {
    public ReportIssueType reportType;
    public UploadLogsStatus uploadStatus;
    public OnboardingReportAnIssueType reportAnIssueType;
    /**
     * The string fields start as "" so they are non-null after either boolean constructor, though
     * the Parcel constructor can overwrite them with null if the parcel held null.
     */
    public String header = "";
    public String title = "";
    public String dismissBtnTxt = "";
    public String descriptionTxt = "";
    public String feedbackURL = "";
    public String accessibilityLabelForThankYouLogo = "";
    public String accessibilityLabelForDeviceConnectIssueLogo = "";
    public String accessibilityLabelForLoader = "";
    public OnboardingScreenAction shareFeedback;
    public OnboardingScreenAction sendLogs;
    public OnboardingItemVisibility itemVisibility;
    public boolean showLoading = false;
    public boolean sendLogsDone = false;
    public OnboardingFooter footer;

    /**
     * Reads each field back in exactly the order writeToParcel wrote it. The class loader lets
     * readValue resolve nested Parcelable classes such as OnboardingScreenAction.
     */
    public OnboardingReportAnIssue(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        reportType = (ReportIssueType)in.readValue(loader);
        uploadStatus = (UploadLogsStatus)in.readValue(loader);
        reportAnIssueType = (OnboardingReportAnIssueType)in.readValue(loader);
        header = (String)in.readValue(loader);
        title = (String)in.readValue(loader);
        dismissBtnTxt = (String)in.readValue(loader);
        descriptionTxt = (String)in.readValue(loader);
        feedbackURL = (String)in.readValue(loader);
        accessibilityLabelForThankYouLogo = (String)in.readValue(loader);
        accessibilityLabelForDeviceConnectIssueLogo = (String)in.readValue(loader);
        accessibilityLabelForLoader = (String)in.readValue(loader);
        shareFeedback = (OnboardingScreenAction)in.readValue(loader);
        sendLogs = (OnboardingScreenAction)in.readValue(loader);
        itemVisibility = (OnboardingItemVisibility)in.readValue(loader);
        // Both flags come back as boxed Boolean values and are unboxed into the primitive fields.
        showLoading = (Boolean)in.readValue(loader);
        sendLogsDone = (Boolean)in.readValue(loader);
        footer = (OnboardingFooter)in.readValue(loader);
    }

    /**
     * With true, each enum-typed field takes its first declared constant, so reportAnIssueType
     * becomes NA, and each nested model gets a fresh default instance. With false, those fields
     * stay null, the strings keep their "" initializers, and both flags stay false.
     */
    public OnboardingReportAnIssue(boolean doInitWithDefaults) {
        if(doInitWithDefaults) {
            reportType = ReportIssueType.values()[0];
            uploadStatus = UploadLogsStatus.values()[0];
            reportAnIssueType = OnboardingReportAnIssueType.values()[0];
            header = "";
            title = "";
            dismissBtnTxt = "";
            descriptionTxt = "";
            feedbackURL = "";
            accessibilityLabelForThankYouLogo = "";
            accessibilityLabelForDeviceConnectIssueLogo = "";
            accessibilityLabelForLoader = "";
            shareFeedback = new OnboardingScreenAction();
            sendLogs = new OnboardingScreenAction();
            itemVisibility = OnboardingItemVisibility.values()[0];
            footer = new OnboardingFooter();
        }
    }
    public OnboardingReportAnIssue() {
        this(true);
    }


    @Override
    public boolean equals(Object aObject )
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null || getClass() != aObject.getClass())
        {
            return false;
        }
        OnboardingReportAnIssue obj = (OnboardingReportAnIssue)aObject;
        // Compares every field, with nested models compared through their own equals. The
        // primitive flags are boxed, so Objects.equals compares their values.
        return (Objects.equals(reportType, obj.reportType)
                && Objects.equals(uploadStatus, obj.uploadStatus)
                && Objects.equals(reportAnIssueType, obj.reportAnIssueType)
                && Objects.equals(header, obj.header)
                && Objects.equals(title, obj.title)
                && Objects.equals(dismissBtnTxt, obj.dismissBtnTxt)
                && Objects.equals(descriptionTxt, obj.descriptionTxt)
                && Objects.equals(feedbackURL, obj.feedbackURL)
                && Objects.equals(accessibilityLabelForThankYouLogo, obj.accessibilityLabelForThankYouLogo)
                && Objects.equals(accessibilityLabelForDeviceConnectIssueLogo, obj.accessibilityLabelForDeviceConnectIssueLogo)
                && Objects.equals(accessibilityLabelForLoader, obj.accessibilityLabelForLoader)
                && Objects.equals(shareFeedback, obj.shareFeedback)
                && Objects.equals(sendLogs, obj.sendLogs)
                && Objects.equals(itemVisibility, obj.itemVisibility)
                && Objects.equals(showLoading, obj.showLoading)
                && Objects.equals(sendLogsDone, obj.sendLogsDone)
                && Objects.equals(footer, obj.footer));
    }
    @Override
    public int hashCode()
    {
        // Each step adds Objects.hash of one field (31 plus the field's hash, or 31 for null) to
        // 31 times the running total, and int overflow wraps. With reportType null, the first step
        // gives 31*7 + 31 = 248. Enum constants hash by identity, so the result is not comparable
        // across processes.
        int result = 7;
        result= 31*result + Objects.hash(reportType);
        result= 31*result + Objects.hash(uploadStatus);
        result= 31*result + Objects.hash(reportAnIssueType);
        result= 31*result + Objects.hash(header);
        result= 31*result + Objects.hash(title);
        result= 31*result + Objects.hash(dismissBtnTxt);
        result= 31*result + Objects.hash(descriptionTxt);
        result= 31*result + Objects.hash(feedbackURL);
        result= 31*result + Objects.hash(accessibilityLabelForThankYouLogo);
        result= 31*result + Objects.hash(accessibilityLabelForDeviceConnectIssueLogo);
        result= 31*result + Objects.hash(accessibilityLabelForLoader);
        result= 31*result + Objects.hash(shareFeedback);
        result= 31*result + Objects.hash(sendLogs);
        result= 31*result + Objects.hash(itemVisibility);
        result= 31*result + Objects.hash(showLoading);
        result= 31*result + Objects.hash(sendLogsDone);
        result= 31*result + Objects.hash(footer);
        return result;
    }
    @Override
    public String toString() {
        // Only reportType appears, passed with its name through LogHelper.debugStringValue. The
        // other sixteen fields are left out of the string.
        return String.format("OnboardingReportAnIssue{reportType=%s}",
            LogHelper.debugStringValue("reportType", reportType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: writeValue tags each value with its type, and the Parcel
        // constructor reads them back in this sequence. Reordering or inserting a field on one
        // side only shifts every later value onto the wrong field. flags is not used.
        dest.writeValue(reportType);
        dest.writeValue(uploadStatus);
        dest.writeValue(reportAnIssueType);
        dest.writeValue(header);
        dest.writeValue(title);
        dest.writeValue(dismissBtnTxt);
        dest.writeValue(descriptionTxt);
        dest.writeValue(feedbackURL);
        dest.writeValue(accessibilityLabelForThankYouLogo);
        dest.writeValue(accessibilityLabelForDeviceConnectIssueLogo);
        dest.writeValue(accessibilityLabelForLoader);
        dest.writeValue(shareFeedback);
        dest.writeValue(sendLogs);
        dest.writeValue(itemVisibility);
        dest.writeValue(showLoading);
        dest.writeValue(sendLogsDone);
        dest.writeValue(footer);
    }
    @Override
    public int describeContents() {
        // Zero means none of the contents need special marshalling such as file descriptors.
        return 0;
    }
    /**
     * Android finds this field by the name CREATOR when rebuilding instances, which is why the
     * unused warning is suppressed. newArray returns an array of the given size filled with nulls.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OnboardingReportAnIssue> CREATOR = new Parcelable.Creator<OnboardingReportAnIssue>() {
        @Override
        public OnboardingReportAnIssue createFromParcel(Parcel in) {
            return new OnboardingReportAnIssue(in);
        }

        @Override
        public OnboardingReportAnIssue[] newArray(int size) {
            return new OnboardingReportAnIssue[size];
        }
    };
}
