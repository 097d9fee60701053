/*
 * Connects an Android screen to a shared E911 RedSky view model. It registers as that model's
 * callback when created and unregisters in onCleared, turning the callbacks into LiveData and
 * one-shot events for the UI. User edits go into a local e911RedSkyAddress draft, which
 * initViewModel seeds once from userLocation. isValid and isDifferent check the draft, and only
 * saveChanges writes it back. getRedSkySummary builds the text for the stored address and colours
 * it as an error when the address is empty or unmatched.
 */
package com.daltadex.teams.ui.e911redsky

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.E911RedSkyAddress
import com.daltadex.scf.commonhead.models.E911RedSkyCountry
import com.daltadex.scf.commonhead.models.E911RedSkyState
import com.daltadex.scf.commonhead.viewmodels.IE911RedSkyViewModel
import com.daltadex.scf.commonhead.viewmodels.IE911RedSkyViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.wrapper.R.string
import java.util.Locale

open class E911RedSkyViewModel(private val scfE911RedSkyViewModel: IE911RedSkyViewModel) : ViewModel() , IE911RedSkyViewModelCallback {
    companion object {
        const val TAG = "E911RedSkyViewModel"
    }

    /**
     * Carries error text from onE911RedSkyError, or an empty string from
     * onE911RedSkyAddressUpdated, so observers treat an empty value as a successful update.
     */
    val e911RedSkyAddressUpdateLiveEvent = SingleLiveEvent<String>()
    /**
     * Carries the isMandatory flag of a reminder, but only while isShowingAlert is false.
     */
    val e911RedSkyAddressDialogLiveEvent = SingleLiveEvent<Boolean>()
    /**
     * Posts the stored address string after a status change.
     */
    val e911RedSkyAddressUpdatedEvent = SingleLiveEvent<String>()
    val e911RedSkyAddressLiveData = MutableLiveData<E911RedSkyAddress>()
    /**
     * The editable draft. It is replaced as a whole, never merged, by initViewModel,
     * onE911RedSkyStatusChanged, clearChanges and clearAll.
     */
    var e911RedSkyAddress: E911RedSkyAddress = E911RedSkyAddress()
    /**
     * Only countToMandatoryLocation sets this to true in this class, and it is public so the UI
     * can reset it.
     */
    var isShowingAlert = false

    /**
     * Lets a repeated initViewModel call keep the user's draft, while genericError is still
     * refreshed on every call.
     */
    private var shouldBeInitialized = true
    private var genericError: String = ""

    init {
        TeamsLogger.info(TAG, "init E911RedSkyViewModel")
        scfE911RedSkyViewModel.register(this)

        // Posts the stored location once at creation so observers get a value before any callback
        // arrives.
        e911RedSkyAddressLiveData.postValue(scfE911RedSkyViewModel.userLocation)
    }

    fun initViewModel(error: String) {
        genericError = error
        if (shouldBeInitialized) {
            e911RedSkyAddress = scfE911RedSkyViewModel.userLocation
            shouldBeInitialized = false //只有第一次需要初始化
        }
    }

    override fun onCleared() {
        scfE911RedSkyViewModel.unregister()
        super.onCleared()
    }

    /**
     * US and CA names come from Locale and are rendered in the device's default language. Any
     * other value, NONE included, uses LS_Other, or an empty string when context is null.
     */
    fun getCountryValue(context: Context?, e911RedSkyCountry: E911RedSkyCountry): String {
        return when (e911RedSkyCountry) {
            E911RedSkyCountry.US -> Locale.US.displayCountry
            E911RedSkyCountry.CA -> Locale.CANADA.displayCountry
            else -> context?.getString(string.LS_Other) ?: ""
        }
    }

    fun isValid(): Boolean {
        // With a personal hotspot or country NONE the draft passes no matter what its fields hold.
        // Otherwise all five required fields must be non-blank, and address2 is never required.
        val isValid = e911RedSkyAddress.usingPersonalHotspot
                || e911RedSkyAddress.country == E911RedSkyCountry.NONE
                || areRequiredFieldsValid()
        TeamsLogger.info("Settings", "save button isValid: $isValid")
        return isValid
    }

    fun isDifferent(): Boolean {
        // True when the stored location has a country and no hotspot but the stored address string
        // is empty. In that case saving stays possible even if the draft matches the stored
        // location field for field.
        val hasNoAddress = scfE911RedSkyViewModel.addressString.isEmpty()
                && !scfE911RedSkyViewModel.userLocation.usingPersonalHotspot
                && scfE911RedSkyViewModel.userLocation.country != E911RedSkyCountry.NONE
        TeamsLogger.info("Settings", "save button hasNoAddress: $hasNoAddress")

        // Compares the draft with the stored location one field at a time, so any single edited
        // field, such as only zip, makes this true.
        val isDifferent = hasNoAddress
                || e911RedSkyAddress.usingPersonalHotspot != scfE911RedSkyViewModel.userLocation.usingPersonalHotspot
                || e911RedSkyAddress.zip != scfE911RedSkyViewModel.userLocation.zip
                || e911RedSkyAddress.state != scfE911RedSkyViewModel.userLocation.state
                || e911RedSkyAddress.city != scfE911RedSkyViewModel.userLocation.city
                || e911RedSkyAddress.address1 != scfE911RedSkyViewModel.userLocation.address1
                || e911RedSkyAddress.address2 != scfE911RedSkyViewModel.userLocation.address2
                || e911RedSkyAddress.addressDescription != scfE911RedSkyViewModel.userLocation.addressDescription
                || e911RedSkyAddress.country != scfE911RedSkyViewModel.userLocation.country
        TeamsLogger.info("Settings", "save button isDifferent: $isDifferent")
        return isDifferent
    }

