/*
 * Builds one introduction page whose image and text come from the fragment's arguments Bundle.
 * Factory.create puts the description string and the image resource id into that Bundle under two
 * keys and attaches it before returning the fragment. onCreateView inflates the page layout, and
 * onViewCreated reads the same two keys back into the image and text views. Because the values
 * travel in arguments and not in fields, a fragment the fragment manager recreates still shows its
 * page.
 */
package solution.digital.creative.com.passwordmanager.app.main.introduction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import solution.digital.creative.com.passwordmanager.free.R;

/**
 * One introduction page: an image above its description, both given to FACTORY.create.
 */
public final class IntroductionScreenFragment extends Fragment {
   public static final IntroductionScreenFragment.Factory FACTORY = new IntroductionScreenFragment.Factory();
   private static final String DESCRIPTION_KEY = "introductionDescription";
   private static final String IMAGE_KEY = "introductionImage";

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_introduction_screen, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Expects arguments set by Factory.create; getInt gives 0 if the image key is absent.
      Bundle arguments = this.getArguments();
      ((ImageView)view.findViewById(R.id.introduction_fragment_image)).setImageResource(arguments.getInt(IMAGE_KEY));
      ((TextView)view.findViewById(R.id.text)).setText(arguments.getString(DESCRIPTION_KEY));
   }

   /**
    * The private constructor leaves FACTORY as the only instance.
    */
   public static final class Factory {
      public final IntroductionScreenFragment create(String description, int imageRes) {
         Bundle arguments = new Bundle();
         arguments.putString(DESCRIPTION_KEY, description);
         arguments.putInt(IMAGE_KEY, imageRes);
         // Built with the no-argument constructor, the one the fragment manager also uses on
         // restore, so the page data lives only in the arguments set next.
         IntroductionScreenFragment fragment = new IntroductionScreenFragment();
         fragment.setArguments(arguments);
         return fragment;
      }

      private Factory() {
         super();
      }
   }
}
