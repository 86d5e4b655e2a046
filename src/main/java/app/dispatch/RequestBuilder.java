package app.dispatch;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/** The parts of one request that the parameter handlers fill in: query parameters, form fields, body. */
public final class RequestBuilder {
   public final HttpUrl.Builder url;
   public final FormBody.Builder form = new FormBody.Builder();
   public RequestBody body;

   public RequestBuilder(HttpUrl baseUrl) {
      // HttpUrl is immutable and newBuilder starts from a copy of it, so added parameters never
      // change baseUrl.
      this.url = baseUrl.newBuilder();
   }

   public void addParameter(String name, String value, boolean encoded) {
      // If encoded is true, the name and value must already be percent-encoded. If false, OkHttp
      // encodes them.
      if (encoded) {
         url.addEncodedQueryParameter(name, value);
      } else {
         url.addQueryParameter(name, value);
      }
   }

   public void addField(String name, String value, boolean encoded) {
      // This follows the same encoded rule as query parameters, applied here to form fields.
      if (encoded) {
         form.addEncoded(name, value);
      } else {
         form.add(name, value);
      }
   }
}
