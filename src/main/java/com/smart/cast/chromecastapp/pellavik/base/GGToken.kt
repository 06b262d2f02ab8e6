/*
 * Holds an access token string paired with its expires_in Long value.
 */
package com.smart.cast.chromecastapp.pellavik.base

data class GGToken(
    val access_token: String,
    val expires_in: Long
)
