package cz.msebera.android.httpclient.client.c;

import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.message.HeaderGroup;
import cz.msebera.android.httpclient.NameValuePair;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedList;

/**
 * Request builder. It copies method, version, URI, headers, entity and config from an existing
 * request, or starts from a method name, and a() builds a new request.
 */
public class m {
    private String a;
    private ProtocolVersion b;
    private URI c;
    private HeaderGroup d_3;
    private cz.msebera.android.httpclient.HttpEntity e;
    private LinkedList<NameValuePair> f;
    private cz.msebera.android.httpclient.client.a.a_2 g;

    m() {
        this((String)null);
    }

    m(String method) {
        this.a = method;
    }

    public static m a(cz.msebera.android.httpclient.n request) {
        cz.msebera.android.httpclient.util.a_2.a(request, "HTTP request");
        return (new m()).b(request);
    }

    private m b(cz.msebera.android.httpclient.n request) {
        if(request != null) {
            this.a = request.h().getMethod();
            this.b = request.h().getProtocolVersion();
            // Prefers l.j() when available. Otherwise it parses the request-line string, and
            // URI.create throws IllegalArgumentException on bad syntax.
            if(request instanceof l) {
                this.c = ((l)request).j();
            } else {
                this.c = URI.create(request.h().getUri());
            }

            // The header group is reused but cleared, so headers from an earlier copy do not carry
            // over.
            if(this.d_3 == null) {
                this.d_3 = new HeaderGroup();
            }

            this.d_3.clear();
            this.d_3.setHeaders(request.e());
            if(request instanceof cz.msebera.android.httpclient.k) {
                this.e = ((cz.msebera.android.httpclient.k)request).c();
            } else {
                this.e = null;
            }

            if(request instanceof f) {
                this.g = ((f)request).a_();
            } else {
                this.g = null;
            }

            // Copying never carries parameters over.
            this.f = null;
        }

        return this;
    }

    public static m delete() {
        return new m("DELETE");
    }

    public l a() {
        // A missing URI defaults to "/".
        URI uri = this.c != null?this.c:URI.create("/");
        cz.msebera.android.httpclient.HttpEntity entity = this.e;
        // Parameters apply only when the list is non-empty. For POST or PUT without an entity they
        // become a client.b.a_2 body; otherwise they go through f.e, whose result replaces the
        // URI.
        if(this.f != null && !this.f.isEmpty()) {
            if(entity == null && ("POST".equalsIgnoreCase(this.a) || "PUT".equalsIgnoreCase(this.a))) {
                entity = new cz.msebera.android.httpclient.client.b.a_2(this.f, cz.msebera.android.httpclient.f.d.a);
            } else {
                try {
                    // On URISyntaxException the URI stays as it was and the parameters are not
                    // applied.
                    uri = (new cz.msebera.android.httpclient.client.f.e(uri)).a(this.f).a();
                } catch (URISyntaxException ignored) {
                }
            }
        }

        k requestBase;
        // With no entity, an o is built; otherwise an n with the entity attached. Both extend k.
        if(entity == null) {
            requestBase = new o(this.a);
        } else {
            n entityRequestBase = new n(this.a);
            entityRequestBase.a(entity);
            requestBase = entityRequestBase;
        }

        requestBase.a(this.b);
        requestBase.a(uri);
        if(this.d_3 != null) {
            requestBase.a(this.d_3.getAllHeaders());
        }

        // The config is set even when it is null.
        requestBase.a(this.g);
        return requestBase;
    }

    /**
     * Returns this for chaining.
     */
    public m a(URI uri) {
        this.c = uri;
        return this;
    }
}
