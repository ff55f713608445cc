/*
 * Checks a PIN typed into the access pin dialog against the VaultController and routes the result
 * back to the AccessPinCodeFragment stored by attachView; before that pinView is null, so the safe
 * calls do nothing.
 */
package solution.digital.creative.com.passwordmanager.app.accesspin

import javax.inject.Inject
import app.entry.model.ResultModel
import solution.digital.creative.com.passwordmanager.app.base.BaseFragment
import solution.digital.creative.com.passwordmanager.app.base.DialogPresenter
import vault.VaultController

/**
 * Presenter which controls access pin window.
 */
class AccessPinPresenter : DialogPresenter() {
    @Inject
    lateinit var dataRepository: VaultController
    private var pinView: AccessPinCodeFragment? = null

    private fun onVaultWiped() {
        if (pinView != null) {
            pinView!!.returnToSetPinFragment()
        }
    }

    fun verifyPin(pin: String) {
        val auth: ResultModel = dataRepository.unlock(pin)
        // Hidden returns to setting a pin, not enabled clears the error and dismisses the dialog,
        // and anything else shows the error.
        if (auth.isHidden) {
            onVaultWiped()
        } else {
            if (!auth.isEnabled) {
                pinView?.setDismissError("")
                pinView?.getDialog()?.dismiss()
            } else {
                pinView?.setDismissError(auth.errorRes.toString())
                // The string resource is filled with auth.value, and the message is empty if there
                // is no context.
                val errorMessage: String =
                    pinView?.getContext()?.getString(auth.errorRes, auth.value) ?: ""
                pinView?.notifyErrorMessage(errorMessage)
            }
        }
    }

    override fun attachView(view: BaseFragment<*>?) {
        super.attachView(view)
        pinView = getView() as AccessPinCodeFragment
    }

    fun resetPin() {
        dataRepository.lock()
    }

    fun getPinHint(): String? {
        return dataRepository.getHint()
    }
}
