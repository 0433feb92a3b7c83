/*
 * Collects the low PC and statement-list value from a unit's top DIE and packs them into
 * UnitOffsets. Both values start at 0, so a missing attribute yields 0.
 */
package gooogle.dwarf2;

import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.DWAttribute;
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.DWForm;

/**
 * An {@link AttributeVisitor} to read offset information from a compilation unit / type unit header.
 */
public class UnitOffsetVisitor implements AttributeVisitor<CompilationUnit.UnitOffsets> {
    private final ByteReader byteReader;

    private long lowPc;
    private long stmtList;

    public UnitOffsetVisitor(final ByteReader byteReader) {
        this.byteReader = byteReader;
    }

    @Override
    public void visitBlock(final DWAttribute attribute, final DWForm form, final byte[] value) {
        switch (attribute) {
            case STMT_LIST:
                // A statement list given in a data form arrives as bytes and is decoded here; a
                // section-offset form arrives through visitLong.
                stmtList = byteReader.decode(value);
                break;
            default:
                break;
        }
    }

    @Override
    public void visitLong(final DWAttribute attribute, final long value) {
        switch (attribute) {
            case STMT_LIST:
                stmtList = value;
                break;
            case LOW_PC:
                lowPc = value;
                break;
            default:
                break;
        }
    }

    @Override
    public void visitString(final DWAttribute attribute, final String value) {}

    @Override
    public CompilationUnit.UnitOffsets getResult() {
        // The low PC becomes the base address and the statement-list value fills the ranges-offset
        // field; neither is ever null.
        return new CompilationUnit.UnitOffsets(lowPc, stmtList);
    }
}
