/*
 * Walks the debug_info section one compilation unit at a time, handing each unit's address ranges
 * and source locations to a visitor. For each unit it reads the length and header; in DWARF 5 mode
 * it then loads the unit's abbreviation table and walks the entry tree recursively, collecting
 * ranges from subprogram and inlined-subroutine entries and splicing child ranges into their
 * parents' gaps. Otherwise the unit's entries are skipped. Source locations come from debug_line,
 * found by the unit's own offset in DWARF 5 mode or by unit index otherwise. Every step shares one
 * DataReader whose position it moves, so side reads are followed by a seek back.
 */
package gooogle.dwarf;

import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.DWTag;
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.DwarfException;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import gooogle.debug.DebugData;
import gooogle.debug.DebugSections;
import gooogle.debug.SectionHeader;
import gooogle.dwarf2.AttributeReader;
import gooogle.dwarf2.AttributeSkipper;
import gooogle.dwarf2.ByteReader;
import gooogle.dwarf2.CompilationUnit;
import gooogle.dwarf2.CompilationUnit.UnitHeader;
import gooogle.dwarf2.CompilationUnit.UnitOffsets;
import gooogle.dwarf2.DieRangeVisitor;
import gooogle.dwarf2.DwarfSections;
import gooogle.dwarf2.EmptyRangeResolver;
import gooogle.dwarf2.RangeListResolver;
import gooogle.dwarf2.RangeResolver;
import gooogle.dwarf2.UnitOffsetVisitor;
import gooogle.dwarf.AbbreviationEntry.AttributeSpec;
import gooogle.io.DataReader;
import gooogle.logging.Logger;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Parses the DWARF debug sections.
 */
public class DebugInfoParser {
    /**
     * Used for subprogram entries when the unit's sections have no debugRanges header.
     */
    private static final RangeResolver DEFAULT_RESOLVER = new EmptyRangeResolver();
    /**
     * Only entries with these tags have their attributes turned into address ranges; all others
     * are read past.
     */
    private static final Set<DWTag> SUBPROGRAM_TAGS = ImmutableSet.of(DWTag.SUBPROGRAM, DWTag.INLINED_SUBROUTINE);
    private final DataReader input;
    private final ByteOrder byteOrder;
    private final DebugSections debugSection;
    /**
     * Set once per parser rather than from each unit's version field: when true, unit entries are
     * parsed and line data is found by the unit's offset; when false, entries are skipped and line
     * data is found by unit index.
     */
    private final boolean isDwarf5;

    public DebugInfoParser(DataReader input, ByteOrder byteOrder,
                           DebugSections debugSection,
                           boolean isDwarf5) {
        this.input = input;
        this.byteOrder = byteOrder;
        this.debugSection = debugSection;
        this.isDwarf5 = isDwarf5;
    }

    /**
     * Covers entireRange with its nested ranges plus filler ranges for uncovered stretches, in
     * start order. Example: entire 100..200 with nested 150..160 and 120..130 gives 100..120,
     * 120..130, 130..150, 150..160, 160..200, and the fillers take entireRange's file.
     */
    private static List<AddressRange> fillGaps(AddressRange entireRange,
                                               Collection<AddressRange> nestedRanges) {
        if (nestedRanges.isEmpty()) {
            return Lists.newArrayList(entireRange);
        }
        List<AddressRange> result = Lists.newArrayList();
        long lastEnd = entireRange.start;
        long end = entireRange.end;
        // Walks a sorted copy ordered by start through compareTo, so the caller's collection keeps
        // its order.
        for (AddressRange range : Ordering.natural().sortedCopy(nestedRanges)) {
            // After the loop this holds the end of the last range in start order, not the largest
            // end, and it decides whether a tail filler is added.
            end = range.end;
            // A filler is added only for a positive gap; touching or overlapping nested ranges
            // produce none.
            if (range.start > lastEnd) {
                result.add(new AddressRange(entireRange.file, lastEnd, range.start));
            }
            result.add(range);
            lastEnd = range.end;
        }
        if (end < entireRange.end) {
            result.add(new AddressRange(entireRange.file, end, entireRange.end));
        }
        return result;
    }

