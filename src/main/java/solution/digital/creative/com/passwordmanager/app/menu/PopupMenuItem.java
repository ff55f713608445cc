package solution.digital.creative.com.passwordmanager.app.menu;

/**
 * One row of a popup menu: its icon, its title and the data handed back on a click.
 */
public class PopupMenuItem {
    private final int icon;
    private final String title;
    private final Object data;

    public PopupMenuItem(int icon, String title, Object data) {
        this.icon = icon;
        this.title = title;
        this.data = data;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public Object getData() {
        return data;
    }
}
