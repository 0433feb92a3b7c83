/*
 * Sets the basic-block flag in the table's state, reads no operand and requests no row.
 */
package gooogle.dwarf;

import gooogle.io.DataReader;

import java.io.IOException;

public class SetBasicBlockFlagOpcode implements Opcode {
    @Override
    public boolean execute(LineTable table, DataReader reader) throws IOException {
        table.state.basicBlock = true; // basic_block
        return false;
    }
}
