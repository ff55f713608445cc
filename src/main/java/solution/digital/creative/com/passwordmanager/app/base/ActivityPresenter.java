/*
 * Presenter base whose view is always an AppCompatActivity.
 */
package solution.digital.creative.com.passwordmanager.app.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ActivityPresenter extends Presenter<AppCompatActivity> {
}
