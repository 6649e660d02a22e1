/*
 * Builds TextResource values that pair a string resource id with an optional context and format
 * arguments. The string is only looked up when getText runs, and a caller-supplied context is used
 * when none was stored.
 */
package exam.accountkit.internal;

import android.content.Context;

/**
 * Makes texts of the login screens from string resources.
 */
public final class TextFactory {
    private TextFactory() {
    }

    /**
     * The token argument is not read, and the resource gets no context, so getText must be given
     * one.
     */
    public static TextResource of(AccountToken token, int resId) {
        return new TextResource(resId, null);
    }

    public static TextResource create(Context context, int resId) {
        // The application context is kept rather than the one passed in, and a null context stays
        // null.
        return new TextResource(resId, context == null ? null : context.getApplicationContext());
    }

    /**
     * A string resource, with its format arguments, read when the text is shown.
     */
    public static class TextResource {
        public final int resId;
        public final Context context;
        public Object[] args = new Object[0];

        public TextResource(int resId, Context context) {
            this.resId = resId;
            this.context = context;
        }

        public int getResId() {
            return resId;
        }

        public TextResource setArgs(Object... args) {
            // A null argument array becomes an empty one, so getString is never handed null.
            this.args = args == null ? new Object[0] : args;
            return this;
        }

        public String getText(Context fallback) {
            Context c = context != null ? context : fallback;
            // The stored context wins over the fallback. With neither context, the result is null
            // rather than a string.
            return c == null ? null : c.getString(resId, args);
        }
    }
}
