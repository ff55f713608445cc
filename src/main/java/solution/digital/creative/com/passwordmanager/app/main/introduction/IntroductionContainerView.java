/*
 * Marker interface for the introduction fragment's view; it declares no methods.
 */
package solution.digital.creative.com.passwordmanager.app.main.introduction;

public interface IntroductionContainerView {
}
