/*
 * Declares an empty package-private class with no members or behaviour.
 */
package solution.digital.creative.com.passwordmanager.app.injection;

class ModuleHolder {
}
