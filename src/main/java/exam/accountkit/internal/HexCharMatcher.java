package exam.accountkit.internal;

public final class HexCharMatcher extends BaseCharMatcher {
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("CharMatcher.is(\'");
        char[] hex = {'\\', 'u', '\0', '\0', '\0', '\0'};
        int value = 46;

        // Writes the low four hex digits of the value, last digit first
        for (int i = 0; i < 4; i++) {
            hex[5 - i] = "0123456789ABCDEF".charAt(value & 0xf);
            value >>= 4;
        }

        return builder.append(String.copyValueOf(hex)).append("\')").toString();
    }

    public HexCharMatcher(char c) {}
}
