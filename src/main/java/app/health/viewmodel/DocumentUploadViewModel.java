/*
 * Holds the image-list items given at construction, signals when the take-picture dialog should
 * open, and turns a chosen file into an EcmDocument, created with an empty string as its second
 * argument and published on onEcmDocumentOk. Callers observe items, showTakePictureDialog and
 * onEcmDocumentOk; sendDocument is the only method that builds a document.
 */
package app.health.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.loading.TokenViewModel;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.model.common.Event;
import mx.dalnetix.mobile.model.common.ListImageElement;
import mx.dalnetix.mobile.model.ecm.EcmDocument;

public final class DocumentUploadViewModel extends TokenViewModel {
   private final MutableLiveData items;
   private final MutableLiveData showTakePictureDialog = new MutableLiveData();
   private final MutableLiveData onEcmDocumentOk;
   /**
    * Holds the file from the most recent sendDocument call; it stays null until the first call.
    */
   private File currentFile;

   public DocumentUploadViewModel(Application application, ArrayList<ListImageElement> data) {
      super(application);
      this.items = new MutableLiveData(data);
      this.onEcmDocumentOk = new MutableLiveData();
   }

   public final MutableLiveData getItems() {
      return this.items;
   }

   public final MutableLiveData getOnEcmDocumentOk() {
      return this.onEcmDocumentOk;
   }

   public final MutableLiveData getShowTakePictureDialog() {
      return this.showTakePictureDialog;
   }

   @Override
   public void hasTokenError() {
   }

   @Override
   public void onTokenRefreshed() {
   }

   public final void openTakePictureDialog() {
      this.showTakePictureDialog.setValue(new Event(Unit.INSTANCE));
   }

   public final void sendDocument(File data) {
      Intrinsics.checkNotNullParameter(data, "data");
      File file = null;
      // The field is set before it is read back, so the document below is always built from the
      // file just passed in.
      this.currentFile = data;
      EcmDocument document = null;
      File current = this.currentFile;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentFile");
      } else {
         file = current;
      }

      document = new EcmDocument(file, "");
      // Observers of onEcmDocumentOk receive the new document wrapped in an Event.
      this.onEcmDocumentOk.setValue(new Event(document));
   }
}
