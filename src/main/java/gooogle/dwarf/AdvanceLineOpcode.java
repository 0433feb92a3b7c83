/*
 * Adds a signed LEB128 operand to the state's line register and returns false, so no row is
 * requested.
 */
package gooogle.dwarf;

import gooogle.io.DataReader;

import java.io.IOException;

public class AdvanceLineOpcode implements Opcode {
    @Override
    public boolean execute(LineTable table, DataReader reader) throws IOException {
        int lineDelta = (int) reader.readSleb128();
        table.state.line += lineDelta;
        return false;
    }
}
