package solution.digital.creative.com.passwordmanager.app;

import androidx.multidex.MultiDexApplication;

import kotlin.Metadata;

import solution.digital.creative.com.passwordmanager.app.injection.AppComponent;
import solution.digital.creative.com.passwordmanager.app.injection.AppComponentImpl;
import solution.digital.creative.com.passwordmanager.app.injection.AppModule;
import solution.digital.creative.com.passwordmanager.app.injection.PreferencesModule;
import solution.digital.creative.com.passwordmanager.app.util.TypefaceHelper;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\b\u0010\t\u001a\u00020\nH\u0002J\b\u0010\u000b\u001a\u00020\nH\u0016J\u0006\u0010\f\u001a\u00020\nR\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b¨\u0006\r"},
   d2 = {"Lsolution/digital/creative/com/passwordmanager/app/MainApplication;", "Landroidx/multidex/MultiDexApplication;", "()V", "component", "Lsolution/digital/creative/com/passwordmanager/app/modules/ApplicationComponent;", "getComponent", "()Lsolution/digital/creative/com/passwordmanager/app/modules/ApplicationComponent;", "setComponent", "(Lsolution/digital/creative/com/passwordmanager/app/modules/ApplicationComponent;)V", "changeAppTypeface", "", "onCreate", "reinitDagger", "app_freeRelease"}
)
public final class MainApplication extends MultiDexApplication {
   private AppComponent component;

   private final void changeAppTypeface() {
      TypefaceHelper.overrideFont(this, "MONOSPACE", "fonts/Roboto-Light.ttf");
      TypefaceHelper.overrideFont(this, "SERIF", "fonts/Roboto-Bold.ttf");
      TypefaceHelper.overrideFont(this, "SANS_SERIF", "fonts/Roboto-Regular.ttf");
   }

   public final AppComponent getComponent() {
      return this.component;
   }

   public final void reinitDagger() {
      AppComponentImpl.Builder builder = AppComponentImpl.builder();
      builder.appModule(new AppModule(this));
      PreferencesModule preferencesModule = new PreferencesModule();
      builder.preferencesModule(preferencesModule);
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
