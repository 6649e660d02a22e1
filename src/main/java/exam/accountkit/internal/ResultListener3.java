/*
 * Callback that receives a request context and the response data produced for it.
 */
package exam.accountkit.internal;

public interface ResultListener3 {
  void onResult(
      RequestContext requestContext,
      ResponseData response);
}
