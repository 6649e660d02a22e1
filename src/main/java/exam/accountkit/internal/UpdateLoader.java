package exam.accountkit.internal;

import android.content.Context;

/**
 * Makes the progress part shown while an account update runs.
 */
public final class UpdateLoader {
    private UpdateLoader() {
    }

    /**
     * The title is resolved from the resource id; loading starts false until setLoading is called.
     */
    public static Listener create(Context context, int titleResId) {
        return new Listener(TextFactory.create(context, titleResId));
    }

    /**
     * The progress part: its title and whether it is showing.
     */
    public static class Listener {
        public final TextFactory.TextResource title;
        /**
         * A plain field with no synchronization, so set and read it on one thread.
         */
        public boolean loading;

        public Listener(TextFactory.TextResource title) {
            this.title = title;
        }

        public TextFactory.TextResource getTitle() {
            return title;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public boolean isLoading() {
            return loading;
        }
    }
}
