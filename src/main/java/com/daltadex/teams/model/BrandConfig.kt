/*
 * Wraps one Values instance in a data class, giving value equality and copy.
 */
package com.daltadex.teams.model

data class BrandConfig(val values: Values)
