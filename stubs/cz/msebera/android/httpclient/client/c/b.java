// Stand-in for the obfuscated httpclient AbstractExecutionAwareRequest (client.c.b): extends the served one and
// gives its header/params methods the names client/c/{k,g,m} call.
package cz.msebera.android.httpclient.client.c;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.RequestLine;
import cz.msebera.android.httpclient.client.methods.AbstractExecutionAwareRequest;
import cz.msebera.android.httpclient.params.HttpParams;

public abstract class b extends AbstractExecutionAwareRequest implements cz.msebera.android.httpclient.n {
    public Header c(String name) {
        return getFirstHeader(name);
    }

    public HttpParams g() {
        return getParams();
    }

    public void a(Header[] headers) {
        setHeaders(headers);
    }

    @Override
    public Header[] e() {
        return getAllHeaders();
    }

    @Override
    public RequestLine getRequestLine() {
        return h();
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        return d();
    }
}
