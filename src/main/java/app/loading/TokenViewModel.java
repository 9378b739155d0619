/*
 * Base for view models that need a current access token before calling a service and that report
 * loading and errors through LiveData. validateToken reuses the token stored on the session user
 * while it is unexpired; otherwise it calls getToken, which requests a new one off the main
 * thread. Back on the main thread, the new token is saved with a 60-minute expiry. Subclasses
 * learn the outcome through onTokenRefreshed or hasTokenError, and they share the notify methods
 * and the CompositeDisposable.
 */
package app.loading;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.model.common.Event;
import mx.dalnetix.mobile.myaxarest.TokenService;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.myaxarest.ws.common.TokenResponse;

import session.SessionManager;

public abstract class TokenViewModel extends AndroidViewModel {
    /**
     * loading and showError start false, while message, requestOk and errorEvent start empty;
     * requestOk is never set in this class.
     */
    private final MutableLiveData loading;
    private final MutableLiveData message;
    private final MutableLiveData requestOk;
    private final MutableLiveData showError;
    private final MutableLiveData errorEvent;
    private final io.reactivex.disposables.CompositeDisposable composite;

    public abstract void hasTokenError();

    /**
     * Reached from validateToken when the stored token is still valid, or from onTokenOk after a
     * new one is saved.
     */
    public abstract void onTokenRefreshed();

    public TokenViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.loading = new MutableLiveData(false);
        this.message = new MutableLiveData();
        this.requestOk = new MutableLiveData();
        this.showError = new MutableLiveData(false);
        this.errorEvent = new MutableLiveData();
        this.composite = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Main-thread error callback of the token request; the Throwable itself is not read.
     */
    final void onTokenError(Throwable error) {
        this.loading.setValue(false);
        hasTokenError();
    }

