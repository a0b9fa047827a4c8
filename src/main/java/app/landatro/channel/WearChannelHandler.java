package app.landatro.channel;

/** Marks the Huawei Wear Engine channel among the watch transports. */
public interface WearChannelHandler {
}
