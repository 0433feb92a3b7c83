package gooogle.debug;

/**
 * The DWARF sections of a file. {@link #debugRanges} is null when the file has no .debug_ranges.
 */
public class DebugSections {
  public final SectionHeader debugInfo;
  public final SectionHeader debugAbbrev;
  public final SectionHeader debugStr;
  public final SectionHeader debugRanges;
  public final SectionHeader debugLine;

  public DebugSections(SectionHeader debugInfo, SectionHeader debugAbbrev, SectionHeader debugStr,
      SectionHeader debugRanges, SectionHeader debugLine) {
    this.debugInfo = debugInfo;
    this.debugAbbrev = debugAbbrev;
    this.debugStr = debugStr;
    this.debugRanges = debugRanges;
    this.debugLine = debugLine;
  }
}
