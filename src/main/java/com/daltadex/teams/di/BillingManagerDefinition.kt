package com.daltadex.teams.di

import android.content.Context

import com.daltadex.teams.billing.BillingManager

import org.koin.core.definition.Definition

/*
 * Definition for [BillingManager]
 *
 */
val BillingManagerDefinition: Definition<BillingManager> = { BillingManager(get(Context::class)) }
