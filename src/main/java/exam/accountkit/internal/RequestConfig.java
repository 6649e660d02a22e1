/*
 * Value class with twelve properties, eleven String and one Integer, implemented by the
 * AutoValue-generated AutoValue_RequestConfig. That generated class supplies the getters, equals,
 * hashCode and toString, and builder returns its generated Builder. No property is marked
 * nullable, so AutoValue's generated code rejects null for each one.
 */
package exam.accountkit.internal;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RequestConfig {

  public abstract String  getSource();

  public abstract String  getMedium();

  public abstract String  getCampaign();

  public abstract String  getContent();

  public abstract Integer  getVersion();

  public abstract String  getTerm();

  public abstract String  getName();

  public abstract String getCategory();

  public abstract String  getIdentifier();

  public abstract String  getLabel();

  public abstract String  getValue();

  public abstract String getAction();

  /**
   * Each call returns a new, empty generated builder.
   */
  public static Builder builder() {
    return new AutoValue_RequestConfig.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setSource(String value);

    public abstract Builder setMedium(String value);

    public abstract Builder setCampaign(String value);

    public abstract Builder setContent(String value);

    public abstract Builder setVersion(Integer value);

    public abstract Builder setTerm(String value);

    public abstract Builder setName(String value);

    public abstract Builder setCategory(String value);

    public abstract Builder setIdentifier(String value);

    public abstract Builder setLabel(String value);

    public abstract Builder setValue(String value);

    public abstract Builder setAction(String value);

    /**
     * The generated build throws IllegalStateException if any of the twelve properties was never
     * set.
     */
    public abstract RequestConfig build();
  }
}
