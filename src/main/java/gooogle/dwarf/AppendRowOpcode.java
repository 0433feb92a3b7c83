/*
 * Reads a UTF-8 path string and then three unsigned LEB128 values, in that order, and appends a
 * row built from them; the file value indexes the table's strings.
 */
package gooogle.dwarf;

import com.google.common.base.Charsets;
import gooogle.io.DataReader;

import java.io.IOException;

public class AppendRowOpcode implements Opcode {

    @Override
    public boolean execute(LineTable table, DataReader reader) throws IOException {
        table.addRow(
            reader.readString(Charsets.UTF_8),  // path
            (int) reader.readUleb128(),  // file
            (int) reader.readUleb128(),  // line
            (int) reader.readUleb128()); // column
        return false;
    }
}