    /**
     * Replaces each parent range with its enclosed children and gap fillers. Children enclosed by
     * no parent range are dropped, and a child enclosed by two parent ranges appears under both.
     */
    private static List<AddressRange> mergeRanges(List<AddressRange> parentRanges,
                                                  List<AddressRange> nestedRanges) {
        if (parentRanges.isEmpty()) {
            // A parent with no ranges of its own, such as a non-subprogram entry, passes its
            // children's ranges up unchanged.
            return nestedRanges;
        }
        List<AddressRange> result = Lists.newArrayList();
        for (AddressRange parentRange : parentRanges) {
            Collection<AddressRange> currentNestedRanges = Collections2.filter(nestedRanges,
                rangeFilter(parentRange));
            result.addAll(fillGaps(parentRange, currentNestedRanges));
        }
        return result;
    }

    /**
     * Reads one sibling list of entries, ending at abbreviation code 0, and returns the ranges of
     * those entries and all their descendants. It calls itself for each entry with children, so
     * recursion depth follows the entry tree.
     */
    private static List<AddressRange> parseAllRows(DataReader mainInput,
                                                   CompilationUnit compilationUnit,
                                                   Map<Integer, AbbreviationEntry> abbreviations)
        throws IOException {
        List<AddressRange> result = Lists.newArrayList();
        long start = compilationUnit.sections.section.debugInfo.offset;
        // Taken before the abbreviation code is read, so it is the entry's own offset from the
        // start of debug_info.
        long offset = mainInput.position() - start;
        for (int abbreviationCode = (int) mainInput.readUleb128();
             abbreviationCode > 0;
             abbreviationCode = (int) mainInput.readUleb128()) {
            AbbreviationEntry abbreviation = abbreviations.get(abbreviationCode);
            // Attributes are consumed here even for ignored tags, because children follow them in
            // the stream and would otherwise be read from attribute data.
            List<AddressRange> currentResults = parseLineProgram(mainInput, compilationUnit,
                offset, abbreviation.tag, abbreviation.attributes);
            if (abbreviation.hasChildren) {
                List<AddressRange> childResults =
                    parseAllRows(mainInput, compilationUnit, abbreviations);
                currentResults = mergeRanges(currentResults, childResults);
            }
            result.addAll(currentResults);
            // Recomputed after any children have been consumed, so it points at the next sibling's
            // code.
            offset = mainInput.position() - start;
        }
        return result;
    }

    /**
     * Reads the unit's root entry: its attributes become the unit's offsets, and the ranges from
     * its children are appended to unit.ranges.
     */
    private static CompilationUnit parseUnit(
        DataReader input, DwarfSections sections,
        UnitHeader header, Map<Long, String> typeDefEntryNames,
        Map<Long, String> importedEntryNames,
        Map<Integer, AbbreviationEntry> abbreviations) throws IOException {
        int abbreviationCode = (int) input.readUleb128();
        AbbreviationEntry abbreviation = abbreviations.get(abbreviationCode);
        CompilationUnit unit =
            createUnit(input, sections, header, typeDefEntryNames, importedEntryNames,
                abbreviation.attributes);
        if (abbreviation.hasChildren) {
            List<AddressRange> childAddressRanges =
                parseAllRows(input, unit, abbreviations);
            unit.ranges.addAll(childAddressRanges);
        }
        return unit;
    }

    private static CompilationUnit createUnit(
        DataReader input, DwarfSections sections,
        UnitHeader header, Map<Long, String> typeDefEntryNames,
        Map<Long, String> importedEntryNames,
        List<AttributeSpec> attributes) throws IOException {
        UnitOffsetVisitor offsetVisitor = new UnitOffsetVisitor(sections.reader);
        AttributeReader<UnitOffsets> reader =
            new AttributeReader<>(input, header, sections.reader,
                offsetVisitor, sections.section.debugStr.offset);
        UnitOffsets offsets = reader.read(attributes);
        return new CompilationUnit(sections, header, typeDefEntryNames, importedEntryNames,
            offsets);
    }

