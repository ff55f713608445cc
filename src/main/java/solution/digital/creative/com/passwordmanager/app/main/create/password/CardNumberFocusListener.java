/*
 * Refreshes the card type icon from the card number text each time the number field gains or loses
 * focus, because hasFocus is never read.
 */
package solution.digital.creative.com.passwordmanager.app.main.create.password;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import solution.digital.creative.com.passwordmanager.app.utils.CardTypeResolver;
import solution.digital.creative.com.passwordmanager.app.view.CustomFontEditTextView;
import app.ui.ids.ViewIds;

final class CardNumberFocusListener implements View.OnFocusChangeListener {
   final CreateCreditCardFragment fragment;

   CardNumberFocusListener(CreateCreditCardFragment createCreditCardFragment) {
      this.fragment = createCreditCardFragment;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      ImageView imageView = (ImageView)this.fragment.findCachedView(ViewIds.card_icon);
      CustomFontEditTextView cardNumberView = (CustomFontEditTextView)this.fragment.findCachedView(ViewIds.card_number);
      // Throws if the number lookup came back null, which findCachedView returns once the fragment
      // has no root view; the icon lookup just above is not checked the same way.
      Intrinsics.checkExpressionValueIsNotNull(cardNumberView, "card_number");
      // String.valueOf never yields null, so getCardIcon always receives a string even if getText
      // returns null.
      imageView.setImageResource(CardTypeResolver.getCardIcon(String.valueOf(cardNumberView.getText())));
   }
}
