/*
 * Holds a ticket string set through init and, when nextStep runs, posts an Event(Unit) on the
 * inherited goNextStep LiveData for the screen to move on.
 */
package app.health.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.model.common.Event;

public final class TicketViewModel extends BaseStepViewModel {
   private final MutableLiveData ticket;

   public TicketViewModel(Application application) {
      super(application);
      this.ticket = new MutableLiveData();
   }

   public final MutableLiveData getTicket() {
      return this.ticket;
   }

   @Override
   public void hasTokenError() {
      String reason = "Not yet implemented";
      throw new NotImplementedError("An operation is not implemented: " + reason);
   }

   /**
    * Each call replaces the stored ticket and notifies observers again.
    */
   public final void init(String ticket) {
      Intrinsics.checkNotNullParameter(ticket, "ticket");
      this.ticket.setValue(ticket);
   }

   public final void nextStep() {
      this.getGoNextStep().setValue(new Event(Unit.INSTANCE));
   }

   @Override
   public void onTokenRefreshed() {
      String reason = "Not yet implemented";
      throw new NotImplementedError("An operation is not implemented: " + reason);
   }
}
