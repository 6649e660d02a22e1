/*
 * Keeps one process-wide GoogleSignInManager, created under the class lock from the application
 * context, around a sign-in Storage. signOut clears the saved data in that storage, and
 * updateAccount saves an account together with its sign-in options.
 */
package exam.accountkit.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

/**
 * Holds the single sign-in client of the application.
 */
public final class GoogleSignInManager {

  public static GoogleSignInManager ringOperator;
  public Storage fareManager;

  public GoogleSignInManager(Context context) {
    // Reads the saved account and options once at creation; the returned values are not kept.
    this.fareManager = Storage.getInstance(context);
    fareManager.getSavedDefaultGoogleSignInAccount();
    fareManager.getSavedDefaultGoogleSignInOptions();
  }

  /**
   * Synchronized so concurrent first calls create only one instance; later calls return it
   * whatever context they pass.
   */
  public static synchronized GoogleSignInManager initialize(Context context) {
        if (ringOperator == null) {
            ringOperator = new GoogleSignInManager(context);
        }
        return ringOperator;
    }

  public static synchronized GoogleSignInManager getInstance(Context context) {
        // Passes the application context so the singleton holds no shorter-lived context.
        Context appContext = context.getApplicationContext();
        return initialize(appContext);
    }

  public final synchronized void signOut() {
    fareManager.clear();
  }

  public final synchronized void updateAccount(GoogleSignInOptions ritesupgradecard,	GoogleSignInAccount ugcardclosed){
      fareManager.saveDefaultGoogleSignInAccount(ugcardclosed, ritesupgradecard);
  }
}
