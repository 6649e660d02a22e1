/*
 * create builds a TitleFragment and stores the account token and the title id in its view state
 * bundle. The fragment reads the id back from that same bundle, so the value lives in view state
 * rather than in a field.
 */
package exam.accountkit.internal;

/**
 * Makes the title part of a login screen.
 */
public final class TitleFragmentFactory {
    private TitleFragmentFactory() {
    }

    public static TitleFragment create(AccountToken token, int titleResId) {
        TitleFragment fragment = new TitleFragment();
        fragment.getViewState().putParcelable(StateKeys.ACCOUNT_TOKEN, token);
        fragment.setTitleResId(titleResId);
        return fragment;
    }

    /**
     * The title part: shows one string resource.
     */
    public static class TitleFragment extends BaseLoginFragment {
        public static final String TITLE_RES_ID = "accountkit.title_res_id";

        public int getTitleResId() {
            // Returns 0 when setTitleResId has not run on this view state.
            return getViewState().getInt(TITLE_RES_ID);
        }

        public void setTitleResId(int resId) {
            getViewState().putInt(TITLE_RES_ID, resId);
        }
    }
}
