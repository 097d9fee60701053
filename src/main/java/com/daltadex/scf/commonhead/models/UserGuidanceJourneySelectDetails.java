/*
 * Carries a dialog's title, subtitle, bottom button text and the list of journeys the user can
 * pick from. The strings and list are set to defaults or rebuilt from a Parcel in the order they
 * were written.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;

/**
 * 表示显示用户指导旅程信息的对象
 */
public class UserGuidanceJourneySelectDetails implements Parcelable
{
    //region 属性
    /**
     * Dialog的标题
     */
    public String title = "";

    /**
     * 对话框的副标题
     */
    public String subTitle = "";

    /**
     * 对话框底部按钮上的文本
     */
    public String buttonText = "";

    /**
     * 用户可以选择的旅程列表
     */
    public List<SelfDirectedLandingPageDetails> journeyCategories;

    //endregion

    //region 构造函数

    public UserGuidanceJourneySelectDetails()
    {
        this(true);
    }

    public UserGuidanceJourneySelectDetails(boolean setDefault)
    {
        if (setDefault)
        {
            title = "";
            subTitle = "";
            buttonText = "";
            // The list starts as the shared ModelConstants.EMPTY_LIST reference. With setDefault
            // false, it is left null.
            journeyCategories = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public String toString()
    {
        return String.format("UserGuidanceJourneySelectDetails{title=%s}", LogHelper.debugStringValue("title", title));
    }

    //endregion

    //region Parcellable

    public UserGuidanceJourneySelectDetails(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();

        title = (String) in.readValue(loader);
        subTitle = (String) in.readValue(loader);
        buttonText = (String) in.readValue(loader);
        // Parcel stores a List element by element, and readValue rebuilds it as a new ArrayList,
        // so the restored list is neither the original instance nor necessarily the original list
        // type. The cast is unchecked and relies on the writer having put only
        // SelfDirectedLandingPageDetails items in the list.
        journeyCategories = (List<SelfDirectedLandingPageDetails>) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(title);
        dest.writeValue(subTitle);
        dest.writeValue(buttonText);
        // A null list is written as a null marker and reads back as null.
        dest.writeValue(journeyCategories);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<UserGuidanceJourneySelectDetails> CREATOR = new Creator<UserGuidanceJourneySelectDetails>()
    {
        @Override
        public UserGuidanceJourneySelectDetails createFromParcel(Parcel in)
        {
            return new UserGuidanceJourneySelectDetails(in);
        }

        @Override
        public UserGuidanceJourneySelectDetails[] newArray(int size)
        {
            return new UserGuidanceJourneySelectDetails[size];
        }
    };
    //endregion
}
