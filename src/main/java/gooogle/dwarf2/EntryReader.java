package gooogle.dwarf2;

import gooogle.dwarf.Die;

import java.io.IOException;
import java.util.List;

public interface EntryReader<T> {
    T read(List<Die.AttributeSpec> specs) throws IOException;
}
