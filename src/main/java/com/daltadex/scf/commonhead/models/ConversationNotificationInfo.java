/*
 * Holds seven string identifiers describing a conversation notification and moves them between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reached through CREATOR reads them back in that same order, so the two must
 * change together. equals and hashCode cover all seven fields, while toString reports only
 * conversationId through LogHelper.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ConversationNotificationInfo implements Parcelable {
    public String conversationId = "";
    public String conversationUrl = "";
    public String activityId = "";
    public String activityObjectType = "";
    public String targetObjectType = "";
    public String verb = "";
    public String clientTempId = "";

    /**
     * Reads the seven values in exactly the order writeToParcel wrote them; a value written as
     * null comes back null, replacing the empty-string defaults from the field declarations.
     */
    public ConversationNotificationInfo(final Parcel in) {
        final ClassLoader classLoader = this.getClass().getClassLoader();

        this.conversationId = (String) in.readValue(classLoader);
        this.conversationUrl = (String) in.readValue(classLoader);
        this.activityId = (String) in.readValue(classLoader);
        this.activityObjectType = (String) in.readValue(classLoader);
        this.targetObjectType = (String) in.readValue(classLoader);
        this.verb = (String) in.readValue(classLoader);
        this.clientTempId = (String) in.readValue(classLoader);
    }

    /**
     * With initialize false the fields still hold the empty strings from their declarations, so
     * both branches leave every field as "".
     */
    @SuppressWarnings("unused")
    public ConversationNotificationInfo(final boolean initialize) {
        if (initialize) {
            this.conversationId = "";
            this.conversationUrl = "";
            this.activityId = "";
            this.activityObjectType = "";
            this.targetObjectType = "";
            this.verb = "";
            this.clientTempId = "";
        }
    }

    @SuppressWarnings("unused")
    public ConversationNotificationInfo() {
        this(true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        final ConversationNotificationInfo that = (ConversationNotificationInfo) o;
        return Objects.equals(this.conversationId, that.conversationId) && Objects.equals(
                this.conversationUrl,
                that.conversationUrl
        ) && Objects.equals(this.activityId, that.activityId) && Objects.equals(
                this.activityObjectType,
                that.activityObjectType
        ) && Objects.equals(this.targetObjectType, that.targetObjectType) && Objects.equals(
                this.verb,
                that.verb
        ) && Objects.equals(this.clientTempId, that.clientTempId);
    }

    @Override
    public int hashCode() {
        // Folds each field in turn as result = 31 * result + Objects.hash(field); Objects.hash of
        // one value is 31 plus its hash, so with every field empty the first step gives 31 * 7 +
        // 31 = 248 and the next gives 31 * 248 + 31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(this.conversationId);
        result = 31 * result + Objects.hash(this.conversationUrl);
        result = 31 * result + Objects.hash(this.activityId);
        result = 31 * result + Objects.hash(this.activityObjectType);
        result = 31 * result + Objects.hash(this.targetObjectType);
        result = 31 * result + Objects.hash(this.verb);
        result = 31 * result + Objects.hash(this.clientTempId);
        return result;
    }

    @Override
    public String toString() {
        // Only conversationId goes into the text, and it passes through LogHelper.debugStringValue
        // rather than being formatted directly.
        return String.format(
                "ConversationNotificationInfo{conversationId=%s}",
                LogHelper.debugStringValue("conversationId", this.conversationId)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.conversationId);
        dest.writeValue(this.conversationUrl);
        dest.writeValue(this.activityId);
        dest.writeValue(this.activityObjectType);
        dest.writeValue(this.targetObjectType);
        dest.writeValue(this.verb);
        dest.writeValue(this.clientTempId);
    }

    /**
     * Lets Parcel and Bundle code rebuild instances; createFromParcel delegates to the Parcel
     * constructor, so that constructor's read order decides which value lands in which field.
     */
    public static final Parcelable.Creator<ConversationNotificationInfo> CREATOR = new Parcelable.Creator<ConversationNotificationInfo>() {
        @Override
        public ConversationNotificationInfo createFromParcel(final Parcel in) {
            return new ConversationNotificationInfo(in);
        }

        @Override
        public ConversationNotificationInfo[] newArray(final int size) {
            return new ConversationNotificationInfo[size];
        }
    };
}
