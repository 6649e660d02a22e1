package exam.accountkit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helper functions that can operate on any {@code Object}.
 */
public final class ObjectUtils {

	/**
	 * Determines whether two possibly-null objects are equal. Returns:
	 *
	 * <ul>
	 * <li>{@code true} if {@code a} and {@code b} are both null.
	 * <li>{@code true} if {@code a} and {@code b} are both non-null and they are
	 * equal according to {@link Object#equals(Object)}.
	 * <li>{@code false} in all other situations.
	 * </ul>
	 */
	public static boolean equal(Object a, Object b) {
		// The identity check covers both-null and same-instance cases; otherwise the result
		// depends on a's equals.
		return a == b || (a != null && a.equals(b));
	}

	/**
	 * Creates an instance of {@link ToStringHelper}.
	 */
	public static ToStringHelper toStringHelper(Object self) {
		return new ToStringHelper(self);
	}

	/**
	 * Generates a hash code for multiple values.
	 */
	public static int hashCode(Object... objects) {
		// Order matters. No arguments give an empty array, which hashes to 1.
		return Arrays.hashCode(objects);
	}

	/**
	 * Support class for {@link ObjectUtils#toStringHelper}.
	 */
	public static final class ToStringHelper {
		public final Object reference;

		public final List values;

		private ToStringHelper(Object obj) {
			values = new ArrayList<Object>();
			// Null self is rejected here, so toString can rely on reference.
			Preconditions6.checkNotNull(obj);
			this.reference = obj;
		}

		/**
		 * Adds a name/value pair. This method accepts any object value, including {@code
		 * null}.
		 */
		public ToStringHelper add(String name, Object value) {
			Preconditions6.checkNotNull(name);
			values.add(name + "=" + value);
			return this;
		}

		@Override
		public String toString() {
			// For example, a Point with add("x", 1).add("y", null) prints Point{x=1, y=null}.
			StringBuilder builder = new StringBuilder(100).append(reference.getClass().getSimpleName())
					.append('{');
			int stop = values.size();
			for (int i = 0; i < stop; i++) {
				builder.append(values.get(i));
				// The separator goes only between entries, never after the last.
				if (i < stop - 1) {
					builder.append(", ");
				}
			}
			return builder.append('}').toString();
		}
	}
}
