/*
 * Default lazy-loading page size and page count, plus a fixed alias identifier.
 */
package com.daltadex.teams.appshared.data

const val LAZY_LOADING_DEFAULT_PAGE_SIZE = 40
const val LAZY_LOADING_DEFAULT_NUMBER_OF_PAGES = 10
const val ALIAS_UUID = "F6BF5453-BCB3-4135-BA85-08E76DEE97E4"
