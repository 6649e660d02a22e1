/*
 * Reports a JSON mapping problem as an IOException with a message.
 */
package exam.accountkit.internal;

import java.io.IOException;

public class JsonMappingException extends IOException {
    public JsonMappingException(String message) {
        super(message);
    }
}
