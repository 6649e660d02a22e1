/*
 * Names the HTTP methods a request can use: GET, POST and DELETE.
 */
package exam.accountkit.internal;

public enum HttpMethod {
	GET,
	POST,
	DELETE

}
