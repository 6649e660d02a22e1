/*
 * Treats a list of TrackSpec entries as a single Playable by wrapping each in a Track and passing
 * reset, start, stop and seekTo to every track in list order. An empty spec list makes every call
 * do nothing.
 */
package exam.accountkit.internal;

import java.util.ArrayList;
import java.util.List;

public class TrackGroup implements Playable {
  public final List<Track> tracks = new ArrayList<>();
  
  public TrackGroup(List<TrackSpec> animators) {
    for(TrackSpec animator : animators) {
      tracks.add(new Track(animator));
    }
  }

  @Override
  public void reset() {
    for(Track track : tracks) {
      track.reset();
    }
  }

  public void seekTo(float fraction) {
    for(Track track : tracks) {
      // The seek fraction is handed to each track's onSpeed method.
      track.onSpeed(fraction);
    }
  }

  @Override
  public void start() {
    for(Track track : tracks) {
      track.start();
    }
  }

  @Override
  public void stop() {
    for(Track track : tracks) {
      track.stop();
    }
  }
}
