/*
 * Reads an unsigned LEB128 operand, multiplies it by the header's minimum instruction length and
 * adds it to the state address, requesting no row.
 */
package gooogle.dwarf;

import gooogle.io.DataReader;

import java.io.IOException;

public class AdvancePcOpcode implements Opcode {
    @Override
    public boolean execute(LineTable table, DataReader reader) throws IOException {
        int operationAdvance = (int) reader.readUleb128();
        // advance_pc
        table.state.address += operationAdvance * table.header.minInstructionLength;
        return false;
    }
}
