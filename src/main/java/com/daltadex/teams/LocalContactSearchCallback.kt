/*
 * Looks up entries in the device address book for a calling library, using the Android contacts
 * provider, and answers only when READ_CONTACTS has been granted. There are three routes. An exact
 * lookup by SIP URI or phone number goes through PhoneLookup. A predictive text search matches
 * email prefixes, then name prefixes. A phone-number search uses a modifier tag and falls back to
 * the email and name searches. Each route first gathers contact IDs into one HashSet, so IDs are
 * deduplicated across queries, then builds one LocalContact per ID from that contact's Data rows.
 * Every query skips raw contacts whose account type equals the app's own account-manager type.
 */
package com.daltadex.teams

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Photo
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.text.TextUtils
import com.daltadex.scf.ILocalAddressBookSearchCallBack
import com.daltadex.scf.LocalContact
import com.daltadex.scf.PhoneNumber
import com.daltadex.scf.SearchModifierTag
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.AppInfoUtils
import java.util.Arrays

class LocalContactSearchCallback(
    private val applicationContext: Context,
    private val permissionsHelper: PermissionsHelperV2
) : ILocalAddressBookSearchCallBack {

    /**
     * The two branches pass the same arguments, so in effect the lookup runs whenever either value
     * is non-empty. For example, a null phone and a non-empty SIP address still query; both null
     * or empty return an empty array. A whitespace-only value passes this gate but is then skipped
     * by the isNullOrBlank checks downstream, which yields an empty array.
     */
    override fun doGetContactsBySIPUriOrPhoneNumber(sipAddress: String?, phoneNumber: String?): Array<LocalContact> {
        if (permissionsHelper.hasAllPermissions(PermissionRequest.READ_CONTACTS)) {
            if (phoneNumber.isNullOrEmpty()) {
                if (!sipAddress.isNullOrEmpty()) {
                    return queryContactByPhone(sipAddress, phoneNumber)
                }
            } else {
                return queryContactByPhone(sipAddress, phoneNumber)
            }
        }

        return emptyArray()
    }

    /**
     * Returns an empty array without touching the provider when permission is missing, limit is
     * zero or negative, or the text is null or empty.
     */
    override fun doSearch(queryText: String?, limit: Int): Array<LocalContact> {
        return if (permissionsHelper.hasAllPermissions(PermissionRequest.READ_CONTACTS) && limit > 0 && !queryText.isNullOrEmpty()) {
            runPredictiveSearchQuery(queryText, limit)
        } else emptyArray()
    }

    /**
     * Uses the same gate as doSearch. The modifier tag is passed through unchanged to choose the
     * phone-number pattern and type filter.
     */
    override fun doSearchPhoneNumber(queryText: String?, limit: Int, searchModifier: SearchModifierTag): Array<LocalContact> {
        return if (permissionsHelper.hasAllPermissions(PermissionRequest.READ_CONTACTS) && limit > 0 && !queryText.isNullOrEmpty()) {
            searchPhoneNumber(queryText, limit, searchModifier)
        } else emptyArray()
    }

    /**
     * Runs the SIP lookup first and then the phone lookup, with both adding to one set, so a
     * contact found by both appears once. Unlike the predictive routes, this one drops any contact
     * for which isInvalidContact() is true.
     */
    @Synchronized
    private fun queryContactByPhone(sipAddress: String?, phoneNumber: String?): Array<LocalContact> {
        val contactResultsIdList = hashSetOf<String>()

        if (!sipAddress.isNullOrBlank()) {
            getContactIdByPhone(sipAddress, true, contactResultsIdList)
        }
        if (!phoneNumber.isNullOrBlank()) {
            getContactIdByPhone(phoneNumber, false, contactResultsIdList)
        }

        val localContactList = ArrayList<LocalContact>(contactResultsIdList.size)
        if (!contactResultsIdList.isNullOrEmpty()) {
            for (contactId in contactResultsIdList) {
                val localDetailRet = queryContactDetails(applicationContext, contactId)
                if (!localDetailRet.isInvalidContact()) {
                    localContactList.add(localDetailRet)
                }
            }
        }

        return localContactList.toTypedArray()
    }

    /**
     * Matches the Phone table's NUMBER column with LIKE. It does not escape the input and does not
     * pass a row limit, so the number of IDs it adds is not capped by the caller's maxMatches.
     */
    private fun findPhoneNumberMatches(
        number: String,
        contactResultsIdList: HashSet<String>,
        modifierTag: SearchModifierTag
    ) {
        val queryUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI

        val selectionPostFix: String
        val whereClause: String
        val whereClauseValues: Array<String>

        val encodeNumber = number

        // The type-filtered tags append a third placeholder on data2, the generic column that
        // Phone.TYPE aliases. The pattern tags append nothing, so whereClauseValues below must
        // hold three entries for the former and two for the latter, in placeholder order.
        selectionPostFix = when (modifierTag) {
            SearchModifierTag.Mobile,
            SearchModifierTag.Home,
            SearchModifierTag.Extension,
            SearchModifierTag.Work -> {
                " AND data2 = ?"
            }
            SearchModifierTag.StartsWith -> {
                ""
            }
            SearchModifierTag.Contains -> {
                ""
            }
            SearchModifierTag.EndsWith -> {
                ""
            }
        }

        whereClause =
            ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ?" + " AND " + ContactsContract.RawContacts.ACCOUNT_TYPE + " <> ?" + selectionPostFix

        // For example, Work with "425" gives ["%425%", accountType, "3"], because TYPE_WORK is 3.
        // All four type tags use a contains match. Extension filters on TYPE_OTHER. StartsWith
        // "425" gives "425%" and EndsWith gives "%425".
        whereClauseValues = when (modifierTag) {
            SearchModifierTag.Mobile -> {
                arrayOf(
                    "%" + encodeNumber + "%",
                    AppInfoUtils.getAccountManagerAccountType(),
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE.toString()
                )
            }

            SearchModifierTag.Home -> {
                arrayOf(
                    "%" + encodeNumber + "%",
                    AppInfoUtils.getAccountManagerAccountType(),
                    ContactsContract.CommonDataKinds.Phone.TYPE_HOME.toString()
                )
            }

            SearchModifierTag.Extension -> {
                arrayOf(
                    "%" + encodeNumber + "%",
                    AppInfoUtils.getAccountManagerAccountType(),
                    ContactsContract.CommonDataKinds.Phone.TYPE_OTHER.toString()
                )
            }

            SearchModifierTag.Work -> {
                arrayOf(
                    "%" + encodeNumber + "%",
                    AppInfoUtils.getAccountManagerAccountType(),
                    ContactsContract.CommonDataKinds.Phone.TYPE_WORK.toString()
                )
            }

            SearchModifierTag.StartsWith -> {
                arrayOf(
                    encodeNumber + "%",
                    AppInfoUtils.getAccountManagerAccountType()
                )
            }

            SearchModifierTag.Contains -> {
                arrayOf(
                    "%" + encodeNumber + "%",
                    AppInfoUtils.getAccountManagerAccountType()
                )
            }

            SearchModifierTag.EndsWith -> {
                arrayOf(
                    "%" + encodeNumber,
                    AppInfoUtils.getAccountManagerAccountType()
                )
            }
        }

        // DISPLAY_NAME is projected but only CONTACT_ID is read. A failed query returns null,
        // which leaves the set unchanged.
        val cursor = applicationContext.contentResolver.queryAndCatchException(
            queryUri,
            arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME),
            whereClause,
            whereClauseValues
        )
        cursor?.use {
            while (it.moveToNext()) {
                contactResultsIdList.add(it.getString(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
            }
        }
    }

    /**
     * Uses the PhoneLookup filter URI, so the provider does the number matching rather than a LIKE
     * clause. Uri.encode keeps characters such as '#' or '/' in the number from breaking the path
     * segment.
     */
    private fun getContactIdByPhone(
        number: String,
        isSipAddress: Boolean,
        contactResultsIdList: HashSet<String>
    ) {
        var lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        if (isSipAddress) {
            // The "sip" query parameter switches PhoneLookup to match SIP addresses instead of
            // phone numbers.
            lookupUri = lookupUri.buildUpon().appendQueryParameter("sip", "true").build()
        }
        // In SIP mode the ID is read from CONTACT_ID, otherwise from _ID. Either way it lands in
        // the same set that queryContactDetails later treats as contact IDs.
        val columnId = if (isSipAddress) ContactsContract.PhoneLookup.CONTACT_ID else ContactsContract.PhoneLookup._ID
        val cursor = applicationContext.contentResolver.queryAndCatchException(
            lookupUri,
            arrayOf(columnId, ContactsContract.PhoneLookup.DISPLAY_NAME),
            ContactsContract.RawContacts.ACCOUNT_TYPE + " <> ?",
            arrayOf(AppInfoUtils.getAccountManagerAccountType())
        )
        cursor?.use {
            while (it.moveToNext()) {
                contactResultsIdList.add(it.getString(columnId))
            }
        }
    }

    /**
     * The input is escaped once and shared by both passes. Email matches may use the full limit.
     * Name matches run only if room is left, and only for the remainder: with maxMatches 10 and 4
     * email contacts, names get a limit of 6. Because the limits apply to provider rows, the set
     * stays within maxMatches. It can hold fewer, when rows repeat a contact or name hits are
     * already in the set.
     */
    @Synchronized
    private fun runPredictiveSearchQuery(input: String, maxMatches: Int): Array<LocalContact> {
        val contactResultsIdList = hashSetOf<String>()
        val findSubstring = formatSQLLikeParam(input) ?: ""
        findEmailMatches(findSubstring, maxMatches, contactResultsIdList)

        if (contactResultsIdList.size < maxMatches) {
            findNameMatches(findSubstring, maxMatches - contactResultsIdList.size, contactResultsIdList)
        }

        val localContactList = ArrayList<LocalContact>(contactResultsIdList.size)
        if (!contactResultsIdList.isNullOrEmpty()) {
            for (contactId in contactResultsIdList) {
                // No validity filter is applied here, so every collected ID produces a
                // LocalContact, even one whose detail query found nothing.
                localContactList.add(queryContactDetails(applicationContext, contactId))
            }
        }

        return localContactList.toTypedArray()
    }

    /**
     * The phone pass gets the raw input, while the fallback passes get the LIKE-escaped form. If
     * the phone pass alone reaches maxMatches distinct contacts, neither email nor name matching
     * runs.
     */
    private fun searchPhoneNumber(input: String, maxMatches: Int, modifierTag: SearchModifierTag): Array<LocalContact> {
        val contactResultsIdList = hashSetOf<String>()

        findPhoneNumberMatches(input, contactResultsIdList, modifierTag)

        if (contactResultsIdList.size < maxMatches) {
            // Fall back to email and name prefix matches
            val findSubstring = formatSQLLikeParam(input) ?: ""
            // This call is given the full maxMatches rather than the remaining room. Only the
            // following name pass is reduced by what is already in the set.
            findEmailMatches(findSubstring, maxMatches, contactResultsIdList)

            if (contactResultsIdList.size < maxMatches) {
                findNameMatches(findSubstring, maxMatches - contactResultsIdList.size, contactResultsIdList)
            }
        }

        val localContactList = ArrayList<LocalContact>(contactResultsIdList.size)
        if (!contactResultsIdList.isNullOrEmpty()) {
            for (contactId in contactResultsIdList) {
                localContactList.add(queryContactDetails(applicationContext, contactId))
            }
        }

        return localContactList.toTypedArray()
    }

    /**
     * Escapes LIKE wildcards with a backslash for use with ESCAPE '\', e.g. "50%_a" becomes
     * "50\%\_a". "\" is replaced before the others so the backslashes added for % and _ are not
     * escaped again.
     */
    private fun formatSQLLikeParam(str: String): String? {
        return str.replace("\\", "\\\\")
            .replace("%", "\\%")
            .replace("_", "\\_")
    }

    /**
     * Builds a prefix pattern ("ann" becomes "ann%") and tests it against the display, family,
     * given and middle name columns of StructuredName rows. LIKE in SQLite ignores case for ASCII
     * letters, so "Anna" matches. The row limit travels as the provider's LIMIT query parameter.
     */
    @Synchronized
    private fun findNameMatches(
        input: String,
        maxNumber: Int,
        contactResultsIdResultList: HashSet<String>
    ) {
        val resolver = applicationContext.contentResolver

        val findSubstring = "$input%"
        val queryUri = ContactsContract.Data.CONTENT_URI.buildUpon()
            .appendQueryParameter(ContactsContract.LIMIT_PARAM_KEY, maxNumber.toString())
            .build()

        // The MIME type is inlined as a quoted literal. The five placeholders are filled in order:
        // four copies of the pattern, then the excluded account type. Adding or removing a name
        // column means changing the argument array to match.
        val selection = (ContactsContract.Data.MIMETYPE + "='" + StructuredName.CONTENT_ITEM_TYPE + "'" + " AND (" + StructuredName.DISPLAY_NAME + " LIKE ? ESCAPE '\\' "
            + " OR " + StructuredName.FAMILY_NAME + " LIKE ? ESCAPE '\\' "
            + " OR " + StructuredName.GIVEN_NAME + " LIKE ? ESCAPE '\\' "
            + " OR " + StructuredName.MIDDLE_NAME + " LIKE ? ESCAPE '\\' "
            + ")"
            + " AND " + ContactsContract.RawContacts.ACCOUNT_TYPE + " <> ?")

        val cursor = resolver.queryAndCatchException(
            queryUri,
            arrayOf(ContactsContract.Data.CONTACT_ID),
            selection,
            arrayOf(
                findSubstring,
                findSubstring,
                findSubstring,
                findSubstring,
                AppInfoUtils.getAccountManagerAccountType()
            )
        )

        cursor?.use {
            while (it.moveToNext()) {
                contactResultsIdResultList.add(it.getString(ContactsContract.Data.CONTACT_ID))
            }
        }
    }

    /**
     * Same as the name search, but on the email address column. The ESCAPE '\' clause lets the
     * backslashes added by formatSQLLikeParam make '%' and '_' in the input match literally.
     */
    @Synchronized
    private fun findEmailMatches(input: String, maxNumber: Int, contactResultsIdResultList: HashSet<String>) {
        val queryUri = ContactsContract.CommonDataKinds.Email.CONTENT_URI.buildUpon()
            .appendQueryParameter(ContactsContract.LIMIT_PARAM_KEY, maxNumber.toString())
            .build()

        val selection = "${ContactsContract.CommonDataKinds.Email.DATA} LIKE ? ESCAPE '\\' AND ${ContactsContract.RawContacts.ACCOUNT_TYPE} <> ?"
        val selectionArgs = arrayOf("$input%", AppInfoUtils.getAccountManagerAccountType())
        val projection = arrayOf<String>(ContactsContract.CommonDataKinds.Email.CONTACT_ID)

        val cursor = applicationContext.contentResolver.queryAndCatchException(queryUri, projection, selection, selectionArgs)
        cursor?.use {
            while (it.moveToNext()) {
                contactResultsIdResultList.add(it.getString(ContactsContract.CommonDataKinds.Email.CONTACT_ID))
            }
        }
    }

    /**
     * Reads every Data row of one contact in a single query and fills the result by MIME type.
     * Name parts, organization, postal address and photo are overwritten by later rows. The first
     * non-empty email is kept unless a work-type email appears, and then the last work email wins.
     * Any exception, such as a non-numeric type value, is logged and the partly filled contact is
     * still returned.
     */
    private fun queryContactDetails(context: Context, contactId: String): LocalContact {
        val rawQueryResultRet = LocalContact()
        rawQueryResultRet.contactID = contactId

        // data stores all the information of contact
        val contactUri = ContactsContract.Data.CONTENT_URI
        // Many of these constants alias the same generic dataN columns; for example Phone.NUMBER,
        // Email.ADDRESS and StructuredName.DISPLAY_NAME are all data1. A column is only
        // interpreted inside the branch for the row's MIME type. That is why Organization.COMPANY,
        // also data1, can be read without being listed here.
        val projection = arrayOf<String>(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.RawContacts.ACCOUNT_TYPE,
            StructuredName.FAMILY_NAME,
            StructuredName.GIVEN_NAME,
            StructuredName.MIDDLE_NAME,
            "phonetic_name",
            StructuredName.DISPLAY_NAME,
            Phone.NUMBER,
            Phone.TYPE,
            Email.ADDRESS,
            Email.TYPE,
            StructuredPostal.FORMATTED_ADDRESS,
            StructuredPostal.TYPE,
            Organization.TITLE,
            Photo.PHOTO,
            StructuredPostal.COUNTRY,
            StructuredPostal.REGION,
            StructuredPostal.CITY,
            StructuredPostal.STREET,
            StructuredPostal.POSTCODE
        )

        val phoneNumbers = ArrayList<PhoneNumber>()
        val sipPhoneNumbers = ArrayList<PhoneNumber>()
        val selectionArgs = arrayOf(contactId, AppInfoUtils.getAccountManagerAccountType())
        val cursor: Cursor?

        try {
            // Calls query directly rather than queryAndCatchException, so failures here are
            // handled by the surrounding catch.
            cursor = context.contentResolver.query(
                contactUri,
                projection,
                ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.RawContacts.ACCOUNT_TYPE + " <> ? ",
                selectionArgs,
                null
            )

            cursor?.use {
                while (it.moveToNext()) {
                    when (it.getString(ContactsContract.Data.MIMETYPE)) {
                        StructuredName.CONTENT_ITEM_TYPE -> {
                            val surname = it.getString(StructuredName.FAMILY_NAME)
                            if (!TextUtils.isEmpty(surname)) {
                                rawQueryResultRet.surname = surname
                            }

                            val givenName = it.getString(StructuredName.GIVEN_NAME)
                            if (!TextUtils.isEmpty(givenName)) {
                                rawQueryResultRet.givenName = givenName
                            }

                            val middleName = it.getString(StructuredName.MIDDLE_NAME)
                            if (!TextUtils.isEmpty(middleName)) {
                                rawQueryResultRet.middleName = middleName
                            }

                            val phoneticName = it.getString("phonetic_name")
                            if (!TextUtils.isEmpty(phoneticName)) {
                                rawQueryResultRet.phoneticName = phoneticName
                            }

                            val displayName = it.getString(StructuredName.DISPLAY_NAME)
                            if (!TextUtils.isEmpty(displayName)) {
                                rawQueryResultRet.displayName = displayName
                            }
                        }

                        Organization.CONTENT_ITEM_TYPE -> {
                            rawQueryResultRet.title = it.getString(Organization.TITLE)
                            rawQueryResultRet.organization = it.getString(Organization.COMPANY)
                        }

                        Email.CONTENT_ITEM_TYPE -> {
                            val email = it.getString(Email.ADDRESS)
                            val workEmail = it.getString(Email.TYPE)
                            if (!TextUtils.isEmpty(email)) {
                                // With rows "a@x" (home), then "b@x" (work), then "c@x" (home),
                                // the result is "b@x": the first fills an empty field, the work
                                // row overrides it, and the later home row is ignored.
                                if (isWorkEmailType(workEmail) || TextUtils.isEmpty(rawQueryResultRet.email)) {
                                    rawQueryResultRet.email = email
                                }
                            }
                        }

                        StructuredPostal.CONTENT_ITEM_TYPE -> {
                            val addressLabel = it.getString(StructuredPostal.TYPE)
                            // An empty TYPE, which includes SQL NULL through the getString
                            // extension, falls back to TYPE_OTHER. The empty custom label only
                            // matters for TYPE_CUSTOM. For example, "1" yields the localized label
                            // for TYPE_HOME.
                            rawQueryResultRet.addressLabel = StructuredPostal.getTypeLabel(
                                context.resources,
                                if (addressLabel.isNotEmpty()) Integer.parseInt(addressLabel) else StructuredPostal.TYPE_OTHER,
                                ""
                            ).toString()
                            rawQueryResultRet.address = it.getString(StructuredPostal.FORMATTED_ADDRESS)
                            rawQueryResultRet.country = it.getString(StructuredPostal.COUNTRY)
                            rawQueryResultRet.state = it.getString(StructuredPostal.REGION)
                            rawQueryResultRet.city = it.getString(StructuredPostal.CITY)
                            rawQueryResultRet.street = it.getString(StructuredPostal.STREET)
                            rawQueryResultRet.zipCode = it.getString(StructuredPostal.POSTCODE)
                        }

                        Photo.CONTENT_ITEM_TYPE -> {
                            // Checks the PHOTO column for NULL before reading it, so a photo row
                            // without image data stores null.
                            val columnIndex = it.getColumnIndex(Photo.PHOTO)
                            val photoBlob: ByteArray? = if (!it.isNull(columnIndex)) {
                                it.getBlob(columnIndex)
                            } else null
                            rawQueryResultRet.imageBuffer = photoBlob
                        }

                        Phone.CONTENT_ITEM_TYPE -> {
                            val phone = it.getString(Phone.NUMBER)
                            val phoneLabel = it.getString(Phone.TYPE)
                            if (!TextUtils.isEmpty(phone)) {
                                val phoneNumber = PhoneNumber()
                                phoneNumber.type = getPhoneType(phoneLabel)
                                phoneNumber.number = phone
                                // Deduplicates with PhoneNumber's equality, so a number stored on
                                // several raw contacts is listed once.
                                if (!phoneNumbers.contains(phoneNumber)) {
                                    phoneNumbers.add(phoneNumber)
                                }
                            }
                        }

                        "vnd.android.cursor.item/sip_address" -> {
                            // SIP rows are read through the Phone column aliases, which map to the
                            // same data1 and data2 columns the SIP address and its type occupy.
                            // Only values that Strings.isValidSipUri accepts are kept.
                            val phone = it.getString(Phone.NUMBER)
                            val sipPhoneLabel = it.getString(Phone.TYPE)
                            if (!TextUtils.isEmpty(phone) && Strings.isValidSipUri(phone)) {
                                val sipPhoneNumber = PhoneNumber()
                                sipPhoneNumber.type = getSipPhoneType(sipPhoneLabel)
                                sipPhoneNumber.number = phone
                                if (!sipPhoneNumbers.contains(sipPhoneNumber)) {
                                    sipPhoneNumbers.add(sipPhoneNumber)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The logged text includes the contact as far as it was filled before the failure.
            TeamsLogger.error("Contact", e, "queryContactDetails error contact is $rawQueryResultRet")
        }
        // The number arrays are assigned after the try block, so they are set even when the query
        // failed part-way.
        rawQueryResultRet.phoneNumbers = phoneNumbers.toTypedArray()
        rawQueryResultRet.sipPhoneNumbers = sipPhoneNumbers.toTypedArray()

        return rawQueryResultRet
    }

    /**
     * Maps provider phone types to labels: 2 gives "Mobile", 1 gives "Home", 3 gives "Work". Any
     * other value, or an empty string (-1), gives "Other". A non-numeric value throws
     * NumberFormatException, which the catch in queryContactDetails handles.
     */
    private fun getPhoneType(phoneType: String): String {
        val type = if (phoneType.isNotEmpty()) Integer.parseInt(phoneType) else -1
        return when (type) {
            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> "Mobile"
            ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> "Home"
            ContactsContract.CommonDataKinds.Phone.TYPE_WORK -> "Work"
            else -> "Other"
        }
    }

    /**
     * SIP type numbers differ from phone types: here 1 is home and 2 is work, so "2" gives "Work",
     * not "Mobile". Every other value gives "Other".
     */
    private fun getSipPhoneType(phoneType: String): String {
        val type = if (phoneType.isNotEmpty()) Integer.parseInt(phoneType) else -1
        return when (type) {
            ContactsContract.CommonDataKinds.SipAddress.TYPE_HOME -> "Home"
            ContactsContract.CommonDataKinds.SipAddress.TYPE_WORK -> "Work"
            else -> "Other"
        }
    }

    /**
     * An empty type counts as TYPE_OTHER. Only TYPE_WORK (2) returns true.
     */
    private fun isWorkEmailType(emailType: String): Boolean {
        val type = if (emailType.isNotEmpty()) Integer.parseInt(emailType) else Email.TYPE_OTHER
        return type == Email.TYPE_WORK
    }
}

/**
 * Throws IllegalArgumentException when the column is not in the projection. It maps SQL NULL to
 * "", which is why callers test isNotEmpty instead of checking for null.
 */
inline fun Cursor.getString(columnName: String): String {
    return getString(getColumnIndexOrThrow(columnName)) ?: ""
}

// Logs any failure of the query and returns null instead of throwing.
fun ContentResolver.queryAndCatchException(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String? = null
): Cursor? {
    // runCatching also catches a SecurityException if contacts permission is revoked after the
    // caller's check. Callers treat a null cursor from a failure the same as a null returned by
    // query itself: no rows.
    return runCatching {
        query(uri, projection, selection, selectionArgs, sortOrder)
    }.onFailure {
        TeamsLogger.error("Contact", it, "queryAndCatchException error, " +
                "projection is ${Arrays.toString(projection)}, selection is $selection = ${Arrays.toString(selectionArgs)}")
    }.getOrNull()
}
