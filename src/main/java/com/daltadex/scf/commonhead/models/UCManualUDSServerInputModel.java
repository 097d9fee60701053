/*
 * Backs the view where the user types UDS server addresses and a UC domain by hand: labels,
 * entered values, a backup address, flags for editability and for showing the backup box, and an
 * apply button. It is created with defaults or rebuilt from a Parcel that must list the fields in
 * the order they were written.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

/** 手动输入UDS服务器地址时的视图模型 */
public class UCManualUDSServerInputModel implements Parcelable
{
    //region Properties

    /**
     * 服务器故障恢复视图的标题
     */
    public String title = "";

    /**
     * 服务器故障恢复视图子标题
     */
    public String subtitle = "";

    /**
     * UDS服务器地址的输入框标签
     */
    public String udsServerAddressInputBoxLabel = "";

    /**
     * UDS服务器地址
     */
    public String uDSServerAddress = "";

    /**
     * 用于用户UC域的输入框标签
     */
    public String ucDomainInputBoxLabel = "";

    /**
     * 用户输入框中用于输入用户的UC域
     */
    public String ucDomain = "";

    /**
     * UDS备份服务器地址的输入框标签
     */
    public String udsBackupServerAddressInputBoxLabel = "";

    /**
     * UDS备份服务器地址
     */
    public String uDSBackupServerAddress = "";

    /**
     * 如果可以编辑服务器地址和域输入，则为true
     */
    public boolean isEditable;

    /**
     * 如果显示UDS备份服务器地址输入框，则为true
     */
    public boolean showBackupAddress;

    /**
     * 应用按钮
     */
    public Button applyButton;

    //endregion

    //region Constructors

    public UCManualUDSServerInputModel()
    {
        this(true);
    }

    /**
     * With setDefault false, the strings still hold "" from their initializers but applyButton is
     * left null. isEditable and showBackupAddress start false in both cases.
     */
    public UCManualUDSServerInputModel(boolean setDefault)
    {
        if (setDefault)
        {
            title = "";
            subtitle = "";
            udsServerAddressInputBoxLabel = "";
            uDSServerAddress = "";
            ucDomainInputBoxLabel = "";
            ucDomain = "";
            udsBackupServerAddressInputBoxLabel = "";
            uDSBackupServerAddress = "";
            // Takes the shared ModelConstants.EMPTY_BUTTON reference rather than a newly built
            // Button, so every default-built instance starts with the same object.
            applyButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public String toString()
    {
        // Only the title is formatted through LogHelper. The addresses and domain are not part of
        // this string.
        return String.format("UCManualUDSServerInputModel{title=%s}",
                LogHelper.debugStringValue("title", title));
    }
    //endregion

    //region Parcellable

    public UCManualUDSServerInputModel(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();

        title = (String) in.readValue(loader);
        subtitle = (String) in.readValue(loader);
        udsServerAddressInputBoxLabel = (String) in.readValue(loader);
        uDSServerAddress = (String) in.readValue(loader);
        ucDomainInputBoxLabel = (String) in.readValue(loader);
        ucDomain = (String) in.readValue(loader);
        udsBackupServerAddressInputBoxLabel = (String) in.readValue(loader);
        uDSBackupServerAddress = (String) in.readValue(loader);
        // Both flags are unboxed from Boolean, so these positions must hold non-null values, which
        // writeToParcel provides by boxing the primitives.
        isEditable = (boolean) in.readValue(loader);
        showBackupAddress = (boolean) in.readValue(loader);
        // Whatever object writeValue recorded for applyButton is rebuilt here, with the class
        // loader used to resolve its class.
        applyButton = (Button) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write sequence is title and subtitle, three label-and-value pairs, the two flags,
        // then the button. The constructor reads in exactly this sequence.
        dest.writeValue(title);
        dest.writeValue(subtitle);
        dest.writeValue(udsServerAddressInputBoxLabel);
        dest.writeValue(uDSServerAddress);
        dest.writeValue(ucDomainInputBoxLabel);
        dest.writeValue(ucDomain);
        dest.writeValue(udsBackupServerAddressInputBoxLabel);
        dest.writeValue(uDSBackupServerAddress);
        dest.writeValue(isEditable);
        dest.writeValue(showBackupAddress);
        dest.writeValue(applyButton);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<UCManualUDSServerInputModel> CREATOR = new Parcelable.Creator<UCManualUDSServerInputModel>()
    {
        @Override
        public UCManualUDSServerInputModel createFromParcel(Parcel in)
        {
            return new UCManualUDSServerInputModel(in);
        }

        @Override
        public UCManualUDSServerInputModel[] newArray(int size)
        {
            return new UCManualUDSServerInputModel[size];
        }
    };
    //endregion
}