    private fun areRequiredFieldsValid(): Boolean {
        val isValid = e911RedSkyAddress.addressDescription.isNotBlank()
                && e911RedSkyAddress.address1.isNotBlank()
                && e911RedSkyAddress.city.isNotBlank()
                && e911RedSkyAddress.state.isNotBlank()
                && e911RedSkyAddress.zip.isNotBlank()
        TeamsLogger.info("Settings", "save button fields valid: $isValid")
        return isValid
    }

    val isEnabled: Boolean
        get() = scfE911RedSkyViewModel.isE911RedSkyEnabled

    fun hasAddress(): Boolean {
        return scfE911RedSkyViewModel.addressString.isNotBlank()
    }

    val redSkyAddress: String
        get() = scfE911RedSkyViewModel.addressString

    fun addressNotMatched(): Boolean {
        return scfE911RedSkyViewModel.addressNotMatched()
    }

    fun saveChanges() {
        // Only hands the draft over. The outcome comes back later through
        // onE911RedSkyAddressUpdated or onE911RedSkyError.
        scfE911RedSkyViewModel.userLocation = e911RedSkyAddress
    }

    fun countToMandatoryLocation() {
        scfE911RedSkyViewModel.countToMandatoryLocation()
        // Marks the alert as shown so later onE911RedSkyShowReminderDialog calls return early.
        isShowingAlert = true
    }

    fun refreshNetworkInfo() {
        scfE911RedSkyViewModel.refreshNetworkInfo()
    }

    fun usedUserLocations(): List<E911RedSkyAddress> {
        return scfE911RedSkyViewModel.usedUserLocations
    }

    fun stateList(countryInitials: String): List<E911RedSkyState> {
        return scfE911RedSkyViewModel.getStateList(countryInitials)
    }

    fun stateForInitials(countryInitials: String, stateInitials: String): E911RedSkyState {
        return scfE911RedSkyViewModel.getStateForInitials(countryInitials, stateInitials)
    }

    override fun onE911RedSkyStatusChanged(isEnabled: Boolean) {
        TeamsLogger.info(TAG, "onE911RedSkyStatusChanged")
        e911RedSkyAddressLiveData.postValue(scfE911RedSkyViewModel.userLocation)
        // Overwrites the draft with the stored location, so unsaved edits are lost whenever the
        // status changes.
        e911RedSkyAddress = scfE911RedSkyViewModel.userLocation
        e911RedSkyAddressUpdatedEvent.postValue(redSkyAddress)
    }

    override fun onE911RedSkyShowReminderDialog(isMandatory: Boolean) {
        TeamsLogger.info(TAG, "onE911RedSkyShowReminderDialog")
        if (isShowingAlert) {
            TeamsLogger.info(TAG, "onE911RedSkyShowReminderDialog: already showing dialog")
            return
        }
        e911RedSkyAddressDialogLiveEvent.postValue(isMandatory)
    }

    override fun onE911RedSkyError(error: String) {
        TeamsLogger.info(TAG, "onE911RedSkyError: $error")
        // An empty error falls back to genericError, which stays an empty string until
        // initViewModel has run.
        if (error.isEmpty()) {
            e911RedSkyAddressUpdateLiveEvent.postValue(genericError)
        } else {
            e911RedSkyAddressUpdateLiveEvent.postValue(error)
        }
    }

    override fun onE911RedSkyAddressUpdated(address: E911RedSkyAddress) {
        TeamsLogger.info(TAG, "onE911RedSkyAddressUpdated")
        e911RedSkyAddressLiveData.postValue(address)
        // The empty string tells observers of the same event that the update succeeded.
        e911RedSkyAddressUpdateLiveEvent.postValue("")
    }

    fun clearChanges() {
        e911RedSkyAddress = scfE911RedSkyViewModel.userLocation
    }

    fun clearAll() {
        e911RedSkyAddress = E911RedSkyAddress()
    }

    // RedSky 地址摘要：缺失或无法验证时以错误颜色显示提示
    fun getRedSkySummary(address: String, context: Context): Spannable {
        // The empty check runs first, so a missing address always shows the required-address
        // title, even if addressNotMatched would also be true.
        return if (address.isEmpty()) { //没有数据，显示错误
            SpannableString(context.resources.getString(string.LS_E911AddressRequiredTitle)).apply {
                // The colour span covers the whole message, from 0 to its length, with no span
                // flags.
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.alert_text_error_ldt)), 0, this.length, 0)
            }

        } else if (addressNotMatched()) { //数据不配比，显示错误
            SpannableString(context.resources.getString(string.LS_E911UnableToVerifyAddress)).apply {
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.alert_text_error_ldt)), 0, this.length, 0)
            }

        } else { //数据正常显示
            SpannableString(address)
        }
    }
}
