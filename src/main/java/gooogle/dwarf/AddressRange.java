package gooogle.dwarf;

import com.google.common.base.Objects;

/**
 * A range of addresses in a text segment.
 */
public class AddressRange implements Comparable<AddressRange> {
    /**
     * The file containing the given range.
     */
    public final String file;

    /**
     * The inclusive address of the beginning of the range.
     */
    public final Long start;

    /**
     * The inclusive address of the end of the range.
     */
    public final Long end;

    public AddressRange(String file, Long start, Long end) {
        this.file = file;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddressRange that = (AddressRange) o;
        // The file is ignored, so equal bounds in different files compare equal, consistent with
        // hashCode.
        return Objects.equal(start, that.start) && Objects.equal(end,
            that.end);
    }

    @Override
    public int compareTo(AddressRange other) {
        // Orders by start only. Two ranges with the same start compare as 0 even when equals is
        // false.
        return this.start.compareTo(other.start);
    }

    /**
     * Returns whether the given address is in this range.
     *
     * @param pc the address to check
     */
    public boolean containsAddress(long pc) {
        return pc >= this.start && pc <= this.end;
    }

    /**
     * True if this is a full containment. False otherwise.
     */
    public boolean encloses(AddressRange other) {
        // Equal bounds count as enclosed. For example, 10..20 encloses 10..20 and 12..20 but not
        // 5..15.
        return other.start >= this.start && other.end <= this.end;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(start, end);
    }
}
