/*
 * Describes a window by its screen frame, its own rect, a full-screen flag, a data string and a
 * dpi value, and carries it across Android Parcels. writeToParcel boxes the boolean and double
 * with writeValue. The Parcel constructor reads them back in the same order and unboxes them, so a
 * missing or null value there throws. equals and hashCode use all five fields, while toString
 * shows only screenFrame.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WindowInfo implements Parcelable {

    public Rect screenFrame;
    public Rect rect;
    public boolean isFullScreen;
    public String data = "";
    public double dpi;

    public WindowInfo(boolean initData) {
        // isFullScreen is reset on both paths and dpi is never set here, so it stays 0.0; initData
        // only decides whether the Rects and data are created.
        isFullScreen = false;
        if (initData) {
            screenFrame = new Rect();
            rect = new Rect();
            data = "";
        }
    }

    public WindowInfo() {
        this(true);
    }

    public WindowInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        screenFrame = (Rect)in.readValue(loader);
        rect = (Rect)in.readValue(loader);
        // This unboxing cast needs the Boolean that writeToParcel wrote at this position.
        isFullScreen = (boolean)in.readValue(loader);
        data = (String)in.readValue(loader);
        dpi = (double)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WindowInfo target = (WindowInfo)o;
        // dpi goes through Double.equals, which compares bit patterns: NaN equals NaN, but 0.0 and
        // -0.0 differ.
        return Objects.equals(screenFrame, target.screenFrame)
            && Objects.equals(rect, target.rect)
            && Objects.equals(isFullScreen, target.isFullScreen)
            && Objects.equals(data, target.data)
            && Objects.equals(dpi, target.dpi);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(screenFrame);
        result = prime * result + Objects.hash(rect);
        result = prime * result + Objects.hash(isFullScreen);
        result = prime * result + Objects.hash(data);
        result = prime * result + Objects.hash(dpi);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "WindowInfo{"
                + "screenFrame=%s"
                + "}",
            LogHelper.debugStringValue("screenFrame", screenFrame));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(screenFrame);
        dest.writeValue(rect);
        dest.writeValue(isFullScreen);
        dest.writeValue(data);
        dest.writeValue(dpi);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WindowInfo> CREATOR = new Creator<WindowInfo>() {
        @Override
        public WindowInfo createFromParcel(Parcel in) {
            return new WindowInfo(in);
        }

        @Override
        public WindowInfo[] newArray(int size) {
            return new WindowInfo[size];
        }
    };
}
