package app.cast;

/** A media entry the cast server can serve under /media/<id>. */
public abstract class MediaSource {
}
