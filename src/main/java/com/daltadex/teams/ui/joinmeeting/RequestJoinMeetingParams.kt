/*
 * Carries the settings of one request to join a meeting and lets Android move them between
 * components as a Parcel. writeToParcel writes every property in a fixed order, and
 * Creator.createFromParcel reads them back in that same order to rebuild an equal instance.
 * CREATOR exposes that Creator where the platform looks for it. Adding, removing or reordering a
 * property means changing both methods together.
 */
package com.daltadex.teams.ui.joinmeeting

import android.os.Parcel
import android.os.Parcelable
import com.daltadex.scf.commonhead.models.GuestUserInfo
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.commonhead.models.RequestJoinMeetingType

/**
 * Every property has a default, so an instance can be built with no arguments. Properties declared
 * var can be changed after construction and are still written by writeToParcel.
 */
data class RequestJoinMeetingParams(
    var type:                   RequestJoinMeetingType      = RequestJoinMeetingType.Unknown,
    var value:                  String                      = "",
    var callOrigin:             String                      = "",
    var skipInterstitial:       Boolean                     = false,
    val needMoveMeeting:        Boolean                     = false,
    val joinTXId:               String                      = "",
    val mtid:                   String                      = "",
    var correlationID:          String                      = "",
    var sessionCorrelationId:   String                      = "",
    var meetingJoinSuggestion:  MeetingJoinSuggestion?      = null,
    val meetingEnvironment:     String                      = "",
    val convergedArch:          String                      = "",
    val originalRequestValue:   String?                     = "",
    val isWebexLoginHost:       Boolean                     = false,
    var isCrossLaunch:          Boolean                     = false,
    var eventId:                String                      = "",
    var contactId:              String                      = "",
    var checkMeetingNumber:     Boolean                     = false,
    var decodedCustomizedName:  String                      = "",
    val email:                  String                      = "",
    var joinSessionId:          String                      = "",
    val guestUserInfo:          GuestUserInfo               = GuestUserInfo(),
    var retryCount:             Int?                        = null,
    var isAINote:               Boolean                     = false,
    var isFromJoinInput:        Boolean                     = false,
    ) : Parcelable {

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the contract that createFromParcel depends on. Any shift in position
    // makes later reads land on the wrong fields.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by its constant name. Renaming a constant makes valueOf throw
        // IllegalArgumentException when an older parcel is read.
        dest.writeString(type.name)
        dest.writeString(value)
        dest.writeString(callOrigin)
        // Booleans are stored as 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (skipInterstitial) 1 else 0)
        dest.writeInt(if (needMoveMeeting) 1 else 0)
        dest.writeString(joinTXId)
        dest.writeString(mtid)
        dest.writeString(correlationID)
        dest.writeString(sessionCorrelationId)
        // meetingJoinSuggestion may be null; writeParcelable then writes a null marker and
        // readParcelable returns null.
        dest.writeParcelable(meetingJoinSuggestion, flags)
        dest.writeString(meetingEnvironment)
        dest.writeString(convergedArch)
        // originalRequestValue is the only nullable String, so the reader takes it without a
        // non-null assertion.
        dest.writeString(originalRequestValue)
        dest.writeInt(if (isWebexLoginHost) 1 else 0)
        dest.writeInt(if (isCrossLaunch) 1 else 0)
        dest.writeString(eventId)
        dest.writeString(contactId)
        dest.writeInt(if (checkMeetingNumber) 1 else 0)
        dest.writeString(decodedCustomizedName)
        dest.writeString(email)
        dest.writeString(joinSessionId)
        // guestUserInfo is never null here, and the reader asserts non-null on it with !!.
        dest.writeParcelable(guestUserInfo, flags)
        // presence flag, followed by the value only when set
        dest.writeInt(retryCount?.let { 1 } ?: 0)
        // For retryCount = 3 the parcel gets 1 then 3, while null gets only 0. This keeps the two
        // trailing booleans at a position the reader can find.
        retryCount?.let { dest.writeInt(it) }
        dest.writeInt(if (isAINote) 1 else 0)
        dest.writeInt(if (isFromJoinInput) 1 else 0)
    }

    class Creator : Parcelable.Creator<RequestJoinMeetingParams> {
        override fun createFromParcel(parcel: Parcel): RequestJoinMeetingParams {
            // Each non-null String is read with !!, so a parcel that is shorter or out of order
            // fails with a NullPointerException. The class loader of this class is passed so that
            // nested Parcelable types can be resolved.
            return RequestJoinMeetingParams(
                type                    = RequestJoinMeetingType.valueOf(parcel.readString()!!),
                value                   = parcel.readString()!!,
                callOrigin              = parcel.readString()!!,
                skipInterstitial        = parcel.readInt() != 0,
                needMoveMeeting         = parcel.readInt() != 0,
                joinTXId                = parcel.readString()!!,
                mtid                    = parcel.readString()!!,
                correlationID           = parcel.readString()!!,
                sessionCorrelationId    = parcel.readString()!!,
                meetingJoinSuggestion   = parcel.readParcelable(RequestJoinMeetingParams::class.java.classLoader),
                meetingEnvironment      = parcel.readString()!!,
                convergedArch           = parcel.readString()!!,
                originalRequestValue    = parcel.readString(),
                isWebexLoginHost        = parcel.readInt() != 0,
                isCrossLaunch           = parcel.readInt() != 0,
                eventId                 = parcel.readString()!!,
                contactId               = parcel.readString()!!,
                checkMeetingNumber      = parcel.readInt() != 0,
                decodedCustomizedName   = parcel.readString()!!,
                email                   = parcel.readString()!!,
                joinSessionId           = parcel.readString()!!,
                guestUserInfo           = parcel.readParcelable<GuestUserInfo>(RequestJoinMeetingParams::class.java.classLoader)!!,
                retryCount              = if (parcel.readInt() == 0) null else parcel.readInt(),
                isAINote                = parcel.readInt() != 0,
                isFromJoinInput         = parcel.readInt() != 0
            )
        }

        /**
         * Returns a typed array of nulls of the requested size, as the Parcelable contract
         * requires.
         */
        override fun newArray(size: Int): Array<RequestJoinMeetingParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestJoinMeetingParams> = Creator()
    }
}
