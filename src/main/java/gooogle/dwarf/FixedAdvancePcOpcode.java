/*
 * Adds a two-byte operand directly to the state address, without scaling by instruction length,
 * and requests no row.
 */
package gooogle.dwarf;

import gooogle.io.DataReader;

import java.io.IOException;

public class FixedAdvancePcOpcode implements Opcode {
    @Override
    public boolean execute(LineTable table, DataReader reader) throws IOException {
        int operandAdvance = (int) reader.readInt(2);
        table.state.address += operandAdvance; // fixed_advance_pc
        return false;
    }
}
