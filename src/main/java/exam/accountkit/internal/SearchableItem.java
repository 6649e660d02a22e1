/*
 * Holds three display strings and matches a search query against them without regard to case.
 */
package exam.accountkit.internal;

public class SearchableItem {
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;

    public SearchableItem(String primaryText, String secondaryText, String tertiaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public String getPrimaryText() {
        return this.primaryText;
    }

    public String getSecondaryText() {
        return this.secondaryText;
    }

    public String getTertiaryText() {
        return this.tertiaryText;
    }

    public boolean matchesQuery(String query) {
        // Checks tertiary, then primary, then secondary text and stops at the first substring hit,
        // so "SAV" matches a primary text "Savings". An empty query matches every item, and
        // lowercasing uses the default locale.
        String lowerCase = query.toLowerCase();
        return getTertiaryText().toLowerCase().contains(lowerCase) || getPrimaryText().toLowerCase().contains(lowerCase) || getSecondaryText().toLowerCase().contains(lowerCase);
    }
}
