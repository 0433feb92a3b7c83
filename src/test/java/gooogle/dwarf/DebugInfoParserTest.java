/*
 * Parses the debug information of a small shared library from the test resources and checks the
 * line-table rows and per-function address ranges that DebugInfoParser passes to its callback.
 * Each test calls parse, which reads the ELF section headers, picks the DWARF sections by name and
 * collects each unit's range map and rows into the two lists. JUnit creates a new instance for
 * each test, so the lists start empty every time. The tests cover the full walk, a run without
 * walking DIEs, and a line table whose version is patched.
 */
package gooogle.dwarf;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gooogle.debug.DebugSections;
import gooogle.debug.DwarfInfo;
import gooogle.debug.ElfIdent;
import gooogle.debug.SectionHeader;
import gooogle.io.DataReader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Reads src/test/resources/dwarf/libsample.so (gcc 12, DWARF 4, x86-64; built as sample.c says).
 */
public class DebugInfoParserTest {
    /** The rows of `readelf --debug-dump=decodedline`, without the end-of-sequence row at 0x286. */
    private static final String ROWS = "[Address: 0x250, File: sample.c, Line: 20,"
        + " Address: 0x25a, File: sample.c, Line: 21, Address: 0x262, File: sample.c, Line: 22,"
        + " Address: 0x264, File: sample.c, Line: 24, Address: 0x26f, File: sample.c, Line: 25,"
        + " Address: 0x281, File: sample.c, Line: 26, Address: 0x284, File: sample.c, Line: 27]";

    private byte[] elf;
    /**
     * One AddressRangeMap for each compilation unit the parser reports.
     */
    private final List<AddressRangeMap> units = new ArrayList<>();
    private final List<SourceLocation> rows = new ArrayList<>();

    @Before
    public void load() throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/dwarf/libsample.so")) {
            elf = in.readAllBytes();
        }
    }

    @Test
    public void readsLineTableAndFunctionRanges() throws IOException {
        parse(elf, true);

        assertEquals(ROWS, rows.toString());
        assertEquals(1, units.size());
        // objdump --dwarf=info: add low_pc 0x250 high_pc 0x14, twice low_pc 0x264 high_pc 0x22.
        AddressRangeMap ranges = units.get(0);
        assertEquals("add", ranges.findRange(0x250).get().file);
        // The end is low_pc plus the high_pc offset: 0x250 + 0x14 = 0x264, so 0x263 is the last
        // address of add.
        assertEquals(0x264L, (long) ranges.findRange(0x263).get().end);
        assertEquals("twice", ranges.findRange(0x264).get().file);
        // 0x264 + 0x22 = 0x286 is where twice ends.
        assertEquals(0x286L, (long) ranges.findRange(0x285).get().end);
        assertFalse(ranges.findRange(0x287).isPresent());
    }

    @Test
    public void withoutDieWalkFindsLineTableByUnitIndex() throws IOException {
        parse(elf, false);

        assertEquals(ROWS, rows.toString());
        // Without the DIE walk no ranges are built, yet the rows still arrive because the line
        // table is found by unit index.
        assertTrue(units.get(0).rangesByStart.isEmpty());
    }

    @Test
    public void unsupportedLineTableVersionGivesNoRowsButKeepsRanges() throws IOException {
        byte[] patched = elf.clone();
        // .debug_line starts at 0x5c3 (readelf -S); its 2-byte version follows the 4-byte length.
        patched[0x5c3 + 4] = 5;
        parse(patched, true);

        assertTrue(rows.isEmpty());
        // The ranges come from .debug_info, which the patch leaves untouched.
        assertEquals("twice", units.get(0).findRange(0x270).get().file);
    }

    private void parse(byte[] file, boolean walkDies) throws IOException {
        // The data-encoding byte of the ELF ident decides the byte order used for every later
        // read.
        ByteOrder order = new ElfIdent(file).getDataEncoding() == ElfIdent.encodingLsb
            ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
        DataReader input = new DataReader(file, order);
        DwarfInfo info = new DwarfInfo(readSectionHeaders(input));
        // Only .debug_ranges may be absent; get() requires the other four sections to exist.
        DebugSections sections = new DebugSections(
            info.findUnit(DwarfInfo.debugInfoSection).get(),
            info.findUnit(DwarfInfo.debugAbbrevSection).get(),
            info.findUnit(DwarfInfo.debugStrSection).get(),
            info.findUnit(DwarfInfo.debugRangesSection).orNull(),
            info.findUnit(DwarfInfo.debugLineSection).get());
        // The callback runs once for each unit, with that unit's ranges and its line rows.
        new DebugInfoParser(input, order, sections, walkDies).parseDebugInfo((ranges, locations) -> {
            units.add(ranges);
            rows.addAll(locations);
        });
    }

    /** Reads the section header table of a 64-bit ELF file. */
    private static List<SectionHeader> readSectionHeaders(DataReader input) throws IOException {
        // In the ELF64 header, e_shoff is the 8-byte offset of the section header table at 0x28.
        input.seek(0x28);
        long tableOffset = input.readLong(8);
        // e_shentsize, e_shnum and e_shstrndx are consecutive 2-byte fields starting at 0x3a.
        input.seek(0x3a);
        int entrySize = input.readInt(2);
        int count = input.readInt(2);
        int namesIndex = input.readInt(2);
        long[] nameOffsets = new long[count];
        List<SectionHeader> raw = new ArrayList<>();
        // First pass: sh_name is the first 4 bytes of each entry, and sh_offset and sh_size are
        // the 8-byte fields at 0x18 and 0x20.
        for (int i = 0; i < count; i++) {
            input.seek(tableOffset + (long) i * entrySize);
            nameOffsets[i] = input.readInt(4);
            input.seek(tableOffset + (long) i * entrySize + 0x18);
            raw.add(new SectionHeader(null, input.readLong(8), input.readLong(8)));
        }
        List<SectionHeader> sections = new ArrayList<>();
        // A second pass is needed because names are offsets into the string table section, whose
        // file offset is only known after the first pass.
        for (int i = 0; i < count; i++) {
            input.seek(raw.get(namesIndex).offset + nameOffsets[i]);
            sections.add(new SectionHeader(input.readString(UTF_8), raw.get(i).offset, raw.get(i).size));
        }
        return sections;
    }
}
