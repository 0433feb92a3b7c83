package gooogle.debug;

import gooogle.dwarf.AddressRangeMap;
import gooogle.dwarf.SourceLocation;

import java.util.List;

/**
 * What the debug data of a file yields, one compilation unit at a time.
 */
public final class DebugData {
  private DebugData() {
  }

  public interface UnitVisitor {
    /**
     * Receives the function ranges and the line table rows of one compilation unit.
     */
    void visitUnit(AddressRangeMap ranges, List<SourceLocation> locations);
  }
}
