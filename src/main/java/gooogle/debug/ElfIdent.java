/*
 * Wraps the identification bytes of an ELF header, compares them against a magic byte prefix and
 * reads single fields at fixed offsets 4 through 8.
 */
package gooogle.debug;

public final class ElfIdent {
  public static final int identSize = 16;
  public static final int encodingNone = 0;
  public static final int encodingLsb = 1;
  public static final int encodingMsb = 2;
  public static final int versionNone = 0;
  public static final int versionCurrent = 1;
  public static final int versionExtra = 2;
  private static final int classIndex = 4;
  private static final int dataIndex = 5;
  private static final int versionIndex = 6;
  private static final int osAbiIndex = 7;
  private static final int abiVersionIndex = 8;
  private static final byte[] magic;
  private final byte[] identBytes;

  public ElfIdent(byte[] identBytes) {
    this.identBytes = identBytes;
  }

  /**
   * Compares only the first magic.length bytes and returns false at the first difference, so
   * identBytes must be at least that long.
   */
  public boolean matchesMagic() {
    for (int i = 0; i < ElfIdent.magic.length; ++i) {
      if (ElfIdent.magic[i] != this.identBytes[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * Java bytes are signed, so a stored 0xFF reads back as -1; every getter here needs identBytes
   * to hold at least nine bytes.
   */
  public int getAbiVersion() {
    return this.identBytes[8];
  }

  public int getDataEncoding() {
    return this.identBytes[5];
  }

  public int getElfClass() {
    return this.identBytes[4];
  }

  public int getVersion() {
    return this.identBytes[6];
  }

  public int getOsAbi() {
    return this.identBytes[7];
  }

  static {
    magic = new byte[] {};
  }
}
