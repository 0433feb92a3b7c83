/*
 * Replaces the state address with an operand whose byte width is the table's address size,
 * requesting no row.
 */
package gooogle.dwarf;

import gooogle.io.DataReader;

import java.io.IOException;

public class SetAddressOpcode implements Opcode {
    @Override
    public boolean execute(LineTable table, DataReader reader) throws IOException {
        long address = reader.readLong(table.addressSize);
        table.state.address = address;
        return false;
    }
}
