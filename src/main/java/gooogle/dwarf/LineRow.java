package gooogle.dwarf;

/**
 * An entry of a line program's file table: the file name, the include directory it lies in ("" for
 * the compilation directory), its modification time and its length (0 when unknown).
 */
public class LineRow {
    public final String name;
    public final String directory;
    public final int modificationTime;
    public final int length;

    public LineRow(String name, String directory, int modificationTime, int length) {
        this.name = name;
        this.directory = directory;
        this.modificationTime = modificationTime;
        this.length = length;
    }
}
