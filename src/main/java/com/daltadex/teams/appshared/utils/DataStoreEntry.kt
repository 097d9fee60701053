package com.daltadex.teams.appshared.utils

// used to describe a key:type-combination for a DataStoreInterface
data class DataStoreEntry<T>(val keyName: String, val valueType: Class<T>, val default: T? = null)
