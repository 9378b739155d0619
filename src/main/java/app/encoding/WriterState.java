/*
 * Immutable linked stack of writer states. pushEntry and pushBlock wrap the current state in a new
 * EntryState or BlockState, and getPrevious returns the one below. ROOT has no predecessor.
 */
package app.encoding;

import output.OutputSink;

abstract class WriterState {
    static final WriterState ROOT = new EntryState(null, 0, 0);

    private final WriterState previous;

    WriterState(WriterState previous) {
        this.previous = previous;
    }

    final WriterState pushEntry(int previousKey, int keyStart) {
        return new EntryState(this, previousKey, keyStart);
    }

    final WriterState pushBlock(int previousBlockOffset, int keyStart) {
        return new BlockState(this, previousBlockOffset, keyStart);
    }

    final WriterState getPrevious() {
        return this.previous;
    }

    abstract void appendTo(OutputSink out, byte[] previousKey);
}
