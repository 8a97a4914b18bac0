/*
 * Checks Base64 encoding and decoding and that malformed input is rejected.
 */
package net.sylerio.unikrypto

import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ToBase64Test {
    @Test
    fun roundTripAndMalformedInput() {
        val bytes = byteArrayOf(-5, -17, -1, 0x3E)
        // These bytes make the output use '+', '/' and two '=' padding characters.
        assertEquals("++//Pg==", bytes.toBase64())
        assertContentEquals(bytes, "++//Pg==".decodeBase64())
        // '*' is outside the Base64 alphabet.
        assertFailsWith<IllegalArgumentException> { "a*b=".decodeBase64() }
    }
}
