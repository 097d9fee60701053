/*
 * Gathers the labels, buttons, context menu and timestamp for an interaction header, and carries
 * them through Android Parcels. Callers build it either with defaults (fresh Labels and
 * ContextMenu, plus the empty-button constant) or as a bare shell, then set fields directly.
 * equals and hashCode cover all twelve fields, while toString shows only queueInfo. writeToParcel
 * and the Parcel constructor move the fields in one fixed order, so a field added to one must go
 * in at the same place in the other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * 【说明】interaction header
 */
public class CustomerAssistInteractionHeaderInfo implements Parcelable {

    /* 队列信息 */
    public Label queueInfo;

    /* 等待时长 */
    public Label waitTimeInfo;

    /* 处理时长 */
    public Label handleTimeInfo;

    /* 持续时间 */
    public Label interactionDurationInfo;

    /* 持续日期 */
    public Label interactionDateInfo;

    /* 持续时间范围 */
    public Label interactionTimeRangeInfo;

    /* 持续类型 */
    public Label interactionTypeInfo;
    
    public Button interactionClose;
    public Button sendSMS;
    public Button addContact;

    public ContextMenu addContactMenu;

    /**
     * Stays 0 unless set, even when defaults are skipped. It is boxed to a Long when written and
     * unboxed when read.
     */
    public long lastStateChangeTimestamp = 0;

    public CustomerAssistInteractionHeaderInfo() {
        this(true);
    }

    /**
     * With defaults false, every Label, Button and ContextMenu field stays null; writeValue stores
     * such nulls and readValue returns them as null.
     */
    public CustomerAssistInteractionHeaderInfo(boolean defaults) {
        if (defaults) {
            this.queueInfo = new Label();
            this.waitTimeInfo = new Label();
            this.handleTimeInfo = new Label();
            this.interactionDurationInfo = new Label();
            this.interactionDateInfo = new Label();
            this.interactionTimeRangeInfo = new Label();
            this.interactionTypeInfo = new Label();
            // All three buttons point at the same ModelConstants.EMPTY_BUTTON object, so a change
            // made through one is seen through the others and through the constant. Assign a new
            // Button to change just one.
            this.interactionClose = ModelConstants.EMPTY_BUTTON;
            this.sendSMS = ModelConstants.EMPTY_BUTTON;
            this.addContact = ModelConstants.EMPTY_BUTTON;
            this.addContactMenu = new ContextMenu();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CustomerAssistInteractionHeaderInfo obj = (CustomerAssistInteractionHeaderInfo) o;
        // Because of the getClass() check above, a subclass instance never equals a base instance.
        // The long timestamp is boxed here so that Objects.equals can compare it.
        return Objects.equals(this.queueInfo, obj.queueInfo) &&
                Objects.equals(this.waitTimeInfo, obj.waitTimeInfo) &&
                Objects.equals(this.handleTimeInfo, obj.handleTimeInfo) &&
                Objects.equals(this.interactionDurationInfo, obj.interactionDurationInfo) &&
                Objects.equals(this.interactionDateInfo, obj.interactionDateInfo) &&
                Objects.equals(this.interactionTimeRangeInfo, obj.interactionTimeRangeInfo) &&
                Objects.equals(this.interactionTypeInfo, obj.interactionTypeInfo) &&
                Objects.equals(this.interactionClose, obj.interactionClose) &&
                Objects.equals(this.sendSMS, obj.sendSMS) &&
                Objects.equals(this.addContact, obj.addContact) &&
                Objects.equals(this.addContactMenu, obj.addContactMenu) &&
                Objects.equals(this.lastStateChangeTimestamp, obj.lastStateChangeTimestamp);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step adds 31 plus the field's hash (31 alone for null), so the result depends on
        // field order, and reordering these lines changes every hash.
        result = 31 * result + Objects.hash(queueInfo);
        result = 31 * result + Objects.hash(waitTimeInfo);
        result = 31 * result + Objects.hash(handleTimeInfo);
        result = 31 * result + Objects.hash(interactionDurationInfo);
        result = 31 * result + Objects.hash(interactionDateInfo);
        result = 31 * result + Objects.hash(interactionTimeRangeInfo);
        result = 31 * result + Objects.hash(interactionTypeInfo);
        result = 31 * result + Objects.hash(interactionClose);
        result = 31 * result + Objects.hash(sendSMS);
        result = 31 * result + Objects.hash(addContact);
        result = 31 * result + Objects.hash(addContactMenu);
        result = 31 * result + Objects.hash(lastStateChangeTimestamp);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CustomerAssistInteractionHeaderInfo{queueInfo=%s}",
                LogHelper.debugStringValue("queueInfo", this.queueInfo));
    }

    public CustomerAssistInteractionHeaderInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads must follow writeToParcel's order exactly; each cast throws ClassCastException
        // when a value of another type sits in that slot.
        this.queueInfo = (Label) in.readValue(loader);
        this.waitTimeInfo = (Label) in.readValue(loader);
        this.handleTimeInfo = (Label) in.readValue(loader);
        this.interactionDurationInfo = (Label) in.readValue(loader);
        this.interactionDateInfo = (Label) in.readValue(loader);
        this.interactionTimeRangeInfo = (Label) in.readValue(loader);
        this.interactionTypeInfo = (Label) in.readValue(loader);
        this.interactionClose = (Button) in.readValue(loader);
        this.sendSMS = (Button) in.readValue(loader);
        this.addContact = (Button) in.readValue(loader);
        this.addContactMenu = (ContextMenu) in.readValue(loader);
        // Unboxing cast. A null here would throw NullPointerException, but writeToParcel always
        // writes a boxed long into this slot.
        this.lastStateChangeTimestamp = (long) in.readValue(loader);
    }

    /**
     * Parcel looks up this static CREATOR to rebuild the header through the Parcel constructor;
     * newArray returns an array of nulls.
     */
    public static final Creator<CustomerAssistInteractionHeaderInfo> CREATOR = new Creator<CustomerAssistInteractionHeaderInfo>() {
        @Override
        public CustomerAssistInteractionHeaderInfo createFromParcel(Parcel source) {
            return new CustomerAssistInteractionHeaderInfo(source);
        }

        @Override
        public CustomerAssistInteractionHeaderInfo[] newArray(int size) {
            return new CustomerAssistInteractionHeaderInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged in this object's parcel contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.queueInfo);
        dest.writeValue(this.waitTimeInfo);
        dest.writeValue(this.handleTimeInfo);
        dest.writeValue(this.interactionDurationInfo);
        dest.writeValue(this.interactionDateInfo);
        dest.writeValue(this.interactionTimeRangeInfo);
        dest.writeValue(this.interactionTypeInfo);
        dest.writeValue(this.interactionClose);
        dest.writeValue(this.sendSMS);
        dest.writeValue(this.addContact);
        dest.writeValue(this.addContactMenu);
        dest.writeValue(this.lastStateChangeTimestamp);
    }
}
