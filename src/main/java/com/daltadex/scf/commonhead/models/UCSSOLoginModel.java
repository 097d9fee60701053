/*
 * Holds the SSO login view state: a title, an auth-status label, a renew button, and three flags
 * for general authentication, SSO authentication and an SSO request in progress. It is filled from
 * defaults or from a Parcel whose read order mirrors writeToParcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

/** 单点登录模型 */
public class UCSSOLoginModel implements Parcelable
{
    //region Properties

    /**
     * 视图的标题
     */
    public String title = "";

    /**
     * SSO身份验证状态标签
     */
    public String authStatusLabel = "";

    /**
     * 更新按钮的属性动态修改
     */
    public Button renewButton;

    /**
     * 如果用户经过身份验证，则为True
     */
    public boolean isAuthenticated;

    /**
     * 如果已通过SSO身份验证，则为True
     */
    public boolean isSSOAuthenticated;

    /**
     * 如果SSO请求正在进行，则值为true
     */
    public boolean isSSOInProgress;

    //endregion

    //region Constructors
    public UCSSOLoginModel()
    {
        this(true);
    }

    public UCSSOLoginModel(boolean setDefault)
    {
        // Defaults touch only the title, the label and renewButton, which takes the shared
        // ModelConstants.EMPTY_BUTTON. With setDefault false, renewButton stays null, and the
        // three flags start false either way.
        if (setDefault)
        {
            title = "";
            authStatusLabel = "";
            renewButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public String toString()
    {
        return String.format("UCSSOLoginModel{title=%s}",
                LogHelper.debugStringValue("title", title));
    }
    //endregion

    //region Parcellable

    public UCSSOLoginModel(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();

        title = (String) in.readValue(loader);
        authStatusLabel = (String) in.readValue(loader);
        renewButton = (Button) in.readValue(loader);
        // Three unboxing casts in a row: each position must hold a non-null Boolean. Because the
        // values share a type, only their order tells isAuthenticated, isSSOAuthenticated and
        // isSSOInProgress apart, and a reordering on one side would swap them silently.
        isAuthenticated = (boolean) in.readValue(loader);
        isSSOAuthenticated = (boolean) in.readValue(loader);
        isSSOInProgress = (boolean) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Six values, written in the order the Parcel constructor reads them.
        dest.writeValue(title);
        dest.writeValue(authStatusLabel);
        dest.writeValue(renewButton);
        dest.writeValue(isAuthenticated);
        dest.writeValue(isSSOAuthenticated);
        dest.writeValue(isSSOInProgress);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<UCSSOLoginModel> CREATOR = new Parcelable.Creator<UCSSOLoginModel>()
    {
        @Override
        public UCSSOLoginModel createFromParcel(Parcel in)
        {
            return new UCSSOLoginModel(in);
        }

        @Override
        public UCSSOLoginModel[] newArray(int size)
        {
            return new UCSSOLoginModel[size];
        }
    };
    //endregion
}
