/*
 * Sets the prologue-end flag in the table's state, reading no operand and requesting no row.
 */
package gooogle.dwarf;

import gooogle.io.DataReader;

import java.io.IOException;

public class SetPrologueEndOpcode implements Opcode {
    @Override
    public boolean execute(LineTable table, DataReader reader) throws IOException {
        table.state.prologueEnd = true;
        return false;
    }
}
