/*
 * Moves the stream past every attribute of a DIE without decoding or reporting values, using the
 * same per-form widths as the attribute reader. Reference forms need no offset adjustment here and
 * are skipped by their raw width. The stream must be at the DIE's first attribute, and read always
 * returns null.
 */
package gooogle.dwarf2;

import gooogle.dwarf.AbbreviationEntry.AttributeSpec;
import com.google.common.base.Charsets;
import gooogle.io.DataReader;

import java.io.IOException;
import java.util.List;

/**
 * An {@link EntryReader} that doesn't return anything, but reads and skips the attributes in the DIE.
 */
public class AttributeSkipper implements EntryReader<Void> {
    private final DataReader stream;
    private final CompilationUnit.UnitHeader header;

    public AttributeSkipper(final DataReader stream, final CompilationUnit.UnitHeader header) {
        this.stream = stream;
        this.header = header;
    }

    /**
     * Both block helpers read the length prefix and then read and discard that many bytes.
     */
    private static byte[] skipBlock(final DataReader stream) throws IOException {
        return stream.readBytes((int) stream.readUleb128());
    }

    private static byte[] skipBlockOfSize(final DataReader stream, final int sizeBytes) throws IOException {
        return stream.readBytes(stream.readInt(sizeBytes));
    }

    private static void skipAttribute(final DataReader stream, final AttributeSpec spec,
            final CompilationUnit.UnitHeader header) throws IOException {
        switch (spec.form) {
            case ADDR:
                stream.readLong(header.addressSize);
                break;

            case REF1:
            case DATA1:
            // A flag occupies exactly one byte, like the other single-byte forms.
            case FLAG:
                stream.readBytes(1);
                break;
            case REF2:
            case DATA2:
                stream.readBytes(2);
                break;
            case REF4:
            case DATA4:
                stream.readBytes(4);
                break;
            case REF8:
            case DATA8:
            case REF_SIG8:
                stream.readBytes(8);
                break;
            case REF_UDATA:
            case UDATA:
                stream.readUleb128();
                break;

            case REF_ADDR:
                // The same version rule as when reading: address size below version 3, offset size
                // from version 3 on.
                stream.readBytes(header.version < 3 ? header.addressSize : header.offsetSize);
                break;

            case SEC_OFFSET:
            // For STRP only the offset into the string section is consumed; the string itself is
            // never visited, so no seek is needed.
            case STRP:
                stream.readBytes(header.offsetSize);
                break;

            case BLOCK1:
                skipBlockOfSize(stream, 1);
                break;
            case BLOCK2:
                skipBlockOfSize(stream, 2);
                break;
            case BLOCK4:
                skipBlockOfSize(stream, 4);
                break;
            case BLOCK:
            case EXPRLOC:
                skipBlock(stream);
                break;

            case SDATA:
                stream.readSleb128();
                break;
            case STRING:
                stream.readString(Charsets.UTF_8);
                break;

            // Forms not listed, including FLAG_PRESENT, consume no bytes.
            default:
                break;
        }
    }

    @Override
    public Void read(final List<AttributeSpec> attrSpecs) throws IOException {
        for (AttributeSpec spec : attrSpecs) {
            skipAttribute(stream, spec, header);
        }
        return null;
    }
}
