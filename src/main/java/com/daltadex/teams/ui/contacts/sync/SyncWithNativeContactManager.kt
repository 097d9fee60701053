/*
 * Copies the contacts supplied by the native-contact view model into the Android contacts
 * provider, under an account of the type given by AppInfoUtils, and keeps that copy in step with
 * later changes. Entry points (setup, the profile, contact and avatar callbacks, start, stop and
 * sign-out) mostly launch their work on this object's own coroutine scope. By default that scope
 * runs one block at a time on the IO pool. A sync first makes sure the account and a read-only
 * group exist. Each contact then either gets a new raw contact with its data rows, or has its
 * existing rows compared field by field, producing updates, deletes and inserts. All of these are
 * applied in ContentProviderOperation batches of about fifty. The cached account email, the set of
 * contact ids with photo rows and the account listener are shared across these paths. The email
 * must be cached before any raw contact is built, because the raw contact insert names that
 * account.
 */
package com.daltadex.teams.ui.contacts.sync

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.OnAccountsUpdateListener
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.RawContacts
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.NativeContact
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.INativeContactViewModel
import com.daltadex.scf.commonhead.viewmodels.INativeContactViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.wrapper.R
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Log tag shared by every message this class writes.
 */
private const val NATIVE_CONTACT_TAG = "NativeContact"

/**
 * The class is open, and so are its gate checks, so subclasses can replace canStartSync,
 * featureProvided, permissionGranted and settingsEnabled. The default dispatcher lets only one
 * launched block run at a time, so work started by different callbacks runs one after another
 * rather than in parallel. A dispatcher passed in without that limit drops this ordering.
 */
