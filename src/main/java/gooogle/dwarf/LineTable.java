package gooogle.dwarf;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a line state machine, a line program header, address size, paths
 * and rows.
 */
public class LineTable {
    private final List<String> strings = new ArrayList<String>() {{
            // Strings are 1-indexed, so we populate the 0th element
            // with a dummy string.
            add("");
        }};
    private final List<LineRow> rows = new ArrayList<LineRow>() {{
            // Rows are 1-indexed, so we populate the 0th element with a dummy
            // row.
            add(new LineRow("", "", 0, 0));
        }};
    public final LineProgramHeader header;
    public final LineState state;
    public final int addressSize;

    public LineTable(LineProgramHeader header, LineState state, int addressSize) {
        this.header = header;
        this.state = state;
        this.addressSize = addressSize;
    }

    /**
     * Appends a row to the table.
     */
    public void addRow(String path, int fileIndex, int line, int column) {
        // fileIndex indexes the string list, where index 0 is the placeholder. An index past the
        // last added string throws IndexOutOfBoundsException.
        String fileName = strings.get(fileIndex);
        LineRow row = new LineRow(path, fileName, line, column);
        rows.add(row);
    }

    /**
     * Adds a string to the table.
     */
    public void addString(String string) {
        strings.add(string);
    }

    /**
     * Returns the row at the given index. Rows are one indexed.
     */
    public LineRow getRow(int index) {
        // Index 0 returns the placeholder row, so the first row added by addRow is at index 1.
        return rows.get(index);
    }
}
