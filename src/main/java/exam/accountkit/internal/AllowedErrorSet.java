/*
 * Answers whether a log category's errors are allowed; the set starts out holding only
 * DEVELOPER_ERRORS.
 */
package exam.accountkit.internal;

import java.util.Collections;
import java.util.HashSet;

public final class AllowedErrorSet {
	public final HashSet<LogCategory> allowedErrors =
			new HashSet<>(Collections.singleton(LogCategory.DEVELOPER_ERRORS));

	public boolean isAllowed(LogCategory category) {

		// Any code that changes the set must lock this same set.
		synchronized (allowedErrors) {
			return allowedErrors.contains(category);
		}
	}
}
