package gooogle.dwarf2;

import gooogle.debug.DebugSections;

/**
 * The original sections, together with a ByteReader for decoding their values.
 */
public class DwarfSections {
    public final DebugSections section;
    public final ByteReader reader;

    public DwarfSections(final DebugSections section, final ByteReader reader) {
        this.section = section;
        this.reader = reader;
    }
}
