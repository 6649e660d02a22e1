/*
 * Creates a ServiceInitializer option whose convert() returns each reference unchanged, without
 * any checks.
 */
package exam.accountkit.internal;

public final class PassthroughOption extends ServiceInitializer {
	public PassthroughOption(OptionRegistry registry, String name, String defaultName, boolean disabled) {
		super(registry, name, defaultName, true, null);
	}

	@Override
	public final Object convert(Object reference) {
		return reference;
	}
}
