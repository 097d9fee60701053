/*
 * Holds one row's type, texts, joined flag and code, plus selected, isActive and an integer value
 * that stay mutable after construction.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation

class SiItem(val siItemType:SiItemType,
                      val title: String = "",
                      val subTitle: String = "",
                      val isJoined: Boolean = false,
                      val itemCode: String = "",
                      var selected: Boolean = false,
                      var isActive: Boolean = false,
                      var value: Int = 0)
