package net.sylerio.unikrypto

import kotlinx.serialization.Serializable

/**
 * Serializable form of a key: its identity, type string and packed bytes.
 */
@Serializable
data class SerializedIdentifiableKey(val id: KeyIdentity, val type: String, val packed: ByteArray) {

}
