/*
 * Holds a device URL, title, email, a status icon enum, a status text, a list of info entries and
 * a certificate chain list, and carries them through Android Parcels. writeToParcel writes the
 * seven fields in declaration order, and the Parcel constructor, called from CREATOR, reads them
 * back in that order. The no-argument constructor starts the strings empty, the lists empty and
 * the status icon at its enum's first constant. equals and hashCode use all seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParticipantListItemCertificate implements Parcelable {
    public String                                     deviceUrl = "";
    public String                                     title = "";
    public String                                     email = "";
    public CertificateAuthenticaitonStatusIconType       statusIconType;
    public String                                     status = "";
    public List<ParticipantListItemCertificateInfo>   infos;
    public List<ParticipantCertificateChainNode>      certChain;

    public ParticipantListItemCertificate(Parcel in) {
        // The class's own loader lets readValue resolve the enum and the list element classes
        // stored in the parcel.
        ClassLoader classLoader =  getClass()
                                            .getClassLoader();
        deviceUrl = (String) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        email = (String) in.readValue(classLoader);
        statusIconType = (CertificateAuthenticaitonStatusIconType) in.readValue(classLoader);
        status = (String) in.readValue(classLoader);
        // These raw List casts leave the element types of infos and certChain unchecked at this
        // point.
        infos = (List) in.readValue(classLoader);
        certChain = (List) in.readValue(classLoader);
    }
    
    public ParticipantListItemCertificate() {
        this(true);
    }
    
    /**
     * values()[0] requires CertificateAuthenticaitonStatusIconType to declare at least one
     * constant. With isReset false only the strings keep their "" initializers; statusIconType and
     * both lists stay null.
     */
    public ParticipantListItemCertificate(boolean isReset) {
        if (isReset) {
            deviceUrl = "";
            title = "";
            email = "";
            statusIconType = CertificateAuthenticaitonStatusIconType.values()[0];
            status = "";
            infos = new ArrayList<>(0);
            certChain = new ArrayList<>(0);
        }
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
  
        // The classes must match exactly, so an instance of a subclass never equals an instance of
        // this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        
        ParticipantListItemCertificate casted = (ParticipantListItemCertificate)obj;
        return 
            Objects.equals(deviceUrl, casted.deviceUrl) &&
            Objects.equals(title, casted.title) &&
            Objects.equals(email, casted.email) &&
            Objects.equals(statusIconType, casted.statusIconType) &&
            Objects.equals(status, casted.status) &&
            Objects.equals(infos, casted.infos) &&
            Objects.equals(certChain, casted.certChain);
    }
    
    @Override
    public int hashCode() {
        // With empty strings, each "" field adds Objects.hash("") = 31. So after deviceUrl the
        // value is 31 * 7 + 31 = 248, and after title it is 31 * 248 + 31 = 7719. Later steps wrap
        // on int overflow.
        int result = 7;
        result = 31 * result + Objects.hash(deviceUrl);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(email);
        result = 31 * result + Objects.hash(statusIconType);
        result = 31 * result + Objects.hash(status);
        result = 31 * result + Objects.hash(infos);
        result = 31 * result + Objects.hash(certChain);
        return result;
    }
    
    @Override
    public String toString() {
        // Only deviceUrl goes into the text, through LogHelper.debugStringValue; the title, email,
        // status and lists are left out.
        return String.format("ParticipantListItemCertificate{deviceUrl=%s}",
                LogHelper.debugStringValue("deviceUrl", deviceUrl)
        );
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order must match the Parcel constructor exactly, because values are read back by
        // position; flags is not used.
        dest.writeValue(deviceUrl);
        dest.writeValue(title);
        dest.writeValue(email);
        dest.writeValue(statusIconType);
        dest.writeValue(status);
        dest.writeValue(infos);
        dest.writeValue(certChain);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Android looks up this public static field by the name CREATOR to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ParticipantListItemCertificate> CREATOR = new Parcelable.Creator<ParticipantListItemCertificate>() {
        @Override
        public ParticipantListItemCertificate createFromParcel(Parcel in) {
            return new ParticipantListItemCertificate(in);
        }
        
        @Override
        public ParticipantListItemCertificate[] newArray(int size) {
            return new ParticipantListItemCertificate[size];
        }
    };
}
