/*
 * Wraps another source factory, and after it loads a result, narrows that result to the given
 * stream keys through StreamKeyFilter.filter.
 */
package app.offline;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.StreamKey;

import loader.SourceInput;
import loader.SourceLoader;

import java.util.List;

@Deprecated
public final class FilteredSourceFactory<T extends StreamKeyFilter<T>> implements SourceLoader.SourceFactory<T> {
    @Nullable
    public final List<StreamKey> streamKeys;
    public final SourceLoader.SourceFactory<? extends T> upstream;

    public FilteredSourceFactory(SourceLoader.SourceFactory<? extends T> upstream, @Nullable List<StreamKey> streamKeys) {
        this.upstream = upstream;
        this.streamKeys = streamKeys;
    }

    @Override
    public final T load(Uri uri, SourceInput input) {
        T result = this.upstream.load(uri, input);
        // A null or empty key list returns the upstream result unchanged. Otherwise the result is
        // cast to StreamKeyFilter, and the value from filter is returned in its place.
        return (this.streamKeys == null || this.streamKeys.isEmpty()) ? result : (T) ((StreamKeyFilter) result).filter(this.streamKeys);
    }
}
