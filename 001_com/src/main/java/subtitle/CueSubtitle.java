package subtitle;

import e7.q0_2;

import java.util.Collections;
import java.util.List;

import s6.i_2;

/**
 * A {@link i_2} built from parallel arrays of cues and the times at which each one starts.
 */
@Deprecated
public final class CueSubtitle implements i_2 {

  /**
   * Parallel to b: cue a[i] applies from time b[i]. Both arrays are kept as passed, not copied.
   */
  public final s6.b_2[] a;
  public final long[] b;

  public CueSubtitle(s6.b_2[] cues, long[] eventTimes) {
    this.a = cues;
    this.b = eventTimes;
  }

  @Override
  public int a(long timeUs) {
    int index = q0_2.b(b, timeUs, false);
    // An index past the last event time is reported as -1.
    return index < b.length ? index : -1;
  }

  @Override
  public List<s6.b_2> b(long timeUs) {
    int index = q0_2.f(b, timeUs, false);
    // A -1 index and the cue s6.b_2.r both yield an empty list.
    return index == -1 || a[index] == s6.b_2.r ? Collections.emptyList()
        : Collections.singletonList(a[index]);
  }

  @Override
  public long c(int index) {
    e7.a_2.a(index >= 0);
    e7.a_2.a(index < b.length);
    return b[index];
  }

  @Override
  public int d() {
    return b.length;
  }

}
