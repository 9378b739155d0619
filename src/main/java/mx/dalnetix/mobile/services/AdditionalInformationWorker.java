/*
 * WorkManager worker whose doWork does no processing and reports success right away. Any work
 * request that runs it therefore finishes on its first attempt.
 */
package mx.dalnetix.mobile.services;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalInformationWorker extends Worker {

    public AdditionalInformationWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParams");
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Returning success marks this run finished, so WorkManager neither retries nor reports a
        // failure for it.
        ListenableWorker.Result result = ListenableWorker.Result.success();
        Intrinsics.checkNotNullExpressionValue(result, "success()");
        return result;
    }
}
