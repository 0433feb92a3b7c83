package gooogle.dwarf;

import gooogle.io.DataReader;

import java.io.IOException;

public class EndOfRowOpcode implements Opcode {
    @Override
    public boolean execute(LineTable table, DataReader reader) throws IOException {
        // Clears the flags and requests a row. Address, file, line and isStmt are kept.
        table.state.prologueEnd = false;
        table.state.basicBlock = false; // basic_block
        table.state.endSequence = false; // end_sequence
        table.state.epilogueBegin = false;
        return true;
    }
}
