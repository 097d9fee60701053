/*
 * Holds the parameters an assistant session starts with: context type, conversation id and unread
 * date, configuration, a cleanup flag and free-form activity data. It travels as a Parcel:
 * writeToParcel writes the six fields in declaration order, and the Parcel constructor reads them
 * back in that same order. CREATOR exposes that constructor. equals and hashCode use all six
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Assistant init param.
 */
public class AssistantContext implements Parcelable {

    // The context type of Cisco AI Assistant.
    public AssistantContextType type;

    // The id of conversation for the context.
    public UUID id;

    // The unread date of conversation for the context.
    public long conversationUnreadDate;

    // The config of Cisco AI Assistant.
    public AssistantConfig config;

    // If messaging entities should be cleared on destruction.
    public boolean clearMessagingEntitiesOnDestruction;

    // The data of the specific activity context.
    public String activityContextInfo;

    /**
    * Constructor of object
    */
    public AssistantContext() {
        this(true);
    }

    /**
     * conversationUnreadDate, clearMessagingEntitiesOnDestruction and activityContextInfo get
     * defaults in every case. type, id and config stay null unless shouldInitFields is true.
     */
    public AssistantContext(boolean shouldInitFields) {
        this.conversationUnreadDate = 0L;
        // Defaults to true, so a caller that wants false must set it after construction.
        this.clearMessagingEntitiesOnDestruction = true;
        this.activityContextInfo = "";

        if (shouldInitFields) {
            this.type = AssistantContextType.values()[0]; // NoContext.
            this.id = ModelConstants.EMPTY_UUID;
            this.config = AssistantConfig.values()[0]; // None.
            this.activityContextInfo = "";
        }
    }

    /**
    * Create modal from parcel.
    */
    public AssistantContext(final Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();

        // The reads must follow writeToParcel exactly: type, id, unread date, config, flag, then
        // activity info.
        this.type = (AssistantContextType)in.readValue(loader);
        this.id = (UUID)in.readValue(loader);
        // writeValue boxes the long into a Long, and this cast unboxes it; the 0L default comes
        // back as 0.
        this.conversationUnreadDate = (Long)in.readValue(loader);
        this.config = (AssistantConfig)in.readValue(loader);
        this.clearMessagingEntitiesOnDestruction = (Boolean)in.readValue(loader);
        this.activityContextInfo = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final AssistantContext other = (AssistantContext)object;

        // The unread date and the flag are autoboxed for Objects.equals, which compares their
        // values.
        return Objects.equals(this.type, other.type) &&
            Objects.equals(this.id, other.id) &&
            Objects.equals(this.conversationUnreadDate, other.conversationUnreadDate) &&
            Objects.equals(this.config, other.config) &&
            Objects.equals(this.clearMessagingEntitiesOnDestruction,
                other.clearMessagingEntitiesOnDestruction) &&
            Objects.equals(this.activityContextInfo, other.activityContextInfo);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;

        // Seed 7, then each step multiplies by 31 and adds Objects.hash(field). The default unread
        // date 0L contributes Objects.hash(0L) = 31 + 0 = 31.
        result = prime * result + Objects.hash(this.type);
        result = prime * result + Objects.hash(this.id);
        result = prime * result + Objects.hash(this.conversationUnreadDate);
        result = prime * result + Objects.hash(this.config);
        result = prime * result + Objects.hash(this.clearMessagingEntitiesOnDestruction);
        result = prime * result + Objects.hash(this.activityContextInfo);

        return result;
    }

    @Override
    public String toString() {
        // Only the context type is shown in the text.
        return String.format("AssistantContext{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    /**
    * Store AssistantContext values in a parcel.
    */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeValue(this.type);
        out.writeValue(this.id);
        out.writeValue(this.conversationUnreadDate);
        out.writeValue(this.config);
        out.writeValue(this.clearMessagingEntitiesOnDestruction);
        out.writeValue(this.activityContextInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AssistantContext> CREATOR =
        new Parcelable.Creator<AssistantContext>() {
        @Override
        public AssistantContext createFromParcel(Parcel in) {
            return new AssistantContext(in);
        }

        @Override
        public AssistantContext[] newArray(int size) {
            return new AssistantContext[size];
        }
    };
}
