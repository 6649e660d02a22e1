/*
 * Wraps an UploadController for analytics, handing its component to the superclass and keeping the
 * controller in a public field.
 */
package exam.accountkit.internal;

public class AuthClientBase extends AnalyticsComponent implements AnalyticsComponent2 {
   public final UploadController client;

   public AuthClientBase(UploadController client) {
      super(client.getComponent());
      Preconditions6.checkNotNull(client);
      this.client = client;
   }
}
