/*
 * Tests that ByteArray.indexOf returns the first byte offset of a byte or string needle, 0 for an
 * empty needle and -1 when absent.
 */
package net.sylerio.unikrypto

import kotlin.test.Test
import kotlin.test.assertEquals

class ByteArraySearchTest {
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun findsBytesAndStrings() {
        val hay = "abcabdabcabcab".encodeToByteArray()
        // An earlier partial match at offset 2 breaks at 'd', so the real match at 8 must still be
        // found.
        assertEquals(8, hay.indexOf("cabcab".encodeToByteArray()))
        assertEquals(-1, hay.indexOf("abe".encodeToByteArray()))
        assertEquals(0, hay.indexOf(ByteArray(0)))
        assertEquals(-1, bytes(1, 2).indexOf(bytes(1, 2, 3)))
        assertEquals(2, bytes(0x80, 0xFF, 0xFE, 0x80, 0x7F).indexOf(bytes(0xFE, 0x80)))
        // The two leading characters take 2 and 3 UTF-8 bytes, so the match is at byte 5, not
        // character 2.
        assertEquals(5, "\u0436\u20acx\u20acy".encodeToByteArray().indexOf("x\u20acy"))
    }
}
