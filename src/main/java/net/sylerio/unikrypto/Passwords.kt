package net.sylerio.unikrypto

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlinx.serialization.Serializable

/**
 * Derive [SymmetricKey] from the password with this id
 * using [Passwords.Generator]
 */
@OptIn(UnsafeAPI::class)
suspend fun PasswordId.deriveKey(password: String): SymmetricKey =
    Passwords.Generator.generateKey(password, this)

/**
 * Identifies a password-derived key: the salt and PBKDF2 rounds to derive it with.
 */
@Serializable
data class PasswordId(val salt: ByteArray, val rounds: Int) : KeyIdentity() {
    override fun equals(other: Any?): Boolean =
        other is PasswordId && salt.contentEquals(other.salt) && rounds == other.rounds

    override fun hashCode(): Int = salt.contentHashCode() * 31 + rounds
}

/**
 * Password-based keys.
 */
object Passwords {
    /**
     * PBKDF2 with HMAC-SHA256; call it through [PasswordId.deriveKey].
     */
    @UnsafeAPI
    object Generator {
        suspend fun generateKey(password: String, id: PasswordId): SymmetricKey {
            val spec = PBEKeySpec(password.toCharArray(), id.salt, id.rounds, 256)
            return SymmetricKey(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded)
        }
    }
}
