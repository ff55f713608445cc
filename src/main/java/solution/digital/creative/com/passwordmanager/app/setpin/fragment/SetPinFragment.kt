/*
 * Presenter for the PIN setup screen: attachView keeps the SetPinCodeFragment it serves. savePin
 * stores a PIN with its hint in the VaultController and sends the view on, but only when the vault
 * has no key yet; otherwise the call does nothing.
 */
package solution.digital.creative.com.passwordmanager.app.setpin.fragment

import androidx.fragment.app.Fragment
import javax.inject.Inject
import solution.digital.creative.com.passwordmanager.app.base.FragmentPresenter
import vault.VaultController
import solution.digital.creative.com.passwordmanager.free.R

class SetPinFragment : FragmentPresenter() {

    @Inject
    lateinit var dataRepository: VaultController

    private var pinView: SetPinCodeFragment? = null

    override fun attachView(view: Fragment) {
        super.attachView(view)
        // The attached view must be a SetPinCodeFragment or this cast throws; before attachView
        // runs, pinView is null and all messages are skipped.
        pinView = getView() as SetPinCodeFragment
    }

    fun isPinNotBlank(pin: String): Boolean {
        return !pin.isBlank()
    }

    fun pinsMatch(pin: String, confirmPin: String): Boolean {
        // Only surrounding spaces are ignored, so " 1234" matches "1234 ", yet setPin receives
        // passValue as typed.
        return pin.trim().equals(confirmPin.trim())
    }

    fun savePin(passValue: String, confirmedPinValue: String, hint: String) {
        val hasKey = dataRepository.hasKey()

        // A PIN is only stored when none has been set yet
        if (!hasKey) {

            if (!isPinNotBlank(passValue)) {

                pinView?.apply {
                    notifyErrorMessage(this.context?.getString(R.string.err_pin_must_be_only_digits))
                }
                return
            }

            if (!pinsMatch(passValue, confirmedPinValue)) {
                pinView?.apply {
                    notifyErrorMessage(this.context?.getString(R.string.err_pin_mismatch))
                }
                return
            }

            dataRepository.setPin(passValue, hint)
            pinView?.showMainActivityScreen()
        }
    }
}
