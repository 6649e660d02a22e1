/*
 * Loads a key store from a stream and indexes its certificates by subject name. It then answers
 * two questions: whether a certificate matches a stored one by subject and public key, and which
 * stored certificate issued and signed a given one. The index is built once in the constructor and
 * afterwards is only read. Any load or read failure becomes an AssertionError rather than a
 * checked exception.
 */
package exam.accountkit.internal;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashMap;

public class CertificateChainVerifier {
    public final HashMap<Principal, X509Certificate> trustedCerts;
    public final KeyStore keyStore;

    /**
     * Loads first, then indexes, so both fields refer to the same key store.
     */
    public CertificateChainVerifier(InputStream inputStream, String str) {
        KeyStore loadKeyStore = loadKeyStore(inputStream, str);
        this.trustedCerts = indexBySubject(loadKeyStore);
        this.keyStore = loadKeyStore;
    }

    /**
     * Returns null in three cases: no stored certificate has the issuer's name, the certificate
     * names itself as issuer, or its signature does not verify with the stored key. The
     * self-issued check keeps a root from being reported as its own issuer.
     */
    public X509Certificate findIssuer(X509Certificate x509Certificate) {
        X509Certificate x509Certificate2 = this.trustedCerts.get(x509Certificate.getIssuerX500Principal());
        if (x509Certificate2 == null) {
            return null;
        }
        if (x509Certificate2.getSubjectX500Principal().equals(x509Certificate.getSubjectX500Principal())) {
            return null;
        }
        try {
            x509Certificate.verify(x509Certificate2.getPublicKey());
            return x509Certificate2;
        } catch (GeneralSecurityException unused) {
            return null;
        }
    }

    /**
     * Aliases with no certificate are skipped. When two aliases share a subject, the later one in
     * the enumeration replaces the earlier one.
     */
    public final HashMap<Principal, X509Certificate> indexBySubject(KeyStore keyStore) {
        try {
            HashMap<Principal, X509Certificate> hashMap = new HashMap<>();
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                String nextElement = aliases.nextElement();
                X509Certificate x509Certificate = (X509Certificate) keyStore.getCertificate(nextElement);
                if (x509Certificate != null) {
                    hashMap.put(x509Certificate.getSubjectX500Principal(), x509Certificate);
                }
            }
            return hashMap;
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The stream is closed in finally even when loading fails, and a null password throws
     * NullPointerException from toCharArray.
     */
    public final KeyStore loadKeyStore(InputStream inputStream, String str) {
        try {
            KeyStore instance = KeyStore.getInstance("");
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            try {
                instance.load(bufferedInputStream, str.toCharArray());
                return instance;
            } finally {
                bufferedInputStream.close();
            }
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        } catch (NoSuchAlgorithmException e2) {
            throw new AssertionError(e2);
        } catch (CertificateException e3) {
            throw new AssertionError(e3);
        } catch (IOException e4) {
            throw new AssertionError(e4);
        }
    }

    /**
     * A matching subject is not enough: the stored certificate's public key must also equal the
     * given one.
     */
    public boolean isTrusted(X509Certificate x509Certificate) {
        X509Certificate x509Certificate2 = this.trustedCerts.get(x509Certificate.getSubjectX500Principal());
        return x509Certificate2 != null && x509Certificate2.getPublicKey().equals(x509Certificate.getPublicKey());
    }
}
