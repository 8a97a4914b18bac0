/*
 * Serializable key record with an identity, type string and packed bytes, compared by content.
 */
package net.sylerio.unikrypto

import kotlinx.serialization.Serializable

@Serializable
data class SerializedIdentifiableKey(val id: KeyIdentity, val type: String, val packed: ByteArray) {
    /**
     * Overridden because generated data-class equality would compare the byte array by reference.
     */
    override fun equals(other: Any?): Boolean =
        other is SerializedIdentifiableKey && id == other.id && type == other.type && packed.contentEquals(other.packed)

    override fun hashCode(): Int = (id.hashCode() * 31 + type.hashCode()) * 31 + packed.contentHashCode()
}
