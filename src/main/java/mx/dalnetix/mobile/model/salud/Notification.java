/*
 * Immutable value holding one notification setting: whether to notify, plus the user, insured
 * number, policy and subsection it applies to. The constructor rejects null strings, so every
 * getter returns a non-null value.
 */
package mx.dalnetix.mobile.model.salud;

import kotlin.jvm.internal.Intrinsics;

public final class Notification {
    private final String insuredNumber;
    /**
     * The only field that is not text; as a primitive boolean it cannot be null, and it is read
     * through getNotify.
     */
    private final boolean notify;
    private final String policy;
    private final String subsection;
    private final String userId;

    public Notification(boolean notify, String userId, String insuredNumber, String policy, String subsection) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(insuredNumber, "insuredNumber");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(subsection, "subsection");
        this.notify = notify;
        this.userId = userId;
        this.insuredNumber = insuredNumber;
        this.policy = policy;
        this.subsection = subsection;
    }

    public final String getInsuredNumber() {
        return this.insuredNumber;
    }

    public final boolean getNotify() {
        return this.notify;
    }

    public final String getPolicy() {
        return this.policy;
    }

    public final String getSubsection() {
        return this.subsection;
    }

    public final String getUserId() {
        return this.userId;
    }
}
