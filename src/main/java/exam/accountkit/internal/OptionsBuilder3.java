/*
 * Mutable builder over an OptionsBundle made at construction: setters call ensureMutable, write
 * into the bundle held in the inherited value field and return this for chaining, while getters
 * read that bundle without the mutability check.
 */
package exam.accountkit.internal;

public final class OptionsBuilder3 extends OptionsBuilderBase implements ClientInterface {

    public OptionsBuilder3() {
        super(OptionsBundle.create());
    }
    public final OptionsBuilder3 setName(final String name) {
        ensureMutable();
        OptionsBundle.setName((OptionsBundle) value, name);
        return this;
    }
    public final OptionsBuilder3 setEntry(int index, OptionsEntry entry) {
        ensureMutable();
        OptionsBundle.setEntry((OptionsBundle) value, index, entry);
        return this;
    }
    public final OptionsEntry getEntry(int index) {
        return ((OptionsBundle) value).getEntry(index);
    }

    public final String getName() {
        return ((OptionsBundle) value).getName();
    }

    public final int getCount() {
        return ((OptionsBundle) value).getCount();
    }
}
