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
  public void initialize() {
    for(Track track : tracks) {
      track.initialize();
    }
  }

  public void seekTo(float fraction) {
    for(Track track : tracks) {
      track.seekTo(fraction);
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
