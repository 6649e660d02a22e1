/*
 * Covariant overrides of clone and set from AbstractAttributesBase, for the class and its nested
 * Builder, cast the base result so chained calls keep the subtype.
 */
package exam.accountkit.internal;

public class AbstractAttributes extends AbstractAttributesBase {

    public static class Builder extends AbstractAttributesBase {

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder set(String key, Object value) {
            return (Builder) super.set(key, value);
        }
    }


    @Override
    public AbstractAttributes clone() {
        return (AbstractAttributes) super.clone();
    }

    @Override
    public AbstractAttributes set(String key, Object value) {
        return (AbstractAttributes) super.set(key, value);
    }

    static {
        // Runs when AbstractAttributes is initialized; Builder extends AbstractAttributesBase
        // directly, so initializing Builder alone does not run this registration.
        ClassRegistry.register(AbstractAttributes.Builder.class);
    }
}
