package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * MeetingHostAssignWindow models Host Assign Window(either assigning host or
 * transfering host)
 */
public class MeetingHostAssignWindow implements Parcelable {
    /**
     * Indicates title
     */
    public String title = "";
    /**
     * Indicates the message under title
     */
    public String message = "";
    /**
     * Indicates the warning message closing video
     */
    public String closeVideoSystem = "";
    /**
     * Indicates the display name of video will be closed
     */
    public String videoDisplayName = "";
    /**
     * Indicates if the video will be closed
     */
    public boolean shouldCloseVideo = false;
    /**
     * Indicates label of Ok button
     */
    public String okButtonLabel = "";
    /**
     * Indicates label of Cancel button
     */
    public String cancelButtonLabel = "";
    /**
     * Host type as the HostAssignWindowType indicates
     */
    public HostAssignWindowType windowType;

    /**
     * Indicates whether the window has a dropdown menu list
     */
    public boolean hasDropdownMenuList = true;

    /**
     * The constructor
     * <p>
     * This constructor will initialize the fields with default values.
     * <p>
     * By default, <code>shouldInit</code> param is set to true and the
     * constructor will initialize the fields with default values. Use the other
     * constructor <code>public MeetingHostAssignWindow(boolean shouldInit)</code> to
     * create an uninitialized object.
     * 
     */
    public MeetingHostAssignWindow() {
        // Delegates so the no-arg form always gets a non-null windowType.
        this(true);
    }

    /**
     * The constructor
     * 
     * @param shouldInit Whether to initialize the fields with default values. Set
     *            to <code>true</code> for initialized default values and
     *            <code>false</code> for uninitialized fields.
     */
    public MeetingHostAssignWindow(boolean shouldInit) {
        // The strings already default to empty through their field initializers, and the booleans
        // keep theirs, so shouldInit false only leaves windowType null.
        if (shouldInit) {
            this.title = "";
            this.message = "";
            this.closeVideoSystem = "";
            this.videoDisplayName = "";
            this.okButtonLabel = "";
            this.cancelButtonLabel = "";
            // This is the first declared HostAssignWindowType constant; reordering that enum
            // changes the default.
            this.windowType = HostAssignWindowType.values()[0];
        }
    }

    /**
     * Parcel the object for transfer via intent.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Order is the parcel format. The Parcel constructor reads these nine values back in the
        // same sequence, so both must change together.
        out.writeValue(title);
        out.writeValue(message);
        out.writeValue(closeVideoSystem);
        out.writeValue(videoDisplayName);
        out.writeValue(shouldCloseVideo);
        out.writeValue(okButtonLabel);
        out.writeValue(cancelButtonLabel);
        out.writeValue(windowType);
        out.writeValue(hasDropdownMenuList);
    }

    /**
     * Unparcel the object transfered via intent
     */
    public MeetingHostAssignWindow(Parcel in) {
        // The class's own loader lets readValue resolve HostAssignWindowType.
        ClassLoader loader = getClass().getClassLoader();
        title = (String) in.readValue(loader);
        message = (String) in.readValue(loader);
        closeVideoSystem = (String) in.readValue(loader);
        videoDisplayName = (String) in.readValue(loader);
        // Boxed by writeValue on the way out and unboxed here. A misaligned read fails with
        // ClassCastException, but swapped String fields would pass unnoticed.
        shouldCloseVideo = (Boolean) in.readValue(loader);
        okButtonLabel = (String) in.readValue(loader);
        cancelButtonLabel = (String) in.readValue(loader);
        windowType = (HostAssignWindowType) in.readValue(loader);
        hasDropdownMenuList = (Boolean) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling.
     */
    public static final Parcelable.Creator<MeetingHostAssignWindow> CREATOR =
            new Parcelable.Creator<MeetingHostAssignWindow>() {
                @Override
                public MeetingHostAssignWindow createFromParcel(Parcel in) {
                    return new MeetingHostAssignWindow(in);
                }

                @Override
                public MeetingHostAssignWindow[] newArray(int size) {
                    return new MeetingHostAssignWindow[size];
                }
            };

    /**
     * equals
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means subclass instances are never equal to this class.
        if (o == null || getClass() != o.getClass()) return false;
        MeetingHostAssignWindow that = (MeetingHostAssignWindow) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(message, that.message) &&
                Objects.equals(closeVideoSystem, that.closeVideoSystem) &&
                Objects.equals(videoDisplayName, that.videoDisplayName) &&
                Objects.equals(shouldCloseVideo, that.shouldCloseVideo) &&
                Objects.equals(okButtonLabel, that.okButtonLabel) &&
                Objects.equals(cancelButtonLabel, that.cancelButtonLabel) &&
                Objects.equals(windowType, that.windowType) &&
                Objects.equals(hasDropdownMenuList, that.hasDropdownMenuList);
    }

    /**
     * hash
     */
    @Override
    public int hashCode() {
        // Uses the same nine fields as equals. Each step adds Objects.hash(x), which is 31 +
        // x.hashCode(), or 31 for a null field.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(message);
        result = 31 * result + Objects.hash(closeVideoSystem);
        result = 31 * result + Objects.hash(videoDisplayName);
        result = 31 * result + Objects.hash(shouldCloseVideo);
        result = 31 * result + Objects.hash(okButtonLabel);
        result = 31 * result + Objects.hash(cancelButtonLabel);
        result = 31 * result + Objects.hash(windowType);
        result = 31 * result + Objects.hash(hasDropdownMenuList);
        return result;
    }

    /**
     * toString
     */
    @Override
    public String toString() {
        // Only title goes into the text.
        return String.format("MeetingHostAssignWindow{" +
                "title=%s" +
                "}",
                LogHelper.debugStringValue("title", title));
    }

}
