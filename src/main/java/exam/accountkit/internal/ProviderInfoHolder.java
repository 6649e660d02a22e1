package exam.accountkit.internal;

import java.util.List;

/** Holds the per-provider records of one user. */
public interface ProviderInfoHolder {
    /**
     * In ProviderInfo this is the held list itself, never null.
     */
    List<ProviderUserInfo> getProviderUserInfo();
}
