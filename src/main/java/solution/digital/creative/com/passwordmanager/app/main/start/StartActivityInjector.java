/*
 * Sets the activity's viewModel field to the given StartViewModel.
 */
package solution.digital.creative.com.passwordmanager.app.main.start;

public final class StartActivityInjector {

    public static void injectModel(StartActivity activity, StartViewModel viewModel) {
        activity.viewModel = viewModel;
    }
}
