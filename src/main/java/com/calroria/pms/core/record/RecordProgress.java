package com.calroria.pms.core.record;

/**
 * A model's progress: read as the accumulated value so far and whether the model is finished;
 * sent in a record's progress field with the accumulated value it started from, the progress
 * set, and the time.
 */
public class RecordProgress {
    /**
     * When read: progress so far. When sent: the value the new progress starts from.
     */
    private float accumulateValue;
    /**
     * Progress set in the record.
     */
    private int progress;
    /**
     * Read only; nothing here sets it when sending.
     */
    private boolean finish;
    private long time;

    public RecordProgress() {
    }

    /**
     * rootProgress is stored as accumulateValue, the base the new progress adds to.
     */
    public RecordProgress(float rootProgress, int progress) {
        this.accumulateValue = rootProgress;
        this.progress = progress;
    }

    public float getAccumulateValue() {
        return accumulateValue;
    }

    public void setAccumulateValue(float accumulateValue) {
        this.accumulateValue = accumulateValue;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
