package api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/** Checks the server's host name against its certificate, as the platform's default verifier does. */
public final class HostVerifier implements HostnameVerifier {
   public final int kind;

   public HostVerifier(int kind) {
      this.kind = kind;
   }

   @Override
   public boolean verify(String hostname, SSLSession session) {
      // Fetched on each call, so a later setDefaultHostnameVerifier takes effect here too.
      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
   }
}
