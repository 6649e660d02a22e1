package exam.accountkit.internal;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * Settings struct for configuring the consent status for ad_storage and analytics_storage.
 */
public final class ConsentSettings {

  public final EnumMap<ConsentType, Boolean> statuses = new EnumMap<ConsentType, Boolean>(
      ConsentType.class);

  public ConsentSettings(Boolean adStorageGranted, Boolean analyticsStorageGranted) {
    statuses.put(ConsentType.AD_STORAGE, adStorageGranted);
    statuses.put(ConsentType.ANALYTICS_STORAGE, analyticsStorageGranted);
  }

  public ConsentSettings(EnumMap<ConsentType, Boolean> statuses) {
    this.statuses.putAll(statuses);
  }

  public static boolean isLessOrEqual(int x, int y) {
    return x <= y;
  }

  /** Returns 0 for uninitialized, 1 for granted and 2 for denied. */
  public static final int statusCode(Boolean status) {
    if (status == null) {
      return 0;
    } else if (status) {
      return 1;
    } else {
      return 2;
    }
  }

  public final Boolean getAdStorage() {
    return statuses.get(ConsentType.AD_STORAGE);
  }

  public final Boolean getAnalyticsStorage() {
    return statuses.get(ConsentType.ANALYTICS_STORAGE);
  }


  /**
   * Checks only the types present as keys in this map; a type stored with a null value is still a
   * key and counts as not denied.
   */
  public final boolean isMoreRestrictiveThan(ConsentSettings other) {
    ConsentType[] consentTypes = statuses
        .keySet()
        .toArray(new ConsentType[0]);
    return isMoreRestrictiveFor(other, consentTypes);
    }


