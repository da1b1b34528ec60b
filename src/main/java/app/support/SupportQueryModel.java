/*
 * Holds one support query as built by the submit handler: creation time, trimmed description,
 * chosen frequency and paths of copied screenshot files. The constructor rejects a null
 * description, frequency or attachment list. equals compares all four fields, and hashCode folds
 * the same four fields through AppUtils.hashCombineString with the timestamp hash as the starting
 * value.
 */
package app.support;

import app.compose.util.AppUtils;

import java.util.List;

import speedtest.ui2.Intrinsics;

public final class SupportQueryModel {
    public final String description;
    public final String frequency;
    /**
     * Not final: the submit handler assigns the copied file paths after construction. Because
     * equals and hashCode include this list, reassigning it while the model sits in a hashed
     * collection leaves the model filed under a stale hash.
     */
    public List<String> attachments;
    public final long timestamp;

    public SupportQueryModel(long timestamp, String description, String frequency, List<String> attachments) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        Intrinsics.checkNotNullParameter(attachments, "attachments");

        this.timestamp = timestamp;
        this.description = description;
        this.frequency = frequency;
        this.attachments = attachments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportQueryModel)) {
            return false;
        }
        SupportQueryModel supportQueryModel = (SupportQueryModel) obj;

        if (this.timestamp != supportQueryModel.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, supportQueryModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frequency, supportQueryModel.frequency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, supportQueryModel.attachments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The attachments hash is added after both combine steps instead of being passed through
        // one.
        return this.attachments.hashCode() +
                AppUtils.hashCombineString(
                        this.frequency,
                        AppUtils.hashCombineString(
                                this.description,
                                Long.hashCode(this.timestamp) * 31,
                                31
                        ),
                        31
                );
    }

    @Override
    public final String toString() {
        List<String> attachments = this.attachments;
        return "SupportQueryModel(timestamp=" + this.timestamp + ", description=" + this.description + ", frequency=" + this.frequency + ", attachments=" + attachments + ")";
    }
}
