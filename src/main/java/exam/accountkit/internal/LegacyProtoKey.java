/*
 * Bundles a serialized key string with its parameters, key material type, output prefix type and
 * optional id requirement. The string is parsed into a Key once, at construction. create is the
 * checked entry point: it requires that a RAW prefix has no id requirement and that every other
 * prefix has one, and throws GeneralSecurityException otherwise. The public constructor does not
 * repeat that check.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;

public final class LegacyProtoKey implements KeyWrapper {

  /**
   * Null means there is no id requirement; create allows null only when the prefix type is RAW.
   */
  public final Integer idRequirement;
  public final String serializedKey;
  public final KeyMaterial keyMaterialType;
  public final OutputPrefix outputPrefixType;
  public final ByteBlob parameters;
  public final Key key;

  public LegacyProtoKey(
      String unserializedKey,
      ByteBlob parameters,
      KeyMaterial keyData,
      OutputPrefix outputPrefixType,
      Integer idRequirement)
      {
    this.serializedKey = unserializedKey;
    // Parsing happens once here, so every getKey call returns this same Key without parsing the
    // string again.
    this.key = KeyParsers.parseKey(unserializedKey);
    this.parameters = parameters;
    this.keyMaterialType = keyData;
    this.outputPrefixType = outputPrefixType;
    this.idRequirement = idRequirement;
  }

  public static LegacyProtoKey create(String unserializedKeyData, ByteBlob parameters, KeyMaterial keyData, OutputPrefix outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
    // Example: RAW with idRequirement 5 is rejected and RAW with null passes. Any other prefix,
    // including a null prefix type, is rejected with null and passes with 5.
    if (outputPrefixType == OutputPrefix.RAW) {
      if (idRequirement != null) {
        throw new GeneralSecurityException(
            "Keys with output prefix type raw should not have an id requirement.");
      }
    } else if (idRequirement == null) {
      throw new GeneralSecurityException(
          "Keys with output prefix type different from raw should have an id requirement.");
    }
    return new LegacyProtoKey(
        unserializedKeyData, parameters, keyData, outputPrefixType, idRequirement);
  }

  public final Integer getIdRequirement() {
    return idRequirement;
  }

  @Override
  public final Key getKey() {
    return key;
  }

  public final String getSerializedKey() {
    return serializedKey;
  }

  public final KeyMaterial getKeyMaterialType() {
    return keyMaterialType;
  }

  public final OutputPrefix getOutputPrefixType() {
    return outputPrefixType;
  }

  public final ByteBlob getParameters() {
    return parameters;
  }
}
