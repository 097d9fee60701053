/*
 * Pairs a certificate chain entry's name with a status icon type and carries both across processes
 * as a Parcelable, writing and reading the two fields in the same order. The default constructor
 * picks the first icon type constant and an empty name, while passing false leaves the icon type
 * null. equals and hashCode use both fields, and toString shows only the icon type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ParticipantCertificateChainNode implements Parcelable {

    public CertificateAuthenticaitonStatusIconType statusIconType;

    public String name = "";

    public ParticipantCertificateChainNode() {
        this(true);
    }

    public ParticipantCertificateChainNode(boolean callImplicitInitializers) {
        if (callImplicitInitializers) {
            statusIconType = CertificateAuthenticaitonStatusIconType.values()[0];
            name = "";
        }
    }

    /**
     * Reads the icon type before the name, matching writeToParcel. The enum value comes back
     * through readValue as a serialized object, so this class loader must be able to see
     * CertificateAuthenticaitonStatusIconType.
     */
    public ParticipantCertificateChainNode(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        statusIconType = (CertificateAuthenticaitonStatusIconType) in.readValue(classLoader);
        name = (String) in.readValue(classLoader);
    }

    public static final Creator<ParticipantCertificateChainNode> CREATOR = new Creator<ParticipantCertificateChainNode>() {
        @Override
        public ParticipantCertificateChainNode createFromParcel(Parcel in) {
            return new ParticipantCertificateChainNode(in);
        }

        @Override
        public ParticipantCertificateChainNode[] newArray(int size) {
            return new ParticipantCertificateChainNode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantCertificateChainNode that = (ParticipantCertificateChainNode) o;
        return  Objects.equals(statusIconType, that.statusIconType) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Example for a null icon type and an empty name: 31*7 + 31 = 248, then 31*248 + (31 + 0)
        // = 7719.
        int _hash = 7;

        _hash = 31 * _hash + Objects.hash(statusIconType);
        _hash = 31 * _hash + Objects.hash(name);
        return _hash;
    }

    @Override
    public String toString() {
        return String.format("ParticipantCertificateChainNode{statusIconType=%s}",
            LogHelper.debugStringValue("statusIconType", statusIconType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusIconType);
        dest.writeValue(name);
    }
}
