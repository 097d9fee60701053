package com.daltadex.teams.billing

/**
 * annualSavingsRate is the only mutable field, and it feeds equals and hashCode, so changing it
 * changes both.
 */
data class SubscriptionPlan(
  val id: String, val subscriptionId: String, val offerId: String? = null,
  val tokenIdentifier: String, val hasOffer: Boolean = false, val isAnnual: Boolean = false,
  val currencyCode: String, val formattedPrice: String, val formattedOfferPrice: String? = null,
  val formattedMonthlyPrice: String, val formattedAnnualPrice: String, val monthlyPrice: Double,
  val annualPrice: Double, var annualSavingsRate: Int?, val offerBillingPeriod: String? = null
)
