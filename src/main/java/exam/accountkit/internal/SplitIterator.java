/*
 * Lazily cuts a character sequence into string pieces. Subclasses find separators through
 * separatorStart and separatorEnd, and computeNext returns one piece per call until it signals
 * endOfData. position marks where the next piece starts, with -1 meaning the input is used up, and
 * limit caps the number of pieces, the last one taking the rest.
 */
package exam.accountkit.internal;

public abstract class SplitIterator extends BaseIterator {
    public int limit;
    public int position = 0;
    public final CharSequence toSplit;

    public SplitIterator(Splitter splitter, CharSequence charSequence) {
        Splitter.getTrimmer(splitter);
        this.limit = Integer.MAX_VALUE;
        this.toSplit = charSequence;
    }

    public abstract int separatorStart(int start);

    public abstract int separatorEnd(int separatorPosition);

    @Override
    public final Object computeNext() {
        int end;
        int start = this.position;
        while (true) {
            if (this.position == -1) {
                endOfData();
                return null;
            }
            // Example, splitting "a,b" on a comma: separatorStart(0) is 1 and position becomes 2,
            // giving "a"; next, separatorStart(2) is -1, so end is 3 and position is -1, giving
            // "b"; the third call ends the data.
            end = separatorStart(this.position);
            if (end == -1) {
                end = this.toSplit.length();
                this.position = -1;
            } else {
                this.position = separatorEnd(end);
            }
            // If the separator ended where the piece began, nothing was consumed; moving position
            // one further and retrying avoids looping forever on an empty match.
            if (this.position != start) {
                break;
            }
            int next = this.position + 1;
            this.position = next;
            if (next > this.toSplit.length()) {
                this.position = -1;
            }
        }
        // edge characters are read but never trimmed
        if (start < end) {
            this.toSplit.charAt(start);
        }
        if (start < end) {
            this.toSplit.charAt(end - 1);
        }
        // With one piece left, it runs to the end of the input and ignores any further separators.
        if (this.limit == 1) {
            end = this.toSplit.length();
            this.position = -1;
            if (end > start) {
                this.toSplit.charAt(end - 1);
            }
        } else {
            this.limit--;
        }
        return this.toSplit.subSequence(start, end).toString();
    }
}
