/*
 * Protocol-buffer message with a title, start and end times, a version and a repeated list of
 * BundleParam items. Its static setters act on a given instance and record presence in bitField0_
 * (1 title, 2 start time, 4 end time; hasVersion tests 8). Methods that change the list call
 * ensureItemsIsMutable first, so the shared immutable list is copied before it is changed.
 * dynamicMethod supplies the runtime with the default instance, new instances, builders and the
 * message schema.
 */
package exam.accountkit.internal;

import java.util.List;

public final class BundleEntry extends GeneratedMessage implements MessageLiteOrBuilder {
    /**
     * Shared default instance; getDefaultInstance returns it and newBuilder creates builders from
     * it.
     */
    private static final BundleEntry DEFAULT_INSTANCE = new BundleEntry();
    private int bitField0_;
    private long startTime_;
    private long endTime_;
    private int version_;
    /**
     * Starts as the shared empty list, which is not modifiable, so the first change makes a copy.
     */
    private ProtobufList items_ = GeneratedMessage.emptyProtobufList();
    private String title_ = "";

    static {
        GeneratedMessage.registerDefaultInstance(BundleEntry.class, DEFAULT_INSTANCE);
    }

    public static void addAllItems(BundleEntry entry, Iterable iterable) {
        entry.ensureItemsIsMutable();
        BaseMessage.addAll(iterable, entry.items_);
    }

    public static void clearItems(BundleEntry entry) {
        // Puts the shared empty list back instead of emptying the current one, so a later add
        // copies it again.
        entry.items_ = GeneratedMessage.emptyProtobufList();
    }

    public static void removeItem(BundleEntry entry, int index) {
        entry.ensureItemsIsMutable();
        entry.items_.remove(index);
    }

    public static void setTitle(BundleEntry entry, String title) {
        // getClass() throws NullPointerException on a null title before any state is touched.
        title.getClass();
        entry.bitField0_ |= 1;
        entry.title_ = title;
    }

    public static void setItem(BundleEntry entry, int index, BundleParam item) {
        item.getClass();
        entry.ensureItemsIsMutable();
        entry.items_.set(index, item);
    }

    public static BundleEntryBuilder newBuilder() {
        return (BundleEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addItem(BundleEntry entry, BundleParam item) {
        item.getClass();
        entry.ensureItemsIsMutable();
        entry.items_.add(item);
    }

    // Dispatches on the index of the requested message operation.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Subtracting 1 makes case 0 answer operation 1 with the initialized flag 1; cases 2 to 5
        // return schema info, a new message, a new builder and the default instance, and other
        // values return null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", BundleParam.class, "", "", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BundleEntry();
            case 4:
                return new BundleEntryBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final BundleParam getItem(int index) {
        return (BundleParam) this.items_.get(index);
    }

    public final void ensureItemsIsMutable() {
        ProtobufList items = this.items_;
        // Copies only when the list is not modifiable, so later edits reuse the copy.
        if (!items.isModifiable()) {
            this.items_ = GeneratedMessage.mutableCopy(items);
        }
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    public static void setStartTime(BundleEntry entry, long startTime) {
        entry.bitField0_ |= 2;
        entry.startTime_ = startTime;
    }

    public static void setEndTime(BundleEntry entry, long endTime) {
        entry.bitField0_ |= 4;
        entry.endTime_ = endTime;
    }

    public static BundleEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getEndTime() {
        return this.endTime_;
    }

    public final long getStartTime() {
        return this.startTime_;
    }

    public final boolean hasVersion() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasEndTime() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasStartTime() {
        return (this.bitField0_ & 2) != 0;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final List getItemsList() {
        return this.items_;
    }
}
