/*
 * Enumerates HTTP request methods as plain named constants.
 */
package com.daltadex.android.common.network

enum class Method {
    Get,
    Post,
    Head,
    Put,
    Del,
    Patch,
    Options
}
