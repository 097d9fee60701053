package com.daltadex.teams.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Extension function to deserialize a JSON string into generic [TypeToken]
 */
inline fun <reified T> Gson.fromJson(json: String): T =
    fromJson(json, object : TypeToken<T>() {}.type)
