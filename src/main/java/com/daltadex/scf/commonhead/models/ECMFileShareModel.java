/*
 * Holds a provider type, title texts, a list of ECMFileShareOption entries, three Button values,
 * sharing flags, a default share scope and a schedule message string as one Parcelable. The Parcel
 * format follows writeToParcel's order, not the field declaration order: defaultFileShareScope is
 * written before allowEditingOption, and the constructor reads them in that same sequence. equals
 * and hashCode cover all twelve fields; toString shows only ecmType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ECMFileShareModel implements Parcelable {
    public ECMProvider ecmType;
    public String title = "";
    public String subtitle = "";
    public List<ECMFileShareOption> fileShareOptions;
    public Button allowEditingButton;
    public Button cancelButton;
    public Button applyButton;

    public boolean canShareExternal = false;
    public boolean convHasExternalParticipant = false;

    /**
     * Declared here but parcelled after defaultFileShareScope; its position in the Parcel stream,
     * not in this class, is what the reader has to match.
     */
    public boolean allowEditingOption = false;
    public ECMFileShareScope defaultFileShareScope;
    public String scheduleMessageInfo = "";

    public ECMFileShareModel(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();

        this.ecmType = (ECMProvider)in.readValue(classLoader);
        this.title = (String)in.readValue(classLoader);
        this.subtitle = (String)in.readValue(classLoader);
        // Parcel rebuilds the list element by element through its generic value encoding; the
        // class loader lets it resolve the option class.
        this.fileShareOptions = (List<ECMFileShareOption>)in.readValue(classLoader);
        this.allowEditingButton = (Button)in.readValue(classLoader);
        this.cancelButton = (Button)in.readValue(classLoader);
        this.applyButton = (Button)in.readValue(classLoader);
        this.canShareExternal = (boolean)in.readValue(classLoader);
        this.convHasExternalParticipant = (boolean)in.readValue(classLoader);
        // Read before allowEditingOption to mirror writeToParcel.
        this.defaultFileShareScope = (ECMFileShareScope)in.readValue(classLoader);
        this.allowEditingOption = (boolean)in.readValue(classLoader);
        this.scheduleMessageInfo = (String)in.readValue(classLoader);
       
    }

    public ECMFileShareModel() {
        this( true /* initDefaults */);
    }
   
    /**
     * With true, this sets an empty list, the first ECMProvider constant, ECMFileShareScope.None
     * (values()[0]), and all three buttons pointing at the same ModelConstants.EMPTY_BUTTON
     * object; with false, those stay null. The three booleans are false in both cases from their
     * initializers.
     */
    public ECMFileShareModel(boolean initDefaults) {
        if (initDefaults) {
            ecmType = ECMProvider.values()[0];
            title = "";
            subtitle = "";
            // Capacity 0 only sizes the backing array; the list still grows on add.
            fileShareOptions = new ArrayList<>(0);
            allowEditingButton = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
            applyButton = ModelConstants.EMPTY_BUTTON;
           
            defaultFileShareScope = ECMFileShareScope.values()[0];
            scheduleMessageInfo = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ECMFileShareModel other = (ECMFileShareModel) obj;

        return Objects.equals(ecmType, other.ecmType) && Objects.equals(title, other.title)
            && Objects.equals(subtitle, other.subtitle)
            && Objects.equals(fileShareOptions, other.fileShareOptions) && Objects.equals(allowEditingButton, other.allowEditingButton) && Objects.equals(cancelButton, other.cancelButton) && Objects.equals(applyButton, other.applyButton) && Objects.equals(canShareExternal, other.canShareExternal) && Objects.equals(convHasExternalParticipant, other.convHasExternalParticipant) && Objects.equals(defaultFileShareScope, other.defaultFileShareScope) && Objects.equals(allowEditingOption, other.allowEditingOption) && Objects.equals(scheduleMessageInfo, other.scheduleMessageInfo)
                ;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(ecmType);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(subtitle);
        // The list's hash depends on each ECMFileShareOption's own hashCode, which covers all of
        // that option's fields, so equal option lists give equal totals.
        hash = 31 * hash + Objects.hash(fileShareOptions);
        hash = 31 * hash + Objects.hash(allowEditingButton);
        hash = 31 * hash + Objects.hash(cancelButton);
        hash = 31 * hash + Objects.hash(applyButton);
        hash = 31 * hash + Objects.hash(canShareExternal);
        hash = 31 * hash + Objects.hash(convHasExternalParticipant);
        hash = 31 * hash + Objects.hash(defaultFileShareScope);
        hash = 31 * hash + Objects.hash(allowEditingOption);
        hash = 31 * hash + Objects.hash(scheduleMessageInfo);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("ECMFileShareModel{ecmType=%s}", LogHelper.debugStringValue("ecmType", ecmType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ecmType);
        dest.writeValue(title);
        dest.writeValue(subtitle);
        dest.writeValue(fileShareOptions);
        dest.writeValue(allowEditingButton);
        dest.writeValue(cancelButton);
        dest.writeValue(applyButton);
        dest.writeValue(canShareExternal);
        dest.writeValue(convHasExternalParticipant);
        // Written before allowEditingOption; the Parcel constructor reads in this same sequence.
        dest.writeValue(defaultFileShareScope);
        dest.writeValue(allowEditingOption);
        dest.writeValue(scheduleMessageInfo);
       
    }

    /**
     * Android needs a public static CREATOR to unparcel; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<ECMFileShareModel> CREATOR = new Parcelable.Creator<ECMFileShareModel>() {
        @Override
        public ECMFileShareModel createFromParcel(Parcel source) {
            return new ECMFileShareModel(source);
        }

        @Override
        public ECMFileShareModel[] newArray(int size) {
            return new ECMFileShareModel[size];
        }
    };
}
