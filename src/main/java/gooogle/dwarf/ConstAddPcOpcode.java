/*
 * Advances the state address as special opcode 255 would: (255 - opcodeBase) / lineRange, times
 * minInstructionLength; for example, base 13, range 14 and length 1 give 17.
 */
package gooogle.dwarf;

import gooogle.io.DataReader;

import java.io.IOException;

public class ConstAddPcOpcode implements Opcode {

    private static final int MAX_BYTE = 255;

    @Override
    public boolean execute(LineTable table, DataReader reader) throws IOException {
        int addressAdvance = ((MAX_BYTE - table.header.opcodeBase) / table.header.lineRange);
        addressAdvance *= table.header.minInstructionLength;
        // const_add_pc
        table.state.address += addressAdvance;
        return false;
    }
}
