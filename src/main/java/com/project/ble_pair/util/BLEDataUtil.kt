/*
 * Packing is pure: the same text always gives the same packets. A multibyte character can be split
 * across two packets, so the receiver must join the bytes before decoding.
 */
package com.project.ble_pair.util

/**
 * Splits a message into packets that fit a default BLE write (20 bytes): byte 0 is the packet's
 * index, byte 1 the number of packets, then up to 18 bytes of the UTF-8 text.
 */
object BLEDataUtil {
    private const val PAYLOAD = 18

    fun encode(json: String): List<ByteArray> {
        val bytes = json.toByteArray(Charsets.UTF_8)
        // Example: 40 UTF-8 bytes give (40 + 17) / 18 = 3 packets carrying 18, 18 and 4 bytes. An
        // empty string still gives one packet holding only the two header bytes.
        val total = maxOf(1, (bytes.size + PAYLOAD - 1) / PAYLOAD)
        return (0 until total).map { i ->
            val part = bytes.copyOfRange(i * PAYLOAD, minOf(bytes.size, (i + 1) * PAYLOAD))
            byteArrayOf(i.toByte(), total.toByte()) + part
        }
    }
}
