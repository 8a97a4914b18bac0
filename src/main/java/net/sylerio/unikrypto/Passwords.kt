package net.sylerio.unikrypto

/**
 * Derive [SymmetricKey] from the password with this id
 * using [Passwords.Generator]
 */
@OptIn(UnsafeAPI::class)
suspend fun PasswordId.deriveKey(password: String): SymmetricKey =
    Passwords.Generator.generateKey(password, this)
