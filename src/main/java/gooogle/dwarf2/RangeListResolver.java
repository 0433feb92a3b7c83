package gooogle.dwarf2;

import gooogle.dwarf.AddressRange;
import gooogle.logging.Logger;
import gooogle.io.DataReader;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * A {@link RangeResolver} that reads one or more lists of range entries from a stream.
 */
public class RangeListResolver implements RangeResolver {
    private final DataReader stream;
    private final int addressSize;
    private final long baseAddress;

    public RangeListResolver(final DataReader stream, final int addressSize, final long baseAddress) {
        this.stream = stream;
        this.addressSize = addressSize;
        this.baseAddress = baseAddress;
    }

    @Override
    public List<AddressRange> readRanges(final long offset, final String name, final long unitBase) {
        final List<AddressRange> result = new LinkedList<>();
        try {
            final long originalPosition = stream.position();

            // Seek to the start of this set of range entries
            stream.seek(baseAddress + offset);

            long curBase = unitBase;
            while (true) {
                long start = stream.readLong(addressSize);
                long end = stream.readLong(addressSize);

                if (start == 0 && end == 0) {
                    // End of this set of range entries
                    break;

                } else if (start == -1) {
                    // "base address selection entry"
                    curBase = end;
                    continue;
                } else if (start >= end) {
                    // Skip empty or inverted ranges.
                    continue;
                }

                final Long rangeStart = curBase + start;
                final Long rangeEnd = curBase + end;
                result.add(new AddressRange(name, rangeStart, rangeEnd));
            }

            // Seek to where we were before starting to read this range.
            stream.seek(originalPosition);
        } catch (IOException e) {
            Logger.logError("Could not properly resolve range entries", e);
            return Collections.emptyList();
        }
        return result;

    }

}
