/*
 * Fragment presenter that saves a login to the injected VaultController. saveEntry throws on any
 * null text argument before passing all five values to addLogin, so dataRepository must be
 * injected first.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import kotlin.jvm.internal.Intrinsics;

import solution.digital.creative.com.passwordmanager.app.base.FragmentPresenter;
import vault.VaultController;

public final class CreatePasswordPresenter extends FragmentPresenter {
  public final void saveEntry(String title, String username, String password, String siteurl, int id) {
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(username, "username");
    Intrinsics.checkParameterIsNotNull(password, "password");
    Intrinsics.checkParameterIsNotNull(siteurl, "siteurl");
    dataRepository.addLogin(title, username, password, siteurl, id);
  }

  public CreatePasswordPresenter() {
  }

  public VaultController dataRepository;
}