    /**
     * Reads one entry's attributes: subprogram and inlined-subroutine entries yield their address
     * ranges, and any other tag has its attributes skipped and yields an empty list.
     */
    private static List<AddressRange> parseLineProgram(
        DataReader input, CompilationUnit unit, long offset, DWTag tag,
        List<AttributeSpec> attributes) throws IOException {
        if (!SUBPROGRAM_TAGS.contains(tag)) {
            new AttributeSkipper(input, unit.header).read(attributes);
            return Collections.emptyList();
        }
        SectionHeader rangeSectionOffset = unit.sections.section.debugRanges;
        // Range-list attributes are resolved against debugRanges when that header exists;
        // otherwise the shared empty resolver is used.
        RangeResolver rangeResolver = rangeSectionOffset != null
            ? new RangeListResolver(input, unit.header.addressSize,
            rangeSectionOffset.offset) : DEFAULT_RESOLVER;
        DieRangeVisitor rangeVisitor = new DieRangeVisitor(offset, unit, rangeResolver);
        AttributeReader<List<AddressRange>> reader =
            new AttributeReader<>(input, unit.header,
                unit.sections.reader,
                rangeVisitor, unit.sections.section.debugStr.offset);
        List<AddressRange> result = reader.read(attributes);
        return result;
    }

    /**
     * Reads the unit header that follows the length field and leaves the input either after the
     * unit's entry tree or at the unit's end. Versions 5 and later have a unit-type byte first and
     * the address size before the abbreviation offset.
     */
    private static CompilationUnit parseUnitHeader(DataReader input,
                                                   long compilationUnitOffset, long length,
                                                   int offsetSize, DwarfSections sections, boolean isDwarf5)
        throws IOException {
        // Length counts the bytes after the length field, so this is where the next unit starts.
        long endPosition = input.position() + length;
        int version = (int) input.readInt(2);
        long debugAbbreviationOffset;
        int addressSize;
        if (version >= 5) {
            // DWARF 5 places the unit type and address size before the abbreviation offset.
            input.readInt(1);
            addressSize = (int) input.readInt(1);
            debugAbbreviationOffset = input.readLong(offsetSize);
        } else {
            debugAbbreviationOffset = input.readLong(offsetSize);
            addressSize = (int) input.readInt(1);
        }
        // The position of the unit's root entry, recorded because readAbbreviations seeks the
        // input away.
        long startOfHeader = input.position();
        UnitHeader header = new UnitHeader(
            compilationUnitOffset, length, version, debugAbbreviationOffset,
            addressSize, offsetSize);
        Map<Long, String> typeDefEntryNames = Maps.newTreeMap();
        Map<Long, String> importedEntryNames = Maps.newTreeMap();
        CompilationUnit unit;
        if (isDwarf5) {
            // The header offset is relative to debug_abbrev, so the section's offset is added to
            // get a position in the input.
            long debugAbbreviationOffset2 = sections.section.debugAbbrev.offset + debugAbbreviationOffset;
            Map<Integer, AbbreviationEntry> abbreviations =
                readAbbreviations(input, debugAbbreviationOffset2);
            input.seek(startOfHeader);
            unit =
                parseUnit(input, sections, header, typeDefEntryNames, importedEntryNames,
                    abbreviations);
        } else {
            unit = new CompilationUnit(sections, header,
                typeDefEntryNames, importedEntryNames);
            // Without abbreviations the entries cannot be walked, so the input jumps straight to
            // the end of the unit.
            input.seek(endPosition);
        }
        return unit;
    }

    /**
     * Reads the initial length: a 4-byte value read as -1 marks the 64-bit format, where an 8-byte
     * length follows and section offsets become 8 bytes wide.
     */
    private static CompilationUnit parseUnitWithLength(
        DataReader input, DwarfSections sections, boolean isDwarf5) throws IOException {
        long debugInfoStart = sections.section.debugInfo.offset;
        long compilationUnitOffset = input.position() - debugInfoStart;
        long length = input.readLong(4);
        int offsetSize;
        if (length == -1L) {
            length = input.readLong(8);
            offsetSize = 8;
        } else {
            offsetSize = 4;
        }
        return parseUnitHeader(input, compilationUnitOffset, length,
            offsetSize, sections, isDwarf5);
    }

    /**
     * Builds the abbreviation table at an absolute position. Each entry is a code, a tag, a
     * children flag byte and an attribute list, and a 0 code ends the table; a repeated code
     * replaces the earlier entry.
     */
    private static HashMap<Integer, AbbreviationEntry> readAbbreviations(
        DataReader input, long offset)
        throws IOException {
        input.seek(offset);
        HashMap<Integer, AbbreviationEntry> map = Maps.newHashMap();
        int abbreviationCode = (int) input.readUleb128();
        while (abbreviationCode != 0) {
            int tagValue = (int) input.readUleb128();
            boolean hasChildren = input.readByte() != 0;
            List<AttributeSpec> attributes = readAttributes(input);
            AbbreviationEntry abbreviation =
                new AbbreviationEntry(abbreviationCode, tagValue, hasChildren, attributes);
            map.put(abbreviationCode, abbreviation);
            abbreviationCode = (int) input.readUleb128();
        }
        return map;
    }