    /**
     * The expiry is local time plus 60 minutes, not a value from the response: a token received at
     * 10:00 counts as valid until 11:00. Token and expiry are both saved on the session user
     * before onTokenRefreshed runs.
     */
    private final void onTokenOk(TokenResponse response) {
        this.loading.setValue(false);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 60);
        SessionManager.getInstance().getUser().setOatok(response.getAccessToken());
        SessionManager.getInstance().getUser().setOatokExpiration(calendar.getTimeInMillis());
        onTokenRefreshed();
    }

    /**
     * Joins a decrypted configuration string, ", Bearer " and the session token as read at call
     * time, so call it after onTokenRefreshed.
     */
    protected final String generateTokenString() {
        StringBuilder sb = new StringBuilder();
        sb.append(SCC.decrypt("Gfxnh%g]qmjLKkg\\>7f\\|;RYKq_ISrSYOqRrV:SIN~SImq^\\R|TIh~^rR7_rKn_IpB", 5));
        sb.append(", Bearer ");
        sb.append(SessionManager.getInstance().getUser().getOatok());
        return sb.toString();
    }

    protected final io.reactivex.disposables.CompositeDisposable getComposite() {
        return this.composite;
    }

    public final MutableLiveData getErrorEvent() {
        return this.errorEvent;
    }

    public final MutableLiveData getLoading() {
        return this.loading;
    }

    public final MutableLiveData getMessage() {
        return this.message;
    }

    public final MutableLiveData getRequestOk() {
        return this.requestOk;
    }

    public final MutableLiveData getShowError() {
        return this.showError;
    }

    protected final void getToken(TokenService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // Returns right after subscribing; the result arrives later through onTokenOk or
        // onTokenError.
        this.loading.setValue(true);
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.composite;
        // Both decrypted values become the two arguments of api.getToken, and the not-null checks
        // throw if either comes back null.
        String decrypt = SCC.decrypt("Gfxnh%g]qmjLKkg\\>7f\\|;RYKq_ISrSYOqRrV:SIN~SImq^\\R|TIh~^rR7_rKn_IpB", 5);
        Intrinsics.checkNotNullExpressionValue(decrypt, "decrypt(Config.AUTH, 5)");
        String decrypt2 = SCC.decrypt("lwfsydy~ujBufxx|twi+zxjwsfrjBR]X55656:=>F+ufxx|twiB(75Fhhjxx77yjru(+xhtujBhwzi?xjw{nhntx?r~f}f", 5);
        Intrinsics.checkNotNullExpressionValue(decrypt2, "decrypt(Config.OCP, 5)");
        // The request runs on a new thread, but its callbacks are observed on the main thread,
        // where the LiveData setValue calls must run.
        io.reactivex.Observable observeOn = api.getToken(decrypt, decrypt2).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Function1 onTokenOk = new TokenOkReference(this);
        io.reactivex.functions.Consumer consumer = value -> forwardTokenResult(onTokenOk, value);
        Function1 onTokenError = new TokenErrorReference(this);
        // Each call adds one more subscription to composite.
        compositeDisposable.add(observeOn.subscribe(consumer, value -> forwardTokenError(onTokenError, value)));
    }

    /**
     * Passes each emitted value straight to the bound function reference.
     */
    private static final void forwardTokenResult(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private static final void forwardTokenError(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * Unlike notifyServerError, this leaves showError unchanged; t is not read.
     */
    public final void notifyError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.loading.setValue(false);
        this.message.setValue("Servicio no disponible, intenta más tarde");
    }

    /**
     * Each call wraps message in a new Event and also raises showError.
     */
    protected final void notifyErrorEvent(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.loading.setValue(false);
        this.errorEvent.setValue(new Event<>(message));
        this.showError.setValue(true);
    }

    public final void notifyServerError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.loading.setValue(false);
        this.message.setValue("Servicio no disponible, intenta más tarde");
        this.showError.setValue(true);
    }

    /**
     * Changes only loading and errorEvent; message and showError keep their values.
     */
    public final void notifyServerErrorEvent(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.loading.setValue(false);
        this.errorEvent.setValue(new Event<>("Servicio no disponible, intenta más tarde"));
    }

    /**
     * Fetches a new token when the stored one is null or empty, or when its expiry is earlier than
     * now; otherwise onTokenRefreshed runs synchronously. With an expiry of 5,000 ms and a current
     * time of 6,000 ms, the token is stale and getToken runs. At exactly 5,000 ms the stored token
     * is still used.
     */
    protected final void validateToken(TokenService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        CharSequence oatok = SessionManager.getInstance().getUser().getOatok();
        boolean z = false;
        if (oatok == null || oatok.length() == 0) {
            z = true;
        }
        if (z) {
            getToken(api);
        } else if (SessionManager.getInstance().getUser().getOatokExpiration() < timeInMillis) {
            getToken(api);
        } else {
            onTokenRefreshed();
        }
    }

    protected final void notifyError(String message) {
        this.loading.setValue(false);
        MutableLiveData liveData = this.message;
        // A null message falls back to the fixed unavailable-service text.
        if (message == null) {
            message = "Servicio no disponible, intenta más tarde";
        }
        liveData.setValue(message);
        this.showError.setValue(true);
    }

    // Bound reference to onTokenOk, used as the success callback of the token request.
    static final class TokenOkReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
        /**
         * Arity 1 and the bound receiver; owner, name and signature identify onTokenOk for the
         * reference's equality and reflection.
         */
        TokenOkReference(Object receiver) {
            super(1, receiver, TokenViewModel.class, "onTokenOk", "onTokenOk(Lmx/dalnetix/mobile/myaxarest/ws/common/TokenResponse;)V", 0);
        }

        @Override
        public Object invoke(Object p0) {
            // Casts the emitted value to TokenResponse and returns Unit to meet the Function1
            // contract.
            invoke((TokenResponse) p0);
            return Unit.INSTANCE;
        }

        public final void invoke(TokenResponse p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((TokenViewModel) this.receiver).onTokenOk(p0);
        }
    }

    // Bound reference to onTokenError, used as the error callback of the token request.
    static final class TokenErrorReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
        TokenErrorReference(Object receiver) {
            // Describes onTokenError the same way, bound to the same view model.
            super(1, receiver, TokenViewModel.class, "onTokenError", "onTokenError(Ljava/lang/Throwable;)V", 0);
        }

        @Override
        public Object invoke(Object p0) {
            invoke((Throwable) p0);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((TokenViewModel) this.receiver).onTokenError(p0);
        }
    }
}
