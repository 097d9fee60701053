/*
 * Wraps a shared Bitmoji login view model in an Android ViewModel, forwarding queries and login
 * and logout calls to it and logging each one. It registers itself as that model's callback when
 * constructed and unregisters when cleared. Each callback override defers to the interface's
 * default behaviour and then adds a debug log.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.BitmojiLoginStatus
import com.daltadex.scf.commonhead.viewmodels.IBitmojiLoginViewModel
import com.daltadex.scf.commonhead.viewmodels.IBitmojiLoginViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

class BitmojiLoginViewModel(
    private val scfBitmojiLoginViewModel: IBitmojiLoginViewModel
) : ViewModel(), IBitmojiLoginViewModelCallback {

    /**
     * Registration happens at construction, so the delegate can invoke the callback overrides
     * below for as long as this object lives.
     */
    init {
        scfBitmojiLoginViewModel.register(this)
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModel#register")
    }

    /**
     * Reads the delegate's current value on every call rather than caching it, so a login or
     * logout is reflected the next time this is asked.
     */
    fun isAuthenticated() = scfBitmojiLoginViewModel.isAuthenticated.also { isAuthenticated ->
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModel#isAuthenticated: $isAuthenticated")
    }

    fun authenticationUrl(): String = scfBitmojiLoginViewModel.authenticationUrl.also { authenticationUrl ->
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModel#authenticationUrl: $authenticationUrl")
    }

    fun login(authorizationCode: String) {
        scfBitmojiLoginViewModel.login(authorizationCode)
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModel#login")
    }

    fun logout() {
        scfBitmojiLoginViewModel.logout()
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModel#logout")
    }

    /**
     * Unregisters before super.onCleared so that the delegate stops calling back into a view model
     * that is being discarded.
     */
    override fun onCleared() {
        scfBitmojiLoginViewModel.unregister()
        super.onCleared()
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModel#unregister")
    }

    override fun onLogin(loginStatus: BitmojiLoginStatus) {
        super.onLogin(loginStatus)
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModelCallback#onLogin: ($loginStatus)")
    }

    override fun onReAuthenticated() {
        super.onReAuthenticated()
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModelCallback#onReAuthenticated")
    }

    override fun onReAuthRequired() {
        super.onReAuthRequired()
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModelCallback#onReAuthRequired")
    }

    override fun onLogout() {
        super.onLogout()
        TeamsLogger.debug("Bitmoji", "IBitmojiLoginViewModelCallback#onLogout")
    }
}
