/*
 * Holds a metadata record made of a kind, a score, an active flag, a label, a description and an
 * item list, all read through getters. dispatch() serves the GeneratedMessage runtime, answering
 * each request code with a marker byte, message info, a new instance, a builder or the shared
 * default instance. That default instance is built and registered in the static initializer.
 */
package exam.accountkit.internal;

import java.util.List;

public final class MetadataMessage extends GeneratedMessage implements SettingsContract {
    /**
     * Starts with empty strings and the shared empty item list, so a fresh instance returns no
     * null label, description or items.
     */
    public MetadataMessage() {
        this.items = GeneratedMessage.emptyItemList();
        this.label = "";
        this.description = "";
    }

    private int bitField;
    private int kind;
    private double score;
    private boolean active;
    private String label;
    private String description;
    private ItemList items;

    @Override
    public final Object dispatch(int what, Object arg1, Object arg2) {
        // Codes that are not listed, such as 2 or 7, fall through to null.
        switch (what) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", KindVerifier.INSTANCE, "", MetadataMessage.class, "", "", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new MetadataMessage();
            case 5:
                return new MetadataMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns the kind, with 0 mapped to 1.
     */
    public final int getKind() {
        // The 0 check applies to the value that KindHelper.kindFromCode returns, not to the raw
        // stored field.
        int dis = (KindHelper.kindFromCode(this.kind));
        return ((dis == 0) ? 1 : dis);
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Each presence bit is tested on its own; for example, a bitField of 12 reports flags four and
     * eight as set and sixteen as clear.
     */
    public final boolean hasFlagEight() {
        return ((bitField & 8) != 0);
    }

    public final double getScore() {
        return this.score;
    }

    public final boolean hasFlagSixteen() {
        return ((bitField & 0x10) != 0);
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean hasFlagFour() {
        return (bitField & 4) != 0;
    }

    public final boolean isActive() {
        return this.active;
    }

    private static final MetadataMessage DEFAULT_INSTANCE;

    static {
        // Runs at class load, so getDefaultInstance() and dispatch code 6 both return this
        // registered object.
        MetadataMessage m = new MetadataMessage();
        DEFAULT_INSTANCE = m;
        GeneratedMessage.registerDefaultInstance(MetadataMessage.class, m);
    }

    public static MetadataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
