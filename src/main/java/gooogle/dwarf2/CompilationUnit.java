package gooogle.dwarf2;

import gooogle.dwarf.AddressRange;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

/**
 * A class capturing some information about a compilation unit mirroring the DWARF structure.
 */
public class CompilationUnit {
    public final List<AddressRange> ranges = Lists.newArrayList();
    public final DwarfSections sections;
    public final UnitHeader header;

    public final Map<Long, String> declarationNames;
    public final Map<Long, String> originNames;

    private final Long baseAddress;
    private final Long rangesOffset;

    /**
     * A constructor for a CompilationUnit without unit offsets.
     *
     * @param sections dwarf sections
     * @param header unit header
     * @param declarationNames names for declarations
     * @param originNames names for method origins
     */
    public CompilationUnit(final DwarfSections sections, final UnitHeader header,
            final Map<Long, String> declarationNames, final Map<Long, String> originNames) {
        this(sections, header, declarationNames, originNames, null, null);
    }

    /**
     * A constructor for a CompilationUnit with known unit offsets.
     *
     * @param sections dwarf sections
     * @param header unit header
     * @param declarationNames names for declarations
     * @param originNames names for method origins
     * @param offsets offsets for this unit
     */
    public CompilationUnit(final DwarfSections sections, final UnitHeader header,
            final Map<Long, String> declarationNames, final Map<Long, String> originNames, final UnitOffsets offsets) {
        this(sections, header, declarationNames, originNames, offsets.baseAddress, offsets.rangesOffset);
    }

    private CompilationUnit(final DwarfSections sections, final UnitHeader header,
            final Map<Long, String> declarationNames, final Map<Long, String> originNames, final Long baseAddress,
            final Long rangesOffset) {
        this.sections = sections;
        this.header = header;
        this.declarationNames = declarationNames;
        this.originNames = originNames;
        this.baseAddress = baseAddress;
        this.rangesOffset = rangesOffset;
    }

    public static class UnitHeader {
        public final long debugInfoOffset;
        public final long abbrevOffset;
        public final int version;
        public final long length;
        public final int addressSize;
        public final int offsetSize;

        public UnitHeader(final long debugInfoOffset, final long abbrevOffset, final int version, final long length,
                final int addressSize, final int offsetSize) {
            this.debugInfoOffset = debugInfoOffset;
            this.abbrevOffset = abbrevOffset;
            this.version = version;
            this.length = length;
            this.addressSize = addressSize;
            this.offsetSize = offsetSize;
        }
    }

    public static class UnitOffsets {
        final Long baseAddress;
        final Long rangesOffset;

        public UnitOffsets(final Long baseAddress, final Long rangesOffset) {
            this.baseAddress = baseAddress;
            this.rangesOffset = rangesOffset;
        }
    }

    public Optional<Long> getRangesOffset() {
        return Optional.fromNullable(rangesOffset);
    }

    public long getBaseAddress() {
        return Optional.fromNullable(baseAddress).or(0L);
    }
}
