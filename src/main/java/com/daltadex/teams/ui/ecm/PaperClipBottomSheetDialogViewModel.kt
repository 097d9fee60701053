/*
 * Holds the ECM app list for a bottom sheet and a loading flag, both as LiveData that observers
 * watch. loadEcmAppList skips the work when the list already has items. Otherwise it marks
 * loading, builds a fixed list of three items, and after a 5000 ms delay on the main looper posts
 * loading false and then the list. Every write goes through postValue, so the setters can be
 * called from any thread.
 */
package com.daltadex.teams.ui.ecm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.teams.palette.R

/**
 * Delay in milliseconds passed to Handler.postDelayed.
 */
private const val MOCK_NETWORK_CALL_DELAY = 5000L

class PaperClipBottomSheetDialogViewModel : ViewModel() {

    private val isLoadingECMAppListLiveData = MutableLiveData<Boolean>()
    private val ecmAppListLiveData = MutableLiveData<List<ECMAppDataItem>>()

    /**
     * Same objects as the private fields, exposed with their mutable type.
     */
    val isLoadingECMAppList: MutableLiveData<Boolean> = isLoadingECMAppListLiveData
    val ecmAppList: MutableLiveData<List<ECMAppDataItem>> = ecmAppListLiveData

    private fun setLoadingEcmAppListValue(isLoading: Boolean) {
        isLoadingECMAppListLiveData.postValue(isLoading)
    }

    fun setEcmAppListValue(value: List<ECMAppDataItem>) {
        ecmAppListLiveData.postValue(value)
    }

    /**
     * To mock API call and load ECM apps list.
     */

    fun loadEcmAppList() {

        // A null or empty list goes on to load, while a list that already has items returns at
        // once; the check reads value, which postValue updates only once it is delivered.
        if (!ecmAppListLiveData.value.isNullOrEmpty()) return

        setLoadingEcmAppListValue(true)

        val ecmAppList = arrayListOf(
            ECMAppDataItem(
                text = "Long ECM1 name that can truncate later in the screen sharing",
                ecmName = "ECM 1",
                iconId = R.drawable.ic_hide_bold,
                isDevApp = true,
                ecmAppUrl = "https://www.google.co.in"
            ),
            ECMAppDataItem(
                text = "Share from ECM2",
                ecmName = "ECM 2",
                iconId = R.drawable.ic_email_read_bold,
                isDevApp = false,
                ecmAppUrl = "https://www.google.co.in"
            ),
            ECMAppDataItem(
                text = "Share from ECM3",
                ecmName = "ECM 3",
                iconId = R.drawable.ic_email_read_bold,
                isDevApp = false,
                ecmAppUrl = "https://www.google.co.in"
            )
        )

        // The callback runs on the main thread after the delay, and clears the loading flag before
        // it publishes the list.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                setLoadingEcmAppListValue(false)
                setEcmAppListValue(ecmAppList)
            },
            MOCK_NETWORK_CALL_DELAY
        )
    }
}
