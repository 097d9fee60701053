/*
 * Plain credential record whose metadata defaults to the text "null", not a null value.
 */
package com.daltadex.scf

data class Credential(val id: String = "", val credential: String = "", val metadata: String = "null")
