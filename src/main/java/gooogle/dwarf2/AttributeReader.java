/*
 * Decodes the attribute values of one DIE from the stream, in the order given by its abbreviation
 * specs, and passes each to the visitor. The form of each spec picks the callback: visitLong for
 * numbers, offsets and flags, visitBlock for raw byte data, and visitString for inline or
 * string-section text. Values accumulate in the visitor across calls, and read returns the
 * visitor's result at the end. The stream must already be at the DIE's first attribute, and each
 * read moves it past the attributes it consumes.
 */
package gooogle.dwarf2;

import gooogle.dwarf.AbbreviationEntry.AttributeSpec;
import com.google.common.base.Charsets;
import gooogle.io.DataReader;

import java.io.IOException;
import java.util.List;

/**
 * An {@link EntryReader} that returns a T representing the map of attributes in the DIE.
 *
 * @param <T> An {@link AttributeVisitor} implementation to visit the contents of this attribute map.
 */
public class AttributeReader<T> implements EntryReader<T> {
    private final DataReader stream;
    private final CompilationUnit.UnitHeader header;
    private final ByteReader reader;
    private final AttributeVisitor<T> visitor;
    /**
     * Absolute stream position where the string section starts; each STRP offset is added to it.
     */
    private final long strBase;

    public AttributeReader(final DataReader stream, final CompilationUnit.UnitHeader header, final ByteReader reader,
            final AttributeVisitor<T> visitor, final long strBase) {
        this.stream = stream;
        this.header = header;
        this.reader = reader;
        this.visitor = visitor;
        this.strBase = strBase;
    }

    private static void readAttribute(final DataReader stream, final CompilationUnit.UnitHeader header,
            final ByteReader reader, final AttributeSpec spec, final AttributeVisitor visitor, final long strBase)
            throws IOException {
        switch (spec.form) {
            case ADDR:
                visitor.visitLong(spec.attribute, stream.readLong(header.addressSize));
                break;

            case REF1:
                // Unit-relative references are decoded in the reader's byte order and then made
                // absolute by adding the unit's start offset, so REF4 0x20 in a unit at 0x1000
                // becomes 0x1020.
                visitor.visitLong(spec.attribute, reader.decode(stream.readBytes(1)) + header.debugInfoOffset);
                break;
            case REF2:
                visitor.visitLong(spec.attribute, reader.decode(stream.readBytes(2)) + header.debugInfoOffset);
                break;
            case REF4:
                visitor.visitLong(spec.attribute, reader.decode(stream.readBytes(4)) + header.debugInfoOffset);
                break;
            case REF8:
                visitor.visitLong(spec.attribute, reader.decode(stream.readBytes(8)) + header.debugInfoOffset);
                break;
            case REF_UDATA:
                visitor.visitLong(spec.attribute, stream.readUleb128() + header.debugInfoOffset);
                break;

            case REF_ADDR:
                // The width of a reference address depends on the unit version: below version 3 it
                // uses the address size, otherwise the offset size. So version 2 with 8-byte
                // addresses reads 8 bytes, and version 4 with 4-byte offsets reads 4.
                visitor.visitLong(spec.attribute,
                        stream.readLong(header.version < 3 ? header.addressSize : header.offsetSize));
                break;

            case SEC_OFFSET:
                visitor.visitLong(spec.attribute, stream.readLong(header.offsetSize));
                break;

            case BLOCK1:
                visitor.visitBlock(spec.attribute, spec.form, readBlockOfSize(stream, 1));
                break;
            case BLOCK2:
                visitor.visitBlock(spec.attribute, spec.form, readBlockOfSize(stream, 2));
                break;
            case BLOCK4:
                visitor.visitBlock(spec.attribute, spec.form, readBlockOfSize(stream, 4));
                break;
            case BLOCK:
            case EXPRLOC:
                visitor.visitBlock(spec.attribute, spec.form, readBlock(stream));
                break;

            // Fixed-size data forms go to the visitor as raw bytes rather than numbers, which
            // leaves sign and byte order to the visitor.
            case DATA1:
                visitor.visitBlock(spec.attribute, spec.form, stream.readBytes(1));
                break;
            case DATA2:
                visitor.visitBlock(spec.attribute, spec.form, stream.readBytes(2));
                break;
            case DATA4:
                visitor.visitBlock(spec.attribute, spec.form, stream.readBytes(4));
                break;
            case DATA8:
            case REF_SIG8:
                visitor.visitBlock(spec.attribute, spec.form, stream.readBytes(8));
                break;

            case SDATA:
                visitor.visitLong(spec.attribute, stream.readSleb128());
                break;
            case UDATA:
                visitor.visitLong(spec.attribute, stream.readUleb128());
                break;

            case FLAG:
                visitor.visitLong(spec.attribute, stream.readLong(1));
                break;
            // This form has no bytes in the stream, so the attribute's presence alone is reported
            // as 1.
            case FLAG_PRESENT:
                visitor.visitLong(spec.attribute, 1L);
                break;
            case STRING:
                visitor.visitString(spec.attribute, stream.readString(Charsets.UTF_8));
                break;
            case STRP:
                visitor.visitString(spec.attribute, readStrp(stream, header.offsetSize, strBase));
                break;

            // Any other form consumes no bytes and reports 0 to the visitor.
            default:
                visitor.visitLong(spec.attribute, 0L);
                break;
        }
    }

    private static byte[] readBlock(final DataReader stream) throws IOException {
        // The length prefix is a ULEB128 value, narrowed to int before that many bytes are read.
        return stream.readBytes((int) stream.readUleb128());
    }

    private static byte[] readBlockOfSize(final DataReader stream, final int sizeBytes) throws IOException {
        // The length prefix has a fixed width of 1, 2 or 4 bytes. For example, BLOCK2 with a
        // prefix of 3 consumes 5 bytes and returns the last 3.
        return stream.readBytes(stream.readInt(sizeBytes));
    }

    private static String readStrp(final DataReader stream, final int offsetSize, final long strBase)
            throws IOException {
        // The stream is returned to the position just after the offset, so the next attribute is
        // read from the entry and not from the string section.
        long strOffset = stream.readLong(offsetSize);
        long afterLoc = stream.position();
        stream.seek(strBase + strOffset);
        String s = stream.readString(Charsets.UTF_8);
        stream.seek(afterLoc);
        return s;
    }

    @Override
    public T read(final List<AttributeSpec> attrSpecs) throws IOException {
        // Specs must be handled in order, because each form's width decides where the next
        // attribute begins.
        for (AttributeSpec spec : attrSpecs) {
            readAttribute(stream, header, reader, spec, visitor, strBase);
        }
        return visitor.getResult();
    }
}
