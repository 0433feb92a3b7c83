package gooogle.dwarf;

/**
 * The file and line of an address.
 */
public class SourceLocation {
    /**
     * The format string for toString
     */
    public static final String FORMAT = "Address: 0x%s, File: %s, Line: %s";

    /**
     * The address in the text segment.
     */
    public final long address;
    /**
     * The path to the file containing the instruction.
     */
    public final String file;
    /**
     * The line number in the file.
     */
    public final long line;

    public SourceLocation(long address, String file, long line) {
        this.address = address;
        this.file = file;
        this.line = line;
    }

    @Override
    public String toString() {
        // The address prints as lowercase hex with no padding. For example, address 4096 prints as
        // 0x1000.
        return String.format(FORMAT, Long.toHexString(address), file, line);
    }
}
