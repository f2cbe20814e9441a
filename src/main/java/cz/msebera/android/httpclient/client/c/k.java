package cz.msebera.android.httpclient.client.c;

import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.message.BasicRequestLine;
import cz.msebera.android.httpclient.RequestLine;

import java.net.URI;

/**
 * Base request holding the subclass's method plus a protocol version, URI and config.
 */
public abstract class k extends b implements f, l {
    private ProtocolVersion c;
    private URI d;
    private cz.msebera.android.httpclient.client.a.a_2 e_3;

    @Override
    public abstract String a();

    public void a(ProtocolVersion version) {
        this.c = version;
    }

    public void a(cz.msebera.android.httpclient.client.a.a_2 config) {
        this.e_3 = config;
    }

    public void a(URI uri) {
        this.d = uri;
    }

    @Override
    public cz.msebera.android.httpclient.client.a.a_2 a_() {
        return this.e_3;
    }

    @Override
    public ProtocolVersion d() {
        // An explicitly set version wins; otherwise the version is derived from g() through
        // params.e.b.
        return this.c != null?this.c: cz.msebera.android.httpclient.params.e.b(this.g());
    }

    @Override
    public RequestLine h() {
        String method = this.a();
        ProtocolVersion ver = this.d();
        URI uri = this.j();
        String uritext = null;
        if(uri != null) {
            // toASCIIString percent-encodes any non-ASCII characters.
            uritext = uri.toASCIIString();
        }

        // A null or empty URI becomes "/" so the request line always has a target. For example,
        // GET with no URI gives target /.
        if(uritext == null || uritext.length() == 0) {
            uritext = "/";
        }

        return new BasicRequestLine(method, uritext, ver);
    }

    @Override
    public URI j() {
        return this.d;
    }

    @Override
    public String toString() {
        // Unlike h(), this prints "null" when no URI is set.
        return this.a() + " " + this.j() + " " + this.d();
    }
}
