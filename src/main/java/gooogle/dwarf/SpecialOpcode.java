/*
 * Decodes one special opcode into both an address advance and a line advance, clears the
 * basic-block flag and always requests a row.
 */
package gooogle.dwarf;

import gooogle.io.DataReader;

import java.io.IOException;

public class SpecialOpcode implements Opcode {
    private final int opcode;

    public SpecialOpcode(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public boolean execute(LineTable table, DataReader reader) throws IOException {
        // Example: opcode 75, base 13, lineRange 14, lineBase -5, maxOps 1, minLength 1, opIndex 0
        // give normalized 62, advance 4, address +4, line -5 + 6 = +1, opIndex 0.
        int normalizedOpcode = this.opcode - table.header.opcodeBase;
        int addressAdvance =
            (normalizedOpcode / table.header.lineRange);
        int operationAdvance = table.state.opIndex + addressAdvance;
        int opIndexAdvance =
            (operationAdvance / table.header.maxOpsPerInstruction);
        int addressDelta = table.header.minInstructionLength * opIndexAdvance;
        int lineDelta = table.header.lineBase + normalizedOpcode % table.header.lineRange;
        table.state.opIndex = operationAdvance % table.header.maxOpsPerInstruction;
        table.state.address += addressDelta;
        table.state.line += lineDelta;
        table.state.basicBlock = false;

        return true;
    }
}
