/*
 * Finds the first position of a byte pattern inside a byte array using Boyer-Moore search. The
 * public overloads convert both arrays to unsigned bytes, so every byte maps to 0..255, and hand
 * off to the private search. The search builds a bad-character table and a good-suffix table from
 * the needle. It then compares right to left and jumps ahead by the larger of the two shifts.
 */
@file:OptIn(ExperimentalUnsignedTypes::class)

package net.sylerio.unikrypto

fun ByteArray.indexOf(needle: ByteArray) = this.toUByteArray().indexOf(needle.toUByteArray())
/**
 * A string needle is matched as its UTF-8 encoded bytes.
 */
fun ByteArray.indexOf(needle: String) = this.toUByteArray().indexOf(needle.encodeToByteArray().toUByteArray())


/**
 * Return the index of a first occurrence of the needle array,
 * 0 for an empty needle, -1 if not found (Boyer-Moore search).
 */
private fun UByteArray.indexOf(
    needle: UByteArray
): Int {

    if( needle.isEmpty() ) return 0

    var gpos: Int
    var offset: Int
    var charOffset: Int

    val charTable = makeCharTable(needle)
    val offsetTable = makeOffsetTable(needle)
    gpos = needle.size - 1

    while (gpos < size) {
        offset = needle.size - 1
        while (needle[offset] == this[gpos]) {
            if (offset == 0)
                return gpos
            gpos--
            offset--
        }
        // Shift from the mismatched text byte; a byte absent from the needle shifts by the whole
        // needle length.
        charOffset = charTable[this[gpos].toInt()]
        val offsetOffset = offsetTable[needle.size - 1 - offset]
        gpos += maxOf(offsetOffset, charOffset)
    }
    return -1
}

private fun makeCharTable(needle: UByteArray): IntArray {
    // 127 - (-128) + 1 = 256 slots, one per unsigned byte value.
    val SIZE = Byte.MAX_VALUE-Byte.MIN_VALUE + 1
    val table = IntArray(SIZE) { needle.size }
    for (i in needle.indices) {
        val charCode = needle[i].toInt()
        // Later occurrences overwrite earlier ones, so for needle "abc" the table holds a=2, b=1,
        // c=0 and every other byte 3.
        table[charCode] = needle.size - 1 - i
    }
    return table
}

private fun makeOffsetTable(needle: UByteArray): IntArray {
    val table = IntArray(needle.size)

    var lastPrefixPosition = needle.size
    for (i in needle.size downTo 1) {
        if (isPrefix(needle, i)) {
            lastPrefixPosition = i
        }
        table[needle.size - i] = lastPrefixPosition - i + needle.size
    }
    for (i in 0 until needle.size - 1) {
        val slen = suffixLength(needle, i)
        table[slen] = needle.size - 1 - i + slen
    }
    return table
}

private fun isPrefix(needle: UByteArray, p: Int): Boolean {
    var i = p
    var j = 0
    while( i < needle.size ) {
        if( needle[i] != needle[j] ) return false
        i++
        j++
    }
    return true
}

private fun suffixLength(needle: UByteArray, p:Int): Int {
    var len = 0
    var i = p
    var j = needle.size - 1
    // Counts how many bytes ending at p equal the needle's final bytes.
    while (i >= 0 && needle[i] == needle[j]) {
        len += 1
        i--
        j--
    }
    return len
}
