/*
 * Fluent builder for ValueMessage that starts from the default instance; each setter calls
 * copyOnWrite, then changes the held instance through a static ValueMessage mutator, and returns
 * this so calls can be chained.
 */
package exam.accountkit.internal;

public final class MessageBuilder extends BaseMessageBuilder implements BuilderContract {
    public MessageBuilder() {
        super(ValueMessage.getDefaultInstance());
    }

    public final MessageBuilder setFlagOn() {
        // New setters should keep this order: copyOnWrite first, then the static mutator on
        // instance, then return this.
        copyOnWrite();
        ValueMessage.setFlagOn((ValueMessage) instance);
        return this;
    }

    public final MessageBuilder setLocked() {
        copyOnWrite();
        ValueMessage.setLocked((ValueMessage) instance);
        return this;
    }

    public final MessageBuilder setDoubleValue(double d) {
        copyOnWrite();
        ValueMessage.setDoubleValue((ValueMessage) instance, d);
        return this;
    }

    public final MessageBuilder setLongValue(long j) {
        copyOnWrite();
        ValueMessage.setLongValue((ValueMessage) instance, j);
        return this;
    }

    public final MessageBuilder setStringValue(String str) {
        copyOnWrite();
        ValueMessage.setStringValue((ValueMessage) instance, str);
        return this;
    }

    public final MessageBuilder setSecondaryLong(long j) {
        copyOnWrite();
        ValueMessage.setSecondaryLong((ValueMessage) instance, j);
        return this;
    }

    public final MessageBuilder setSecondaryString(String str) {
        copyOnWrite();
        ValueMessage.setSecondaryString((ValueMessage) instance, str);
        return this;
    }

    /**
     * Clearing follows the same copyOnWrite-then-mutate order as the setters.
     */
    public final MessageBuilder clearValue() {
        copyOnWrite();
        ValueMessage.clearValue((ValueMessage) instance);
        return this;
    }

    /**
     * Starts from the same default instance as the no-argument constructor; the token is never
     * read.
     */
    public MessageBuilder(BuilderToken token) {
        super(ValueMessage.getDefaultInstance());
    }
}