open class SyncWithNativeContactManager(
    internal val appContext: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
) : IProfileViewModelCallback,
    IAvatarViewModelCallback,
    INativeContactViewModelCallback,
    CoroutineScope,
    KoinComponent {

    /**
     * COLUMN_* values are positions in DATA_QUERY_PROJECTION, not provider column names, and every
     * cursor read in updateContact depends on that order. Several names share index 3 because what
     * DATA1 holds depends on each row's MIME type.
     */
    companion object {
        const val COLUMN_ID = 0
        const val COLUMN_MIME_TYPE = 2

        /**
         * Each private index points at the projection entry of the data column with the same
         * number. For example, COLUMN_DATA7 = 13 is the last entry (DATA7), and COLUMN_DATA8 = 10
         * is DATA8. Reordering the projection means rechecking all of them.
         */
        private const val COLUMN_DATA1 = 3
        private const val COLUMN_DATA2 = 4
        private const val COLUMN_DATA3 = 5
        private const val COLUMN_DATA4 = 8
        private const val COLUMN_DATA7 = 13
        private const val COLUMN_DATA8 = 10
        private const val COLUMN_DATA9 = 11
        private const val COLUMN_DATA10 = 12

        /**
         * These aliases give meaning per row kind: index 3 reads the name for a StructuredName
         * row, the number for a Phone row, and the stored phone type for the custom call row.
         */
        const val COLUMN_FULL_NAME = COLUMN_DATA1
        const val COLUMN_PHONE_TYPE = COLUMN_DATA2
        const val COLUMN_PHONE_NUMBER = COLUMN_DATA1
        const val COLUMN_TEAMS_PHONE_TYPE = COLUMN_DATA1
        /**
         * The call row's number is read from DATA3 (projection index 5), which
         * buildTeamsPhoneInsert and syncTeamsPhone both write.
         */
        const val COLUMN_TEAMS_PHONE_NUMBER = COLUMN_DATA3
        const val COLUMN_SIP_ADDRESS = COLUMN_DATA1
        const val COLUMN_EMAIL_ADDRESS = COLUMN_DATA1

        /**
         * Title and postal fields map to DATA4, DATA7, DATA8, DATA9 and DATA10. These are the
         * columns buildOrganization and buildAddressInsert fill, so a value read back is compared
         * against the same column it was written to.
         */
        const val COLUMN_TITLE = COLUMN_DATA4
        const val COLUMN_COMPANY = COLUMN_DATA1
        const val COLUMN_STREET = COLUMN_DATA4
        const val COLUMN_CITY = COLUMN_DATA7
        const val COLUMN_REGION = COLUMN_DATA8
        const val COLUMN_COUNTRY = COLUMN_DATA10
        const val COLUMN_POST_CODE = COLUMN_DATA9

        /**
         * Pending operations are flushed once the list reaches this size, and in syncContacts only
         * after a whole contact has been added. A single applyBatch can therefore carry somewhat
         * more than fifty operations.
         */
        const val CONTENT_PROVIDER_BATCH_SIZE = 50

        /**
         * Columns fetched for every data row of one raw contact in updateContact. Entry i here is
         * what the COLUMN_* constants with value i read.
         */
        val DATA_QUERY_PROJECTION: Array<String> =
            arrayOf(
                ContactsContract.Data._ID,
                ContactsContract.RawContacts.SOURCE_ID,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1,
                ContactsContract.Data.DATA2,
                ContactsContract.Data.DATA3,
                ContactsContract.Data.DATA15,
                ContactsContract.Data.SYNC1,
                ContactsContract.Data.DATA4,
                ContactsContract.Data.DATA5,
                ContactsContract.Data.DATA8,
                ContactsContract.Data.DATA9,
                ContactsContract.Data.DATA10,
                ContactsContract.Data.DATA7
            )
    }

    /**
     * Koin resolves each dependency lazily on first access, so constructing this object does not
     * touch them.
     */
    internal val profileViewModel: IProfileViewModel by inject()
    private val permissionsHelper: PermissionsHelperV2 by inject()
    private val scfSettingsViewModel: ISettingsViewModel by inject()
    internal val preferenceSettings: SettingsViewModel by inject()
    internal val avatarViewModel: IAvatarViewModel by inject()
    private val nativeContactViewModel: INativeContactViewModel by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val appConfig: AppConfig by inject()

    /**
     * Account name used for the account and its raw contacts. It stays null until
     * ensureEmailAddress copies it from the profile. registerWithNativeContactManager treats null
     * or empty as "not registered yet".
     */
    private var emailAddress: String? = null
    /**
     * With a SupervisorJob, one launched block failing does not cancel the others. Cancelling this
     * job, as onUserSignOut does, also cancels every block launched on this instance afterwards.
     */
    private val job = SupervisorJob()
    /**
     * Ids of contacts whose avatar bytes were fetched for a photo row. onAvatarsChanged ignores
     * any id not in this set. The first id added also registers this object for avatar callbacks.
     */
    internal val avatarContactIdSet = HashSet<String>()
    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    /**
     * Called whenever the device account list changes, and once straight away when monitorAccount
     * attaches it. If no account of this app's type remains, sync is torn down and the integration
     * setting is switched off.
     */
    private val accountsListener = OnAccountsUpdateListener { accounts ->
        TeamsLogger.info(NATIVE_CONTACT_TAG, "Account changed detected")
        var hasAccount = false
        for (account in accounts) {
            if (account.type == AppInfoUtils.getAccountManagerAccountType()) {
                hasAccount = true
            }
        }
        // The cleanup is launched so it runs on this scope's dispatcher rather than on the thread
        // that delivered the callback.
        if (!hasAccount) {
            launch {
                clearAccounts()
                preferenceSettings.isContactsIntegrationEnabled = false
            }
        }
    }

    /**
     * Data-table URI flagged as coming from the sync adapter; every data-row insert builder
     * targets it. It must be assigned before any of those builders runs.
     */
    private lateinit var syncAdapterUri: Uri

    /**
     * Skipped under unit tests, where the field stays unassigned.
     */
    init {
        if (!TestUtils.isInUT()) {
            syncAdapterUri = addCallerIsSyncAdapter(ContactsContract.Data.CONTENT_URI)
        }
    }

    /**
     * Adding CALLER_IS_SYNCADAPTER=true tells the contacts provider the write comes from the
     * account's sync adapter. The provider then does not mark the rows DIRTY, and deleting a raw
     * contact removes it instead of only flagging it DELETED.
     */
    internal fun addCallerIsSyncAdapter(uri: Uri): Uri {
        return uri
            .buildUpon()
            .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
            .build()
    }

    /**
     * Runs synchronously on the caller's thread and acts only when the feature is provided and the
     * setting is on. With permission it subscribes to profile changes, which leads to registration
     * through onProfileChanged. Without contact permission it removes the accounts and turns the
     * setting off, so later gate checks fail at once.
     */
    fun setup() {
        TeamsLogger.info(NATIVE_CONTACT_TAG, "Contacts integration setup")
        if (featureProvided() &&
            settingsEnabled()
        ) {
            if (permissionGranted()) {
                TeamsLogger.info(NATIVE_CONTACT_TAG, "Register profile")
                profileViewModel.register(this)
            } else {
                TeamsLogger.warn(NATIVE_CONTACT_TAG, "Contact permission may have been manually disabled, clear accounts")
                clearAccounts()
                preferenceSettings.isContactsIntegrationEnabled = false
            }
        }
    }

    /**
     * A profile without an email gives no account name, so nothing starts until a profile with an
     * email arrives.
     */
    override fun onProfileChanged(profile: Profile) {
        launch {
            if (!profile.emailAddress.isNullOrEmpty()) {
                registerWithNativeContactManager()
            }
        }
    }

    /**
     * Cleanup runs only if sync could have been active. cancel() then cancels this scope's job, so
     * the instance does no further launched work after sign-out.
     */
    fun onUserSignOut() {
        TeamsLogger.info(NATIVE_CONTACT_TAG, "")
        launch {
            if (settingsEnabled() && permissionGranted()) {
                cleanSync()
            }
            cancel()
        }
    }

    /**
     * All four checks must pass. Every sync entry point, and syncContacts itself, starts with this
     * gate. Because && stops at the first false, only the first failing helper logs its warning.
     */
    open fun canStartSync(): Boolean {
        return settingsEnabled() &&
            permissionGranted() &&
            featureProvided() &&
            appConfig.isLocalContactsEnabled()
    }

    /**
     * Both the contact-list toggle and call capability are required. setup uses this check on its
     * own, without the permission and app-config checks.
     */
    open fun featureProvided(): Boolean {
        return contactListFeatureEnabled() && hasCallCapability()
    }

    private fun contactListFeatureEnabled(): Boolean {
        val isEnabled = scfSettingsViewModel.isContactsEnabled
        if (!isEnabled) {
            TeamsLogger.warn(NATIVE_CONTACT_TAG, "Contact list feature toggle not enabled!")
        }
        return isEnabled
    }

    open fun permissionGranted(): Boolean {
        val hasPermission = permissionsHelper.hasAllPermissions(PermissionRequest.READ_WRITE_CONTACTS)
        if (!hasPermission) {
            TeamsLogger.warn(NATIVE_CONTACT_TAG, "Contact permission not granted!")
        }
        return hasPermission
    }

    private fun hasCallCapability(): Boolean {
        val hasCallCapability = mobileSettingsViewModel.hasCallCapability
        if (!hasCallCapability) {
            TeamsLogger.warn(NATIVE_CONTACT_TAG, "No call capability!")
        }
        return hasCallCapability
    }

    /**
     * Reads the user-facing integration toggle. The listener, setup and setupAccountIfNeed can
     * also switch it off.
     */
    open fun settingsEnabled(): Boolean {
        val isEnabled = preferenceSettings.isContactsIntegrationEnabled
        if (!isEnabled) {
            TeamsLogger.warn(NATIVE_CONTACT_TAG, "Contacts integration setting disabled!")
        }

        return isEnabled
    }

    /**
     * Copies the profile email only while the cache is null or empty. Once set, the cached value
     * is kept even if the profile's email later changes.
     */
    private fun ensureEmailAddress() {
        if (emailAddress.isNullOrEmpty()) {
            emailAddress = profileViewModel.profile.emailAddress
            TeamsLogger.info(NATIVE_CONTACT_TAG, "setting email address")
        }
    }

    /**
     * Starts a sync that may create the account, but only while no email is cached, which means
     * the first registration on this instance. Later profiles with an email do nothing here.
     */
    fun registerWithNativeContactManager() {
        if (!canStartSync()) {
            return
        }

        if (emailAddress.isNullOrEmpty()) {
            TeamsLogger.debug(NATIVE_CONTACT_TAG, "register SyncWithNativeContactManager")
            startSyncContacts(true)
        }
    }

    /**
     * needCreateAccount decides what happens when no account exists. True creates one. False, the
     * default, treats the missing account as removed and disables the setting. The gate is checked
     * before launching and again inside syncContacts.
     */
    fun startSyncContacts(needCreateAccount: Boolean = false) {
        if (!canStartSync()) {
            return
        }

        launch {
            // Must run before setupAccountIfNeed and before any buildAccountInsert, which reads
            // emailAddress as ACCOUNT_NAME.
            ensureEmailAddress()

            TeamsLogger.info(NATIVE_CONTACT_TAG, "begin start sync contacts for account: $emailAddress")
            emailAddress?.let {
                if (setupAccountIfNeed(it, needCreateAccount)) {
                    // Contact callbacks are registered before the first full sync. That sync uses
                    // the list the view model holds at this moment.
                    nativeContactViewModel.register(this@SyncWithNativeContactManager)
                    syncContacts(nativeContactViewModel.contactList)
                }
            }
        }
    }

    /**
     * Runs cleanSync without any gate checks, so accounts are cleared even when sync is disabled.
     */
    fun stopSyncContacts() {
        launch {
            TeamsLogger.info(NATIVE_CONTACT_TAG, "stopSyncContacts")
            cleanSync()
        }
    }

    /**
     * Removes every account of this type and detaches the account listener, then stops both the
     * contact and the avatar callbacks.
     */
    private fun cleanSync() {
        clearAccounts()
        nativeContactViewModel.unregister()
        avatarViewModel.unregister()
    }

    /**
     * Loaded, added and changed lists all take the same syncContacts path. Each contact is found
     * again by its SOURCE_ID, so a contact delivered twice is updated rather than inserted a
     * second time.
     */
    override fun onContactsLoaded(contacts: List<NativeContact>) {
        launch {
            TeamsLogger.info(NATIVE_CONTACT_TAG, "onContactsLoaded")
            syncContacts(contacts)
        }
    }

    override fun onContactsAdded(contacts: List<NativeContact>) {
        launch {
            TeamsLogger.info(NATIVE_CONTACT_TAG, "onContactsAdded")
            syncContacts(contacts)
        }
    }

    /**
     * Deletes the raw contact for each removed id. Two kinds of id are skipped: ids that are back
     * in the view model's current list when the block runs, and ids with no raw contact under this
     * account type. Deletes use the sync-adapter URI.
     */
    override fun onContactsRemoved(contactIds: List<String>) {
        if (!canStartSync()) {
            return
        }

        launch {
            TeamsLogger.info(NATIVE_CONTACT_TAG, "onContactsRemoved")
            // Read inside the launched block, so it reflects the list when the block runs, not
            // when the callback fired.
            val contacts = nativeContactViewModel.contactList
            val operations = ArrayList<ContentProviderOperation>()
            contactIds.forEach {
                if (notInContactList(contacts, it)) {
                    val deleteId = lookupContactById(it)
                    if (deleteId > 0) {
                        TeamsLogger.info(NATIVE_CONTACT_TAG, "delete contact: $it")
                        val contactUri: Uri = ContentUris.withAppendedId(
                            RawContacts.CONTENT_URI,
                            deleteId
                        )
                        val deleteUri: Uri = addCallerIsSyncAdapter(contactUri)
                        operations.add(ContentProviderOperation.newDelete(deleteUri).build())
                    }

                    // Flushes once more than fifty deletes are pending, for example after the
                    // 51st. Whatever remains is applied after the loop.
                    if (operations.size > CONTENT_PROVIDER_BATCH_SIZE) {
                        applyBatch(operations)
                        operations.clear()
                    }
                }
            }

            if (operations.size > 0) {
                applyBatch(operations)
                operations.clear()
            }
        }
    }

    override fun onContactsChanged(contacts: List<NativeContact>) {
        launch {
            TeamsLogger.info(NATIVE_CONTACT_TAG, "contacts changed, begin sync")
            syncContacts(contacts)
        }
    }

    /**
     * Rewrites photo rows only for contacts whose avatars this class fetched before. For each one,
     * the raw contact's photo data row is looked up. If it exists it is updated with freshly
     * fetched bytes; otherwise a new photo row is inserted using the raw contact id directly.
     */
    override fun onAvatarsChanged(ids: List<UUID>, callId: UUID) {
        if (!canStartSync()) {
            return
        }

        launch {
            // Refresh the photo rows of synced contacts whose avatar changed
            val operations = ArrayList<ContentProviderOperation>()
            for (id in ids) {
                val contactId = id.toString()
                if (!avatarContactIdSet.contains(contactId)) {
                    continue
                }
                // 0 means no raw contact of this account type carries this id as SOURCE_ID.
                val rawContactId = lookupContactById(contactId)
                if (rawContactId <= 0) {
                    continue
                }
                // The read uses the plain Data URI; only writes carry the sync-adapter flag. 0
                // stands for "no photo row" as well as a null cursor.
                val photoDataId = appContext.contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    arrayOf(ContactsContract.Data._ID),
                    "${ContactsContract.Data.RAW_CONTACT_ID} =? AND ${ContactsContract.Data.MIMETYPE} =?",
                    arrayOf(rawContactId.toString(), ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE),
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getLong(0) else 0L
                } ?: 0L
                if (photoDataId > 0) {
                    val dataUri = addCallerIsSyncAdapter(
                        ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, photoDataId)
                    )
                    operations.add(buildAvatarUpdate(dataUri, contactId).build())
                } else {
                    operations.add(
                        buildAvatarInsert(contactId)
                            .withValue(ContactsContract.CommonDataKinds.Photo.RAW_CONTACT_ID, rawContactId)
                            .build()
                    )
                }

                // Flushes at fifty, so each avatar batch holds at most fifty operations, since
                // every id adds exactly one.
                if (operations.size >= CONTENT_PROVIDER_BATCH_SIZE) {
                    applyBatch(operations)
                    operations.clear()
                }
            }

            if (operations.size > 0) {
                applyBatch(operations)
            }
        }
    }

    /**
     * Returns whether syncing may go on. If the first account of this type is already named email,
     * it is kept. If it has another name, it is removed and one is created for email. If there is
     * none and needCreateAccount is false, the setting is disabled and false is returned. If there
     * is none and it is true, an account is created.
     */
    private fun setupAccountIfNeed(email: String, needCreateAccount: Boolean): Boolean {
        TeamsLogger.info(NATIVE_CONTACT_TAG, "")
        val accountManager = AccountManager.get(appContext)
        val account = getAccount(accountManager)
        if (account?.name == email) {
            TeamsLogger.info(NATIVE_CONTACT_TAG, "Account exists")
            monitorAccount(accountManager)
            return true
        } else if (account != null) {
            removeAccount(accountManager, account)
        } else if (!needCreateAccount) {
            TeamsLogger.warn(NATIVE_CONTACT_TAG, "Account doesn't exist, may have been removed by user, stop sync!")
            preferenceSettings.isContactsIntegrationEnabled = false
            return false
        }

        try {
            // Created with an empty password and no user data. The Boolean result is not checked,
            // so only an exception counts as failure here.
            accountManager.addAccountExplicitly(
                Account(
                    email,
                    AppInfoUtils.getAccountManagerAccountType()
                ),
                "",
                null
            )
        } catch (e: Exception) {
            TeamsLogger.error(NATIVE_CONTACT_TAG, e, "Add account exception")
            return false
        }

        // The listener is attached after the account exists, so its immediate first call sees the
        // account and does not tear sync down.
        monitorAccount(accountManager)
        return true
    }

    /**
     * updateImmediately=true makes AccountManager call accountsListener right away with the
     * current accounts. A null handler delivers callbacks on the main thread. Failures are logged,
     * not rethrown.
     */
    private fun monitorAccount(accountManager: AccountManager) {
        TeamsLogger.info(NATIVE_CONTACT_TAG, "Monitor account begin")
        try {
            accountManager.addOnAccountsUpdatedListener(accountsListener, null, true)
        } catch (e: Exception) {
            TeamsLogger.error(NATIVE_CONTACT_TAG, e, "monitor account exception")
        }
    }

    private fun removeAccount(accountManager: AccountManager, account: Account) {
        TeamsLogger.info(NATIVE_CONTACT_TAG, "account name: " + account.name)
        accountManager.removeAccountExplicitly(account)
    }

    /**
     * Returns the first account of this app's type, or null when there is none or the lookup
     * throws. When several exist, the order from getAccountsByType decides which one is returned.
     */
    private fun getAccount(accountManager: AccountManager): Account? {
        try {
            val acccounts = accountManager.getAccountsByType(
                AppInfoUtils.getAccountManagerAccountType()
            )
            if (acccounts.isNotEmpty()) {
                return acccounts[0]
            }
        } catch (e: Exception) {
            TeamsLogger.error(NATIVE_CONTACT_TAG, e, "get account exception")
        }

        return null
    }

    /**
     * Removes every account of this type, not only the one getAccount returns, then detaches the
     * listener. Removing a listener that was never added throws, which is logged and ignored.
     */
    internal fun clearAccounts() {
        val accountManager = AccountManager.get(appContext)
        for (account in accountManager.getAccountsByType(AppInfoUtils.getAccountManagerAccountType())) {
            removeAccount(accountManager, account)
        }
        try {
            accountManager.removeOnAccountsUpdatedListener(accountsListener)
        } catch (e: Exception) {
            TeamsLogger.error(
                NATIVE_CONTACT_TAG,
                e,
                "Remove account listener exception, listener may not added, ignore"
            )
        }
    }

    /**
     * Returns the row id of this account's group titled with the app name, creating a read-only,
     * visible group when none matches. 0 means there is no account, or the insert failed or
     * returned no URI; syncContacts then writes nothing.
     */
    private fun ensureGroupExists(): Long {
        var groupId = 0L
        val accountManager = AccountManager.get(appContext)
        val account: Account = getAccount(accountManager) ?: return 0

        val contactsTeamsGroup: Cursor? = appContext.contentResolver.query(
            ContactsContract.Groups.CONTENT_URI,
            arrayOf(ContactsContract.Groups._ID),
            "${ContactsContract.Groups.ACCOUNT_NAME} =? AND " +
                "${ContactsContract.Groups.ACCOUNT_TYPE} =? AND " +
                "${ContactsContract.Groups.TITLE} =?",
            arrayOf(account.name, account.type, appContext.getString(com.daltadex.teams.R.string.app_name)),
            null
        )

        // Only the first matching row is used; with no match groupId stays 0 and a group is
        // created below.
        contactsTeamsGroup?.use { cursor ->
            if (cursor.moveToFirst()) groupId = cursor.getLong(0)
        }

        if (groupId == 0L) {
            // Need to create one:
            val values = ContentValues()
            with(values) {
                put(ContactsContract.Groups.ACCOUNT_NAME, account.name)
                put(ContactsContract.Groups.ACCOUNT_TYPE, account.type)
                put(ContactsContract.Groups.TITLE, appContext.getString(com.daltadex.teams.R.string.app_name))
                put(ContactsContract.Groups.GROUP_IS_READ_ONLY, true)
                put(ContactsContract.Groups.GROUP_VISIBLE, true)
                // SOURCE_ID also holds the app name, the same string used as the title in the
                // lookup above.
                put(ContactsContract.Groups.SOURCE_ID, appContext.getString(com.daltadex.teams.R.string.app_name))
            }
            try {
                val resultUri: Uri? = appContext.contentResolver.insert(ContactsContract.Groups.CONTENT_URI, values)
                resultUri?.let { groupId = ContentUris.parseId(it) }
            } catch (e: Exception) {
                TeamsLogger.warn(NATIVE_CONTACT_TAG, "Exception during insert group:${e.message}")
                CrashlyticsLogUtils.logException(e, "Unknown URL contacts groups")
            }
        }

        return groupId
    }

    /**
     * For each contact, lookupContactById decides between insert (result 0) and update.
     * backReferenceIndex is the list size before this contact, which is exactly where
     * insertContact puts the RawContacts insert. For example, with 12 operations pending the raw
     * contact becomes operation 12, and its data rows back-reference result 12.
     */
    private fun syncContacts(contacts: List<NativeContact>) {
        if (!canStartSync()) {
            return
        }

        val groupId = ensureGroupExists()
        if (groupId != 0L) {
            val operations = ArrayList<ContentProviderOperation>()
            for (contact in contacts) {
                val backReferenceIndex = operations.size
                val rawId = lookupContactById(contact.contactId)
                if (rawId == 0L) {
                    TeamsLogger.debug(NATIVE_CONTACT_TAG, "insert  contact: " + contact.contactId)
                    insertContact(operations, contact, contact.contactId, backReferenceIndex, groupId)
                } else {
                    TeamsLogger.debug(NATIVE_CONTACT_TAG, "update contact: " + contact.contactId)
                    updateContact(operations, contact, contact.contactId, rawId, groupId)
                }

                // Flushing only between contacts keeps each contact's back references in the same
                // batch as its raw-contact insert, where the indexes are valid.
                if (operations.size >= CONTENT_PROVIDER_BATCH_SIZE) {
                    applyBatch(operations)
                    operations.clear()
                }
            }

            if (operations.size > 0) {
                applyBatch(operations)
                operations.clear()
            }
        }
    }

    /**
     * Adds one RawContacts insert, followed by data rows that take the new raw contact id through
     * a back reference. The account insert must come first, at backReferenceIndex. A contact with
     * an empty display name adds nothing at all.
     */
    private fun insertContact(
        operations: ArrayList<ContentProviderOperation>,
        contact: NativeContact,
        contactId: String,
        backReferenceIndex: Int,
        groupId: Long
    ) {
        val displayName = contact.displayName
        if (displayName.isEmpty()) {
            TeamsLogger.info(NATIVE_CONTACT_TAG, "ignore empty display name with contact id: $contactId")
            return
        }

        operations.add(
            buildAccountInsert(contactId).build()
        )

        // The raw contact and its name row both allow a yield point, where the provider may commit
        // and let other work in between.
        operations.add(
            buildDisplayNameInsert(contact.displayName)
                .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, backReferenceIndex)
                .withYieldAllowed(true)
                .build()
        )

        if (contact.email.isNotEmpty()) {
            operations.add(
                buildEmailInsert(contact.email)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, backReferenceIndex)
                    .build()
            )
        }

        // Each non-empty Mobile, Work or Home number yields two rows: a standard Phone row and a
        // custom call-MIME row carrying the same type and number. An empty number adds neither.
        for (phoneNumber in contact.phoneNumbers) {
            when (phoneNumber.phoneNumberType) {
                PhoneNumberType.Mobile -> {
                    if (phoneNumber.number.isNotEmpty()) {
                        operations.add(
                            buildMobilePhoneInsert(
                                phoneNumber.number,
                                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                            ).withValueBackReference(
                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                backReferenceIndex
                            ).build()
                        )

                        operations.add(
                            buildTeamsPhoneInsert(
                                phoneNumber.number,
                                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                            ).withValueBackReference(
                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                backReferenceIndex
                            ).build()
                        )
                    }
                }

                PhoneNumberType.Work -> {
                    if (phoneNumber.number.isNotEmpty()) {
                        operations.add(
                            buildMobilePhoneInsert(
                                phoneNumber.number,
                                ContactsContract.CommonDataKinds.Phone.TYPE_WORK
                            ).withValueBackReference(
                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                backReferenceIndex
                            ).build()
                        )

                        operations.add(
                            buildTeamsPhoneInsert(
                                phoneNumber.number,
                                ContactsContract.CommonDataKinds.Phone.TYPE_WORK
                            ).withValueBackReference(
                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                backReferenceIndex
                            ).build()
                        )
                    }
                }

                PhoneNumberType.Home -> {
                    if (phoneNumber.number.isNotEmpty()) {
                        operations.add(
                            buildMobilePhoneInsert(
                                phoneNumber.number,
                                ContactsContract.CommonDataKinds.Phone.TYPE_HOME
                            ).withValueBackReference(
                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                backReferenceIndex
                            ).build()
                        )

                        operations.add(
                            buildTeamsPhoneInsert(
                                phoneNumber.number,
                                ContactsContract.CommonDataKinds.Phone.TYPE_HOME
                            ).withValueBackReference(
                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                backReferenceIndex
                            ).build()
                        )
                    }
                }

                // This type adds a call row built from the contact's email, not from
                // phoneNumber.number, and only when that email is non-empty.
                PhoneNumberType.WebexTeamsCall -> {
                    if (contact.email.isNotEmpty()) {
                        operations.add(
                            buildWebexTeamCallInsert(contact.email)
                                .withValueBackReference(
                                    ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                    backReferenceIndex
                                ).build()
                        )
                    }
                }

                // A SipUrl number becomes a SipAddress row rather than a Phone row, so
                // updateContact matches it on that MIME type.
                PhoneNumberType.SipUrl -> {
                    if (phoneNumber.number.isNotEmpty()) {
                        operations.add(
                            buildSipPhoneInsert(phoneNumber.number)
                                .withValueBackReference(
                                    ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                    backReferenceIndex
                                ).build()
                        )
                    }
                }

                else -> TeamsLogger.info(NATIVE_CONTACT_TAG, "sync phone type: ${phoneNumber.phoneNumberType} ignored")
            }
        }

        // Organization, address and photo rows are always added, even when their fields are empty,
        // so updateContact later finds a row of each kind to compare against.
        operations.add(
            buildOrganization(contact.title, contact.companyName)
                .withValueBackReference(
                    ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID,
                    backReferenceIndex
                ).build()
        )

        operations.add(
            buildAddressInsert(
                contact.street, contact.city,
                contact.state, contact.country, contact.zipCode
            ).withValueBackReference(
                ContactsContract.CommonDataKinds.StructuredPostal.RAW_CONTACT_ID,
                backReferenceIndex
            ).build()
        )

        operations.add(
            buildAvatarInsert(contactId)
                .withValueBackReference(
                    ContactsContract.CommonDataKinds.Photo.RAW_CONTACT_ID,
                    backReferenceIndex
                ).build()
        )

        // syncContacts calls this only with a non-zero group id, so the membership row is normally
        // added.
        if (groupId > 0) {
            operations.add(
                buildGroupMembership(groupId).withValueBackReference(
                    ContactsContract.CommonDataKinds.GroupMembership.RAW_CONTACT_ID,
                    backReferenceIndex
                ).build()
            )
        }
    }

    /**
     * Brings an existing raw contact in line with contact. Each stored data row is compared with
     * the new values, and any kind of row that is missing is inserted afterwards. Rows here carry
     * rawContactId directly, since no back reference is needed. The query uses the profile data
     * directory when rawContactId is in the profile id range, and the plain Data table otherwise.
     */
    private fun updateContact(
        operations: ArrayList<ContentProviderOperation>,
        contact: NativeContact,
        contactId: String,
        rawContactId: Long,
        groupId: Long
    ) {
        // This function compares existing contact info and existing phone number with new data
        // If it has updates, they are added to operations
        val uri: Uri =
            if (rawContactId >= ContactsContract.Profile.MIN_ID) { // Aka start with 0x7FFF'FFFF'8000'0000
                Uri.withAppendedPath(
                    ContactsContract.Profile.CONTENT_URI,
                    ContactsContract.Contacts.Data.CONTENT_DIRECTORY
                )
            } else {
                ContactsContract.Data.CONTENT_URI
            }

        // Queued before any data-row change, so the DIRTY and DELETED resets land in the same
        // batch as the edits.
        clearDirtyAndDeletedFlags(operations, rawContactId)
        val resolver = appContext.contentResolver
        val cursor = resolver.query(
            uri,
            DATA_QUERY_PROJECTION,
            ContactsContract.Data.RAW_CONTACT_ID + "=?",
            arrayOf(rawContactId.toString()),
            null
        )

        // Only the first number of each type is compared; getPhoneNumberByType returns "" when the
        // contact has none.
        val currentMobilePhoneNumber =
            getPhoneNumberByType(contact.phoneNumbers, PhoneNumberType.Mobile)
        val currentHomePhoneNumber = getPhoneNumberByType(contact.phoneNumbers, PhoneNumberType.Home)
        val currentWorkPhoneNumber = getPhoneNumberByType(contact.phoneNumbers, PhoneNumberType.Work)
        val currentSipPhoneNumber = getPhoneNumberByType(contact.phoneNumbers, PhoneNumberType.SipUrl)
        // Each flag records that a row of that kind was found on the raw contact. Kinds still
        // false after the scan get an insert further down.
        var isInsertMobilePhoneNumber = false
        var isInsertHomePhoneNumber = false
        var isInsertWorkPhoneNumber = false
        var isInsertSipPhoneNumber = false
        var isInsertGroupMembership = false
        var isInsertTeamsMobilePhoneNumber = false
        var isInsertTeamsHomePhoneNumber = false
        var isInsertTeamsWorkPhoneNumber = false
        var isInsertEmail = false
        var isInsertDisplayName = false
        var isInsertOrganization = false
        var isInsertAvatar = false
        var isInsertAddress = false

        // Each row is matched on its MIME type, and phone rows also on their stored TYPE. Rows of
        // any other kind or type are left untouched.
        cursor?.use {
            while (cursor.moveToNext()) {
                val id = cursor.getLong(COLUMN_ID)
                val dataUri = addCallerIsSyncAdapter(
                    ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, id)
                )
                when (cursor.getString(COLUMN_MIME_TYPE)) {
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                        val oldNumber: String? = cursor.getString(COLUMN_PHONE_NUMBER)
                        // Example: a stored TYPE_WORK row holding "100", with the contact's Work
                        // number now "200", queues an update of NUMBER on that row. If the contact
                        // has no Work number any more, the row is deleted instead.
                        when (cursor.getInt(COLUMN_PHONE_TYPE)) {
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> {
                                isInsertMobilePhoneNumber = true
                                syncMobilePhone(
                                    operations,
                                    dataUri,
                                    rawContactId,
                                    oldNumber,
                                    currentMobilePhoneNumber,
                                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                                )
                            }

                            ContactsContract.CommonDataKinds.Phone.TYPE_WORK -> {
                                isInsertWorkPhoneNumber = true
                                syncMobilePhone(
                                    operations,
                                    dataUri,
                                    rawContactId,
                                    oldNumber,
                                    currentWorkPhoneNumber,
                                    ContactsContract.CommonDataKinds.Phone.TYPE_WORK
                                )
                            }

                            ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> {
                                isInsertHomePhoneNumber = true
                                syncMobilePhone(
                                    operations,
                                    dataUri,
                                    rawContactId,
                                    oldNumber,
                                    currentHomePhoneNumber,
                                    ContactsContract.CommonDataKinds.Phone.TYPE_HOME
                                )
                            }

                            else -> {
                                TeamsLogger.warn(
                                    NATIVE_CONTACT_TAG,
                                    "Update contact ignore phone type: ${cursor.getInt(
                                        COLUMN_PHONE_TYPE
                                    )}"
                                )
                            }
                        }
                    }

                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                        isInsertEmail = true
                        val oldEmail = cursor.getString(COLUMN_EMAIL_ADDRESS)
                        updateEmail(operations, dataUri, oldEmail, contact.email)
                    }
                    "vnd.android.cursor.item/vnd.com.cisco.wx2.android.call" -> {
                        val oldNumber = cursor.getString(COLUMN_TEAMS_PHONE_NUMBER)
                        // Data1 contains phone type
                        val phoneType = cursor.getInt(COLUMN_TEAMS_PHONE_TYPE)
                        when (phoneType) {
                            ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> {
                                isInsertTeamsHomePhoneNumber = true
                                syncTeamsPhone(
                                    operations,
                                    dataUri,
                                    rawContactId,
                                    oldNumber,
                                    currentHomePhoneNumber,
                                    phoneType
                                )
                            }

                            ContactsContract.CommonDataKinds.Phone.TYPE_WORK -> {
                                isInsertTeamsWorkPhoneNumber = true
                                syncTeamsPhone(
                                    operations,
                                    dataUri,
                                    rawContactId,
                                    oldNumber,
                                    currentWorkPhoneNumber,
                                    phoneType
                                )
                            }

                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> {
                                isInsertTeamsMobilePhoneNumber = true
                                syncTeamsPhone(
                                    operations,
                                    dataUri,
                                    rawContactId,
                                    oldNumber,
                                    currentMobilePhoneNumber,
                                    phoneType
                                )
                            }

                            else -> {
                                TeamsLogger.warn(
                                    NATIVE_CONTACT_TAG,
                                    "Update contact ignore teams phone type: $phoneType"
                                )
                            }
                        }
                    }
                    ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE -> {
                        isInsertSipPhoneNumber = true
                        syncSipAddress(operations, dataUri, rawContactId, cursor.getString(COLUMN_SIP_ADDRESS), currentSipPhoneNumber)
                    }
                    // An existing membership is kept as it is; its group id is not compared with
                    // groupId.
                    ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE -> {
                        isInsertGroupMembership = true
                    }
                    // The photo row is rewritten on every update with freshly fetched bytes,
                    // whether or not the avatar changed.
                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE -> {
                        isInsertAvatar = true
                        operations.add(buildAvatarUpdate(dataUri, contactId).build())
                    }
                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE -> {
                        isInsertOrganization = true
                        updateOrganization(
                            operations,
                            dataUri,
                            cursor.getString(COLUMN_TITLE),
                            contact.title,
                            cursor.getString(COLUMN_COMPANY),
                            contact.companyName
                        )
                    }
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                        isInsertDisplayName = true
                        val displayName = cursor.getString(COLUMN_FULL_NAME)
                        updateDisplayName(operations, dataUri, displayName, contact.displayName)
                    }
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE -> {
                        isInsertAddress = true
                        updateAddress(
                            operations,
                            dataUri,
                            cursor.getString(COLUMN_STREET),
                            cursor.getString(COLUMN_CITY),
                            cursor.getString(COLUMN_REGION),
                            cursor.getString(COLUMN_COUNTRY),
                            cursor.getString(COLUMN_POST_CODE),
                            contact
                        )
                    }
                }
            }
        }

        // Add rows that have not been added
        if (!isInsertDisplayName) {
            // The name row was missing, so it is inserted only if the contact has a non-empty
            // name.
            val displayName = contact.displayName
            if (displayName.isNotEmpty()) {
                operations.add(
                    buildDisplayNameInsert(displayName)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                            rawContactId
                        ).build()
                )
            }
        }

        // For missing kinds, Uri.EMPTY and an empty old number are passed. The helpers then take
        // their insert branch, which never reads the uri.
        if (!isInsertMobilePhoneNumber && currentMobilePhoneNumber.isNotEmpty()) {
            syncMobilePhone(
                operations,
                Uri.EMPTY,
                rawContactId,
                "",
                currentMobilePhoneNumber,
                type = ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
            )
        }

        if (!isInsertHomePhoneNumber && currentHomePhoneNumber.isNotEmpty()) {
            syncMobilePhone(
                operations,
                Uri.EMPTY,
                rawContactId,
                "",
                currentHomePhoneNumber,
                type = ContactsContract.CommonDataKinds.Phone.TYPE_HOME
            )
        }

        if (!isInsertWorkPhoneNumber && currentWorkPhoneNumber.isNotEmpty()) {
            syncMobilePhone(
                operations,
                Uri.EMPTY,
                rawContactId,
                "",
                currentWorkPhoneNumber,
                type = ContactsContract.CommonDataKinds.Phone.TYPE_WORK
            )
        }

        // Call rows are filled separately from Phone rows, so a contact can end up with just one
        // of the pair if only one was missing.
        if (!isInsertTeamsMobilePhoneNumber && currentMobilePhoneNumber.isNotEmpty()) {
            syncTeamsPhone(
                operations,
                Uri.EMPTY,
                rawContactId,
                "",
                currentMobilePhoneNumber,
                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
            )
        }

        if (!isInsertTeamsHomePhoneNumber && currentHomePhoneNumber.isNotEmpty()) {
            syncTeamsPhone(
                operations,
                Uri.EMPTY,
                rawContactId,
                "",
                currentHomePhoneNumber,
                ContactsContract.CommonDataKinds.Phone.TYPE_HOME
            )
        }

        if (!isInsertTeamsWorkPhoneNumber && currentWorkPhoneNumber.isNotEmpty()) {
            syncTeamsPhone(
                operations,
                Uri.EMPTY,
                rawContactId,
                "",
                currentWorkPhoneNumber,
                ContactsContract.CommonDataKinds.Phone.TYPE_WORK
            )
        }
        // A missing SipAddress row is inserted only for a non-empty SipUrl number.
        if (!isInsertSipPhoneNumber && currentSipPhoneNumber.isNotEmpty()) {
            syncSipAddress(
                operations,
                Uri.EMPTY,
                rawContactId,
                "",
                currentSipPhoneNumber
            )
        }
        // The email row is added only when the contact has an email.
        if (!isInsertEmail && contact.email.isNotEmpty()) {
            operations.add(
                buildEmailInsert(contact.email)
                    .withValue(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactId)
                    .build()
            )
        }
        // Organization, address, photo and membership rows are re-added whenever absent, even with
        // empty values, matching what insertContact creates.
        if (!isInsertOrganization) {
            operations.add(
                buildOrganization(contact.title, contact.companyName)
                    .withValue(
                        ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID,
                        rawContactId
                    )
                    .build()
            )
        }
        if (!isInsertAddress) {
            operations.add(
                buildAddressInsert(
                    contact.street, contact.city,
                    contact.state, contact.country, contact.zipCode
                ).withValue(
                    ContactsContract.CommonDataKinds.StructuredPostal.RAW_CONTACT_ID,
                    rawContactId
                ).build()
            )
        }

        if (!isInsertAvatar) {
            operations.add(
                buildAvatarInsert(contactId)
                    .withValue(ContactsContract.CommonDataKinds.Photo.RAW_CONTACT_ID, rawContactId)
                    .build()
            )
        }
        if (!isInsertGroupMembership) {
            operations.add(
                buildGroupMembership(groupId)
                    .withValue(
                        ContactsContract.CommonDataKinds.GroupMembership.RAW_CONTACT_ID,
                        rawContactId
                    )
                    .build()
            )
        }
    }

    /**
     * Two separate updates on the raw contact row, both through the sync-adapter URI. Setting
     * DELETED back to 0 also clears a raw contact that had been flagged for deletion, so updating
     * it keeps it.
     */
    private fun clearDirtyAndDeletedFlags(operations: ArrayList<ContentProviderOperation>, rawContactId: Long) {
        val uri: Uri = addCallerIsSyncAdapter(
            ContentUris.withAppendedId(
                RawContacts.CONTENT_URI,
                rawContactId
            )
        )

        operations.add(
            ContentProviderOperation.newUpdate(uri)
                .withValue(RawContacts.DIRTY, 0)
                .build()
        )

        operations.add(
            ContentProviderOperation.newUpdate(uri)
                .withValue(RawContacts.DELETED, 0)
                .build()
        )
    }

    /**
     * Returns RawContacts._ID of the first raw contact whose account type is this app's and whose
     * SOURCE_ID equals contactId, the value buildAccountInsert stores. Returns 0 when nothing
     * matches or the query returns null. Callers treat 0, and in places any value at or below 0,
     * as absent.
     */
    internal fun lookupContactById(contactId: String): Long {
        val uri: Long = appContext.contentResolver.query(
            ContactsContract.RawContacts.CONTENT_URI,
            arrayOf(
                ContactsContract.RawContacts.Entity._ID,
                ContactsContract.Data.CONTACT_ID
            ),
            "${ContactsContract.Settings.ACCOUNT_TYPE} ='" +
                AppInfoUtils.getAccountManagerAccountType() +
                "' AND ${ContactsContract.RawContacts.SOURCE_ID} =?",
            arrayOf(contactId),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getLong(0)
            } else {
                0
            }
        } ?: 0

        return uri
    }

    /**
     * Linear scan returning the first number of the given type. Duplicates of that type are
     * ignored, and "" means the contact has none.
     */
    private fun getPhoneNumberByType(phoneNumbers: List<PhoneNumber>, phoneNumberType: PhoneNumberType): String {
        var phoneNumber = ""
        for (it in phoneNumbers) {
            if (it.phoneNumberType == phoneNumberType) {
                phoneNumber = it.number
                break
            }
        }
        return phoneNumber
    }

    // The exception caused by apply batch operation is handled inside of function
    internal fun applyBatch(operations: ArrayList<ContentProviderOperation>) {
        try {
            TeamsLogger.info(NATIVE_CONTACT_TAG, "sync contacts with applied batch size : ${operations.size}")
            appContext.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
        } catch (e: Exception) {
            TeamsLogger.error(NATIVE_CONTACT_TAG, e, "error apply batch")
        }
    }

    /**
     * Raw contact owned by this app's account and named by emailAddress. It is marked read-only,
     * so only sync-adapter writes may change it. SOURCE_ID holds the contact id that
     * lookupContactById searches on.
     */
    private fun buildAccountInsert(sourceId: String): ContentProviderOperation.Builder {
        val uri = addCallerIsSyncAdapter(ContactsContract.RawContacts.CONTENT_URI)
        return ContentProviderOperation.newInsert(uri)
            .withValue(
                ContactsContract.RawContacts.ACCOUNT_TYPE,
                AppInfoUtils.getAccountManagerAccountType()
            )
            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, emailAddress)
            .withValue(ContactsContract.RawContacts.RAW_CONTACT_IS_READ_ONLY, true)
            .withValue(ContactsContract.RawContacts.SOURCE_ID, sourceId)
            .withYieldAllowed(true)
    }

    /**
     * Membership row tying a raw contact to the group from ensureGroupExists. Callers add the raw
     * contact id.
     */
    private fun buildGroupMembership(groupId: Long): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(syncAdapterUri)
            .withValue(
                ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID,
                groupId
            ).withValue(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE
            )
    }

    /**
     * Writes the name into DATA1, the display-name column of StructuredName. Callers add
     * RAW_CONTACT_ID, by back reference or directly.
     */
    private fun buildDisplayNameInsert(displayName: String): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(syncAdapterUri)
            .withValue(ContactsContract.CommonDataKinds.StructuredName.DATA1, displayName)
            .withValue(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
            )
    }

    /**
     * Only a non-empty name that differs from the stored one is written, so an empty new name
     * never clears the row. Nickname.DATA1 is the same DATA1 column the name was inserted into.
     */
    private fun updateDisplayName(
        operations: ArrayList<ContentProviderOperation>,
        uri: Uri,
        oldName: String?,
        newName: String?
    ) {
        if (!newName.isNullOrEmpty() && newName != oldName) {
            TeamsLogger.debug(NATIVE_CONTACT_TAG, "update display name")
            operations.add(
                ContentProviderOperation.newUpdate(uri)
                    .withValue(ContactsContract.CommonDataKinds.Nickname.DATA1, newName)
                    .build()
            )
        }
    }

    /**
     * When address is null the builder carries no values at all; callers pass only non-empty
     * emails. Emails are stored as TYPE_WORK.
     */
    private fun buildEmailInsert(address: String?): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(syncAdapterUri)
            .apply {
                address?.let {
                    withValue(ContactsContract.CommonDataKinds.Email.DATA1, address)
                    withValue(
                        ContactsContract.CommonDataKinds.Email.TYPE,
                        ContactsContract.CommonDataKinds.Email.TYPE_WORK
                    )
                    withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                    )
                }
            }
    }

    /**
     * Same rule as updateDisplayName: only a non-empty, changed email is written, so an empty one
     * never clears the row.
     */
    private fun updateEmail(
        operations: ArrayList<ContentProviderOperation>,
        uri: Uri,
        oldEmail: String?,
        newEmail: String?
    ) {
        if (!newEmail.isNullOrEmpty() && newEmail != oldEmail) {
            operations.add(
                ContentProviderOperation.newUpdate(uri)
                    .withValue(ContactsContract.CommonDataKinds.Email.DATA1, newEmail)
                    .build()
            )
        }
    }

    /**
     * Standard Phone row; the type argument is one of the Phone TYPE_* values the callers pass.
     */
    private fun buildMobilePhoneInsert(phoneNumber: String, type: Int): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(syncAdapterUri).withValue(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        ).withValue(
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            phoneNumber
        ).withValue(
            ContactsContract.CommonDataKinds.Phone.TYPE,
            type
        )
    }

    /**
     * Old empty and new "100" inserts a row, and old and new both empty does nothing. Old "100"
     * with new empty deletes the row at uri. Old "100" with new "200" updates NUMBER there, and
     * equal numbers add nothing.
     */
    private fun syncMobilePhone(
        operations: ArrayList<ContentProviderOperation>,
        uri: Uri,
        rawContactId: Long,
        oldNumber: String?,
        newNumber: String?,
        type: Int
    ) {
        when {
            oldNumber.isNullOrEmpty() -> {
                if (newNumber.isNullOrEmpty()) return
                TeamsLogger.info(NATIVE_CONTACT_TAG, "sync mobile phone insert: $newNumber")
                operations.add(
                    buildMobilePhoneInsert(newNumber, type)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                            rawContactId
                        )
                        .build()
                )
            }

            newNumber.isNullOrEmpty() -> {
                TeamsLogger.info(NATIVE_CONTACT_TAG, "sync mobile phone delete: $newNumber")
                operations.add(
                    ContentProviderOperation.newDelete(uri).build()
                )
            }

            newNumber != oldNumber -> {
                TeamsLogger.info(NATIVE_CONTACT_TAG, "sync mobile phone update: $newNumber")
                operations.add(
                    ContentProviderOperation.newUpdate(uri).withValue(
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        newNumber
                    ).build()
                )
            }
        }
    }

    /**
     * The MIME type is always set. DATA1 (phone type) and DATA2/DATA3 (number) are added only when
     * contact phone-number sync is enabled in mobile settings; otherwise the row holds just its
     * MIME type. That setting is read each time a row is built.
     */
    private fun buildTeamsPhoneInsert(phoneNumber: String, type: Int): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(syncAdapterUri).apply {
            withValue(
                ContactsContract.Data.MIMETYPE,
                "vnd.android.cursor.item/vnd.com.cisco.wx2.android.call"
            )
            if (mobileSettingsViewModel.isContactPhoneNumberSyncEnabled) {
                withValue(
                    ContactsContract.Data.DATA1,
                    type
                ).withValue(
                    ContactsContract.Data.DATA2,
                    phoneNumber
                ).withValue(
                    ContactsContract.Data.DATA3,
                    phoneNumber
                )
            }
        }
    }

    /**
     * Same case analysis as syncMobilePhone, but an update writes the new number into both DATA2
     * and DATA3, whatever the phone-number sync setting says.
     */
    private fun syncTeamsPhone(
        operations: ArrayList<ContentProviderOperation>,
        uri: Uri,
        rawContactId: Long,
        oldNumber: String?,
        newNumber: String?,
        type: Int
    ) {
        when {
            oldNumber.isNullOrEmpty() -> {
                if (newNumber.isNullOrEmpty()) return
                TeamsLogger.info(NATIVE_CONTACT_TAG, "sync teams phone insert: $newNumber")
                operations.add(
                    buildTeamsPhoneInsert(newNumber, type)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                            rawContactId
                        )
                        .build()
                )
            }

            newNumber.isNullOrEmpty() -> {
                TeamsLogger.info(NATIVE_CONTACT_TAG, "sync teams phone delete: $newNumber")
                operations.add(
                    ContentProviderOperation.newDelete(uri).build()
                )
            }

            newNumber != oldNumber -> {
                TeamsLogger.info(NATIVE_CONTACT_TAG, "sync teams phone update: $newNumber")
                operations.add(
                    ContentProviderOperation.newUpdate(uri).withValue(
                        ContactsContract.Data.DATA2,
                        newNumber
                    ).withValue(
                        ContactsContract.Data.DATA3,
                        newNumber
                    ).build()
                )
            }
        }
    }

    private fun buildSipPhoneInsert(phoneNumber: String): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(syncAdapterUri).withValue(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE
        ).withValue(
            ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS,
            phoneNumber
        )
    }

    private fun syncSipAddress(
        operations: ArrayList<ContentProviderOperation>,
        uri: Uri,
        rawContactId: Long,
        oldNumber: String?,
        newNumber: String?
    ) {
        // Cases: both empty does nothing; old empty inserts a row (uri is not used); different
        // updates the address; new empty deletes the row at uri.
        when {
            oldNumber.isNullOrEmpty() && newNumber.isNullOrEmpty() -> {
            }
            oldNumber.isNullOrEmpty() && !newNumber.isNullOrEmpty() -> {
                operations.add(
                    buildSipPhoneInsert(newNumber)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                            rawContactId
                        )
                        .build()
                )
            }
            // Reached only with a non-empty old address; an equal new one adds nothing.
            !newNumber.isNullOrEmpty() -> {
                if (newNumber != oldNumber) {
                    operations.add(
                        ContentProviderOperation.newUpdate(uri).withValue(
                            ContactsContract.Data.DATA1,
                            newNumber
                        ).build()
                    )
                }
            }
            else -> {
                operations.add(
                    ContentProviderOperation.newDelete(uri).build()
                )
            }
        }
    }

    private fun buildWebexTeamCallInsert(email: String): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(syncAdapterUri)
            .withValue(
                ContactsContract.Data.DATA2,
                appContext.getString(R.string.LS_Call) + ": $email"
            ).withValue(
                ContactsContract.Data.MIMETYPE,
                "vnd.android.cursor.item/vnd.com.cisco.wx2.android.call"
            )
    }

    /**
     * A null title or company is left out; title goes to DATA4, the Organization TITLE column. The
     * values always include the MIME type, so withValues is applied.
     */
    private fun buildOrganization(title: String?, company: String?): ContentProviderOperation.Builder {
        val contentValues = ContentValues()
        title?.let {
            contentValues.put(ContactsContract.CommonDataKinds.Organization.DATA4, title)
        }
        company?.let {
            contentValues.put(ContactsContract.CommonDataKinds.Organization.COMPANY, company)
        }

        contentValues.put(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
        )

        return ContentProviderOperation.newInsert(syncAdapterUri)
            .apply {
                if (contentValues.size() > 0) {
                    withValues(contentValues)
                }
            }
    }

    /**
     * Collects only non-empty values that differ from the stored ones into a single update. An
     * empty new title or company leaves the stored value in place.
     */
    private fun updateOrganization(
        operations: ArrayList<ContentProviderOperation>,
        uri: Uri,
        oldTitle: String?,
        newTitle: String?,
        oldCompany: String?,
        newCompany: String?
    ) {
        val contentValues = ContentValues()
        if (!newTitle.isNullOrEmpty() && newTitle != oldTitle) {
            contentValues.put(ContactsContract.CommonDataKinds.Organization.DATA4, newTitle)
        }
        if (!newCompany.isNullOrEmpty() && newCompany != oldCompany) {
            contentValues.put(ContactsContract.CommonDataKinds.Organization.COMPANY, newCompany)
        }
        if (contentValues.size() > 0) {
            operations.add(
                ContentProviderOperation.newUpdate(uri)
                    .withValues(contentValues)
                    .build()
            )
        }
    }

    /**
     * Null fields are skipped, while empty strings are written as they are. Street, city, region,
     * post code and country go to DATA4, DATA7, DATA8, DATA9 and DATA10.
     */
    private fun buildAddressInsert(
        street: String?,
        city: String?,
        state: String?,
        country: String?,
        postCode: String?
    ): ContentProviderOperation.Builder {
        return ContentProviderOperation.newInsert(syncAdapterUri)
            .apply {
                street?.let {
                    withValue(ContactsContract.CommonDataKinds.StructuredPostal.DATA4, it)
                }
                city?.let {
                    withValue(ContactsContract.CommonDataKinds.StructuredPostal.DATA7, it)
                }
                state?.let {
                    withValue(ContactsContract.CommonDataKinds.StructuredPostal.DATA8, it)
                }
                country?.let {
                    withValue(ContactsContract.CommonDataKinds.StructuredPostal.DATA10, it)
                }
                postCode?.let {
                    withValue(ContactsContract.CommonDataKinds.StructuredPostal.DATA9, it)
                }
                withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
                )
            }
    }

    /**
     * Each non-empty new field that differs from the stored one goes into one combined update, and
     * nothing is queued if none changed. An empty new value leaves the stored field unchanged.
     */
    private fun updateAddress(
        operations: ArrayList<ContentProviderOperation>,
        uri: Uri,
        oldStreet: String?,
        oldCity: String?,
        oldState: String?,
        oldCountry: String?,
        oldPostCode: String?,
        newContact: NativeContact
    ) {
        val contentValues = ContentValues()
        val newStreet = newContact.street
        if (newStreet.isNotEmpty() && newStreet != oldStreet) {
            contentValues.put(
                ContactsContract.CommonDataKinds.StructuredPostal.DATA4,
                newContact.street
            )
        }
        val newCity = newContact.city
        if (newCity.isNotEmpty() && newCity != oldCity) {
            contentValues.put(
                ContactsContract.CommonDataKinds.StructuredPostal.DATA7,
                newContact.city
            )
        }
        val newState = newContact.state
        if (newState.isNotEmpty() && newState != oldState) {
            contentValues.put(
                ContactsContract.CommonDataKinds.StructuredPostal.DATA8,
                newContact.state
            )
        }
        val newCountry = newContact.country
        if (newCountry.isNotEmpty() && newCountry != oldCountry) {
            contentValues.put(
                ContactsContract.CommonDataKinds.StructuredPostal.DATA10,
                newContact.country
            )
        }
        val newZipCode = newContact.zipCode
        if (newZipCode.isNotEmpty() && newZipCode != oldPostCode) {
            contentValues.put(
                ContactsContract.CommonDataKinds.StructuredPostal.DATA9,
                newContact.zipCode
            )
        }
        if (contentValues.size() > 0) {
            TeamsLogger.info(NATIVE_CONTACT_TAG, "Update with new address")
            operations.add(
                ContentProviderOperation.newUpdate(uri)
                    .withValues(contentValues)
                    .build()
            )
        }
    }

    /**
     * Fetching the bytes also enrols the id for avatar change events. Without image data, the
     * photo row is inserted with only its MIME type.
     */
    internal fun buildAvatarInsert(contactId: String): ContentProviderOperation.Builder {
        val avatarData = fetchAvatarDataFromContactId(contactId)
        return ContentProviderOperation.newInsert(syncAdapterUri)
            .apply {
                if (avatarData.isNotEmpty()) {
                    withValue(ContactsContract.CommonDataKinds.Photo.DATA15, avatarData)
                }
                withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                )
            }
    }

    /**
     * Unlike the insert, missing image data writes null to DATA15, clearing any stored photo.
     */
    internal fun buildAvatarUpdate(uri: Uri, contactId: String): ContentProviderOperation.Builder {
        val avatarData = fetchAvatarDataFromContactId(contactId)
        return ContentProviderOperation.newUpdate(uri)
            .apply {
                if (avatarData.isNotEmpty()) {
                    withValue(ContactsContract.CommonDataKinds.Photo.DATA15, avatarData)
                } else {
                    withValue(ContactsContract.CommonDataKinds.Photo.DATA15, null)
                }
                withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                )
            }
    }

    /**
     * Side effects come first. The first id ever added registers this object for avatar callbacks,
     * and every id joins avatarContactIdSet. The small avatar is then requested synchronously, and
     * a missing result, image or buffer yields an empty array.
     */
    private fun fetchAvatarDataFromContactId(
        contactId: String
    ): ByteArray {
        TeamsLogger.debug(NATIVE_CONTACT_TAG, "monitor avatar for id: $contactId")
        if (avatarContactIdSet.isEmpty()) {
            TeamsLogger.debug(NATIVE_CONTACT_TAG, "register for avatar change")
            avatarViewModel.register(this)
        }
        avatarContactIdSet.add(contactId)
        val avatarImageUrl = avatarViewModel.getContactAvatar(
            contactId.toUuid(),
            ImageSize.Small,
            NULL_UUID
        )
        val image = avatarImageUrl?.image
        image?.let {
            val buffer = it.rawImageData
            if (buffer != null) {
                // A buffer backed by an array returns that backing array as it is. Otherwise the
                // buffer is rewound and copied from position 0 up to its limit.
                if (buffer.hasArray()) {
                    return buffer.array()
                } else {
                    buffer.rewind()
                    val byteArray = ByteArray(buffer.remaining())
                    buffer.get(byteArray)
                    return byteArray
                }
            }
        }
        return byteArrayOf()
    }

    /**
     * Returns true when no contact in the list has this id, so an empty list counts every id as
     * absent.
     */
    private fun notInContactList(contacts: List<NativeContact>, contactId: String): Boolean {
        for (contact in contacts) {
            if (contact.contactId == contactId) {
                return false
            }
        }
        return true
    }
}
