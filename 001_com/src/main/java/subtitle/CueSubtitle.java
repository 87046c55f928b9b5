package subtitle;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

/**
 * A {@link Subtitle} built from parallel arrays of cues and the times at which each one starts.
 */
@Deprecated
public final class CueSubtitle implements Subtitle {

  /**
   * Parallel to b: cue a[i] applies from time b[i]. Both arrays are kept as passed, not copied.
   */
  public final Cue[] a;
  public final long[] b;

  public CueSubtitle(Cue[] cues, long[] eventTimes) {
    this.a = cues;
    this.b = eventTimes;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    int index = Util.binarySearchCeil(b, timeUs, false, false);
    // An index past the last event time is reported as -1.
    return index < b.length ? index : -1;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    int index = Util.binarySearchFloor(b, timeUs, true, false);
    // A -1 index and the cue Cue.EMPTY both yield an empty list.
    return index == -1 || a[index] == Cue.EMPTY ? Collections.emptyList()
        : Collections.singletonList(a[index]);
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkArgument(index >= 0);
    Assertions.checkArgument(index < b.length);
    return b[index];
  }

  @Override
  public int getEventTimeCount() {
    return b.length;
  }

}
