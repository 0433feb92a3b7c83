/*
 * Turns 1 to 8 raw bytes into a zero-extended long using a fixed byte order. With big-endian
 * order, bytes {0x01,0x02} become 258; with little-endian order they become 513.
 */
package gooogle.dwarf2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A class for reading bytes as integers.
 */
public class ByteReader {
    private final ByteOrder byteOrder;

    public ByteReader(final ByteOrder byteOrder) {
        this.byteOrder = byteOrder;
    }

    private static long decodeLong(final byte[] bytes, final ByteOrder byteOrder) {
        int length = bytes.length;
        byte[] copied = new byte[8];
        // Big-endian input is right-aligned in the 8-byte buffer and little-endian input is
        // left-aligned, so the missing high bytes stay zero; more than 8 bytes makes arraycopy
        // throw.
        System.arraycopy(bytes, 0, copied, byteOrder == ByteOrder.BIG_ENDIAN ? 8 - length : 0, length);
        return ByteBuffer.wrap(copied).order(byteOrder).getLong();
    }

    public long decode(final byte[] bytes) {
        return decodeLong(bytes, byteOrder);
    }
}
