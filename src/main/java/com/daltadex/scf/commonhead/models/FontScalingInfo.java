/*
 * Carries font scaling settings as a Parcelable: a visibility flag, a messaging-area scale value
 * and three display strings. The Parcel constructor reads the five fields in the same order
 * writeToParcel writes them. equals and hashCode cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FontScalingInfo implements Parcelable {
    /**
     * isVisible and messagingAreaFontScale are reset whatever the flag. The strings are set only
     * with defaults, though their initializers already give "".
     */
    public FontScalingInfo(boolean defaults) {
        isVisible = false;
        this.messagingAreaFontScale = 0;
        if (defaults) {
            title = "";
            tickSymbol = "";
            messageContent = "";
        }
    }

    public FontScalingInfo() {
        this(true);
    }

    public FontScalingInfo(Parcel in) {
       ClassLoader classLoader = getClass().getClassLoader();
       isVisible = (boolean) in.readValue(classLoader);
       // writeValue boxed the int as an Integer, so this cast unboxes it. The read order must
       // match writeToParcel.
       messagingAreaFontScale = (int) in.readValue(classLoader);
       title = (String) in.readValue(classLoader);
       tickSymbol = (String) in.readValue(classLoader);
       messageContent = (String) in.readValue(classLoader);
    }

    public static final Creator<FontScalingInfo> CREATOR = new Creator<FontScalingInfo>() {
        @Override
        public FontScalingInfo createFromParcel(Parcel in) {
            return new FontScalingInfo(in);
        }

        @Override
        public FontScalingInfo[] newArray(int size) {
            return new FontScalingInfo[size];
        }
    };

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        FontScalingInfo fontObj = (FontScalingInfo) object;

        // The boolean and int fields are autoboxed for Objects.equals, so their values are
        // compared.
        return Objects.equals(isVisible, fontObj.isVisible) &&
                Objects.equals(messagingAreaFontScale, fontObj.messagingAreaFontScale) &&
                Objects.equals(title, fontObj.title) &&
                Objects.equals(tickSymbol, fontObj.tickSymbol) &&
                Objects.equals(messageContent, fontObj.messageContent);
    }

    @Override
    public int hashCode() {
        // For a default instance: 217 + 1268 for false gives 1485, and 1485*31 + 31 for scale 0
        // gives 46066. Each of the three empty strings then multiplies by 31 and adds 31.
        int result = 7;
        result = result * 31 + Objects.hash(isVisible);
        result = result * 31 + Objects.hash(messagingAreaFontScale);
        result = result * 31 + Objects.hash(title);
        result = result * 31 + Objects.hash(tickSymbol);
        result = result * 31 + Objects.hash(messageContent);

        return result;
    }

    @Override
    public String toString() {
        // Only isVisible is printed; the scale and the strings are left out.
        return String.format("FontScalingInfo{" +
                "isVisible=%s" +
                "}",
                LogHelper.debugStringValue("isVisible", isVisible));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isVisible);
        dest.writeValue(messagingAreaFontScale);
        dest.writeValue(title);
        dest.writeValue(tickSymbol);
        dest.writeValue(messageContent);
    }

    public boolean isVisible = false;
    public int messagingAreaFontScale = 0;
    public String title = "";
    public String tickSymbol = "";
    public String messageContent = "";
}
