/*
 * Bundles read-receipt settings for sending a message: two flags plus title, checkbox label and
 * subtitle text. It compares, hashes and parcels all five fields, while toString shows only
 * isUserConfigurable. writeToParcel and the Parcel constructor share one fixed field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SendShowReadReceiptsOption implements Parcelable {
    
    /*
    Mark this flag which can be used to decide if user can set show read receipts option
  */
    public boolean isUserConfigurable = false;

    /*
    Mark this flag which can be used to decide if need silent ack after the message send
  */
    public boolean shouldSilentAck = false;

    /*
    Title of Show Read Receipts
  */
    public String readReceiptsTitle = "";

    
    /*
    Checkbox label of show read receipts
  */
    public String readReceiptsCheckboxLabel = "";

 /*
    Subtitle of show read receipts
  */
    public String readReceiptsSubtitle = "";

    public SendShowReadReceiptsOption(boolean doInit) {
        // The booleans are not touched here; they keep their false initializers. With doInit false
        // the strings also keep their "" initializers, so both constructor paths start from the
        // same values.
        if (doInit) {
            readReceiptsTitle = "";
            readReceiptsCheckboxLabel = "";
            readReceiptsSubtitle = "";
        }
    }

    public SendShowReadReceiptsOption() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        SendShowReadReceiptsOption t = (SendShowReadReceiptsOption) obj;
        // All five fields must match; the two booleans are autoboxed for Objects.equals, which
        // still compares by value.
        return Objects.equals(isUserConfigurable, t.isUserConfigurable)
            && Objects.equals(shouldSilentAck, t.shouldSilentAck)
            && Objects.equals(readReceiptsTitle, t.readReceiptsTitle)
            && Objects.equals(readReceiptsCheckboxLabel, t.readReceiptsCheckboxLabel)
            && Objects.equals(readReceiptsSubtitle, t.readReceiptsSubtitle);
    }

    @Override
    public int hashCode() {
        // The seed is 7 with multiplier 31. Objects.hash(false) is 31 + 1237 = 1268, so two false
        // flags give 31 * (31 * 7 + 1268) + 1268 = 47,303 before the strings are folded in.
        int result = 7;
        result = 31 * result + Objects.hash(isUserConfigurable);
        result = 31 * result + Objects.hash(shouldSilentAck);
        result = 31 * result + Objects.hash(readReceiptsTitle);
        result = 31 * result + Objects.hash(readReceiptsCheckboxLabel);
        result = 31 * result + Objects.hash(readReceiptsSubtitle);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SendShowReadReceiptsOption{isUserConfigurable=%s}", LogHelper.debugStringValue("isUserConfigurable", isUserConfigurable));
    }

    /*
    implement the Parcelable interface
   */
    public int describeContents() {
       return 0;
    }

    public static final Parcelable.Creator<SendShowReadReceiptsOption> CREATOR = new Parcelable.Creator<SendShowReadReceiptsOption>() {
        @Override
        public SendShowReadReceiptsOption createFromParcel(Parcel in) {
            return new SendShowReadReceiptsOption(in);
        }

        @Override
        public SendShowReadReceiptsOption[] newArray(int size) {
            return new SendShowReadReceiptsOption[size];
        }
    };

    public SendShowReadReceiptsOption(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The cast unboxes a Boolean. The order matches writeToParcel: two flags, then title,
        // checkbox label and subtitle.
        this.isUserConfigurable = (Boolean) in.readValue(loader);
        this.shouldSilentAck = (Boolean) in.readValue(loader);
        this.readReceiptsTitle = (String) in.readValue(loader);
        this.readReceiptsCheckboxLabel = (String) in.readValue(loader);
        this.readReceiptsSubtitle = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags)  {
        // Changing this order without changing the Parcel constructor makes its Boolean casts
        // throw ClassCastException on String values.
        out.writeValue(this.isUserConfigurable);
        out.writeValue(this.shouldSilentAck);
        out.writeValue(this.readReceiptsTitle);
        out.writeValue(this.readReceiptsCheckboxLabel);
        out.writeValue(this.readReceiptsSubtitle);
    }
}
