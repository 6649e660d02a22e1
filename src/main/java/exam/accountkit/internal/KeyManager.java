package exam.accountkit.internal;

import java.security.GeneralSecurityException;

/**
 * Names a key class and a primitive class, and builds primitives from key material.
 */
public interface KeyManager {
  Class getKeyClass();

  Class getPrimitiveClass();

  Object createPrimitive(KeyMaterial key) throws GeneralSecurityException;
}
