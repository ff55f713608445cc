/*
 * Handles the next button by storing, through the presenter, that the introduction has been read,
 * and then telling the StartView host that the introduction is finished. Both calls require the
 * presenter and the host to be set already.
 */
package solution.digital.creative.com.passwordmanager.app.main.introduction;

import android.view.View;

final class NextButtonClickListener implements android.view.View.OnClickListener {
    final IntroductionContainerFragment fragment;

     NextButtonClickListener(final IntroductionContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getPresenter().markIntroductionRead();
        fragment.getStartView().onIntroductionFinished();
    }
}
