/*
 * Downloads a passbook file for a policy and saves it under the app's external "idcard" directory.
 * getPassbook encrypts and Base64-encodes the request values, stores the target file name, and
 * starts a request chosen by business line. The response is delivered on the main thread to
 * onIdCardOk, which writes the bytes and emits the file path through downloadCompleted. Failures
 * go to notifyServerErrorEvent or to the error event, and the fileName field links each request to
 * its callback.
 */
package app.viewmodel;

import android.app.Application;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import java.io.File;

import app.di.AppComponentFactory;
import app.loading.TokenViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.model.BusinessLine;
import mx.dalnetix.mobile.model.common.Event;
import mx.dalnetix.mobile.myaxarest.PassbookServices;
import okhttp3.ResponseBody;
import io.reactivex.Observable;

public final class PassbookViewModel extends TokenViewModel {
    /**
     * Emits an Event that wraps the absolute path of each saved file.
     */
    private final MutableLiveData downloadCompleted = new MutableLiveData();
    /**
     * Set by getPassbook before it subscribes and read later by onIdCardOk. A second call made
     * before the first response arrives replaces the name the first response is written under.
     */
    private String fileName;
    /**
     * Stays null if the external directory lookup in the constructor throws, because that
     * exception is swallowed.
     */
    private String filesDir;
    /**
     * Public so ServicesInjector can assign it. It is read only through getServices.
     */
    public PassbookServices services;

    public PassbookViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Injection has to happen here, before getPassbook can call getServices.
        AppComponentFactory.create().inject(this);
        try {
            // getExternalFilesDir can return null. checkNotNull then throws, and the catch below
            // leaves filesDir unset.
            File filesDir = getApplication().getExternalFilesDir("idcard");
            Intrinsics.checkNotNull(filesDir);
            String absolutePath = filesDir.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getApplication<Applicati…(\"idcard\")!!.absolutePath");
            this.filesDir = absolutePath;
        } catch (Exception unused) {
        }
    }

    /**
     * Runs on the main thread because of observeOn, so the LiveData setValue calls are allowed.
     * Loading is cleared before anything else, so it ends on success and on every failure path
     * alike.
     */
    final void onIdCardOk(ResponseBody responseBody) {
        getLoading().setValue(false);
        try {
            // Reads the whole body into memory at once.
            byte[] bytes = responseBody.bytes();
            if (!(bytes.length == 0)) {
                Intrinsics.checkNotNullExpressionValue(bytes, "bytes");
                File file = new File(this.filesDir, this.fileName);
                // Creates the file or overwrites it in full if a file with this name already
                // exists.
                FilesKt.writeBytes(file, bytes);
                this.downloadCompleted.setValue(new Event(file.getAbsolutePath()));
                return;
            }
            // An empty body is treated like a failure and gets the same user message as an
            // exception while reading or writing.
            getErrorEvent().setValue(new Event("Ocurrió un problema, intenta más tarde"));
        } catch (Exception unused) {
            getErrorEvent().setValue(new Event("Ocurrió un problema, intenta más tarde"));
        }
    }

    public final MutableLiveData getDownloadCompleted() {
        return this.downloadCompleted;
    }

    /**
     * Only the auto and vida lines require carLifeParam. Insured is sent by auto, vida and salud,
     * while danos sends only the policy and the clause.
     */
    public final void getPassbook(String policy, String clause, String insured, String fileName, BusinessLine businessLine, String carLifeParam) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(clause, "clause");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(businessLine, "businessLine");
        // Shows loading and hides any earlier error before the request starts.
        getLoading().setValue(true);
        getShowError().setValue(false);
        // Each value is encrypted with aes.encodes, turned into UTF-8 bytes, and Base64-encoded
        // with flag 2 (NO_WRAP), so the result has no line breaks.
        byte[] bytes = aes.encodes(policy).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        String encodedPolicy = new String(Base64.encode(bytes, 2), Charsets.UTF_8);
        byte[] bytes2 = aes.encodes(clause).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
        String encodedClause = new String(Base64.encode(bytes2, 2), Charsets.UTF_8);
        // A null or empty insured is sent as an empty string and is not encrypted.
        String encodedInsured = "";
        if (!(insured == null || insured.length() == 0)) {
            byte[] bytes3 = aes.encodes(insured).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes3, "this as java.lang.String).getBytes(charset)");
            encodedInsured = new String(Base64.encode(bytes3, 2), Charsets.UTF_8);
        }
        // Must be stored before subscribing, since onIdCardOk reads it when the response arrives.
        this.fileName = fileName;
        switch (businessLine) {
            case auto: {
                CompositeDisposable composite = getComposite();
                PassbookServices services = getServices();
                // A null carLifeParam throws a NullPointerException here, before any request is
                // made.
                Intrinsics.checkNotNull(carLifeParam);
                // The request runs on a new thread, and its results are delivered on the main
                // thread for the LiveData updates.
                Observable request = services.getPassbookCar(carLifeParam, encodedPolicy, encodedClause, encodedInsured)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread());
                Function1 onIdCardOk = new OnIdCardOkCar(this);
                Function1 onServerError = new OnServerErrorCar(this);
                // Adding the subscription to the composite lets it be disposed together with the
                // others in that composite.
                composite.add(request.subscribe(onIdCardOk::invoke, onServerError::invoke));
                break;
            }
            case danos: {
                CompositeDisposable composite = getComposite();
                Observable request = getServices().getPassbookDamage(encodedPolicy, encodedClause)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread());
                Function1 onIdCardOk = new OnIdCardOkDamage(this);
                Function1 onServerError = new OnServerErrorDamage(this);
                composite.add(request.subscribe(onIdCardOk::invoke, onServerError::invoke));
                break;
            }
            case salud: {
                CompositeDisposable composite = getComposite();
                Observable request = getServices().getPassbookHealth(encodedPolicy, encodedClause, encodedInsured)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread());
                Function1 onIdCardOk = new OnIdCardOkHealth(this);
                Function1 onServerError = new OnServerErrorHealth(this);
                composite.add(request.subscribe(onIdCardOk::invoke, onServerError::invoke));
                break;
            }
            case vida: {
                CompositeDisposable composite = getComposite();
                PassbookServices services = getServices();
                Intrinsics.checkNotNull(carLifeParam);
                Observable request = services.getPassbookLife(carLifeParam, encodedPolicy, encodedClause, encodedInsured)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread());
                Function1 onIdCardOk = new OnIdCardOkLife(this);
                Function1 onServerError = new OnServerErrorLife(this);
                composite.add(request.subscribe(onIdCardOk::invoke, onServerError::invoke));
                break;
            }
            // Any other business line starts no request.
            default:
                break;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if injection never set services. The return null
     * after that call is never reached.
     */
    public final PassbookServices getServices() {
        PassbookServices services = this.services;
        if (services != null) {
            return services;
        }
        Intrinsics.throwUninitializedPropertyAccessException("services");
        return null;
    }

    /**
     * Token errors and token refreshes need no handling in this view model.
     */
    @Override
    public void hasTokenError() {
    }

    @Override
    public void onTokenRefreshed() {
    }
}
