package gooogle.dwarf2;

import gooogle.dwarf.AbbreviationEntry.AttributeSpec;

import java.io.IOException;
import java.util.List;

/**
 * Reads one DIE's attributes in the order of the specs.
 */
public interface EntryReader<T> {
    T read(List<AttributeSpec> specs) throws IOException;
}
