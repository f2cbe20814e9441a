// Stand-in for the obfuscated httpclient URIBuilder (client.f.e): the served URIBuilder under the names m calls.
package cz.msebera.android.httpclient.client.f;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.utils.URIBuilder;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

public class e extends URIBuilder {
    public e(URI uri) {
        super(uri);
    }

    public e a(List<NameValuePair> parameters) {
        addParameters(parameters);
        return this;
    }

    public URI a() throws URISyntaxException {
        return build();
    }
}
