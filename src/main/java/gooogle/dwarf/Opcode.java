package gooogle.dwarf;

import gooogle.io.DataReader;

import java.io.IOException;

/**
 * An opcode of a line program.
 */
public interface Opcode {
    /**
     * Executes the opcode, applying its changes directly to the state of the
     * given line table.
     *
     * @param table  the line table whose state is changed
     * @param reader the reader for the opcode operands
     * @throws IOException if the operands cannot be parsed
     * @return true if a new row should be added; false otherwise.
     */
    boolean execute(LineTable table, DataReader reader) throws IOException;
}
