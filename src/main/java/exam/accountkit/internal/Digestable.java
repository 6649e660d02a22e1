package exam.accountkit.internal;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/** A value that feeds its identifying bytes into a message digest. */
public interface Digestable {
    void updateDigest(MessageDigest digest) throws UnsupportedEncodingException;

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
