package gooogle.dwarf2;

import gooogle.dwarf.AddressRange;

import java.util.Collections;
import java.util.List;

/**
 * A {@link RangeResolver} that returns an empty list.
 */
public class EmptyRangeResolver implements RangeResolver {
    @Override
    public List<AddressRange> readRanges(final long offset, final String name, long baseAddress) {
        return Collections.emptyList();
    }
}
