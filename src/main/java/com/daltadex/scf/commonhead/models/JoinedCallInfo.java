/*
 * Describes a joined call for display: its id, title and subtitle labels, its status and an a11y
 * string. Instances are parceled as five values in a fixed order and compared on all five.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class JoinedCallInfo implements Parcelable
{
    public UUID callId;
    public Label title;
    public Label subtitle;
    public JoinedCallState callStatus;
    public String a11y = "";

    /**
     * Defaults use the shared EMPTY_UUID, fresh Labels and JoinedCallState.values()[0], which is
     * Unknown; with false, every field except a11y stays null.
     */
    public JoinedCallInfo(boolean generateDefaults)
    {
        if (generateDefaults)
        {
            callId = ModelConstants.EMPTY_UUID;
            title = new Label();
            subtitle = new Label();
            callStatus = JoinedCallState.values()[0];
            a11y = "";
        }
    }

    public JoinedCallInfo()
    {
        this(true);
    }

    public static final Creator<JoinedCallInfo> CREATOR = new Creator<JoinedCallInfo>()
    {
        public JoinedCallInfo createFromParcel(Parcel p)
        {
            return new JoinedCallInfo(p);
        }

        public JoinedCallInfo[] newArray(int size)
        {
            return new JoinedCallInfo[size];
        }
    };

    /**
     * Must read in writeToParcel's order: UUID, two Labels, state, string. The class loader lets
     * readValue rebuild the Label values.
     */
    public JoinedCallInfo(Parcel p)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        callId = (UUID) p.readValue(classLoader);
        title = (Label) p.readValue(classLoader);
        subtitle = (Label) p.readValue(classLoader);
        callStatus = (JoinedCallState) p.readValue(classLoader);
        a11y = (String) p.readValue(classLoader);
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) {
        // UUID and the enum status are Serializable, which writeValue accepts; Label must also be
        // a type it can write.
        p.writeValue(callId);
        p.writeValue(title);
        p.writeValue(subtitle);
        p.writeValue(callStatus);
        p.writeValue(a11y);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }

        if (other == null || getClass() != other.getClass())
            return false;

        JoinedCallInfo p = (JoinedCallInfo) other;

        if (    !Objects.equals(callId, p.callId) ||
                !Objects.equals(title, p.title) ||
                !Objects.equals(subtitle, p.subtitle) ||
                !Objects.equals(callStatus, p.callStatus) ||
                !Objects.equals(a11y, p.a11y))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Seeds with 7; each later step multiplies by 31 and adds Objects.hash of one field, and a
        // null field adds 31.
        int hash = 7;
        hash = 31 * hash + Objects.hash(callId);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(subtitle);
        hash = 31 * hash + Objects.hash(callStatus);
        hash = 31 * hash + Objects.hash(a11y);
        return hash;
    }

    /**
     * The text shows only callId.
     */
    public String toString()
    {
        return String.format("JoinedCallInfo{callId=%s}",
                LogHelper.debugStringValue("callId", callId));
    }
}
