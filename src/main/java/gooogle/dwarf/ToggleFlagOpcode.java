/*
 * Inverts the state's is-statement flag each time it runs, taking no operand and requesting no
 * row.
 */
package gooogle.dwarf;

import gooogle.io.DataReader;

import java.io.IOException;

public class ToggleFlagOpcode implements Opcode {
    @Override
    public boolean execute(LineTable table, DataReader reader) throws IOException {
        // negate_stmt
        table.state.isStmt = !table.state.isStmt; // is_stmt
        return false;
    }
}
