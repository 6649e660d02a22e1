package exam.accountkit.internal;

/**
 * A login error as reported to a {@link PhoneLoginListener}.
 */
public class ErrorEvent {
    public final Origin error;

    public ErrorEvent(Origin error) {
        this.error = error;
    }

    public Origin getError() {
        return error;
    }
}
