package exam.accountkit.internal;

import java.io.IOException;

/**
 * Thrown when protocol message data cannot be parsed (truncated, malformed or invalid).
 */
public class ParseException2 extends IOException {
    /**
     * The description becomes the IOException message, so code catching IOException sees it.
     */
    public ParseException2(String description) {
        super(description);
    }
}
