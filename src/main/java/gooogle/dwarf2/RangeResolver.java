package gooogle.dwarf2;

import gooogle.dwarf.AddressRange;

import java.util.List;

/**
 * An opportunity to resolve range offsets in a compilation unit to address ranges.
 */
public interface RangeResolver {
    /**
     * @param offset a range offset within the ranges section
     * @param functionName the name of the function owning this set of ranges
     * @param unitBase the base address of the current compilation unit
     * @return list of address ranges
     */
    List<AddressRange> readRanges(long offset, String functionName, long unitBase);
}
