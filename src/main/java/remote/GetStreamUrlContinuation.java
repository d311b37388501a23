/*
 * Holds fields that getStreamUrl reads and writes through this object: a source, a stream id, the
 * last result and a label. outer is set once, in the constructor.
 */
package remote;

import kh.d_2;

import mh.c_2;
import mh.e_2;

@e_2(c = "com.solralin.musicampofficial.data.remote.YoutubeAudioRemoteDataSource", f = "YoutubeAudioRemoteDataSource.kt", l = {73, 84, 88}, m = "getStreamUrl")
public final class GetStreamUrlContinuation extends c_2 {

    public YoutubeAudioRemoteDataSource source;
    public String streamId;
    public final YoutubeAudioRemoteDataSource outer;
    public Object result;
    public int label;

    public GetStreamUrlContinuation(YoutubeAudioRemoteDataSource youtubeAudioRemoteDataSource, d_2<? super GetStreamUrlContinuation> continuation) {
        super((d_2) continuation);
        this.outer = youtubeAudioRemoteDataSource;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label,
        // before control goes back into getStreamUrl with a null stream id.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getStreamUrl(null, this);
    }
}
