package net.sylerio.unikrypto

import java.util.Base64

/**
 * Encode bytes to Base64 string
 */
fun ByteArray.toBase64(): String = Base64.getEncoder().encodeToString(this)

/**
 * Uses the standard alphabet; malformed input throws IllegalArgumentException.
 */
fun String.decodeBase64(): ByteArray = Base64.getDecoder().decode(this)
