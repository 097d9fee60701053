/*
 * Describes the non-SSO credential view: title, subtitle, input labels, an auth-status label, an
 * error string, the apply button, and flags for whether the fields are editable and whether
 * non-SSO authentication succeeded. Defaults or a Parcel fill it, and the Parcel path reads values
 * back in the order writeToParcel wrote them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

/** 非单点登录的模型 */
public class UCNonSSOLoginModel implements Parcelable {
    //region Properties

    /**
     * 视图的标题
     */
    public String title = "";

    /**
     * 视图的副标题
     */
    public String subtitle = "";

    /**
     * 用户名输入框标签
     */
    public String usernameLabel = "";

    /**
     * 密码输入框标签
     */
    public String passwordLabel = "";

    /**
     * 非SSO身份验证状态标签
     */
    public String authStatusLabel = "";

    /**
     * 如果出现凭据刷新问题，则错误
     */
    public String error = "";

    /**
     * 验证按钮的属性动态修改
     */
    public Button applyButton;

    /**
     * 指示非SSO凭据是否可编辑
     */
    public boolean isEditable;

    /**
     * 如果成功进行非SSO身份验证，则为True
     */
    public boolean isNonSSOAuthenticated;

    //endregion

    //region Constructors

    public UCNonSSOLoginModel() {
        this(true);
    }

    /**
     * When setDefault is true, applyButton gets the shared ModelConstants.EMPTY_BUTTON; otherwise
     * it stays null while the strings keep their "" initializers. Both flags start false either
     * way.
     */
    public UCNonSSOLoginModel(boolean setDefault) {
        if (setDefault) {
            title = "";
            subtitle = "";
            usernameLabel = "";
            passwordLabel = "";
            authStatusLabel = "";
            error = "";
            applyButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public String toString() {
        // Only the title reaches this string.
        return String.format("UCNonSSOLoginModel{title=%s}",
                LogHelper.debugStringValue("title", title));
    }
    //endregion

    //region Parcellable

    public UCNonSSOLoginModel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        title = (String) in.readValue(loader);
        subtitle = (String) in.readValue(loader);
        usernameLabel = (String) in.readValue(loader);
        passwordLabel = (String) in.readValue(loader);
        authStatusLabel = (String) in.readValue(loader);
        error = (String) in.readValue(loader);
        // The button sits between the six strings and the two flags in the parcel. Moving it in
        // one method but not the other would make the boolean unboxing casts below fail.
        applyButton = (Button) in.readValue(loader);
        isEditable = (boolean) in.readValue(loader);
        isNonSSOAuthenticated = (boolean) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine values in total; the Parcel constructor consumes exactly these nine in this order.
        dest.writeValue(title);
        dest.writeValue(subtitle);
        dest.writeValue(usernameLabel);
        dest.writeValue(passwordLabel);
        dest.writeValue(authStatusLabel);
        dest.writeValue(error);
        dest.writeValue(applyButton);
        dest.writeValue(isEditable);
        dest.writeValue(isNonSSOAuthenticated);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UCNonSSOLoginModel> CREATOR = new Parcelable.Creator<UCNonSSOLoginModel>() {
        @Override
        public UCNonSSOLoginModel createFromParcel(Parcel in) {
            return new UCNonSSOLoginModel(in);
        }

        @Override
        public UCNonSSOLoginModel[] newArray(int size) {
            return new UCNonSSOLoginModel[size];
        }
    };
    //endregion
}
