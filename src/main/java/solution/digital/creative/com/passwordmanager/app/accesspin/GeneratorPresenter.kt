/*
 * Backs the password generator dialog: attachView keeps the PasswordGeneratorFragment, and
 * generateSecureText delegates to RandomTextGenerator.
 */
package solution.digital.creative.com.passwordmanager.app.accesspin

import javax.inject.Inject
import solution.digital.creative.com.passwordmanager.app.base.BaseFragment
import solution.digital.creative.com.passwordmanager.app.base.DialogPresenter
import solution.digital.creative.com.passwordmanager.app.main.generator.PasswordGeneratorFragment
import solution.digital.creative.com.passwordmanager.app.utils.RandomTextGenerator
import vault.VaultController

/**
 * Presenter which controls password generator window.
 */
class GeneratorPresenter : DialogPresenter() {
    private lateinit var generatorView: PasswordGeneratorFragment

    @JvmField
    @Inject
    var dataRepository: VaultController? = null

    /**
     * Uses neither dataRepository nor the attached view, so it can run before injection or
     * attachment.
     */
    fun generateSecureText(length: Int): String {
        return RandomTextGenerator.generate(length)
    }

    override fun attachView(view: BaseFragment<*>?) {
        super.attachView(view)
        generatorView = getView() as PasswordGeneratorFragment
    }
}
