package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.interstitial.CallingInterstitialViewModel

import org.koin.core.definition.Definition

/*
 * Definition for [CallingInterstitialViewModel].
 *
 */
val CallingInterstitialViewModelDefinition: Definition<CallingInterstitialViewModel> = {
    CallingInterstitialViewModel(
        get()
    )
}
