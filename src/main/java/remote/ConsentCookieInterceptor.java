package remote;

import hh.o_2;
import hh.t_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import ni.a0_2;
import ni.p_2;
import ni.q_2;
import ni.r_2;
import ni.w_2;
import ni.z_2;

import si.f_2;

public final class ConsentCookieInterceptor implements r_2 {

    // Rebuilds the outgoing request with a consent cookie added to its headers.
    @Override
    public final a0_2 a(f_2 chain) {
        w_2 upstream = chain.e;
        new LinkedHashMap();
        String method = upstream.b;
        z_2 body = upstream.d;
        Map attributes = upstream.e;
        Map mutableAttributes = attributes.isEmpty() ? new LinkedHashMap() : t_2.L(attributes);
        p_2.a_2 builder = upstream.c.m();
        builder.a("Cookie", "CONSENT=YES+1;");
        q_2 httpUrl = upstream.a;
        // The rebuilt request needs a URL. A request without one fails here and is never passed on
        // down the chain.
        if (httpUrl == null) {
            throw new IllegalStateException("url == null".toString());
        }
        p_2 headers = builder.c();
        byte[] emptyBytes = oi.b_2.a;
        Map frozenAttributes = o_2.B;
        // The attributes are copied into an unmodifiable map only when there are any. Otherwise
        // o_2.B is passed on unchanged.
        if (!mutableAttributes.isEmpty()) {
            frozenAttributes = Collections.unmodifiableMap(new LinkedHashMap(mutableAttributes));
        }
        return chain.c(new w_2(httpUrl, method, headers, body, frozenAttributes));
    }
}
