package exam.accountkit.internal;

import android.os.Looper;
import android.os.Message;

/** A handler that dispatches events from the message queue to an {@link MessageDispatcher}. */
public final class MessageHandler extends BaseHandler {
  public final MessageDispatcher dispatcher;

  public MessageHandler(MessageDispatcher dispatcher, Looper stylesheet) {
    // Messages are handled on the thread of the given looper.
    super(stylesheet);
    this.dispatcher = dispatcher;
  }

  @Override
  public final void handleMessage(Message remaindersOrCustomers) {
    // Each message goes straight to the dispatcher; this handler keeps no state of its own.
    MessageDispatcher.dispatchMessage(dispatcher, remaindersOrCustomers);
  }
}
