/*
 * Describes one loaded row of the messages list: its key, its type, and a slot for each kind of
 * content a row can carry, as a Parcelable for passing between components. The default constructor
 * fills every object field with a fresh default instance and sets the type to the first
 * MessagesListRowType constant. Passing false leaves all of these null except
 * dateStringWithoutTime, which its initializer sets to an empty string. equals and hashCode cover
 * all eleven fields, while toString shows only the key. Reading from and writing to a parcel must
 * follow the same field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** messages list view loaded row data */
public class MessagesListRow implements Parcelable {
    public MessagesListRowKey key;
    public MessagesListRowType type;
    public MessageDetails messageDetails;
    public MessagesListBannerInfo bannerInfo;
    public MessageAckBannerInfo ackBannerInfo;
    public MessagesListCollapsedMessageInfo collapsedMessageInfo;
    public WelcomeMessageDetails welcomeMessageDetails;
    public MessageListCollapsedThreadInfo messageListCollapsedThreadInfo;
    public ScheduleMessageBannerDetails scheduleMessageBannerDetails;
    public ScheduledMessageDetails scheduledMessageDetails;
    public String dateStringWithoutTime = "";

    public MessagesListRow(boolean useDefaults) {
        if (useDefaults) {
            this.key = new MessagesListRowKey();
            // values()[0] is Message under the current constant order, so a default row is a
            // Message row. Reordering MessagesListRowType changes this default.
            this.type = MessagesListRowType.values()[0];
            this.messageDetails = new MessageDetails();
            this.bannerInfo = new MessagesListBannerInfo();
            this.ackBannerInfo = new MessageAckBannerInfo();
            this.collapsedMessageInfo = new MessagesListCollapsedMessageInfo();
            this.welcomeMessageDetails = new WelcomeMessageDetails();
            this.messageListCollapsedThreadInfo = new MessageListCollapsedThreadInfo();
            this.scheduleMessageBannerDetails = new ScheduleMessageBannerDetails();
            this.scheduledMessageDetails = new ScheduledMessageDetails();
            // Repeats the field initializer. The useDefaults-false path still gets an empty string
            // from that initializer.
            this.dateStringWithoutTime = "";
        }
    }

    public MessagesListRow() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessagesListRow model = (MessagesListRow) o;
        // Every content slot takes part in equality, so two rows with equal key and type are still
        // unequal if any other slot differs.
        return 
            
            Objects.equals(this.key, model.key) &&
                    Objects.equals(this.type, model.type) &&
                    Objects.equals(this.messageDetails, model.messageDetails) &&
                    Objects.equals(this.bannerInfo, model.bannerInfo) &&
                    Objects.equals(this.ackBannerInfo, model.ackBannerInfo) &&
                    Objects.equals(this.collapsedMessageInfo, model.collapsedMessageInfo) &&
                    Objects.equals(this.welcomeMessageDetails, model.welcomeMessageDetails) &&
                    Objects.equals(this.messageListCollapsedThreadInfo, model.messageListCollapsedThreadInfo) &&
                    Objects.equals(this.scheduleMessageBannerDetails, model.scheduleMessageBannerDetails) &&
                    Objects.equals(this.scheduledMessageDetails, model.scheduledMessageDetails) &&
                    Objects.equals(this.dateStringWithoutTime, model.dateStringWithoutTime);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Starts at 7, then for each field multiplies by 31 and adds 31 plus the field's hash,
        // with 0 for a null field. The type adds the enum constant's identity hash, which can
        // differ between runs.
        result = 31 * result + (Objects.hash(this.key));
        result = 31 * result + (Objects.hash(this.type));
        result = 31 * result + (Objects.hash(this.messageDetails));
        result = 31 * result + (Objects.hash(this.bannerInfo));
        result = 31 * result + (Objects.hash(this.ackBannerInfo));
        result = 31 * result + (Objects.hash(this.collapsedMessageInfo));
        result = 31 * result + (Objects.hash(this.welcomeMessageDetails));
        result = 31 * result + (Objects.hash(this.messageListCollapsedThreadInfo));
        result = 31 * result + (Objects.hash(this.scheduleMessageBannerDetails));
        result = 31 * result + (Objects.hash(this.scheduledMessageDetails));
        result = 31 * result + (Objects.hash(this.dateStringWithoutTime));
        return result;
    }

    @Override
    public String toString() {
        // Shows only the key, so rows with the same key print alike whatever their type or
        // content.
        return String.format(
                "MessagesListRow{key=%s}",
                LogHelper.debugStringValue("key", this.key)
        );
    }


    /**
     * Reads the eleven fields in the order writeToParcel writes them. If the two orders drift
     * apart, the casts can throw ClassCastException.
     */
    public MessagesListRow(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        key = (MessagesListRowKey) parcel.readValue(loader);
        
        type = (MessagesListRowType) parcel.readValue(loader);
        messageDetails = (MessageDetails) parcel.readValue(loader);
        bannerInfo = (MessagesListBannerInfo) parcel.readValue(loader);
        ackBannerInfo = (MessageAckBannerInfo) parcel.readValue(loader);
        collapsedMessageInfo = (MessagesListCollapsedMessageInfo) parcel.readValue(loader);
        welcomeMessageDetails = (WelcomeMessageDetails) parcel.readValue(loader);
        messageListCollapsedThreadInfo = (MessageListCollapsedThreadInfo) parcel.readValue(loader);
        scheduleMessageBannerDetails = (ScheduleMessageBannerDetails) parcel.readValue(loader);
        scheduledMessageDetails = (ScheduledMessageDetails) parcel.readValue(loader);
        // A null string survives the round trip as null, because writeValue and readValue both
        // handle null.
        dateStringWithoutTime = (String) parcel.readValue(loader);
    }

    // Parcelable
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes must mirror the parcel constructor.
        parcel.writeValue(key);
        
        parcel.writeValue(type);
        parcel.writeValue(messageDetails);
        parcel.writeValue(bannerInfo);
        parcel.writeValue(ackBannerInfo);
        parcel.writeValue(collapsedMessageInfo);
        parcel.writeValue(welcomeMessageDetails);
        parcel.writeValue(messageListCollapsedThreadInfo);
        parcel.writeValue(scheduleMessageBannerDetails);
        parcel.writeValue(scheduledMessageDetails);
        parcel.writeValue(dateStringWithoutTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator<MessagesListRow> CREATOR = new Creator<MessagesListRow>() {
        @Override
        public MessagesListRow createFromParcel(Parcel in) {
            return new MessagesListRow(in);
        }

        @Override
        public MessagesListRow[] newArray(int size) {
            return new MessagesListRow[size];
        }
    };
}
