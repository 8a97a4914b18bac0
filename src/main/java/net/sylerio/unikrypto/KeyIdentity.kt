package net.sylerio.unikrypto

import kotlinx.serialization.Serializable

/** Identity of a key: what it is derived from. */
@Serializable
sealed class KeyIdentity
