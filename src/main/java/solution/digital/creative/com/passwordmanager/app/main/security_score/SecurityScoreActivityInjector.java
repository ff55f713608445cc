/*
 * Writes the given SecurityScoreModel into the activity's model field, replacing any earlier one.
 */
package solution.digital.creative.com.passwordmanager.app.main.security_score;

public final class SecurityScoreActivityInjector {

    public static void injectModel(SecurityScoreActivity activity, SecurityScoreModel model) {
        activity.model = model;
    }
}
