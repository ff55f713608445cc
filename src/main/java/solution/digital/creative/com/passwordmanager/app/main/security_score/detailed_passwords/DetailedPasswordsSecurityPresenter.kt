/*
 * Loads the vault entries that match a given password strength and hands them to the attached
 * detail fragment.
 */
package solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords

import androidx.fragment.app.Fragment
import solution.digital.creative.com.passwordmanager.app.base.FragmentPresenter
import vault.VaultController
import app.utils.PasswordStrength

class DetailedPasswordsSecurityPresenter constructor(private val mainDataRepository: VaultController) :
    FragmentPresenter() {

    private var fragment: DetailedPasswordSecurityFragment? = null
    override fun attachView(view: Fragment) {
        super.attachView(view)
        // The attached view is assumed to be a DetailedPasswordSecurityFragment.
        fragment = getView() as DetailedPasswordSecurityFragment
    }

    fun loadScores(passStrengthType: PasswordStrength) {
        // If no fragment is attached, the entries are still fetched but then dropped.
        fragment?.setList(mainDataRepository.getEntriesByStrength(passStrengthType))
    }
}
