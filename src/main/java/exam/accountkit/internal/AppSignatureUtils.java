/*
 * Hashes an installed package's single signing certificate with SHA-1, looking the package up with
 * the signatures flag and getting the digest from a helper that returns null rather than throwing.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utility for retrieving app signature
 */
public class AppSignatureUtils {

    @Deprecated
    public static byte[] getSignatureSha1(Context context, String packageName)
            throws PackageManager.NameNotFoundException {
        PackageInfo pkgInfo = ClientInfo.getInstance(context).getPackageInfo(packageName, 64);
        // No signatures, or more than one, such as a length of 2, yields null instead of a hash.
        if (pkgInfo.signatures == null || pkgInfo.signatures.length != 1) {
            return null;
        }
        MessageDigest sha1Digest = AppSignatureUtils.getMessageDigest("SHA1");
        if (sha1Digest == null) {
            return null;
        }
        return sha1Digest.digest(pkgInfo.signatures[0].toByteArray());
    }

    public static MessageDigest getMessageDigest(String algorithm) {
        // Makes at most two getInstance attempts and returns null if both throw, so callers must
        // check for null.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance(algorithm);
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException e) {
                // fall-through
            }
        }
        return null;
    }
}
