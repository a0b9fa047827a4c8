// Stand-in for datatransport's TransportRuntime: its clocks, scheduler, uploader and work initializer.
package transport;

import jobs.UploadTask;
import jobs.WorkSetup;

import scheduling.EventScheduler;

import time.TimeSource;

public final class TransportEngine {
    public final TimeSource eventClock;
    public final TimeSource uptimeClock;
    public final EventScheduler scheduler;
    public final UploadTask uploader;
    public final WorkSetup initializer;

    /**
     * Only stores its parts, unlike datatransport's, whose constructor also has the initializer
     * schedule pending contexts.
     */
    public TransportEngine(TimeSource eventClock, TimeSource uptimeClock, EventScheduler scheduler,
            UploadTask uploader, WorkSetup initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
