/*
 * Derives keys from passwords through PasswordId and checks their hex form against fixed values.
 */
package net.sylerio.unikrypto

import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class PasswordsTest {
    @Test
    fun derivesPbkdf2HmacSha256Key() = runBlocking {
        val hex = PasswordId("salt".encodeToByteArray(), 1).deriveKey("passwd").packed.toHexString()
        assertEquals(64, hex.length)
        // 64 hex digits are 32 bytes; only the ends are compared, and a one-letter password change
        // must alter the key.
        assertEquals("55ac046e56e3089f" to "c20dacbc", hex.take(16) to hex.takeLast(8))
        assertNotEquals(hex, PasswordId("salt".encodeToByteArray(), 1).deriveKey("passwe").packed.toHexString())
    }
}
