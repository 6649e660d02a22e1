package exam.accountkit.internal;

import java.security.GeneralSecurityException;

/** The data-encapsulation part of hybrid encryption: the AEAD key template it uses. */
public final class DemHelper {
    public final KeyTemplateEntry demTemplate;

    public DemHelper(KeyTemplateEntry demTemplate) throws GeneralSecurityException {
        if (demTemplate == null) {
            throw new GeneralSecurityException("DEM key template missing");
        }
        this.demTemplate = demTemplate;
    }
}
