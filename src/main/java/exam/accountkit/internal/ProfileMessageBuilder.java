package exam.accountkit.internal;

/** Builder of {@link ProfileMessage} messages: a mutable copy of the message, set field by field. */
public final class ProfileMessageBuilder extends BaseClient<ProfileMessageBuilder, ProfileMessage> implements ClientInterface<ProfileMessageBuilder> {
    public ProfileMessageBuilder(Object unused) {
        // Starts from ProfileMessage's registered default instance; the lookup may first
        // initialize that class.
        super((ProfileMessage) ProtoMessageBase.defaultInstanceOf(ProfileMessage.class));
    }
}
