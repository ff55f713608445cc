package solution.digital.creative.com.passwordmanager.app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.entry.model.UiItem;

/**
 * Ties the presenter to the view lifecycle: it is attached once the view exists and detached in
 * onDestroyView().
 */
public abstract class PresenterFragment<P extends FragmentPresenter> extends BaseDialogFragment<P> {
   private UiItem uiItem;

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.getPresenter().detachView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.getPresenter().attachView(this);
   }

   protected final UiItem getUiItem() {
      return this.uiItem;
   }

   protected final void setUiItem(UiItem value) {
      this.uiItem = value;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initViews();
   }

   /**
    * Receivers must read the Bundle under "changedUIItemKey" first, then the UiItem under
    * "uiItemKey" inside it. Nothing happens when getActivity() returns null.
    */
   public final void finishWithChangedItem(int resultCode) {
      Intent resultIntent = new Intent();
      Bundle bundle = new Bundle();
      // A null uiItem is stored as a null entry.
      bundle.putParcelable("uiItemKey", this.uiItem);
      resultIntent.putExtra("changedUIItemKey", bundle);
      Activity activity = this.getActivity();
      if (activity != null) {
         activity.setResult(resultCode, resultIntent);
      }

      activity = this.getActivity();
      if (activity != null) {
         activity.finish();
      }

   }

   public final void finishWithResult(int resultCode) {
      Activity activity = this.getActivity();
      if (activity != null) {
         activity.setResult(resultCode);
      }

      activity = this.getActivity();
      if (activity != null) {
         activity.finish();
      }

   }

   /**
    * A null item finishes without result data. Any non-null item takes the changed-item path.
    */
   public final void finishForResult(int resultCode) {
      UiItem item = this.uiItem;
      if (item == null) {
         this.finishWithResult(resultCode);
      } else {
         this.finishWithChangedItem(resultCode);
      }

   }
}
