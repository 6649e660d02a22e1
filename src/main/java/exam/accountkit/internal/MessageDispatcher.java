package exam.accountkit.internal;

import android.os.Message;

/** Handles the messages its {@link MessageHandler} receives. */
public abstract class MessageDispatcher {
    public abstract boolean handleMessage(Message message);

    /**
     * A static form of handleMessage. A null dispatcher throws NullPointerException.
     */
    public static boolean dispatchMessage(MessageDispatcher dispatcher, Message message) {
        return dispatcher.handleMessage(message);
    }
}
