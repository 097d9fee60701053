/*
 * Holds a set of string, flag, number and nested-object fields and moves them through Android
 * Parcels. Instances are built either by the constructors, which give defaults, or by CREATOR,
 * which calls the Parcel constructor; writeToParcel is the reverse path. The Parcel constructor
 * must read the twenty-nine values in exactly the order writeToParcel writes them, and that order
 * differs from the field declaration order. equals and hashCode cover all twenty-nine fields,
 * while toString shows only one.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ExtraRequestInfo implements Parcelable {
    /**
     * Every String field starts as "" through its initializer, whichever constructor runs; only
     * the Parcel constructor can put null back, when null was written at that position.
     */
    public String createdTime = "";
    public String startToFetchMeetingInfoJmt = "";
    public String fetchMeetingInfoSuccessJmt = "";
    public String userClickTime = "";
    public String mtid = "";
    public String ucfJoinId = "";
    public String joinTXId = "";
    public String meetingId = "";
    public String eventId = "";
    /**
     * meetingJoinSuggestion, joinMeetingParam and guestUserInfo have no initializer, so they stay
     * null unless the boolean constructor gets true or a parcel supplies them.
     */
    public MeetingJoinSuggestion meetingJoinSuggestion;
    public String meetingEnvironment = "";
    public String convergedArch = "";
    public JoinMeetingParam joinMeetingParam;
    public String meetingPermissionToken = "";
    public String meetingPassword = "";
    public String customizedName = "";
    public String customizedEmail = "";
    public String joinSessionId = "";
    public GuestUserInfo guestUserInfo;
    public String sessionCorrelationId = "";
    public String protocolParamId = "";
    public String specifiedCorrelationId = "";
    public String locusId = "";
    /**
     * These primitive fields are read back through unboxing casts, so a parcel must hold a
     * non-null boxed value of the matching type at each of their positions.
     */
    public boolean needMoveMedia = false;
    public boolean isAINote = false;
    public boolean thirdPartyIntegration = false;
    public boolean suppressConnectingPopup = false;
    public long sessionStartTime = 0L;
    public int retryCount = 0;

    /**
     * Delegating with true means a plain new ExtraRequestInfo() always has non-null nested
     * objects.
     */
    public ExtraRequestInfo() {
        this(true);
    }

    /**
     * The field initializers already set every string to "", so the visible effect of passing true
     * is the creation of the three nested objects; passing false leaves them null.
     */
    public ExtraRequestInfo(boolean constructDefaults) {
        if (constructDefaults) {
            createdTime = "";
            startToFetchMeetingInfoJmt = "";
            fetchMeetingInfoSuccessJmt = "";
            userClickTime = "";
            mtid = "";
            ucfJoinId = "";
            joinTXId = "";
            meetingId = "";
            eventId = "";
            meetingJoinSuggestion = new MeetingJoinSuggestion();
            meetingEnvironment = "";
            convergedArch = "";
            locusId = "";
            joinMeetingParam = new JoinMeetingParam();
            meetingPermissionToken = "";
            meetingPassword = "";
            customizedName = "";
            customizedEmail = "";
            joinSessionId = "";
            guestUserInfo = new GuestUserInfo();
            sessionCorrelationId = "";
            protocolParamId = "";
            specifiedCorrelationId = "";
        }
    }

    @SuppressWarnings({"unchecked"})
    public ExtraRequestInfo(Parcel p) {
        // This class's own loader lets readValue instantiate the nested Parcelable types and other
        // app classes in the stream, which the framework default loader may not find.
        ClassLoader cl = getClass().getClassLoader();
        // Each readValue returns the next value in stream order, so this sequence must stay in
        // step with writeToParcel; reading out of order makes later casts meet the wrong type and
        // throw ClassCastException.
        createdTime = (String)p.readValue(cl);
        startToFetchMeetingInfoJmt = (String)p.readValue(cl);
        fetchMeetingInfoSuccessJmt = (String)p.readValue(cl);
        userClickTime = (String)p.readValue(cl);
        mtid = (String)p.readValue(cl);
        ucfJoinId = (String)p.readValue(cl);
        joinTXId = (String)p.readValue(cl);
        meetingId = (String)p.readValue(cl);
        eventId = (String)p.readValue(cl);
        meetingJoinSuggestion = (MeetingJoinSuggestion)p.readValue(cl);
        meetingEnvironment = (String)p.readValue(cl);
        convergedArch = (String) p.readValue(cl);
        // locusId sits right after convergedArch here and in writeToParcel, not in declaration
        // order, so a new field must be added at the same spot in both methods rather than next to
        // its declaration.
        locusId = (String) p.readValue(cl);
        joinMeetingParam = (JoinMeetingParam) p.readValue(cl);
        // Casting the Object to boolean unboxes it; a null at this position throws
        // NullPointerException instead of yielding false, and the same holds for the other
        // primitive reads.
        needMoveMedia = (boolean)p.readValue(cl);
        isAINote = (boolean)p.readValue(cl);
        meetingPermissionToken = (String) p.readValue(cl);
        meetingPassword = (String) p.readValue(cl);
        customizedName = (String) p.readValue(cl);
        customizedEmail = (String) p.readValue(cl);
        thirdPartyIntegration = (boolean)p.readValue(cl);
        joinSessionId = (String) p.readValue(cl);
        suppressConnectingPopup = (boolean)p.readValue(cl);
        guestUserInfo = (GuestUserInfo)p.readValue(cl);
        // The cast to long works only because writeToParcel boxed a long; a value written as an
        // Integer would throw ClassCastException here rather than widen.
        sessionStartTime = (long) p.readValue(cl);
        sessionCorrelationId = (String) p.readValue(cl);
        protocolParamId = (String) p.readValue(cl);
        retryCount = (int) p.readValue(cl);
        specifiedCorrelationId = (String) p.readValue(cl);
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getClass() comparison means a subclass instance never equals an ExtraRequestInfo, which
     * keeps equals symmetric; Objects.equals on the boolean, long and int fields autoboxes them
     * and compares values.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            ExtraRequestInfo e = (ExtraRequestInfo)object;
            return Objects.equals(createdTime, e.createdTime)
                    && Objects.equals(startToFetchMeetingInfoJmt, e.startToFetchMeetingInfoJmt)
                    && Objects.equals(fetchMeetingInfoSuccessJmt, e.fetchMeetingInfoSuccessJmt)
                    && Objects.equals(userClickTime, e.userClickTime)
                    && Objects.equals(mtid, e.mtid)
                    && Objects.equals(ucfJoinId, e.ucfJoinId)
                    && Objects.equals(joinTXId, e.joinTXId)
                    && Objects.equals(meetingId, e.meetingId)
                    && Objects.equals(eventId, e.eventId)
                    && Objects.equals(meetingJoinSuggestion, e.meetingJoinSuggestion)
                    && Objects.equals(meetingEnvironment, e.meetingEnvironment)
                    && Objects.equals(convergedArch, e.convergedArch)
                    && Objects.equals(locusId, e.locusId)
                    && Objects.equals(joinMeetingParam, e.joinMeetingParam)
                    && Objects.equals(needMoveMedia, e.needMoveMedia)
                    && Objects.equals(isAINote, e.isAINote)
                    && Objects.equals(meetingPermissionToken,e.meetingPermissionToken)
                    && Objects.equals(meetingPassword,e.meetingPassword)
                    && Objects.equals(customizedName,e.customizedName)
                    && Objects.equals(customizedEmail,e.customizedEmail)
                    && Objects.equals(thirdPartyIntegration,e.thirdPartyIntegration)
                    && Objects.equals(joinSessionId,e.joinSessionId)
                    && Objects.equals(suppressConnectingPopup,e.suppressConnectingPopup)
                    && Objects.equals(guestUserInfo,e.guestUserInfo)
                    && Objects.equals(sessionStartTime,e.sessionStartTime)
                    && Objects.equals(sessionCorrelationId,e.sessionCorrelationId)
                    && Objects.equals(protocolParamId,e.protocolParamId)
                    && Objects.equals(retryCount,e.retryCount)
                    && Objects.equals(specifiedCorrelationId,e.specifiedCorrelationId);
        }
    }

    /**
     * Each step folds one field in as r * 31 + Objects.hash(field), where Objects.hash of one
     * value is 31 plus that value's hash, or 31 for null. Example: sessionStartTime 5 has Long
     * hash 5, so its term is 36. Fields follow the same order as equals, so equal instances hash
     * alike; int overflow wraps, which hashCode allows.
     */
    public int hashCode() {
        int r = 7 * 31+ Objects.hash(createdTime);
        r = r * 31+ Objects.hash(startToFetchMeetingInfoJmt);
        r = r * 31+ Objects.hash(fetchMeetingInfoSuccessJmt);
        r = r * 31+ Objects.hash(userClickTime);
        r = r * 31+ Objects.hash(mtid);
        r = r * 31+ Objects.hash(ucfJoinId);
        r = r * 31+ Objects.hash(joinTXId);
        r = r * 31+ Objects.hash(meetingId);
        r = r * 31+ Objects.hash(eventId);
        r = r * 31+ Objects.hash(meetingJoinSuggestion);
        r = r * 31+ Objects.hash(meetingEnvironment);
        r = r * 31+ Objects.hash(convergedArch);
        r = r * 31+ Objects.hash(locusId);
        r = r * 31+ Objects.hash(joinMeetingParam);
        r = r * 31+ Objects.hash(needMoveMedia);
        r = r * 31+ Objects.hash(isAINote);
        r = r * 31+ Objects.hash(meetingPermissionToken);
        r = r * 31+ Objects.hash(meetingPassword);
        r = r * 31+ Objects.hash(customizedName);
        r = r * 31+ Objects.hash(customizedEmail);
        r = r * 31+ Objects.hash(thirdPartyIntegration);
        r = r * 31+ Objects.hash(joinSessionId);
        r = r * 31+ Objects.hash(suppressConnectingPopup);
        r = r * 31+ Objects.hash(guestUserInfo);
        r = r * 31+ Objects.hash(sessionStartTime);
        r = r * 31+ Objects.hash(sessionCorrelationId);
        r = r * 31+ Objects.hash(protocolParamId);
        r = r * 31+ Objects.hash(retryCount);
        r = r * 31+ Objects.hash(specifiedCorrelationId);
        return r;
    }

    /**
     * Only createdTime goes into the string, passed with its field name through
     * LogHelper.debugStringValue; the other twenty-eight fields are left out.
     */
    public String toString() {
        return String.format("ExtraRequestInfo{createdTime=%s}", LogHelper.debugStringValue("createdTime", createdTime));
    }

    /**
     * flags is not used; writeValue tags each boxed value with its type so readValue can rebuild
     * it, and the nested models go through writeValue as well, so they must be types it accepts.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(createdTime);
        out.writeValue(startToFetchMeetingInfoJmt);
        out.writeValue(fetchMeetingInfoSuccessJmt);
        out.writeValue(userClickTime);
        out.writeValue(mtid);
        out.writeValue(ucfJoinId);
        out.writeValue(joinTXId);
        out.writeValue(meetingId);
        out.writeValue(eventId);
        out.writeValue(meetingJoinSuggestion);
        out.writeValue(meetingEnvironment);
        out.writeValue(convergedArch);
        out.writeValue(locusId);
        out.writeValue(joinMeetingParam);
        out.writeValue(needMoveMedia);
        out.writeValue(isAINote);
        out.writeValue(meetingPermissionToken);
        out.writeValue(meetingPassword);
        out.writeValue(customizedName);
        out.writeValue(customizedEmail);
        out.writeValue(thirdPartyIntegration);
        out.writeValue(joinSessionId);
        out.writeValue(suppressConnectingPopup);
        out.writeValue(guestUserInfo);
        out.writeValue(sessionStartTime);
        out.writeValue(sessionCorrelationId);
        out.writeValue(protocolParamId);
        out.writeValue(retryCount);
        out.writeValue(specifiedCorrelationId);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so the name
     * must stay; createFromParcel defers to the Parcel constructor and newArray only allocates a
     * null-filled array.
     */
    public static final Creator<ExtraRequestInfo> CREATOR = new Creator<ExtraRequestInfo>() {
        @Override
        public ExtraRequestInfo createFromParcel(Parcel in) {
            return new ExtraRequestInfo(in);
        }

        @Override
        public ExtraRequestInfo[] newArray(int size) {
            return new ExtraRequestInfo[size];
        }
    };

}
