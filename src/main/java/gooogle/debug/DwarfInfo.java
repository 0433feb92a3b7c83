/*
 * Holds an ordered list of section headers and looks them up by position, by predicate or by name,
 * the last through a map built once in the constructor from each header's name.
 */
package gooogle.debug;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class DwarfInfo {
  public static final String debugInfoSection = ".debug_info";
  public static final String debugAbbrevSection = ".debug_abbrev";
  public static final String debugStrSection = ".debug_str";
  public static final String debugRangesSection = ".debug_ranges";
  public static final String debugLineSection = ".debug_line";
  private final List<SectionHeader> units;
  private final Map<String, SectionHeader> unitsByName;

  public DwarfInfo(List<SectionHeader> units) {
    this.units = units;
    this.unitsByName = indexByName(units);
  }

  /**
   * When two headers share a name, the later one in the list overwrites the earlier, so findUnit
   * returns the last while filterUnits returns the first match.
   */
  private static Map<String, SectionHeader> indexByName(List<SectionHeader> units) {
    Map<String, SectionHeader> result = Maps.newHashMap();
    for (SectionHeader unit : units) {
      result.put(unit.name, unit);
    }
    return result;
  }

  /**
   * Indexes outside 0..size-1 give absent instead of throwing; with three units, -1 and 3 both
   * give absent.
   */
  public Optional<SectionHeader> getUnit(int i) {
    return ((i < 0) || (i >= this.units.size()))
        ? Optional.absent()
        : Optional.of(this.units.get(i));
  }

  public Optional<SectionHeader> filterUnits(Predicate<SectionHeader> pred) {
    return Iterables.tryFind(this.units, pred);
  }

  public Optional<SectionHeader> findUnit(String name) {
    return Optional.fromNullable(this.unitsByName.get(name));
  }

  public List<SectionHeader> getUnits() {
    return this.units;
  }

  public boolean hasDebugInfo() {
    return findUnit(".debug_info").isPresent();
  }
}
