/*
 * Groups a user's id, email, billing country, locale and time zone into one value.
 */
package com.daltadex.teams.billing

import java.util.Locale

data class PurchasePayload(
  val userId: String, val email: String, val billingCountry: String, val locale: Locale,
  val timeZone: String
)
