/*
 * Sets the adapter and presenter fields of a ScoreByTypeFragment directly from outside; each call
 * replaces the field's earlier value and does nothing else.
 */
package solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type;

import solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type.adapter.ScoreAdapter;

public final class ScoreFragmentInjector {
    /**
     * Field-injection helpers. Both helpers must run before the fragment uses these fields.
     */
    public static void injectAdapter(ScoreByTypeFragment fragment, ScoreAdapter scoreAdapter) {
        fragment.scoreByTypeAdapter = scoreAdapter;
    }
    public static void injectPresenter(ScoreByTypeFragment fragment, ScoreByTypePresenter presenter) {
        fragment.scoreByTypePresenter = presenter;
    }
}
