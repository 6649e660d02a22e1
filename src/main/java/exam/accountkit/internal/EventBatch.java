/*
 * Protocol-buffer-style message holding a list of Event entries plus an int bit field. The static
 * block creates a default instance and registers it with ProtoMessageBase; builders and parsing
 * start from that instance. Events start in an empty list, addEvent swaps in a mutable copy before
 * appending, and dynamicMethod answers the base class's per-operation requests.
 */
package exam.accountkit.internal;

import java.util.List;

public final class EventBatch extends ProtoMessageBase implements ClientInterface {
    private int bitField0;
    private ProtoList events;

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getEventsCount() {
        return events.size();
    }

    public final Event getEvents(int index) {
        return (Event) events.get(index);
    }

    public final List getEventsList() {
        return events;
    }

    public static void addEvent(EventBatch batch, Event event) {
        // Forces a NullPointerException on a null event before the list is touched.
        event.getClass();
        ProtoList events = batch.events;
        // An unmodifiable list is replaced by a mutable copy before appending, so the first add
        // copies the list and later adds reuse that copy.
        if (!events.isModifiable()) {
            batch.events = ProtoMessageBase.mutableCopy(events);
        }
        batch.events.add(event);
    }

    public final int getBitField0() {
        return bitField0;
    }

    public static void setBitField0(EventBatch batch, int i) {
        batch.bitField0 = i;
    }

    public static EventBatch parseFrom(byte[] bytes, ExtensionRegistry registry) throws ParseException2 {
        return (EventBatch) ProtoMessageBase.parseFromBytes(DEFAULT_INSTANCE, bytes, registry);
    }

    static {
        EventBatch instance = new EventBatch();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(EventBatch.class, instance);
    }

    public EventBatch() {
        ProtoList emptyList = ProtoMessageBase.emptyProtoList();
        this.events = emptyList;
    }

    public static EventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    private static final EventBatch DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int i, Object arg0, Object arg1) {
        // The operation code i is shifted down by one. For example, i = 4 gives case 3 and returns
        // a fresh EventBatch, and codes with no case return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", Event.class};
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EventBatch();
            case 4:
                return new EventBatchBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
