package gooogle.io;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Reads the values of a binary file held in memory (fixed-size integers in the file's byte order,
 * LEB128 numbers, zero-terminated strings) from a position that can be moved with {@link #seek}.
 * Reading past the end throws {@link EOFException}.
 */
public class DataReader {
    private final byte[] data;
    private final ByteOrder byteOrder;
    private int position;

    public DataReader(byte[] data, ByteOrder byteOrder) {
        this.data = data;
        this.byteOrder = byteOrder;
    }

    public void seek(long offset) throws IOException {
        if (offset < 0 || offset > data.length) {
            throw new EOFException("Offset " + offset + " is outside the " + data.length + " bytes");
        }
        position = (int) offset;
    }

    public long position() {
        return position;
    }

    public byte readByte() throws IOException {
        return readBytes(1)[0];
    }

    public byte[] readBytes(int count) throws IOException {
        if (count < 0 || count > data.length - position) {
            throw new EOFException("Cannot read " + count + " bytes at offset " + position);
        }
        position += count;
        return Arrays.copyOfRange(data, position - count, position);
    }

    /**
     * Reads an unsigned integer of the given size in bytes.
     */
    public int readInt(int size) throws IOException {
        return (int) readLong(size);
    }

    /**
     * Reads an unsigned integer of the given size in bytes (at most 8).
     */
    public long readLong(int size) throws IOException {
        byte[] bytes = readBytes(size);
        long value = 0;
        for (int i = 0; i < size; i++) {
            int index = byteOrder == ByteOrder.LITTLE_ENDIAN ? size - 1 - i : i;
            value = (value << 8) | (bytes[index] & 0xFF);
        }
        return value;
    }

    public long readUleb128() throws IOException {
        long value = 0;
        int shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (long) (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    public long readSleb128() throws IOException {
        int start = position;
        long value = readUleb128();
        int shift = 7 * (position - start);
        // The sign bit of the last byte is extended into the high bits that were not read.
        if (shift < 64 && (data[position - 1] & 0x40) != 0) {
            value |= -1L << shift;
        }
        return value;
    }

    /**
     * Reads a zero-terminated string and moves past its terminator.
     */
    public String readString(Charset charset) throws IOException {
        int start = position;
        while (readByte() != 0) {
            // Reads up to and including the terminator.
        }
        return new String(data, start, position - start - 1, charset);
    }
}
