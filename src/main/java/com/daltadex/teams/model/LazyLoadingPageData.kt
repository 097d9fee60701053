/*
 * Holds paging settings, by default ten pages of forty items each.
 */
package com.daltadex.teams.model

data class LazyLoadingPageData(val numberOfPages: Int = 10, val pageSize: Int = 40)
