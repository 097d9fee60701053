/*
 * Carries the detail view of one scheduled message, including text, accessibility strings, status,
 * a failure banner, quote data and shared-content info, and moves it across Android Parcels.
 * writeToParcel writes the thirteen fields in declaration order, and the Parcel constructor reads
 * them back in that same order through CREATOR, so adding or moving a field means changing both.
 * The no-argument constructor fills references with empty strings, fresh nested objects and an
 * empty list. equals and hashCode compare all thirteen fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ScheduledMessageDetails implements Parcelable {
    public ScheduledMessageDetails(Parcel source){
        // The loader goes to every readValue so the nested AlertBanner, the QuoteLinkButton and
        // the list elements are resolved through this class's loader.
        ClassLoader loader = getClass().getClassLoader();
        scheduledMessageId = (UUID) source.readValue(loader);
        senderName = (String) source.readValue(loader);
        scheduledTimeLabel = (String) source.readValue(loader);
        messageText = (String) source.readValue(loader);
        accessibilityText = (String) source.readValue(loader);
        extendedAccessibilityText = (String) source.readValue(loader);
        accessibilityHintText = (String) source.readValue(loader);
        statusText = (String) source.readValue(loader);
        failureBanner = (AlertBanner) source.readValue(loader);
        // isRichText was written as a boxed Boolean and is unboxed here into the primitive field.
        isRichText = (Boolean) source.readValue(loader);
        quoteHeader = (String) source.readValue(loader);
        quoteLinkButton = (QuoteLinkButton) source.readValue(loader);
        // The list arrives as a raw List holding whatever readValue rebuilt, so the declared
        // MessageSharedContentInfo element type is not checked at this point.
        sharedContentInfo = (List) source.readValue(loader);
    }

    public ScheduledMessageDetails(){
        this(true);
    }

    /**
     * When useDefaults is false the body is skipped: scheduledMessageId, failureBanner,
     * quoteLinkButton and sharedContentInfo stay null, the strings keep their initializers and
     * isRichText stays false.
     */
    public ScheduledMessageDetails(boolean useDefaults) {
        if(useDefaults) {
            scheduledMessageId = ModelConstants.EMPTY_UUID;
            senderName = "";
            scheduledTimeLabel = "";
            messageText = "";
            accessibilityText = "";
            extendedAccessibilityText = "";
            accessibilityHintText = "";
            statusText = "";
            failureBanner = new AlertBanner();
            quoteHeader = "";
            quoteLinkButton = new QuoteLinkButton();
            // A zero-capacity ArrayList gives callers an empty, growable list instead of null.
            sharedContentInfo = new ArrayList<MessageSharedContentInfo>(0);
        }

    }

    public UUID scheduledMessageId;
    public String senderName = "";
    public String scheduledTimeLabel = "";
    public String messageText = "";
    public String accessibilityText = "";
    public String extendedAccessibilityText = "";
    public String accessibilityHintText = "";
    public String statusText = "";
    public AlertBanner failureBanner;
    public boolean isRichText = false;
    public String quoteHeader = "";
    public QuoteLinkButton quoteLinkButton;
    public List<MessageSharedContentInfo> sharedContentInfo;

    @Override
    public int hashCode() {
        // Uses the same scheme as the other models: 217 plus Objects.hash of the first field, then
        // 31 times the running value plus Objects.hash of each next field. For isRichText true,
        // Objects.hash gives 31 + Boolean.hashCode(true) = 31 + 1231 = 1262.
        int result = 217 + Objects.hash(scheduledMessageId);
        result = (31 * result) + Objects.hash(senderName);
        result = (31 * result) + Objects.hash(scheduledTimeLabel);
        result = (31 * result) + Objects.hash(messageText);
        result = (31 * result) + Objects.hash(accessibilityText);
        result = (31 * result) + Objects.hash(extendedAccessibilityText);
        result = (31 * result) + Objects.hash(accessibilityHintText);
        result = (31 * result) + Objects.hash(statusText);
        result = (31 * result) + Objects.hash(failureBanner);
        result = (31 * result) + Objects.hash(isRichText);
        result = (31 * result) + Objects.hash(quoteHeader);
        result = (31 * result) + Objects.hash(quoteLinkButton);
        // A list's hash depends on element order and on each element's hashCode, which matches the
        // List.equals comparison in equals.
        result = (31 * result) + Objects.hash(sharedContentInfo);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ScheduledMessageDetails o = (ScheduledMessageDetails) other;
        // sharedContentInfo is compared with List.equals, so the same items in a different order
        // make two details unequal.
        return Objects.equals(this.scheduledMessageId, o.scheduledMessageId)
                && Objects.equals(this.senderName, o.senderName)
                && Objects.equals(this.scheduledTimeLabel, o.scheduledTimeLabel)
                && Objects.equals(this.messageText, o.messageText)
                && Objects.equals(this.accessibilityText, o.accessibilityText)
                && Objects.equals(this.extendedAccessibilityText, o.extendedAccessibilityText)
                && Objects.equals(this.accessibilityHintText, o.accessibilityHintText)
                && Objects.equals(this.statusText, o.statusText)
                && Objects.equals(this.failureBanner, o.failureBanner)
                && Objects.equals(this.isRichText, o.isRichText)
                && Objects.equals(this.quoteHeader, o.quoteHeader)
                && Objects.equals(this.quoteLinkButton, o.quoteLinkButton)
                && Objects.equals(this.sharedContentInfo, o.sharedContentInfo)
                ;
    }

    @Override
    public String toString() {
    // Only scheduledMessageId is included, passed with its name through
    // LogHelper.debugStringValue.
    return String.format("ScheduledMessageDetails{scheduledMessageId=%s}", LogHelper.debugStringValue("scheduledMessageId", this.scheduledMessageId));
    }
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines what the Parcel constructor must read; writeValue autoboxes
        // isRichText to a Boolean.
        dest.writeValue(scheduledMessageId);
        dest.writeValue(senderName);
        dest.writeValue(scheduledTimeLabel);
        dest.writeValue(messageText);
        dest.writeValue(accessibilityText);
        dest.writeValue(extendedAccessibilityText);
        dest.writeValue(accessibilityHintText);
        dest.writeValue(statusText);
        dest.writeValue(failureBanner);
        dest.writeValue(isRichText);
        dest.writeValue(quoteHeader);
        dest.writeValue(quoteLinkButton);
        dest.writeValue(sharedContentInfo);
    }

    /**
     * Parcel finds this static CREATOR when it rebuilds a ScheduledMessageDetails, including one
     * nested inside another parcel.
     */
    public static final Creator<ScheduledMessageDetails> CREATOR = new Creator() {
        public ScheduledMessageDetails createFromParcel(Parcel source) {
            return new ScheduledMessageDetails(source);
        }

        public ScheduledMessageDetails[] newArray(int size) {
            return new ScheduledMessageDetails[size];
        }
    };
}
