/*
 * Holds the header labels, three app lists and alert strings of a meeting integration tab, and
 * carries them across Android Parcels. writeToParcel writes fourteen values in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * sequences must change together. equals and hashCode cover the same fourteen fields, while
 * toString prints only isVisible. The no-argument constructor gives every list an empty ArrayList;
 * the boolean constructor with false leaves the lists null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingIntegrationTab implements Parcelable {

    public boolean isVisible = false;

    public String integrationHeaderLabel = "";

    public String integrationSubHeaderLabel = "";

    public String workflowAutomationHeaderLabel = "";

    public String workflowAutomationSubHeaderLabel = "";

    public String knowledgeSourceAccountIntegrationHeaderLabel = "";

    public String knowledgeSourceAccountIntegrationSubHeaderLabel = "";

    /**
     * Like workflowApps and microsoftApps, this is null after new MeetingIntegrationTab(false) or
     * after unparcelling a tab whose list was null. It is an empty list after the default
     * constructor.
     */
    public List<ShareIntegrationApp> integrationApps;

    public List<WorkflowIntegrationApp> workflowApps;

    public List<MicrosoftIntegrationApp> microsoftApps;

    public String removeAccountAlertTitle = "";

    public String removeAccountAlertMessage = "";

    public String removeAccountAlertOkButtonLabel = "";

    public String removeAccountAlertCancelButtonLabel = "";

    @SuppressWarnings("unchecked")
    public MeetingIntegrationTab(Parcel in) {
        // Passed to every readValue so that classes belonging to the app can be resolved when
        // values are rebuilt from the Parcel.
        ClassLoader classLoader = getClass().getClassLoader();
        // Each readValue consumes the next tagged value, so this sequence must mirror
        // writeToParcel exactly. Otherwise a value lands in the wrong field and the cast throws
        // ClassCastException. isVisible is primitive, but writeToParcel always writes a boxed
        // Boolean for it, so unboxing never sees null here.
        this.isVisible = (Boolean) in.readValue(classLoader);
        this.integrationHeaderLabel = (String) in.readValue(classLoader);
        this.integrationSubHeaderLabel = (String) in.readValue(classLoader);
        this.workflowAutomationHeaderLabel = (String) in.readValue(classLoader);
        this.workflowAutomationSubHeaderLabel = (String) in.readValue(classLoader);
        this.knowledgeSourceAccountIntegrationHeaderLabel = (String) in.readValue(classLoader);
        this.knowledgeSourceAccountIntegrationSubHeaderLabel = (String) in.readValue(classLoader);
        // Unchecked cast: the element type is not verified on read, so a wrong element class only
        // surfaces when an element is used.
        this.integrationApps = (List<ShareIntegrationApp>) in.readValue(classLoader);
        this.workflowApps = (List<WorkflowIntegrationApp>) in.readValue(classLoader);
        this.microsoftApps = (List<MicrosoftIntegrationApp>) in.readValue(classLoader);
        this.removeAccountAlertTitle = (String) in.readValue(classLoader);
        this.removeAccountAlertMessage = (String) in.readValue(classLoader);
        this.removeAccountAlertOkButtonLabel = (String) in.readValue(classLoader);
        this.removeAccountAlertCancelButtonLabel = (String) in.readValue(classLoader);
    }

    @SuppressWarnings("EmptyMethod")
    public MeetingIntegrationTab(boolean hasDefaultValues) {
        // With false the field initializers stand, so the strings stay empty and the three lists
        // stay null.
        if (hasDefaultValues) {
            this.integrationHeaderLabel = "";
            this.integrationSubHeaderLabel = "";
            this.workflowAutomationHeaderLabel = "";
            this.workflowAutomationSubHeaderLabel = "";
            this.knowledgeSourceAccountIntegrationHeaderLabel = "";
            this.knowledgeSourceAccountIntegrationSubHeaderLabel = "";
            // Capacity 0 only sizes the initial backing array; adding items still grows the list.
            this.integrationApps = new ArrayList<>(0);
            this.workflowApps = new ArrayList<>(0);
            this.microsoftApps = new ArrayList<>(0);
            this.removeAccountAlertTitle = "";
            this.removeAccountAlertMessage = "";
            this.removeAccountAlertOkButtonLabel = "";
            this.removeAccountAlertCancelButtonLabel = "";
        }
    }

    public MeetingIntegrationTab() {
        // Delegates with true, so a plain construction never leaves the lists null.
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // a MeetingIntegrationTab.
        if (o == null || getClass() != o.getClass()) return false;
        MeetingIntegrationTab that = (MeetingIntegrationTab) o;
        // Objects.equals autoboxes isVisible. For the lists it compares element by element in
        // order, and two null lists count as equal.
        return (Objects.equals(this.isVisible, that.isVisible) &&
                Objects.equals(this.integrationHeaderLabel, that.integrationHeaderLabel) &&
                Objects.equals(this.integrationSubHeaderLabel, that.integrationSubHeaderLabel) &&
                Objects.equals(this.workflowAutomationHeaderLabel, that.workflowAutomationHeaderLabel) &&
                Objects.equals(this.workflowAutomationSubHeaderLabel, that.workflowAutomationSubHeaderLabel) &&
                Objects.equals(this.knowledgeSourceAccountIntegrationHeaderLabel, that.knowledgeSourceAccountIntegrationHeaderLabel) &&
                Objects.equals(this.knowledgeSourceAccountIntegrationSubHeaderLabel, that.knowledgeSourceAccountIntegrationSubHeaderLabel) &&
                Objects.equals(this.integrationApps, that.integrationApps) &&
                Objects.equals(this.workflowApps, that.workflowApps) &&
                Objects.equals(this.microsoftApps, that.microsoftApps) &&
                Objects.equals(this.removeAccountAlertTitle, that.removeAccountAlertTitle) &&
                Objects.equals(this.removeAccountAlertMessage, that.removeAccountAlertMessage) &&
                Objects.equals(this.removeAccountAlertOkButtonLabel, that.removeAccountAlertOkButtonLabel) &&
                Objects.equals(this.removeAccountAlertCancelButtonLabel, that.removeAccountAlertCancelButtonLabel));
    }

    @Override
    public int hashCode() {
        // Objects.hash on one value gives 31 + that value's hashCode, or 31 for null. Each field
        // is folded in as acc * 31 + term, and int overflow wraps. Example: isVisible false gives
        // 31 + 1237 = 1268, so the first accumulator is 217 + 1268 = 1485. The fields match those
        // in equals, so equal tabs hash alike.
        return ((((((((((((((217 + Objects.hash(this.isVisible)) * 31 +
                Objects.hash(this.integrationHeaderLabel)) * 31 +
                Objects.hash(this.integrationSubHeaderLabel)) * 31 +
                Objects.hash(this.workflowAutomationHeaderLabel)) * 31 +
                Objects.hash(this.workflowAutomationSubHeaderLabel)) * 31 +
                Objects.hash(this.knowledgeSourceAccountIntegrationHeaderLabel)) * 31 +
                Objects.hash(this.knowledgeSourceAccountIntegrationSubHeaderLabel)) * 31 +
                Objects.hash(this.integrationApps)) * 31 +
                Objects.hash(this.workflowApps)) * 31 +
                Objects.hash(this.microsoftApps)) * 31 +
                Objects.hash(this.removeAccountAlertTitle)) * 31 +
                Objects.hash(this.removeAccountAlertMessage)) * 31 +
                Objects.hash(this.removeAccountAlertOkButtonLabel)) * 31 +
                Objects.hash(this.removeAccountAlertCancelButtonLabel));
    }

    @Override
    public String toString() {
        // Only isVisible is rendered, through LogHelper.debugStringValue with its field name;
        // labels, app lists and alert strings are left out.
        return String.format("MeetingIntegrationTab{" +
                "%s" +
                "}",
                ("isVisible=" + LogHelper.debugStringValue("isVisible", this.isVisible)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, so nulls and lists survive the round trip.
        // The order here defines what the Parcel constructor reads.
        dest.writeValue(this.isVisible);
        dest.writeValue(this.integrationHeaderLabel);
        dest.writeValue(this.integrationSubHeaderLabel);
        dest.writeValue(this.workflowAutomationHeaderLabel);
        dest.writeValue(this.workflowAutomationSubHeaderLabel);
        dest.writeValue(this.knowledgeSourceAccountIntegrationHeaderLabel);
        dest.writeValue(this.knowledgeSourceAccountIntegrationSubHeaderLabel);
        dest.writeValue(this.integrationApps);
        dest.writeValue(this.workflowApps);
        dest.writeValue(this.microsoftApps);
        dest.writeValue(this.removeAccountAlertTitle);
        dest.writeValue(this.removeAccountAlertMessage);
        dest.writeValue(this.removeAccountAlertOkButtonLabel);
        dest.writeValue(this.removeAccountAlertCancelButtonLabel);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild tabs; newArray supports typed
     * array creation.
     */
    public static final Creator<MeetingIntegrationTab> CREATOR = new Creator<MeetingIntegrationTab>() {
        @Override
        public MeetingIntegrationTab createFromParcel(Parcel in) {
            return new MeetingIntegrationTab(in);
        }

        @Override
        public MeetingIntegrationTab[] newArray(int size) {
            return new MeetingIntegrationTab[size];
        }
    };
}
