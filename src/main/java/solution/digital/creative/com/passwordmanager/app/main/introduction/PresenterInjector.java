/*
 * Assigns the presenter to the fragment's public field, which getPresenter and the next button
 * read.
 */
package solution.digital.creative.com.passwordmanager.app.main.introduction;

public final class PresenterInjector {

    public static void injectPresenter(IntroductionContainerFragment instance,
                                       IntroductionContainerPresenter presenter) {
        instance.mIntroductionContainerPresenter = presenter;
    }
}
