// Stand-in for the question-update server (a server that can't be had here): a Robolectric shadow
// of the HTTP client's execute. It reads only the request's "id" parameter and answers, as UTF-8
// JSON, the questions of update_questions.json whose Question_Id is higher.
package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.message.BasicHttpResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CloseableHttpClient.class)
public class UpdateServerShadow {

    @Implementation
    protected CloseableHttpResponse execute(HttpUriRequest request) throws IOException {
        int lastId = 0;
        for (NameValuePair parameter : URLEncodedUtils.parse(request.getURI(), StandardCharsets.UTF_8)) {
            if (parameter.getName().equals("id")) {
                lastId = Integer.parseInt(parameter.getValue().trim());
            }
        }
        JSONArray newer = new JSONArray();
        try (InputStream in = UpdateServerShadow.class.getResourceAsStream("/update_questions.json")) {
            JSONArray all = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < all.length(); i++) {
                if (Integer.parseInt(all.getJSONObject(i).getString("Question_Id")) > lastId) {
                    newer.put(all.getJSONObject(i));
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        Response response = new Response();
        response.setEntity(new StringEntity(newer.toString(), ContentType.APPLICATION_JSON));
        return response;
    }

    static class Response extends BasicHttpResponse implements CloseableHttpResponse {

        Response() {
            // Every answer has status 200, whatever the request, while the real client returns the
            // status that the server sends.
            super(HttpVersion.HTTP_1_1, 200, "OK");
        }

        @Override
        public void close() {
        }
    }
}
