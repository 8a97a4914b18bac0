package net.sylerio.unikrypto

/**
 * Symmetric key, its bytes as [packed].
 */
class SymmetricKey(val packed: ByteArray)
