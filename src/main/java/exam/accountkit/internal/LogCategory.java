/*
 * Fixed set of six categories, ranging from requests and cache to developer errors.
 */
package exam.accountkit.internal;

public enum LogCategory {
	REQUESTS,
	INCLUDE_ACCESS_TOKENS,
	INCLUDE_RAW_RESPONSES,
	APP_EVENTS,
	CACHE,
	DEVELOPER_ERRORS
}
