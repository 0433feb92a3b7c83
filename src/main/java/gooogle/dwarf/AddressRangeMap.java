package gooogle.dwarf;

import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.TreeMap;

/**
 * A map of start addresses to address ranges.
 */
public class AddressRangeMap {
    public TreeMap<Long, AddressRange> rangesByStart = Maps.newTreeMap();

    /**
     * Ranges with the same start overwrite each other, so the last one in the list wins.
     */
    public AddressRangeMap(List<AddressRange> ranges) {
        for (AddressRange range : ranges) {
            rangesByStart.put(range.start, range);
        }
    }

    /**
     * Returns the value for the greatest key strictly less than the given
     * key. Returns null if nothing is found.
     */
    private static AddressRange floorRange(TreeMap<Long, AddressRange> map, long key) {
        Long found = map.lowerKey(key);
        return found != null ? map.get(found) : null;
    }

    /**
     * Returns the range with the greatest start position not above the input
     * address, if that range contains the input address.
     */
    public Optional<AddressRange> findRange(long address) {
        AddressRange range;
        // The exact start is checked first because lowerKey is strict and would skip a range that
        // starts at the address.
        if (rangesByStart.containsKey(address)) {
            range = rangesByStart.get(address);
        } else {
            range = floorRange(rangesByStart, address);
        }
        if (range == null) {
            return Optional.absent();
        }
        // Only the nearest lower range is checked. With 100..200 and 300..400, address 250 finds
        // 100..200, which does not contain it, so the result is absent.
        return range.containsAddress(address) ? Optional.fromNullable(range) : Optional.absent();
    }
}
