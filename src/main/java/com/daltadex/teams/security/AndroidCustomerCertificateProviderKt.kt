/*
 * Declares only a file-private tag string for log messages.
 */
package com.daltadex.teams.security

private const val CUSTOMER_CERTIFICATE_TAG = "CustomerCertProvider"
