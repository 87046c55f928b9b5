/*
 * Wraps a fixed cue list as a subtitle with a single event at time 0, so every timestamp maps to
 * the same cues.
 */
package subtitle.dvb;

import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

/**
 * A subtitle holding a single list of cues.
 *
 * <p>{@link #getEventTime(int)} will always return 0.
 */
@Deprecated
public final class DvbSubtitle implements Subtitle {

  public final List<Cue> cues;

  public DvbSubtitle(List<Cue> cues) {
    this.cues = cues;
  }

  @Override
  public final int getNextEventTimeIndex(long timeUs) {
    // -1 reports that no event follows any time, because the only event sits at the start.
    return -1;
  }

  @Override
  public final int getEventTimeCount() {
    return 1;
  }

  @Override
  public final long getEventTime(int index) {
    return 0L;
  }

  @Override
  public final List<Cue> getCues(long timeUs) {
    return cues;
  }
}
