/*
 * Contract for a fingerprint check that can report whether it is available and free its resources.
 */
package solution.digital.creative.com.passwordmanager.app.fingerprint;

public interface FingerprintAuthenticator {
  boolean isAvailable();
  void release();
}
