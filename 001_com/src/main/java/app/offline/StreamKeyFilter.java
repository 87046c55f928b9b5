/*
 * Implemented by loaded results that FilteredSourceFactory narrows to a list of stream keys.
 */
package app.offline;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

@Deprecated
public interface StreamKeyFilter<T> {

    T filter(List<StreamKey> list);
}
