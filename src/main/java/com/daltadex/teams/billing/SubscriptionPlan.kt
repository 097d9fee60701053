/*
 * Describes one plan's price as both formatted display strings and raw numbers.
 */
package com.daltadex.teams.billing

/**
 * Fields with defaults may be omitted; annualSavingsRate has no default and must be passed, even
 * as null.
 */
data class SubscriptionPlan(
  val id: String, val productId: String, val offerId: String? = null,
  val tokenIdentifier: String, val hasOffer: Boolean = false, val isAnnual: Boolean = false,
  val currencyCode: String, val formattedBasePrice: String, val formattedOfferAmount: String? = null,
  val formattedMonthlyPrice: String, val formattedAnnualPrice: String, val rawMonthlyPrice: Double,
  val rawAnnualPrice: Double, var annualSavingsRate: Int?, val billingPeriod: String? = null
)
