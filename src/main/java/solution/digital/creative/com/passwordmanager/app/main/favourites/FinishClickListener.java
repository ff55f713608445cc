/*
 * Click listener that finishes the FavouriteActivity it holds, whatever view was clicked, closing
 * the favourites screen.
 */
package solution.digital.creative.com.passwordmanager.app.main.favourites;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final FavouriteActivity activity;

    FinishClickListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
