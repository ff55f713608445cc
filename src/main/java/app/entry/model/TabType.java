package app.entry.model;

import solution.digital.creative.com.passwordmanager.free.R;

/**
 * The tabs of the main screen, each with its icon and title.
 */
public enum TabType {
    FAV(R.drawable.ic_tab_favourite, R.string.tab_favourites),
    PASSWORD(R.drawable.ic_tab_password, R.string.tab_passwords),
    CARD(R.drawable.ic_tab_card, R.string.tab_cards),
    NOTE(R.drawable.ic_tab_note, R.string.tab_notes),
    ALL(R.drawable.ic_tab_all, R.string.tab_all),
    NONE(R.drawable.ic_tab_all, R.string.tab_all);

    private final int icon;
    private final int text;

    TabType(int icon, int text) {
        this.icon = icon;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public int getText() {
        return text;
    }

    /**
     * The tab whose name is given, as toString() writes it; ALL for null, blank or unknown names.
     */
    public static TabType fromName(String name) {
        for (TabType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return ALL;
    }
}
