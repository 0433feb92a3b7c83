package gooogle.debug;

import gooogle.base.Optional;
import gooogle.base.Predicate;
import gooogle.collect.Iterables;
import gooogle.collect.Maps;

import java.util.List;
import java.util.Map;

public class DwarfInfo {
  public static final String debugInfoSection = ".debug_info";
  public static final String debugAbbrevSection = ".debug_abbrev";
  public static final String debugStrSection = ".debug_str";
  public static final String debugRangesSection = ".debug_ranges";
  public static final String debugLineSection = ".debug_line";
  private final List<SortFilterItemView> units;
  private final Map<String, SortFilterItemView> unitsByName;

  public DwarfInfo(List<SortFilterItemView> units) {
    this.units = units;
    this.unitsByName = indexByName(units);
  }

  private static Map<String, SortFilterItemView> indexByName(List<SortFilterItemView> units) {
    Map<String, SortFilterItemView> result = Maps.newHashMap();
    for (SortFilterItemView unit : units) {
      result.put(unit.name, unit);
    }
    return result;
  }

  public Optional<SortFilterItemView> getUnit(int i) {
    return ((i < 0) || (i >= this.units.size()))
        ? Optional.absent()
        : Optional.of(this.units.get(i));
  }

  public Optional<SortFilterItemView> filterUnits(Predicate<SortFilterItemView> pred) {
    return Iterables.tryFind(this.units, pred);
  }

  public Optional<SortFilterItemView> findUnit(String name) {
    return Optional.fromNullable(this.unitsByName.get(name));
  }

  public List<SortFilterItemView> getUnits() {
    return this.units;
  }

  public boolean hasDebugInfo() {
    return findUnit(".debug_info").isPresent();
  }
}
