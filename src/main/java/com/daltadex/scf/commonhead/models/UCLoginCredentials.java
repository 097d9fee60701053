/*
 * Carries the login type, username, password and verified flag needed to sign the softphone into
 * UC. It moves them between Android components as a Parcel whose read order mirrors the write
 * order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

/**
 * 软电话登录UC所需要的信息
 */
public class UCLoginCredentials implements Parcelable {
    //region Properties

    /**
     * 用户的UC登录类型
     */
    public UCLoginType ucLoginType;

    /**
     * 用户名
     */
    public String username = "";

    /**
     * 密码
     */
    public String password = "";

    /**
     * 凭证验证标志
     */
    public boolean isVerified;

    //endregion

    //region Constructors

    public UCLoginCredentials() {
        this(true);
    }

    public UCLoginCredentials(boolean setDefault) {
        if (setDefault) {
            // Defaults to the first UCLoginType constant, Undetermined. isVerified is not set here
            // and stays false.
            ucLoginType = UCLoginType.values()[0];
            username = "";
            password = "";
        }
    }

    @Override
    public String toString() {
        // Only ucLoginType is formatted, so the username and password do not appear in this
        // string.
        return String.format("UCLoginCredentials{ucLoginType=%s}",
                LogHelper.debugStringValue("ucLoginType", ucLoginType));
    }
    //endregion

    //region Parcellable

    public UCLoginCredentials(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        ucLoginType = (UCLoginType) in.readValue(loader);
        username = (String) in.readValue(loader);
        password = (String) in.readValue(loader);
        // Unboxing cast: the value at this position must be a non-null Boolean, which
        // writeToParcel supplies by boxing isVerified.
        isVerified = (boolean) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the exact order the Parcel constructor reads them. A new field has
        // to be added at the same position in both methods.
        dest.writeValue(ucLoginType);
        dest.writeValue(username);
        dest.writeValue(password);
        dest.writeValue(isVerified);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UCLoginCredentials> CREATOR = new Parcelable.Creator<UCLoginCredentials>() {
        @Override
        public UCLoginCredentials createFromParcel(Parcel in) {
            return new UCLoginCredentials(in);
        }

        @Override
        public UCLoginCredentials[] newArray(int size) {
            return new UCLoginCredentials[size];
        }
    };
    //endregion

}
