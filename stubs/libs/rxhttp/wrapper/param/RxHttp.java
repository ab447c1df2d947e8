/*
 * Stand-in for rxhttp.wrapper.param.RxHttp (RxHttp, which no registry here serves): builds a POST
 * (JSON object, JSON array or multipart form) and runs it through OkHttp with the client from
 * RxHttpPlugins. asString() emits the body on Schedulers.io(); a non-2xx status or an IO failure
 * goes to onError.
 */
package rxhttp.wrapper.param;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;

public class RxHttp {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final String url;
    private final Request.Builder request = new Request.Builder();
    private JsonElement json;
    private MultipartBody.Builder form;

    private RxHttp(String url) {
        this.url = url;
    }

    public static RxHttp postJson(String url) {
        RxHttp r = new RxHttp(url);
        r.json = new JsonObject();
        return r;
    }

    public static RxHttp postJsonArray(String url) {
        RxHttp r = new RxHttp(url);
        r.json = new JsonArray();
        return r;
    }

    public static RxHttp postForm(String url) {
        RxHttp r = new RxHttp(url);
        r.form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        return r;
    }

    public RxHttp addHeader(String name, String value) {
        request.addHeader(name, value);
        return this;
    }

    /** For postJson the object's fields are added; for postJsonArray the array's elements. */
    public RxHttp addAll(String jsonText) {
        JsonElement e = JsonParser.parseString(jsonText);
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) json.getAsJsonObject().add(f.getKey(), f.getValue());
        } else {
            json.getAsJsonArray().addAll(e.getAsJsonArray());
        }
        return this;
    }

    public RxHttp addFile(String key, List<File> files) {
        for (File f : files) {
            String type = URLConnection.guessContentTypeFromName(f.getName());
            form.addFormDataPart(key, f.getName(), RequestBody.create(f, MediaType.parse(type == null ? "application/octet-stream" : type)));
        }
        return this;
    }

    public Observable<String> asString() {
        return Observable.fromCallable(() -> {
            RequestBody body = form != null ? form.build() : RequestBody.create(json.toString(), JSON);
            Request req = request.url(url).post(body).build();
            try (Response response = RxHttpPlugins.getOkHttpClient().newCall(req).execute()) {
                ResponseBody rb = response.body();
                String text = rb == null ? "" : rb.string();
                // The library reports this case with its HttpStatusCodeException, which carries
                // the status code and body; here a plain IOException holds both only in its
                // message.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message() + " (" + req.url() + ")" + (text.isEmpty() ? "" : ": " + text));
                }
                return text;
            }
        }).subscribeOn(Schedulers.io());
    }
}
