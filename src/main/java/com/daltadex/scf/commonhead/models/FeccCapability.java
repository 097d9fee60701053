package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Far end camera control. It contains pan, tilt, zoom capability, if supported by far end
 * device.
 */
public class FeccCapability implements Parcelable {
    public boolean canPanLeft = false;
    public boolean canPanRight = false;
    public boolean canTiltUp = false;
    public boolean canTiltDown = false;
    public boolean canZoomIn = false;
    public boolean canZoomOut = false;

    public FeccCapability() {
        this(true);
    }

    /**
     * All six fields are primitive booleans initialized to false, so the flag has nothing to set
     * and both constructors give an all-false capability.
     */
    public FeccCapability(boolean constructDefaults) {}

    @SuppressWarnings({"unchecked"})
    public FeccCapability(Parcel p) {
        // The six values are read in writeToParcel's order; each cast unboxes, so a null at a
        // position throws NullPointerException and a non-Boolean value throws ClassCastException.
        ClassLoader cl = getClass().getClassLoader();
        canPanLeft = (boolean)p.readValue(cl);
        canPanRight = (boolean)p.readValue(cl);
        canTiltUp = (boolean)p.readValue(cl);
        canTiltDown = (boolean)p.readValue(cl);
        canZoomIn = (boolean)p.readValue(cl);
        canZoomOut = (boolean)p.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            FeccCapability e = (FeccCapability)object;
            // Objects.equals boxes each boolean and compares values; the getClass() check means a
            // subclass instance never equals this class.
            return Objects.equals(canPanLeft, e.canPanLeft)
                    && Objects.equals(canPanRight, e.canPanRight)
                    && Objects.equals(canTiltUp, e.canTiltUp)
                    && Objects.equals(canTiltDown, e.canTiltDown)
                    && Objects.equals(canZoomIn, e.canZoomIn)
                    && Objects.equals(canZoomOut, e.canZoomOut);
        }
    }

    /**
     * For the all-false default, Boolean.hashCode(false) is 1237, so each term is 31 + 1237 =
     * 1268; r starts at 7 * 31 + 1268 = 1485, becomes 1485 * 31 + 1268 = 47303 after canPanRight,
     * and continues the same way with int wraparound.
     */
    public int hashCode() {
        int r = 7 * 31+ Objects.hash(canPanLeft);
        r = r * 31+ Objects.hash(canPanRight);
        r = r * 31+ Objects.hash(canTiltUp);
        r = r * 31+ Objects.hash(canTiltDown);
        r = r * 31+ Objects.hash(canZoomIn);
        r = r * 31+ Objects.hash(canZoomOut);
        return r;
    }

    public String toString() {
        // Only canPanLeft appears in the string; the other five capabilities are left out.
        return String.format("FeccCapability{canPanLeft=%s}", LogHelper.debugStringValue("canPanLeft", canPanLeft));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(canPanLeft);
        out.writeValue(canPanRight);
        out.writeValue(canTiltUp);
        out.writeValue(canTiltDown);
        out.writeValue(canZoomIn);
        out.writeValue(canZoomOut);
    }

    /**
     * Android finds this field by the name CREATOR when unparceling; createFromParcel defers to
     * the Parcel constructor.
     */
    public static final Creator<FeccCapability> CREATOR = new Creator<FeccCapability>() {
        @Override
        public FeccCapability createFromParcel(Parcel in) {
            return new FeccCapability(in);
        }

        @Override
        public FeccCapability[] newArray(int size) {
            return new FeccCapability[size];
        }
    };

}
