/*
 * Handles a click on a score-by-type row for the ScoreByTypeFragment it holds. When the type has
 * at least one entry, it creates a DetailedPasswordSecurityFragment for that strength type and
 * adds it to the R.id.fragment container in one transaction. That transaction shares the clicked
 * view as a transition element and goes on the back stack, so Back removes the new fragment. A
 * count of zero or less only shows a toast.
 */
package solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

import app.entry.model.PassScore;

import solution.digital.creative.com.passwordmanager.app.main.security_score.detailed_passwords.DetailedPasswordSecurityFragment;
import solution.digital.creative.com.passwordmanager.app.main.security_score.score_by_type.adapter.ScoreAdapter;

import solution.digital.creative.com.passwordmanager.free.R;

public final class ScoreTypeClickHandler implements ScoreAdapter.ScoreItemClickListener {
    final ScoreByTypeFragment fragment;

    ScoreTypeClickHandler(ScoreByTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(PassScore scoreByType, int position, View view) {
        Intrinsics.checkParameterIsNotNull(scoreByType, "scoreByType");
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (scoreByType.getCount() > 0L) {
            DetailedPasswordSecurityFragment detailedFragment = DetailedPasswordSecurityFragment.Companion.newInstance(scoreByType.getPassStrengthType());
            // getFragmentManager returns null when the fragment is not attached, and then the
            // click does nothing.
            FragmentManager fragmentManager = this.fragment.getFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                String transitionName = ViewCompat.getTransitionName(view);
                transaction.addSharedElement(view, transitionName == null ? "" : transitionName);
                transaction.addToBackStack("tag");
                transaction.add(R.id.fragment, detailedFragment);
                transaction.commit();
            }
        } else {
            this.fragment.showToastCancelPrevious(this.fragment.getString(R.string.there_are_no_entries_for_this_type));
        }

    }
}