    /**
     * Reads name/form pairs until both are 0; a pair with only one zero value is kept.
     */
    private static List<AttributeSpec> readAttributes(DataReader input)
        throws IOException {
        List<AttributeSpec> attributes = Lists.newArrayList();
        int nameValue = (int) input.readUleb128();
        int formValue = (int) input.readUleb128();
        while (nameValue != 0 || formValue != 0) {
            attributes.add(new AttributeSpec(nameValue, formValue));
            nameValue = (int) input.readUleb128();
            formValue = (int) input.readUleb128();
        }
        return attributes;
    }

    /**
     * Reads source locations starting at an absolute position. A DwarfException is logged and
     * turns into an empty list so the walk continues, while an IOException still propagates.
     */
    private static List<SourceLocation> readFunctionInfo(
        DataReader input, long position, int addressSize)
        throws IOException {
        DebugEntryParser parser = new DebugEntryParser();
        try {
            input.seek(position);
            return parser.readLocations(input, addressSize);
        } catch (DwarfException e) {
            Logger.logException("Could not parse debug data.", e);
            return Collections.emptyList();
        }
    }

    /**
     * Seeks to the start of the section passed as debugRanges and asks for the locations of the
     * unitIndex-th unit, reading no further than that section's end. parseDebugInfo passes the
     * debug_line header here.
     */
    private static List<SourceLocation> readFunctionInfoAt(
        DataReader input, int unitIndex, SectionHeader debugRanges, int addressSize)
        throws IOException {
        DebugEntryParser parser = new DebugEntryParser();
        long debugSectionOffset = debugRanges.offset;
        long end = debugSectionOffset + debugRanges.size;
        try {
            input.seek(debugSectionOffset);
            return parser.readLocationsForUnit(input, unitIndex, end, addressSize);
        } catch (DwarfException e) {
            Logger.logException("Could not parse debug data.", e);
            return Collections.emptyList();
        }
    }

    /**
     * Visits the debug_info section.
     */
    public void parseDebugInfo(DebugData.UnitVisitor visitor) throws IOException {
        // Each loop iteration must leave the shared input at the start of the next unit.
        input.seek(debugSection.debugInfo.offset);
        List<SourceLocation> funcInfo = null;
        long end = debugSection.debugInfo.offset + debugSection.debugInfo.size;
        ByteReader reader = new ByteReader(byteOrder);
        DwarfSections dwarfSections = new DwarfSections(debugSection, reader);
        int unitIndex = 0;
        while (input.position() != end) {
            CompilationUnit unit = parseUnitWithLength(input, dwarfSections, isDwarf5);
            int addressSize = unit.header.addressSize;
            // Built from the ranges collected while the unit's entries were parsed.
            AddressRangeMap rangeMap = new AddressRangeMap(unit.ranges);
            // Saved because the line reading below seeks the shared input into debug_line.
            long nextConstant = input.position();
            if (isDwarf5) {
                Optional<Long> rangeOffset = unit.getRangesOffset();
                if (rangeOffset.isPresent()) {
                    // The unit's offset is added to the start of debug_line, giving an absolute
                    // position.
                    funcInfo = readFunctionInfo(input,
                        debugSection.debugLine.offset + rangeOffset.get(), addressSize);
                } else {
                    funcInfo = Collections.emptyList();
                }
            } else {
                funcInfo = readFunctionInfoAt(input, unitIndex, debugSection.debugLine,
                    addressSize);
            }
            visitor.visitUnit(rangeMap, funcInfo);
            // Restores the position after the unit so the next iteration reads the next header.
            input.seek(nextConstant);
            unitIndex++;
        }
    }

    /**
     * Accepts non-null ranges that lie fully inside parentRange, inclusive at both ends.
     */
    private static Predicate<AddressRange> rangeFilter(
        AddressRange parentRange) {
        return new Predicate<AddressRange>() {
            @Override
            public boolean apply(AddressRange r) {
                return r != null && parentRange.encloses(r);
            }
        };
    }
}
