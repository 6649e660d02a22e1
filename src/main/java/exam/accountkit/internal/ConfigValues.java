/*
 * Declares the setting getters that implementers must supply. Three return String and the rest
 * return long. No getter takes arguments, so each implementer decides where every value comes
 * from.
 */
package exam.accountkit.internal;

/** The upload and retention settings read by {@link Clock}, one getter per setting. */
public interface ConfigValues {
    long getAbstractValue();

    long getCaseValue();

    /**
     * This getter and the next two are the only String-typed settings here; the surrounding
     * getters are long.
     */
    String getCatchValue();

    String getClassValue();

    String getConstValue();

    long getContinueValue();

    long getDefaultValue();

    long getElseValue();

    long getExtendsValue();

    long getFinalValue();

    long getFinallyValue();

    long getForValue();

    long getGotoValue();

    long getIfValue();

    long getImplementsValue();

    long getImportValue();

    long getInstanceofValue();

    long getInterfaceValue();

    long getNativeValue();

    long getNewValue();

    long getPackageValue();

    long getPrivateValue();

    long getProtectedValue();

    long getPublicValue();

    long getReturnValue();

    long getStaticValue();

    long getStrictfpValue();

    /**
     * Unlike its neighbours, this getter has no get prefix or Value suffix, yet it is still one of
     * the required long settings.
     */
    long value();

    long getSwitchValue();

    long getThisValue();

    long getThrowValue();

    long getThrowsValue();

    long getTransientValue();

    long getTryValue();

    long getVolatileValue();

    long getWhileValue();
}
