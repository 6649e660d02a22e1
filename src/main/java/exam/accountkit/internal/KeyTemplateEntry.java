package exam.accountkit.internal;

/** A key template: the key-format message and the output prefix type number. */
public final class KeyTemplateEntry {
    public final Object format;
    /**
     * Kept as the raw prefix type number, not an enum.
     */
    public final int outputPrefixType;

    public KeyTemplateEntry(Object format, int outputPrefixType) {
        this.format = format;
        this.outputPrefixType = outputPrefixType;
    }

    public Object getFormat() {
        return format;
    }

    public int getOutputPrefixType() {
        return outputPrefixType;
    }
}
