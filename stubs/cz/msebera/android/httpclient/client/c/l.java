// Stand-in for the obfuscated httpclient HttpUriRequest (client.c.l): a request with a method name and a URI.
package cz.msebera.android.httpclient.client.c;

import java.net.URI;

public interface l extends cz.msebera.android.httpclient.n {
    String a();

    URI j();
}
