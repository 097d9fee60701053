/*
 * Holds one recorded assert failure, with a random id, its creation time and a file:line location.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import java.time.Instant
import java.util.UUID

data class SparkAssert(
  val filename: String?,
  val lineNo: Int,
  val funcname: String?,
  val expression: String?,
  val message: String?,
) {
  /**
   * These are declared outside the constructor, so equals ignores them and copy() gives a new id
   * and time.
   */
  val id: UUID = UUID.randomUUID()
  val timeCreated: Instant = Instant.now()
  val location: Location = Location(filename, lineNo)

  data class Location(val filename: String?, val lineNo: Int) {
    val classname = filename?.substringAfterLast("/")
    override fun toString() = "$classname:$lineNo"
  }
}
