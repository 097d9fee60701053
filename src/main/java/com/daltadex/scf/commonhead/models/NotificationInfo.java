/*
 * Bundles a notification's origin with four detail objects (conversation, locus, SMS and
 * interaction) and carries them across processes as a Parcelable. The default constructor sets the
 * origin to the first NotificationOrigin constant and creates an empty object for every detail
 * slot, so all four start non-null. Passing false leaves every field null. writeToParcel and the
 * Parcel constructor walk the five fields in one fixed order. equals and hashCode compare all five
 * fields, while toString prints only the origin.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NotificationInfo implements Parcelable {
    // 通知的类型
    public NotificationOrigin notificationOrigin;

    public ConversationNotificationInfo conversationNotificationInfo;

    public LocusNotificationInfo locusNotificationInfo;

    public SmsNotificationInfo smsNotificationInfo;

    public InteractionNotificationInfo interactionNotificationInfo;

    public NotificationInfo() {
        this(true);
    }

    public NotificationInfo(boolean optionalInit) {
        if (optionalInit) {
            // values()[0] ties this default to the declaration order of NotificationOrigin, so
            // changing its first constant changes every new NotificationInfo.
            notificationOrigin = NotificationOrigin.values()[0];
            conversationNotificationInfo = new ConversationNotificationInfo();
            locusNotificationInfo = new LocusNotificationInfo();
            smsNotificationInfo = new SmsNotificationInfo();
            interactionNotificationInfo = new InteractionNotificationInfo();
        }
    }

    public NotificationInfo(Parcel in) {
        // Each readValue call consumes the next value written by writeToParcel, so adding or
        // reordering a field must change both methods together. A null written there comes back as
        // null here.
        ClassLoader loader = this.getClass().getClassLoader();
        notificationOrigin = (NotificationOrigin) in.readValue(loader);
        conversationNotificationInfo = (ConversationNotificationInfo) in.readValue(loader);
        locusNotificationInfo = (LocusNotificationInfo) in.readValue(loader);
        smsNotificationInfo = (SmsNotificationInfo) in.readValue(loader);
        interactionNotificationInfo = (InteractionNotificationInfo) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NotificationInfo that = (NotificationInfo) o;
        return Objects.equals(notificationOrigin, that.notificationOrigin) &&
                Objects.equals(conversationNotificationInfo, that.conversationNotificationInfo) &&
                Objects.equals(locusNotificationInfo, that.locusNotificationInfo) &&
                Objects.equals(smsNotificationInfo, that.smsNotificationInfo) &&
                Objects.equals(interactionNotificationInfo, that.interactionNotificationInfo);
    }

    @Override
    public int hashCode() {
        // The seed 7 is multiplied by 31 once for each of the five fields. A null field
        // contributes Objects.hash(null), which is 31, so null fields still shift the result.
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(notificationOrigin);
        result = prime * result + Objects.hash(conversationNotificationInfo);
        result = prime * result + Objects.hash(locusNotificationInfo);
        result = prime * result + Objects.hash(smsNotificationInfo);
        result = prime * result + Objects.hash(interactionNotificationInfo);
        return result;
    }

    @Override
    public String toString() {
        // Only the origin goes into this string; the detail objects never appear in log output.
        return String.format("NotificationInfo{notificationOrigin=%s}",
                             LogHelper.debugStringValue("notificationOrigin", notificationOrigin));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused, so the same values are written whatever flags the caller
     * passes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(notificationOrigin);
        parcel.writeValue(conversationNotificationInfo);
        parcel.writeValue(locusNotificationInfo);
        parcel.writeValue(smsNotificationInfo);
        parcel.writeValue(interactionNotificationInfo);
    }

    public static final Creator<NotificationInfo> CREATOR = new Creator<NotificationInfo>() {
        @Override
        public NotificationInfo createFromParcel(Parcel in) {
            return new NotificationInfo(in);
        }

        @Override
        public NotificationInfo[] newArray(int size) {
            return new NotificationInfo[size];
        }
    };
}
