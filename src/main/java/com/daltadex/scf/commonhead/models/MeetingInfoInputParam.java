/*
 * Collects the values used for a meeting lookup: a RequestParamType choice plus eight strings for
 * the meeting UUID, URLs, key, user, org and join id. All nine fields cross an Android Parcel in
 * one fixed order, type first and then the strings as declared. equals and hashCode cover all nine
 * fields, while toString shows only queryType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingInfoInputParam implements Parcelable {
    public MeetingInfoInputParam(boolean init)
    {
        // queryType has no initializer, so init true sets it to the first RequestParamType
        // constant and init false leaves it null. The strings are empty either way because of
        // their field initializers.
        if (init)
        {
            queryType = RequestParamType.values()[0];
            meetingUUID = "";
            meetingUrl = "";
            conversationUrl = "";
            sipUrl = "";
            meetingKey = "";
            userId = "";
            orgId = "";
            ucfJoinId = "";
        }
    }
    
    public MeetingInfoInputParam()
    {
        this(true);
    }
    
    public RequestParamType queryType;
    public String meetingUUID = "";
    public String meetingUrl = "";
    public String conversationUrl = "";
    public String sipUrl = "";
    public String meetingKey = "";
    public String userId = "";
    public String orgId = "";
    public String ucfJoinId = "";


    /**
     * The reads mirror the writes in writeToParcel one for one. The eight String casts cannot
     * catch two swapped lines, so such a swap would silently exchange values such as meetingUrl
     * and sipUrl.
     */
    public MeetingInfoInputParam(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        queryType = (RequestParamType)in.readValue(loader); 
        meetingUUID = (String)in.readValue(loader); 
        meetingUrl = (String)in.readValue(loader); 
        conversationUrl = (String)in.readValue(loader); 
        sipUrl = (String)in.readValue(loader); 
        meetingKey = (String)in.readValue(loader); 
        userId = (String)in.readValue(loader); 
        orgId = (String)in.readValue(loader); 
        ucfJoinId = (String)in.readValue(loader); 
    }

	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        // A null queryType is written as null and comes back null from the Parcel constructor.
        dest.writeValue(queryType); 
        dest.writeValue(meetingUUID); 
        dest.writeValue(meetingUrl); 
        dest.writeValue(conversationUrl); 
        dest.writeValue(sipUrl); 
        dest.writeValue(meetingKey); 
        dest.writeValue(userId); 
        dest.writeValue(orgId); 
        dest.writeValue(ucfJoinId); 
    }

    public static final Parcelable.Creator<MeetingInfoInputParam> CREATOR = new Parcelable.Creator<MeetingInfoInputParam>() {
        @Override
        public MeetingInfoInputParam createFromParcel(Parcel in) {
            return new MeetingInfoInputParam(in);
        }

        @Override
        public MeetingInfoInputParam[] newArray(int size) {
            return new MeetingInfoInputParam[size];
        }
    };
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact class match means an instance of a subclass never equals a plain instance.
        if (obj == null || getClass() != obj.getClass()) return false;
        MeetingInfoInputParam other = (MeetingInfoInputParam)obj;
        return 
            Objects.equals(queryType, other.queryType) &&
            Objects.equals(meetingUUID, other.meetingUUID) &&
            Objects.equals(meetingUrl, other.meetingUrl) &&
            Objects.equals(conversationUrl, other.conversationUrl) &&
            Objects.equals(sipUrl, other.sipUrl) &&
            Objects.equals(meetingKey, other.meetingKey) &&
            Objects.equals(userId, other.userId) &&
            Objects.equals(orgId, other.orgId) &&
            Objects.equals(ucfJoinId, other.ucfJoinId);
    }

    @Override
    public int hashCode() {
        // Each step is result*31 plus Objects.hash of one field, which is 31 for a null or empty
        // string. With queryType null and all strings empty, the first steps are 248, 7719 and
        // 239320; later steps pass the int range and wrap silently.
        int result = 7;
        result = result * 31 + Objects.hash(queryType);
        result = result * 31 + Objects.hash(meetingUUID);
        result = result * 31 + Objects.hash(meetingUrl);
        result = result * 31 + Objects.hash(conversationUrl);
        result = result * 31 + Objects.hash(sipUrl);
        result = result * 31 + Objects.hash(meetingKey);
        result = result * 31 + Objects.hash(userId);
        result = result * 31 + Objects.hash(orgId);
        result = result * 31 + Objects.hash(ucfJoinId);
        return result;
    }
    
    @Override
    public String toString() {
        // Only queryType is shown, so instances with different keys or URLs can print alike.
        return String.format("MeetingInfoInputParam{queryType=%s}", 
            LogHelper.debugStringValue("queryType", queryType));
    }
}
