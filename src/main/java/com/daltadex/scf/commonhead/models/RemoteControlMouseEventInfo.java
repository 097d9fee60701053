/*
 * Describes one remote mouse event: a shared screen id, a pointer position, a movement delta, an
 * event type and a modifier value. writeToParcel sends the seven fields in declaration order and
 * the Parcel constructor reads them back in that order; equals and hashCode use all seven.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RemoteControlMouseEventInfo implements Parcelable {

    public String sharedScreenId = "";

    /**
     * The four doubles are never set by the constructors here, so they start at 0.0 unless a
     * caller or the Parcel constructor assigns them.
     */
    public double xCoordinate;

    public double yCoordinate;

    public double xDelta;

    public double yDelta;

    public RemoteDesktopControlMouseEventType mouseEventType;

    public int modifierKey;

    public RemoteControlMouseEventInfo()
    {
        this(true);
    }

    /**
     * With populateDefaults true the event type is None, the first constant; with false it stays
     * null while sharedScreenId keeps its empty initializer.
     */
    public RemoteControlMouseEventInfo(boolean populateDefaults)
    {
        if (populateDefaults) {
            sharedScreenId ="";
            mouseEventType = RemoteDesktopControlMouseEventType.values()[0];
            modifierKey = 0;
        }
    }

    public static final Creator<RemoteControlMouseEventInfo> CREATOR = new Creator<RemoteControlMouseEventInfo>() {
        @Override
        public RemoteControlMouseEventInfo createFromParcel(Parcel in) {
            return new RemoteControlMouseEventInfo(in);
        }

        @Override
        public RemoteControlMouseEventInfo[] newArray(int size) {
            return new RemoteControlMouseEventInfo[size];
        }
    };

    /**
     * The doubles are boxed, so Double.equals compares bit patterns: NaN equals NaN, but 0.0 and
     * -0.0 differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemoteControlMouseEventInfo c = (RemoteControlMouseEventInfo) o;
        return Objects.equals(sharedScreenId, c.sharedScreenId) && Objects.equals(xCoordinate, c.xCoordinate) && Objects.equals(yCoordinate, c.yCoordinate) && Objects.equals(xDelta, c.xDelta) && Objects.equals(yDelta, c.yDelta) && Objects.equals(mouseEventType, c.mouseEventType) && Objects.equals(modifierKey, c.modifierKey);
    }

    /**
     * Double.hashCode folds the high and low 32 bits of the value, so a 0.0 coordinate contributes
     * Objects.hash(0.0) = 31 at its step; mouseEventType uses the enum's identity hash, so the
     * result is stable only within one process.
     */
    @Override
    public int hashCode() {
        int result = HASH_INIT;
        result = 31 * result + Objects.hash(sharedScreenId);
        result = 31 * result + Objects.hash(xCoordinate);
        result = 31 * result + Objects.hash(yCoordinate);
        result = 31 * result + Objects.hash(xDelta);
        result = 31 * result + Objects.hash(yDelta);
        result = 31 * result + Objects.hash(mouseEventType);
        result = 31 * result + Objects.hash(modifierKey);
        return result;
    }

    /**
     * Only sharedScreenId is printed; coordinates, deltas, event type and modifier are left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%s%s%s%s", RemoteControlMouseEventInfo.class.getSimpleName(), "{", "sharedScreenId", "="))
                .append(LogHelper.debugStringValue("sharedScreenId", sharedScreenId));
        builder.append("}");
        return builder.toString();
    }

    ///
    /// PARCELABLE INTERFACE
    ///

    private final static int HASH_INIT = 7;

    /**
     * The doubles come back as boxed Double values and modifierKey as an Integer, each unboxed on
     * assignment.
     */
    public RemoteControlMouseEventInfo(Parcel in) {
        final ClassLoader cl = getClass().getClassLoader();
        sharedScreenId = (String) in.readValue(cl);
        xCoordinate = (Double) in.readValue(cl);
        yCoordinate = (Double) in.readValue(cl);
        xDelta = (Double) in.readValue(cl);
        yDelta = (Double) in.readValue(cl);
        mouseEventType = (RemoteDesktopControlMouseEventType) in.readValue(cl);
        modifierKey = (Integer) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sharedScreenId);
        dest.writeValue(xCoordinate);
        dest.writeValue(yCoordinate);
        dest.writeValue(xDelta);
        dest.writeValue(yDelta);
        dest.writeValue(mouseEventType);
        dest.writeValue(modifierKey);
    }
}
