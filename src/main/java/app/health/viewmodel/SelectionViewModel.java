/*
 * Shows a list of ListElement items and drives the Next step. The Next-button flag follows the
 * list size, once in the constructor and again whenever validateNextEnabled runs. goNext posts an
 * Event on goNextStep2 carrying true only when some element has a non-empty id, and false when
 * none has one or the list is null.
 */
package app.health.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;

import mx.dalnetix.mobile.model.common.Event;
import mx.dalnetix.mobile.model.common.ListElement;

public final class SelectionViewModel extends BaseStepViewModel {
   private final MutableLiveData items;
   private final MutableLiveData goNextStep2;

   public SelectionViewModel(Application application, ArrayList<ListElement> data) {
      super(application);
      this.items = new MutableLiveData(data);
      this.goNextStep2 = new MutableLiveData();
      // An empty starting list leaves Next disabled; one or more elements enable it.
      this.getEnableNextButton().setValue(data.size() > 0);
   }

   public final MutableLiveData getGoNextStep2() {
      return this.goNextStep2;
   }

   public final MutableLiveData getItems() {
      return this.items;
   }

   public final void goNext() {
      // true when at least one element carries a non-empty id
      Boolean hasSelection;
      ArrayList list = (ArrayList)this.items.getValue();
      if (list != null) {
         boolean found;
         if (list.isEmpty()) {
            found = false;
         } else {
            Iterator iterator = list.iterator();

            search: {
               // The do-while skips elements whose id has length zero; leaving it normally means
               // an id was found, while running out of elements breaks the labeled block with
               // found false. Example: ids "" and "7" give true; ids "" and "" give false.
               do {
                  if (!iterator.hasNext()) {
                     found = false;
                     break search;
                  }
               } while(((ListElement)iterator.next()).getElementId().length() <= 0);

               found = true;
            }
         }

         hasSelection = found;
      } else {
         hasSelection = null;
      }

      MutableLiveData target = this.goNextStep2;
      boolean value;
      // A null items value ends up as false, so goNextStep2 always receives a non-null Boolean.
      if (hasSelection != null) {
         value = hasSelection;
      } else {
         value = false;
      }

      target.setValue(new Event(value));
   }

   @Override
   public void hasTokenError() {
   }

   @Override
   public void onTokenRefreshed() {
   }

   /**
    * Callers pass the current selection count; zero disables Next and any positive count enables
    * it.
    */
   public final void validateNextEnabled(int size) {
      this.getEnableNextButton().setValue(size > 0);
   }
}
