package gooogle.dwarf;

import com.google.common.base.Charsets;
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.DwarfException;

import gooogle.io.DataReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the line number programs of the debug_line section (DWARF versions 2 to 4, 32-bit format)
 * and returns the rows they add as source locations. The rows that end sequences are not returned.
 */
public class DebugEntryParser {
    /**
     * Standard opcodes by number. Null entries (set_column, set_epilogue_begin, set_isa and any
     * opcode past these) have their operands skipped.
     */
    private static final Opcode[] STANDARD_OPCODES = {
        null, new EndOfRowOpcode(), new AdvancePcOpcode(), new AdvanceLineOpcode(),
        new SetFileOpcode(), null, new ToggleFlagOpcode(), new SetBasicBlockFlagOpcode(),
        new ConstAddPcOpcode(), new FixedAdvancePcOpcode(), new SetPrologueEndOpcode()};
    /**
     * Extended opcodes by number. Others, such as set_discriminator, are skipped.
     */
    private static final Opcode[] EXTENDED_OPCODES = {
        null, new SetEndSequenceOpcode(), new SetAddressOpcode(), new AppendRowOpcode()};

    /**
     * Reads the line program that starts at the reader's position.
     */
    public List<SourceLocation> readLocations(DataReader input, int addressSize)
        throws IOException, DwarfException {
        long unitLength = input.readLong(4);
        long end = input.position() + unitLength;
        int version = input.readInt(2);
        if (version < 2 || version > 4) {
            throw new DwarfException("Unsupported line table version " + version);
        }
        long headerLength = input.readLong(4);
        long programStart = input.position() + headerLength;
        byte minInstructionLength = input.readByte();
        byte maxOpsPerInstruction = version >= 4 ? input.readByte() : 1;
        boolean defaultIsStmt = input.readByte() != 0;
        byte lineBase = input.readByte();
        byte lineRange = input.readByte();
        byte opcodeBase = input.readByte();
        byte[] standardOpcodeLengths = input.readBytes(opcodeBase - 1);
        LineProgramHeader header = new LineProgramHeader(unitLength, version, headerLength,
            minInstructionLength, maxOpsPerInstruction, defaultIsStmt, lineBase, lineRange,
            opcodeBase, standardOpcodeLengths);
        LineTable table = new LineTable(header, new LineState(defaultIsStmt), addressSize);
        for (String directory = input.readString(Charsets.UTF_8); !directory.isEmpty();
             directory = input.readString(Charsets.UTF_8)) {
            table.addString(directory);
        }
        for (String name = input.readString(Charsets.UTF_8); !name.isEmpty();
             name = input.readString(Charsets.UTF_8)) {
            table.addRow(name, (int) input.readUleb128(), (int) input.readUleb128(),
                (int) input.readUleb128());
        }
        input.seek(programStart);
        List<SourceLocation> locations = new ArrayList<>();
        LineState state = table.state;
        while (input.position() < end) {
            Opcode opcode = readOpcode(input, header);
            if (opcode != null && opcode.execute(table, input)) {
                locations.add(new SourceLocation(state.address, path(table.getRow(state.file)),
                    state.line));
            }
            if (state.endSequence) {
                state.reset();
            }
        }
        return locations;
    }

    /**
     * Skips the line programs of the units before the given one, then reads that unit's program.
     * The reader starts at the beginning of the section, which ends at the given position.
     */
    public List<SourceLocation> readLocationsForUnit(DataReader input, int unitIndex, long end,
                                                     int addressSize)
        throws IOException, DwarfException {
        for (int i = 0; i < unitIndex && input.position() < end; i++) {
            long unitLength = input.readLong(4);
            input.seek(input.position() + unitLength);
        }
        if (input.position() >= end) {
            throw new DwarfException("No line program for unit " + unitIndex);
        }
        return readLocations(input, addressSize);
    }

    /**
     * Reads an opcode number and returns its opcode, or null after skipping an opcode that adds
     * nothing to the rows.
     */
    private static Opcode readOpcode(DataReader input, LineProgramHeader header)
        throws IOException {
        int number = input.readInt(1);
        if (number >= header.opcodeBase) {
            return new SpecialOpcode(number);
        }
        if (number == 0) {
            long length = input.readUleb128();
            long next = input.position() + length;
            int extended = input.readInt(1);
            if (extended < EXTENDED_OPCODES.length && EXTENDED_OPCODES[extended] != null) {
                return EXTENDED_OPCODES[extended];
            }
            input.seek(next);
            return null;
        }
        if (number < STANDARD_OPCODES.length && STANDARD_OPCODES[number] != null) {
            return STANDARD_OPCODES[number];
        }
        for (int i = 0; i < header.standardOpcodeLengths[number - 1]; i++) {
            input.readUleb128();
        }
        return null;
    }

    private static String path(LineRow file) {
        if (file.directory.isEmpty() || file.name.startsWith("/")) {
            return file.name;
        }
        return file.directory + "/" + file.name;
    }
}
