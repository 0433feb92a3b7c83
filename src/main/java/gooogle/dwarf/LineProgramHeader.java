/*
 * Holds the decoded fields of one line program header as final values; the opcode classes read
 * them to scale address advances and to decode special opcodes.
 */
package gooogle.dwarf;

/**
 * Contains fields for a standard line program header.
 */
public class LineProgramHeader {
    public final long headerLength;
    public final long unitLength;
    public final int version;
    /**
     * The multiplier applied to address advances by the advance-pc, const-add-pc and special
     * opcodes.
     */
    public final byte minInstructionLength;
    /**
     * SpecialOpcode divides by this value, so zero would throw ArithmeticException there.
     */
    public final byte maxOpsPerInstruction;
    public final boolean defaultIsStmt;
    /**
     * Java bytes are signed, so lineBase may be negative, and a lineRange or opcodeBase above 127
     * would read as negative.
     */
    public final byte lineBase;
    public final byte lineRange;
    public final byte opcodeBase;
    public final byte[] standardOpcodeLengths;

    public LineProgramHeader(long unitLength,
                             int version,
                             long headerLength,
                             byte minInstructionLength,
                             byte maxOpsPerInstruction,
                             boolean defaultIsStmt,
                             byte lineBase,
                             byte lineRange,
                             byte opcodeBase,
                             byte[] standardOpcodeLengths) {
        this.unitLength = unitLength;
        this.version = version;
        this.headerLength = headerLength;
        this.minInstructionLength = minInstructionLength;
        this.maxOpsPerInstruction = maxOpsPerInstruction;
        this.defaultIsStmt = defaultIsStmt;
        this.lineBase = lineBase;
        this.lineRange = lineRange;
        this.opcodeBase = opcodeBase;
        this.standardOpcodeLengths = standardOpcodeLengths;
    }
}
