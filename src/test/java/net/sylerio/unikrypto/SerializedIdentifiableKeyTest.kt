/*
 * Encodes a password-based key record to JSON and decodes it back, checking that every field and
 * equality survive.
 */
package net.sylerio.unikrypto

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals

class SerializedIdentifiableKeyTest {
    @Test
    fun jsonRoundTrip() = runBlocking {
        // The negative salt byte checks that signed bytes come back unchanged through JSON.
        val id = PasswordId(byteArrayOf(1, -2, 3), 7)
        val key = id.deriveKey("secret")
        val json = Json.encodeToString(SerializedIdentifiableKey(id, "symmetric", key.packed))
        val back = Json.decodeFromString<SerializedIdentifiableKey>(json)
        val backId = back.id as PasswordId
        assertContentEquals(id.salt, backId.salt)
        assertEquals(7, backId.rounds)
        assertEquals("symmetric", back.type)
        assertContentEquals(key.packed, back.packed)
        // Set membership needs equals and hashCode to compare array contents, since a decoded
        // array is a new object.
        assertEquals(setOf(SerializedIdentifiableKey(id, "symmetric", key.packed)), setOf(back))
        // Deriving again from the decoded salt and rounds must give the stored key bytes.
        assertContentEquals(key.packed, backId.deriveKey("secret").packed)
    }
}
