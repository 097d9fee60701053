/*
 * Holds what is shown for a UC connection: its status, the offered action and button label, title
 * and error text, login flags, and nested SSO state and message alert objects. It is built with
 * defaults or rebuilt from a Parcel, and every field is read back in the order writeToParcel wrote
 * it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

/** UC连接状态指示器  */
public class UCConnectionIndicator extends NavigationTab implements Parcelable
{
    //region Properties

    /**
     * 连接状态
     */
    public UCLoginConnectionStatus connectionStatus;

    /**
     * 连接的标题
     */
    public String title = "";

    /**
     * 重新连接时SSO信息。
     */
    public UCConnectionSSOState ssoState;

    /**
     * 显示的文本消息信息和选项。
     */
    public MessageAlert messageAlert;

    /**
     * 连接状态的动作信息
     */
    public UCLoginConnectionAction connectionAction;

    /**
     * 操作按钮标签
     */
    public String actionName = "";

    /**
     * 表示它是否是第一次登录。
     */
    public boolean firstLogin;

    /**
     * 如果出现任何错误，则错误信息
     */
    public String errorInfo = "";

    /**
     * 迫使注册提示
     */
    public boolean promptForceRegistration;

    //endregion

    //region Constructors
    public UCConnectionIndicator()
    {
        this(true);
    }

    /**
     * With setDefault false, the string fields keep their "" initializers, while connectionStatus,
     * ssoState, messageAlert and connectionAction stay null; the two flags start false either way.
     */
    public UCConnectionIndicator(boolean setDefault)
    {
        if (setDefault)
        {
            // values()[0] is the first declared constant: Unchanged here and None for
            // connectionAction below. Reordering either enum changes these defaults.
            connectionStatus = UCLoginConnectionStatus.values()[0];
            title = "";
            ssoState = new UCConnectionSSOState();
            messageAlert = new MessageAlert();
            connectionAction = UCLoginConnectionAction.values()[0];
            actionName = "";
            errorInfo = "";
        }
    }

    @Override
    public String toString()
    {
        // Only connectionStatus goes into the string, passed through LogHelper.debugStringValue.
        return String.format("UCConnectionIndicator{connectionStatus=%s}",
                LogHelper.debugStringValue("connectionStatus", connectionStatus));
    }
    //endregion

    //region Parcellable

    public UCConnectionIndicator(Parcel in)
    {
        // The NavigationTab part is consumed first, matching super.writeToParcel being called
        // first in writeToParcel. Moving either call shifts every following read.
        super(in);
        ClassLoader loader = getClass().getClassLoader();

        connectionStatus = (UCLoginConnectionStatus) in.readValue(loader);
        title = (String) in.readValue(loader);
        ssoState = (UCConnectionSSOState) in.readValue(loader);
        messageAlert = (MessageAlert) in.readValue(loader);
        connectionAction = (UCLoginConnectionAction) in.readValue(loader);
        actionName = (String) in.readValue(loader);
        // The cast unboxes a Boolean, so a null at this position would throw NullPointerException.
        // writeToParcel always boxes a real value here.
        firstLogin = (boolean) in.readValue(loader);
        errorInfo = (String) in.readValue(loader);
        promptForceRegistration = (boolean) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeValue(connectionStatus);
        dest.writeValue(title);
        dest.writeValue(ssoState);
        dest.writeValue(messageAlert);
        dest.writeValue(connectionAction);
        dest.writeValue(actionName);
        dest.writeValue(firstLogin);
        dest.writeValue(errorInfo);
        dest.writeValue(promptForceRegistration);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android looks up this static field by name when rebuilding the object from a Parcel, so it
     * must stay public and keep the name CREATOR.
     */
    public static final Parcelable.Creator<UCConnectionIndicator> CREATOR = new Parcelable.Creator<UCConnectionIndicator>()
    {
        @Override
        public UCConnectionIndicator createFromParcel(Parcel in)
        {
            return new UCConnectionIndicator(in);
        }

        @Override
        public UCConnectionIndicator[] newArray(int size)
        {
            return new UCConnectionIndicator[size];
        }
    };
    //endregion

}
