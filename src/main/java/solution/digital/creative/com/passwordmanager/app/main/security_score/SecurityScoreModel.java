/*
 * Presenter holding a VaultController for the security score screen, set through
 * SecurityScoreModelInjector.
 */
package solution.digital.creative.com.passwordmanager.app.main.security_score;

import vault.VaultController;

import solution.digital.creative.com.passwordmanager.app.base.ActivityPresenter;

public final class SecurityScoreModel extends ActivityPresenter {
    public VaultController repository;
}
