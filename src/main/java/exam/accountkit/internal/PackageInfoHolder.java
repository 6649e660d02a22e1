/*
 * Builder that starts from the default PackageInfoMessage instance passed to its base.
 */
package exam.accountkit.internal;

public final class PackageInfoHolder extends MessageBuilderBase implements MessageBuilderContract {
    public PackageInfoHolder(BuilderKey key) {
        super(PackageInfoMessage.defaultInstance());
    }
}
