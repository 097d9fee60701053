/*
 * Gathers what the UC softphone login screen shows: which view to display, titles, connection
 * status, error and action text, and the nested credential, manual UDS server, SSO and non-SSO
 * models. The default constructor builds each nested model with its own defaults. On the Parcel
 * path, each nested model is flattened by writeValue through its own writeToParcel and rebuilt
 * through its CREATOR on read.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

/**
 * 需要显示的与软电话登录UC相关的数据
 */
public class UCLoginPreferencesModel implements Parcelable {
    //region Properties

    /**
     * 登录画面的标题
     */
    public String title = "";

    /**
     * 连接进行的标签
     */
    public String connectionInProgressLabel = "";

    /**
     * 要显示的UC登录首选项视图
     */
    public UCLoginPreferencesToShow viewToShow;

    /**
     * 用于对用户进行身份验证的凭据
     */
    public UCLoginCredentials credentials;

    /**
     * Manual UDS Server recovery页面
     */
    public UCManualUDSServerInputModel manualUDSServerInputModel;

    /**
     * UCLogin SSO凭证视图模型
     */
    public UCSSOLoginModel ssoModel;

    /**
     * UCLogin非SSO凭证视图模型
     */
    public UCNonSSOLoginModel nonSSOModel;

    /**
     * 如果相应服务已成功连接，则应显示true 否则为false
     */
    public boolean isConnected;

    /**
     * 连接状态
     */
    public UCLoginConnectionStatus connectionStatus;

    /**
     * 如果出现任何错误，则Error文本信息
     */
    public String errorText = "";

    /**
     * 操作按钮文本
     */
    public String actionText = "";

    /**
     * 确定是否应向用户显示按钮操作
     */
    public UCLoginConnectionAction actionInfo;

    //endregion

    //region Constructors

    public UCLoginPreferencesModel() {
        this(true);
    }

    public UCLoginPreferencesModel(boolean setDefault) {
        // With setDefault false, the strings keep "" from their initializers, but the enum and
        // nested-model fields stay null. writeValue then records nulls, which read back as null.
        if (setDefault) {
            title = "";
            connectionInProgressLabel = "";
            // These are the first declared constants: UDServerPreferences for the view, Unchanged
            // for the status and None for the action below.
            viewToShow = UCLoginPreferencesToShow.values()[0];
            // Each nested model is created through its own no-arg constructor, which in turn
            // applies that model's defaults.
            credentials = new UCLoginCredentials();
            manualUDSServerInputModel = new UCManualUDSServerInputModel();
            ssoModel = new UCSSOLoginModel();
            nonSSOModel = new UCNonSSOLoginModel();
            connectionStatus = UCLoginConnectionStatus.values()[0];
            errorText = "";
            actionText = "";
            actionInfo = UCLoginConnectionAction.values()[0];
        }
    }

    @Override
    public String toString() {
        return String.format("UCLoginPreferencesModel{title=%s}",
                LogHelper.debugStringValue("title", title));
    }
    //endregion

    //region Parcellable

    public UCLoginPreferencesModel(Parcel in) {
        // The class loader lets readValue find the nested model classes and their CREATOR fields.
        ClassLoader loader = getClass().getClassLoader();

        title = (String) in.readValue(loader);
        connectionInProgressLabel = (String) in.readValue(loader);
        viewToShow = (UCLoginPreferencesToShow) in.readValue(loader);
        credentials = (UCLoginCredentials) in.readValue(loader);
        manualUDSServerInputModel = (UCManualUDSServerInputModel) in.readValue(loader);
        ssoModel = (UCSSOLoginModel) in.readValue(loader);
        nonSSOModel = (UCNonSSOLoginModel) in.readValue(loader);
        // The cast unboxes a Boolean, so a null at this position would throw NullPointerException.
        isConnected = (boolean) in.readValue(loader);
        connectionStatus = (UCLoginConnectionStatus) in.readValue(loader);
        errorText = (String) in.readValue(loader);
        actionText = (String) in.readValue(loader);
        actionInfo = (UCLoginConnectionAction) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay in step with the Parcel constructor. If errorText and actionText
        // were swapped in one method only, the read would still succeed but put each text in the
        // other field. A swap across types, such as isConnected with connectionStatus, fails on
        // the cast instead.
        dest.writeValue(title);
        dest.writeValue(connectionInProgressLabel);
        dest.writeValue(viewToShow);
        dest.writeValue(credentials);
        dest.writeValue(manualUDSServerInputModel);
        dest.writeValue(ssoModel);
        dest.writeValue(nonSSOModel);
        dest.writeValue(isConnected);
        dest.writeValue(connectionStatus);
        dest.writeValue(errorText);
        dest.writeValue(actionText);
        dest.writeValue(actionInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UCLoginPreferencesModel> CREATOR = new Parcelable.Creator<UCLoginPreferencesModel>() {
        @Override
        public UCLoginPreferencesModel createFromParcel(Parcel in) {
            return new UCLoginPreferencesModel(in);
        }

        @Override
        public UCLoginPreferencesModel[] newArray(int size) {
            return new UCLoginPreferencesModel[size];
        }
    };
    //endregion

}
