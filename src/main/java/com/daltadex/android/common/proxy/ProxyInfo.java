/*
 * Carries a proxy address and a ProxyType across Android parcels. writeToParcel writes the address
 * and then the type with writeValue, and the Parcel constructor reads them back in that same order
 * through this class's loader, so the two must change together. CREATOR routes unparcelling to
 * that constructor. Equality and hashing use both fields, while toString shows only the address,
 * passed through LogHelper.debugStringValue.
 */
package com.daltadex.android.common.proxy;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ProxyInfo implements Parcelable {
    public String proxyAddress = "";
    public ProxyType type;
    public static final Creator<ProxyInfo> CREATOR = new Creator<ProxyInfo>() {
        @Override
        public ProxyInfo createFromParcel(Parcel in) {
            return new ProxyInfo(in);
        }

        @Override
        public ProxyInfo[] newArray(int size) {
            return new ProxyInfo[size];
        }
    };

    public ProxyInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.proxyAddress = (String) in.readValue(cl);
        this.type = (ProxyType) in.readValue(cl);
    }

    /**
     * With empty false, type stays null; with true it becomes None, since values()[None.ordinal()]
     * is None itself.
     */
    public ProxyInfo(boolean empty) {
        this.proxyAddress = "";
        if (empty) {
            this.type = ProxyType.values()[ProxyType.None.ordinal()];
        }
    }

    public ProxyInfo() {
        this(true);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProxyInfo other = (ProxyInfo) object;
        if (!Objects.equals(this.proxyAddress, other.proxyAddress)
                || !Objects.equals(this.type, other.type)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int hashCode = 7;
        // Starts at 7 and folds in each field with the factor 31, covering the same fields that
        // equals compares.
        hashCode = 31 * hashCode + Objects.hash(proxyAddress);
        hashCode = 31 * hashCode + Objects.hash(type);
        return hashCode;
    }

    public String toString() {
        String buffer = "";
        buffer += LogHelper.debugStringValue("proxyAddress", proxyAddress);
        return String.format("ProxyInfo{" + "proxyAddress=%s" + '}', buffer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(proxyAddress);
        dest.writeValue(type);
    }
}
