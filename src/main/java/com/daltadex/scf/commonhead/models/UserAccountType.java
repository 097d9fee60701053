/*
 * Groups four independent account classifiers: FedRAMP type, free or paid consumer type, SSO type
 * and third-party SSO provider. Defaults take each enum's first constant, and the Parcel path
 * carries all four in a fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

/**
 * 用户账户类型
 */
public class UserAccountType implements Parcelable
{

    //region Properties

    /**
     * FedRAMP账户类型
     */
    public FedRAMPType fedRAMPType;

    /**
     * 免费或付费用户类型。
     */
    public ConsumerType consumerType;

    /**
     * SSO或非SSO类型
     */
    public SSOType ssoType;

    /**
     * 第三方SSO供应商
     */
    public ThirdPartySSOProvider thirdPartySSOProvider;

    //endregion

    //region Constructors

    public UserAccountType()
    {
        this(true);
    }

    public UserAccountType(boolean setDefault)
    {
        if (setDefault)
        {
            fedRAMPType = FedRAMPType.values()[0];
            consumerType = ConsumerType.values()[0];
            ssoType = SSOType.values()[0];
            // The first ThirdPartySSOProvider constant is NA. Reordering any of these enums
            // changes what a default instance reports.
            thirdPartySSOProvider = ThirdPartySSOProvider.values()[0];
        }
    }

    public UserAccountType(Parcel in)
    {
        // The class loader lets readValue resolve the enum classes when restoring each value.
        ClassLoader loader = getClass().getClassLoader();

        fedRAMPType = (FedRAMPType) in.readValue(loader);
        consumerType = (ConsumerType) in.readValue(loader);
        ssoType = (SSOType) in.readValue(loader);
        thirdPartySSOProvider = (ThirdPartySSOProvider) in.readValue(loader);
    }

    @Override
    public String toString()
    {
        // Only fedRAMPType is formatted; the other three classifiers are left out.
        return String.format("UserAccountType{fedRAMPType=%s}",
                LogHelper.debugStringValue("fedRAMPType", fedRAMPType));
    }
    //endregion

    //region Parcellable

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order matches the Parcel constructor. Because all four fields are different enum
        // types, a mismatch shows up as a ClassCastException rather than a silent swap.
        dest.writeValue(fedRAMPType);
        dest.writeValue(consumerType);
        dest.writeValue(ssoType);
        dest.writeValue(thirdPartySSOProvider);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<UserAccountType> CREATOR = new Parcelable.Creator<UserAccountType>()
    {
        @Override
        public UserAccountType createFromParcel(Parcel in)
        {
            return new UserAccountType(in);
        }

        @Override
        public UserAccountType[] newArray(int size)
        {
            return new UserAccountType[size];
        }
    };
    //endregion

}
