package gooogle.dwarf2;

import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.DWAttribute;
import com.google.firebase.crashlytics.buildtools.ndk.internal.dwarf.DWForm;

/**
 * An interface for use with {@link AttributeReader}. An implementation will create and populate a result object for each
 * DIE as it is read.
 *
 * @param <T> Result type
 */
public interface AttributeVisitor<T> {
    /**
     * Called when a {@link Form#STRING} or {@link Form#STRP} is read.
     *
     * @param attribute type of attribute
     * @param value value
     */
    void visitString(DWAttribute attribute, String value);

    /**
     * Called when a {@link Form#BLOCK}, {@link Form#BLOCK1}, {@link Form#BLOCK2}, {@link Form#BLOCK4}, {@link
     * Form#EXPRLOC}, {@link Form#DATA1}, {@link Form#DATA2}, {@link Form#DATA4}, {@link Form#DATA8} or {@link
     * Form#REF_SIG8} is read.
     *
     * @param attribute type of attribute
     * @param form form type of the value
     * @param value block value
     */
    void visitBlock(DWAttribute attribute, DWForm form, byte[] value);

    /**
     * Called when integer-based numeric forms like {@link Form#ADDR}, {@link Form#REF1}, {@link Form#REF2}, {@link
     * Form#REF4}, {@link Form#REF8}, {@link Form#REF_UDATA}, {@link Form#REF_ADDR}, {@link Form#SEC_OFFSET}, {@link
     * Form#SDATA} and {@link Form#UDATA} are read.
     *
     * Note that for {@link Form#REF1}, {@link Form#REF2}, {@link Form#REF4}, {@link Form#REF8}, and {@link
     * Form#REF_UDATA}, the value has already been corrected to be an absolute offset.
     *
     * Also note that this method will be called for {@link Form#FLAG} and {@link Form#FLAG_PRESENT}, such as in {@link
     * DieRangeVisitor}.
     *
     * @param attribute type of attribute
     * @param value value
     */
    void visitLong(DWAttribute attribute, long value);

    /**
     * Returns the fully-read result.
     *
     * @return result object
     */
    T getResult();
}
