package gooogle.dwarf;

import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.DWAttribute;
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.DWForm;
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.DWTag;

import java.util.List;

/**
 * An entry of the debug_abbrev section. Each debug_info entry names one by its code; the entry's
 * attribute values follow in the order of {@link #attributes}.
 */
public class AbbreviationEntry {
    public final int code;
    /**
     * Null for a tag the DWTag enum does not know.
     */
    public final DWTag tag;
    public final boolean hasChildren;
    public final List<AttributeSpec> attributes;

    public AbbreviationEntry(int code, int tag, boolean hasChildren, List<AttributeSpec> attributes) {
        this.code = code;
        this.tag = DWTag.fromValue(tag);
        this.hasChildren = hasChildren;
        this.attributes = attributes;
    }

    /**
     * The name of an attribute and the form of its value.
     */
    public static class AttributeSpec {
        public final DWAttribute attribute;
        public final DWForm form;

        public AttributeSpec(int attribute, int form) {
            this.attribute = DWAttribute.fromValue(attribute);
            this.form = DWForm.fromValue(form);
        }
    }
}
