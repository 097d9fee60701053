/*
 * Holds a contact card context and two calling flags, and can be passed through a Parcel. In the
 * parcel the two flags come first and context comes last, which differs from the order the fields
 * are declared in. The constructor and writeToParcel must keep that shared order. The equals and
 * hashCode methods use all three values, and toString shows only the first flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ContactCardConfig implements Parcelable {
    /**
     * This is null when the object is built with initialize false, and a new ContactCardContext
     * when it is built by default.
     */
    public ContactCardContext context;
    public boolean canCallThroughExternalApp = false;
    public boolean supportsNativeCalling = false;

    /**
     * Creates the model object from a parcel
     *
     * @param in parcel
     */
    public ContactCardConfig(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Parcel order is canCallThroughExternalApp, supportsNativeCalling, then context, not
        // declaration order. Both Boolean casts unbox, so a null in the parcel would throw
        // NullPointerException.
        canCallThroughExternalApp = (Boolean)in.readValue(cl);
        supportsNativeCalling = (Boolean)in.readValue(cl);
        context = (ContactCardContext)in.readValue(cl);
    }

    /**
     * Creates an empty model object if initialize is true
     */
    public ContactCardConfig(boolean initialize) {
        super();
        if (initialize) {
            canCallThroughExternalApp = false;
            supportsNativeCalling = false;
            // Each object gets its own ContactCardContext instead of a shared one.
            context = new ContactCardContext();
        }
    }

    /**
     * Creates an empty model object
     */
    public ContactCardConfig() {
        this(true);
    }

    /**
     * Tests simple equality
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        ContactCardConfig other = (ContactCardConfig)o;
        return true
            && Objects.equals(canCallThroughExternalApp, other.canCallThroughExternalApp)
            && Objects.equals(supportsNativeCalling, other.supportsNativeCalling)
            && Objects.equals(context, other.context);
    }

    /**
     * Generates a reasonable hash code
     */
    @Override public int hashCode() {
        // For a default object, the first step adds Objects.hash(false) = 31 + 1237 = 1268, giving
        // 7 * 31 + 1268 = 1485.
        int hash = 7;
        hash = hash * 31 + Objects.hash(canCallThroughExternalApp);
        hash = hash * 31 + Objects.hash(supportsNativeCalling);
        hash = hash * 31 + Objects.hash(context);
        return hash;
    }

    /**
     * Short description showing only the first field
     */
    @Override public String toString() {
        // Only the external-app flag is printed. supportsNativeCalling and context do not appear.
        return String.format("ContactCardConfig{canCallThroughExternalApp=%s}"
            , LogHelper.debugStringValue("canCallThroughExternalApp", canCallThroughExternalApp)
        );
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        // The writes keep the parcel order the constructor expects: the two flags, then context.
        out.writeValue(canCallThroughExternalApp);
        out.writeValue(supportsNativeCalling);
        out.writeValue(context);
    }

    public static final Parcelable.Creator<ContactCardConfig> CREATOR =
        new Parcelable.Creator<ContactCardConfig>() {
            public ContactCardConfig createFromParcel(Parcel in) {
                return new ContactCardConfig(in);
            }

            public ContactCardConfig[] newArray(int size) {
                return new ContactCardConfig[size];
            }
        };
}
