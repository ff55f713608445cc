package solution.digital.creative.com.passwordmanager.app.main.start;

/**
 * Start screen callbacks: show the intro, go to the main screen, or toggle the loading state.
 */
public interface StartView {
    void showStartScreen();
    void navigateToMain();
    void setLoading(boolean isLoading);
}
