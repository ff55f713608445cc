/*
 * Application entry point that builds the dependency component, injects itself and replaces the
 * system font families with bundled Roboto fonts. onCreate builds the component first and then
 * overrides the fonts. getComponent returns null until onCreate has run.
 */
package solution.digital.creative.com.passwordmanager.app;

import androidx.multidex.MultiDexApplication;

import solution.digital.creative.com.passwordmanager.app.injection.AppComponent;
import solution.digital.creative.com.passwordmanager.app.injection.AppComponentImpl;
import solution.digital.creative.com.passwordmanager.app.injection.AppModule;
import solution.digital.creative.com.passwordmanager.app.injection.PreferencesModule;
import solution.digital.creative.com.passwordmanager.app.util.TypefaceHelper;

public class MainApplication extends MultiDexApplication {
   private AppComponent component;

   private final void changeAppTypeface() {
      TypefaceHelper.overrideFont(this, "MONOSPACE", "fonts/Roboto-Light.ttf");
      TypefaceHelper.overrideFont(this, "SERIF", "fonts/Roboto-Bold.ttf");
      TypefaceHelper.overrideFont(this, "SANS_SERIF", "fonts/Roboto-Regular.ttf");
   }

   public final AppComponent getComponent() {
      return this.component;
   }

   /**
    * Builds a new component from fresh modules, replaces any earlier one and injects into this
    * application again. It can also be called after startup.
    */
   public final void reinitDagger() {
      AppComponentImpl.Builder builder = AppComponentImpl.builder();
      builder.appModule(new AppModule(this));
      builder.preferencesModule(new PreferencesModule());
      this.component = builder.build();
      AppComponent appComponent = this.component;
      if (appComponent != null) {
         appComponent.inject(this);
      }

   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.reinitDagger();
      this.changeAppTypeface();
   }
}
