/*
 * Relays OTP-screen events to whoever observes its three LiveData fields. Each invoke method uses
 * postValue, so it can be called from any thread, and observers receive the value on the main
 * thread. If several posts arrive before delivery, only the latest one is delivered.
 */
package com.daltadex.teams.ui.oauthhelperotp

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.SingletonHolder
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.scf.commonhead.models.OAuthHelperOTPModel

/**
 * Singleton
 */
internal class OAuthHelperOTPCallback {

    val onShowOTPScreenLiveData: MutableLiveData<OAuthHelperOTPModel> = MutableLiveData()
    fun invokeOnShowOTPScreen(modelData: OAuthHelperOTPModel) {
        onShowOTPScreenLiveData.postValue(modelData)
    }

    val onLaunchAuthUrlLiveData: MutableLiveData<Pair<String, AuthorizationUserAgentType>> = MutableLiveData()
    fun invokeOnLaunchAuthUrl(authUrl: String, userAgentType: AuthorizationUserAgentType) {
        onLaunchAuthUrlLiveData.postValue(Pair(authUrl, userAgentType))
    }

    /**
     * Always posts true, so observers treat any emission as a dismissal.
     */
    val onDismissOTPScreenLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun invokeOnDismissOTPScreen() {
        onDismissOTPScreenLiveData.postValue(true)
    }

    /**
     * SingletonHolder supplies one shared instance, so posters and observers reach the same
     * LiveData.
     */
    companion object: SingletonHolder<OAuthHelperOTPCallback>({
        OAuthHelperOTPCallback()
    })
}
