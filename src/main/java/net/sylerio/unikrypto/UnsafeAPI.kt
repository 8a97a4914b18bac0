package net.sylerio.unikrypto

/**
 * Marks an API meant to be called through its safe wrappers; a direct use must opt in.
 */
@RequiresOptIn
annotation class UnsafeAPI
