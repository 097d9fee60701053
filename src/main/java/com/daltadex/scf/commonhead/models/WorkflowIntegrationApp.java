/*
 * Holds the labels and titles for connecting an integration app of a given IntegrationAppType, and
 * carries them across Android Parcels. The Parcel constructor reads the eleven fields in exactly
 * the order writeToParcel writes them. Adding a field means adding it at the same position in
 * both, and in equals and hashCode, or every later string shifts. toString reports only type and
 * leaves the label strings out of the text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WorkflowIntegrationApp implements Parcelable {

    public IntegrationAppType type;
    public String appName = "";
    public String appAddConnectionTitle = "";
    public String appRemoveConnectionTitle = "";
    public String appConnectedStatusTitle = "";
    public String createTokenTitle = "";
    public String verifyConnectTitle = "";
    public String companyURLLabel = "";
    public String companyURLSublabel = "";
    public String personalAccessTokenLabel = "";
    public String personalAccessTokenSublabel = "";

    /**
     * initData true sets type to the first declared IntegrationAppType constant; false leaves type
     * null while the strings keep their declared empty values.
     */
    public WorkflowIntegrationApp(boolean initData) {
        if (initData) {
            type = IntegrationAppType.values()[0];
            appName = "";
            appAddConnectionTitle = "";
            appRemoveConnectionTitle = "";
            appConnectedStatusTitle = "";
            createTokenTitle = "";
            verifyConnectTitle = "";
            companyURLLabel = "";
            companyURLSublabel = "";
            personalAccessTokenLabel = "";
            personalAccessTokenSublabel = "";
        }
    }

    public WorkflowIntegrationApp() {
        this(true);
    }

    /**
     * The ClassLoader lets readValue resolve the IntegrationAppType written first; every other
     * value is a String cast back in place.
     */
    public WorkflowIntegrationApp(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        type = (IntegrationAppType)in.readValue(loader);
        appName = (String)in.readValue(loader);
        appAddConnectionTitle = (String)in.readValue(loader);
        appRemoveConnectionTitle = (String)in.readValue(loader);
        appConnectedStatusTitle = (String)in.readValue(loader);
        createTokenTitle = (String)in.readValue(loader);
        verifyConnectTitle = (String)in.readValue(loader);
        companyURLLabel = (String)in.readValue(loader);
        companyURLSublabel = (String)in.readValue(loader);
        personalAccessTokenLabel = (String)in.readValue(loader);
        personalAccessTokenSublabel = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WorkflowIntegrationApp target = (WorkflowIntegrationApp)o;
        // All eleven fields must match, and strings compare by content, so two apps with identical
        // labels held in separate String objects are equal.
        return Objects.equals(type, target.type)
            && Objects.equals(appName, target.appName)
            && Objects.equals(appAddConnectionTitle, target.appAddConnectionTitle)
            && Objects.equals(appRemoveConnectionTitle, target.appRemoveConnectionTitle)
            && Objects.equals(appConnectedStatusTitle, target.appConnectedStatusTitle)
            && Objects.equals(createTokenTitle, target.createTokenTitle)
            && Objects.equals(verifyConnectTitle, target.verifyConnectTitle)
            && Objects.equals(companyURLLabel, target.companyURLLabel)
            && Objects.equals(companyURLSublabel, target.companyURLSublabel)
            && Objects.equals(personalAccessTokenLabel, target.personalAccessTokenLabel)
            && Objects.equals(personalAccessTokenSublabel, target.personalAccessTokenSublabel);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // The hash starts at 7, and for each of the eleven fields it multiplies by 31 and adds
        // Objects.hash of the field, which is 31 plus the field's hash (0 for null). With every
        // field null the first step gives 31*7+31 = 248, and each later step gives 31*previous+31.
        // Values overflow int and wrap, which keeps the result deterministic.
        result = prime * result + Objects.hash(type);
        result = prime * result + Objects.hash(appName);
        result = prime * result + Objects.hash(appAddConnectionTitle);
        result = prime * result + Objects.hash(appRemoveConnectionTitle);
        result = prime * result + Objects.hash(appConnectedStatusTitle);
        result = prime * result + Objects.hash(createTokenTitle);
        result = prime * result + Objects.hash(verifyConnectTitle);
        result = prime * result + Objects.hash(companyURLLabel);
        result = prime * result + Objects.hash(companyURLSublabel);
        result = prime * result + Objects.hash(personalAccessTokenLabel);
        result = prime * result + Objects.hash(personalAccessTokenSublabel);
        return result;
    }

    @Override
    public String toString() {
        // Only type appears; the label and token strings are not included.
        return String.format(
            "WorkflowIntegrationApp{"
                + "type=%s"
                + "}",
            LogHelper.debugStringValue("type", type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(appName);
        dest.writeValue(appAddConnectionTitle);
        dest.writeValue(appRemoveConnectionTitle);
        dest.writeValue(appConnectedStatusTitle);
        dest.writeValue(createTokenTitle);
        dest.writeValue(verifyConnectTitle);
        dest.writeValue(companyURLLabel);
        dest.writeValue(companyURLSublabel);
        dest.writeValue(personalAccessTokenLabel);
        dest.writeValue(personalAccessTokenSublabel);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the written values.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<WorkflowIntegrationApp> CREATOR = new Creator<WorkflowIntegrationApp>() {
        @Override
        public WorkflowIntegrationApp createFromParcel(Parcel in) {
            return new WorkflowIntegrationApp(in);
        }

        @Override
        public WorkflowIntegrationApp[] newArray(int size) {
            return new WorkflowIntegrationApp[size];
        }
    };
}
