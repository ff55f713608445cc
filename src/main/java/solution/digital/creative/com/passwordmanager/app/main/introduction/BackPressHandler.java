package solution.digital.creative.com.passwordmanager.app.main.introduction;

/**
 * Declares no methods; IntroductionContainerFragment implements it and supplies its own
 * onBackPressed.
 */
public interface BackPressHandler {
}
