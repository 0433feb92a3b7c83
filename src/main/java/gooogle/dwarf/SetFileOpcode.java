/*
 * Stores an unsigned LEB128 operand as the state's current file index and requests no row.
 */
package gooogle.dwarf;

import gooogle.io.DataReader;

import java.io.IOException;

public class SetFileOpcode implements Opcode {
    @Override
    public boolean execute(LineTable table, DataReader reader) throws IOException {
        table.state.file = (int) reader.readUleb128();
        return false;
    }
}
