package gooogle.dwarf;

import gooogle.io.DataReader;

import java.io.IOException;

/**
 * Sets the end-of-sequence flag. It reads no operands and never requests a row.
 */
public class SetEndSequenceOpcode implements Opcode {
    @Override
    public boolean execute(LineTable table, DataReader reader) throws IOException {
        table.state.endSequence = true; // end_sequence
        // There is no row added to the table.
        return false;
    }
}
