/*
 * Builds a ProtoSettings message from its default instance; setVersion calls the inherited clear()
 * first, then writes the version into the message the base class holds, and returns this for
 * chaining.
 */
package exam.accountkit.internal;

public final class OptionsBuilder2 extends BaseClient implements ClientInterface {
    public OptionsBuilder2() {
        super(ProtoSettings.getDefaultInstance());
    }

    public final OptionsBuilder2 setVersion(int version) {
        this.clear();
        ProtoSettings.setVersion((ProtoSettings)super.message, version);
        return this;
    }
}
