/*
 * Runs the contacts sync from the settings screen through to the phone's address book. Core
 * bridges for settings, profile, contacts and mobile settings are loaded into Koin, and the
 * manager's data-row address is set by reflection. The test then taps the General page and the
 * contacts switch and polls the recording provider until the sync thread has written a group
 * membership row. After that it checks the account that was added, the raw contact and its name,
 * phone and email rows, and that the manager registered with the core. It also checks that the
 * manifest's authenticator service declares the account type the manager adds.
 */
package com.daltadex.teams.ui.contacts.sync

import android.Manifest
import android.accounts.AccountManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ClientCapability
import com.daltadex.scf.commonhead.models.GeneralPreferenceItemType
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection
import com.daltadex.scf.commonhead.models.NativeContact
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.INativeContactViewModel
import com.daltadex.scf.commonhead.viewmodels.INativeContactViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.settings.SettingsGraph
import com.daltadex.teams.util.AppInfoUtils
import host.HostAndroidKeyStore
import host.HostProviders
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

/**
 * The general settings' contacts switch adds the app's account to the phone and writes the core's contacts
 * into the phone's address book. The core plays a calling account with the contact list and a signed-in profile; the
 * phone's contacts provider is a recording one.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsSyncTest {

    /** The phone's contacts provider: keeps each row written, answers no query. */
    class Contacts : ContentProvider() {
        /**
         * Inserts arrive from the sync thread while the test reads, so writers and the filter
         * helper lock on this list itself.
         */
        val rows = mutableListOf<Pair<Uri, ContentValues>>()
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // ContentValues(values) copies the row, so a caller that reuses its own ContentValues
            // object after the insert cannot change what was recorded.
            synchronized(rows) { rows += uri to ContentValues(values) }
            // The id is the row count after this insert, so returned URIs carry ids 1, 2, 3 in
            // insert order; the first raw contact comes back as .../raw_contacts/1.
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private class CoreSettings : ISettingsViewModel() {
        override fun isContactsEnabled() = true
        /**
         * Only ClientCapability.Call is reported; every other capability check answers false.
         */
        override fun hasCapability(cap: ClientCapability) = cap == ClientCapability.Call
    }

    private class CoreMobileSettings : IMobileSettingsViewModel() {
        /**
         * With this single item, the settings list's first row, tapped below as
         * settings_fragment_list_0, is General.
         */
        override fun getSettingItems() = listOf(SettingItem().apply { type = SettingsItemType.General; title = "General" })
        override fun getGeneralPreferences() = listOf(GeneralPreferenceSection().apply {
            // The only visible section is the native-contacts switch, which is why the switch
            // tapped below has the _0 suffix.
            preferenceItemType = GeneralPreferenceItemType.EnableNativeContactsIntegration; title = "Sync contacts"; isVisible = true
        })
    }

    private class CoreProfile : IProfileViewModel() {
        /**
         * This email is expected as the name of the added account and as the raw contact's
         * ACCOUNT_NAME.
         */
        override fun getProfile() = Profile(true).apply { emailAddress = "someone@example.com" }
    }

    private class CoreContacts(private val contacts: List<NativeContact>) : INativeContactViewModel() {
        var registered: INativeContactViewModelCallback? = null
        /**
         * Kept so the test can check that the object the core reports later list changes to is the
         * manager.
         */
        override fun register(callback: INativeContactViewModelCallback) { registered = callback }
        override fun getContactList() = contacts
    }

    @Test
    fun theContactsSwitchWritesTheCoresContactsIntoThePhonesAddressBook() {
        val app = RuntimeEnvironment.getApplication()
        HostAndroidKeyStore.install()
        HostProviders.install()
        // The host key store and providers are installed before the core starts.
        SettingsGraph.startCore()
        // Both permissions are granted before the switch is tapped, since the sync both reads and
        // writes the phone's contacts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        // Registers the recording provider under the contacts authority, so ContentResolver calls
        // for ContactsContract URIs reach it.
        val phone = Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        // The id is random on each run; the raw contact's SOURCE_ID must carry this exact value.
        val contact = NativeContact(true).apply {
            contactId = UUID.randomUUID().toString(); displayName = "Alex Doe"; email = "alex@example.com"
            phoneNumbers = listOf(PhoneNumber(true).apply { phoneNumberType = PhoneNumberType.Mobile; number = "+15550142" })
        }
        val core = CoreContacts(listOf(contact))
        val cf = CoreFramework.getInstance()
        loadKoinModules(module {
            factory<ISettingsViewModel> { CoreSettings().also { AndroidViewModelFactory.createSettingsViewModel(cf, it) } }
            factory<IProfileViewModel> { CoreProfile().also { AndroidViewModelFactory.createProfileViewModel(cf, it) } }
            // Every factory call hands out this same instance, so the registration recorded on it
            // is the one the manager made.
            factory<INativeContactViewModel> { core.also { AndroidViewModelFactory.createNativeContactViewModel(cf, it) } }
            single { MobileSettingsViewModel(CoreMobileSettings().also { AndroidViewModelFactory.createMobileSettingsViewModel(cf, it) }, get(), get(), androidApplication(), get()) }
        })
        // Under unit tests the manager leaves its data-row address unset (its init skips it); it is the one it sets.
        val manager = GlobalContext.get().get<SyncWithNativeContactManager>()
        // Writes the private field with the Data URI marked as coming from the sync adapter, the
        // value the assertions on the data rows rely on.
        SyncWithNativeContactManager::class.java.getDeclaredField("syncAdapterUri").apply { isAccessible = true }
            .set(manager, manager.addCallerIsSyncAdapter(ContactsContract.Data.CONTENT_URI))

        val activity = SettingsGraph.open(R.id.settingsFragment)
        SettingsGraph.tap(activity, "settings_fragment_list_0")
        // Turning the switch on starts the account creation and the sync on another thread.
        SettingsGraph.tap(activity, "PrimarySwitchListItem-EnableNativeContactsIntegration_0")

        // The sync runs on its own thread.
        fun written(mime: String) = synchronized(phone.rows) { phone.rows.filter { it.second.getAsString(ContactsContract.Data.MIMETYPE) == mime } }
        // Polls up to 250 times with 20 ms sleeps, about 5 seconds in all. A group membership row
        // is taken as the sign that the contact's data rows are written. If none appears, the loop
        // just ends and the assertions below fail.
        for (i in 0 until 250) {
            if (written(ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE).isNotEmpty()) break
            Thread.sleep(20)
        }
        // Only accounts of the app's own type are read, so exactly one, named after the profile
        // email, is expected.
        val accounts = AccountManager.get(app).getAccountsByType(AppInfoUtils.getAccountManagerAccountType())
        assertEquals(listOf("someone@example.com"), accounts.map { it.name })
        // Matching on the path ignores query parameters such as the sync-adapter flag; single()
        // requires exactly one raw contact insert.
        val raw = phone.rows.single { it.first.path == ContactsContract.RawContacts.CONTENT_URI.path }.second
        assertEquals(contact.contactId, raw.getAsString(ContactsContract.RawContacts.SOURCE_ID))
        assertEquals("someone@example.com", raw.getAsString(ContactsContract.RawContacts.ACCOUNT_NAME))
        assertEquals("Alex Doe", written(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE).single().second
            .getAsString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME))
        assertEquals("+15550142", written(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE).single().second
            .getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER))
        assertEquals("alex@example.com", written(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE).single().second
            .getAsString(ContactsContract.CommonDataKinds.Email.ADDRESS))
        // The core then reports later changes of its list to the manager.
        assertTrue(core.registered === manager)

        // Android adds an account only of a type that the app's own authenticator declares: the manifest's service
        // hands out the authenticator and names the type the manager adds.
        val bind = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.packageName)
        // Exactly one service of the app's package must answer the authenticator intent, and its
        // meta-data is read as well.
        val service = app.packageManager.queryIntentServices(bind, PackageManager.GET_META_DATA).single().serviceInfo
        assertEquals(AccountAuthenticatorService::class.java.name, service.name)
        // The meta-data holds the resource id of the authenticator XML.
        val xml = app.resources.getXml(service.metaData.getInt(AccountManager.AUTHENTICATOR_META_DATA_NAME))
        // Skips the document-start events until the root element, whose attributes hold the
        // account type.
        while (xml.eventType != XmlPullParser.START_TAG) xml.next()
        // The attribute is looked up in the android resource namespace.
        assertEquals(AppInfoUtils.getAccountManagerAccountType(), xml.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType"))
        // A non-null binder means the service hands out its authenticator when bound with this
        // intent.
        assertNotNull(Robolectric.buildService(AccountAuthenticatorService::class.java, bind).create().get().onBind(bind))
    }
}
