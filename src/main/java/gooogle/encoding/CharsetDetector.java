package gooogle.encoding;

import com.google.zxing.DecodeHintType;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * An algorithmic way of guessing the encoding of a byte[].
 * If no other choice fits, the platform default charset is returned.
 *
 * This class will return "UTF8" if a UTF8 sequence is found, no matter if any other char set could parse the same sequence.
 */
public final class CharsetDetector {

    public static final String shiftJisCharset = "SJIS";
    public static final String gb2312Charset = "GB2312";

    private static final String utf8Charset = "UTF8";
    private static final String iso88591Charset = "ISO8859_1";
    /**
     * Read once when the class loads, so a later change of the platform default is not seen here
     * or in isJapaneseDefault.
     */
    private static final String defaultCharsetName = Charset.defaultCharset().name();
    /**
     * Compared ignoring case against exactly these two names. When true, input that Shift_JIS can
     * parse and that does not qualify as UTF-8 is reported as Shift_JIS.
     */
    private static final boolean isJapaneseDefault = "Shift_JIS".equalsIgnoreCase(defaultCharsetName) || "EUC-JP".equalsIgnoreCase(defaultCharsetName);

    /**
     * Determines the encoding of the given bytes.
     *
     * If a {@link DecodeHintType#CHARACTER_SET} hint is passed, that will be used; if not, it will be inferred.
     */
    public static String guessEncoding(byte[] bytes, Map<DecodeHintType,?> hints) {

        // A hint always wins, even if the bytes don't fit it. A key mapped to null makes
        // toString() throw NullPointerException.
        if (hints != null && hints.containsKey(DecodeHintType.CHARACTER_SET)) {
            return hints.get(DecodeHintType.CHARACTER_SET).toString();
        }

        // bytes must not be null. An empty array skips the loop and returns Shift_JIS either way,
        // since 0 * 10 >= 0 holds in the mixed check below.
        int length = bytes.length;
        boolean canBeISO88591 = true;
        boolean canBeShiftJIS = true;
        boolean canBeUTF8 = true;
        int utf8BytesLeft = 0;
        int utf2BytesChars = 0;
        int utf3BytesChars = 0;
        int utf4BytesChars = 0;
        int sjisBytesLeft = 0;
        int sjisKatakanaChars = 0;
        int sjisCurKatakanaWordLength = 0;
        int sjisCurDoubleBytesWordLength = 0;
        int sjisMaxKatakanaWordLength = 0;
        int sjisMaxDoubleBytesWordLength = 0;
        int isoHighOther = 0;

        // BOM byte order mark
        final boolean utf8bom = length > 3 && (bytes[0] & 0xFF) == 0xEF
                && (bytes[1] & 0xFF) == 0xBB
                && (bytes[2] & 0xFF) == 0xBF;

        // Stops early once every candidate is ruled out; after that only the fallback can be
        // returned.
        for (int i = 0; i < length && (canBeISO88591 || canBeShiftJIS || canBeUTF8); i++) {

            int value = bytes[i] & 0xFF;

            // UTF-8 stuff
            if (canBeUTF8) {
                // Inside a sequence only bit 7 is checked, so any byte from 0x80 to 0xFF is
                // accepted as a continuation byte.
                if (utf8BytesLeft > 0) {
                    if ((value & 0x80) == 0) {
                        canBeUTF8 = false;
                    } else {
                        utf8BytesLeft--;
                    }
                } else if ((value & 0x80) != 0) {
                    // A lead byte sets how many continuation bytes follow: 110xxxxx one, 1110xxxx
                    // two, 11110xxx three. A lone 10xxxxxx or any 11111xxx rules UTF-8 out. E.g.
                    // 0xE3 leaves utf8BytesLeft at 2 and counts one 3-byte char.
                    if ((value & 0x40) == 0) {
                        canBeUTF8 = false;
                    } else {
                        utf8BytesLeft++;
                        if ((value & 0x20) == 0) {
                            utf2BytesChars++;
                        } else {
                            utf8BytesLeft++;
                            if ((value & 0x10) == 0) {
                                utf3BytesChars++;
                            } else {
                                utf8BytesLeft++;
                                if ((value & 0x08) == 0) {
                                    utf4BytesChars++;
                                } else {
                                    canBeUTF8 = false;
                                }
                            }
                        }
                    }
                }
            }

            // ISO-8859-1/Latin1 stuff
            if (canBeISO88591) {
                // 0x80 to 0x9F are C1 control codes, which rule out Latin-1.
                if (value > 0x7F && value < 0xA0) {
                    canBeISO88591 = false;
                } else if (value > 0x9F && (value < 0xC0 || value == 0xD7 || value == 0xF7)) {
                    // Counts non-letter bytes: 0xA0 to 0xBF, plus 0xD7 and 0xF7 (the
                    // multiplication and division signs).
                    isoHighOther++;
                }
            }

            // Shift_JIS stuff
            if (canBeShiftJIS) {
                if (sjisBytesLeft > 0) {

                    // A trail byte must be 0x40 to 0xFC and not 0x7F.
                    if (value < 0x40 || value == 0x7F || value > 0xFC) {
                        canBeShiftJIS = false;
                    } else {
                        sjisBytesLeft--;
                    }
                } else if (value == 0x80 || value == 0xA0 || value > 0xEF) {
                    // As a first byte, 0x80, 0xA0 and 0xF0 to 0xFF can't start a character.
                    canBeShiftJIS = false;
                } else if (value > 0xA0 && value < 0xE0) {
                    // 0xA1 to 0xDF is one half-width katakana byte. A katakana run ends any
                    // double-byte run, and the reverse.
                    sjisKatakanaChars++;
                    sjisCurDoubleBytesWordLength = 0;
                    sjisCurKatakanaWordLength++;
                    if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                        sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                    }
                } else if (value > 0x7F) {
                    // 0x81 to 0x9F and 0xE0 to 0xEF start a two-byte character, so exactly one
                    // trail byte must follow.
                    sjisBytesLeft++;
                    sjisCurKatakanaWordLength = 0;
                    sjisCurDoubleBytesWordLength++;
                    if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                        sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                    }
                } else {
                    sjisCurDoubleBytesWordLength = 0;
                    sjisCurKatakanaWordLength = 0;
                }
            }
        }
        // A sequence cut off by the end of input rules that encoding out.
        if (canBeUTF8 && utf8BytesLeft > 0) {
            canBeUTF8 = false;
        }
        if (canBeShiftJIS && sjisBytesLeft > 0) {
            canBeShiftJIS = false;
        }

        // Easy -- if assuming UTF-8 works without issue, return it
        if (canBeUTF8 && (utf8bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
            return utf8Charset;
        }

        // Easy -- if assuming Shift_JIS works without issue, return it
        if (canBeShiftJIS && (isJapaneseDefault || sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3)) {
            return shiftJisCharset;
        }

        // Distinguishing Shift_JIS and ISO-8859-1 can be a little tough for short words. The crude heuristic is:
        // - If we saw
        //   - only two consecutive katakana chars in the whole text, or
        //   - at least 10% of bytes that could be "major" high-end Latin-1 chars
        // Then we go with Shift_JIS instead of ISO-8859-1
        if (canBeISO88591 && canBeShiftJIS) {
            // E.g. 20 bytes with 2 counted Latin-1 symbols gives 2 * 10 >= 20, so Shift_JIS. The
            // katakana test needs exactly two katakana bytes in the whole input, and they must be
            // adjacent.
            return (sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2) || isoHighOther * 10 >= length
                    ? shiftJisCharset : iso88591Charset;
        }

        // Otherwise, try in order ISO-8859-1, Shift JIS, UTF-8 and fall back to default platform encoding
        if (canBeISO88591) {
            return iso88591Charset;
        }
        if (canBeShiftJIS) {
            return shiftJisCharset;
        }
        if (canBeUTF8) {
            return utf8Charset;
        }
        // Otherwise, we take a wild guess with platform encoding
        return defaultCharsetName;
    }

    /**
     * Private, so no instance is created outside this class.
     */
    private CharsetDetector() {
    }
}
