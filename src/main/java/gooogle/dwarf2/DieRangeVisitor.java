/*
 * Collects one DIE's name, linkage name, declaration and inline flags, references, PC bounds and
 * range offset, then resolves a name and address ranges in getResult. The unit's declarationNames
 * and originNames maps are shared with the visitors of other DIEs. A DIE marked as a declaration
 * or inline stores its name under its own offset, so a later DIE that points to it through a
 * specification or abstract origin can borrow that name. That lookup works only if the referenced
 * DIE's getResult ran first.
 */
package gooogle.dwarf2;

import gooogle.dwarf.AddressRange;
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.DWAttribute;
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.DWForm;
import com.google.common.base.Optional;

import java.util.Collections;
import java.util.List;

/**
 * An {@link AttributeVisitor} that visits attributes in order to find and read all ranges of a DIE.
 */
public class DieRangeVisitor implements AttributeVisitor<List<AddressRange>> {
    private final long dieOffset;
    private final CompilationUnit unit;
    private final RangeResolver rangeResolver;

    private String name;
    private String linkageName;
    private boolean declaration;
    private boolean inline;

    /**
     * A value of -1 marks an attribute as absent; getResult treats only values of 0 or more as
     * present.
     */
    private long specification = -1L;
    private long abstractOrigin = -1L;

    private long highPc = -1L;
    private long lowPc = -1L;
    private long ranges = -1L;

    /**
     * When true, highPc is already the end address; when false it is added to lowPc.
     */
    private boolean highPcIsLength;

    public DieRangeVisitor(final long dieOffset, final CompilationUnit unit, final RangeResolver rangeResolver) {
        this.dieOffset = dieOffset;
        this.unit = unit;
        this.rangeResolver = rangeResolver;
    }

    @Override
    public void visitString(final DWAttribute attribute, final String value) {
        switch (attribute) {
            case NAME:
                name = value;
                break;
            case LINKAGE_NAME:
                linkageName = value;
                break;
            default:
                break;
        }
    }

    @Override
    public void visitBlock(final DWAttribute attribute, final DWForm form, final byte[] value) {
        switch (attribute) {
            case HIGH_PC:
                // A high PC in a data form arrives as bytes and is decoded with the sections' byte
                // order.
                highPc = unit.sections.reader.decode(value);
                highPcIsLength = false;
                break;
            case INLINE:
                // Any block-form inline attribute sets the flag, whatever its bytes hold.
                inline = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void visitLong(final DWAttribute attribute, final long value) {
        switch (attribute) {
            case HIGH_PC:
                // A high PC read as a numeric value is used as is; a block value is added to the low PC.
                highPc = value;
                highPcIsLength = true;
                break;
            case DECLARATION:
                // Only a value of exactly 1 counts as a declaration.
                declaration = (value == 1);
                break;
            case SPECIFICATION:
                specification = value;
                break;
            case ABSTRACT_ORIGIN:
                abstractOrigin = value;
                break;
            case LOW_PC:
                lowPc = value;
                break;
            case RANGES:
                ranges = value;
                break;
            default:
                break;
        }
    }

    @Override
    public List<AddressRange> getResult() {
        // Find out the name of this DIE
        String dieName = Optional.fromNullable(linkageName).or(Optional.fromNullable(name)).orNull();
        if (dieName == null) {
            if (specification >= 0) {
                // DW_AT_specification can reference a first declaration DIE
                dieName = unit.declarationNames.get(specification);
            } else if (abstractOrigin >= 0) {
                // DW_AT_abstract_origin can reference an earlier definition DIE (necessary for inline functions)
                dieName = unit.originNames.get(abstractOrigin);
            }
        }

        if (dieName != null) {
            if (declaration) {
                unit.declarationNames.put(dieOffset, dieName);
            }

            if (inline) {
                unit.originNames.put(dieOffset, dieName);
            }
        } else {
            // Fallback name when none could be resolved.
            dieName = "<unknown>";
        }

        // Low and high PC take precedence over a range list. For example, lowPc 0x400 with a block
        // highPc of 0x30 ends at 0x430, while a numeric highPc of 0x450 ends at 0x450.
        if (lowPc >= 0 && highPc >= 0) {
            final long lowPcResult = lowPc;
            final long highPcResult = highPcIsLength ? highPc : lowPc + highPc;

            return Collections.singletonList(new AddressRange(dieName, lowPcResult, highPcResult));
        } else if (ranges >= 0) {
            // Passes the unit's base address, which is 0 when the unit has none.
            return rangeResolver.readRanges(ranges, dieName, unit.getBaseAddress());
        } else {
            return Collections.emptyList();
        }
    }

}
