package solution.digital.creative.com.passwordmanager.app.main.create.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.entry.type.EntryType;
import solution.digital.creative.com.passwordmanager.app.MainApplication;
import solution.digital.creative.com.passwordmanager.app.base.PinProtectedActivity;
import solution.digital.creative.com.passwordmanager.app.injection.AppComponent;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreateCreditCardFragment;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreateNotesFragment;
import solution.digital.creative.com.passwordmanager.app.main.create.password.CreatePasswordFragment;
import solution.digital.creative.com.passwordmanager.app.main.generator.PasswordGeneratorFragment;
import solution.digital.creative.com.passwordmanager.free.R;

/**
 * Hosts the form for the "entryType" extra (an EntryType id). All extras, with "entityModel" and
 * "editMode" for an edit, become the form's arguments.
 */
public final class CreateEntityActivity extends PinProtectedActivity<CreateEntityModule>
        implements PasswordGeneratorFragment.PasswordGeneratorListener {
   public CreateEntityModule module;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_create_entity);
      this.findViewById(R.id.close_button).setOnClickListener(new CreateEntityCloseClickListener(this));
      // After recreation the fragment manager restores the form.
      if (savedInstanceState == null) {
         Bundle extras = this.getIntent().getExtras();
         int entryType = extras.getInt("entryType");
         Fragment fragment;
         if (entryType == EntryType.CREDIT_CARD.getEntryId()) {
            fragment = CreateCreditCardFragment.companion.newInstance(extras);
         } else if (entryType == EntryType.NOTES.getEntryId()) {
            fragment = CreateNotesFragment.companion.newInstance(extras);
         } else {
            fragment = CreatePasswordFragment.Companion.newInstance(extras);
         }
         // Off the back stack, so Back closes the screen rather than leaving it empty.
         this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();
      }
   }

   @Override
   public void initViews() {
      AppComponent component = ((MainApplication)this.getApplication()).getComponent();
      if (component != null) {
         component.inject(this);
      }
   }

   @Override
   public CreateEntityModule createPresenter() {
      return this.module;
   }

   /**
    * The generator opens only from the login form, so that form is the current fragment.
    */
   @Override
   public void onPasswordGenerated(String password) {
      ((CreatePasswordFragment)this.currentFragment()).setGeneratedPassword(password);
   }
}
