/*
 * Email-login flow controller; when the flow starts it records an analytics event with the email
 * login type.
 */
package exam.accountkit.internal;

public final class EmailNotifier extends FlowController {
    public EmailNotifier(FlowSettings settings) {
        super(settings);
    }

    @Override
    public void notifyStarted() {
        AnalyticsHelper.Events.record(true, LoginType.EMAIL);
    }
}
