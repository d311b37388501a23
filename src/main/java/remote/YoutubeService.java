package remote;

import app.coroutine.internal.f0_2;

import java.util.Map;

import jj.a0_2;

import kh.d_2;

import mj.o_2;
import mj.s_2;

public interface YoutubeService {

    @mj.f_2("/")
    Object fetchHome(d_2<? super a0_2<gh.k_2>> continuation);

    /**
     * Every fetchPage call sends this same fixed desktop browser user-agent value.
     */
    @mj.f_2("{url}")
    @mj.k_2("user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 11_0_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.88 Safari/537.36")
    f0_2<String> fetchPage(@s_2("url") String url);

    @mj.e_2
    @o_2("s/{location}")
    f0_2<String> decipherSignature(@mj.j_2 Map<String, String> fields, @mj.c_2("q") String query, @s_2("location") String location);
}
