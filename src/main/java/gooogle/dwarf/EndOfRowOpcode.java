package gooogle.dwarf;

import gooogle.io.DataReader;

import java.io.IOException;

public class EndOfRowOpcode implements Opcode {
    @Override
    public boolean execute(LineTable table, DataReader reader) throws IOException {
        // Clears the file and flags and requests a row. Address, line and isStmt are kept.
        table.state.file = 0;
        table.state.basicBlock = false; // basic_block
        table.state.endSequence = false; // end_sequence
        table.state.epilogueBegin = false;
        return true;
    }
}
