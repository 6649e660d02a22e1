/*
 * Immutable AutoValue type holding result items and a byte array. builder() returns the generated
 * builder, and its build throws if either property was never set.
 */
package exam.accountkit.internal;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResultBundle {

    public abstract Iterable<ResultItem> getItems();

    public abstract byte[] getBytes();

    public static Builder builder() {
        return new AutoValue_ResultBundle.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setItems(Iterable<ResultItem> items);

        public abstract Builder setBytes(byte[] bytes);

        public abstract ResultBundle build();
    }
}
