package com.bralatro.testinglib;

/**
 * One sampling interval of a download or upload: when it ended (ms since the sampler started), how
 * long it lasted (ms) and how many bytes moved in it. The speed tasks keep these sorted by speed
 * to work out low, average and peak speeds.
 */
public class TimedDataChunk {
    private final long time;
    private final long duration;
    private final long size;

    public TimedDataChunk(long time, long duration, long size) {
        this.time = time;
        this.duration = duration;
        this.size = size;
    }

    public long getTime() {
        return time;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    /**
     * Bytes per second over the interval, e.g. 50000 bytes in 250 ms gives 200000; an interval
     * with no time or no bytes gives 0.
     */
    public long getSpeed() {
        if (duration <= 0 || size <= 0) return 0L;
        return size * 1000L / duration;
    }

    @Override
    public String toString() {
        return "TimedDataChunk(time=" + time + ", duration=" + duration + ", size=" + size + ", speed=" + getSpeed() + ")";
    }
}
