/*
 * Retrofit endpoints: a home fetch whose body is typed as Unit, a page fetch at any relative path
 * sent with a fixed browser user-agent, and a form-encoded POST.
 */
package remote;

import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface YoutubeService {

    @GET("/")
    Deferred<Response<Unit>> fetchHome();

    @GET("{url}")
    @Headers("user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 11_0_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.88 Safari/537.36")
    Deferred<String> fetchPage(@Path("url") String url);

    /**
     * The map's entries and q are sent as form fields, and location fills the path after s/.
     */
    @FormUrlEncoded
    @POST("s/{location}")
    Deferred<String> decipherSignature(@FieldMap Map<String, String> fields, @Field("q") String query, @Path("location") String location);
}