  /** Whether this denies any of the given types that other does not deny. */
  public final boolean isMoreRestrictiveFor(ConsentSettings other, ConsentType... consentTypes) {
    for (ConsentType consentType : consentTypes) {
      Boolean status = statuses.get(consentType);
      Boolean otherStatus = other.statuses.get(consentType);
      // Identity comparison against FALSE works because parseStatus and fromPolicyString produce
      // only the canonical Boolean constants; a status built by new Boolean(false) would not
      // match.
      if (status == FALSE && otherStatus != FALSE) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof ConsentSettings)) {
      return false;
    }
    ConsentSettings other = (ConsentSettings) o;
    for (ConsentType consentType : ConsentType.values()) {
      // Compares through statusCode so a missing key and a stored null both read as 0 and are
      // treated as equal.
      if (statusCode(statuses.get(consentType)) != statusCode(other.statuses.get(consentType))) {
        return false;
      }
    }
    return true;
  }

  /** Merges the statuses of this and other. Uses the AND decision rule. */
  public final ConsentSettings merge(ConsentSettings other) {
    EnumMap<ConsentType, Boolean> statuses = new EnumMap<ConsentType, Boolean>(ConsentType.class);
    for (ConsentType consentType : ConsentType.values()) {
      Boolean status = this.statuses.get(consentType);
      Boolean otherStatus = other.statuses.get(consentType);
      // Null means no decision, so the other side wins; two decisions combine by AND, so granted
      // with denied gives denied.
      Boolean merged =
          status == null ? otherStatus : otherStatus == null ? status : status && otherStatus;
      statuses.put(consentType, merged);
    }
    return new ConsentSettings(statuses);
  }

  /**
   * Returns the policy string: "G1" followed by one character per consent type.
   */
  public final String toPolicyString() {
    StringBuilder result = new StringBuilder("G1");
    // Fixed at two characters; for example AD_STORAGE granted and ANALYTICS_STORAGE unset give
    // "G11-".
    for (int i = 0; i < 2; i++) {
      ConsentType consentType = ConsentType.ORDERED_VALUES[i];
      Boolean status = statuses.get(consentType);
      result.append(status == null ? '-' : status ? '1' : '0');
    }
    return result.toString();
  }

  @Override
  public final int hashCode() {
    int hashCode = 17;
    // Walks every consent type, so a type stored as null hashes the same as a missing key, as
    // equals treats them.
    for (ConsentType consentType : ConsentType.values()) {
      hashCode = hashCode * 31 + statusCode(statuses.get(consentType));
    }
    return hashCode;
  }

  public static final Boolean parseStatus(String status) {
    if (status == null) {
      return null;
    } else if (status.equals("granted")) {
      return TRUE;
    } else if (status.equals("denied")) {
      return FALSE;
    } else {
      return null;
    }
  }

  /**
   * Retrieve a ConsentSettings from a consent settings params bundle.
   */
  public static ConsentSettings fromBundle(Bundle bundle) {
    // A null bundle yields the shared EMPTY instance rather than a new object.
    if (bundle == null) {
      return EMPTY;
    }
    EnumMap<ConsentType, Boolean> statuses = new EnumMap<ConsentType, Boolean>(ConsentType.class);
    for (ConsentType consentType : ConsentType.values()) {
      // Any value other than "granted" or "denied", including a missing key, becomes null.
      Boolean status = parseStatus(bundle.getString(consentType.key));
      statuses.put(consentType, status);
    }

    return new ConsentSettings(statuses);
    }

  /**
   * Validate the values provided for a bundle containing consent settings params.
   *
   * @return null if all provided values are valid; an invalid value if found.
   */
  public static String findInvalidValue(Bundle bundle) {
    for (ConsentType consentType : ConsentType.values()) {
      // Keys that are present but hold null pass; only a non-null string that parseStatus rejects
      // is reported.
      if (bundle.containsKey(consentType.key)) {
        String status = bundle.getString(consentType.key);
        if (status != null && parseStatus(status) == null) {
          return status;
        }
      }
    }
    return null;
  }

    /**
     * Retrieve a ConsentSettings from a consent policy string; the characters after the
     * two-character prefix hold the statuses.
     */
    public static ConsentSettings fromPolicyString(String policyString) {
    EnumMap<ConsentType, Boolean> statuses = new EnumMap<ConsentType, Boolean>(ConsentType.class);
    if (policyString != null) {
      for (int i = 0; i < 2; i++) {
        ConsentType consentType = ConsentType.ORDERED_VALUES[i];
        // Short or null strings leave the remaining types out of the map entirely, which reads the
        // same as uninitialized.
        if (i + 2 < policyString.length()) {
            Boolean status =
              switch (policyString.charAt(i + 2)) {
                case '1' -> TRUE;
                case '0' -> FALSE;
                case '-' -> null; // goes to uninitialized
                // Unknown characters are treated like '-' and do not raise an error.
                default -> null;
              };
              statuses.put(consentType, status);
        }
      }
    }
    return new ConsentSettings(statuses);
  }

  /**
   * Declared after the methods but before any call to fromBundle, since static initialisation runs
   * in textual order and the constructor needs ConsentType loaded.
   */
  public static final ConsentSettings EMPTY = new ConsentSettings(null, null);

  public final boolean isAllowed(ConsentType consentType) {
    Boolean status = statuses.get(consentType);
    // If the status is not initialized consider it as granted.
    return status == null || status;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("settings: ");
    for (int i = 0; i < ConsentType.values().length; i++) {
      ConsentType consentType = ConsentType.values()[i];
      if (i != 0) {
        builder.append(", ");
      }
      builder.append(consentType.name()).append("=");
      Boolean status = statuses.get(consentType);
      if (status == null) {
        builder.append("uninitialized");
      } else {
        builder.append(status ? "granted" : "denied");
      }
    }
    return builder.toString();
  }

  /**
   * Fills missing settings from another ConsentSettings
   *
   * @param inheritFrom ConsentSettings to inherit From
   * @return A new ConsentSettings with missing values taken from inheritFrom
   */
  public final ConsentSettings fillMissingFrom(ConsentSettings inheritFrom) {
    // Values already set here always win; only nulls are filled from inheritFrom.
    EnumMap<ConsentType, Boolean> statuses = new EnumMap<ConsentType, Boolean>(ConsentType.class);
    for (ConsentType consentType : ConsentType.values()) {
      Boolean status = this.statuses.get(consentType);
      if (status == null) {
        status = inheritFrom.statuses.get(consentType);
      }
      statuses.put(consentType, status);
    }

    return new ConsentSettings(statuses);
  }
}
