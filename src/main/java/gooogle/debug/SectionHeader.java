package gooogle.debug;

/**
 * A section of an ELF file: its name and where its contents lie in the file.
 */
public class SectionHeader {
  public final String name;
  public final long offset;
  public final long size;

  public SectionHeader(String name, long offset, long size) {
    this.name = name;
    this.offset = offset;
    this.size = size;
  }
}
