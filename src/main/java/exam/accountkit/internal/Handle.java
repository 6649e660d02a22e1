package exam.accountkit.internal;

import java.lang.reflect.Modifier;

/**
 * A type handle. Serializers use its raw class; {@link ReleasableHandle} uses its reference
 * counter, which starts at one and is decremented by each {@link #release()}.
 */
public class Handle extends TypeDescriptor {
    public final Counter counter = new Counter();

    public Handle(Class<?> rawClass) {
        super(rawClass);
    }

    public boolean isAbstract() {
        return Modifier.isAbstract(this.rawClass.getModifiers());
    }

    public Counter getCounter() {
        return this.counter;
    }

    public void release() {
        this.counter.decrement();
    }

    public static final class Counter {
        /**
         * Starts at one, counting the creator's reference.
         */
        public int count = 1;

        /**
         * Synchronized so a reader sees the latest decrement.
         */
        public synchronized int getCount() {
            return this.count;
        }

        public synchronized void decrement() {
            // The count stops at zero: extra releases leave it at 0 instead of going negative.
            if (this.count > 0) {
                this.count--;
            }
        }
    }
}
