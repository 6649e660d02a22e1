package exam.accountkit.internal;

import java.security.GeneralSecurityException;

/** The data-encapsulation part of hybrid encryption: requires its AEAD key template. */
public final class DemHelper {
    public DemHelper(KeyTemplateEntry demTemplate) throws GeneralSecurityException {
        if (demTemplate == null) {
            throw new GeneralSecurityException("DEM key template missing");
        }
    }
}
