/*
 * Ties an id and type to a list of plans, compared by value.
 */
package com.daltadex.teams.billing

data class Subscription(val id: String, val type: String, val subscriptionPlans: List<SubscriptionPlan>)
