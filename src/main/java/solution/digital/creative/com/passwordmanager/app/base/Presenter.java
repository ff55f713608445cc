/*
 * Holds one view reference: attachView sets it, detachView clears it to null, and getView returns
 * null in between.
 */
package solution.digital.creative.com.passwordmanager.app.base;

public abstract class Presenter<V> {
   private V _view;

   protected final V getView() {
      return this._view;
   }

   public void attachView(V view) {
      this._view = view;
   }

   public void detachView() {
      this._view = null;
   }
}
