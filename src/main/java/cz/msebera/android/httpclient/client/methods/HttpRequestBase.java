/*
 * Holds the URI, config and optional protocol version for a request whose method comes from the
 * subclass, and derives the request line from them. getRequestLine combines getMethod,
 * getProtocolVersion and getURI, falling back to the params' version and to "/" when pieces are
 * missing.
 */
package cz.msebera.android.httpclient.client.methods;

import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.message.BasicRequestLine;
import cz.msebera.android.httpclient.params.HttpProtocolParams;
import cz.msebera.android.httpclient.RequestLine;

import java.net.URI;

/**
 * Base request holding the subclass's method plus a protocol version, URI and config.
 */
public abstract class HttpRequestBase extends AbstractExecutionAwareRequest implements HttpUriRequest, Configurable {
    private ProtocolVersion version;
    private URI uri;
    /**
     * Returned by getConfig exactly as set, and may stay null.
     */
    private RequestConfig config;

    /**
     * Each subclass supplies the method name, which getRequestLine and toString put first.
     */
    @Override
    public abstract String getMethod();

    public void setProtocolVersion(ProtocolVersion version) {
        this.version = version;
    }

    public void setConfig(RequestConfig config) {
        this.config = config;
    }

    public void setURI(URI uri) {
        this.uri = uri;
    }

    @Override
    public RequestConfig getConfig() {
        return this.config;
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        // An explicitly set version wins; otherwise the version is read from the request's params.
        return this.version != null?this.version: HttpProtocolParams.getVersion(this.getParams());
    }

    @Override
    public RequestLine getRequestLine() {
        String method = this.getMethod();
        ProtocolVersion ver = this.getProtocolVersion();
        URI uri = this.getURI();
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

        // The line is built fresh on each call, so later setURI or setProtocolVersion calls show
        // up in it.
        return new BasicRequestLine(method, uritext, ver);
    }

    @Override
    public URI getURI() {
        return this.uri;
    }

    @Override
    public String toString() {
        // Unlike getRequestLine(), this prints "null" when no URI is set.
        return this.getMethod() + " " + this.getURI() + " " + this.getProtocolVersion();
    }
}
