package exam.accountkit.internal;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in (no crash-report upload here): headers given to an empty crash report.
 */
public class DefaultHeaders {
    public static final Map<String, String> HEADERS = Collections.singletonMap("X-Empty-Report", "1");
}
