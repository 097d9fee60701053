/*
 * Holds a single secure_flag setting, which is false unless set; as a data class it gets value
 * equality and copy.
 */
package com.daltadex.teams.model

data class Values(
    val secure_flag: Boolean = false
)
