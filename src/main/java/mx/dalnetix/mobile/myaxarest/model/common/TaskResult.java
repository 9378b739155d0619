/*
 * Base outcome for service tasks: a mutable error message and success flag. The no-argument
 * constructor leaves errorMessage null and success false, so callers should set both before
 * reading them.
 */
package mx.dalnetix.mobile.myaxarest.model.common;

public class TaskResult {
    private String errorMessage;
    private boolean success;

    public TaskResult(String errorMessage, boolean success) {
        this.errorMessage = errorMessage;
        this.success = success;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public TaskResult() {
    }
}
