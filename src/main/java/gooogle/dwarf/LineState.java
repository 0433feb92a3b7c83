package gooogle.dwarf;

/**
 * The registers of the line number state machine.
 */
public class LineState {
    private final boolean defaultIsStmt;
    public long address;
    public int opIndex;
    public int file;
    public int line;
    public boolean isStmt;
    public boolean basicBlock;
    public boolean endSequence;
    public boolean prologueEnd;
    public boolean epilogueBegin;

    public LineState(boolean defaultIsStmt) {
        this.defaultIsStmt = defaultIsStmt;
        reset();
    }

    /**
     * Sets the registers to their values at the start of a sequence.
     */
    public void reset() {
        address = 0;
        opIndex = 0;
        file = 1;
        line = 1;
        isStmt = defaultIsStmt;
        basicBlock = false;
        endSequence = false;
        prologueEnd = false;
        epilogueBegin = false;
    }
}
