package solution.digital.creative.com.passwordmanager.app.main.introduction;

/**
 * A fragment that takes the Back key from its host activity.
 */
public interface BackPressHandler {
    void onBackPressed();
}
