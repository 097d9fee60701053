/*
 * Hands a LoginModel from callers of invokePostRequest to observers of the LiveData returned by
 * getLoginModelLiveDataObserver.
 */
package com.daltadex.teams.ui.onboarding

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.SingletonHolder
import com.daltadex.scf.commonhead.models.LoginModel

class LoginCallback {
    private val loginModelLiveData = MutableLiveData<LoginModel>()

    fun getLoginModelLiveDataObserver() = loginModelLiveData

    fun invokePostRequest(loginModel: LoginModel){
        // postValue can be called from any thread, and if several values are posted before
        // dispatch, observers receive only the latest.
        loginModelLiveData.postValue(loginModel)
    }
    companion object : SingletonHolder<LoginCallback>(::LoginCallback)
}
