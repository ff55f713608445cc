/*
 * Password strength levels, declared from EMPTY up to SECURE.
 */
package app.utils;

public enum PasswordStrength {
    EMPTY,
    WEAK_LENGTH,
    WEAK,
    AVERAGE,
    STRONG,
    SECURE
}
