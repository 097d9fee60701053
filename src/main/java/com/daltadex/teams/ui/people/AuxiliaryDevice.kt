package com.daltadex.teams.ui.people

import android.content.Context
import android.graphics.drawable.Drawable
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.util.ImageUtils

/**
 * The generated equals and hashCode are replaced below, so displayName, type, deviceImageType and
 * queryResult never take part in equality.
 */
data class AuxiliaryDevice(val id: String = "",
                     val email: String = "",
                     var displayName: String = "",
                     val type: Type? =Type.Active,
                     val deviceImageType: DeviceImageType,
                     val queryResult: QueryResult? = null) {
    fun getDeviceIcon(context: Context):Drawable?{
        val resId= DeviceProductInfo.getDeviceImageResource(deviceImageType)
        return ImageUtils.getDrawable(context,resId)
    }

    enum class Type{
        Active,
        Pending
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is AuxiliaryDevice) {
            // Equal as long as either a non-empty id or a non-empty email matches.
            val isIdEqual = id.isNotEmpty() && id == other.id
            val isEmailEqual = email.isNotEmpty() && email == other.email

            // Entries with neither a valid id nor an email are considered equal as well.
            val isTypeEqual = isInvalidUuid(id)
                    && email.isEmpty()
                    && isInvalidUuid(other.id)
                    && other.email.isEmpty()

            return isIdEqual || isEmailEqual || isTypeEqual
        }
        // Any other type, and null, is never equal.
        return false
    }

    // Constant, since equality may hold through either the id or the email alone.
    override fun hashCode(): Int {
        return 0
    }

    /**
     * Returns an empty array, never null, when queryResult or its secondaryHitPositions is null or
     * the list is empty. Otherwise it holds one hitString per hit, so two hits give a two-element
     * array.
     */
    fun getFilterPhoneNumbers(): Array<String> {
       return queryResult?.secondaryHitPositions?.takeIf {
            list-> list.isNotEmpty()}
            ?.map { it.hitString }?.toTypedArray()
            ?: emptyArray()
    }

}
