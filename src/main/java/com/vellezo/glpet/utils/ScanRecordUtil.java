/*
 * Walks the record one structure at a time and keeps the manufacturer-specific payload;
 * toStringNew turns bytes into hex text.
 */
package com.vellezo.glpet.utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads a BLE advertisement (a run of length-type-data structures).
 */
public class ScanRecordUtil {
    private static final int MANUFACTURER_SPECIFIC_DATA = 0xFF;
    private byte[] manufacturerSpecificData;

    public static ScanRecordUtil parseFromBytes(byte[] scanRecord) {
        ScanRecordUtil record = new ScanRecordUtil();
        int i = 0;
        // A null record yields an empty result whose data is null.
        while (scanRecord != null && i < scanRecord.length) {
            int length = scanRecord[i] & 0xFF;
            // A zero length marks the end of the data. A structure whose last byte would lie past
            // the array also stops the walk.
            if (length == 0 || i + length >= scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            // Example: at i=0 the bytes 05 FF c0 c1 d0 d1 copy indices 4 and 5, the two payload
            // bytes. A later structure of this type replaces an earlier one.
            if (type == MANUFACTURER_SPECIFIC_DATA && length >= 3) {
                // the first two bytes are the company id
                record.manufacturerSpecificData = Arrays.copyOfRange(scanRecord, i + 4, i + 1 + length);
            }
            // Skips the length byte plus the structure's length.
            i += length + 1;
        }
        return record;
    }

    /** The manufacturer's data after its company id, or null. */
    public byte[] getManufacturerSpecificData() {
        return manufacturerSpecificData;
    }

    /** The bytes as upper-case hex text (UTF-8), e.g. {0x1A, 0x02} gives "1A02". */
    public static byte[] toStringNew(byte[] data) {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (byte b : data) {
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }
}
