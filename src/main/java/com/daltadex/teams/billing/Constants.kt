/*
 * Holds shared billing values: period codes, a subscription id list and plan id lists.
 */
package com.daltadex.teams.billing

object Constants {
  /**
   * Periods are ISO 8601 durations, so P1Y is one year.
   */
  const val BILLING_PERIOD_ANNUAL = "P1Y"
  const val BILLING_PERIOD_MONTHLY = "P1M"
  const val BILLING_PERIOD_WEEKLY = "P1W"
  // Purchase subscription id
  val SUBSCRIPTION_ID_LIST = arrayOf("webex_meet")
  val MEET_PLANS = arrayOf("webex-meet-a", "webex-meet-m")
  val STARTER_PLANS = arrayOf("onl-starter-a", "onl-starter-m")
}
