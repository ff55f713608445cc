package solution.digital.creative.com.passwordmanager.app.main.start;

/**
 * Start screen callbacks: show the intro, go to the main screen, toggle the loading state, or go on
 * once the intro is read.
 */
public interface StartView {
    void showStartScreen();
    void navigateToMain();
    void setLoading(boolean isLoading);
    void onIntroductionFinished();
}
