/*
 * Parses a media-type header value into its type and an optional charset, and builds it back; the
 * charset can be replaced afterwards with setCharset, and build and toString give the same text.
 */
package exam.accountkit.internal;

import java.nio.charset.Charset;

/**
 * A media type such as {@code text/plain; charset=UTF-8}: the type and an optional charset.
 */
public class ContentType {
    public String type;
    public Charset charset;

    /**
     * Splits on semicolons: the first part is the type, and only a parameter named charset, in any
     * case, is used, with a later one replacing an earlier one. For text/plain; charset="utf-8"
     * the quotes are stripped, so type is text/plain and build gives text/plain; charset=UTF-8.
     */
    public ContentType(String value) {
        String[] parts = value.split(";");
        this.type = parts[0].trim();
        for (int i = 1; i < parts.length; i++) {
            String p = parts[i].trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase("charset")) {
                String name = p.substring(eq + 1).trim();
                if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\"")) {
                    name = name.substring(1, name.length() - 1);
                }
                try {
                    this.charset = Charset.forName(name);
                } catch (IllegalArgumentException ignored) {
                    // A name that Charset rejects leaves no charset instead of failing the parse.
                    this.charset = null;
                }
            }
        }
    }

    public String getType() {
        return type;
    }

    public Charset getCharset() {
        return charset;
    }

    public ContentType setCharset(Charset charset) {
        this.charset = charset;
        return this;
    }

    /**
     * The header value: the type, then {@code ; charset=...} when a charset is set.
     */
    public String build() {
        return charset == null ? type : type + "; charset=" + charset.name();
    }

    @Override
    public String toString() {
        return build();
    }
}
