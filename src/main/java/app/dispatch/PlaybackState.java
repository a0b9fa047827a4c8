/*
 * Immutable value pairing a start snapshot and an end snapshot, each made of a position, a
 * FormatInfo, a flag int and a SourceId, plus a buffered position and a duration. equals and
 * hashCode cover all ten fields, so two instances match only when every field does.
 */
package app.dispatch;

import app.playback.FormatInfo;

import java.util.Objects;

import app.source.SourceId;

public final class PlaybackState {
  public final long startPosition;
  public final FormatInfo startFormat;
  public final int startFlags;
  public final SourceId startSource;
  public final long endPosition;
  public final FormatInfo endFormat;
  public final int endFlags;
  public final SourceId endSource;
  public final long bufferedPosition;
  public final long duration;

  public PlaybackState(long startPosition, FormatInfo startFormat, int startFlags, SourceId startSource, long endPosition,
          FormatInfo endFormat, int endFlags, SourceId endSource, long bufferedPosition, long duration) {
    this.startPosition = startPosition;
    this.startFormat = startFormat;
    this.startFlags = startFlags;
    this.startSource = startSource;
    this.endPosition = endPosition;
    this.endFormat = endFormat;
    this.endFlags = endFlags;
    this.endSource = endSource;
    this.bufferedPosition = bufferedPosition;
    this.duration = duration;
  }

  @Override
  public boolean equals(Object o) {
    // Primitive fields are compared first, giving a cheap early exit; the object fields go through
    // Objects.equals, which treats two nulls as equal.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PlaybackState that = (PlaybackState) o;
    return startPosition == that.startPosition
            && startFlags == that.startFlags
            && endPosition == that.endPosition
            && endFlags == that.endFlags
            && bufferedPosition == that.bufferedPosition
            && duration == that.duration
            && Objects.equals(startFormat, that.startFormat)
            && Objects.equals(startSource, that.startSource)
            && Objects.equals(endFormat, that.endFormat)
            && Objects.equals(endSource, that.endSource);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, boxing the primitives, so equal states hash
    // alike as HashMap keys require.
    return Objects.hash(startPosition, startFormat, startFlags, startSource, endPosition, endFormat, endFlags,
            endSource, bufferedPosition, duration);
  }
}
