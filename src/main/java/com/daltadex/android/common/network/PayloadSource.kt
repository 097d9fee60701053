/*
 * Kinds of source a request payload can come from.
 */
package com.daltadex.android.common.network

enum class PayloadSource {
    None,
    Json,
    File,
    Memory,
  }
