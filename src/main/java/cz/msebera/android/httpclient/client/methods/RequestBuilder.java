/*
 * Builds HttpUriRequest objects from a method, version, URI, headers, entity, parameters and
 * config. copy fills these from an existing request, setUri and delete set parts directly, and
 * build turns stored parameters into a form body or query string before choosing the request
 * class. Builder state is kept after build, so one builder can produce more requests.
 */
package cz.msebera.android.httpclient.client.methods;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpEntityEnclosingRequest;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.utils.URIBuilder;
import cz.msebera.android.httpclient.message.HeaderGroup;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.protocol.HTTP;
import cz.msebera.android.httpclient.util.Args;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedList;

/**
 * Request builder. It copies method, version, URI, headers, entity and config from an existing
 * request, or starts from a method name, and build() builds a new request.
 */
public class RequestBuilder {
    /**
     * Null when the no-argument constructor is used; build passes it unchanged to the request.
     */
    private String method;
    private ProtocolVersion version;
    private URI uri;
    /**
     * Created lazily by doCopy; while it is null, build sets no headers.
     */
    private HeaderGroup headergroup;
    private HttpEntity entity;
    private LinkedList<NameValuePair> parameters;
    private RequestConfig config;

    /**
     * Leaves the method null; copy then fills it from the source request.
     */
    RequestBuilder() {
        this(null);
    }

    RequestBuilder(String method) {
        this.method = method;
    }

    public static RequestBuilder copy(HttpRequest request) {
        Args.notNull(request, "HTTP request");
        // Args.notNull rejects null before doCopy runs.
        return (new RequestBuilder()).doCopy(request);
    }

    private RequestBuilder doCopy(HttpRequest request) {
        if(request != null) {
            // Method and version come from the request line, so they match what the source's
            // getRequestLine reports.
            this.method = request.getRequestLine().getMethod();
            this.version = request.getRequestLine().getProtocolVersion();
            // Prefers getURI() when available. Otherwise it parses the request-line string, and
            // URI.create throws IllegalArgumentException on bad syntax.
            if(request instanceof HttpUriRequest) {
                this.uri = ((HttpUriRequest)request).getURI();
            } else {
                this.uri = URI.create(request.getRequestLine().getUri());
            }

            // The header group is reused but cleared, so headers from an earlier copy do not carry
            // over.
            if(this.headergroup == null) {
                this.headergroup = new HeaderGroup();
            }

            this.headergroup.clear();
            this.headergroup.setHeaders(request.getAllHeaders());
            if(request instanceof HttpEntityEnclosingRequest) {
                // The entity object itself is shared with the source request, not copied.
                this.entity = ((HttpEntityEnclosingRequest)request).getEntity();
            } else {
                this.entity = null;
            }

            if(request instanceof Configurable) {
                this.config = ((Configurable)request).getConfig();
            } else {
                this.config = null;
            }

            // Copying never carries parameters over.
            this.parameters = null;
        }

        return this;
    }

    public static RequestBuilder delete() {
        // Only the method is set; URI, headers and the rest keep their defaults until build.
        return new RequestBuilder("DELETE");
    }

    public HttpUriRequest build() {
        // A missing URI defaults to "/".
        URI uri = this.uri != null?this.uri:URI.create("/");
        HttpEntity entity = this.entity;
        // Parameters apply only when the list is non-empty. For POST or PUT without an entity they
        // become a URL-encoded form body; otherwise they are added to the URI's query.
        if(this.parameters != null && !this.parameters.isEmpty()) {
            // Example: POST with parameters and no entity sends them as a URL-encoded body in
            // HTTP's default content charset; GET with the same parameters appends them to the
            // URI's query instead.
            if(entity == null && ("POST".equalsIgnoreCase(this.method) || "PUT".equalsIgnoreCase(this.method))) {
                entity = new UrlEncodedFormEntity(this.parameters, HTTP.DEF_CONTENT_CHARSET);
            } else {
                try {
                    // On URISyntaxException the URI stays as it was and the parameters are not
                    // applied.
                    uri = (new URIBuilder(uri)).addParameters(this.parameters).build();
                } catch (URISyntaxException ignored) {
                }
            }
        }

        HttpRequestBase requestBase;
        // With no entity, an InternalRequest is built; otherwise an InternalEntityEclosingRequest
        // with the entity attached. Both extend HttpRequestBase.
        if(entity == null) {
            requestBase = new InternalRequest(this.method);
        } else {
            InternalEntityEclosingRequest entityRequestBase = new InternalEntityEclosingRequest(this.method);
            entityRequestBase.setEntity(entity);
            requestBase = entityRequestBase;
        }

        // A null version makes the built request fall back to its params' version.
        requestBase.setProtocolVersion(this.version);
        requestBase.setURI(uri);
        if(this.headergroup != null) {
            requestBase.setHeaders(this.headergroup.getAllHeaders());
        }

        // The config is set even when it is null.
        requestBase.setConfig(this.config);
        return requestBase;
    }

    /**
     * Returns this for chaining.
     */
    public RequestBuilder setUri(URI uri) {
        this.uri = uri;
        return this;
    }
}
